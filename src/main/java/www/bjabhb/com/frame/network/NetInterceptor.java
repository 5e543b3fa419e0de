package www.bjabhb.com.frame.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient for downloads: the caller's interceptor (which wraps the body in a
 * ProgressResponseBody) is added as a network interceptor.
 */
public class NetInterceptor {

    private static volatile NetInterceptor netInterceptor;

    private NetInterceptor() {
    }

    public static NetInterceptor getNetInterceptor() {
        if (netInterceptor == null) {
            synchronized (NetInterceptor.class) {
                if (netInterceptor == null) {
                    netInterceptor = new NetInterceptor();
                }
            }
        }
        return netInterceptor;
    }

    public OkHttpClient getDownLoad(Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }
}
