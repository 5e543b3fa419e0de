/*
 * Wires CheLiangManageActivity's toolbar, list, empty-state text and swipe-refresh views to views
 * looked up by id. The back area is the only clickable view, and its clicks go to the activity's
 * onViewClicked. Every lookup is required and throws on a missing id or a type mismatch. unbind
 * nulls the fields, detaches the listener and throws if called again.
 */
package www.bjabhb.com.activity.mymessageactivity;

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

public class CheLiangManageActivity_ViewBinding implements Unbinder {
  private CheLiangManageActivity target;

  /**
   * Held apart from target.relativeBack so the listener can be removed after the activity's fields
   * are cleared.
   */
  private View relativeBackView;

  @UiThread
  public CheLiangManageActivity_ViewBinding(CheLiangManageActivity target) {
    // Searches the activity's full window; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheLiangManageActivity_ViewBinding(final CheLiangManageActivity target, View source) {
    this.target = target;

    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // The description mentions both the field and the method, so a missing-id error names each
    // binding that needs the view.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The forwarding listener captures target and hands over the clicked view for id-based
    // handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheLiangManageActivity target = this.target;
    // A cleared target marks this binding as released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.rlv = null;
    target.tvEmpty = null;
    target.swipe = null;
    target.relativeBack = null;

    // Detaching the listener releases the view's hold on the activity through the captured target.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
