/*
 * Binds the posting screen's twelve views into the activity's fields. Taps on the back area, the
 * add-photo text and the submit button all go to the single onViewClicked, which tells them apart
 * by view id. A required lookup fails at construction when its id is missing from the layout.
 * unbind may run once, and it nulls the fields and detaches all three listeners.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class LiuYanliuyanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to refuse a second call.
   */
  private LiuYanliuyanActivity target;

  /**
   * Only the three clickable views are kept, so that unbind can detach their listeners.
   */
  private View relativeBackView;

  private View tvAddImgView;

  private View btnCommitView;

  public LiuYanliuyanActivity_ViewBinding(LiuYanliuyanActivity target) {
    // The decor view serves as the lookup root, so every id below must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanliuyanActivity_ViewBinding(final LiuYanliuyanActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast, stored and given a listener before the local view
    // variable is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.radioRlv = Utils.findRequiredViewAsType(source, R.id.radioRlv, "field 'radioRlv'", RecyclerView.class);
    target.radioGrop = Utils.findRequiredViewAsType(source, R.id.radioGrop, "field 'radioGrop'", RadioGroup.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    tvAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // All three listeners call the same method, so a new clickable id needs both a listener here
    // and a case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiuYanliuyanActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.edtTitle = null;
    target.edtName = null;
    target.edtTel = null;
    target.radioRlv = null;
    target.radioGrop = null;
    target.edtMsg = null;
    target.tvAddImg = null;
    target.recycle = null;
    target.btnCommit = null;

    // Detaching each listener releases the activity reference captured by its anonymous class.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    tvAddImgView.setOnClickListener(null);
    tvAddImgView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
