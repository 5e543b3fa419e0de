/*
 * ButterKnife view binding for the QR activity. The constructor finds each bound view by id under
 * the given root and stores it in the matching activity field. It also gives the back, refresh and
 * save views a debouncing click listener that forwards to onViewClicked. unbind reverses this by
 * nulling the fields and detaching those three listeners; the clickable views are kept in this
 * class's own fields only for that step.
 */
package www.bjabhb.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.bjabhb.com.R;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;

public class SiJiQRImageActivity_ViewBinding implements Unbinder {
    private SiJiQRImageActivity target;
    private View relativeBackView;
    private View tvRefreshView;
    private View tvSaveView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public SiJiQRImageActivity_ViewBinding(SiJiQRImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SiJiQRImageActivity_ViewBinding(SiJiQRImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent from the layout; castView throws likewise when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
        relativeBackView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the checked cast, failing the same way
        // when the view is missing or of another type.
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", StatusBarHeightView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imageAddress = Utils.findRequiredViewAsType(source, R.id.image_address, "field 'imageAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        SiJiQRImageActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeBack = null;
        target.toolbarTv = null;
        target.toolbar = null;
        target.img = null;
        target.tvRefresh = null;
        target.top = null;
        target.linear = null;
        target.tvCenter = null;
        target.tvSave = null;
        target.imageAddress = null;

        // Listeners are detached through the stored views, since the activity fields were just
        // nulled.
        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
