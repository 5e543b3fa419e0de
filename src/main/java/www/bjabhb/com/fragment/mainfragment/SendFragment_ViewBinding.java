/*
 * Wires a fragment's form views to its fields and routes their clicks back to the fragment. The
 * constructor looks up each view by resource id inside the given root view, casts it to the
 * expected widget type and stores it in the matching field of the SendFragment. Ten of those views
 * also get a click listener, and all ten call the same onViewClicked method. The constructor must
 * run once the root view exists, before the fragment reads any bound field. unbind() reverses that
 * work: it empties every field and detaches every listener, and it can run only once per binding.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class SendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is set in the constructor and set back to null by unbind(),
   * which uses the null to detect a second unbind.
   */
  private SendFragment target;

  /**
   * References to the ten clickable views, kept only so that unbind() can remove their listeners
   * after the fragment's own fields have been nulled.
   */
  private View etStarTimeView;
  private View etEndTimeView;
  private View btSgGView;
  private View btSgZView;
  private View btSgDView;
  private View btYsGView;
  private View btYsZView;
  private View btYsDView;
  private View btTijiaoView;
  private View tvCityView;

  /**
   * source is the root of the inflated layout that holds every id used below. A missing id, or a
   * view that is not of the requested class, raises an exception whose message names the field. A
   * half-built binding therefore never reaches the fragment quietly.
   */
  public SendFragment_ViewBinding(final SendFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view. The raw View is needed three times: for
    // the cast into the fragment field, for the stored reference and for attaching the listener.
    View view;
    target.etSite = Utils.findRequiredViewAsType(source, R.id.et_site, "field 'etSite'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    // Clickable views take two steps, a lookup and then a cast. That way the same uncast View can
    // be kept in etStarTimeView for unbind(). The description names both the field and the method
    // so that a lookup failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.et_startime, "field 'etStarTime' and method 'onViewClicked'");
    target.etStarTime = Utils.castView(view, R.id.et_startime, "field 'etStarTime'", TextView.class);
    etStarTimeView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // been posted back to the main thread. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to this one method with the tapped view. The fragment must
        // therefore tell the source apart from v itself, for example by its id. Each listener
        // captures the final target parameter, not the field, so it keeps calling the fragment
        // even after unbind() has nulled this.target.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_endtime, "field 'etEndTime' and method 'onViewClicked'");
    target.etEndTime = Utils.castView(view, R.id.et_endtime, "field 'etEndTime'", TextView.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only hold input use the single-call lookup, which finds and casts in one step. No
    // View reference is kept for them because no listener has to be removed later.
    target.etSgWorkPower = Utils.findRequiredViewAsType(source, R.id.et_sg_work_power1, "field 'etSgWorkPower'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sg_g, "field 'btSgG' and method 'onViewClicked'");
    target.btSgG = Utils.castView(view, R.id.bt_sg_g, "field 'btSgG'", Button.class);
    btSgGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sg_z, "field 'btSgZ' and method 'onViewClicked'");
    target.btSgZ = Utils.castView(view, R.id.bt_sg_z, "field 'btSgZ'", Button.class);
    btSgZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sg_d, "field 'btSgD' and method 'onViewClicked'");
    target.btSgD = Utils.castView(view, R.id.bt_sg_d, "field 'btSgD'", Button.class);
    btSgDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYsWorkPower = Utils.findRequiredViewAsType(source, R.id.et_ys_work_power1, "field 'etYsWorkPower'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ys_g, "field 'btYsG' and method 'onViewClicked'");
    target.btYsG = Utils.castView(view, R.id.bt_ys_g, "field 'btYsG'", Button.class);
    btYsGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ys_z, "field 'btYsZ' and method 'onViewClicked'");
    target.btYsZ = Utils.castView(view, R.id.bt_ys_z, "field 'btYsZ'", Button.class);
    btYsZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ys_d, "field 'btYsD' and method 'onViewClicked'");
    target.btYsD = Utils.castView(view, R.id.bt_ys_d, "field 'btYsD'", Button.class);
    btYsDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'etTell'", EditText.class);
    // The button bound to bt_tijiao goes through the same onViewClicked as the time fields and the
    // G, Z and D buttons. Any difference in how they behave lies entirely in how the fragment
    // dispatches on the view.
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These radio buttons, radio groups, check boxes and layouts are only looked up. No change
    // listeners are attached here, so any response to their state has to be registered or read by
    // the fragment itself.
    target.radioSgOK = Utils.findRequiredViewAsType(source, R.id.radio_SgOK, "field 'radioSgOK'", RadioButton.class);
    target.radioSgNO = Utils.findRequiredViewAsType(source, R.id.radio_SgNO, "field 'radioSgNO'", RadioButton.class);
    target.radioYs = Utils.findRequiredViewAsType(source, R.id.radioYs, "field 'radioYs'", RadioGroup.class);
    target.radioSg = Utils.findRequiredViewAsType(source, R.id.radioSg, "field 'radioSg'", RadioGroup.class);
    target.llSg = Utils.findRequiredViewAsType(source, R.id.ll_sg, "field 'llSg'", LinearLayout.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.radioXiaonaOK = Utils.findRequiredViewAsType(source, R.id.radio_xiaonaOK, "field 'radioXiaonaOK'", RadioButton.class);
    target.radioXiaonaNO = Utils.findRequiredViewAsType(source, R.id.radio_xiaonaNO, "field 'radioXiaonaNO'", RadioButton.class);
    target.radioGroupXNXK = Utils.findRequiredViewAsType(source, R.id.radioGroupXNXK, "field 'radioGroupXNXK'", RadioGroup.class);
    target.ckZhatu = Utils.findRequiredViewAsType(source, R.id.ck_zhatu, "field 'ckZhatu'", CheckBox.class);
    target.ckZaotu = Utils.findRequiredViewAsType(source, R.id.ck_zaotu, "field 'ckZaotu'", CheckBox.class);
    target.ckShashi = Utils.findRequiredViewAsType(source, R.id.ck_shashi, "field 'ckShashi'", CheckBox.class);
    target.ckHunningtu = Utils.findRequiredViewAsType(source, R.id.ck_hunningtu, "field 'ckHunningtu'", CheckBox.class);
    target.ckFeiqiwu = Utils.findRequiredViewAsType(source, R.id.ck_feiqiwu, "field 'ckFeiqiwu'", CheckBox.class);
    target.ckOther = Utils.findRequiredViewAsType(source, R.id.ck_other, "field 'ckOther'", CheckBox.class);
    target.radioYsOK = Utils.findRequiredViewAsType(source, R.id.radio_YsOK, "field 'radioYsOK'", RadioButton.class);
    target.radioYsNO = Utils.findRequiredViewAsType(source, R.id.radio_YsNO, "field 'radioYsNO'", RadioButton.class);
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edtDes'", EditText.class);
    // tv_city is the only clickable view bound after the plain fields. Its position in this
    // sequence has no effect, because each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only located. Its adapter and layout manager are not set here and must
    // be supplied by the fragment before it can show items.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.llRlv = Utils.findRequiredViewAsType(source, R.id.ll_rlv, "field 'llRlv'", LinearLayout.class);
    target.tvShowAddr = Utils.findRequiredViewAsType(source, R.id.tv_show_addr, "field 'tvShowAddr'", TextView.class);
    target.llShowAddr = Utils.findRequiredViewAsType(source, R.id.ll_show_addr, "field 'llShowAddr'", LinearLayout.class);
    target.linearShigongjiebao = Utils.findRequiredViewAsType(source, R.id.linear_shigongjiebao, "field 'linearShigongjiebao'", LinearLayout.class);
    target.linearYunshujiebao = Utils.findRequiredViewAsType(source, R.id.linear_yunshu_jiebao, "field 'linearYunshujiebao'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShebeiAll = Utils.findRequiredViewAsType(source, R.id.et_shebei_all, "field 'etShebeiAll'", EditText.class);
    target.etCheliangAll = Utils.findRequiredViewAsType(source, R.id.et_cheliang_all, "field 'etCheliangAll'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.priceCar = Utils.findRequiredViewAsType(source, R.id.price_car, "field 'priceCar'", RadioButton.class);
    target.priceDun = Utils.findRequiredViewAsType(source, R.id.price_dun, "field 'priceDun'", RadioButton.class);
    // Last lookup. Once it returns, every field declared for the fragment is non-null, since each
    // lookup above either succeeds or throws.
    target.priceGp = Utils.findRequiredViewAsType(source, R.id.price_gp, "field 'priceGp'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SendFragment target = this.target;
    // A second call fails fast instead of clearing fields that may already belong to a newer
    // binding of the same fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before any other work. Even if a later line throws,
    // this binding cannot be unbound again.
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old views, and through them the old
    // context, reachable after the view hierarchy is gone. After this point the fragment must not
    // touch these fields until it is bound again.
    target.etSite = null;
    target.etCount = null;
    target.etStarTime = null;
    target.etEndTime = null;
    target.etSgWorkPower = null;
    target.btSgG = null;
    target.btSgZ = null;
    target.btSgD = null;
    target.etYsWorkPower = null;
    target.btYsG = null;
    target.btYsZ = null;
    target.btYsD = null;
    target.etTell = null;
    target.btTijiao = null;
    target.radioSgOK = null;
    target.radioSgNO = null;
    target.radioYs = null;
    target.radioSg = null;
    target.llSg = null;
    target.llYs = null;
    target.radioXiaonaOK = null;
    target.radioXiaonaNO = null;
    target.radioGroupXNXK = null;
    target.ckZhatu = null;
    target.ckZaotu = null;
    target.ckShashi = null;
    target.ckHunningtu = null;
    target.ckFeiqiwu = null;
    target.ckOther = null;
    target.radioYsOK = null;
    target.radioYsNO = null;
    target.edtDes = null;
    target.tvCity = null;
    target.rlv = null;
    target.llRlv = null;
    target.tvShowAddr = null;
    target.llShowAddr = null;
    target.linearShigongjiebao = null;
    target.linearYunshujiebao = null;
    target.etName = null;
    target.etShebeiAll = null;
    target.etCheliangAll = null;
    target.etPrice = null;
    target.priceCar = null;
    target.priceDun = null;
    target.priceGp = null;

    // Each listener captures the fragment. Removing it means a view that outlives this point no
    // longer keeps the fragment reachable or calls into it. The stored reference is then cleared
    // as well.
    etStarTimeView.setOnClickListener(null);
    etStarTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    btSgGView.setOnClickListener(null);
    btSgGView = null;
    btSgZView.setOnClickListener(null);
    btSgZView = null;
    btSgDView.setOnClickListener(null);
    btSgDView = null;
    btYsGView.setOnClickListener(null);
    btYsGView = null;
    btYsZView.setOnClickListener(null);
    btYsZView = null;
    btYsDView.setOnClickListener(null);
    btYsDView = null;
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
    // Last of the ten clickable views. After this line the binding holds no references at all.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
