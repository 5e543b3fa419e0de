/*
 * Binds the select activity's layout views to its fields and routes taps on the back area to the
 * activity's onViewClicked. The two-argument constructor looks up each view by id inside the given
 * root view and sets the activity's fields. The one-argument form searches the window's decor view
 * instead. unbind clears those fields and the click listener, and a second unbind throws because
 * the target has already been cleared.
 */
package www.bjabhb.com.activity.mymessageactivity;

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

public class ZhaTuSelectActivity_ViewBinding implements Unbinder {
    private ZhaTuSelectActivity target;

    /**
     * Keeps the back view so that unbind can remove its click listener after the activity's own
     * field has been set to null.
     */
    private View viewRelativeBack;

    public ZhaTuSelectActivity_ViewBinding(ZhaTuSelectActivity target) {
        // The decor view is the root of the whole window, so each id is searched across the full
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ZhaTuSelectActivity_ViewBinding(final ZhaTuSelectActivity target, View source) {
        this.target = target;

        View view;
        // The text passed in names the field and method, so a missing relative_back view raises an
        // error that says which binding failed.
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        viewRelativeBack = view;
        // The debouncing listener filters out rapid repeat taps, so a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZhaTuSelectActivity target = this.target;
        // The target was set to null on the first call, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeBack = null;
        target.toolbarTv = null;
        target.toolbar = null;
        target.mainrlv = null;
        target.refreshlayout = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        viewRelativeBack.setOnClickListener(null);
        viewRelativeBack = null;
    }
}
