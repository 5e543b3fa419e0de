/*
 * Looks up each required view of ZhaTuContentActivity's layout and stores it into the activity's
 * matching field. It also wires the back area, the add-image text and the commit button to the
 * activity's single onViewClicked handler. The constructor does all lookups at once and fails fast
 * if any id is missing or has the wrong widget type. unbind reverses this by nulling the activity
 * fields and detaching the three click listeners, and it may be called only once.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ZhaTuContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ZhaTuContentActivity target;

  /**
   * The three clickable views are kept here as well as in the activity, so unbind can still detach
   * their listeners after the activity fields are nulled.
   */
  private View viewRelativeBack;

  private View viewTvAddImg;

  private View viewBtnCommit;

  public ZhaTuContentActivity_ViewBinding(ZhaTuContentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaTuContentActivity_ViewBinding(final ZhaTuContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, putting this description string
    // into the error message; castView then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops further clicks until the
    // main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    viewTvAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaTuContentActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.edtTitle = null;
    target.edtName = null;
    target.edtTel = null;
    target.edtMsg = null;
    target.tvAddImg = null;
    target.recycle = null;
    target.btnCommit = null;

    // Listeners are cleared on the retained views so the anonymous listeners, which capture the
    // activity, are released.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewTvAddImg.setOnClickListener(null);
    viewTvAddImg = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
