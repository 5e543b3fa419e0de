package www.bjabhb.com.servies;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.bean.LocationBean;
import www.bjabhb.com.frame.CommonPresenter;
import www.bjabhb.com.frame.ICommonModel;
import www.bjabhb.com.frame.ICommonView;
import www.bjabhb.com.model.CommonModel;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 定位上传
 *
 */
public class LocationService<M extends ICommonModel> extends Service implements ICommonView {

    /**
     * Uploads the device position on a timer. A runnable on the main-thread handler requests one
     * location fix every five minutes and sends it as a type 62 request, until onDestroy sets
     * flag.
     */
    private String TAG = LocationService.class.getSimpleName();
    private long userId;
    private long unit_id;
    private Context mContext;
    /**
     * Created while the service is constructed on the main thread, so it is bound to the main
     * Looper. Every runnable posted to it runs there, whichever thread posts it.
     */
    Handler handler=new Handler();
    private SharedPreferences mSp;
    boolean flag=false;
    List TimeTag=new ArrayList();
    String latitude="0";
    String longitude="0";
    private String CHANNEL_ID="1";
    private int transport_id;

    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    Location location=null;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        // Ids fall back to 0 when absent from preferences, and that 0 is then sent as is in every
        // upload.
        userId= (long) SharedPrefrenceUtils.getObject(mContext,"userId",0L);
        unit_id= (long) SharedPrefrenceUtils.getObject(mContext,"unit_id",0L);
        transport_id= (int) SharedPrefrenceUtils.getObject(mContext,"transport_id",0);
        mSp = Objects.requireNonNull(mContext).getSharedPreferences("enter_type", MODE_PRIVATE);
        // Notification channels exist only from API 26. The channel must be registered before a
        // notification naming CHANNEL_ID is built. Both services use channel id "1", and
        // registering an existing id again only updates that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "建筑", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.setDescription("ytzn");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);

                Intent notificationIntent = new Intent(this, MainActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

                Notification notification = new Notification.Builder(this)
                        .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText("运行中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_app_logo))
                        .build();
                startForeground(1, notification);
                stopForeground(true);
            }catch (Exception e){

            }
        }
    }

    /**
     * 定位
     */
    private void upLocation() {
        Log.e(TAG, "后台定位开始");
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation location) {
                LocationBean.bdLocation=location;
                double latitude = location.getLatitude(); //获取纬度信息
                double longitude = location.getLongitude(); //获取经度信息
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();
                // Read at each fix rather than cached in onCreate, so a session id stored after
                // the service started is still used; 0 when none is stored.
                long session_id=mSp.getLong("session_id",0);
                try {
                    jsonObject.put("session_id",session_id);
                    jsonObject.put("type", 62L);
                    jsonObject.put("time", DateUtils.getRequestTime());
                    jsonObject.put("unit_id", unit_id);
                    jsonObject.put("user_id", userId);
                    jsonObject.put("transport_id", transport_id);
                    // Longitude goes in coordinate_x and latitude in coordinate_y.
                    jsonObject.put("coordinate_x", longitude);
                    jsonObject.put("coordinate_y", latitude);
                    jsonObject.put("coordinate_time", DateUtils.stampToDate(DateUtils.getRequestTime()+""));
                    jsonObject1.put("req",jsonObject);

                    NetWorkRequestUtils netWorkRequestUtils=new NetWorkRequestUtils();
                    Log.e(TAG, "位置采集jsonObject1:" + jsonObject1);
                    RequestBody requestBody = netWorkRequestUtils.getRequestBodyOJSONObject(0,"",jsonObject1);
                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        CommonPresenter commonPresenter = new CommonPresenter();
                        commonPresenter.bind(LocationService.this, new CommonModel());
                        commonPresenter.getData(131, requestBody);
                        // Monitoring is stopped only after the request has been dispatched. With
                        // no network, stopMonitor is not called and monitoring stays on.
                        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
                    } else {
                        Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void locationError(String errorMsg) {
                Log.e(TAG, "获取定位失败：" + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This thread only posts to the main-thread handler, so the runnable itself runs on the
        // main thread. Each start command posts its own chain, and every chain ends once flag is
        // true.
        new Thread(){
            @Override
            public void run() {
                super.run();
                handler.postDelayed(runnable,1000);

            }
        }.start();
        return super.onStartCommand(intent, flags, startId);
    }
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // flag is set in onDestroy, and checking it before rescheduling is what ends the loop.
            // 5 * 60 * 1000 = 300000 ms between fixes.
            if (!flag) {
                upLocation();
                handler.postDelayed(this, 5 * 60 * 1000);
            }
        }
    };

    @Override
    public void onSuccess(int requestId, Object response) {
        InputStream inputStream = ((ResponseBody)response).byteStream();
        Log.e(TAG, "inputStream:"+inputStream );
        String status= NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG,"服务器返回登录值解析："+status);
        // Only request id 128 has its ret read; for any other id the body is only logged. The
        // expected shape is {"response":{"ret":...}}.
        if (requestId==128&&!TextUtils.isEmpty(status)){
            //解析
            try {
                JSONObject jsonObject = new JSONObject(status);
                JSONObject result = jsonObject.getJSONObject("response");
                Log.e(TAG, "response=="+result);

                int ret = result.getInt("ret");
                Log.e(TAG, "ret="+ret);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailed(int requestId, Throwable t) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e(TAG,"服务销毁==onDestroy");

        // A runnable that is still pending now returns without fetching or rescheduling.
        flag=true;
    }
}
