/*
 * Binds CreateQRImageActivity's annotated fields to views found under a root view, and routes
 * clicks on the back, refresh and save views to onViewClicked. The constructor does every lookup
 * at once. unbind reverses this by nulling each field and detaching the three listeners, and it
 * may run only once.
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
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;

public class CreateQRImageActivity_ViewBinding implements Unbinder {
  private CreateQRImageActivity target;

  private View viewRelativeBack;

  private View viewTvSave;

  private View viewTvRefresh;

  /**
   * Uses the window's decor view as the search root, so every bound view must exist once the
   * content view has been set.
   */
  public CreateQRImageActivity_ViewBinding(CreateQRImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateQRImageActivity_ViewBinding(final CreateQRImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method from the description string
    // when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    // The raw view is kept so that unbind can remove its listener after the field is nulled.
    viewRelativeBack = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick burst does not call
    // onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", StatusBarHeightView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateQRImageActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.img = null;
    target.tvRefresh = null;
    target.top = null;
    target.linear = null;
    target.tvCenter = null;
    target.tvSave = null;

    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
