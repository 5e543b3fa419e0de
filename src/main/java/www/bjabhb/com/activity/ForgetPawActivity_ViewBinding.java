/*
 * Binds the views of ForgetPawActivity's layout to the activity's fields and sends clicks on five
 * views to its onViewClicked method, then undoes that binding. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor looks up each id under
 * the given root, casts it, stores it in the target and keeps the clickable views so unbind can
 * detach their listeners. unbind may run only once: it clears target first, so a second call finds
 * null and throws.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class ForgetPawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as the sign that bindings are already
     * cleared.
     */
    private ForgetPawActivity target;

    /**
     * These references exist only so unbind can remove each click listener; img_back has a
     * listener here but no field in the activity.
     */
    private View tvLoginView;
    private View btSendcodeView;
    private View imgVisiblePawView;
    private View btQueedingView;
    private View imgBackView;

    public ForgetPawActivity_ViewBinding(ForgetPawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPawActivity_ViewBinding(final ForgetPawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so
        // one tap cannot trigger the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
        target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
        btSendcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
        target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_visible_paw, "field 'imgVisiblePaw' and method 'onViewClicked'");
        target.imgVisiblePaw = Utils.castView(view, R.id.img_visible_paw, "field 'imgVisiblePaw'", ImageView.class);
        imgVisiblePawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_queding, "field 'btQueding' and method 'onViewClicked'");
        target.btQueding = Utils.castView(view, R.id.bt_queding, "field 'btQueding'", Button.class);
        btQueedingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_back is looked up only to attach a click handler; the activity holds no field for
        // it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call fail at the null check
        // above.
        this.target = null;

        target.tvLogin = null;
        target.toolbar = null;
        target.etPhone = null;
        target.btSendcode = null;
        target.etYanzhengma = null;
        target.etPaw = null;
        target.imgVisiblePaw = null;
        target.btQueding = null;

        // Removing the listeners stops the views from holding anonymous listeners that capture the
        // activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        btSendcodeView.setOnClickListener(null);
        btSendcodeView = null;
        imgVisiblePawView.setOnClickListener(null);
        imgVisiblePawView = null;
        btQueedingView.setOnClickListener(null);
        btQueedingView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
