/*
 * Connects the registration screen's views to fields of GrRegisterActivity and sends clicks on six
 * of them to its onViewClicked method. The constructor looks up each view by id under a root view
 * and stores it in the activity. For each clickable view it also keeps the view in a field of its
 * own, so that unbind can later remove the listener. unbind reverses all of this and may run only
 * once.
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

public class GrRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GrRegisterActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. Each is the same object
   * stored in the matching activity field.
   */
  private View relativeBackClick;
  private View sendCodeClick;
  private View zIdClick;
  private View fIdClick;
  private View quxiaoClick;
  private View tijiaoClick;

  /**
   * Uses the window's decor view as the lookup root. The activity's content must already be set
   * when this runs, or the required lookups fail.
   */
  public GrRegisterActivity_ViewBinding(GrRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field if the id is not found under
   * source. castView throws if the view is not of the given class. A layout change that drops or
   * retypes any of these views therefore fails here at bind time, not later on first use.
   */
  public GrRegisterActivity_ViewBinding(final GrRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // After one click, the debouncing listener drops further clicks until the main thread runs its
    // next posted task. That gate is shared by all such listeners, so a quick double tap on any
    // bound control reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views go to this one handler, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // etMphone is looked up as a TextView, so any TextView subclass at this id passes the type
    // check.
    target.etMphone = Utils.findRequiredViewAsType(source, R.id.et_mphone, "field 'etMphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    // The shared local view is reassigned before each clickable lookup, so every castView and
    // listener applies to the view found just above it.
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
  }

  @Override
  public void unbind() {
    GrRegisterActivity target = this.target;
    // Because target is cleared first, a second call throws here before it reaches the listener
    // views, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives on.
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
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;

    // Each anonymous listener captures target, so removing the listeners also breaks the link from
    // the views back to the activity.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    zIdClick.setOnClickListener(null);
    zIdClick = null;
    fIdClick.setOnClickListener(null);
    fIdClick = null;
    quxiaoClick.setOnClickListener(null);
    quxiaoClick = null;
    tijiaoClick.setOnClickListener(null);
    tijiaoClick = null;
  }
}
