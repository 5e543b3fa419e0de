/*
 * Looks up each view that AddCarFragment needs inside a given root view, stores it in the
 * fragment's fields, and sends clicks on six of those views to the fragment's single
 * onViewClicked(View). The constructor does all the binding at once. Each lookup fails with its
 * field description if the id is absent or the view has the wrong type. The six clickable views
 * are also kept in this object so that unbind can detach their listeners. Unbind clears the
 * fragment's fields and can run only once per binding.
 */
package www.bjabhb.com.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;

public class AddCarFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. Unbind sets this to null, which marks the binding as
     * cleared.
     */
    private AddCarFragment target;

    /**
     * Raw references to the click-wired views, kept so unbind can remove their listeners after the
     * fragment's own fields have been set to null.
     */
    private View viewBtnCommit;
    private View viewImgTake;
    private View viewRearofidcardPic;
    private View viewFaceofidcardPic;
    private View viewDrivingLicensePic;
    private View viewDrivingLicenseNo;

    /**
     * source must be a root that contains every id used below, and target's fields are assigned in
     * the order shown.
     */
    public AddCarFragment_ViewBinding(final AddCarFragment target, View source) {
        this.target = target;

        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtCarType = Utils.findRequiredViewAsType(source, R.id.edt_cartype, "field 'edtCarType'", EditText.class);
        View view;
        // The view is found as a plain View and cast separately because the same instance is both
        // stored in a field and wired for clicks. The description names both uses, so a missing id
        // reports the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so a fast double tap reaches onViewClicked once. The fragment tells the six views apart
        // by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_take, "field 'imgTake' and method 'onViewClicked'");
        target.imgTake = Utils.castView(view, R.id.img_take, "field 'imgTake'", ImageView.class);
        viewImgTake = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Plain type-checked lookups; these views get no click listener.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);

        view = Utils.findRequiredView(source, R.id.faceofidcard_pic, "field 'faceofidcardPic' and method 'onViewClicked'");
        target.faceofidcardPic = Utils.castView(view, R.id.faceofidcard_pic, "field 'faceofidcardPic'", ImageView.class);
        viewFaceofidcardPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rearofidcard_pic, "field 'rearofidcardPic' and method 'onViewClicked'");
        target.rearofidcardPic = Utils.castView(view, R.id.rearofidcard_pic, "field 'rearofidcardPic'", ImageView.class);
        viewRearofidcardPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driving_license_pic, "field 'drivingLicensePic' and method 'onViewClicked'");
        target.drivingLicensePic = Utils.castView(view, R.id.driving_license_pic, "field 'drivingLicensePic'", ImageView.class);
        viewDrivingLicensePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // drivingLicenseNo is an EditText, yet it also forwards its clicks to onViewClicked like
        // the image views above.
        view = Utils.findRequiredView(source, R.id.driving_license_no, "field 'drivingLicenseNo' and method 'onViewClicked'");
        target.drivingLicenseNo = Utils.castView(view, R.id.driving_license_no, "field 'drivingLicenseNo'", EditText.class);
        viewDrivingLicenseNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarFragment target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind hit the check
        // above.
        this.target = null;

        target.edtName = null;
        target.edtPhone = null;
        target.edtCarType = null;
        target.btnCommit = null;
        target.imgTake = null;
        target.img = null;
        target.etCard = null;
        target.faceofidcardPic = null;
        target.tvDel = null;
        target.rearofidcardPic = null;
        target.drivingLicensePic = null;
        target.drivingLicenseNo = null;

        // Listeners are removed through the stored views rather than the target fields, which are
        // already null at this point. Removing them also drops each listener's reference to the
        // fragment.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewImgTake.setOnClickListener(null);
        viewImgTake = null;
        viewFaceofidcardPic.setOnClickListener(null);
        viewFaceofidcardPic = null;
        viewRearofidcardPic.setOnClickListener(null);
        viewRearofidcardPic = null;
        viewDrivingLicensePic.setOnClickListener(null);
        viewDrivingLicensePic = null;
        viewDrivingLicenseNo.setOnClickListener(null);
        viewDrivingLicenseNo = null;
    }
}
