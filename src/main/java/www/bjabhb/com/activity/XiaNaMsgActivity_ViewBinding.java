/*
 * Connects XiaNaMsgActivity's annotated view fields and click handler to the views of its layout,
 * then disconnects them. The constructor looks up each id in a source view, assigns the view to
 * its field, and gives the back, title and phone views a listener that forwards to onViewClicked.
 * unbind clears all of this once.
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

/**
 * Keeps the activity and the three clickable views so unbind can later null the fields and remove
 * the listeners.
 */
public class XiaNaMsgActivity_ViewBinding implements Unbinder {
  private XiaNaMsgActivity target;

  private View relativeBackView;

  private View toolbarTvView;

  private View tvTelView;

  public XiaNaMsgActivity_ViewBinding(XiaNaMsgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public XiaNaMsgActivity_ViewBinding(final XiaNaMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws otherwise.
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onViewClicked once. The view reached here is also the one the switch in onViewClicked
    // tests by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv, "field 'toolbarTv' and method 'onViewClicked'");
    target.toolbarTv = Utils.castView(view, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    toolbarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZatu = Utils.findRequiredViewAsType(source, R.id.tv_zatu, "field 'tvZatu'", TextView.class);
    target.tvXiaona = Utils.findRequiredViewAsType(source, R.id.tv_xiaona, "field 'tvXiaona'", TextView.class);
    target.tvCsname = Utils.findRequiredViewAsType(source, R.id.tv_csname, "field 'tvCsname'", TextView.class);
    target.tvHezhunRongji = Utils.findRequiredViewAsType(source, R.id.tv_hezhun_rongji, "field 'tvHezhunRongji'", TextView.class);
    target.tvUseRongji = Utils.findRequiredViewAsType(source, R.id.tv_use_rongji, "field 'tvUseRongji'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The phone number view both fills tvTel and carries the click that starts the call flow.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.etStartime = Utils.findRequiredViewAsType(source, R.id.et_startime, "field 'etStartime'", TextView.class);
    target.etEndtime = Utils.findRequiredViewAsType(source, R.id.et_endtime, "field 'etEndtime'", TextView.class);
    // This is bound like the others, although onViewClicked handles only the back, title and
    // number ids.
    target.imgTel = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'imgTel'", ImageView.class);
    target.linearData = Utils.findRequiredViewAsType(source, R.id.linear_data, "field 'linearData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XiaNaMsgActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvZatu = null;
    target.tvXiaona = null;
    target.tvCsname = null;
    target.tvHezhunRongji = null;
    target.tvUseRongji = null;
    target.tvCity = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvPrice = null;
    target.tvMsg = null;
    target.etStartime = null;
    target.etEndtime = null;
    target.imgTel = null;
    target.linearData = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    toolbarTvView.setOnClickListener(null);
    toolbarTvView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
  }
}
