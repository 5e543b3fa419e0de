/*
 * Binds MainFragment's four annotated view fields to views found by id under a given root, and
 * clears them again on unbind.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Each lookup needs a view with that id and type; the quoted text names the field for the
        // error message.
        target.mainrlv = Utils.findRequiredViewAsType(source, R.id.mainrlv, "field 'mainrlv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws, since target was already cleared; nulling the fields lets
        // MainFragment's null checks on refreshlayout and relative skip their work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainrlv = null;
        target.refreshlayout = null;
        target.title = null;
        target.relative = null;
    }
}
