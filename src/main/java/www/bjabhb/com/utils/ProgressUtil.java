package www.bjabhb.com.utils;

import android.content.Context;

/**
 * Shows the loading dialog (MyAlertUtils) while a request runs. Callers keep the returned dialog
 * and dismiss it in onSuccess / onFailed; myAlertUtils holds the one shown last and is cleared by
 * MyAlertUtils.dismiss().
 */
public class ProgressUtil {

    public static MyAlertUtils myAlertUtils;

    public static MyAlertUtils showAlertDialog(Context context, String msg) {
        MyAlertUtils dialog = new MyAlertUtils(context);
        dialog.setTvMsg(msg);
        dialog.show();
        myAlertUtils = dialog;
        return dialog;
    }
}
