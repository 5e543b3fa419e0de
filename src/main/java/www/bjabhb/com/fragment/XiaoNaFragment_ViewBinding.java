/*
 * Assigns the RecyclerView and SwipeRefreshLayout found under the given root to XiaoNaFragment's
 * xiaonaRlv and refreshlayout fields, failing if either id is missing. unbind sets both fields to
 * null and clears its own target, so a second call throws IllegalStateException.
 */
package www.bjabhb.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class XiaoNaFragment_ViewBinding implements Unbinder {
    private XiaoNaFragment target;

    public XiaoNaFragment_ViewBinding(XiaoNaFragment target, View source) {
        this.target = target;

        target.xiaonaRlv = Utils.findRequiredViewAsType(source, R.id.xiaonaRlv, "field 'xiaonaRlv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        XiaoNaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xiaonaRlv = null;
        target.refreshlayout = null;
    }
}
