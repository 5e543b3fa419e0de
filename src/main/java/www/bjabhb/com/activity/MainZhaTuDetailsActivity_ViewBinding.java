/*
 * Binds MainZhaTuDetailsActivity's views to its fields through ButterKnife and wires two clickable
 * views to the activity's onViewClicked(View). The constructor looks up every required view under
 * the source root and stores each into the target's field. It keeps the two clickable views so
 * that unbind can detach their listeners later. unbind undoes all of this once: it clears the view
 * fields and the listeners, and it refuses a second call.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainZhaTuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MainZhaTuDetailsActivity target;

  /**
   * Back view, kept only so unbind can remove the click listener attached to it.
   */
  private View view7f090256;

  /**
   * The btBlack view, kept for the same reason.
   */
  private View view7f090060;

  public MainZhaTuDetailsActivity_ViewBinding(MainZhaTuDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainZhaTuDetailsActivity_ViewBinding(final MainZhaTuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    view7f090256 = view;
    // Both click handlers pass the clicked view, so onViewClicked must tell the back view and
    // btBlack apart by that argument. The debouncing listener drops clicks that follow too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.img0 = Utils.findRequiredViewAsType(source, R.id.img0, "field 'img0'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_black, "field 'btBlack' and method 'onViewClicked'");
    target.btBlack = Utils.castView(view, R.id.bt_black, "field 'btBlack'", Button.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainZhaTuDetailsActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvContacts = null;
    target.tvTel = null;
    target.llTel = null;
    target.tvContent = null;
    target.img0 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.tvTime = null;
    target.btBlack = null;

    // Detaching the listeners drops the anonymous handlers' references to the activity.
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
