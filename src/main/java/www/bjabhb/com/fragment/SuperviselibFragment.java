/*
 * Shows the records held in the shared CommontUtils.list on a map: each record gets a marker at
 * its unloading coordinates and a window with the location text from GeoCoderUtils and its amount
 * in tonnes. initMap runs from initView, and again each time the fragment becomes visible after
 * location monitoring is restarted. The location callback it registers stops monitoring on the
 * first fix and recentres the map on the mean of the record coordinates, or on the device position
 * when the shared list is null or empty. The MapView is driven by the fragment's resume, pause and
 * destroy calls, and onDestroy sets the shared helper's callback back to null.
 */
package www.bjabhb.com.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.LocationBean;
import www.bjabhb.com.bean.SuperviseBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.CommontUtils;
import www.bjabhb.com.utils.GeoCoderUtils;

/*************************SuperviselibFragment**监督库*******************/
public class SuperviselibFragment extends BaseFragment {
    /**
     * Assigned by SuperviselibFragment_ViewBinding from R.id.bmapView; initMap and the lifecycle
     * overrides all read it.
     */
    @BindView(R.id.bmapView)
    //地图
            MapView bmapView;
    /**
     * Map controller taken from bmapView in initMap; the location callback and InfoWindow both
     * draw through it, so initMap must have run before either of them is reached.
     */
    private BaiduMap mBaiduMap;
    private Context mContext;
    /**
     * Created in initView and used by initMap to turn each marker point into the text shown in
     * that marker's window.
     */
    private GeoCoderUtils geoCoderUtils;
    /**
     * Set to the shared CommontUtils.list each time the fragment becomes visible; initView
     * declares its own local list of the same name.
     */
    private List<SuperviseBean.ResponseBean.RecordsBean> list;
    private String TAG = SuperviselibFragment.class.getName();

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static SuperviselibFragment setInstance() {
        SuperviselibFragment fragment = new SuperviselibFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // Kept for the location helper and the geocoder; onDestroy and setUserVisibleHint call
        // getApplicationContext on it, so they rely on initView having set it.
        mContext = getContext();
        geoCoderUtils = new GeoCoderUtils(mContext);//地理编码
        List<SuperviseBean.ResponseBean.RecordsBean> list = new ArrayList<>();
        // Builds five records with amount 2.0, x stepping by 0.3 from 116.2 and y by 0.04 from
        // 39.96; for example i = 2 gives x 116.8 and y 40.04.
        for (int i = 0; i < 5; i++) {
            SuperviseBean.ResponseBean.RecordsBean recordsBean = new SuperviseBean.ResponseBean.RecordsBean();
            recordsBean.setAmount(2.0);
            recordsBean.setUnloading_coordinate_x(116.2 + i * 0.3);
            recordsBean.setUnloading_coordinate_y(39.96 + i * 4 * 0.01);
            list.add(recordsBean);
        }
        // Markers come from the shared CommontUtils.list rather than from the local list built
        // above.
        initMap(CommontUtils.list);//消纳场数据（地图）
    }

    /**
     * Both callers pass CommontUtils.list itself, so the loop bound, the marker positions and the
     * amounts all come from the same records, index by index.
     */
    private void initMap(List<SuperviseBean.ResponseBean.RecordsBean> list) {
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(1); //地图类型

        mBaiduMap.setMyLocationEnabled(true); //开启定位
        // The callback is handed to the shared BaiDuLocationUtils instance, which onDestroy later
        // sets back to null.
        BaiDuLocationUtils.getInstance(mContext).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation rvidLocation) {
                Log.e(TAG, "再次定位");
                // Stopping on the first fix means the map is recentred once per startMonitor
                // rather than following the device as it moves.
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();   //成功后关闭定位服务
                // The fix is also kept in the static LocationBean.bdLocation, so other code can
                // read the last known position.
                LocationBean.bdLocation = rvidLocation;
                // The device coordinates stay as the centre only when the shared list is null or
                // empty.
                double latitude = rvidLocation.getLatitude();
                double longitude = rvidLocation.getLongitude();
                Log.e(TAG, "11111维度：" + latitude + "==经度：" + longitude + "");
                //经纬度平均值
                if (CommontUtils.list != null && CommontUtils.list.size() > 0) {
                    // The y coordinates are latitudes and the x coordinates longitudes. For
                    // example, points (x 116.2, y 39.96) and (x 116.5, y 40.00) give a centre of
                    // latitude 39.98, longitude 116.35.
                    double sumLatitude = 0;
                    double sumLongitude = 0;
                    for (int i = 0; i < CommontUtils.list.size(); i++) {
                        sumLatitude += CommontUtils.list.get(i).getUnloading_coordinate_y();
                        sumLongitude += CommontUtils.list.get(i).getUnloading_coordinate_x();
                    }
                    latitude = sumLatitude / CommontUtils.list.size();
                    longitude = sumLongitude / CommontUtils.list.size();
                }
                Log.e(TAG, "平均：" + latitude + "==" + longitude + "");
                // Only the centre changes here; the zoom level set further down in initMap is
                // kept.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));//设置地图中心定位
            }

            @Override
            public void locationError(String errorInfo) {
                //定位失败
                Log.e(TAG, "定位失败：" + errorInfo);
            }
        });


        // Zoom 10 is applied at once, independently of whether or when a location fix arrives.
        MapStatus.Builder builder2 = new MapStatus.Builder();
        builder2.zoom(10.0f);//地图级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()));//设置缩放级别
        Log.e(TAG, "数据lib==========：" + list.size() + CommontUtils.list.size());
        // No markers are added when the shared list is null or empty.
        if (CommontUtils.list != null && CommontUtils.list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //创建标记点
                final LatLng point = new LatLng(CommontUtils.list.get(i).getUnloading_coordinate_y(), CommontUtils.list.get(i).getUnloading_coordinate_x());
                Log.e(TAG, "====" + CommontUtils.list.get(i).getUnloading_coordinate_y() + ":" + CommontUtils.list.get(i).getUnloading_coordinate_x());
                final BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
                mBaiduMap.addOverlay(option);
                // The amount is turned into text by concatenation, so 2.0 becomes "2.0" and is
                // shown as "2.0吨" in the window.
                final String num = list.get(i).getAmount() + "";

                // Each point gets its own geocoder request, and that point's window opens only
                // when the request returns text; point and num are final so the anonymous callback
                // can capture them.
                geoCoderUtils.initGeoCode(point, new GeoCoderUtils.LocationCallBack() {
                    @Override
                    public void getLocation(String location) {
                        InfoWindow(point, location, num);
                    }

                    @Override
                    public void getNullLocation(String status) {

                    }
                });

            }
        }

    }

    /**
     * Inflates view_libsdk with no parent, puts value in the location field and value2 with the
     * tonne suffix in the amount field, then shows the window above point.
     */
    private void InfoWindow(LatLng point, String value, String value2) {
        //创建InfoWindow展示的view
        Log.e(TAG, "==value2==" + value2);
        View inflate = View.inflate(getContext(), R.layout.view_libsdk, null);

        TextView tv_accommodation = inflate.findViewById(R.id.tv_accommodation);
        TextView tv_muck_num = inflate.findViewById(R.id.tv_muck_num);
        tv_accommodation.setText(value);
        tv_muck_num.setText(value2 + "吨");
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow infoWindow = new InfoWindow(inflate, point, -140);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(infoWindow, false);
    }


    /**
     * Layout resource for this fragment; it must contain a MapView with id bmapView, which the
     * binding requires.
     */
    @Override
    protected int getItemId() {
        return R.layout.fragment_supervise_lib;
    }

    @Override
    public void onSuccess(int flag, Object obj) {

    }

    @Override
    public void onFailed(int flag, Throwable e) {

    }

    /**
     * The MapView has to receive the fragment's resume, pause and destroy calls to keep its own
     * state in step.
     */
    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "销毁");
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        // Stops location again in case no fix arrived after the last startMonitor, and lets go of
        // the callback that holds this fragment.
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();  //销毁后关闭定位服务
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).setLocationCallBack(null);

    }

    // 检查 fragment 的可视状态
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "isVisibleToUser:" + isVisibleToUser);
        // Stopping before starting restarts monitoring from a known state, so every time the page
        // is shown a fresh fix recentres the map.
        if (isVisibleToUser) {
            BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
            BaiDuLocationUtils.getInstance(getContext()).startMonitor();
            // The field takes the shared list, and initMap draws markers and registers the
            // callback again from it.
            list = CommontUtils.list;
            initMap(list);//消纳场数据（地图）
        }
    }
}
