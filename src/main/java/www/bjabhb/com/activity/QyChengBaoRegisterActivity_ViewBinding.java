/*
 * Binds the QyChengBaoRegisterActivity form to its layout. Thirty view fields on the activity are
 * assigned from required lookups, and ten of those views also get a debounced click listener that
 * calls the single onViewClicked method with the clicked view. Each clickable view is also kept in
 * a private field here, so unbind can remove its listener after nulling every activity field.
 * Construction must come before the activity reads any of these fields, and unbind may run at most
 * once, because a second call throws.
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

public class QyChengBaoRegisterActivity_ViewBinding implements Unbinder {
  private QyChengBaoRegisterActivity target;

  /**
   * Each view field below keeps one clickable view, so unbind can detach its listener without
   * another lookup. There is one per view wired to onViewClicked.
   */
  private View viewRelativeBack;

  private View viewBtSendcode;

  private View viewDjjcImg;

  private View viewDlyszImg;

  private View viewZtyyzImg;

  private View viewYyzzImg;

  private View viewZId;

  private View viewFId;

  private View viewBtQuxiao;

  private View viewBtTijiao;

  public QyChengBaoRegisterActivity_ViewBinding(QyChengBaoRegisterActivity target) {
    // Uses the window's decor view as the search root, which works only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public QyChengBaoRegisterActivity_ViewBinding(final QyChengBaoRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in a fixed order, and each throws on a missing or wrongly typed view. A failure
    // part way leaves the earlier activity fields set and the later ones null, and no binder is
    // returned to unbind them.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the activity must
    // tell the ten views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds and type-checks in
    // one call and needs no entry in this class.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
    target.etShxydm = Utils.findRequiredViewAsType(source, R.id.et_shxydm, "field 'etShxydm'", EditText.class);
    target.etFzname = Utils.findRequiredViewAsType(source, R.id.et_fzname, "field 'etFzname'", EditText.class);
    // etFzphone is checked against TextView rather than EditText, so the layout may use any
    // TextView there.
    target.etFzphone = Utils.findRequiredViewAsType(source, R.id.et_fzphone, "field 'etFzphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    // The send-code control is also cast to TextView, so a Button, which extends TextView,
    // satisfies the check.
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    viewBtSendcode = view;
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
    target.etZzdj = Utils.findRequiredViewAsType(source, R.id.et_zzdj, "field 'etZzdj'", EditText.class);
    target.zzbh = Utils.findRequiredViewAsType(source, R.id.zzbh, "field 'zzbh'", EditText.class);
    // The image views from here through f_id are clickable too. Each is both stored in the
    // activity and remembered here for its listener.
    view = Utils.findRequiredView(source, R.id.djjc_img, "field 'djjcImg' and method 'onViewClicked'");
    target.djjcImg = Utils.castView(view, R.id.djjc_img, "field 'djjcImg'", ImageView.class);
    viewDjjcImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDlyszbh = Utils.findRequiredViewAsType(source, R.id.et_dlyszbh, "field 'etDlyszbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dlysz_img, "field 'dlyszImg' and method 'onViewClicked'");
    target.dlyszImg = Utils.castView(view, R.id.dlysz_img, "field 'dlyszImg'", ImageView.class);
    viewDlyszImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etZtzyzbh = Utils.findRequiredViewAsType(source, R.id.et_ztzyzbh, "field 'etZtzyzbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ztyyz_img, "field 'ztyyzImg' and method 'onViewClicked'");
    target.ztyyzImg = Utils.castView(view, R.id.ztyyz_img, "field 'ztyyzImg'", ImageView.class);
    viewZtyyzImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onViewClicked'");
    target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    viewYyzzImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_id, "field 'zId' and method 'onViewClicked'");
    target.zId = Utils.castView(view, R.id.z_id, "field 'zId'", ImageView.class);
    viewZId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_id, "field 'fId' and method 'onViewClicked'");
    target.fId = Utils.castView(view, R.id.f_id, "field 'fId'", ImageView.class);
    viewFId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bt_quxiao and bt_tijiao must be a Button or a subclass of it, unlike bt_sendcode, which only
    // needs to be a TextView.
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    viewBtQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    viewBtTijiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etIdcard is looked up last, after all ten listeners are attached. A missing et_idcard
    // therefore throws with those listeners in place, and since no binder is returned, unbind
    // cannot remove them.
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  public void unbind() {
    QyChengBaoRegisterActivity target = this.target;
    // Reading target into a local and nulling the field first makes any second unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so dereferencing them from the
    // activity fails with a NullPointerException.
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
    target.etZzdj = null;
    target.zzbh = null;
    target.djjcImg = null;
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

    // Listeners are removed after the fields are cleared. Each view field is non-null here,
    // because the constructor either set all ten or threw.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewBtSendcode.setOnClickListener(null);
    viewBtSendcode = null;
    viewDjjcImg.setOnClickListener(null);
    viewDjjcImg = null;
    viewDlyszImg.setOnClickListener(null);
    viewDlyszImg = null;
    viewZtyyzImg.setOnClickListener(null);
    viewZtyyzImg = null;
    viewYyzzImg.setOnClickListener(null);
    viewYyzzImg = null;
    viewZId.setOnClickListener(null);
    viewZId = null;
    viewFId.setOnClickListener(null);
    viewFId = null;
    viewBtQuxiao.setOnClickListener(null);
    viewBtQuxiao = null;
    viewBtTijiao.setOnClickListener(null);
    viewBtTijiao = null;
  }
}
