/*
 * Binds MainTransportActivity's annotated view fields from a root view and routes clicks on the
 * back button to onViewClicked with the clicked view, and unbind clears them again. The
 * single-argument constructor uses the activity's decor view, so the content view must already be
 * set. A missing id or a wrong view type makes the constructor fail rather than leaving a field
 * null.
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

public class MainTransportActivity_ViewBinding implements Unbinder {
    private MainTransportActivity target;

    /**
     * Stored only so that unbind can remove the listener set below.
     */
    private View viewRelativeBack;

    public MainTransportActivity_ViewBinding(MainTransportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainTransportActivity_ViewBinding(final MainTransportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        viewRelativeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainTransportActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views once it no longer
        // uses them.
        target.relativeBack = null;
        target.toolbarTv = null;
        target.toolbar = null;
        target.swipe = null;
        target.tvEmpty = null;
        target.recycle = null;

        viewRelativeBack.setOnClickListener(null);
        viewRelativeBack = null;
    }
}
