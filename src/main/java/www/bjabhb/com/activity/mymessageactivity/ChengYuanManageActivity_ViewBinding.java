/*
 * Fills the activity's annotated view fields from the layout and routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and a
 * second call throws.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ChengYuanManageActivity_ViewBinding implements Unbinder {
    private ChengYuanManageActivity target;

    private View relativeBackView;

    public ChengYuanManageActivity_ViewBinding(ChengYuanManageActivity target) {
        // With only an activity, the window's decor view is used as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public ChengYuanManageActivity_ViewBinding(final ChengYuanManageActivity target, View source) {
        this.target = target;

        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        View view;
        // findRequiredView fails with an exception naming the field and method if the layout lacks
        // this id, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        // Kept so unbind can remove the click listener after the target's fields are cleared.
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
        ChengYuanManageActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTv = null;
        target.toolbar = null;
        target.rlv = null;
        target.tvEmpty = null;
        target.relativeBack = null;

        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
    }
}
