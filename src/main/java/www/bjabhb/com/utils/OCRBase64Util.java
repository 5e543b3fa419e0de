package www.bjabhb.com.utils;

import android.util.Base64;

/**
 * Standard Base64 (with padding, no line breaks) of the image bytes sent to the OCR service.
 */
public class OCRBase64Util {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
