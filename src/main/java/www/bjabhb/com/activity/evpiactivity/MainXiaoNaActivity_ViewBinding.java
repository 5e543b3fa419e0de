/*
 * Connects MainXiaoNaActivity's annotated view fields to views found by id under a root view, and
 * routes clicks on relative_back, btn_quyu and linear_quyu to onViewClicked through debouncing
 * listeners. The single-argument constructor uses the activity window's decor view as the root.
 * unbind clears the fields and listeners and may only run once.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainXiaoNaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are gone.
   */
  private MainXiaoNaActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View relativeBackView;

  private View btnQuyuView;

  private View linearQuyuView;

  public MainXiaoNaActivity_ViewBinding(MainXiaoNaActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainXiaoNaActivity_ViewBinding(final MainXiaoNaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener drops a second click delivered before the first is handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiaonaRlv = Utils.findRequiredViewAsType(source, R.id.xiaonaRlv, "field 'xiaonaRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_quyu, "field 'btnQuyu' and method 'onViewClicked'");
    target.btnQuyu = Utils.castView(view, R.id.btn_quyu, "field 'btnQuyu'", Button.class);
    btnQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_quyu, "field 'linearQuyu' and method 'onViewClicked'");
    target.linearQuyu = Utils.castView(view, R.id.linear_quyu, "field 'linearQuyu'", LinearLayout.class);
    linearQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MainXiaoNaActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.xiaonaRlv = null;
    target.refreshlayout = null;
    target.btnQuyu = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvXian = null;
    target.layout = null;
    target.linearQuyu = null;
    target.tvEmpty = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btnQuyuView.setOnClickListener(null);
    btnQuyuView = null;
    linearQuyuView.setOnClickListener(null);
    linearQuyuView = null;
  }
}
