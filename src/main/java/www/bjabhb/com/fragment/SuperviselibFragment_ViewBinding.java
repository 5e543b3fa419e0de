/*
 * Points SuperviselibFragment's bmapView field at the required MapView with id bmapView under the
 * given root, and unbind sets that field to null; because the target is cleared on the first
 * unbind, a second call throws IllegalStateException.
 */
package www.bjabhb.com.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import www.bjabhb.com.R;

public class SuperviselibFragment_ViewBinding implements Unbinder {
    private SuperviselibFragment target;

    public SuperviselibFragment_ViewBinding(SuperviselibFragment target, View source) {
        this.target = target;

        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    }

    @Override
    public void unbind() {
        SuperviselibFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bmapView = null;
    }
}
