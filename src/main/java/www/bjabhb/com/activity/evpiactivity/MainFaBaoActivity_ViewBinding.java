/*
 * Binds MainFaBaoActivity's twelve annotated fields to their views and sends clicks on
 * relativeBack, btnQuyu and linearQuyu to its onViewClicked. Every lookup is required, so a
 * missing id or a wrong view class stops construction with an IllegalStateException. The three
 * clickable views are kept so that unbind can remove their listeners after nulling the fields.
 * unbind works once and throws on any later call.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainFaBaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private MainFaBaoActivity target;

  private View relativeBackClickedView;

  private View btnQuyuClickedView;

  private View linearQuyuClickedView;

  @UiThread
  public MainFaBaoActivity_ViewBinding(MainFaBaoActivity target) {
    // initView reads toolbar, refreshlayout and sendRlv, so this binding has to be done before it
    // runs, and the search from the decor view needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFaBaoActivity_ViewBinding(final MainFaBaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickedView = view;
    // btnQuyu and linearQuyu get the same kind of listener below, and onViewClicked sends both ids
    // to the region picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sendRlv = Utils.findRequiredViewAsType(source, R.id.sendRlv, "field 'sendRlv'", RecyclerView.class);
    // refreshlayout is null-checked in onSuccess and onFailed, because unbind below sets it to
    // null.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_quyu, "field 'btnQuyu' and method 'onViewClicked'");
    target.btnQuyu = Utils.castView(view, R.id.btn_quyu, "field 'btnQuyu'", Button.class);
    btnQuyuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views hold the region that initData sends with each request.
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_quyu, "field 'linearQuyu' and method 'onViewClicked'");
    target.linearQuyu = Utils.castView(view, R.id.linear_quyu, "field 'linearQuyu'", LinearLayout.class);
    linearQuyuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // tvEmpty is shown or hidden by onSuccess depending on whether any rows remain.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFaBaoActivity target = this.target;
    // Throws on a repeat call, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.sendRlv = null;
    target.refreshlayout = null;
    target.btnQuyu = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvXian = null;
    target.linearQuyu = null;
    target.layout = null;
    target.tvEmpty = null;

    // Removing the listeners stops a late tap from calling onViewClicked on an activity whose view
    // fields are now null.
    relativeBackClickedView.setOnClickListener(null);
    relativeBackClickedView = null;
    btnQuyuClickedView.setOnClickListener(null);
    btnQuyuClickedView = null;
    linearQuyuClickedView.setOnClickListener(null);
    linearQuyuClickedView = null;
  }
}
