/*
 * Binds YunShuActivity's toolbar views, its two buttons and its back area to views looked up by
 * id. All three clickable views get a listener that forwards to the single onViewClicked. Each
 * required lookup throws if the id is missing or the view has the wrong type. unbind clears the
 * activity's fields, detaches all three listeners and may run only once.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class YunShuActivity_ViewBinding implements Unbinder {
  private YunShuActivity target;

  /**
   * One field per clickable view, so unbind can detach each listener after the activity's own
   * fields are nulled.
   */
  private View btTijiaoView;

  private View btQuxiaoView;

  private View relativeBackView;

  @UiThread
  public YunShuActivity_ViewBinding(YunShuActivity target) {
    // Uses the whole window as the search root; the layout must already be inflated, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunShuActivity_ViewBinding(final YunShuActivity target, View source) {
    this.target = target;

    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Each of the three blocks does the same steps: find the view, cast it to the field's type,
    // remember it, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    // All listeners call the same method and pass the clicked view, so the activity's switch on
    // view id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onViewClicked'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    btQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunShuActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTv = null;
    target.toolbar = null;
    target.btTijiao = null;
    target.btQuxiao = null;
    target.relativeBack = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
    btQuxiaoView.setOnClickListener(null);
    btQuxiaoView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
