/*
 * Wires SheBeiManageActivity's back button, toolbar views, RecyclerView, SwipeRefreshLayout and
 * empty-state text to its fields, and routes back-button clicks to its onViewClicked handler.
 * Lookups run by id under a root view, with each result cast and assigned directly to the
 * activity. unbind nulls every bound field and removes the click listener.
 */
package www.bjabhb.com.activity.mymessageactivity;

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

public class SheBeiManageActivity_ViewBinding implements Unbinder {
  private SheBeiManageActivity target;

  private View relativeBackClick;

  public SheBeiManageActivity_ViewBinding(SheBeiManageActivity target) {
    // The root for all lookups is the window's decor view, which requires the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public SheBeiManageActivity_ViewBinding(final SheBeiManageActivity target, View source) {
    this.target = target;

    View view;
    // A required view: binding fails with a message naming the field and method if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // Clicks are debounced until the main thread re-enables the listener, so rapid taps trigger
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the activity's handler receives the back button itself.
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SheBeiManageActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.tvEmpty = null;

    // Detaching the listener drops its reference to the activity.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
  }
}
