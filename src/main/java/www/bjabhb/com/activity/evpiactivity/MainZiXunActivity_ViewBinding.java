/*
 * Connects MainZiXunActivity's view fields to views looked up by id, and sends clicks on the back
 * area to the activity's onViewClicked. The one-argument constructor searches the activity's
 * window. The two-argument constructor does the lookups, and each lookup fails if its id is absent
 * or has the wrong type. unbind reverses every assignment and the listener, and a second call
 * throws.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainZiXunActivity_ViewBinding implements Unbinder {
  private MainZiXunActivity target;

  /**
   * Kept separately from target.relativeBack so that unbind can still detach the listener after it
   * has nulled the activity's fields.
   */
  private View relativeBackView;

  @UiThread
  public MainZiXunActivity_ViewBinding(MainZiXunActivity target) {
    // Searches the decor view, so every view in the window is reachable; the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainZiXunActivity_ViewBinding(final MainZiXunActivity target, View source) {
    this.target = target;

    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    View view;
    // The description names both the field and the click method, so a failed lookup says which
    // bindings depend on this id.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The listener keeps a reference to the activity through target and passes the clicked view
    // on, so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainZiXunActivity target = this.target;
    // A null target means the binding was already released, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.mainrlv = null;
    target.refreshlayout = null;
    target.relativeBack = null;
    target.tvNull = null;

    // Removing the listener drops the view's indirect reference to the activity held by the
    // anonymous class.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
