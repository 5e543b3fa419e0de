/*
 * Connects a MyFragment to the views of its inflated layout and later severs that connection. The
 * constructor looks up each required view by resource id under a root view, casts it where a
 * specific widget type is needed, and stores it in the fragment's fields. Many of the views also
 * get a debounced click listener that forwards to the fragment's single onViewClicked handler. The
 * clickable views are kept in fields here so that unbind can later detach their listeners. Call
 * the constructor once per inflated layout and unbind exactly once, when that view hierarchy is no
 * longer used.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

/**
 * Implements ButterKnife's Unbinder, so unbind is the only operation a holder of this binding can
 * call after construction.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and a null
   * value makes a repeated unbind throw.
   */
  private MyFragment target;

  /**
   * Each of these View fields holds a view that received a click listener. Unbind needs them to
   * remove those listeners, because the fragment's own fields are already nulled by the time the
   * listeners are removed.
   */
  private View imgUserView;

  private View llWanshanView;

  private View llChengyuanView;

  private View llShebeiView;

  private View llJubaoView;

  private View llCheliangView;

  private View llXiaonaView;

  private View llSijiView;

  private View llXianchangView;

  private View llUpdatePawView;

  private View llLianheView;

  private View lianheExitView;

  private View llCheckUserNameView;

  private View llLiuyanbanView;

  private View llZhatuguanliView;

  private View llLoginView;

  private View llChangeView;

  /**
   * Source is the root of the fragment's layout. Every lookup is required: a missing id, or a view
   * of the wrong type, throws at this point, and the fields after the failing one are left unset.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be cast into the fragment field,
    // stored locally and given a listener.
    View view;
    // The description string is used only in the exception message when the id is not found. It
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onViewClicked'");
    // Casting separately from the lookup lets the uncast View be stored for listener removal while
    // the fragment receives the typed ImageView.
    target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", ImageView.class);
    imgUserView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method with the clicked view as argument. The
        // fragment must therefore tell the clicks apart by the view, for example by its id, and
        // any new clickable view needs a matching case there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wanshan, "field 'llWanshan' and method 'onViewClicked'");
    target.llWanshan = Utils.castView(view, R.id.ll_wanshan, "field 'llWanshan'", LinearLayout.class);
    llWanshanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chengyuan, "field 'llChengyuan' and method 'onViewClicked'");
    target.llChengyuan = Utils.castView(view, R.id.ll_chengyuan, "field 'llChengyuan'", LinearLayout.class);
    llChengyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shebei, "field 'llShebei' and method 'onViewClicked'");
    target.llShebei = Utils.castView(view, R.id.ll_shebei, "field 'llShebei'", LinearLayout.class);
    llShebeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jubao, "field 'llJubao' and method 'onViewClicked'");
    target.llJubao = Utils.castView(view, R.id.ll_jubao, "field 'llJubao'", LinearLayout.class);
    llJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cheliang, "field 'llCheliang' and method 'onViewClicked'");
    target.llCheliang = Utils.castView(view, R.id.ll_cheliang, "field 'llCheliang'", LinearLayout.class);
    llCheliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaona, "field 'llXiaona' and method 'onViewClicked'");
    target.llXiaona = Utils.castView(view, R.id.ll_xiaona, "field 'llXiaona'", LinearLayout.class);
    llXiaonaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_siji, "field 'llSiji' and method 'onViewClicked'");
    target.llSiji = Utils.castView(view, R.id.ll_siji, "field 'llSiji'", LinearLayout.class);
    llSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianchang, "field 'llXianchang' and method 'onViewClicked'");
    target.llXianchang = Utils.castView(view, R.id.ll_xianchang, "field 'llXianchang'", LinearLayout.class);
    llXianchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_paw, "field 'llUpdatePaw' and method 'onViewClicked'");
    target.llUpdatePaw = Utils.castView(view, R.id.ll_update_paw, "field 'llUpdatePaw'", LinearLayout.class);
    llUpdatePawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianhe, "field 'llLianhe' and method 'onViewClicked'");
    target.llLianhe = Utils.castView(view, R.id.ll_lianhe, "field 'llLianhe'", LinearLayout.class);
    llLianheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id and the field name differ here (ll_lianhe_exit versus lianheExit). Renaming either
    // one means changing both the lookup and the field.
    view = Utils.findRequiredView(source, R.id.ll_lianhe_exit, "field 'lianheExit' and method 'onViewClicked'");
    target.lianheExit = Utils.castView(view, R.id.ll_lianhe_exit, "field 'lianheExit'", LinearLayout.class);
    lianheExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call. No View field is kept for them
    // because they have no listener to detach.
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvLoginId = Utils.findRequiredViewAsType(source, R.id.tv_login_id, "field 'tvLoginId'", TextView.class);
    target.tvLoginTel = Utils.findRequiredViewAsType(source, R.id.tv_login_tel, "field 'tvLoginTel'", TextView.class);
    // Only the LinearLayout type is enforced for this view. No click handling is attached.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The id uses mixed case (ll_CheckUserName) and has to match the layout resource exactly.
    view = Utils.findRequiredView(source, R.id.ll_CheckUserName, "field 'llCheckUserName' and method 'onViewClicked'");
    target.llCheckUserName = Utils.castView(view, R.id.ll_CheckUserName, "field 'llCheckUserName'", LinearLayout.class);
    llCheckUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_liuyanban, "field 'llLiuyanban' and method 'onViewClicked'");
    target.llLiuyanban = Utils.castView(view, R.id.ll_liuyanban, "field 'llLiuyanban'", LinearLayout.class);
    llLiuyanbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhatuguanli, "field 'llZhatuguanli' and method 'onViewClicked'");
    target.llZhatuguanli = Utils.castView(view, R.id.ll_zhatuguanli, "field 'llZhatuguanli'", LinearLayout.class);
    llZhatuguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These v-prefixed fields are typed as plain View, so no cast or type check is done. Any
    // widget with the id satisfies them.
    target.vWanshan = Utils.findRequiredView(source, R.id.v_wanshan, "field 'vWanshan'");
    target.vXiugaimima = Utils.findRequiredView(source, R.id.v_xiugaimima, "field 'vXiugaimima'");
    target.vYonghushenhe = Utils.findRequiredView(source, R.id.v_yonghushenhe, "field 'vYonghushenhe'");
    target.vChengyuanguanli = Utils.findRequiredView(source, R.id.v_chengyuanguanli, "field 'vChengyuanguanli'");
    target.vSijiguanli = Utils.findRequiredView(source, R.id.v_sijiguanli, "field 'vSijiguanli'");
    target.vXianchang = Utils.findRequiredView(source, R.id.v_xianchang, "field 'vXianchang'");
    target.vShebeiguanli = Utils.findRequiredView(source, R.id.v_shebeiguanli, "field 'vShebeiguanli'");
    target.vCheliangguanli = Utils.findRequiredView(source, R.id.v_cheliangguanli, "field 'vCheliangguanli'");
    target.vXiaonachangsuo = Utils.findRequiredView(source, R.id.v_xiaonachangsuo, "field 'vXiaonachangsuo'");
    target.vZhatuzaisheng = Utils.findRequiredView(source, R.id.v_zhatuzaisheng, "field 'vZhatuzaisheng'");
    target.vLiuyanguanli = Utils.findRequiredView(source, R.id.v_liuyanguanli, "field 'vLiuyanguanli'");
    target.vJubaoguanli = Utils.findRequiredView(source, R.id.v_jubaoguanli, "field 'vJubaoguanli'");
    // Bound after the plain views. Each lookup is independent, so this order only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    llChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last required lookup. If it fails, every earlier field and listener is already set, but the
    // constructor still throws.
    target.userPresent = Utils.findRequiredViewAsType(source, R.id.user_present, "field 'userPresent'", TextView.class);
  }

  /**
   * Releases everything the constructor set, so the fragment does not keep references to a view
   * hierarchy that is no longer in use.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind. At that point the field references have already been
    // cleared, so calling it again is a caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fragment's fields are touched, so this
    // binding no longer points at the fragment once unbind has run.
    this.target = null;

    // Every field set in the constructor is nulled, including the display-only ones. Fragment code
    // that runs after unbind and reads these fields will get null.
    target.imgUser = null;
    target.llWanshan = null;
    target.llChengyuan = null;
    target.llShebei = null;
    target.llJubao = null;
    target.llCheliang = null;
    target.llXiaona = null;
    target.llSiji = null;
    target.llXianchang = null;
    target.llUpdatePaw = null;
    target.llLianhe = null;
    target.lianheExit = null;
    target.tvLoginName = null;
    target.tvLoginId = null;
    target.tvLoginTel = null;
    target.ll = null;
    target.llCheckUserName = null;
    target.llLiuyanban = null;
    target.llZhatuguanli = null;
    target.llLogin = null;
    target.vWanshan = null;
    target.vXiugaimima = null;
    target.vYonghushenhe = null;
    target.vChengyuanguanli = null;
    target.vSijiguanli = null;
    target.vXianchang = null;
    target.vShebeiguanli = null;
    target.vCheliangguanli = null;
    target.vXiaonachangsuo = null;
    target.vZhatuzaisheng = null;
    target.vLiuyanguanli = null;
    target.vJubaoguanli = null;
    target.llChange = null;
    target.userPresent = null;

    // The listeners capture the fragment, so removing them from each retained view drops the
    // view-to-fragment reference. The local View fields are then nulled as well.
    imgUserView.setOnClickListener(null);
    imgUserView = null;
    llWanshanView.setOnClickListener(null);
    llWanshanView = null;
    llChengyuanView.setOnClickListener(null);
    llChengyuanView = null;
    llShebeiView.setOnClickListener(null);
    llShebeiView = null;
    llJubaoView.setOnClickListener(null);
    llJubaoView = null;
    llCheliangView.setOnClickListener(null);
    llCheliangView = null;
    llXiaonaView.setOnClickListener(null);
    llXiaonaView = null;
    llSijiView.setOnClickListener(null);
    llSijiView = null;
    llXianchangView.setOnClickListener(null);
    llXianchangView = null;
    llUpdatePawView.setOnClickListener(null);
    llUpdatePawView = null;
    llLianheView.setOnClickListener(null);
    llLianheView = null;
    lianheExitView.setOnClickListener(null);
    lianheExitView = null;
    llCheckUserNameView.setOnClickListener(null);
    llCheckUserNameView = null;
    llLiuyanbanView.setOnClickListener(null);
    llLiuyanbanView = null;
    llZhatuguanliView.setOnClickListener(null);
    llZhatuguanliView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    // Removing the llChange listener and clearing its field finishes releasing the clickable views
    // that the constructor stored.
    llChangeView.setOnClickListener(null);
    llChangeView = null;
  }
}
