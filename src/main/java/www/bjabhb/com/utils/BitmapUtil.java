package www.bjabhb.com.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files: where the camera writes a new photo, reading a photo back at a displayable size,
 * and saving a generated bitmap (the QR codes) as a JPEG.
 */
public class BitmapUtil {

    /** Longest side a photo is decoded to for display. */
    private static final int MAX_SIDE = 1280;

    private static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A new, not yet existing file for the camera's output (MediaStore.EXTRA_OUTPUT), in the app's
     * pictures folder, which the FileProvider shares.
     */
    public File getCameraFile(Context context) {
        return new File(picturesDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Decodes the image at path, scaled down by a power of two until its longest side is at most
     * 1280 px. Returns null when the file is missing or not an image.
     */
    public Bitmap readBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Saves bm as fileName.jpg (quality 90) in the app's pictures folder, replacing a file of the
     * same name, tells the media scanner, and returns the file's path ("" when writing failed).
     */
    public String saveBitmap(Bitmap bm, String fileName, Context context) {
        String name = fileName.endsWith(".jpg") ? fileName : fileName + ".jpg";
        File file = new File(picturesDir(context), name);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getPath();
    }
}
