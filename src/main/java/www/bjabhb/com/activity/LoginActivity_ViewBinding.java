/*
 * Connects LoginActivity's annotated fields to the views in its layout and wires seven clickable
 * views to its onViewClicked. The constructor looks up each view by id, stores it in the activity,
 * and attaches a debouncing listener that forwards the click. It keeps its own reference to every
 * clicked view so that unbind can detach those listeners and clear the activity's fields, which
 * must be done only once.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btLoginView;
  private View tvPawView;
  private View tvZhuceView;
  private View imgVisibleView;
  private View tvYinsiView;
  private View tvFuwuView;
  private View imgBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type causes an exception whose message names the
    // field, instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    // The same pattern is used for each click target: find the view once, cast it into the
    // activity field, keep it for unbind, and attach a listener that passes the clicked view to
    // onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // Rapid repeated clicks are collapsed by the debouncing listener, so one tap on login is less
    // likely to post several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paw, "field 'tvPaw' and method 'onViewClicked'");
    target.tvPaw = Utils.castView(view, R.id.tv_paw, "field 'tvPaw'", TextView.class);
    tvPawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onViewClicked'");
    target.tvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_visible, "field 'imgVisible' and method 'onViewClicked'");
    target.imgVisible = Utils.castView(view, R.id.img_visible, "field 'imgVisible'", ImageView.class);
    imgVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuwu' and method 'onViewClicked'");
    target.tvFuwu = Utils.castView(view, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
    tvFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_back has no field in the activity, so only its listener and the kept reference are set
    // up here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPaw = null;
    target.btLogin = null;
    target.tvPaw = null;
    target.tvZhuce = null;
    target.imgVisible = null;
    target.tvYinsi = null;
    target.tvFuwu = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvPawView.setOnClickListener(null);
    tvPawView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    imgVisibleView.setOnClickListener(null);
    imgVisibleView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvFuwuView.setOnClickListener(null);
    tvFuwuView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
