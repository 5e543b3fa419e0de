/*
 * Connects a RegisterActivity to its inflated views. The constructor looks up each required id
 * under a root view, stores the view in the activity's fields, and routes seven clickable views to
 * the activity's single onViewClicked handler through debouncing listeners. unbind reverses this
 * by clearing the activity's fields and detaching the listeners, and it may run only once per
 * instance. Lookups fail at once on any missing id or wrong widget type, so the activity's layout
 * has to be in place before construction.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; a second unbind detects this null and
   * fails.
   */
  private RegisterActivity target;

  /**
   * These view fields are kept only so unbind can detach their click listeners. img_back gets one
   * of these but no activity field.
   */
  private View sendcodeView;

  private View visiblePawView;

  private View registerView;

  private View loginView;

  private View yinsiView;

  private View fuwuView;

  private View backView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is absent. A
    // layout change that drops or retypes a view therefore fails here at bind time instead of
    // later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // Clickable views are looked up once as a plain View and then cast, so the same instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    // bt_sendcode is stored as a TextView. A Button in the layout also passes the cast, since
    // Button extends TextView.
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    sendcodeView = view;
    // Every listener forwards to the same target.onViewClicked, so telling the sources apart falls
    // to that method, using the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_visible_paw, "field 'imgVisiblePaw' and method 'onViewClicked'");
    target.imgVisiblePaw = Utils.castView(view, R.id.img_visible_paw, "field 'imgVisiblePaw'", ImageView.class);
    visiblePawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckIdo = Utils.findRequiredViewAsType(source, R.id.ck_ido, "field 'ckIdo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuwu' and method 'onViewClicked'");
    target.tvFuwu = Utils.castView(view, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
    fuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here instead of
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etYanzhengma = null;
    target.btSendcode = null;
    target.etPaw = null;
    target.imgVisiblePaw = null;
    target.btRegister = null;
    target.ckIdo = null;
    target.tvLogin = null;
    target.tvYinsi = null;
    target.tvFuwu = null;

    // Removing each listener drops the anonymous classes, which capture the activity; the stored
    // view is then released as well.
    sendcodeView.setOnClickListener(null);
    sendcodeView = null;
    visiblePawView.setOnClickListener(null);
    visiblePawView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    fuwuView.setOnClickListener(null);
    fuwuView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
