/*
 * Links LicenseActivity's annotated fields to views found by id, and sends taps on the back area
 * to onViewClicked; unbind undoes both. The one-argument constructor searches the activity
 * window's decor view. Required lookups throw if a view is missing or has the wrong type. unbind
 * works once: it nulls the stored target first, so a second call throws IllegalStateException.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;
import www.bjabhb.com.utils.WordsNavigation;

public class LicenseActivity_ViewBinding implements Unbinder {
  private LicenseActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View viewRelativeBack;

  public LicenseActivity_ViewBinding(LicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicenseActivity_ViewBinding(final LicenseActivity target, View source) {
    this.target = target;

    View view;
    target.linearCurrentCity = Utils.findRequiredViewAsType(source, R.id.linear_current_city, "field 'linearCurrentCity'", LinearLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", WordsNavigation.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped first because the same view is both cast into a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LicenseActivity target = this.target;
    // Guards against a second unbind, after which the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCurrentCity = null;
    target.lv = null;
    target.words = null;
    target.tv = null;
    target.tvCurrent = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.relativeBack = null;

    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
  }
}
