// Stand-in for the zxing scanner screen com.google.zxing.activity.CaptureActivity (not available
// here): there is no camera, so the host (its "scan <file>" step) or a test hands it a picture
// with decode(File). A QR code found in the picture is returned to the caller as the extra
// "SCAN_RESULT" with RESULT_OK and the screen closes; a picture with none is tried again turned a
// quarter, then at a half, a third and a quarter of its size (each as it is and turned a quarter),
// then it shows "未识别到二维码" and stays.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class CaptureActivity extends Activity {

    /** The extra the callers read the scanned text from. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("扫描二维码");
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }

    /**
     * Scans image for a QR code. Returns true (and finishes with the text) when one is found.
     */
    public boolean decode(File image) {
        String text = null;
        // Read through a stream: under Robolectric on Java 17, decodeFile needs --add-opens java.io.
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(image)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap != null) {
            // A camera tries again from other distances and held another way round; one picture
            // is tried again smaller and turned a quarter.
            Matrix quarterTurn = new Matrix();
            quarterTurn.postRotate(90);
            for (int factor = 1; text == null && factor <= 4; factor++) {
                Bitmap sized = factor == 1 ? bitmap : Bitmap.createScaledBitmap(
                        bitmap, bitmap.getWidth() / factor, bitmap.getHeight() / factor, true);
                text = read(sized);
                if (text == null) {
                    text = read(Bitmap.createBitmap(sized, 0, 0,
                            sized.getWidth(), sized.getHeight(), quarterTurn, true));
                }
            }
        }
        if (text == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            return false;
        }
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    /** The QR text found in the picture, or null. */
    private static String read(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
