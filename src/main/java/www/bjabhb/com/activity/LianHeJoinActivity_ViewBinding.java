/*
 * Binds the toolbar, list, autocomplete field and back control of LianHeJoinActivity. Only the
 * back control gets a debounced click listener, which forwards to onViewClicked. unbind clears the
 * fields and that listener, and it may run only once.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class LianHeJoinActivity_ViewBinding implements Unbinder {
  private LianHeJoinActivity target;

  /**
   * The only view with a listener, kept so unbind can remove it.
   */
  private View relativeBackClick;

  public LianHeJoinActivity_ViewBinding(LianHeJoinActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LianHeJoinActivity_ViewBinding(final LianHeJoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If an id is missing or a view has the wrong class, these lookups throw at bind time.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    LianHeJoinActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.mRlv = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.text = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // captured.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
  }
}
