/*
 * Demo screen that shows the phone number and device ID, geocodes a fixed address, makes and scans
 * QR codes, opens the SMS screen and starts location tracking. initView finds the views, registers
 * a receiver for "location" broadcasts that writes into tv_city, and asks for the permissions. The
 * permission callback sets permissFlag, and every click checks that flag before doing anything.
 * Results from the scanner and from the GPS settings screen come back through onActivityResult.
 * onDestroy unregisters the receiver and releases the geocoder.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.receiver.MyReciver;
import www.bjabhb.com.servies.LocationService;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.GetPhoneInfo;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ServiceUtils;
import www.bjabhb.com.zxing.CaptureActivity;
import www.bjabhb.com.zxing.util.ZXingUtils;

public class TestActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView tv_phone;
    private TextView tv_city;
    private TextView tv_imei;
    private TextView tv_sms;
    private TextView tv_location;
    private TextView tv_scan;
    /**
     * Set when the activity is constructed; toasts, intents and the geocoder use it as their
     * Context.
     */
    private Context mContext = this;
    private final static String TAG = TestActivity.class.getSimpleName();
    private GeoCoderUtils geoCoderUtils;
    private ImageView img;
    private TextView tv_pro;

    /**
     * 二维码扫码跳转标志
     */
    public static final int REQUEST_CODE_SCAN = 2;
    /**
     * 开启位置权限请求码
     */
    private static final int GPS_CODE = 3;

    /**
     * All six permissions are requested as one batch, and each later re-check passes this same
     * array.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Starts false, so a tap before the permission callback has run only triggers a new permission
     * request; only permissionsResult changes it.
     */
    private boolean permissFlag = false;
    /**
     * Created once with the activity and reused on every phone-number and device-ID tap.
     */
    private GetPhoneInfo getPhoneInfo = new GetPhoneInfo(this);

    @Override
    protected void initView() {
        tv_phone = findViewById(R.id.tv_phone);
        tv_city = findViewById(R.id.tv_city);
        tv_imei = findViewById(R.id.tv_imei);
        tv_location = findViewById(R.id.tv_location);
        img = findViewById(R.id.img);
        tv_pro = findViewById(R.id.tv_pro);
        tv_scan = findViewById(R.id.tv_scan);
        tv_sms = findViewById(R.id.tv_sms);


        //初始化广播
        IntentFilter intentFilter = new IntentFilter();
        // MyReciver only receives broadcasts whose action is exactly "location". It holds tv_city,
        // so location updates show up in that view.
        intentFilter.addAction("location");
        myReciver = new MyReciver(tv_city);
        // Paired with unregisterReceiver in onDestroy. Removing either call leaves the
        // registration unbalanced.
        registerReceiver(myReciver, intentFilter);


        // Built once here and released in onDestroy through geoDestory.
        geoCoderUtils = new GeoCoderUtils(mContext);


        //请求权限
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }


    @Override
    protected void initListener() {
        tv_phone.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        tv_imei.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_pro.setOnClickListener(this);
        tv_sms.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * 权限请求结果，并已经处理了结果回调.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        // Setting the flag to true unlocks the onClick branches.
        @Override
        public void passPermissons() {
            Toast.makeText(mContext, "权限通过，可以做其他事情!", Toast.LENGTH_SHORT).show();
            permissFlag = true;
        }

        // With the flag false, the next tap on any view asks for the permissions again instead of
        // acting.
        @Override
        public void forbitPermissons() {
            Toast.makeText(mContext, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    //处理权限回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results, along with this activity, to PermissionsUtils, which is the
        // object that drives permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onClick(View view) {
        // Each tap is gated here. If permission is missing, the view action is dropped and the
        // permission check runs again instead.
        if (permissFlag) {
            Log.e(TAG, "开启定位");

            switch (view.getId()) {
                case R.id.tv_phone:
                    String initPhone = getPhoneInfo.initPhone();
                    tv_phone.setText(initPhone);
                    break;

                case R.id.tv_city:
                    initCity();
                    Toast.makeText(mContext, "开启定位", Toast.LENGTH_LONG).show();
                    break;

                case R.id.tv_imei:
                    String initImei = getPhoneInfo.initImei();
                    tv_imei.setText(initImei);
                    break;

                case R.id.tv_location:
                    try {
                        // The address is fixed and tv_location is passed to initGeo. Both
                        // callbacks are empty, so this screen itself does nothing with their
                        // values.
                        geoCoderUtils.initGeo("北京市", "示例大街1号", tv_location, new GeoCoderUtils.LocationCallBack() {
                            @Override
                            public void getLocation(String location) {
                            
                            }

                            @Override
                            public void getNullLocation(String location) {
                            
                            }
                        });
                    } catch (Exception e) {
                    
                        // Concatenating with "" keeps the toast text non-null. A null message
                        // shows as the text "null".
                        Toast.makeText(mContext, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                //生成二维码
                case R.id.tv_pro:
                    // Adding the current milliseconds makes each tap encode different content. The
                    // bitmap is requested at 500 by 500 pixels.
                    Bitmap bitmap = ZXingUtils.createQRImage("生成二维码+时间戳" + System.currentTimeMillis(), 500, 500);
                    img.setImageBitmap(bitmap);
                    break;

                case R.id.tv_scan:
                    // The scanned text comes back in onActivityResult under REQUEST_CODE_SCAN.
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_SCAN);
                    break;

                case R.id.tv_sms:
                    startActivity(new Intent(mContext, SmsActivity.class));
                    break;

            }
        } else {
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }


    }

    /**
     * 开启位置Service 服务
     */
    private void initCity() {
        Log.e(TAG, "开启定位11111");


        // 1.判断设备的Gps是否可用
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If the GPS provider is off, the method shows a dialog and stops there. Otherwise it
        // starts monitoring.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder alertBuider = new AlertDialog.Builder(this);
            alertBuider.setTitle("请打开GPS连接");
            alertBuider.setMessage("为方便定位您当前的位置");
            alertBuider.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // When the user returns from settings, the result arrives as GPS_CODE, which
                    // calls initCity again. If GPS is still off, the dialog appears again.
                    Intent openGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // 转到手机设置界面，用户设置GPS
                    startActivityForResult(openGPS, GPS_CODE); // 设置完成后返回到原来的界面
                }
            });


            alertBuider.setNeutralButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancelling only closes the dialog, and no location tracking is started.
                    dialogInterface.dismiss();

                }
            });
            alertBuider.show();
        } else {

            //判断定位Service是否已经启动
            if (ServiceUtils.isServiceRunning(this, "www.bjabhb.com.servies.LocationService")) {
                //获取实例化单例 避免重复 实例化
                BaiDuLocationUtils.getInstance(getApplicationContext()).startMonitor();
            } else {
                // startMonitor is called on both branches. Only this branch also starts
                // LocationService, because the running check found it stopped.
                BaiDuLocationUtils.getInstance(getApplicationContext()).startMonitor();
                //实例化Service
                Intent intent = new Intent(this, LocationService.class);
                //Android8.0 以上 service 启动 需要开启前台服务
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 on, a service started this way must call startForeground soon
                    // after it starts, or the system stops it.
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        }

    }


    //activity之间传值返回值结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                //处理扫描结果（在界面上显示）
                if (null != data) {
                    // The key must match the one the scanner puts in its result Intent. Results
                    // without data are skipped by the null check above.
                    String result = data.getStringExtra("SCAN_RESULT");
                    Log.e(TAG, "扫描结果result:" + result);
                    tv_scan.setText(result);
                }
                break;

            case GPS_CODE:
                //选择定位权限，重新开启定位
                if (permissFlag) {
                    initCity();
                } else {
                    PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
                }
                break;

        }


    }


    /**
     * 动态注册广播 onDestroy
     */
    private MyReciver myReciver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in initView, so this receiver no longer gets "location"
        // broadcasts after destruction.
        unregisterReceiver(myReciver);
        geoCoderUtils.geoDestory();
    }

    /**
     * Left empty, so this screen does nothing when the callback is called.
     */
    @Override
    public void onSuccess(int i, Object o) {
    }

}
