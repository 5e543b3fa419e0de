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
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.bean.databean.MyDzDetailsBean;
import www.bjabhb.com.db.SQLFunction;
import www.bjabhb.com.frame.CommonPresenter;
import www.bjabhb.com.frame.ICommonModel;
import www.bjabhb.com.frame.ICommonView;
import www.bjabhb.com.model.CommonModel;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 订单同步
 */
public class OrderService<M extends ICommonModel> extends Service implements ICommonView {

    /**
     * Syncs the order list into the database table named by table_name, 500 records per request.
     * When it finishes it broadcasts "order_finish" and stops itself.
     */
    private String TAG = OrderService.class.getSimpleName();
    private long userId;
    private long unit_id;
    private Context mContext;
    Handler handler=new Handler();
    private SharedPreferences mSp;
    boolean flag=false;
    /**
     * Page to request next. It is restored per path_name from preferences, so a sync resumes from
     * the last stored page.
     */
    private int page_max=1;
    SQLFunction function=new SQLFunction();
    private List<MyDzDetailsBean.ResponseBean. RecordsBean> maxDetailsList;
    List TimeTag=new ArrayList();
    String latitude="0";
    String longitude="0";
    private String CHANNEL_ID="1";
    private int transport_id;
    private int sub_type,absorptiveplace_id,outsource_id;
    private String path_name,table_name;

    public OrderService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        userId= (long) SharedPrefrenceUtils.getObject(mContext,"userId",0L);
        unit_id= (long) SharedPrefrenceUtils.getObject(mContext,"unit_id",0L);
        transport_id= (int) SharedPrefrenceUtils.getObject(mContext,"transport_id",0);
        mSp = Objects.requireNonNull(mContext).getSharedPreferences("enter_type", MODE_PRIVATE);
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
     * 拉取订单列表http
     */
    private void initSave() {
        if (!flag) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    JsonObject jsonObject = new JsonObject();
                    JsonObject jsonObject1 = new JsonObject();
                    // session_id is read at request time; 0 when none is stored.
                    jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
                    jsonObject1.addProperty("time", DateUtils.getRequestTime());
                    // 0x60 is 96 in decimal.
                    jsonObject1.addProperty("type", 0x60);
                    jsonObject1.addProperty("sub_type", sub_type);
                    jsonObject1.addProperty("user_id", userId);
                    jsonObject1.addProperty("unit_id", unit_id);
                    jsonObject1.addProperty("absorptiveplace_id", absorptiveplace_id);
                    jsonObject1.addProperty("outsource_id", outsource_id);
                    jsonObject1.addProperty("page_no", page_max);
                    jsonObject1.addProperty("number_per_page", 500);
                    jsonObject.add("req", jsonObject1);
                    Log.e(TAG, "保存电子运单jsonObject1:" + jsonObject);
                    NetWorkRequestUtils netWorkRequestUtils=new NetWorkRequestUtils();
                    RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0,"",jsonObject);
                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        CommonPresenter commonPresenter = new CommonPresenter();
                        commonPresenter.bind(OrderService.this, new CommonModel());
                        commonPresenter.getData(152, requestBody);
                    } else {
                        // Toast needs a Looper on the calling thread, and this is a plain worker
                        // thread, so the Toast is posted to the main thread. initSave is retried
                        // every 3 seconds until the network is back or flag is set.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
                            }
                        });
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initSave();
                            }
                        }, 3000);
                    }
                }
            }.start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent. The extras from the previous start are
        // then kept unchanged.
        if (intent!=null){
            path_name=intent.getStringExtra("path_name");
            outsource_id=intent.getIntExtra("outsource_id",0);
            sub_type=intent.getIntExtra("sub_type",0);
            absorptiveplace_id=intent.getIntExtra("absorptiveplace_id",0);
            table_name=intent.getStringExtra("table_name");
        }
        // Key is "order_page" plus path_name. With a null path_name it becomes "order_pagenull".
        // With nothing stored, paging starts at 1.
        page_max= (int) SharedPrefrenceUtils.getObject(mContext,"order_page"+path_name,1);
        new Thread(){
            @Override
            public void run() {
                super.run();
            }
        }.start();
        initSave();
        Log.e(TAG, "这里啦啦啦"+outsource_id+(intent!=null?intent.getStringExtra("data"):null) );
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onSuccess(int requestId, Object successResult) {
        if (requestId==152){
            Intent intent =new Intent("order_finish");
            // Parsing and the database writes run on a separate thread, so onSuccess returns at
            // once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                            // The response must be an okhttp ResponseBody, and its stream is read
                            // only once here.
                            InputStream inputStream = ((ResponseBody)successResult).byteStream();
                            Log.e(TAG,"这里走解析");
                            String status= NetWorkRequestUtils.getJsonObject(inputStream);
                            Log.e(TAG,"订单发包电子列表详情解析："+status);
                            if (!TextUtils.isEmpty(status)){
                                    MyDzDetailsBean result=new Gson().fromJson(status,MyDzDetailsBean.class);
                                    if (result!=null){
                                        // The page number is taken from the response, not from the
                                        // value that was sent.
                                        page_max=result.getResponse().getPage_no();
                                        int page_total= result.getResponse().getPage_total();
                                        int record_total=result.getResponse().getRecord_total();
                                        // Page 1 marks a fresh sync, so the table is emptied
                                        // before the insert and no records from an earlier sync
                                        // remain.
                                        if (page_max==1) function.delete_data(table_name);
                                        List list = function.selse_data(table_name);
                                        Log.e(TAG, "保存--list："+page_max+"=="+list.size() );
                                        // Stored before the insert, so the next start resumes from
                                        // this page.
                                        SharedPrefrenceUtils.put_Object(mContext,"order_page"+path_name,page_max);
                                        function.insert_data(mContext,status,table_name);
                                        Log.e(TAG, "保存--page_max："+page_max+"=="+page_total+"=条数="+function.selse_data(table_name).size() );
                                        if (page_max<page_total){
                                            page_max++;
                                            initSave();
                                        }else {
                                            // Receivers of "order_finish" get data=success before
                                            // the service stops itself.
                                            SharedPrefrenceUtils.put_Object(mContext,"order_page"+path_name,1);
                                            intent.putExtra("data","success");
                                            sendBroadcast(intent);
                                            stopSelf();
                                            SharedPrefrenceUtils.put_Object(mContext,"record_total",record_total);
                                        }
                                    }else {
                                        intent.putExtra("data","获取失败");
                                        sendBroadcast(intent);
                                        stopSelf();
                                    }
                            }else {
                                intent.putExtra("data","获取失败");
                                sendBroadcast(intent);
                                stopSelf();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                        intent.putExtra("data","获取失败");
                        sendBroadcast(intent);
                        stopSelf();
                    }
                }
            }).start();

        }

    }



    @Override
    public void onFailed( int requestId, Throwable t) {
        if (requestId==152){
            Intent intent =new Intent("order_finish");
            intent.putExtra("data","获取失败");
            sendBroadcast(intent);
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"服务销毁==onDestroy");
        stopSelf();
        // Makes initSave return without issuing further requests or retries.
        flag=true;
    }
}
