/*
 * Shows a QR code for the current user once the server allows it, and lets the user save that code
 * as an image. initView loads the stored ids and intent extras, opens a loading dialog and calls
 * initAuth, which posts a type-97 request as api 151. onSuccess then either shows the QR area and
 * calls setQRImage, or shows the server's message. setQRImage waits for a location fix and encodes
 * position, time, user id and zutu_type as JSON into a 600x600 bitmap, which the save button
 * writes out.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;
import www.bjabhb.com.zxing.util.ZXingUtils;

public class CreateQRImageActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img)
    ImageView img;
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
    private Context mContext;
    /**
     * Preferences file named enter_type; it supplies the session_id sent in the access request.
     */
    private SharedPreferences mSp;
    /**
     * Last QR image built; it stays null until a location fix arrives, so tapping save before then
     * does nothing.
     */
    private Bitmap bitmap;
    private String TAG=CreateQRImageActivity.class.getName();
    /**
     * Both are read from stored preferences in initView, with 0 as the default; both go into the
     * access request, and user_id also goes into the QR payload.
     */
    private long user_id,unit_id;
    /**
     * Caller-supplied text from the saveText extra; it labels the save button and, trimmed,
     * becomes the name passed to BitmapUtil.
     */
    private String saveText="";
    private  long authotity,enterprise_type;
    private MyAlertUtils alertUtils;
    /**
     * Taken from the zutu_type intent extra (0 when absent) and written into the QR payload as
     * constructionwaste_type.
     */
    private int zutu_type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_qrimage;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext=this;
        authotity=(long) SharedPrefrenceUtils.getObject(mContext,"authority",0l);
        enterprise_type=(long) SharedPrefrenceUtils.getObject(mContext,"enterprise_type",0l);
        user_id= (long) SharedPrefrenceUtils.getObject(mContext,"userId",0l);
        unit_id= (long) SharedPrefrenceUtils.getObject(mContext,"unit_id",0l);
        mSp=getSharedPreferences("enter_type",MODE_PRIVATE);
        toolbarTv.setText(R.string.qr_title);
        saveText=getIntent().getStringExtra("saveText");
        zutu_type = getIntent().getIntExtra("zutu_type", 0);
        Log.e(TAG,"saveText:"+saveText);
        // A missing extra makes getStringExtra return null, and the concatenation turns that into
        // the visible text "null".
        tvSave.setText(""+saveText);
        user_id= (long) SharedPrefrenceUtils.getObject(mContext,"userId",0l);
        // onSuccess and onFailed dismiss this dialog when the access request ends; the location
        // callbacks also dismiss it, behind the same null check.
        alertUtils = ProgressUtil.showAlertDialog(mContext,"加载中");
        // The QR is not built here; setQRImage runs only after the server answers this request
        // with ret 0.
        initAuth();
    }
    /**
     * Builds the QR from a location fix. The success callback stops monitoring, so the code
     * reflects the fix that triggered it, and each success replaces the stored bitmap.
     */
    private void setQRImage(){
        BaiDuLocationUtils.getInstance(getApplicationContext()).startMonitor();
        BaiDuLocationUtils.getInstance(getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation bdLocation) {
                BaiDuLocationUtils.getInstance(getApplicationContext()).stopMonitor();
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                // The fix is also kept in the static LocationBean.bdLocation field, which the log
                // at the end of this method checks.
                LocationBean.bdLocation=bdLocation;
                double latitude=bdLocation.getLatitude();
                double longitude=bdLocation.getLongitude();
                // Example: a fix at 39.9, 116.4 for user 5 with zutu_type 2 gives latitude 39.9,
                // longitude 116.4, construction_fieldstaff_id 5, constructionwaste_type 2, and
                // date from DateUtils.getRequestTime().
                JSONObject jsonObject1=new JSONObject();
                try {
                    jsonObject1.put("latitude",latitude);
                    jsonObject1.put("longitude",longitude);
                    jsonObject1.put("date",DateUtils.getRequestTime());
                    jsonObject1.put("construction_fieldstaff_id",user_id);
                    jsonObject1.put("constructionwaste_type",zutu_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e(TAG,"生成二维码字符串=="+jsonObject1.toString());
                // The JSON text is encoded at 600 by 600 pixels, and the result replaces both the
                // stored bitmap and the image on screen.
                bitmap= ZXingUtils.createQRImage(jsonObject1+"",600,600);
                img.setImageBitmap(bitmap);
            }

            @Override
            public void locationError(String msg) {
                Log.e(TAG,"获取定位失败："+msg);
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                // No bitmap is built on this path, so any earlier QR stays on screen and remains
                // what the save button writes.
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
            }
        });
        Log.e(TAG,"生成二维码："+(LocationBean.bdLocation==null));
    }
    /**
     * Handles the reply to the access request. The body is read into text by
     * NetWorkRequestUtils.getJsonObject, and the dialog is dismissed for any api. An empty page
     * leaves the screen unchanged.
     */
    @Override
    public void onSuccess(int whichApi, Object result) {
        ResponseBody body = (ResponseBody) result;
        InputStream inputStream = body.byteStream();
        Log.e(TAG,"inputStream:"+inputStream);
        String page = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + page);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (whichApi==151){
            Log.e(TAG, "page==" + page);
            if (!TextUtils.isEmpty(page)) {
                Gson gson=new Gson();
                int ret=-1;//返回码
                String desc="";//描述
                try{
                    // The result sits under the response key; that value is read as a string and
                    // parsed again to reach ret and desc.
                    JSONObject jsonObject=new JSONObject(page);
                    String response=jsonObject.getString("response");
                    JSONObject jsonObject1=new JSONObject(response);
                    ret = jsonObject1.getInt("ret");//返回码
                    desc = jsonObject1.getString("desc");//描述
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // With ret 0, the QR area replaces the centre message and a location fix is
                // requested to build the code.
                if (ret == 0) {
                    linear.setVisibility(View.VISIBLE);
                    tvCenter.setVisibility(View.GONE);
                    setQRImage();
                }else if (ret==-10971){
                    tvCenter.setText(""+desc);
                    tvCenter.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    Toast.makeText(mContext,""+desc,Toast.LENGTH_SHORT).show();
                }
                else {
                    // Any other code only toasts desc and leaves view visibility as it was.
                    Toast.makeText(mContext,desc,Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Closes the dialog and toasts the error; a null message shows as "null". No QR is built on
     * this path.
     */
    @Override
    public void onFailed(int whichApi, Throwable result) {
        super.onFailed(whichApi, result);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Toast.makeText(mContext,""+result.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the monitor and clearing the callback leave the shared location helper with no
        // callback into this finished activity.
        BaiDuLocationUtils.getInstance(getApplicationContext()).stopMonitor();
        BaiDuLocationUtils.getInstance(getApplicationContext()).setLocationCallBack(null);
        super.onDestroy();
    }

    @OnClick({R.id.relative_back, R.id.tv_refresh,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            // Refresh asks for a new fix and redraws the QR; it does not repeat the access request
            // or show the loading dialog.
            case R.id.tv_refresh:
                setQRImage();
                break;
            // The file is read back from the returned path, and the success toast appears only
            // when that read yields a bitmap; a failure shows no message.
            case R.id.tv_save:
                BitmapUtil bitmapUtil=new BitmapUtil();

                if (bitmap!=null) {
                     String path = bitmapUtil.saveBitmap(bitmap, tvSave.getText().toString().trim(),mContext);
                    Bitmap bitmap1 = bitmapUtil.readBitmap(path);
                    if (bitmap1!=null){
                        Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 保存Bitmap
     * @param fileName 文件名（.jpg）
     * @param bm bitmap文件
     */
    public void saveBitmap(Bitmap bm, String fileName) {

        Log.d(TAG,"Build.BRAND============"+Build.BRAND);
        String path = "";
        // The brand is compared with exact, case-sensitive strings. The two listed values write
        // into DCIM/Camera; every other value writes into DCIM itself.
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else if (Build.BRAND.equals("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else  { // Meizu 、Oneplus or all other
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        //创建文件
        File myCaptureFile = new File(path);
        // Any existing file at the path is deleted first, so the new JPEG replaces it.
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            // JPEG at quality 90; the MediaStore entry is added only when compress returns true.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                MediaStore.Images.Media.insertImage(getContentResolver(), myCaptureFile.getAbsolutePath(), fileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The null check covers the case where opening the file threw before fos was assigned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }
    //打开指定路径的文件夹
    public void openFolder(String path) {

        File rootFile = new File(path);
        Log.e("path",rootFile.toString());
        Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);

        // The Uri comes from FileProvider7Utils and is sent with any MIME type; when it is null,
        // the intent is built but never started.
        Uri uri = FileProvider7Utils.getUriForFile(mContext, rootFile);

        fileintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        fileintent.setDataAndType(uri, "*/*");
        if(uri!=null){
            startActivity(fileintent);
        }
    }
    /**
     * Posts the access check as api 151. The req object holds session_id from enter_type
     * preferences (0 if none stored), type 97, the current time in milliseconds, unit_id and
     * user_id. The answer arrives in onSuccess or onFailed.
     */
    private void initAuth() {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("session_id", mSp.getLong("session_id", 0));
        requestObject.addProperty("type", 97L);
        requestObject.addProperty("time", System.currentTimeMillis());
        requestObject.addProperty("unit_id", unit_id);
        requestObject.addProperty("user_id", user_id);
        jsonObject.add("req", requestObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(151, requestBodyObject);
    }
}
