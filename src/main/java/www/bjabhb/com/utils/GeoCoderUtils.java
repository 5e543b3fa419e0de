/*
 * Uses one Baidu map GeoCoder per instance for forward lookups (city and address to "lat,lng") and
 * reverse lookups (coordinate to address). It reports through LocationCallBack and, for forward
 * lookups, optionally through a TextView. Each request method first installs its own listener on
 * the shared geoCoder and then starts the search, so results go to the listener set by the most
 * recent call. geoDestory calls destroy on that GeoCoder.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class GeoCoderUtils {

    private Context mContext;
    private String TAG = "GeoCoderUtils";
    /**
     * Last successful forward lookup as "lat,lng"; it stays "" until one succeeds.
     */
    private String result = "";
    private GeoCoder geoCoder = GeoCoder.newInstance();

    public GeoCoderUtils(Context context) {
        this.mContext = context;
    }

    public void geoDestory() {
        geoCoder.destroy();
    }

    public void initGeo(final String city, final String address, final TextView textView, final LocationCallBack locationCallBacck) {

        //初始化监听
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                LatLng latLng = result == null ? null : result.getLocation();
                Log.e(TAG, "发起检索===" + city + "==" + address + (result == null) + result + latLng + (result == null ? null : result.getAddress()));

                // A missing result or location is reported through getNullLocation, and the
                // TextView is left untouched.
                if (result == null || result.getLocation() == null) {
                    locationCallBacck.getNullLocation("没有检索到该地址,请重新填写地址或详细地址");
                    return;
                } else {
                    double latitude = result.getLocation().latitude;
                    double longitude = result.getLocation().longitude;

                    // Reached only when a location is present; a result that still carries an
                    // error code is treated as not found.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        Log.e(TAG, "没有检索到结果");
                        if (textView != null) {
                            textView.setText("没有检索到结果");
                        }
                        locationCallBacck.getNullLocation("没有检索到该地址,请重新填写地址或详细地址");
                    } else {
                        Log.e(TAG, "检索经纬度位置：" + latitude + ":" + longitude);
                        // Latitude comes first, e.g. "39.9,116.4".
                        GeoCoderUtils.this.result = latitude + "," + longitude;
                        if (textView != null) {
                            textView.setText(GeoCoderUtils.this.result);
                        }

                        locationCallBacck.getLocation(GeoCoderUtils.this.result);
                    }
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            }
        });

        //使用监听检索某一地点经纬度
        geoCoder.geocode(new GeoCodeOption()
                .city(city)
                .address(address));

        // result is only set inside the listener, so unless the callback has already run, this
        // logs the previous value, or "" on the first search.
        Log.e(TAG, "发起检索:" + result);
    }

    public void initGeoCode(LatLng latLngcoder, final LocationCallBack callBack) {

        OnGetGeoCoderResultListener getGeoCoderResultListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            //根据坐标反向检索到的地址
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Failure is reported through getLocation with a message text, not through
                // getNullLocation. Callers of this method therefore receive either an address or
                // that message on the same method.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callBack.getLocation("没有检索到该地址");
                } else {
                    String address = result.getAddress();
                    // The city code is only logged, never passed on.
                    int adCode = result.getCityCode();

                    Log.e(TAG, "地址===========" + address + "==" + adCode);

                    callBack.getLocation(address);

                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(getGeoCoderResultListener);
        //调用此方法开始请求
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLngcoder).radius(500));
    }

    /**
     * getLocation receives the "lat,lng" string from initGeo, or an address or failure message
     * from initGeoCode. getNullLocation is only called by initGeo.
     */
    public interface LocationCallBack {

        void getLocation(String loc);

        void getNullLocation(String str);
    }
}
