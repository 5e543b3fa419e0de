/*
 * Binds XiaoNaManageActivity's toolbar, list, swipe layout, empty-state text and back button to
 * its fields, and sends back-button clicks to its onViewClicked. All lookups happen in the
 * two-argument constructor against the given root view. The one-argument form uses the activity's
 * window decor view as that root. unbind reverses every assignment and may run only once.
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

public class XiaoNaManageActivity_ViewBinding implements Unbinder {
  private XiaoNaManageActivity target;

  /**
   * Keeps the clickable back view apart from the activity field so unbind can still reach it to
   * remove the listener.
   */
  private View viewRelativeBack;

  public XiaoNaManageActivity_ViewBinding(XiaoNaManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoNaManageActivity_ViewBinding(final XiaoNaManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Looked up as a plain View first because it serves both a field and a click handler; the
    // description names both, so a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // The anonymous listener captures target, so it holds the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoNaManageActivity target = this.target;
    // Nulling target first makes a second unbind fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.rlv = null;
    target.swipe = null;
    target.tvEmpty = null;
    target.relativeBack = null;

    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
  }
}
