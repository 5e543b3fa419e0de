/*
 * Binds the views of a FaBaoMsgActivity layout to the activity's fields and routes clicks on three
 * of them to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor
 * looks up each id in a source view and casts it to the field's type. For the back, cesuan and tel
 * views it also keeps the view and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class FaBaoMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that is already
   * released.
   */
  private FaBaoMsgActivity target;

  /**
   * Kept separately from target.relativeBack so that unbind can still detach the listener after
   * the target's fields have been nulled.
   */
  private View relativeBackView;

  private View tvCesuanView;

  private View tvTelView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found by id.
   */
  public FaBaoMsgActivity_ViewBinding(FaBaoMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so a layout without
   * any of these sixteen ids fails here and not on first use.
   */
  public FaBaoMsgActivity_ViewBinding(final FaBaoMsgActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description string names both the field and the click method, so an error for this id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.linearDanwei = Utils.findRequiredViewAsType(source, R.id.linear_danwei, "field 'linearDanwei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cesuan, "field 'tvCesuan' and method 'onViewClicked'");
    target.tvCesuan = Utils.castView(view, R.id.tv_cesuan, "field 'tvCesuan'", TextView.class);
    tvCesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZatu = Utils.findRequiredViewAsType(source, R.id.tv_zatu, "field 'tvZatu'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.imgTel = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'imgTel'", ImageView.class);
    target.tvPrivce = Utils.findRequiredViewAsType(source, R.id.tv_privce, "field 'tvPrivce'", TextView.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
  }

  /**
   * Calling unbind twice throws, because the first call sets target to null and the check below
   * catches the second.
   */
  @Override
  public void unbind() {
    FaBaoMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.tvCity = null;
    target.tvName = null;
    target.relativeBack = null;
    target.tvMsg = null;
    target.tvDate = null;
    target.tvType = null;
    target.linearDanwei = null;
    target.tvCesuan = null;
    target.tvTel = null;
    target.tvZatu = null;
    target.tvDateEnd = null;
    target.imgTel = null;
    target.tvPrivce = null;
    target.tvGonggao = null;

    // Removing the listeners also drops the anonymous classes' reference to the activity, so the
    // views no longer keep it reachable.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    tvCesuanView.setOnClickListener(null);
    tvCesuanView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
  }
}
