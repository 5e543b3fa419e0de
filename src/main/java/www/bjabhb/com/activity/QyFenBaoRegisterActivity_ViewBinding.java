/*
 * Binds the widgets of a registration screen into the fields of QyFenBaoRegisterActivity and
 * routes clicks on eight of them to its single onViewClicked(View) handler. The two-argument
 * constructor does all the work: it looks up each id under a source view, checks its type, stores
 * it on the activity and, for clickable controls, keeps the view in a private field here. unbind()
 * later reverses both steps, nulling the activity's fields and detaching every listener, and may
 * run only once per binding. Any missing id or wrong widget type makes construction throw, so the
 * layout must contain every id listed here.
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

public class QyFenBaoRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; non-null from construction until unbind(), where setting
   * it to null marks the bindings as cleared.
   */
  private QyFenBaoRegisterActivity target;

  /**
   * Views that received click listeners, kept only so unbind() can detach them; the activity's
   * fields are nulled by then and cannot be used for that.
   */
  private View relativeBackClick;
  private View sendCodeClick;
  private View djjcImgClick;
  private View yyzzImgClick;
  private View zIdClick;
  private View fIdClick;
  private View quxiaoClick;
  private View tijiaoClick;

  /**
   * Searches the activity's whole window, so the content view must already be set when this runs
   * or the first required lookup throws.
   */
  public QyFenBaoRegisterActivity_ViewBinding(QyFenBaoRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids below, not only the window's root.
   */
  public QyFenBaoRegisterActivity_ViewBinding(final QyFenBaoRegisterActivity target,
                                              View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent; the quoted text is used
    // only to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    // castView throws instead of returning a wrong type when the found view is not a
    // RelativeLayout.
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // The debouncing listener drops further clicks until its re-enable step has run, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target, so this view keeps the activity
        // reachable until unbind() removes the listener.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check of the two calls above for
    // widgets that get no click handler.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
    target.etShxydm = Utils.findRequiredViewAsType(source, R.id.et_shxydm, "field 'etShxydm'", EditText.class);
    target.etFzname = Utils.findRequiredViewAsType(source, R.id.et_fzname, "field 'etFzname'", EditText.class);
    target.etFzphone = Utils.findRequiredViewAsType(source, R.id.et_fzphone, "field 'etFzphone'", TextView.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    // The send-code control is typed as a TextView, not a Button, yet gets the same shared handler
    // as the buttons.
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
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    target.etZczb = Utils.findRequiredViewAsType(source, R.id.et_zczb, "field 'etZczb'", EditText.class);
    target.etClrq = Utils.findRequiredViewAsType(source, R.id.et_clrq, "field 'etClrq'", EditText.class);
    target.etYyqx = Utils.findRequiredViewAsType(source, R.id.et_yyqx, "field 'etYyqx'", EditText.class);
    target.etJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'etJyfw'", EditText.class);
    target.etZzdj = Utils.findRequiredViewAsType(source, R.id.et_zzdj, "field 'etZzdj'", EditText.class);
    target.zzbh = Utils.findRequiredViewAsType(source, R.id.zzbh, "field 'zzbh'", EditText.class);
    // The four image views each forward to the same onViewClicked, so the handler must tell them
    // apart from the View it receives.
    view = Utils.findRequiredView(source, R.id.djjc_img, "field 'djjcImg' and method 'onViewClicked'");
    target.djjcImg = Utils.castView(view, R.id.djjc_img, "field 'djjcImg'", ImageView.class);
    djjcImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Cancel and submit also share onViewClicked; nothing here decides their different behavior.
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    quxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    tijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after all the click wiring; if an earlier lookup throws, this field and the later
    // listeners are never set while earlier ones already are.
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  public void unbind() {
    QyFenBaoRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads a bound field gets null and must
    // not run after unbind().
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
    target.yyzzImg = null;
    target.zId = null;
    target.fId = null;
    target.btQuxiao = null;
    target.btTijiao = null;
    target.etIdcard = null;

    // Removing each listener breaks the view-to-activity reference held by the captured target,
    // and nulling the field lets the binding drop the view too.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    djjcImgClick.setOnClickListener(null);
    djjcImgClick = null;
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
