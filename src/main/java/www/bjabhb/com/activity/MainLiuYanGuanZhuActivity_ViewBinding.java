/*
 * Connects the views of MainLiuYanGuanZhuActivity to its ButterKnife-annotated fields and routes
 * taps on relative_back and bt_delete to onViewClicked. The constructor looks up each id under a
 * source view and assigns it to the target. unbind reverses this by nulling those fields and
 * removing the two click listeners, and it may run only once per binding.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainLiuYanGuanZhuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MainLiuYanGuanZhuActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View relativeBackView;

  private View btDeleteView;

  /**
   * Binds against the activity's decor view, so every id must exist in the activity's content.
   */
  public MainLiuYanGuanZhuActivity_ViewBinding(MainLiuYanGuanZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainLiuYanGuanZhuActivity_ViewBinding(final MainLiuYanGuanZhuActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing, and its message names the
    // field and method given here.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps, so a double tap on
    // bt_delete does not send two follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.img0 = Utils.findRequiredViewAsType(source, R.id.img0, "field 'img0'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiuYanGuanZhuActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvTel = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvContacts = null;
    target.tvNum = null;
    target.img0 = null;
    target.img1 = null;
    target.img2 = null;
    target.tvTime = null;
    target.btDelete = null;
    target.llTel = null;

    // Detaching the listeners stops the anonymous listeners from holding the activity through the
    // released views.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
