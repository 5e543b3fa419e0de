/*
 * Wires a RegisterTypeActivity to its views. The constructor finds each required id under a root
 * view, assigns nineteen activity fields, and attaches a debouncing click listener to seventeen of
 * them, all forwarding to the activity's onViewClicked. The toolbar and its title text are bound
 * as fields only. unbind may be called at most once; it detaches every listener and nulls the
 * target, every activity field and every stored view, so neither side keeps the other alive.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class RegisterTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private RegisterTypeActivity target;

  /**
   * There is one field per clickable view, kept only so unbind can detach its listener. Each holds
   * the same instance as the matching activity field.
   */
  private View relativeBackView;

  private View zhengfuView;

  private View newsView;

  private View jiansheView;

  private View chaichuView;

  private View zhuangxiuView;

  private View sgchengbaoView;

  private View sgfenbaoView;

  private View yunshuView;

  private View xiaonaView;

  private View jixieView;

  private View cheliangView;

  private View zhiyuanzheView;

  private View qunzhongView;

  private View pingtaiView;

  private View otherView;

  private View gongchengjixieView;

  public RegisterTypeActivity_ViewBinding(RegisterTypeActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout has to
    // be set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is found once as a plain View, cast for the activity field, then reused for the
   * listener. A missing id or a wrong type throws IllegalStateException with the quoted
   * description.
   */
  public RegisterTypeActivity_ViewBinding(final RegisterTypeActivity target, View source) {
    this.target = target;

    View view;
    // relative_back is wired like the category rows, so its click also arrives in onViewClicked,
    // where that method finishes the activity.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener drops a click that comes before its posted re-enable has run,
    // across all such listeners. This narrows the chance that a quick double tap on a row starts
    // RegisterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text and the toolbar have no click handler, so unbind only nulls them.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The category rows all follow one pattern: find, cast to LinearLayout, remember, attach
    // listener. Adding a row means repeating all four steps and also adding a field here, an
    // unbind entry, and an id and case in the activity.
    view = Utils.findRequiredView(source, R.id.ll_zhengfu, "field 'llZhengfu' and method 'onViewClicked'");
    target.llZhengfu = Utils.castView(view, R.id.ll_zhengfu, "field 'llZhengfu'", LinearLayout.class);
    zhengfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jianshe, "field 'llJianshe' and method 'onViewClicked'");
    target.llJianshe = Utils.castView(view, R.id.ll_jianshe, "field 'llJianshe'", LinearLayout.class);
    jiansheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chaichu, "field 'llChaichu' and method 'onViewClicked'");
    target.llChaichu = Utils.castView(view, R.id.ll_chaichu, "field 'llChaichu'", LinearLayout.class);
    chaichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangxiu, "field 'llZhuangxiu' and method 'onViewClicked'");
    target.llZhuangxiu = Utils.castView(view, R.id.ll_zhuangxiu, "field 'llZhuangxiu'", LinearLayout.class);
    zhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sgchengbao, "field 'llSgchengbao' and method 'onViewClicked'");
    target.llSgchengbao = Utils.castView(view, R.id.ll_sgchengbao, "field 'llSgchengbao'", LinearLayout.class);
    sgchengbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sgfenbao, "field 'llSgfenbao' and method 'onViewClicked'");
    target.llSgfenbao = Utils.castView(view, R.id.ll_sgfenbao, "field 'llSgfenbao'", LinearLayout.class);
    sgfenbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunshu, "field 'llYunshu' and method 'onViewClicked'");
    target.llYunshu = Utils.castView(view, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
    yunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaona, "field 'llXiaona' and method 'onViewClicked'");
    target.llXiaona = Utils.castView(view, R.id.ll_xiaona, "field 'llXiaona'", LinearLayout.class);
    xiaonaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jixie, "field 'llJixie' and method 'onViewClicked'");
    target.llJixie = Utils.castView(view, R.id.ll_jixie, "field 'llJixie'", LinearLayout.class);
    jixieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cheliang, "field 'llCheliang' and method 'onViewClicked'");
    target.llCheliang = Utils.castView(view, R.id.ll_cheliang, "field 'llCheliang'", LinearLayout.class);
    cheliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiyuanzhe, "field 'llZhiyuanzhe' and method 'onViewClicked'");
    target.llZhiyuanzhe = Utils.castView(view, R.id.ll_zhiyuanzhe, "field 'llZhiyuanzhe'", LinearLayout.class);
    zhiyuanzheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qunzhong, "field 'llQunzhong' and method 'onViewClicked'");
    target.llQunzhong = Utils.castView(view, R.id.ll_qunzhong, "field 'llQunzhong'", LinearLayout.class);
    qunzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingtai, "field 'llPingtai' and method 'onViewClicked'");
    target.llPingtai = Utils.castView(view, R.id.ll_pingtai, "field 'llPingtai'", LinearLayout.class);
    pingtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_gongchengjixie is bound last here even though its switch case comes second. The binding
    // order does not affect which code it sends.
    view = Utils.findRequiredView(source, R.id.ll_gongchengjixie, "field 'llGongchengjixie' and method 'onViewClicked'");
    target.llGongchengjixie = Utils.castView(view, R.id.ll_gongchengjixie, "field 'llGongchengjixie'", LinearLayout.class);
    gongchengjixieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTypeActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field nulling, so a second call fails at the guard even if a
    // later step throws.
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree; the activity object
    // itself is not otherwise changed.
    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.llZhengfu = null;
    target.llNews = null;
    target.llJianshe = null;
    target.llChaichu = null;
    target.llZhuangxiu = null;
    target.llSgchengbao = null;
    target.llSgfenbao = null;
    target.llYunshu = null;
    target.llXiaona = null;
    target.llJixie = null;
    target.llCheliang = null;
    target.llZhiyuanzhe = null;
    target.llQunzhong = null;
    target.llPingtai = null;
    target.llOther = null;
    target.llGongchengjixie = null;

    // Removing each listener breaks the link from the view to the anonymous class, which captures
    // the activity; the stored view is then dropped too.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    zhengfuView.setOnClickListener(null);
    zhengfuView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    jiansheView.setOnClickListener(null);
    jiansheView = null;
    chaichuView.setOnClickListener(null);
    chaichuView = null;
    zhuangxiuView.setOnClickListener(null);
    zhuangxiuView = null;
    sgchengbaoView.setOnClickListener(null);
    sgchengbaoView = null;
    sgfenbaoView.setOnClickListener(null);
    sgfenbaoView = null;
    yunshuView.setOnClickListener(null);
    yunshuView = null;
    xiaonaView.setOnClickListener(null);
    xiaonaView = null;
    jixieView.setOnClickListener(null);
    jixieView = null;
    cheliangView.setOnClickListener(null);
    cheliangView = null;
    zhiyuanzheView.setOnClickListener(null);
    zhiyuanzheView = null;
    qunzhongView.setOnClickListener(null);
    qunzhongView = null;
    pingtaiView.setOnClickListener(null);
    pingtaiView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    gongchengjixieView.setOnClickListener(null);
    gongchengjixieView = null;
  }
}
