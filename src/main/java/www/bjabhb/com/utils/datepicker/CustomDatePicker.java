package www.bjabhb.com.utils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Date (or date and time) picker dialog limited to the range given as "yyyy-MM-dd HH:mm" texts.
 * show(dateStr) opens it at that date; the date is edited as text, "yyyy-MM-dd" or, with
 * setCanShowPreciseTime(true), "yyyy-MM-dd HH:mm". 确定 hands the chosen time (epoch ms) to the
 * Callback and closes, 取消 only closes. A text that does not parse or lies outside the range is
 * refused with a toast and the dialog stays open. Views are built in code (android:id/title,
 * android:id/edit, android:id/button1 = 确定, android:id/button2 = 取消). Scroll loop and
 * animation are kept as settings only: the text field has no wheels to loop or animate.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final long mBeginTime;
    private final long mEndTime;
    private boolean mCanShowPreciseTime;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    private final Dialog mPickerDialog;
    private final TextView mTitle;
    private final EditText mEditText;

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        mContext = context;
        mCallback = callback;
        mBeginTime = DateFormatUtils.str2Long(beginDateStr, true);
        mEndTime = DateFormatUtils.str2Long(endDateStr, true);

        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        root.setBackground(bg);

        mTitle = new TextView(context);
        mTitle.setId(android.R.id.title);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setId(android.R.id.edit);
        mEditText.setSingleLine(true);
        mEditText.setGravity(Gravity.CENTER);
        mEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
        root.addView(mEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = makeButton(android.R.id.button2, "取消");
        TextView ok = makeButton(android.R.id.button1, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mPickerDialog = new Dialog(context);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(root);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString().trim();
                long time = DateFormatUtils.str2Long(text, mCanShowPreciseTime);
                if (time < 0) {
                    Toast.makeText(mContext, "请按" + pattern() + "格式输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (time < startOfRange() || time > mEndTime) {
                    Toast.makeText(mContext, "请选择" + DateFormatUtils.long2Str(mBeginTime, mCanShowPreciseTime)
                            + "至" + DateFormatUtils.long2Str(mEndTime, mCanShowPreciseTime) + "之间的时间",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCallback != null) {
                    mCallback.onTimeSelected(time);
                }
                mPickerDialog.dismiss();
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    private TextView makeButton(int id, String text) {
        TextView button = new TextView(mContext);
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setClickable(true);
        return button;
    }

    private String pattern() {
        return mCanShowPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
    }

    /**
     * Without the time, the day of the range's start counts as a whole.
     */
    private long startOfRange() {
        return mCanShowPreciseTime ? mBeginTime
                : DateFormatUtils.str2Long(DateFormatUtils.long2Str(mBeginTime, false), false);
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
        mPickerDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * Opens the picker at dateStr ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), moved into the range.
     */
    public void show(String dateStr) {
        long time = DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime);
        if (time < 0) {
            time = DateFormatUtils.str2Long(dateStr, false);
        }
        if (time < mBeginTime) {
            time = mBeginTime;
        } else if (time > mEndTime) {
            time = mEndTime;
        }
        mTitle.setText(mCanShowPreciseTime ? "选择日期和时间" : "选择日期");
        mEditText.setHint(pattern());
        mEditText.setText(DateFormatUtils.long2Str(time, mCanShowPreciseTime));
        mPickerDialog.show();
    }
}
