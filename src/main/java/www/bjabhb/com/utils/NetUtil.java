package www.bjabhb.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the log: the kind of the active network, whether it is connected, and whether
 * the mobile network is connected.
 */
public class NetUtil {

    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * "WIFI", "MOBILE" (the active network's type name) or "无网络".
     */
    public static String checkNet(Context context) {
        ConnectivityManager manager = manager(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        return info.getTypeName();
    }

    public static boolean isConn(Context context) {
        ConnectivityManager manager = manager(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isMOBILEConnected(Context context) {
        ConnectivityManager manager = manager(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
