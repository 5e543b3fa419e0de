/*
 * Wraps a Context to query the TelephonyManager system service for the line-1 phone number and the
 * device id, and each call fetches the service again.
 */
package www.bjabhb.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the phone's own number and device id from the TelephonyManager.
 */
public class GetPhoneInfo {

    private final Context context;

    public GetPhoneInfo(Context context) {
        this.context = context;
    }

    /**
     * The annotation only silences lint and grants no permission, so the platform's runtime
     * permission rules for these calls still apply.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String initPhone() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number may return null or an empty string when the SIM does not store the
        // number.
        return tm.getLine1Number();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String initImei() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
}
