package www.bjabhb.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Download progress dialog: a title, a horizontal progress bar and a percentage text. It cannot be
 * cancelled by the user; the download code cancels it when done. Views are built in code
 * (android:id/title, android:id/progress, android:id/text1).
 */
public class UpdateDialog extends Dialog {

    private TextView tvTitle;
    private ProgressBar progressBar;
    private TextView tvPercent;

    public UpdateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setId(android.R.id.title);
        tvTitle.setText("正在下载");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(android.R.id.progress);
        progressBar.setMax(100);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = pad;
        root.addView(progressBar, barParams);

        tvPercent = new TextView(context);
        tvPercent.setId(android.R.id.text1);
        tvPercent.setText("0%");
        tvPercent.setGravity(Gravity.CENTER);
        root.addView(tvPercent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public void setTv_title(String title) {
        tvTitle.setText(title);
    }

    public void setPbValue(int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    public void setPercentValue(String percent) {
        tvPercent.setText(percent);
    }
}
