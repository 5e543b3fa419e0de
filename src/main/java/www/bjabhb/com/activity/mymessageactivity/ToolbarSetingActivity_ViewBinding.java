/*
 * Binds nine views of the settings screen by view id and gives six of them a debouncing click
 * listener that calls the activity's onViewClicked. Each clickable view is kept in its own field
 * so unbind can remove its listener after the activity's fields are cleared. unbind first clears
 * the target, then the nine view fields, then the six listeners. A second unbind throws
 * IllegalStateException.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ToolbarSetingActivity_ViewBinding implements Unbinder {
  private ToolbarSetingActivity target;

  /**
   * One field for each clickable view. Each is needed in unbind after the target has been cleared.
   */
  private View relativeBackView;

  private View linearLoginOutView;

  private View linearCheckVersionView;

  private View linearAboutView;

  private View linearUserKnowView;

  private View linearUserPermissView;

  public ToolbarSetingActivity_ViewBinding(ToolbarSetingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For clickable views the lookup returns a plain View, which is cast to the field's type. Plain
   * fields use the typed lookup directly.
   */
  public ToolbarSetingActivity_ViewBinding(final ToolbarSetingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if relative_back is absent, naming the field and the onViewClicked method in the
    // error.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // Debouncing ignores a click that arrives while another click is still being handled, so one
    // tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The logout row uses the same pattern: a required lookup, a cast to LinearLayout, a stored
    // reference and a shared handler.
    view = Utils.findRequiredView(source, R.id.linear_login_out, "field 'linearLoginOut' and method 'onViewClicked'");
    target.linearLoginOut = Utils.castView(view, R.id.linear_login_out, "field 'linearLoginOut'", LinearLayout.class);
    linearLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The version label is only displayed, so it gets no listener and no stored reference.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_check_version, "field 'LinearCheckVersion' and method 'onViewClicked'");
    // The capitalised field name LinearCheckVersion matches the activity's field and the text in
    // the error message.
    target.LinearCheckVersion = Utils.castView(view, R.id.linear_check_version, "field 'LinearCheckVersion'", LinearLayout.class);
    linearCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_about, "field 'linearAbout' and method 'onViewClicked'");
    target.linearAbout = Utils.castView(view, R.id.linear_about, "field 'linearAbout'", LinearLayout.class);
    linearAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_user_know, "field 'linearUserKnow' and method 'onViewClicked'");
    target.linearUserKnow = Utils.castView(view, R.id.linear_user_know, "field 'linearUserKnow'", LinearLayout.class);
    linearUserKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_user_permiss, "field 'linearUserPermiss' and method 'onViewClicked'");
    target.linearUserPermiss = Utils.castView(view, R.id.linear_user_permiss, "field 'linearUserPermiss'", LinearLayout.class);
    linearUserPermissView = view;
    // All six listeners call the same onViewClicked, which picks the action from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToolbarSetingActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.linearLoginOut = null;
    target.versionName = null;
    target.LinearCheckVersion = null;
    target.linearAbout = null;
    target.linearUserKnow = null;
    target.linearUserPermiss = null;

    // Listeners are removed from the stored view references, which stay valid after the target's
    // fields are nulled, and each reference is then dropped.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    linearLoginOutView.setOnClickListener(null);
    linearLoginOutView = null;
    linearCheckVersionView.setOnClickListener(null);
    linearCheckVersionView = null;
    linearAboutView.setOnClickListener(null);
    linearAboutView = null;
    linearUserKnowView.setOnClickListener(null);
    linearUserKnowView = null;
    linearUserPermissView.setOnClickListener(null);
    linearUserPermissView = null;
  }
}
