/*
 * Binds the list screen's views to the fields of LiuYanGuanZhuActivity by id under a root view and
 * sends clicks on the back area to the activity's no-argument onViewClicked. Only the back view is
 * kept, so that unbind can remove its listener after nulling the six fields; a second unbind
 * throws.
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

public class LiuYanGuanZhuActivity_ViewBinding implements Unbinder {
  private LiuYanGuanZhuActivity target;

  private View relativeBackView;

  public LiuYanGuanZhuActivity_ViewBinding(LiuYanGuanZhuActivity target) {
    // The window decor view is the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanGuanZhuActivity_ViewBinding(final LiuYanGuanZhuActivity target, View source) {
    this.target = target;

    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // A missing or wrongly typed view throws, and the message names both the field and the click
    // method.
    View view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // Rapid repeated taps reach doClick once, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LiuYanGuanZhuActivity target = this.target;
    // target is nulled on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.mainrlv = null;
    target.refreshlayout = null;
    target.relativeBack = null;
    target.tvEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
