/*
 * ButterKnife view binding for the SMS activity. The constructor finds each bound view by id under
 * the given root and stores it in the activity's field. It also gives the get-code, commit and
 * back views a debouncing click listener that forwards to onViewClicked. unbind nulls those fields
 * and detaches the three listeners through views kept here for that purpose.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class SmsActivity_ViewBinding implements Unbinder {
    private SmsActivity target;
    private View tvGetMsmView;
    private View btnCommitView;
    private View relativeBackView;

    public SmsActivity_ViewBinding(SmsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SmsActivity_ViewBinding(SmsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtMsm = Utils.findRequiredViewAsType(source, R.id.edt_msm, "field 'edtMsm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_msm, "field 'tvGetMsm' and method 'onViewClicked'");
        target.tvGetMsm = Utils.castView(view, R.id.tv_get_msm, "field 'tvGetMsm'", TextView.class);
        tvGetMsmView = view;
        // The debouncing listener ignores further clicks until the current one is handled, so a
        // fast double tap on get-code gives one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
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
        SmsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTv = null;
        target.toolbar = null;
        target.edtPhone = null;
        target.edtMsm = null;
        target.tvGetMsm = null;
        target.btnCommit = null;
        target.relativeBack = null;

        tvGetMsmView.setOnClickListener(null);
        tvGetMsmView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
    }
}
