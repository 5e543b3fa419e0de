// Stand-in for the Baidu search SDK (not available here): geocoding needs Baidu's service, which
// can't be had, so every search is answered "not found": a result whose error is
// RESULT_NOT_FOUND and which holds no location or address. The answer is posted to the main
// thread, to the listener that was set when the search was made; nothing is posted after destroy().
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        return answerNotFound(false);
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        return answerNotFound(true);
    }

    private boolean answerNotFound(final boolean reverse) {
        final OnGetGeoCoderResultListener target = listener;
        if (destroyed || target == null) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (reverse) {
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    target.onGetReverseGeoCodeResult(result);
                } else {
                    GeoCodeResult result = new GeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    target.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
