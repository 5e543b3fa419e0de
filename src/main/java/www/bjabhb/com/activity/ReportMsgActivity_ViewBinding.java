/*
 * Connects ReportMsgActivity's view fields to views found by id under a root view and sends clicks
 * on the back area and the delete button to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every bound field and both click
 * listeners; it works once, and a second call throws IllegalStateException.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import www.bjabhb.com.R;

public class ReportMsgActivity_ViewBinding implements Unbinder {
  private ReportMsgActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View relativeBackView;

  private View btnDelView;

  public ReportMsgActivity_ViewBinding(ReportMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportMsgActivity_ViewBinding(final ReportMsgActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, binding fails with an error that quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvProgross = Utils.findRequiredViewAsType(source, R.id.tv_progross, "field 'tvProgross'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    btnDelView = view;
    // The delete button shares onViewClicked with the back area; that method tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMsgActivity target = this.target;
    // The target is null after a first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvMsg = null;
    target.tvData = null;
    target.banner = null;
    target.recycle = null;
    target.tvProgross = null;
    target.tvEmpty = null;
    target.btnDel = null;
    target.tvName = null;
    target.tvTel = null;

    // Removing the listeners stops the views from keeping references to the activity through their
    // click handlers.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
