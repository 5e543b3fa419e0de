/*
 * Compresses an image file with the Luban library and reports the compressed file's path and its
 * pixel width and height through compressCallBack. The two compressWithLs overloads differ only in
 * whether a caller-chosen request code is echoed back, so one callback can tell several pending
 * compressions apart. Both use their Context argument, not the stored field. Failures go to onFail
 * with the throwable's message, or its toString when the message is null.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
* Description:压缩图片工具类
*/


public class LuBanUtils {
    private compressCallBack compressCallBack;
    private Context ctx;

    public LuBanUtils(Context ctx, compressCallBack compressCallBack) {
        this.compressCallBack=compressCallBack;
        this.ctx=ctx;
    }
    public void compressWithLs(final File file,Context ctx) {
        Log.e("TAG","========="+file.getAbsolutePath());
        // ignoreBy(100) leaves files under 100 KB uncompressed; launch runs the work
        // asynchronously and reports through the listener.
        Luban.with(ctx)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Sizes are logged in whole KB by integer division, so a 1500-byte file
                        // shows as 1k.
                        Log.e("TAG","开始压缩-"+file.length()/1024+"k");
                    }

                    @Override
                    public void onSuccess(File files) {
                        Log.i("path",files.getAbsolutePath());
                        Log.e("TAG","压缩成="+files.length()/1024+"k");
                        // computeSize decodes the image header again on every call, so each
                        // success reads the bounds three times.
                        Log.e("TAG",computeSize(files)[0]+"*"+computeSize(files)[1]);
                        compressCallBack.onSuccess(files.getPath(),computeSize(files));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falling back to toString means onFail never receives a null message from
                        // this path.
                        compressCallBack.onFail(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }).launch();

    }
    /**
     * Same flow as the overload above, but requestCode is passed back through the three-argument
     * onSuccess; onFail carries no request code.
     */
    public void compressWithLs(final int requestCode, final File file, Context ctx) {
        Luban.with(ctx)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("TAG","开始压缩-"+file.length()/1024+"k");
                    }

                    @Override
                    public void onSuccess(File files) {
                        Log.i("path",files.getAbsolutePath());
                        Log.e("TAG","压缩成="+files.length()/1024+"k");
                        Log.e("TAG",computeSize(files)[0]+"*"+computeSize(files)[1]);
                        compressCallBack.onSuccess(requestCode,files.getPath(),computeSize(files));
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressCallBack.onFail(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }).launch();

    }

    /**
     * Implementers must supply both onSuccess variants even though each compress method calls only
     * one; the int arrays hold {width, height} from computeSize.
     */
    public interface compressCallBack{
        //压缩成功
        void onSuccess(String filePath,int[] size);
   //压缩失败
        void onFail(String errMsg);
        void onSuccess(int requestCode,String filePath, int[] compressSize);
    }
    /**
     * Decodes only the image header, so no pixel memory is allocated; returns {width, height},
     * with -1 values when the file cannot be decoded.
     */
    private  int[] computeSize(File file) {
        int[] sizeIntArr = new int[2];
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        // A sample size of 1 means no downscaling, so the bounds are the full pixel dimensions.
        int mSampleSize = 1;
        decodeOptions.inSampleSize = mSampleSize;
        BitmapFactory.decodeFile(file.getAbsolutePath(),decodeOptions);
        sizeIntArr[0] = decodeOptions.outWidth;
        sizeIntArr[1] = decodeOptions.outHeight;
        return sizeIntArr;
    }
}
