/*
 * Wires PolicyMsgActivity's view fields and back-click handler to a view tree, then undoes that in
 * unbind. Each id is found through required lookups that throw with the quoted field description
 * when a view is absent or of the wrong type. The back view is kept in viewRelativeBack so unbind
 * can detach its listener after nulling the five activity fields.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class PolicyMsgActivity_ViewBinding implements Unbinder {
  private PolicyMsgActivity target;

  private View viewRelativeBack;

  public PolicyMsgActivity_ViewBinding(PolicyMsgActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyMsgActivity_ViewBinding(final PolicyMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // The debounced listener suppresses rapid repeat clicks, then hands the view to onViewClicked,
    // which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyMsgActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvMsg = null;
    target.tvAuth = null;
    target.tvData = null;

    // Detaching the listener drops the anonymous class, which holds the activity, from the back
    // view.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
  }
}
