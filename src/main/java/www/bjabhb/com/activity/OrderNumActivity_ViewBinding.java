/*
 * Connects OrderNumActivity's annotated view fields and click handler to views found under a root
 * view, and releases them again in unbind. Both relative_back and tv_ok forward clicks to
 * onViewClicked through DebouncingOnClickListener, which drops a click that arrives too soon after
 * the previous one. unbind may run once only; it clears the fields and removes both listeners.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class OrderNumActivity_ViewBinding implements Unbinder {
  private OrderNumActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View relativeBackClickView;

  private View tvOkClickView;

  /**
   * Uses the window's decor view as the root, so every bound id must be in the activity's content.
   */
  public OrderNumActivity_ViewBinding(OrderNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderNumActivity_ViewBinding(final OrderNumActivity target, View source) {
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
        // onViewClicked then picks the action by the id of the view.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNumActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.num = null;
    target.tvOk = null;

    // Removing the listeners drops the views' references to the activity.
    relativeBackClickView.setOnClickListener(null);
    relativeBackClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
