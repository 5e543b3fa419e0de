package www.bjabhb.com.utils;

import android.content.Context;
import android.widget.TextView;

import www.bjabhb.com.utils.datepicker.CustomDatePicker;
import www.bjabhb.com.utils.datepicker.DateFormatUtils;

/**
 * The announcement-time field of the order / disposal-site announcement dialog.
 */
public class TimeUtils {

    /**
     * Opens a date-and-time picker at the field's current time (now when it is empty) and writes
     * the choice into it as "yyyy-MM-dd HH:mm".
     */
    public static void initTimePicker(Context context, final TextView textView) {
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                textView.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        picker.setCancelable(true);
        picker.setCanShowPreciseTime(true);
        picker.setScrollLoop(true);
        picker.setCanShowAnim(false);
        String current = textView.getText().toString().trim();
        picker.show(current.isEmpty() ? DateFormatUtils.long2Str(System.currentTimeMillis(), true) : current);
    }
}
