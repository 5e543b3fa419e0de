/*
 * Binds LiuYanManageActivity's six view fields by id and points the back row and the three menu
 * rows at its single onViewClicked handler, then clears all of it in unbind. When built with just
 * the activity, the views come from the window's decor view, so the layout must be set first. Four
 * views get listeners, while the toolbar and its title are only assigned. Every lookup throws if
 * an id is missing or the view has the wrong type.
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

public class LiuYanManageActivity_ViewBinding implements Unbinder {
  private LiuYanManageActivity target;

  /**
   * Holds the four clickable views separately from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View relativeBackView;

  private View rlayoutLiuyanView;

  private View rlayoutSelectView;

  private View rlayoutGuanzhuView;

  public LiuYanManageActivity_ViewBinding(LiuYanManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanManageActivity_ViewBinding(final LiuYanManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each clickable view is found once, cast into its field, stored here and given a debounced
    // listener; the same view object serves all three uses.
    view = Utils.findRequiredView(source, R.id.rlayout_liuyan, "field 'rlayoutLiuyan' and method 'onViewClicked'");
    target.rlayoutLiuyan = Utils.castView(view, R.id.rlayout_liuyan, "field 'rlayoutLiuyan'", RelativeLayout.class);
    rlayoutLiuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_select, "field 'rlayoutSelect' and method 'onViewClicked'");
    target.rlayoutSelect = Utils.castView(view, R.id.rlayout_select, "field 'rlayoutSelect'", RelativeLayout.class);
    rlayoutSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_guanzhu, "field 'rlayoutGuanzhu' and method 'onViewClicked'");
    target.rlayoutGuanzhu = Utils.castView(view, R.id.rlayout_guanzhu, "field 'rlayoutGuanzhu'", RelativeLayout.class);
    rlayoutGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiuYanManageActivity target = this.target;
    // Clearing target first means a repeat call reaches the check above and throws rather than
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.rlayoutLiuyan = null;
    target.rlayoutSelect = null;
    target.rlayoutGuanzhu = null;

    // Listeners are removed through the stored references, since the target's fields were already
    // set to null just above.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    rlayoutLiuyanView.setOnClickListener(null);
    rlayoutLiuyanView = null;
    rlayoutSelectView.setOnClickListener(null);
    rlayoutSelectView = null;
    rlayoutGuanzhuView.setOnClickListener(null);
    rlayoutGuanzhuView = null;
  }
}
