/*
 * Connects OrderSendMsgActivity's toolbar, list, refresh layout and empty-text fields to views
 * found under a root view, and releases them in unbind. relative_back is the only view given a
 * click listener here; it forwards debounced clicks to onViewClicked. The refresh, load-more and
 * item listeners are set by the activity itself in initView.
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

public class OrderSendMsgActivity_ViewBinding implements Unbinder {
  private OrderSendMsgActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View relativeBackClickView;

  public OrderSendMsgActivity_ViewBinding(OrderSendMsgActivity target) {
    // Uses the window's decor view as the root, so each bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSendMsgActivity_ViewBinding(final OrderSendMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get no listener here; the activity sets up their behaviour itself.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSendMsgActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.tvEmpty = null;

    // Removing the listener drops the back view's reference to the activity.
    relativeBackClickView.setOnClickListener(null);
    relativeBackClickView = null;
  }
}
