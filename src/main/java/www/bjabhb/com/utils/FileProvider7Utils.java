package www.bjabhb.com.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A Uri another app may open for a local file: a content:// Uri of the app's FileProvider from
 * Android 7 (API 24) on, a file:// Uri before.
 */
public class FileProvider7Utils {

    private static final String AUTHORITY = "www.bjabhb.com.fileProvider";

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
