/*
 * Connects the @BindView fields and the @OnClick handler of XiaoNaDetailsActivity to the views of
 * a layout, and undoes this in unbind. The constructor looks up each view by id and assigns it to
 * the matching field. Utils.findRequiredView, findRequiredViewAsType and castView throw an
 * IllegalStateException naming the field when a view is missing or of the wrong type. The confirm,
 * cancel and back views get listeners that forward to onViewClicked, and those views are kept so
 * that unbind can detach the listeners again.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class XiaoNaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private XiaoNaDetailsActivity target;

  /**
   * The three clickable views are held only so that unbind can remove their listeners.
   */
  private View btQuedingClickView;

  private View btQuxiaoClickView;

  private View relativeBackClickView;

  /**
   * Binds against the activity window's decor view, so each id is looked up in the whole window
   * content.
   */
  public XiaoNaDetailsActivity_ViewBinding(XiaoNaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoNaDetailsActivity_ViewBinding(final XiaoNaDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found untyped, so the same object can be cast
    // into its field and also given a listener.
    View view;
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.vShigong = Utils.findRequiredView(source, R.id.v_shigong, "field 'vShigong'");
    target.etYaoqiuShigong = Utils.findRequiredViewAsType(source, R.id.et_yaoqiu_shigong, "field 'etYaoqiuShigong'", TextView.class);
    target.tvSshigong = Utils.findRequiredViewAsType(source, R.id.tv_Sshigong, "field 'tvSshigong'", TextView.class);
    target.tvKeshiyongShigong = Utils.findRequiredViewAsType(source, R.id.tv_keshiyong_shigong, "field 'tvKeshiyongShigong'", TextView.class);
    target.llShigong = Utils.findRequiredViewAsType(source, R.id.ll_shigong, "field 'llShigong'", LinearLayout.class);
    target.etCountShigong = Utils.findRequiredViewAsType(source, R.id.et_count_shigong, "field 'etCountShigong'", EditText.class);
    target.llShuruShigong = Utils.findRequiredViewAsType(source, R.id.ll_shuru_shigong, "field 'llShuruShigong'", LinearLayout.class);
    target.vYunshu = Utils.findRequiredView(source, R.id.v_yunshu, "field 'vYunshu'");
    target.etYaoqiuYunshu = Utils.findRequiredViewAsType(source, R.id.et_yaoqiu_yunshu, "field 'etYaoqiuYunshu'", TextView.class);
    target.tvSyunshu = Utils.findRequiredViewAsType(source, R.id.tv_Syunshu, "field 'tvSyunshu'", TextView.class);
    target.tvKyunshu = Utils.findRequiredViewAsType(source, R.id.tv_Kyunshu, "field 'tvKyunshu'", TextView.class);
    target.tvTelName = Utils.findRequiredViewAsType(source, R.id.tv_telname, "field 'tvTelName'", TextView.class);
    target.llYunshu = Utils.findRequiredViewAsType(source, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
    target.etCountYunshu = Utils.findRequiredViewAsType(source, R.id.et_count_yunshu, "field 'etCountYunshu'", EditText.class);
    target.llShuruYunshu = Utils.findRequiredViewAsType(source, R.id.ll_shuru_yunshu, "field 'llShuruYunshu'", LinearLayout.class);
    target.etIphone = Utils.findRequiredViewAsType(source, R.id.et_iphone, "field 'etIphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_queding, "field 'btQueding' and method 'onViewClicked'");
    target.btQueding = Utils.castView(view, R.id.bt_queding, "field 'btQueding'", Button.class);
    btQuedingClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the reset
    // posted by the previous click, so a quick double tap on confirm gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    btQuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup order has no effect; each id is found independently in source.
    target.etTelName = Utils.findRequiredViewAsType(source, R.id.et_telname, "field 'etTelName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShebeiNum = Utils.findRequiredViewAsType(source, R.id.tv_shebei_num, "field 'tvShebeiNum'", TextView.class);
    target.tvCheliangNum = Utils.findRequiredViewAsType(source, R.id.tv_cheliang_num, "field 'tvCheliangNum'", TextView.class);
    target.llShebei = Utils.findRequiredViewAsType(source, R.id.ll_shebei, "field 'llShebei'", LinearLayout.class);
    target.llCheliang = Utils.findRequiredViewAsType(source, R.id.ll_cheliang, "field 'llCheliang'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read and then cleared before any field is touched, so a second unbind call throws
    // instead of running again.
    XiaoNaDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding view references after unbinding.
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvTel = null;
    target.vShigong = null;
    target.etYaoqiuShigong = null;
    target.tvSshigong = null;
    target.tvKeshiyongShigong = null;
    target.llShigong = null;
    target.etCountShigong = null;
    target.llShuruShigong = null;
    target.vYunshu = null;
    target.etYaoqiuYunshu = null;
    target.tvSyunshu = null;
    target.tvKyunshu = null;
    target.tvTelName = null;
    target.llYunshu = null;
    target.etCountYunshu = null;
    target.llShuruYunshu = null;
    target.etIphone = null;
    target.btQueding = null;
    target.btQuxiao = null;
    target.etTelName = null;
    target.relativeBack = null;
    target.tvShebeiNum = null;
    target.tvCheliangNum = null;
    target.llShebei = null;
    target.llCheliang = null;
    target.tvPrice = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener objects.
    btQuedingClickView.setOnClickListener(null);
    btQuedingClickView = null;
    btQuxiaoClickView.setOnClickListener(null);
    btQuxiaoClickView = null;
    relativeBackClickView.setOnClickListener(null);
    relativeBackClickView = null;
  }
}
