/*
 * Binds the views of an order screen to fields of an OrderMsgActivity and wires their clicks, then
 * undoes both. The constructor looks up each view by resource id under a root view, checks its
 * type, and stores it on the activity. Nineteen clickable views also get a debouncing listener
 * that forwards to the activity's one onViewClicked(View) handler, so that handler must tell views
 * apart by the View it receives. Those nineteen views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind is meant to run once after construction; it
 * clears the activity's fields and the listeners, and a second call throws.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class OrderMsgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null value is how a
   * later unbind call detects that bindings were already cleared.
   */
  private OrderMsgActivity target;

  /**
   * Each of these nineteen fields keeps one clickable view so unbind can remove its listener after
   * the matching activity field has been nulled. Each is assigned exactly once in the constructor.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tvFinishView;
  private View tvEndView;
  private View tv4View;
  private View tvPauseView;
  private View relativeBackView;
  private View tvXiaonaStatusView;
  private View tvZatuStatusView;
  private View tvXiugaiView;
  private View etStartimeView;
  private View etEndtimeView;
  private View tvShebeiAddView;
  private View tvShebeiOkView;
  private View tvChelaingAddView;
  private View tvCheliangOkView;
  private View tvOrderMsgGonggaoDateView;
  private View relativeFabuView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. It must run after the activity's content view is set, or the required lookups fail and
   * throw.
   */
  public OrderMsgActivity_ViewBinding(OrderMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException, naming the
   * field from the description string, when an id is missing or the view has the wrong type. A
   * layout change that removes any listed id therefore breaks construction, not a later access.
   * The target parameter is final because the click listeners below capture it.
   */
  public OrderMsgActivity_ViewBinding(final OrderMsgActivity target, View source) {
    this.target = target;

    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused for every clickable view: it holds the found view while it is cast into the activity
    // field, stored in this object's field, and given a listener.
    View view;
    // The description names both the field and the click method so that a failure message points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // The listener forwards to the activity's shared handler. ButterKnife's debouncing listener
    // drops a further click that arrives before the previous one is released on the next
    // main-thread pass, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as tv1: look up, cast to TextView, keep for unbind, route clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is only stored here; its adapter and layout manager are not set in this class.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tv1Pro = Utils.findRequiredViewAsType(source, R.id.tv1_pro, "field 'tv1Pro'", TextView.class);
    // Bound as a plain View, so any view type at this id is accepted; only its presence is
    // checked.
    target.tv1Line = Utils.findRequiredView(source, R.id.tv1_line, "field 'tv1Line'");
    target.tv2Pro = Utils.findRequiredViewAsType(source, R.id.tv2_pro, "field 'tv2Pro'", TextView.class);
    target.tv2Line = Utils.findRequiredView(source, R.id.tv2_line, "field 'tv2Line'");
    // Clickable views and display-only views are interleaved; the order of lookups does not
    // matter, since each one is independent of the others.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to RelativeLayout, so a different container type at this id throws during binding.
    target.relativeBottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relativeBottom'", RelativeLayout.class);
    target.tv3Pro = Utils.findRequiredViewAsType(source, R.id.tv3_pro, "field 'tv3Pro'", TextView.class);
    target.tv3Line = Utils.findRequiredView(source, R.id.tv3_line, "field 'tv3Line'");
    target.tv4Pro = Utils.findRequiredViewAsType(source, R.id.tv4_pro, "field 'tv4Pro'", TextView.class);
    target.tv4Line = Utils.findRequiredView(source, R.id.tv4_line, "field 'tv4Line'");
    target.tv5Pro = Utils.findRequiredViewAsType(source, R.id.tv5_pro, "field 'tv5Pro'", TextView.class);
    target.tv5Line = Utils.findRequiredView(source, R.id.tv5_line, "field 'tv5Line'");
    target.tv6Pro = Utils.findRequiredViewAsType(source, R.id.tv6_pro, "field 'tv6Pro'", TextView.class);
    target.tvOrderMsgDanwei = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_danwei, "field 'tvOrderMsgDanwei'", TextView.class);
    target.tvOrderMsgAddr = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_addr, "field 'tvOrderMsgAddr'", TextView.class);
    target.tvOrderMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_date, "field 'tvOrderMsgDate'", TextView.class);
    target.tvAccommodation = Utils.findRequiredViewAsType(source, R.id.tv_accommodation, "field 'tvAccommodation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Note the id is spelled linear_Addr with a capital A, unlike the other ids; the field name
    // does not follow the id exactly.
    target.linearAddr = Utils.findRequiredViewAsType(source, R.id.linear_Addr, "field 'linearAddr'", LinearLayout.class);
    // Another entry point into the shared click handler; onViewClicked receives this view and must
    // branch on it.
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onViewClicked'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    tvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderMsgDanweiName = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_danwei_name, "field 'tvOrderMsgDanweiName'", TextView.class);
    target.linearDanwei = Utils.findRequiredViewAsType(source, R.id.linear_danwei, "field 'linearDanwei'", LinearLayout.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    // The whole RelativeLayout is the click target here, not a text view, so taps anywhere inside
    // the container reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaona_status, "field 'tvXiaonaStatus' and method 'onViewClicked'");
    target.tvXiaonaStatus = Utils.castView(view, R.id.tv_xiaona_status, "field 'tvXiaonaStatus'", TextView.class);
    tvXiaonaStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zatu_status, "field 'tvZatuStatus' and method 'onViewClicked'");
    target.tvZatuStatus = Utils.castView(view, R.id.tv_zatu_status, "field 'tvZatuStatus'", TextView.class);
    tvZatuStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the line views, topPro is stored untyped as a View.
    target.topPro = Utils.findRequiredView(source, R.id.top_pro, "field 'topPro'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.text1Pro = Utils.findRequiredViewAsType(source, R.id.text1_pro, "field 'text1Pro'", TextView.class);
    target.text2Pro = Utils.findRequiredViewAsType(source, R.id.text2_pro, "field 'text2Pro'", TextView.class);
    target.text3Pro = Utils.findRequiredViewAsType(source, R.id.text3_pro, "field 'text3Pro'", TextView.class);
    target.text4Pro = Utils.findRequiredViewAsType(source, R.id.text4_pro, "field 'text4Pro'", TextView.class);
    target.text5Pro = Utils.findRequiredViewAsType(source, R.id.text5_pro, "field 'text5Pro'", TextView.class);
    target.text6Pro = Utils.findRequiredViewAsType(source, R.id.text6_pro, "field 'text6Pro'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The only EditText bound in this class; an EditText or a subclass must sit at this id, or the
    // cast check throws. It gets no click listener.
    target.tvOrderMsgPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_price, "field 'tvOrderMsgPrice'", EditText.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onViewClicked'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    tvXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite the et prefix, the field is typed TextView. An EditText at this id would still pass,
    // since EditText extends TextView.
    view = Utils.findRequiredView(source, R.id.et_startime, "field 'etStartime' and method 'onViewClicked'");
    target.etStartime = Utils.castView(view, R.id.et_startime, "field 'etStartime'", TextView.class);
    etStartimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_endtime, "field 'etEndtime' and method 'onViewClicked'");
    target.etEndtime = Utils.castView(view, R.id.et_endtime, "field 'etEndtime'", TextView.class);
    etEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The LinearLayout containers bound here and below (xiaonaLinearDate, linearShebei,
    // linearCheliang, linearGonggao, linearGonggaoDate) are only stored for the activity's use and
    // get no listeners.
    target.xiaonaLinearDate = Utils.findRequiredViewAsType(source, R.id.xiaona_linear_date, "field 'xiaonaLinearDate'", LinearLayout.class);
    target.tvOrderMsgUnit = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_unit, "field 'tvOrderMsgUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shebei_add, "field 'tvShebeiAdd' and method 'onViewClicked'");
    target.tvShebeiAdd = Utils.castView(view, R.id.tv_shebei_add, "field 'tvShebeiAdd'", TextView.class);
    tvShebeiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as TextView although named like an edit field; the cast accepts any TextView subclass.
    target.edtShebei = Utils.findRequiredViewAsType(source, R.id.edt_shebei, "field 'edtShebei'", TextView.class);
    // The id tv_shebei_sub is bound to the field tvShebeiOk; lookups go by id, so renaming either
    // side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.tv_shebei_sub, "field 'tvShebeiOk' and method 'onViewClicked'");
    target.tvShebeiOk = Utils.castView(view, R.id.tv_shebei_sub, "field 'tvShebeiOk'", TextView.class);
    tvShebeiOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearShebei = Utils.findRequiredViewAsType(source, R.id.linear_shebei, "field 'linearShebei'", LinearLayout.class);
    // The id and field both read chelaing, while the matching text and confirm views below use
    // cheliang; the spellings must match the layout ids exactly as written.
    view = Utils.findRequiredView(source, R.id.tv_chelaing_add, "field 'tvChelaingAdd' and method 'onViewClicked'");
    target.tvChelaingAdd = Utils.castView(view, R.id.tv_chelaing_add, "field 'tvChelaingAdd'", TextView.class);
    tvChelaingAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtCheliang = Utils.findRequiredViewAsType(source, R.id.edt_cheliang, "field 'edtCheliang'", TextView.class);
    // As with tvShebeiOk, the id tv_cheliang_sub feeds the field tvCheliangOk.
    view = Utils.findRequiredView(source, R.id.tv_cheliang_sub, "field 'tvCheliangOk' and method 'onViewClicked'");
    target.tvCheliangOk = Utils.castView(view, R.id.tv_cheliang_sub, "field 'tvCheliangOk'", TextView.class);
    tvCheliangOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearCheliang = Utils.findRequiredViewAsType(source, R.id.linear_cheliang, "field 'linearCheliang'", LinearLayout.class);
    target.tvOrderMsgGonggao = Utils.findRequiredViewAsType(source, R.id.tv_orderMsg_gonggao, "field 'tvOrderMsgGonggao'", TextView.class);
    target.linearGonggao = Utils.findRequiredViewAsType(source, R.id.linear_gonggao, "field 'linearGonggao'", LinearLayout.class);
    // The date view is clickable and also stored, so the activity can both handle taps on it and
    // update its text.
    view = Utils.findRequiredView(source, R.id.tv_orderMsg_gonggao_date, "field 'tvOrderMsgGonggaoDate' and method 'onViewClicked'");
    target.tvOrderMsgGonggaoDate = Utils.castView(view, R.id.tv_orderMsg_gonggao_date, "field 'tvOrderMsgGonggaoDate'", TextView.class);
    tvOrderMsgGonggaoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearGonggaoDate = Utils.findRequiredViewAsType(source, R.id.linear_gonggao_date, "field 'linearGonggaoDate'", LinearLayout.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.tvGonggaoDateLable = Utils.findRequiredViewAsType(source, R.id.tv_gonggao_date_lable, "field 'tvGonggaoDateLable'", TextView.class);
    // Last clickable binding; relativeFabu is a RelativeLayout like relativeBack, so taps anywhere
    // inside it reach the shared handler.
    view = Utils.findRequiredView(source, R.id.relative_fabu, "field 'relativeFabu' and method 'onViewClicked'");
    target.relativeFabu = Utils.castView(view, R.id.relative_fabu, "field 'relativeFabu'", RelativeLayout.class);
    relativeFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference this binding created: the activity's view fields and each stored
   * view's click listener.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity can still be
    // reached for nulling its fields.
    OrderMsgActivity target = this.target;
    // A second unbind, or one after the field was otherwise nulled, fails loudly rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks this binding as spent before any other work, so the check
    // above catches every repeat call.
    this.target = null;

    // Every field the constructor set on the activity is nulled here, so the activity keeps no
    // references to its old views. Accessing any of them after unbind yields null.
    target.toolbarTv = null;
    target.toolbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recycle = null;
    target.tv1Pro = null;
    target.tv1Line = null;
    target.tv2Pro = null;
    target.tv2Line = null;
    target.tvFinish = null;
    target.tvEnd = null;
    target.tv4 = null;
    target.relativeBottom = null;
    target.tv3Pro = null;
    target.tv3Line = null;
    target.tv4Pro = null;
    target.tv4Line = null;
    target.tv5Pro = null;
    target.tv5Line = null;
    target.tv6Pro = null;
    target.tvOrderMsgDanwei = null;
    target.tvOrderMsgAddr = null;
    target.tvOrderMsgDate = null;
    target.tvAccommodation = null;
    target.tvStartTime = null;
    target.linearAddr = null;
    target.tvPause = null;
    target.tvOrderMsgDanweiName = null;
    target.linearDanwei = null;
    target.linearDate = null;
    target.relativeBack = null;
    target.tvXiaonaStatus = null;
    target.tvZatuStatus = null;
    target.topPro = null;
    target.tvNum = null;
    target.tvAddress = null;
    target.text1Pro = null;
    target.text2Pro = null;
    target.text3Pro = null;
    target.text4Pro = null;
    target.text5Pro = null;
    target.text6Pro = null;
    target.tvPrice = null;
    target.tvOrderMsgPrice = null;
    target.linearPrice = null;
    target.tvXiugai = null;
    target.etStartime = null;
    target.etEndtime = null;
    target.xiaonaLinearDate = null;
    target.tvOrderMsgUnit = null;
    target.tvShebeiAdd = null;
    target.edtShebei = null;
    target.tvShebeiOk = null;
    target.linearShebei = null;
    target.tvChelaingAdd = null;
    target.edtCheliang = null;
    target.tvCheliangOk = null;
    target.linearCheliang = null;
    target.tvOrderMsgGonggao = null;
    target.linearGonggao = null;
    target.tvOrderMsgGonggaoDate = null;
    target.linearGonggaoDate = null;
    target.tvGonggao = null;
    target.tvGonggaoDateLable = null;
    target.relativeFabu = null;

    // Each listener is removed before the reference is dropped; otherwise the view would keep its
    // listener, and through it the captured activity, alive. These fields are all non-null here
    // because the constructor sets each one or throws.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    tvXiaonaStatusView.setOnClickListener(null);
    tvXiaonaStatusView = null;
    tvZatuStatusView.setOnClickListener(null);
    tvZatuStatusView = null;
    tvXiugaiView.setOnClickListener(null);
    tvXiugaiView = null;
    etStartimeView.setOnClickListener(null);
    etStartimeView = null;
    etEndtimeView.setOnClickListener(null);
    etEndtimeView = null;
    tvShebeiAddView.setOnClickListener(null);
    tvShebeiAddView = null;
    tvShebeiOkView.setOnClickListener(null);
    tvShebeiOkView = null;
    tvChelaingAddView.setOnClickListener(null);
    tvChelaingAddView = null;
    tvCheliangOkView.setOnClickListener(null);
    tvCheliangOkView = null;
    tvOrderMsgGonggaoDateView.setOnClickListener(null);
    tvOrderMsgGonggaoDateView = null;
    // Final pair: after this, this object holds no views and no activity, and only a repeat call,
    // which throws above, can touch it again.
    relativeFabuView.setOnClickListener(null);
    relativeFabuView = null;
  }
}
