/*
 * Binds the views of ZhaTuDetailsActivity's layout into its fields: the toolbar, the title,
 * contact, phone, content and time text, the phone row and five image slots. Only the back area
 * and the delete button get click listeners here, both routed to onViewClicked; the activity sets
 * up the thumbnail clicks itself. unbind nulls every bound field, detaches those two listeners,
 * and may run only once.
 */
package www.bjabhb.com.activity.mymessageactivity;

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

public class ZhaTuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ZhaTuDetailsActivity target;

  /**
   * Kept separately so the listeners can be removed even after the activity's fields are cleared.
   */
  private View viewRelativeBack;

  private View viewBtDelete;

  public ZhaTuDetailsActivity_ViewBinding(ZhaTuDetailsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaTuDetailsActivity_ViewBinding(final ZhaTuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing; castView then throws if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one before calling onViewClicked.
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
    // The five image slots are bound without listeners here; the activity's initListener attaches
    // their click handlers.
    target.img0 = Utils.findRequiredViewAsType(source, R.id.img0, "field 'img0'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    viewBtDelete = view;
    // The delete button gets the same debounced routing, so it reaches onViewClicked, which starts
    // the delete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaTuDetailsActivity target = this.target;
    // Throws on a second call instead of nulling fields twice.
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
    target.btDelete = null;

    // Only the two views that received listeners in the constructor need them cleared.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewBtDelete.setOnClickListener(null);
    viewBtDelete = null;
  }
}
