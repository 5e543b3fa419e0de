/*
 * Binds WebViewActivity's fields to its layout. Clicks on the back and top views are routed to
 * onViewClicked through debouncing listeners. unbind clears the fields and both listeners and may
 * run only once.
 */
package www.bjabhb.com.activity;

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

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then throws.
   */
  private WebViewActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View relativeBackView;
  private View topView;

  /**
   * Searches the whole window by starting from the decor view.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the description text names the field and method.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // Drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast to their type in one call.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", RelativeLayout.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.mWeb = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.titleTop = null;
    target.top = null;

    // Listeners are removed through the stored views because the target's fields are already null.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
