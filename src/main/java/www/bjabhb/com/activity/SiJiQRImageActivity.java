/*
 * Shows a QR code for the person whose name, ID card, phone, user id and unit id arrive as intent
 * extras, and lets the user refresh it or save it as an image. Generation waits on the shared
 * Baidu location instance. setQRImage starts monitoring and registers a callback. When a fix
 * arrives, the callback stops monitoring, builds the JSON payload, renders it and keeps the bitmap
 * in a field that the save button reads. initAuth sends a type-151 request, and onSuccess uses the
 * reply either to regenerate the code or to replace it with the server's message.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.LocationBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;
import www.bjabhb.com.zxing.util.ZXingUtils;

public class SiJiQRImageActivity extends BaseMvpActivity {


    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img)
    ImageView img;

    private String TAG = SiJiQRImageActivity.class.getName();
    private Context mContext;
    private MyAlertUtils alertUtils;
    /**
     * Identity values copied from the intent extras in initView; each is a String and is null when
     * its extra is absent.
     */
    private String tel;
    private String userid;
    private String unitid;
    private String name;
    private String idcard;
    /**
     * Preferences file "enter_type"; initAuth reads session_id from it, so initAuth must not run
     * before initView assigns this field.
     */
    private SharedPreferences mSp;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.top)
    StatusBarHeightView top;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private int zutu_type;
    /**
     * Latest generated QR image, null until the first location fix completes; the save button does
     * nothing while it is null.
     */
    private Bitmap bitmap;
    /**
     * Numeric ids read from stored preferences with 0 as the default, separate from the String
     * userid and unitid taken from the intent; initAuth sends these.
     */
    private long user_id;
    private long unit_id;
    private long authotity;
    private long enterprise_type;
    private String saveText = "";
    @BindView(R.id.image_address)
    TextView imageAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The location instance is shared, so monitoring is stopped and the callback cleared here
        // to keep it from calling into this destroyed activity's views.
        BaiDuLocationUtils.getInstance(getApplicationContext()).stopMonitor();
        BaiDuLocationUtils.getInstance(getApplicationContext()).setLocationCallBack(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_sijiimage;
    }


    @Override
    protected void initView() {
        super.initView();



        // Assigned before anything else because the location and network callbacks use it for
        // their Toasts.
        mContext = this;
        //管理员权限
        authotity = (long) SharedPrefrenceUtils.getObject(mContext, "authority", 0L);
        //企业类型
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        user_id = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // Mode 0 is Context.MODE_PRIVATE.
        mSp = getSharedPreferences("enter_type", 0);
        toolbarTv.setText(R.string.si_qr_title);
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        userid = getIntent().getStringExtra("userid");
        unitid = getIntent().getStringExtra("unitid");
        tel = getIntent().getStringExtra("tel");
        user_id = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        // The QR area starts visible and the message view hidden; onSuccess swaps them when the
        // server returns -10971.
        linear.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.GONE);
        setQRImage();


    }

    private void setQRImage() {
        BaiDuLocationUtils.getInstance(getApplicationContext()).startMonitor();
        // The callback is registered after startMonitor; the first fix it receives triggers one
        // regeneration, and it then stops monitoring itself so later fixes do not redraw.
        BaiDuLocationUtils.getInstance(getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation bdLocation) {
                BaiDuLocationUtils.getInstance(getApplicationContext()).stopMonitor();
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                // The fix is cached in the static LocationBean.bdLocation, which the log after
                // registration checks.
                LocationBean.bdLocation = bdLocation;
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                // Android's org.json removes a key whose value is null, so an absent extra is left
                // out of the payload, e.g. no tel extra gives only userid, unitid, name and
                // idcard.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", userid);
                    jsonObject.put("unitid", unitid);
                    jsonObject.put("name", name);
                    jsonObject.put("idcard", idcard);
                    jsonObject.put("tel", tel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e(TAG, "生成二维码字符串==" + jsonObject.toString());
                // The payload text is encoded into a 600 x 600 bitmap; the result of addText with
                // the name then replaces it, and that image is what the view shows and the save
                // button writes.
                bitmap = ZXingUtils.createQRImage(jsonObject + "", 600, 600);
                bitmap = new ZXingUtils().addText(bitmap, name);
                img.setImageBitmap(bitmap);
            }

            @Override
            public void locationError(String errorMsg) {
                // No new code is drawn on failure; any earlier bitmap stays on screen and can
                // still be saved.
                Log.e(TAG, "获取定位失败：" + errorMsg);
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
        // Logs whether a fix is already cached in LocationBean at the moment of registration.
        Log.e(TAG, "生成二维码：" + (LocationBean.bdLocation == null));


    }


    /**
     * For every type the body is read and any dialog dismissed, but only type 151, the reply to
     * initAuth, is acted on; an empty body does nothing further.
     */
    @Override
    public void onSuccess(int type, Object result) {
        ResponseBody body = (ResponseBody) result;
        InputStream inputStream = body.byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String page = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + page);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        // ret starts at -1 and desc empty, so a reply that fails to parse falls to the last branch
        // and shows an empty Toast.
        int ret = -1;
        String desc = "";
        if (type == 151) {
            Log.e(TAG, "page==" + page);
            if (!TextUtils.isEmpty(page)) {
                Gson gson = new Gson();
                try {
                    // The reply nests JSON inside a string: the outer response field holds text
                    // that is parsed again, e.g. {"response":"{\"ret\":0,\"desc\":\"ok\"}"} yields
                    // ret 0 and desc ok.
                    JSONObject object = new JSONObject(page);
                    String response = object.getString("response");
                    JSONObject jsonObject = new JSONObject(response);
                    ret = jsonObject.getInt("ret");
                    desc = jsonObject.getString("desc");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // ret 0 regenerates the code; -10971 hides the code and shows desc in its place;
                // any other value only shows desc in a Toast.
                if (ret == 0) {
                    linear.setVisibility(View.VISIBLE);
                    tvCenter.setVisibility(View.GONE);
                    setQRImage();

                } else if (ret == -10971) {


                    tvCenter.setText("" + desc);
                    tvCenter.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    Toast.makeText(mContext, "" + desc, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailed(int type, Throwable e) {
        super.onFailed(type, e);

        // String concatenation turns a null message into the text null rather than throwing.
        Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @OnClick({R.id.relative_back, R.id.tv_refresh, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            // Refresh restarts monitoring and re-registers the callback, so the code redraws on
            // the next fix.
            case R.id.tv_refresh:
                setQRImage();
                break;
            case R.id.tv_save:
                BitmapUtil bitmapUtil = new BitmapUtil();
                if (bitmap != null) {

                    // The file name joins name and idcard with an underscore, e.g. A and 1 give
                    // A_1; the returned String is read back below and shown as the saved location.
                    String save = bitmapUtil.saveBitmap(bitmap, name + "_" + idcard, mContext);
                    // Success is reported only when the saved path can be read back as a bitmap;
                    // otherwise nothing is shown.
                    if (bitmapUtil.readBitmap(save) != null) {

                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                        imageAddress.setText("图片已保存至：" + save);
                    }
                }


                break;
        }
    }


    /**
     * 保存图片到手机
     *
     * @param bitmap   图片
     * @param fileName 图片名称
     */
    public void saveBitmap(Bitmap bitmap, String fileName) {
        //判断手机型号，否则按默认地址存储

        Log.d(TAG, "Build.BRAND============" + Build.BRAND);

        // The target depends on a case-sensitive match of Build.BRAND: exactly xiaomi or Huawei go
        // to DCIM/Camera under external storage, and any other brand goes to DCIM itself; fileName
        // is used as given, with no extension added.
        String TargetPath = "";

        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            TargetPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else if (Build.BRAND.equals("Huawei")) {
            TargetPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            // 华为手机
        } else {   // 其他手机

            TargetPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" +
                    fileName;
        }
        //在指定路径创建文件存储地址
        File file = new File(TargetPath);
        //如果已经存在则删除
        if (file.exists()) {
            // An existing file with that name is removed first, so a repeated save replaces the
            // earlier image.
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            //执行压缩操作
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // Only a successful JPEG compress at quality 90 is flushed, closed and then
                // inserted into MediaStore, which reads the finished file from its path.
                out.flush();

                out.close();
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally covers the compress-failure and exception paths; a second close
            // of an already closed stream has no effect.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //扫描单个文件，更新图库

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .parse("file://" + TargetPath));
        sendBroadcast(intent);

    }


    /**
     * Asks for a content picker on a FileProvider URI for the given path, accepting any MIME type;
     * nothing is launched when the URI is null.
     */
    public void openFolder(String strFolder) {
        File file = new File(strFolder);

        Log.e("path", file.toString());

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri fileuri = FileProvider7Utils.getUriForFile(mContext, file);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(fileuri, "*/*");

        if (null != fileuri) {
            startActivity(intent);
        }

    }

    /**
     * Builds {"req":{session_id, type 97, time, unit_id, user_id}} with the current time in
     * milliseconds and session_id 0 when none is stored. It sends this as request 151, whose reply
     * onSuccess handles.
     */
    private void initAuth() {
        JsonObject jsonObject = new JsonObject();
        JsonObject obj = new JsonObject();

        obj.addProperty("session_id", mSp.getLong("session_id", 0));
        obj.addProperty("type", 97L);
        obj.addProperty("time", System.currentTimeMillis());
        obj.addProperty("unit_id", unit_id);
        obj.addProperty("user_id", user_id);
        jsonObject.add("req", obj);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

        mPresenter.getData(151, requestBody);

    }

}
