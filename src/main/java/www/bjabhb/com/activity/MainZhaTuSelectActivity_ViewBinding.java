/*
 * Binds MainZhaTuSelectActivity's toolbar, list, refresh layout and empty label through
 * ButterKnife, and routes clicks on the back view to the activity's no-argument onViewClicked. The
 * constructor searches the source root for each required id. unbind clears those fields once,
 * detaches the back listener and throws if called a second time.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainZhaTuSelectActivity_ViewBinding implements Unbinder {
  private MainZhaTuSelectActivity target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view7f090256;

  public MainZhaTuSelectActivity_ViewBinding(MainZhaTuSelectActivity target) {
    // Binding against the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MainZhaTuSelectActivity_ViewBinding(final MainZhaTuSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the string only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MainZhaTuSelectActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.mainrlv = null;
    target.refreshlayout = null;
    target.tvEmpty = null;

    // Removing the listener releases the anonymous handler's reference to the activity.
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
  }
}
