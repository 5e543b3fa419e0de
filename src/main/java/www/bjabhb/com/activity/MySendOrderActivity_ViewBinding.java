/*
 * Binds the activity's view fields to layout views by id, sends clicks on the back view to
 * onViewClicked, and clears those references on unbind. The one-argument constructor searches from
 * the window's decor view, so the content view must already be set.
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

public class MySendOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private MySendOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View relativeBackView;

  public MySendOrderActivity_ViewBinding(MySendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySendOrderActivity_ViewBinding(final MySendOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in ButterKnife's error when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    MySendOrderActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.tvEmpty = null;

    // Detaching the listener stops the view from holding on to the activity through the anonymous
    // click listener.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
