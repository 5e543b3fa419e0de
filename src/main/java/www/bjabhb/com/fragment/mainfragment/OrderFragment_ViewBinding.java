/*
 * Binds the views of an OrderFragment's layout to the fragment's fields and sends clicks on
 * thirteen of those views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id under the given root and casts it to the field's widget type. For each
 * clickable view it also keeps its own reference, so unbind can later remove the listener. The
 * binding holds the fragment as target until unbind, which must run once; it clears the fragment's
 * view fields and detaches every listener.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private OrderFragment target;
  
  /**
   * The clickable views are held here, apart from the fragment's fields, because unbind nulls the
   * fragment's fields before it removes listeners. One clickable view, dangtianDataClickable, has
   * no fragment field at all.
   */
  private View tv1Clickable;
  
  private View tv2Clickable;
  
  private View tv3Clickable;
  
  private View tv4Clickable;
  
  private View tv5Clickable;
  
  private View relativeOrderStartWorkerClickable;
  
  private View relativeOrderStartCarTakeClickable;
  
  private View relativeOrderStartCarSwitchClickable;
  
  private View relativeOrderDelTakeClickable;
  
  private View relativeOrderDelSwitchClickable;
  
  private View relativeOrderEndWorkerClickable;
  
  private View relativeOrderNumClickable;
  
  private View dangtianDataClickable;
  
  /**
   * source is the root of the inflated layout. Every lookup is required, so one missing id or one
   * wrong widget type stops the whole binding with an error. The quoted string in each call is
   * only the text used in that error.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;
    
    View view;
    // findRequiredView fails with an error naming 'tv1' and 'onViewClicked' when R.id.tv1 is
    // absent. It returns a plain View, which is cast on the next line.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    // castView checks that the view is a TextView before it is stored into the fragment. The same
    // View is then kept as tv1Clickable for unbind.
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1Clickable = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All thirteen listeners call the same method, so the fragment must tell the sources apart
        // by the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields that only display content use findRequiredViewAsType, which finds and casts in one
    // step and attaches no listener. These need only to be nulled in unbind.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field imgae is filled from R.id.image. The field name and the id differ, so renaming
    // either one means updating this line and the matching line in unbind.
    target.imgae = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgae'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_order_start_worker, "field 'relativeOrderStartWorker' and method 'onViewClicked'");
    target.relativeOrderStartWorker = Utils.castView(view, R.id.relative_order_start_worker, "field 'relativeOrderStartWorker'", RelativeLayout.class);
    relativeOrderStartWorkerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_order_start_car_take, "field 'relativeOrderStartCarTake' and method 'onViewClicked'");
    target.relativeOrderStartCarTake = Utils.castView(view, R.id.relative_order_start_car_take, "field 'relativeOrderStartCarTake'", RelativeLayout.class);
    relativeOrderStartCarTakeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_order_start_car_switch, "field 'relativeOrderStartCarSwitch' and method 'onViewClicked'");
    target.relativeOrderStartCarSwitch = Utils.castView(view, R.id.relative_order_start_car_switch, "field 'relativeOrderStartCarSwitch'", RelativeLayout.class);
    relativeOrderStartCarSwitchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_order_del_take, "field 'relativeOrderDelTake' and method 'onViewClicked'");
    target.relativeOrderDelTake = Utils.castView(view, R.id.relative_order_del_take, "field 'relativeOrderDelTake'", RelativeLayout.class);
    relativeOrderDelTakeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_order_del_switch, "field 'relativeOrderDelSwitch' and method 'onViewClicked'");
    target.relativeOrderDelSwitch = Utils.castView(view, R.id.relative_order_del_switch, "field 'relativeOrderDelSwitch'", RelativeLayout.class);
    relativeOrderDelSwitchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_order_end_worker, "field 'relativeOrderEndWorker' and method 'onViewClicked'");
    target.relativeOrderEndWorker = Utils.castView(view, R.id.relative_order_end_worker, "field 'relativeOrderEndWorker'", RelativeLayout.class);
    relativeOrderEndWorkerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linearMenu = Utils.findRequiredViewAsType(source, R.id.linear_menu, "field 'linearMenu'", LinearLayout.class);
    target.tvOrderStartWorker = Utils.findRequiredViewAsType(source, R.id.tv_order_start_worker, "field 'tvOrderStartWorker'", TextView.class);
    target.imgRight4 = Utils.findRequiredViewAsType(source, R.id.img_right4, "field 'imgRight4'", ImageView.class);
    target.imgRight5 = Utils.findRequiredViewAsType(source, R.id.img_right5, "field 'imgRight5'", ImageView.class);
    target.imgRight6 = Utils.findRequiredViewAsType(source, R.id.img_right6, "field 'imgRight6'", ImageView.class);
    target.tvOrderEndWorker = Utils.findRequiredViewAsType(source, R.id.tv_order_end_worker, "field 'tvOrderEndWorker'", TextView.class);
    target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.img_right2, "field 'imgRight2'", ImageView.class);
    target.imgRight3 = Utils.findRequiredViewAsType(source, R.id.img_right3, "field 'imgRight3'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The SwipeRefreshLayout is only bound here. Any refresh listener has to be set by the
    // fragment itself.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgRight1 = Utils.findRequiredViewAsType(source, R.id.img_right1, "field 'imgRight1'", ImageView.class);
    target.tvZhuangcheTake = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_take, "field 'tvZhuangcheTake'", TextView.class);
    target.tvZhuangcheJiaojie = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_jiaojie, "field 'tvZhuangcheJiaojie'", TextView.class);
    target.tvXiecheZhuangche = Utils.findRequiredViewAsType(source, R.id.tv_xieche_zhuangche, "field 'tvXiecheZhuangche'", TextView.class);
    target.tvXiecheJiaojie = Utils.findRequiredViewAsType(source, R.id.tv_xieche_jiaojie, "field 'tvXiecheJiaojie'", TextView.class);
    // relativeOrderNum is clickable like the other relative layouts but is bound after the plain
    // fields. The order of lookups does not matter, because each one reads only from source.
    view = Utils.findRequiredView(source, R.id.relative_order_num, "field 'relativeOrderNum' and method 'onViewClicked'");
    target.relativeOrderNum = Utils.castView(view, R.id.relative_order_num, "field 'relativeOrderNum'", RelativeLayout.class);
    relativeOrderNumClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is looked up for its click alone. It has no fragment field, so
    // dangtianDataClickable is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.relative_order_dangtian_data, "method 'onViewClicked'");
    dangtianDataClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A click here reaches the same onViewClicked as the others, carrying the id
        // relative_order_dangtian_data.
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after this.target has been
    // set to null.
    OrderFragment target = this.target;
    // A second call to unbind throws instead of clearing again. Callers must pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so a repeat call is rejected even if a later
    // step were to fail.
    this.target = null;
    
    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object itself stays alive. After this, fragment code that touches these fields without
    // rebinding gets a null.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.recycle = null;
    target.recycle1 = null;
    target.tv5 = null;
    target.imgae = null;
    target.relativeOrderStartWorker = null;
    target.relativeOrderStartCarTake = null;
    target.relativeOrderStartCarSwitch = null;
    target.relativeOrderDelTake = null;
    target.relativeOrderDelSwitch = null;
    target.relativeOrderEndWorker = null;
    target.linearMenu = null;
    target.tvOrderStartWorker = null;
    target.imgRight4 = null;
    target.imgRight5 = null;
    target.imgRight6 = null;
    target.tvOrderEndWorker = null;
    target.imgRight2 = null;
    target.imgRight3 = null;
    target.tvEmpty = null;
    target.swipe = null;
    target.imgRight1 = null;
    target.tvZhuangcheTake = null;
    target.tvZhuangcheJiaojie = null;
    target.tvXiecheZhuangche = null;
    target.tvXiecheJiaojie = null;
    target.relativeOrderNum = null;
    
    // Each anonymous listener captures the fragment. Removing the listeners stops the views from
    // keeping the fragment reachable. It also stops a late click from calling onViewClicked after
    // the fields above are already null.
    tv1Clickable.setOnClickListener(null);
    tv1Clickable = null;
    tv2Clickable.setOnClickListener(null);
    tv2Clickable = null;
    tv3Clickable.setOnClickListener(null);
    tv3Clickable = null;
    tv4Clickable.setOnClickListener(null);
    tv4Clickable = null;
    tv5Clickable.setOnClickListener(null);
    tv5Clickable = null;
    relativeOrderStartWorkerClickable.setOnClickListener(null);
    relativeOrderStartWorkerClickable = null;
    relativeOrderStartCarTakeClickable.setOnClickListener(null);
    relativeOrderStartCarTakeClickable = null;
    relativeOrderStartCarSwitchClickable.setOnClickListener(null);
    relativeOrderStartCarSwitchClickable = null;
    relativeOrderDelTakeClickable.setOnClickListener(null);
    relativeOrderDelTakeClickable = null;
    relativeOrderDelSwitchClickable.setOnClickListener(null);
    relativeOrderDelSwitchClickable = null;
    relativeOrderEndWorkerClickable.setOnClickListener(null);
    relativeOrderEndWorkerClickable = null;
    relativeOrderNumClickable.setOnClickListener(null);
    relativeOrderNumClickable = null;
    // The dangtian view is detached last. Like the twelve others, its reference is dropped after
    // its listener is removed, so this binding keeps no view once unbind returns.
    dangtianDataClickable.setOnClickListener(null);
    dangtianDataClickable = null;
  }
}
