/*
 * Binds the message list screen's back area, toolbar title, toolbar, empty-list tip, list and
 * refresh layout by view id. Only the back area gets a click listener, which calls onViewClicked.
 * unbind clears every field and that listener, and throws if it is called a second time.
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

public class ToolbarMessageActivity_ViewBinding implements Unbinder {
  private ToolbarMessageActivity target;

  /**
   * Kept so that unbind can detach the back-area listener without going through the activity.
   */
  private View relativeBackView;

  public ToolbarMessageActivity_ViewBinding(ToolbarMessageActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public ToolbarMessageActivity_ViewBinding(final ToolbarMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if relative_back is absent. The message string names the field and the click method.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // All five lookups are required and typed, so a missing view or a view of another class fails
    // here rather than later.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ToolbarMessageActivity target = this.target;
    // The first unbind clears the target; a repeat call throws instead of acting on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvTips = null;
    target.mainrlv = null;
    target.refreshlayout = null;

    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
