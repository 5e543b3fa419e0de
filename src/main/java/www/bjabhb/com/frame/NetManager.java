package www.bjabhb.com.frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services. The main service is built on Config.BASEURL the first time it is
 * asked for (and again if Config.BASEURL has changed since), so a host can point the app at a
 * server before the first request. Downloads get their own service around the OkHttpClient that
 * NetInterceptor builds, and download() writes the stream to a file.
 */
public class NetManager {

    private static volatile NetManager netManager;

    private INetService netService;
    private String netServiceBaseUrl;

    private NetManager() {
    }

    public static NetManager getNetManager() {
        if (netManager == null) {
            synchronized (NetManager.class) {
                if (netManager == null) {
                    netManager = new NetManager();
                }
            }
        }
        return netManager;
    }

    /**
     * Retrofit needs a base URL ending in '/'; the relative paths of INetService ("abcwss.php",
     * "pabcwss") are resolved against it.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public synchronized INetService getNetService() {
        String baseUrl = withSlash(Config.BASEURL);
        if (netService == null || !baseUrl.equals(netServiceBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            netService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(INetService.class);
            netServiceBaseUrl = baseUrl;
        }
        return netService;
    }

    /**
     * A service for downloads through the given client. baseUrl is a String or a String[] (the
     * first element is used); download(@Url) takes absolute URLs, so when it is empty the base falls
     * back to Config.BASEURL.
     */
    public INetService getDownNetService(OkHttpClient client, Object baseUrl) {
        String url = null;
        if (baseUrl instanceof String[]) {
            String[] urls = (String[]) baseUrl;
            if (urls.length > 0) {
                url = urls[0];
            }
        } else if (baseUrl != null) {
            url = baseUrl.toString();
        }
        if (url == null || url.trim().isEmpty() || !url.startsWith("http")) {
            url = Config.BASEURL;
        }
        return new Retrofit.Builder()
                .baseUrl(withSlash(url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(INetService.class);
    }

    /**
     * Streams the body into dir/fileName on an io thread. The callbacks run on that same worker
     * thread (callers post UI work to the main thread): onSuccess gets the saved file's path,
     * onFailed the error message.
     */
    public void download(Observable<ResponseBody> observable, final int requestCode, final String dir,
                         final String fileName, final ICommonView_Download view) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        File file;
                        try {
                            file = writeFile(responseBody, dir, fileName);
                        } catch (IOException e) {
                            view.onFailed(requestCode, "下载失败：" + e.getMessage());
                            return;
                        }
                        view.onSuccess(requestCode, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailed(requestCode, "下载失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static File writeFile(ResponseBody body, String dir, String fileName) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
        return file;
    }
}
