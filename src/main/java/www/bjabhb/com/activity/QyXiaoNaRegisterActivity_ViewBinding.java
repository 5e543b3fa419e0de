/*
 * Looks up each view of a QyXiaoNaRegisterActivity layout by resource id and stores it in the
 * matching activity field. Clicks on eight of those views go to the activity's single
 * onViewClicked method, which receives the clicked View to tell them apart. The constructor does
 * every lookup and listener setup in one pass, and unbind undoes both. The eight clickable views
 * are also kept in fields of this object, so unbind can still detach their listeners after it has
 * nulled the activity's fields. The expected order is to construct once and unbind at most once.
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

public class QyXiaoNaRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as proof that it already ran.
   */
  private QyXiaoNaRegisterActivity target;

  /**
   * This and the seven fields below hold only the views that got a click listener, because unbind
   * must reach them to remove it.
   */
  private View relativeBackView;

  private View btSendcodeView;

  private View ztxnzImgView;

  private View yyzzImgView;

  private View zIdView;

  private View fIdView;

  private View btQuxiaoView;

  private View btTijiaoView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window. The
   * content view must already be set, or the first required lookup fails.
   */
  public QyXiaoNaRegisterActivity_ViewBinding(QyXiaoNaRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of a different class than the one named, makes the lookup throw. So
   * construction either fills every field or fails. The quoted descriptions only feed those error
   * messages.
   */
  public QyXiaoNaRegisterActivity_ViewBinding(final QyXiaoNaRegisterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched untyped first and cast afterwards,
    // so the same reference can be saved for listener removal.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a quick double tap calls onViewClicked once. target is final so this anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not tracked here, since
    // unbind only has to null them.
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
    target.etZtxnzbh = Utils.findRequiredViewAsType(source, R.id.et_ztxnzbh, "field 'etZtxnzbh'", EditText.class);
    // Each image view below gets its own listener instance, but every one forwards to the same
    // activity method.
    view = Utils.findRequiredView(source, R.id.ztxnz_img, "field 'ztxnzImg' and method 'onViewClicked'");
    target.ztxnzImg = Utils.castView(view, R.id.ztxnz_img, "field 'ztxnzImg'", ImageView.class);
    ztxnzImgView = view;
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
    // Lookups are independent of each other, so binding this field last has no effect on the ones
    // above.
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  public void unbind() {
    // Keeps the activity in a local before clearing the field, so its view fields can still be
    // reset below.
    QyXiaoNaRegisterActivity target = this.target;
    // A second call finds the field null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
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
    target.etZtxnzbh = null;
    target.ztxnzImg = null;
    target.yyzzImg = null;
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;
    target.etIdcard = null;

    // Each listener captures the activity, so a view that outlives it would keep it reachable
    // unless the listener is removed.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btSendcodeView.setOnClickListener(null);
    btSendcodeView = null;
    ztxnzImgView.setOnClickListener(null);
    ztxnzImgView = null;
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
