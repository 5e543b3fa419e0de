/*
 * Connects ReceiveFragment's annotated fields to views found under a given root view, and routes
 * clicks on the region button and the region row to onViewClicked. The constructor looks up each
 * view by id and casts it to the field's type; the message strings name the field and method for
 * errors. unbind reverses this once.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ReceiveFragment_ViewBinding implements Unbinder {
  private ReceiveFragment target;

  /**
   * These two views are kept so unbind can remove their click listeners.
   */
  private View btnQuyuView;
  private View linearQuyuView;

  public ReceiveFragment_ViewBinding(final ReceiveFragment target, View source) {
    this.target = target;

    target.receiveRlv = Utils.findRequiredViewAsType(source, R.id.receiveRlv, "field 'receiveRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    View view;
    // The view is looked up and cast in separate steps so the uncast view can be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_quyu, "field 'btnQuyu' and method 'onViewClicked'");
    target.btnQuyu = Utils.castView(view, R.id.btn_quyu, "field 'btnQuyu'", Button.class);
    btnQuyuView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_quyu, "field 'linearQuyu' and method 'onViewClicked'");
    target.linearQuyu = Utils.castView(view, R.id.linear_quyu, "field 'linearQuyu'", LinearLayout.class);
    linearQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveRlv = null;
    target.refreshlayout = null;
    target.btnQuyu = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvXian = null;
    target.linearQuyu = null;
    target.layout = null;
    target.tvEmpty = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    btnQuyuView.setOnClickListener(null);
    btnQuyuView = null;
    linearQuyuView.setOnClickListener(null);
    linearQuyuView = null;
  }
}
