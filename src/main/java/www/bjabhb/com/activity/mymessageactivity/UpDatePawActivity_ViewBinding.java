/*
 * Binds UpDatePawActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked, in the ButterKnife Unbinder form. The constructor finds each required view under
 * source, casts it to the field's type, and stores it on target. Five clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and those views are kept in fields
 * here. unbind clears the target's fields, detaches those listeners, and throws if called a second
 * time.
 */
package www.bjabhb.com.activity.mymessageactivity;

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

public class UpDatePawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the marker that bindings were already cleared.
     */
    private UpDatePawActivity target;

    /**
     * These view fields exist so unbind can remove the click listeners it installed.
     */
    private View viewBtSendcode;
    private View viewImgOldPaw;
    private View viewImgVisiblePaw;
    private View viewBtQueding;
    private View viewImgBack;

    public UpDatePawActivity_ViewBinding(UpDatePawActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpDatePawActivity_ViewBinding(final UpDatePawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        // Finding and casting are split here because the same view is needed both as the field and
        // as the listener host.
        view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'btSendcode' and method 'onViewClicked'");
        target.btSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'btSendcode'", TextView.class);
        viewBtSendcode = view;
        // The debouncing listener filters rapid repeat clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
        target.etOldPaw = Utils.findRequiredViewAsType(source, R.id.et_old_paw, "field 'etOldPaw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_old_paw, "field 'imgOldPaw' and method 'onViewClicked'");
        target.imgOldPaw = Utils.castView(view, R.id.img_old_paw, "field 'imgOldPaw'", ImageView.class);
        viewImgOldPaw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_visible_paw, "field 'imgVisiblePaw' and method 'onViewClicked'");
        target.imgVisiblePaw = Utils.castView(view, R.id.img_visible_paw, "field 'imgVisiblePaw'", ImageView.class);
        viewImgVisiblePaw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_queding, "field 'btQueding' and method 'onViewClicked'");
        target.btQueding = Utils.castView(view, R.id.bt_queding, "field 'btQueding'", Button.class);
        viewBtQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // testCeshi is only bound as a field and gets no click listener.
        target.testCeshi = Utils.findRequiredViewAsType(source, R.id.test_ceshi, "field 'testCeshi'", TextView.class);
        // img_back has no field on the activity; it is bound only for its click, so the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpDatePawActivity target = this.target;
        // A second unbind finds target already null and fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the rest of the teardown, so any repeat call hits the check
        // above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.toolbar = null;
        target.etPhone = null;
        target.btSendcode = null;
        target.etYanzhengma = null;
        target.etOldPaw = null;
        target.imgOldPaw = null;
        target.etPaw = null;
        target.imgVisiblePaw = null;
        target.btQueding = null;
        target.testCeshi = null;

        // Removing each listener lets the views stop holding the anonymous listeners, which refer
        // back to the activity.
        viewBtSendcode.setOnClickListener(null);
        viewBtSendcode = null;
        viewImgOldPaw.setOnClickListener(null);
        viewImgOldPaw = null;
        viewImgVisiblePaw.setOnClickListener(null);
        viewImgVisiblePaw = null;
        viewBtQueding.setOnClickListener(null);
        viewBtQueding = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
