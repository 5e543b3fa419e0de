package www.bjabhb.com.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One shared Baidu LocationClient for the app. startMonitor starts it (or asks for a new fix when
 * it already runs), stopMonitor stops it. Each fix goes to the callback set last, on the main
 * thread: locationSuccess for a GPS (61), network (161) or offline (66) fix, locationError with
 * the error code otherwise.
 */
public class BaiDuLocationUtils {

    private static final int TYPE_NETWORK_LOCATION = 161;
    private static final int TYPE_OFFLINE_LOCATION = 66;

    private static volatile BaiDuLocationUtils instance;

    private final LocationClient mLocationClient;
    private LocationCallBack mCallBack;

    private BaiDuLocationUtils(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll: the coordinate system the map SDK is set to in MyApplication
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                LocationCallBack callBack = mCallBack;
                if (callBack == null) {
                    return;
                }
                if (location == null) {
                    callBack.locationError("定位失败");
                    return;
                }
                int locType = location.getLocType();
                if (locType == BDLocation.TypeGpsLocation || locType == TYPE_NETWORK_LOCATION
                        || locType == TYPE_OFFLINE_LOCATION) {
                    callBack.locationSuccess(location);
                } else {
                    callBack.locationError("定位失败，错误码：" + locType);
                }
            }
        });
    }

    public static BaiDuLocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (BaiDuLocationUtils.class) {
                if (instance == null) {
                    instance = new BaiDuLocationUtils(context);
                }
            }
        }
        return instance;
    }

    public void setLocationCallBack(LocationCallBack callBack) {
        mCallBack = callBack;
    }

    public void startMonitor() {
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    public void stopMonitor() {
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    public interface LocationCallBack {
        void locationSuccess(BDLocation location);

        void locationError(String errorInfo);
    }
}
