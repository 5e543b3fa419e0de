/*
 * Connects LianHeQuitFragment.mRlv to the RecyclerView with id rlv inside a given root view, and
 * clears that field again in unbind.
 */
package www.bjabhb.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class LianHeQuitFragment_ViewBinding implements Unbinder {
  private LianHeQuitFragment target;

  public LianHeQuitFragment_ViewBinding(LianHeQuitFragment target, View source) {
    this.target = target;

    // Fails with an error naming field 'mRlv' if source has no view with id rlv or that view is
    // not a RecyclerView.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LianHeQuitFragment target = this.target;
    // unbind works once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
