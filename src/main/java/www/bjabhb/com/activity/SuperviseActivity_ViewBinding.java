/*
 * Connects SuperviseActivity's bound fields and click handler to the views in its layout. The
 * one-argument constructor searches from the activity's window decor view. The two-argument
 * constructor looks up each id, assigns the view to the matching field, and for the four clickable
 * ids installs a debouncing listener that forwards to onViewClicked. unbind undoes all of this and
 * may run only once.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.MapView;

import www.bjabhb.com.R;

public class SuperviseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private SuperviseActivity target;

  /**
   * These four views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View relativeBackView;
  private View tab1View;
  private View tab2View;
  private View saveView;

  /**
   * Using the decor view as the root lets any view in the activity's window be found.
   */
  public SuperviseActivity_ViewBinding(SuperviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseActivity_ViewBinding(final SuperviseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and cast to their type in one step.
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.constructionAdress = Utils.findRequiredViewAsType(source, R.id.construction_adress, "field 'constructionAdress'", TextView.class);
    target.muckNum = Utils.findRequiredViewAsType(source, R.id.muck_num, "field 'muckNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.orderNum = null;
    target.constructionAdress = null;
    target.muckNum = null;
    target.tab1 = null;
    target.tab2 = null;
    target.recycle = null;
    target.bmapView = null;
    target.tab = null;
    target.mVp = null;
    target.save = null;

    // Listeners are removed through the stored views, since the target's fields are already null
    // at this point.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
