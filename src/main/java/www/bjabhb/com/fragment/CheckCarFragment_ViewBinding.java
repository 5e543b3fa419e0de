/*
 * Binds CheckCarFragment's six views from a root view and sends clicks on the select-all row and
 * the commit label to the fragment's onViewClicked, where the view id picks the action. The two
 * clickable views are kept here so that unbind can remove their listeners. Unbind clears the
 * fragment's fields and throws if it is called again.
 */
package www.bjabhb.com.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class CheckCarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private CheckCarFragment target;

    private View viewLinearAll;
    private View viewTvCommit;

    public CheckCarFragment_ViewBinding(final CheckCarFragment target, View source) {
        this.target = target;

        target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        View view;
        // The view is looked up as a plain View and then cast, because this instance is both
        // stored in linearAll and wired for clicks. The lookup fails with this description if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.linear_all, "field 'linearAll' and method 'onViewClicked'");
        target.linearAll = Utils.castView(view, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
        viewLinearAll = view;
        // The listener is debounced, so rapid repeated taps toggle select-all once rather than
        // flipping it back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", RelativeLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckCarFragment target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAll = null;
        target.tvAll = null;
        target.linearAll = null;
        target.tvCommit = null;
        target.linearBottom = null;
        target.recycle = null;

        // Listeners are removed through the stored references, since the fragment's fields are
        // already null at this point.
        viewLinearAll.setOnClickListener(null);
        viewLinearAll = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
