/*
 * Connects the vehicle registration screen's views to fields of GrSheBeiRegisterActivity and sends
 * clicks on eight of them to its single onViewClicked method. The constructor finds every view by
 * id under a root view, stores it in the activity, and keeps each clickable view in a field of its
 * own. unbind later uses those fields to detach the listeners. unbind also clears all nineteen
 * activity view fields and throws if it is called a second time.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class GrSheBeiRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value marks the binding as
   * already released.
   */
  private GrSheBeiRegisterActivity target;

  /**
   * These eight views are kept only so unbind can remove their click listeners. Each is the same
   * instance stored in the matching activity field.
   */
  private View relativeBackClick;
  private View sendCodeClick;
  private View jszImgClick;
  private View zIdClick;
  private View fIdClick;
  private View quxiaoClick;
  private View tijiaoClick;
  private View roadLicensePicClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be in place
   * when this runs. Otherwise a required lookup throws.
   */
  public GrSheBeiRegisterActivity_ViewBinding(GrSheBeiRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing
   * under source. castView throws when the view's class does not match. Removing or retyping any
   * of these views in the layout therefore fails here, at bind time.
   */
  public GrSheBeiRegisterActivity_ViewBinding(final GrSheBeiRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task. The gate is shared across all such listeners, so quick taps on two different controls
    // also collapse to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view is routed to this same handler, and the activity branches on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // etMphone is fetched as a TextView, so any TextView subclass at this id satisfies the check.
    target.etMphone = Utils.findRequiredViewAsType(source, R.id.et_mphone, "field 'etMphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    sendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJzdz = Utils.findRequiredViewAsType(source, R.id.et_jzdz, "field 'etJzdz'", EditText.class);
    target.etIdSize = Utils.findRequiredViewAsType(source, R.id.et_id_size, "field 'etIdSize'", EditText.class);
    target.etJszmc = Utils.findRequiredViewAsType(source, R.id.et_jszmc, "field 'etJszmc'", EditText.class);
    target.etJszbh = Utils.findRequiredViewAsType(source, R.id.et_jszbh, "field 'etJszbh'", EditText.class);
    // The local view is reused for each clickable lookup. Each castView and setOnClickListener
    // must follow its own findRequiredView before the next reassignment.
    view = Utils.findRequiredView(source, R.id.jsz_img, "field 'jszImg' and method 'onViewClicked'");
    target.jszImg = Utils.castView(view, R.id.jsz_img, "field 'jszImg'", ImageView.class);
    jszImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_id, "field 'zId' and method 'onViewClicked'");
    target.zId = Utils.castView(view, R.id.z_id, "field 'zId'", ImageView.class);
    zIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_id, "field 'fId' and method 'onViewClicked'");
    target.fId = Utils.castView(view, R.id.f_id, "field 'fId'", ImageView.class);
    fIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    quxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    tijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The road operation licence fields are bound last. They include one plain EditText and one
    // clickable ImageView, whose listener is tracked in roadLicensePicClick.
    target.roadoperationLicenseNo = Utils.findRequiredViewAsType(source, R.id.roadoperation_license_no, "field 'roadoperationLicenseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.roadoperation_license_pic, "field 'roadoperationLicensePic' and method 'onViewClicked'");
    target.roadoperationLicensePic = Utils.castView(view, R.id.roadoperation_license_pic, "field 'roadoperationLicensePic'", ImageView.class);
    roadLicensePicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrSheBeiRegisterActivity target = this.target;
    // The null check on target stops a second call from reaching the listener views, which the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the view tree.
    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.etName = null;
    target.etId = null;
    target.etMphone = null;
    target.etYanzheng = null;
    target.btSendcode = null;
    target.etJzdz = null;
    target.etIdSize = null;
    target.etJszmc = null;
    target.etJszbh = null;
    target.jszImg = null;
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;
    target.roadoperationLicenseNo = null;
    target.roadoperationLicensePic = null;

    // The anonymous listeners capture target. Removing them releases the views' hold on the
    // activity, and nulling the fields releases this binding's hold on the views.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    jszImgClick.setOnClickListener(null);
    jszImgClick = null;
    zIdClick.setOnClickListener(null);
    zIdClick = null;
    fIdClick.setOnClickListener(null);
    fIdClick = null;
    quxiaoClick.setOnClickListener(null);
    quxiaoClick = null;
    tijiaoClick.setOnClickListener(null);
    tijiaoClick = null;
    roadLicensePicClick.setOnClickListener(null);
    roadLicensePicClick = null;
  }
}
