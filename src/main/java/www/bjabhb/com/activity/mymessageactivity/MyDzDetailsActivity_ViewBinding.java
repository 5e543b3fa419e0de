/*
 * Wires the detail screen's views into MyDzDetailsActivity fields by id, and later clears them.
 * The constructor looks up each required view under the source view and casts it to the declared
 * type. It attaches debounced click listeners to the back and save containers, and both forward
 * the clicked view to the same onViewClicked, so the activity tells them apart by that view. Both
 * clickable views are kept in fields so unbind can detach their listeners after nulling every
 * target field. A binding can be unbound only once.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MyDzDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private MyDzDetailsActivity target;

  /**
   * Kept so unbind can remove the listener installed on the back container.
   */
  private View relativeBackView;

  private View saveView;

  public MyDzDetailsActivity_ViewBinding(MyDzDetailsActivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyDzDetailsActivity_ViewBinding(final MyDzDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or if the view is not of the
    // given type. A layout that drops one of these ids therefore fails here, at bind time, rather
    // than later through a null field.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so onViewClicked must branch on its id to separate back from
        // save.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the back container: the view is bound, kept for unbind, and routed to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display fields bound without listeners.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFbName = Utils.findRequiredViewAsType(source, R.id.tv_fb_name, "field 'tvFbName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvConstructionwasteType = Utils.findRequiredViewAsType(source, R.id.tv_constructionwaste_type, "field 'tvConstructionwasteType'", TextView.class);
    target.tvZtNum = Utils.findRequiredViewAsType(source, R.id.tv_zt_num, "field 'tvZtNum'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvDriverId = Utils.findRequiredViewAsType(source, R.id.tv_driver_id, "field 'tvDriverId'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvAlterTransportId = Utils.findRequiredViewAsType(source, R.id.tv_alter_transport_id, "field 'tvAlterTransportId'", TextView.class);
    target.tvAlterTransportName = Utils.findRequiredViewAsType(source, R.id.tv_alter_transport_name, "field 'tvAlterTransportName'", TextView.class);
    target.tvConstructionId = Utils.findRequiredViewAsType(source, R.id.tv_construction_id, "field 'tvConstructionId'", TextView.class);
    target.tvAlterShigongName = Utils.findRequiredViewAsType(source, R.id.tv_alter_shigong_name, "field 'tvAlterShigongName'", TextView.class);
    target.tvAlterShigongDanwei = Utils.findRequiredViewAsType(source, R.id.tv_alter_shigong_danwei, "field 'tvAlterShigongDanwei'", TextView.class);
    target.tvAbsorptiveId = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_id, "field 'tvAbsorptiveId'", TextView.class);
    target.tvAbsorptiveName = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_name, "field 'tvAbsorptiveName'", TextView.class);
    target.tvAbsorptiveDanwei = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_danwei, "field 'tvAbsorptiveDanwei'", TextView.class);
    target.tvAlterAbsorptiveId = Utils.findRequiredViewAsType(source, R.id.tv_alter_absorptive_id, "field 'tvAlterAbsorptiveId'", TextView.class);
    target.tvLoadingCoordinate = Utils.findRequiredViewAsType(source, R.id.tv_loading_coordinate, "field 'tvLoadingCoordinate'", TextView.class);
    target.tvUnloadingCoordinate = Utils.findRequiredViewAsType(source, R.id.tv_unloading_coordinate, "field 'tvUnloadingCoordinate'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAlterTime = Utils.findRequiredViewAsType(source, R.id.tv_alter_time, "field 'tvAlterTime'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDzDetailsActivity target = this.target;
    // A second call to unbind is rejected here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.rlv = null;
    target.refreshlayout = null;
    target.relativeBack = null;
    target.save = null;
    target.toolbarTitle = null;
    target.tvNum = null;
    target.tvFbName = null;
    target.tvProjectName = null;
    target.tvAddress = null;
    target.tvConstructionwasteType = null;
    target.tvZtNum = null;
    target.tvPlateNumber = null;
    target.tvDriverId = null;
    target.tvDriverName = null;
    target.tvAlterTransportId = null;
    target.tvAlterTransportName = null;
    target.tvConstructionId = null;
    target.tvAlterShigongName = null;
    target.tvAlterShigongDanwei = null;
    target.tvAbsorptiveId = null;
    target.tvAbsorptiveName = null;
    target.tvAbsorptiveDanwei = null;
    target.tvAlterAbsorptiveId = null;
    target.tvLoadingCoordinate = null;
    target.tvUnloadingCoordinate = null;
    target.tvCreateTime = null;
    target.tvAlterTime = null;
    target.llBg = null;
    target.tvEmpty = null;

    // Detaches the listeners, which capture target, so the views no longer reach the activity
    // through them.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
