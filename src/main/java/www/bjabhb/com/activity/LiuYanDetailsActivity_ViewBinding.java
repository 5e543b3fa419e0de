/*
 * Binds the views of a message-details screen to the fields of LiuYanDetailsActivity and sends
 * clicks on the delete button and on the back area to the activity's onViewClicked(View). The
 * constructor looks up each view by id under a root view and casts it to the widget type the field
 * expects. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field and both listeners, and it can succeed only once per binding.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class LiuYanDetailsActivity_ViewBinding implements Unbinder {
  private LiuYanDetailsActivity target;

  private View btDeleteView;

  private View relativeBackView;

  public LiuYanDetailsActivity_ViewBinding(LiuYanDetailsActivity target) {
    // With no root given, the search starts at the activity's window decor view, so the activity's
    // layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanDetailsActivity_ViewBinding(final LiuYanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.img0 = Utils.findRequiredViewAsType(source, R.id.img0, "field 'img0'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The delete view is looked up once and then used for both the field and the listener, so the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    // The debouncing listener passes only the first of several rapid taps to doClick. The activity
    // gets the tapped view, so one handler can tell delete from back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiuYanDetailsActivity target = this.target;
    // target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvTel = null;
    target.tvContacts = null;
    target.tvNum = null;
    target.tvContent = null;
    target.img0 = null;
    target.img1 = null;
    target.img2 = null;
    target.tvTime = null;
    target.btDelete = null;
    target.relativeBack = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
