/*
 * Binds the message-list screen's views into the activity's fields and sends taps on the back area
 * to the activity's onViewClicked. The constructor looks up each required view under the given
 * root and casts it to the field's type. unbind clears those fields and the one listener it
 * attached, and it may run only once per binding.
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

public class LiuYanSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  private LiuYanSelectActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back area.
   */
  private View relativeBackView;

  public LiuYanSelectActivity_ViewBinding(LiuYanSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanSelectActivity_ViewBinding(final LiuYanSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener drops a repeat tap arriving right after the first, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    LiuYanSelectActivity target = this.target;
    // A second unbind call fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.mainrlv = null;
    target.refreshlayout = null;
    target.tvEmpty = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
