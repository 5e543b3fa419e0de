package www.bjabhb.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title / message / two-button confirmation dialog: new AlertDialog(context).builder(), then
 * setTitle, setMsg, setNegativeButton, setPositiveButton and show(). A button click runs its
 * listener and then closes the dialog. Without any button, one "确定" button that only closes is
 * shown. The views are built in code; they carry the framework ids android:id/title,
 * android:id/message, android:id/button1 (positive) and android:id/button2 (negative).
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View lineButtons;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        root.setMinimumWidth(dp(280));

        txtTitle = new TextView(context);
        txtTitle.setId(android.R.id.title);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setPadding(dp(16), dp(16), dp(16), dp(4));
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMsg = new TextView(context);
        txtMsg.setId(android.R.id.message);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtMsg.setTextColor(Color.DKGRAY);
        txtMsg.setPadding(dp(16), dp(8), dp(16), dp(16));
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = makeButton(android.R.id.button2);
        btnNeg.setTextColor(Color.GRAY);
        lineButtons = new View(context);
        lineButtons.setBackgroundColor(Color.LTGRAY);
        lineButtons.setVisibility(View.GONE);
        btnPos = makeButton(android.R.id.button1);
        btnPos.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(lineButtons, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
        }
        return this;
    }

    private TextView makeButton(int id) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setClickable(true);
        button.setVisibility(View.GONE);
        return button;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public AlertDialog setMsg(Object msg) {
        showMsg = true;
        txtMsg.setText(msg == null ? "" : String.valueOf(msg));
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    /** A tap runs the caller's listener, if any, and then closes the dialog. */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    private void setLayout() {
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
            showTitle = true;
        }
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        if (!showPosBtn && !showNegBtn) {
            setButton(btnPos, "确定", null);
            showPosBtn = true;
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        lineButtons.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismis() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
