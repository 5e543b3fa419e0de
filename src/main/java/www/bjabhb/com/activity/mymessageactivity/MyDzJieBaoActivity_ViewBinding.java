/*
 * Connects MyDzJieBaoActivity's fields to the views in its layout by id and routes clicks on the
 * back area to its onViewClicked; unbind undoes both.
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

public class MyDzJieBaoActivity_ViewBinding implements Unbinder {
  private MyDzJieBaoActivity target;

  private View viewRelativeBack;

  /**
   * Searches for views under the activity window's decor view.
   */
  public MyDzJieBaoActivity_ViewBinding(MyDzJieBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDzJieBaoActivity_ViewBinding(final MyDzJieBaoActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes this lookup throw, and the text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    // Kept so unbind can detach the click listener later.
    viewRelativeBack = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sendRlv = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'sendRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDzJieBaoActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice; the fields are then
    // nulled so the activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.sendRlv = null;
    target.refreshlayout = null;
    target.tvEmpty = null;

    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
  }
}
