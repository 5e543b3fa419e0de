/*
 * Binds a SiJiManageActivity's back area, toolbar title, toolbar, tab layout and fragment
 * container by view id, and sends clicks on the back area to the activity's onViewClicked. unbind
 * reverses this and may run only once.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import www.bjabhb.com.R;

public class SiJiManageActivity_ViewBinding implements Unbinder {
  private SiJiManageActivity target;

  /**
   * Holds the back-area view so that unbind can remove its click listener after the activity field
   * has been set to null.
   */
  private View relativeBackView;

  public SiJiManageActivity_ViewBinding(SiJiManageActivity target) {
    // Searches the window's decor view, so the activity's content must already be in place or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SiJiManageActivity_ViewBinding(final SiJiManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the hierarchy; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // A DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SiJiManageActivity target = this.target;
    // The target is set to null on the first call, so a second unbind throws here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tab = null;
    target.fragment = null;

    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
