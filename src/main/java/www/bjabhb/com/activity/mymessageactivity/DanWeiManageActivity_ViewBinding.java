/*
 * Fills DanWeiManageActivity's toolbar fields from the layout and sends clicks on the back view to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * calling it a second time throws.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class DanWeiManageActivity_ViewBinding implements Unbinder {

    private DanWeiManageActivity target;

    private View relativeBackView;

    public DanWeiManageActivity_ViewBinding(DanWeiManageActivity target) {
        // With only an activity, the window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public DanWeiManageActivity_ViewBinding(final DanWeiManageActivity target, View source) {
        this.target = target;

        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // A missing relative_back view raises an exception naming both the field and the method,
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        // Kept after binding so unbind can detach the listener.
        relativeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DanWeiManageActivity target = this.target;
        // Clearing target on the first call makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTv = null;
        target.toolbar = null;
        target.relativeBack = null;

        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
    }
}
