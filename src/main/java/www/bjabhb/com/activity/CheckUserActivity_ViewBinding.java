/*
 * Assigns the activity's view fields by looking up ids under a root view and attaches the back
 * control's click to onViewClicked. unbind reverses this by clearing the fields and the listener.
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

public class CheckUserActivity_ViewBinding implements Unbinder {
  private CheckUserActivity target;

  private View relativeBackView;

  public CheckUserActivity_ViewBinding(CheckUserActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CheckUserActivity_ViewBinding(final CheckUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    // Kept so unbind can remove the listener from this view.
    relativeBackView = view;
    // The debouncing listener ignores clicks that follow too quickly after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckUserActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.tvEmpty = null;
    target.relativeBack = null;

    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
