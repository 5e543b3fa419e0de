/*
 * Connects MainLiuYanActivity's annotated fields to views found under a root view and wires the
 * back button to onViewClicked, and unbind reverses this. The one-argument constructor uses the
 * activity's decor view as the root, so it must run after the layout is set. Each lookup is
 * required, so a missing id or a view of the wrong type fails during construction rather than
 * later.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainLiuYanActivity_ViewBinding implements Unbinder {
    private MainLiuYanActivity target;

    /**
     * Kept so that unbind can detach the click listener set on it.
     */
    private View viewRelativeBack;

    public MainLiuYanActivity_ViewBinding(MainLiuYanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainLiuYanActivity_ViewBinding(final MainLiuYanActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        viewRelativeBack = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MainLiuYanActivity target = this.target;
        // A second call to unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view tree.
        target.toolbarTv = null;
        target.toolbar = null;
        target.mainrlv = null;
        target.refreshlayout = null;
        target.relativeBack = null;
        target.tvEmpty = null;

        viewRelativeBack.setOnClickListener(null);
        viewRelativeBack = null;
    }
}
