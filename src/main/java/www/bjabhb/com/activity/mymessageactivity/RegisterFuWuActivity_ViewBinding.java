/*
 * Binds RegisterFuWuActivity's back button, toolbar views, status-bar spacer and WebView to its
 * fields, and sends back-button clicks to onViewClicked. Views are looked up by id under a root
 * view, cast to each field's type and written straight into the activity. unbind clears those
 * fields and the click listener so the views can be released.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;

public class RegisterFuWuActivity_ViewBinding implements Unbinder {
  private RegisterFuWuActivity target;

  private View relativeBackClick;

  public RegisterFuWuActivity_ViewBinding(RegisterFuWuActivity target) {
    // Uses the decor view of the activity's window as the lookup root, so the layout must be in
    // place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterFuWuActivity_ViewBinding(final RegisterFuWuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the field when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // Taps arriving before the debouncing listener re-enables itself on the main thread are
    // dropped, so a rapid double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", StatusBarHeightView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    RegisterFuWuActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.titleTop = null;
    target.mWeb = null;

    // The stored view's listener references the activity, so it is detached here.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
  }
}
