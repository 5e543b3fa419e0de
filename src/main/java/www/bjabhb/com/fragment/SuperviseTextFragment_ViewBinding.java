/*
 * Binds SuperviseTextFragment's recycle list and tvEmpty label to the views with ids recycle and
 * tv_empty in a root view, and sets both back to null in unbind.
 */
package www.bjabhb.com.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class SuperviseTextFragment_ViewBinding implements Unbinder {
  private SuperviseTextFragment target;

  public SuperviseTextFragment_ViewBinding(SuperviseTextFragment target, View source) {
    this.target = target;

    // Either lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperviseTextFragment target = this.target;
    // Only one unbind is allowed. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvEmpty = null;
  }
}
