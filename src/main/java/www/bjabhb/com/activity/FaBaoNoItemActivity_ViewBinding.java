package www.bjabhb.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

/**
 * Connects the five FaBaoNoItemActivity view fields to their layout ids and sends clicks on the
 * back view to onViewClicked.
 */
public class FaBaoNoItemActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there depends on this field.
   */
  private FaBaoNoItemActivity target;

  /**
   * Holds the back view on its own so unbind can remove its listener after target.relativeBack has
   * been nulled.
   */
  private View relativeBackView;

  /**
   * Searches the whole window through the decor view.
   */
  public FaBaoNoItemActivity_ViewBinding(FaBaoNoItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or its view has another type, so a layout
   * change shows up as soon as the activity binds.
   */
  public FaBaoNoItemActivity_ViewBinding(final FaBaoNoItemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // Debouncing means two taps in quick succession deliver one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.xiaoNaRlv = Utils.findRequiredViewAsType(source, R.id.xiaoNaRlv, "field 'xiaoNaRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaBaoNoItemActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBack = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.xiaoNaRlv = null;

    // Detaching the listener drops its reference to the activity, which the view would otherwise
    // keep.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
