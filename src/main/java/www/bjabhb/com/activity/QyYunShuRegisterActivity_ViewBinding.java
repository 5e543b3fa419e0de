/*
 * Binds a QyYunShuRegisterActivity layout. It finds every required view by resource id and writes
 * it into the activity field of the same name. Nine of those views also forward their clicks to
 * the activity's one onViewClicked method, which tells them apart by the View it receives. Views
 * that need a listener are remembered in this object's own fields. Views that only need a
 * reference are not. unbind clears the activity's fields first, then uses those saved references
 * to detach listeners. It may run only once per binding.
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

public class QyYunShuRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private QyYunShuRegisterActivity target;

  /**
   * Kept alongside the eight fields below solely so unbind can clear listeners without going
   * through the activity's fields, which it has already nulled by then.
   */
  private View relativeBackView;

  private View btSendcodeView;

  private View dlyszImgView;

  private View ztyyzImgView;

  private View yyzzImgView;

  private View zIdView;

  private View fIdView;

  private View btQuxiaoView;

  private View btTijiaoView;

  /**
   * Searches from the decor view, which covers the whole window. Calling this before the
   * activity's content view is set makes the first required lookup throw.
   */
  public QyYunShuRegisterActivity_ViewBinding(QyYunShuRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. An absent id, or a view whose class differs from the one requested,
   * raises an exception that names the field from the description string. A half-bound activity
   * cannot result.
   */
  public QyYunShuRegisterActivity_ViewBinding(final QyYunShuRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, a lookup and then a cast. The uncast View stays available to
    // be saved in the private field.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // A repeat click that arrives before the debouncer has re-armed is discarded, so rapid taps
    // produce one onViewClicked call. The captured target is the final parameter, not the field
    // that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call with no listener, so nothing about them
    // needs tracking for unbind.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
    target.etShxydm = Utils.findRequiredViewAsType(source, R.id.et_shxydm, "field 'etShxydm'", EditText.class);
    target.etFzname = Utils.findRequiredViewAsType(source, R.id.et_fzname, "field 'etFzname'", EditText.class);
    target.etFzphone = Utils.findRequiredViewAsType(source, R.id.et_fzphone, "field 'etFzphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    btSendcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDwlx = Utils.findRequiredViewAsType(source, R.id.et_dwlx, "field 'etDwlx'", EditText.class);
    target.etDwzs = Utils.findRequiredViewAsType(source, R.id.et_dwzs, "field 'etDwzs'", EditText.class);
    target.etFddbr = Utils.findRequiredViewAsType(source, R.id.et_fddbr, "field 'etFddbr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    target.etZczb = Utils.findRequiredViewAsType(source, R.id.et_zczb, "field 'etZczb'", EditText.class);
    target.etClrq = Utils.findRequiredViewAsType(source, R.id.et_clrq, "field 'etClrq'", EditText.class);
    target.etYyqx = Utils.findRequiredViewAsType(source, R.id.et_yyqx, "field 'etYyqx'", EditText.class);
    target.etJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'etJyfw'", EditText.class);
    // Plain text fields and clickable image views are interleaved here in layout order. Only the
    // image views get a saved reference and a listener.
    target.etDlyszbh = Utils.findRequiredViewAsType(source, R.id.et_dlyszbh, "field 'etDlyszbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dlysz_img, "field 'dlyszImg' and method 'onViewClicked'");
    target.dlyszImg = Utils.castView(view, R.id.dlysz_img, "field 'dlyszImg'", ImageView.class);
    dlyszImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etZtzyzbh = Utils.findRequiredViewAsType(source, R.id.et_ztzyzbh, "field 'etZtzyzbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ztyyz_img, "field 'ztyyzImg' and method 'onViewClicked'");
    target.ztyyzImg = Utils.castView(view, R.id.ztyyz_img, "field 'ztyyzImg'", ImageView.class);
    ztyyzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onViewClicked'");
    target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    yyzzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four image-view handlers from here down differ only in which view they are attached to.
    // Telling the clicks apart is left to onViewClicked.
    view = Utils.findRequiredView(source, R.id.z_id, "field 'zId' and method 'onViewClicked'");
    target.zId = Utils.castView(view, R.id.z_id, "field 'zId'", ImageView.class);
    zIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_id, "field 'fId' and method 'onViewClicked'");
    target.fId = Utils.castView(view, R.id.f_id, "field 'fId'", ImageView.class);
    fIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    btQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last. No lookup depends on another, so its position does not matter.
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be reset after this binding's own reference has
    // been cleared.
    QyYunShuRegisterActivity target = this.target;
    // Calling unbind twice, or after the reference was cleared, fails loudly here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field bound by the constructor is nulled, so the activity no longer refers to
    // the views once unbinding is done.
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
    target.etLxdh = null;
    target.etZczb = null;
    target.etClrq = null;
    target.etYyqx = null;
    target.etJyfw = null;
    target.etDlyszbh = null;
    target.dlyszImg = null;
    target.etZtzyzbh = null;
    target.ztyyzImg = null;
    target.yyzzImg = null;
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;
    target.etIdcard = null;

    // Each anonymous listener holds the activity. Removing them from the nine saved views keeps a
    // lingering view from keeping the activity reachable.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btSendcodeView.setOnClickListener(null);
    btSendcodeView = null;
    dlyszImgView.setOnClickListener(null);
    dlyszImgView = null;
    ztyyzImgView.setOnClickListener(null);
    ztyyzImgView = null;
    yyzzImgView.setOnClickListener(null);
    yyzzImgView = null;
    zIdView.setOnClickListener(null);
    zIdView = null;
    fIdView.setOnClickListener(null);
    fIdView = null;
    btQuxiaoView.setOnClickListener(null);
    btQuxiaoView = null;
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
  }
}
