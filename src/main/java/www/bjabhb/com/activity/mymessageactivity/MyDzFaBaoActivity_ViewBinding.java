/*
 * Binds MyDzFaBaoActivity's back container, toolbar views, list, refresh layout and empty text by
 * id, and undoes the binding in unbind. Only the back container gets a listener: its debounced
 * click calls the no-argument onViewClicked, which finishes the activity. That view is held in a
 * field so unbind can remove the listener after clearing every target field. A second unbind
 * throws.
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

public class MyDzFaBaoActivity_ViewBinding implements Unbinder {
  private MyDzFaBaoActivity target;

  private View relativeBackView;

  public MyDzFaBaoActivity_ViewBinding(MyDzFaBaoActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyDzFaBaoActivity_ViewBinding(final MyDzFaBaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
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
    MyDzFaBaoActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.sendRlv = null;
    target.refreshlayout = null;
    target.tvEmpty = null;

    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
