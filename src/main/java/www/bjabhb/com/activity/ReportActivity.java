/*
 * Collects a report form (title, contact name, phone, content) plus up to 15 camera photos and
 * submits it in two network steps. Tapping add-image asks for storage and camera permission, then
 * starts the camera with a file whose path is kept in imagePath. onActivityResult passes that file
 * to LuBanUtils, and its onSuccess callback appends the resulting file as an ImgFileBean to list,
 * which the horizontal RecyclerView shows. Commit validates the fields and posts the text as
 * request 143. That response supplies informant_id, which drives the multipart photo upload as
 * request 144, and a full success clears the form and photo files through delImage.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.ReportPhotoAdapter;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FileUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.LuBanUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.RotateBitmapUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Serves as listener for both the photo adapter (delImag, onItem) and the compressor (both
 * onSuccess overloads and onFail), which is why initView passes this to each.
 */
public class ReportActivity extends BaseMvpActivity implements ReportPhotoAdapter .OnDelAdapterItem,LuBanUtils.compressCallBack{
    private String TAG=ReportActivity.class.getName();
    //权限的处理
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Always this activity, set first in initView; the casts to Activity in initPermiss and
     * onRequestPermissionsResult depend on that.
     */
    private Context mContext;
    //是否授权
    private boolean permissFlag = false;
    /**
     * The "enter_type" preferences, read only for session_id in up_content, which falls back to 0
     * when absent.
     */
    private SharedPreferences mSp;
    /**
     * Loaded in initView with a default of 0; the cast to Long requires the stored value to be a
     * Long.
     */
    private long userId;
    /**
     * Progress dialog replaced before each request and dismissed in onSuccess or onFailed.
     */
    private MyAlertUtils alertUtils;
    //recycle
    private List<ImgFileBean> list = new ArrayList<>();
    /**
     * Built over the same list instance, so every change to list must be followed by
     * notifyDataSetChanged, as delImag, onSuccess and delImage do.
     */
    private ReportPhotoAdapter reportPhotoAdapter;
    private Intent mIntnet;
    //filterUtils工具类
    private FilterUtils filterUtils;
    private LuBanUtils luBanUtils;
    /**
     * Camera output file for the latest takePhoto call; onActivityResult reads it, and the
     * compressor's onSuccess compares the returned path with it.
     */
    private String imagePath;
    /**
     * Matched in onActivityResult to recognise the camera's result.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO=0x103;
    /**
     * These fields are package-visible so ReportActivity_ViewBinding can assign and later null
     * them.
     */
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.edt_people)
    EditText edtPeople;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    @Override
    protected void initView() {
        super.initView();
        // mContext must be set before LuBanUtils and initPermiss use it.
        mContext=this;
        filterUtils=new FilterUtils();
        // The default is passed as a long so the boxed value fits the Long cast.
        userId = (Long) SharedPrefrenceUtils.getObject(mContext, "userId", (long) 0);
        luBanUtils=new LuBanUtils(mContext,this);
        // Asks for permission up front, so a later add-image tap can go straight to the camera.
        initPermiss();
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        recycle.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recycle.setHasFixedSize(true);
        reportPhotoAdapter = new ReportPhotoAdapter(list, mContext,this);
        recycle.setAdapter(reportPhotoAdapter);
    }
    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    /**
     * Both request codes are handled by casting response to ResponseBody, so the presenter must
     * deliver that type for each.
     */
    @Override
    public void onSuccess(int requestCode, Object response) {
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        ResponseBody body= (ResponseBody) response;
        switch (requestCode){
            //上传举报内容
            case 143:
                try {
                    InputStream inputStream=body.byteStream();
                    Log.e(TAG,"inputStream:"+inputStream);
                    String json=NetWorkRequestUtils.getJsonObject(inputStream);
                    Log.e(TAG,"服务器返回登录值解析："+json);
                    // The body wraps its result in a "response" field; getString yields its JSON
                    // text whether it holds an object or a string, and it is parsed a second time.
                    JSONObject jsonObject=new JSONObject(json);
                    String response_data = jsonObject.getString("response");
                    JSONObject jsonObject1=new JSONObject(response_data);
                    //提交内容返回参数
                    int ret=jsonObject1.getInt("ret");
                    String desc=jsonObject1.getString("desc");
                    // A negative ret is a refusal whose desc is shown, and nothing is cleared.
                    if (ret>=0){
                        // informant_id is passed to upLoadPic to link the photos to the report
                        // just stored.
                        int informant_id=jsonObject1.getInt("informant_id");
                        //内容上传成功之后，如果有图片内容就上传图片
                        if (list!=null&&list.size()>0){
                            upLoadPic("sn",""+informant_id);
                        }else {
                            Toast.makeText(mContext,"上传成功",Toast.LENGTH_SHORT).show();
                            delImage();
                        }
                    }else {
                        Toast.makeText(mContext,desc,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //上传图片
            case 144:
                try {
                    // Reads the whole body as text; this can throw the IOException caught below.
                    String json=body.string();
                    Log.e(TAG,"图片返回值："+json);
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        int ret=jsonObject.getInt("ret");
                        if (ret>=0){
                            // Full success needs ret to equal the photo count: with 3 photos, ret
                            // 3 clears everything, while ret 2 shows the partial-failure toast and
                            // keeps the form and files.
                            if (list!=null&&ret==list.size()){
                                Toast.makeText(mContext,"上传成功",Toast.LENGTH_SHORT).show();
                                //调用删除图片的方法
                                delImage();
                            }else {
                                Toast.makeText(mContext,"部分图片上传失败",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            String desc=jsonObject.getString("desc");
                            Toast.makeText(mContext,desc,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext,"图片上传失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onFailed(int requestCode, Throwable e) {
        super.onFailed(requestCode, e);
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        // Falls back to the throwable's string form when it carries no message.
        Toast.makeText(mContext,String.valueOf(e.getMessage()!=null?e.getMessage():e),Toast.LENGTH_SHORT).show();
    }

    /**
     * @desc 拍照上传图片
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BitmapUtil bitmapUtil=new BitmapUtil();
        // The path is stored before the camera check, so imagePath changes even when no camera app
        // resolves the intent.
        File file=bitmapUtil.getCameraFile(mContext);
        imagePath = file.getPath();
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            FileProvider7Utils.getUriForFile(mContext,file);
            // From API 24 a file URI can't be shared with another app, so a content URI from
            // FileProvider is used; its authority string must match the provider declared in the
            // manifest.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(mContext, "www.bjabhb.com.fileProvider", file)
                    : Uri.fromFile(file));
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        }
    }
    @OnClick({R.id.relative_back, R.id.tv_add_img, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_add_img:
                //添加图片的点击事件
                if (permissFlag){
                    // With 15 photos already in list, the tap shows the limit toast instead of the
                    // camera.
                    if (list!=null&&list.size()<15){
                        takePhoto();
                    }else {
                        Toast.makeText(mContext,"最多发送15张图片",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Without permission the tap only asks again; the user must tap once more
                    // after granting.
                    initPermiss();
                }
                break;
            case R.id.btn_commit:
                //提交的点击事件
                String contents=edtMsg.getText().toString().trim();
                String titles=edtTitle.getText().toString().trim();
                String names=edtPeople.getText().toString().trim();
                String phones=edtPhone.getText().toString().trim();
                // Fields are checked in the order title, name, phone, content, and the first
                // failure returns without sending anything.
                if (TextUtils.isEmpty(titles)){
                    Toast.makeText(mContext,"标题不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    boolean filters=filterUtils.isFilters(mContext,titles,"标题");
                    if (!filters){
                        return;
                    }
                }
                if (TextUtils.isEmpty(names)){
                    Toast.makeText(mContext,"联系人姓名不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    boolean filters=filterUtils.isFilters(mContext,names,"联系人姓名");
                    if (!filters){
                        return;
                    }
                }
                if (TextUtils.isEmpty(phones)){
                    Toast.makeText(mContext,"联系电话不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    //手机号码和固定电话
                    String regex="(^[0][1-9][0-9]{8,10})|(^[1-9][0-9]{6,7})|(^[1-9][0-9]{10})$";
                    boolean reg=filterUtils.isReg(mContext,phones,"联系电话",regex);
                    if (!reg){
                        return;
                    }
                }
                if (TextUtils.isEmpty(contents)){
                    Toast.makeText(mContext,"内容不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    boolean filters=filterUtils.isFilters(mContext,contents,"内容");
                    if (!filters){
                        return;
                    }
                }
                // Reached only when all four fields pass.
                up_content(titles,contents,names,phones);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                // Reads the photo's orientation in degrees from the file at imagePath.
                int degree= RotateBitmapUtils.getBitmapDegree(imagePath);
                Log.e(TAG,"degree=="+degree);
                BitmapUtil bitmapUtil=new BitmapUtil();
                Bitmap bit=bitmapUtil.readBitmap(imagePath);
                RotateBitmapUtils.rotateBitmap(bit,degree);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Compression runs only when the file decoded to a bitmap.
                        if (bit!=null){
                            luBanUtils.compressWithLs(new File(imagePath),mContext);
                        }
                    }
                }.run();
                break;
        }
    }
    /**
     * @desc 初始化权限的申请
     */
    private void initPermiss() {
        //如果没有获取权限，那么可以在这里进行，获取sd卡储存权限和相机权限
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsUtils decide and call passPermissons or forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
    }
    //权限的重新写回：
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            //权限通过
            permissFlag = true;
        }
        // The flag stays false, so the next add-image tap calls initPermiss again.
        @Override
        public void forbitPermissons() {
            //权限不通过
            Toast.makeText(mContext, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };
    /**
     * Deletes the file, then removes the entry at delImgPostion, which must be a valid index; an
     * entry with an empty path is left in list.
     */
    @Override
    public void delImag(int delImgPostion) {
        if (list!=null){
            String path=list.get(delImgPostion).getImgPath();
            Log.e(TAG,"删除路径"+path);
            if (!TextUtils.isEmpty(path)){
                FileUtils.deleteFile(mContext,path);
                list.remove(delImgPostion);
            }
        }
        //最后刷新adapter
        reportPhotoAdapter.notifyDataSetChanged();
    }
    @Override
    public void onItem(int postion) {
        Log.e(TAG,"点击的是=="+postion);
        //点击的是
        mIntnet = new Intent(mContext,BigImgActivity.class);
        // The cast to Serializable works because list is an ArrayList; BigImgActivity receives all
        // photos plus the tapped position.
        if (list!=null){
            mIntnet.putExtra("imgData", (Serializable) list);
        }
        mIntnet.putExtra("clickPosition",postion);
        startActivity(mIntnet);
    }

    @Override
    public void onSuccess(String path, int[] data) {
        // a small photo comes back uncompressed as the same file, which is the one to upload
        if (!path.equals(imagePath)) {
            FileUtils.deleteFile(mContext,imagePath);
        }
        // path is the file to upload, whether compressed or the original.
        File zhiMoFile1 = new File(path);
        //图片的类型
        ImgFileBean imgFileBean = new ImgFileBean();
        imgFileBean.setImgPath(path);
        imgFileBean.setFile(zhiMoFile1);
        imgFileBean.setName(path);
        if (list!=null){
            // Named by the current size, so the third photo gets "image2"; upLoadPic renumbers
            // these before sending.
            imgFileBean.setParams("image" + list.size());
            list.add(imgFileBean);
            Log.e(TAG,"list=="+list.get(0).getFile());
        }
        reportPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int requestCode, String url, int[] data) {

    }

    /**
     * A failed compression adds nothing to list and shows no message.
     */
    @Override
    public void onFail(String message) {
    }

    /**
     * 请求网络上传内容
     * @param title
     * @param content
     * @param name
     * @param phone
     */
    private void up_content(String title, String content, String name,String phone) {
        // Sends {"req":{session_id, time, type, user_id, title, content, name, tel}}.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 71L);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("title", title);
        jsonObject1.addProperty("content", content);
        jsonObject1.addProperty("name", name);
        jsonObject1.addProperty("tel", phone);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils=new NetWorkRequestUtils();
        Log.e(TAG,"上传举报jsonObject1:"+jsonObject+"----"+NetworkUtils.isNetworkConnected(mContext));
        RequestBody body=netWorkRequestUtils.getRequestBodyObject(0,"",jsonObject);
        // The dialog and request happen only when connected; otherwise a toast is shown and
        // nothing is sent.
        if (NetworkUtils.isNetworkConnected(mContext)){
            alertUtils=ProgressUtil.showAlertDialog(mContext,"");
            mPresenter.getData(143,body);
        }else {
            Toast.makeText(mContext,"请检查网络状态",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 上传图片到服务器
     * @param sn
     * @param informer_id
     */
    private void upLoadPic(String sn, String informer_id) {
        if (list!=null&&list.size()>0){
            NetWorkRequestUtils netWorkRequestUtils=new NetWorkRequestUtils();
            Log.e(TAG,"==list=="+list.get(0).getFile());
            // Renumbers part names so they stay contiguous after deletions: photos image0, image1,
            // image2 with the middle one deleted become image0, image1.
            for (int i=0;i<list.size();i++){
                list.get(i).setParams("image" + i);
            }
            List<MultipartBody.Part> body=netWorkRequestUtils.getListBody(list,71L,sn,informer_id);
            if (NetworkUtils.isNetworkConnected(mContext)){
                alertUtils=ProgressUtil.showAlertDialog(mContext,"");
                // The response comes back to onSuccess as request code 144.
                mPresenter.getData(144,body);
            }else {
                Toast.makeText(mContext,"请检查网络状态",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 删除文件
     */
    private void delImage() {
        //提交成功告别表单数据，删除图片
        edtTitle.setText("");
        edtMsg.setText("");
        edtPeople.setText("");
        edtPhone.setText("");
        if (list!=null){
            for (int i=0;i<list.size();i++){
                String path=list.get(i).getImgPath();
                // The File object is used only for the existence log.
                File file=new File(path);
                Log.e(TAG,"=删除="+file.exists());
                if (!TextUtils.isEmpty(path)){
                    FileUtils.deleteFile(mContext,path);
                }
            }
        }
        list.clear();
        reportPhotoAdapter.notifyDataSetChanged();
    }
}
