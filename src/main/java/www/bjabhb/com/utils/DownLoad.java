/*
 * Fetches a URL asynchronously with OkHttp and streams the body into a named file in a given
 * directory, reporting through OnDownloadListener. The constructor builds the client once with
 * long timeouts. download enqueues the call and returns immediately. Its listener calls come from
 * OkHttp's callback thread, not the main thread.
 */
package www.bjabhb.com.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoad {
    public static final MediaType JSON = MediaType.parse("application/json/charset=utf-8");
    private OkHttpClient client;

    /**
     * Applied in seconds, so each of connect, write and read may take up to 50 minutes.
     */
    public static final int TIMEOUT = 3000;

    private Handler handler = new Handler(Looper.getMainLooper());

    public DownLoad() {
        init();
    }


    private void init() {
        client = new OkHttpClient();
        // 设置超时
        client = client.newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns at once; the outcome arrives later through the listener.
     */
    public void download(final String url, final String saveDir, final String name, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // Any status outside 200–299 jumps to the catch block, so an error body is
                    // never written to disk.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Makes sure the target directory exists before the file is opened inside it.
                    String savePath = isExistDir(saveDir);
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported, only the final outcome.
                    long total = response.body().contentLength();
                    File file = new File(savePath, name);
                    Log.e("TAG", String.format("file=%s", file));
                    // Opening the stream replaces any existing file with this name.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // For example, 1024 of 4096 bytes gives 25; the same value can repeat
                            // across several 2048-byte reads.
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // Any exception here, including directory, file or read errors, ends in
                    // onDownloadFailed.
                    Log.e("TAG", "e=" + e.getMessage());
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 创建下载目录，返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile =new File(saveDir);
        // mkdirs returns false both when the path already exists and when it can't be made;
        // createNewFile then does nothing for an existing path, and the absolute path is returned
        // either way.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }


    /**
     * Implementers should post any UI work to the main thread, because every call comes from the
     * OkHttp callback thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
