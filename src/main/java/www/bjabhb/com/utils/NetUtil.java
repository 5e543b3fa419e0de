package www.bjabhb.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the log: the kind of the active network, whether it is connected, and whether
 * the mobile network is connected.
 */
public class NetUtil {

    /** The active network when it is connected, else null. */
    private static NetworkInfo connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /**
     * "WIFI", "MOBILE" (the active network's type name) or "无网络".
     */
    public static String checkNet(Context context) {
        NetworkInfo info = connected(context);
        return info == null ? "无网络" : info.getTypeName();
    }

    public static boolean isConn(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isMOBILEConnected(Context context) {
        NetworkInfo info = connected(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
