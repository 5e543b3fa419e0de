/*
 * Fills and clears the two view fields of a MySelectPopView against a given root view,
 * implementing ButterKnife's Unbinder. The constructor fails if either id is missing or has the
 * wrong type, and unbind may run only once.
 */
package www.bjabhb.com.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class MySelectPopView_ViewBinding implements Unbinder {
    private MySelectPopView target;

    public MySelectPopView_ViewBinding(MySelectPopView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the view is
        // absent.
        target.lvPopFind = Utils.findRequiredViewAsType(source, R.id.lv_pop_find, "field 'lvPopFind'", ListView.class);
        target.popLinear = Utils.findRequiredViewAsType(source, R.id.pop_linear, "field 'popLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MySelectPopView target = this.target;
        // A second unbind throws, because the first call nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPopFind = null;
        target.popLinear = null;
    }
}
