/*
 * Wires ZhaTuChanPinManageActivity's toolbar, two menu rows and back button to its fields. Clicks
 * on all three clickable views go to its single onViewClicked, which tells them apart by view id.
 * Lookups happen in the two-argument constructor against the given root; the one-argument form
 * uses the window decor view. unbind reverses every assignment, detaches all three listeners and
 * must be called only once.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ZhaTuChanPinManageActivity_ViewBinding implements Unbinder {
  private ZhaTuChanPinManageActivity target;

  /**
   * Each clickable view is kept here, separate from the activity field, so unbind can remove its
   * listener after the field is nulled.
   */
  private View viewRlayoutContent;

  private View viewRlayoutSelect;

  private View viewRelativeBack;

  public ZhaTuChanPinManageActivity_ViewBinding(ZhaTuChanPinManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaTuChanPinManageActivity_ViewBinding(final ZhaTuChanPinManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing or wrongly typed view throws during binding, with the quoted description naming
    // the field and method affected.
    view = Utils.findRequiredView(source, R.id.rlayout_content, "field 'rlayoutContent' and method 'onViewClicked'");
    target.rlayoutContent = Utils.castView(view, R.id.rlayout_content, "field 'rlayoutContent'", RelativeLayout.class);
    viewRlayoutContent = view;
    // All three listeners forward to the same method, so onViewClicked must switch on v.getId() to
    // know which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_select, "field 'rlayoutSelect' and method 'onViewClicked'");
    target.rlayoutSelect = Utils.castView(view, R.id.rlayout_select, "field 'rlayoutSelect'", RelativeLayout.class);
    viewRlayoutSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaTuChanPinManageActivity target = this.target;
    // After the first unbind target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.rlayoutContent = null;
    target.rlayoutSelect = null;
    target.relativeBack = null;

    // The views still hold anonymous listeners that capture target; setting them to null lets the
    // activity be released along with its views.
    viewRlayoutContent.setOnClickListener(null);
    viewRlayoutContent = null;
    viewRlayoutSelect.setOnClickListener(null);
    viewRlayoutSelect = null;
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
  }
}
