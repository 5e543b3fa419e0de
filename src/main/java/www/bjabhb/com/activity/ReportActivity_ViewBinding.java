/*
 * Connects ReportActivity's @BindView fields and its click handler to views in its layout using
 * ButterKnife helpers. The two-argument constructor looks up each id, casts it to the field's type
 * and assigns it, then registers a debouncing click listener on the back, add-image and commit
 * views that calls onViewClicked. unbind reverses this by nulling every bound field and clearing
 * the three listeners, and a second call throws.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ReportActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewRelativeBack;

  private View viewTvAddImg;

  private View viewBtnCommit;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Binds against the window's decor view, so setContentView must already have run for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // Repeated taps in quick succession are suppressed before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    viewTvAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.edtPeople = Utils.findRequiredViewAsType(source, R.id.edt_people, "field 'edtPeople'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind fails here instead of touching the target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.edtTitle = null;
    target.edtMsg = null;
    target.tvAddImg = null;
    target.btnCommit = null;
    target.recycle = null;
    target.edtPeople = null;
    target.edtPhone = null;

    // Clearing listeners drops the anonymous classes' references to the activity.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewTvAddImg.setOnClickListener(null);
    viewTvAddImg = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
