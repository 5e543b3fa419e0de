/*
 * Binds the views of ZfRegisterActivity's layout onto its fields and sends clicks on six of them
 * to its onViewClicked, then undoes all of it in unbind. The constructor finds every view in
 * source by id and fails at once if one is missing or of the wrong class. It keeps each clickable
 * view in a field of its own so that unbind can detach that view's listener later. unbind works
 * only once: it clears the target first, so a second call throws.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ZfRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null here is how a repeat
   * unbind is detected.
   */
  private ZfRegisterActivity target;

  /**
   * The six ...ClickedView fields hold the views that got a listener, because unbind still needs
   * them after it has nulled the target's own fields.
   */
  private View relativeBackClickedView;

  private View btSendcodeClickedView;

  private View btTijiaoClickedView;

  private View btQuxiaoClickedView;

  private View zIdClickedView;

  private View fIdClickedView;

  @UiThread
  public ZfRegisterActivity_ViewBinding(ZfRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfRegisterActivity_ViewBinding(final ZfRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent, and castView throws the same way when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickedView = view;
    // Every listener in this constructor calls the same onViewClicked, which has to tell the six
    // views apart by id. The debouncing base class ignores further taps until the first one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
    target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
    btSendcodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    btQuxiaoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.etFzname = Utils.findRequiredViewAsType(source, R.id.et_fzname, "field 'etFzname'", EditText.class);
    // etFzphone is bound as a TextView, unlike the EditText used for the other et fields, so the
    // layout view for it only has to be a TextView.
    target.etFzphone = Utils.findRequiredViewAsType(source, R.id.et_fzphone, "field 'etFzphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.z_id, "field 'zId' and method 'onViewClicked'");
    target.zId = Utils.castView(view, R.id.z_id, "field 'zId'", ImageView.class);
    zIdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_id, "field 'fId' and method 'onViewClicked'");
    target.fId = Utils.castView(view, R.id.f_id, "field 'fId'", ImageView.class);
    fIdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity.
    ZfRegisterActivity target = this.target;
    // A second unbind fails here instead of nulling the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.etYanzheng = null;
    target.btSendcode = null;
    target.btTijiao = null;
    target.btQuxiao = null;
    target.etName = null;
    target.etAddr = null;
    target.etType = null;
    target.etFzname = null;
    target.etFzphone = null;
    target.zId = null;
    target.fId = null;
    target.etIdcard = null;

    // Removing each listener drops that anonymous listener's reference to the activity; the held
    // view is then released as well.
    relativeBackClickedView.setOnClickListener(null);
    relativeBackClickedView = null;
    btSendcodeClickedView.setOnClickListener(null);
    btSendcodeClickedView = null;
    btTijiaoClickedView.setOnClickListener(null);
    btTijiaoClickedView = null;
    btQuxiaoClickedView.setOnClickListener(null);
    btQuxiaoClickedView = null;
    zIdClickedView.setOnClickListener(null);
    zIdClickedView = null;
    fIdClickedView.setOnClickListener(null);
    fIdClickedView = null;
  }
}
