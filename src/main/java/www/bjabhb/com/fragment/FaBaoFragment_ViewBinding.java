/*
 * Connects FaBaoFragment's two annotated view fields to the views in its inflated layout and
 * clears them on unbind.
 */
package www.bjabhb.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class FaBaoFragment_ViewBinding implements Unbinder {
  private FaBaoFragment target;

  public FaBaoFragment_ViewBinding(FaBaoFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must define both views.
    target.sendRlv = Utils.findRequiredViewAsType(source, R.id.sendRlv, "field 'sendRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaBaoFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendRlv = null;
    target.refreshlayout = null;
  }
}
