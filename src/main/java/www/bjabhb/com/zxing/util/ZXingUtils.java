package www.bjabhb.com.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing core): createQRImage draws the text as a black-on-white QR code of the
 * given size; addText puts a caption under a bitmap.
 */
public class ZXingUtils {

    /**
     * The QR code of content (UTF-8, error correction H, margin 1) as a width x height bitmap;
     * null for empty content or sizes below 1.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (content == null || content.isEmpty() || width < 1 || height < 1) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A new bitmap: src on top and text centred in a white band below it (text height about 1/12
     * of the width). src itself is returned when it is null or text is empty.
     */
    public Bitmap addText(Bitmap src, String text) {
        if (src == null || text == null || text.isEmpty()) {
            return src;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        float textSize = width / 12f;
        int band = (int) (textSize * 2);
        Bitmap result = Bitmap.createBitmap(width, height + band, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = height + band / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, width / 2f, baseline, paint);
        return result;
    }
}
