/*
 * Binds the widgets of a second registration screen into QyJianSheRegisterActivity and sends
 * clicks on seven of them to its onViewClicked(View). It follows the same two-phase contract as
 * the other binding in this package: the constructor locates and type-checks every id under a
 * source view, stores the widgets on the activity and keeps the clickable ones here, and unbind()
 * nulls those fields and removes the listeners exactly once. Compared with that binding it has no
 * djjc_img, et_zzdj or zzbh widgets, so its layout needs fewer ids.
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

public class QyJianSheRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a repeated unbind() is
   * detected.
   */
  private QyJianSheRegisterActivity target;

  /**
   * Only clickable views are kept, one per listener, for detaching in unbind().
   */
  private View relativeBackClick;
  private View sendCodeClick;
  private View yyzzImgClick;
  private View zIdClick;
  private View fIdClick;
  private View quxiaoClick;
  private View tijiaoClick;

  /**
   * Uses the decor view, so it is valid only once the activity's content view exists.
   */
  public QyJianSheRegisterActivity_ViewBinding(QyJianSheRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must resolve under source; the first missing or mistyped widget throws and stops
   * binding part-way.
   */
  public QyJianSheRegisterActivity_ViewBinding(final QyJianSheRegisterActivity target,
                                               View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // Repeat taps are ignored until the debounce re-enables clicks, and the listener holds target
    // until unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
    target.etShxydm = Utils.findRequiredViewAsType(source, R.id.et_shxydm, "field 'etShxydm'", EditText.class);
    target.etFzname = Utils.findRequiredViewAsType(source, R.id.et_fzname, "field 'etFzname'", EditText.class);
    // Typed as a TextView here, so the activity field must accept a TextView rather than an
    // EditText.
    target.etFzphone = Utils.findRequiredViewAsType(source, R.id.et_fzphone, "field 'etFzphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    sendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDwlx = Utils.findRequiredViewAsType(source, R.id.et_dwlx, "field 'etDwlx'", EditText.class);
    target.etDwzs = Utils.findRequiredViewAsType(source, R.id.et_dwzs, "field 'etDwzs'", EditText.class);
    target.etFddbr = Utils.findRequiredViewAsType(source, R.id.et_fddbr, "field 'etFddbr'", EditText.class);
    // The order of these plain lookups has no effect beyond which failure is reported first.
    target.etZczb = Utils.findRequiredViewAsType(source, R.id.et_zczb, "field 'etZczb'", EditText.class);
    target.etClrq = Utils.findRequiredViewAsType(source, R.id.et_clrq, "field 'etClrq'", EditText.class);
    target.etYyqx = Utils.findRequiredViewAsType(source, R.id.et_yyqx, "field 'etYyqx'", EditText.class);
    target.etJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'etJyfw'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    // Only one certificate image is wired here, followed by the two ID-card images, all sharing
    // the one handler.
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onViewClicked'");
    target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    yyzzImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_id, "field 'zId' and method 'onViewClicked'");
    target.zId = Utils.castView(view, R.id.z_id, "field 'zId'", ImageView.class);
    zIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_id, "field 'fId' and method 'onViewClicked'");
    target.fId = Utils.castView(view, R.id.f_id, "field 'fId'", ImageView.class);
    fIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    quxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit forwards the clicked View like every other control, leaving the activity to branch on
    // it.
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    tijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  public void unbind() {
    QyJianSheRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same widgets the constructor assigned, so the activity cannot use them after this
    // point.
    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.etDwmc = null;
    target.etShxydm = null;
    target.etFzname = null;
    target.etFzphone = null;
    target.etYanzheng = null;
    target.btSendcode = null;
    target.etDwlx = null;
    target.etDwzs = null;
    target.etFddbr = null;
    target.etZczb = null;
    target.etClrq = null;
    target.etYyqx = null;
    target.etJyfw = null;
    target.etLxdh = null;
    target.yyzzImg = null;
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;
    target.etIdcard = null;

    // Clearing listeners before dropping the views means the views no longer reach the activity
    // through the captured target.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    yyzzImgClick.setOnClickListener(null);
    yyzzImgClick = null;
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
