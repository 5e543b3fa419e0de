/*
 * A loading dialog showing an animated image and an optional message line. The message must be set
 * with setTvMsg before the dialog is first shown, since onCreate reads it once to fill or hide the
 * text view. Dismissing also clears the static ProgressUtil.myAlertUtils reference, tying that
 * holder to this dialog's lifetime.
 */
package www.bjabhb.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import www.bjabhb.com.R;

/**
 * Description:自定义带动画的对话框
 */
public class MyAlertUtils extends Dialog {
    private String TAG = MyAlertUtils.class.getSimpleName();
    private   ImageView loadingImageView;
    private MyAlertUtils myAlertUtils = null;
    private TextView TvLoadingmsg;
    private String tvMsg;

    public MyAlertUtils(Context context) {
        super(context);
    }

    public MyAlertUtils(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyAlertUtils(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.alert_utils);
        // Only taps outside are ignored; the back key can still cancel the dialog.
        this.setCanceledOnTouchOutside(false);
        initView();
    }
    private void initView() {
        // The image's background must be an AnimationDrawable in the layout, as it is cast and
        // started right after these lookups.
        loadingImageView = (ImageView) findViewById(R.id.loadingImageView);
        TvLoadingmsg= (TextView) findViewById(R.id.tv_loadingmsg);
        ((AnimationDrawable) loadingImageView.getBackground()).start();
        // A null or empty message hides the text view with GONE so it takes no space.
        if (TextUtils.isEmpty(tvMsg)){
            TvLoadingmsg.setVisibility(View.GONE);
        }else {
            TvLoadingmsg.setText(tvMsg);
            TvLoadingmsg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Setting the message after the dialog has been created has no visible effect, because the
     * text is applied only in initView.
     */
    public void setTvMsg(String tvMsg) {
        this.tvMsg = tvMsg;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the dismiss so the static holder no longer points at a closed dialog.
        ProgressUtil.myAlertUtils = null;
    }

}
