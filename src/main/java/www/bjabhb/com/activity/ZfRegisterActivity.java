/*
 * Loads an organization's stored profile and ID-card photos for the signed-in account, lets the
 * user correct the text and replace either photo, and sends the changes back. The request codes
 * passed to mPresenter.getData (4 to load, 1 to submit text, 2 to upload images) are the same
 * numbers the onSuccess switch branches on. Loading starts in initData, and messageShow fills the
 * form from the answer. Photo taps open a gallery or camera chooser whose result lands in
 * onActivityResult, which keeps at most one file per card side. Submit runs initShenHe, then
 * initSubmit, and a ret of 0 on request 1 triggers the multipart upload built by initTiJiao.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.PerfectMessageBean;
import www.bjabhb.com.bean.databean.ZongChengBaoBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.BitmapUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 政府职能完善信息
 */
public class ZfRegisterActivity extends BaseMvpActivity {


    private static final String TAG = "ZfRegisterActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.et_fzname)
    EditText etFzname;

    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    /**
     * Picked image files, kept index-aligned with list, so mFileList.get(i) is the photo whose
     * form tag is list.get(i).
     */
    private List<File> mFileList=new ArrayList<>();
    private FilterUtils filterUtils;
    /**
     * Which card side the next picked image belongs to: 1 for the front view zId, 2 for the back
     * view fId, 0 until one of them is tapped.
     */
    private int pictype=0;
    private SharedPreferences mSp;
    /**
     * Multipart parts for request 2, rebuilt by initTiJiao just before each upload.
     */
    private List<MultipartBody.Part>mParts=new ArrayList<>();
    /**
     * Snapshot of mFileList taken after every pick; onSuccess uploads a copy of this list.
     */
    private List<File> mImgList=new ArrayList<File>();
    /**
     * Phone number read from preferences at start-up; initTiJiao sends it as every
     * business_value_i.
     */
    private String mSpTel;
    /**
     * Form tags ("faceofidcard_pic" or "rearofidcard_pic") parallel to mFileList; dropEarlierPick
     * and the add calls in onActivityResult keep both lists the same length.
     */
    private List<String> list=new ArrayList<String>();
    private boolean permissFlag=false;//权限是否通过 默认未通过
    /**
     * Permissions passed to PermissionsUtils; the answer comes back through permissionsResult,
     * which sets permissFlag.
     */
    private String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    /**
     * Assigns mSp, which initData, onSuccess, messageShow and initSubmit all read, so this must
     * run before them.
     */
    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
       //手机号
        mSpTel = mSp.getString("tel", null);
        //填写手机号
        etFzphone.setText(mSpTel);
    }

    /**
     * Asks only while permissFlag is false, so once the callback grants access later taps go
     * straight to the chooser.
     */
    private void initPermiss() {
        if (!permissFlag){
            PermissionsUtils.getInstance().chekPermissions(this,permissions,permissionsResult);
        }
    }

    /**
     * Builds a type 4 query keyed by session, user, unit and phone from preferences; missing longs
     * default to 0 and the phone to null.
     */
    @Override
    protected void initData() {
        String tel = mSp.getString("tel", null);
        long userId = mSp.getLong("userId", 0);
        long unitId = mSp.getLong("unit_id", 0);


        // Body shape is {"req": {...}}, the same envelope initSubmit uses for request 1.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("session_id", mSp.getLong("session_id",0));
        jsonObject2.addProperty("type",4);
        jsonObject2.addProperty("time", System.currentTimeMillis());
        jsonObject2.addProperty("user_id",userId);
        jsonObject2.addProperty("unit_id", unitId);
        jsonObject2.addProperty("personincharge_tel", tel);
        jsonObject1.add("req", jsonObject2);
        NetWorkRequestUtils mRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        RequestBody requestBodyObject = mRequestUtils.getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(4, requestBodyObject);

    }

    /**
     * Branches on the request code the call was made with; an unknown code falls through and is
     * ignored.
     */
    @Override
    public void onSuccess(int requestType, Object response) {
        switch (requestType) {

            // Answer to the text submission from initSubmit.
            case 1:
                ResponseBody body = (ResponseBody) response;
                InputStream inputStream = body.byteStream();
                Log.e(TAG, "inputStream:" +inputStream);
                    String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                    Log.e(TAG, "政府职能完善信息提交解析：" + jsonObject);
                    Gson gson = new Gson();
                    if (!TextUtils.isEmpty(jsonObject)) {
                        ZongChengBaoBean zongChengBaoBean = gson.fromJson(jsonObject, ZongChengBaoBean.class);
                        long status = zongChengBaoBean.getResponse().getStatus();
                        // ret 0 means the text was accepted; the status from the same answer is
                        // saved first so later screens can read it.
                        if (zongChengBaoBean.getResponse().getRet()==0){
                            SharedPreferences.Editor editor = mSp.edit();
                            editor.putLong("status", status);
                            editor.commit();
                            // Works on a copy so initTiJiao's clear leaves mImgList untouched for
                            // any later resubmission.
                            List<File> fileList=new ArrayList<>(mImgList);
                            if (fileList!=null&&fileList.size()>0){
                                if (fileList.size()>0){
                                    // initTiJiao fills mParts, so it has to finish before
                                    // getData(2, mParts) reads them.
                                    initTiJiao(fileList);
                                    //小申请图片提交
                                    mPresenter.getData(2, mParts);
                                }

                            }else {
                                Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }else {
                            Toast.makeText(this, zongChengBaoBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }
                break;
            // Answer to the image upload; any ret of zero or above counts as success and closes
            // the screen, while a negative ret or a read or parse error keeps it open.
            case 2:
                ResponseBody body2 = (ResponseBody) response;
                try {
                    String string2 = body2.string();
                    Log.e(TAG, "政府职能完善Img返回值解析："+string2);
                    JSONObject jsonobject2=new JSONObject(string2);
                    int postRet = jsonobject2.getInt("ret");
                    if (postRet>=0){
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            // Answer to the load request from initData; an empty body leaves the form as it was.
            case 4:
                ResponseBody body4 = (ResponseBody) response;
                InputStream inputStream2 = body4.byteStream();
                Log.e(TAG, "inputStream:" +inputStream2);
                String jsonObject2 = NetWorkRequestUtils.getJsonObject(inputStream2);
                Log.e(TAG, "政府职能完善信息展示数据：" + jsonObject2);
                if (!TextUtils.isEmpty(jsonObject2)) {
                    Gson gson2 = new Gson();
                    PerfectMessageBean perfectMessageBean = gson2.fromJson(jsonObject2, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);
                }
                break;
        }

    }
    /**
     * 请求失败回调
     */
    @Override
    public void onFailed(int i, Throwable throwable) {
        // Every failed request, whatever its code, gets the same generic toast after the base
        // class handles it.
        super.onFailed(i, throwable);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }
    /**
     * 信息展示处理
     */

    private void messageShow(PerfectMessageBean perfectMessageBean) {
        // A null bean leaves the form untouched; otherwise each text field is overwritten with the
        // server's values, replacing the phone initView set.
        if (perfectMessageBean!=null){
            PerfectMessageBean.ResponseBean response = perfectMessageBean.getResponse();
            etName.setText(response.getNameofenterprise());
            etAddr.setText(response.getAddress());
            etType.setText(response.getCharacterofeconomy());
            etFzname.setText(response.getPersonincharge_name());
            etFzphone.setText(response.getPersonincharge_tel());
            etIdcard.setText(response.getPersonincharge_idcard_no());
            String nameofenterprise = response.getNameofenterprise();
            // Stores the organization name under "nameofenterprise" with apply, so the write
            // finishes in the background.
            SharedPreferences.Editor editor = mSp.edit();
            editor.putString("nameofenterprise",nameofenterprise);
            editor.apply();
            Log.e(TAG, "bean.getFaceofidcard_pic():"+response.getFaceofidcard_pic());
            // An empty URL skips loading, so the view keeps its layout image for a side with no
            // stored photo.
            if (!"".equals(response.getFaceofidcard_pic())){
                Glide.with(this).load(response.getFaceofidcard_pic()).into(zId);
            }
            if (!"".equals(response.getRearofidcard_pic())){
                Glide.with(this).load(response.getRearofidcard_pic()).into(fId);
            }

        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_zf_register;
    }

    /**
     * 身份证图片点击事件或返回提交
     * @param view
     */
    @OnClick({R.id.bt_tijiao,R.id.bt_quxiao, R.id.relative_back, R.id.z_id, R.id.f_id, R.id.bt_sendcode})
    public void onViewClicked(View view) {
        // The two photo cases behave the same: without permission the tap only starts the request,
        // so a second tap is needed to open the chooser once access is granted.
        switch (view.getId()) {
            case R.id.relative_back://返回上一个页面
                finish();
                break;
            case R.id.z_id:
                if (permissFlag)
                {
                    pictype = 1;
                    initPoup();
                }else {
                    initPermiss();
                }

                break;
            case R.id.f_id:
                if (permissFlag)
                {
                    pictype = 2;
                    initPoup();
                }else {
                    initPermiss();
                }

                break;
            case R.id.bt_quxiao:
                finish();
                break;
            // Submit goes through validation first; initSubmit only runs if every check in
            // initShenHe passes.
            case R.id.bt_tijiao://审核
                initShenHe();
                break;

        }
    }

    /**
     * 运行时权限处理
     */
    private void initPermission() {
        String[] permission = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
        {
            for (String str : permission) {
                if (ContextCompat.checkSelfPermission(this, str)!= PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions(this,permission,1);
                }
            }
        }

    }
    /**
     * Reads the trimmed field values and sends them as a type 3 update; the phone comes from
     * etFzphone, which messageShow may have replaced with the server's value.
     */
    private void initSubmit() {
        String nameofenterprise = etName.getText().toString().trim();
        String characterofeconomy = etType.getText().toString().trim();
        String address = etAddr.getText().toString().trim();
        String nameForFz = etFzname.getText().toString().trim();
        String FzPhone = etFzphone.getText().toString().trim();
        etYanzheng.getText().toString().trim();
        String etCard = etIdcard.getText().toString().trim();

        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("session_id",mSp.getLong("session_id",0));
        jsonObject2.addProperty("type",3);
        // Reads the user id through SharedPrefrenceUtils with 0L as the default, unlike initData,
        // which reads it straight from mSp.
        jsonObject2.addProperty("user_id", (Long) SharedPrefrenceUtils.getObject(this, "userId", 0L));
        jsonObject2.addProperty("time", System.currentTimeMillis());
        jsonObject2.addProperty("nameofenterprise",nameofenterprise);
        jsonObject2.addProperty("characterofeconomy",characterofeconomy);
        jsonObject2.addProperty("address",address);
        jsonObject2.addProperty("personincharge_name",nameForFz);
        jsonObject2.addProperty("personincharge_tel",FzPhone);
        jsonObject2.addProperty("personincharge_idcard_no",etCard);
        jsonObject1.add("req", jsonObject2);
        NetWorkRequestUtils mRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject1);

        RequestBody requestBodyObject = mRequestUtils.getRequestBodyObject(0, "", jsonObject1);
        // The toast shows before the request is sent, so it does not mean the server accepted
        // anything.
        Toast.makeText(this, "OK", Toast.LENGTH_SHORT).show();
        mPresenter.getData(1, requestBodyObject);
        Log.e(TAG, "mParts:"+mParts.size()+"-------mImgList:"+mImgList.size());
    }


    /**
     * Shows a bottom sheet with gallery, camera and cancel buttons; the request codes it starts
     * with (1 for gallery, 0 for camera) select the branch in onActivityResult.
     */
    private void initPoup() {


        View view=View.inflate(this,R.layout.pooup_carmerphotobottom_view,null);
        Button photoPoupWindow = (Button) view.findViewById(R.id.photoPoupWindow);
        Button carmeraPoupWindow = (Button) view.findViewById(R.id.carmeraPoupWindow);
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);

        PopupWindow popupWindow=new PopupWindow(view,RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);


        // Dims the activity to alpha 0.3 while the sheet is open; the dismiss listener puts alpha
        // back to 1.0 however the sheet is closed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha=0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams windowManager = getWindow().getAttributes();
            windowManager.alpha = 1.0f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(windowManager);
        });
        // A background drawable together with outside-touchable lets a tap outside the sheet
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//PopupWindow外部的背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view,Gravity.BOTTOM,0, 0);

        // Each action button dismisses the sheet after launching its picker, which also triggers
        // the alpha restore.
        photoPoupWindow.setOnClickListener(v -> {
            Intent photoIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoIntent,1);
            popupWindow.dismiss();
        });
        carmeraPoupWindow.setOnClickListener(v -> {
            Intent mIntentForCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(mIntentForCamera, 0);
            popupWindow.dismiss();
        });
        cancelBtn.setOnClickListener(v -> popupWindow.dismiss());

    }

    /**
     * Reacts only to request code 1 and looks only at the first result, where 0 is
     * PERMISSION_GRANTED; permissFlag is not changed here, only by permissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==1)
        {
            if (grantResults[0]==0)
            {
                Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 选择图片回传
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches follow the same steps: compress to a file, drop the earlier file for this
        // side, append the new file and its tag, show a preview, then copy mFileList into
        // mImgList.
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker is backed out of, adds nothing.
        if (requestCode ==1&&data!=null){
            Uri uri = data.getData();
            Bitmap decodeStream = null;
            try {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    decodeStream = BitmapFactory.decodeStream(in);
                }
                // The gallery image is decoded in full from the content stream, which
                // try-with-resources closes before compression.
                File file = BitmapUtils.compressImage(decodeStream);
                // Example: front, back, then front again gives tags [face, rear], then [rear],
                // then [rear, face]; the new front file sits at index 1, which the size-2,
                // pictype-1 branch below previews in zId.
                dropEarlierPick();
                mFileList.add(file);
                if (pictype==1){
                    list.add("faceofidcard_pic");
                }
                if (pictype==2){
                    list.add("rearofidcard_pic");
                }
                Log.e(TAG, "pictype:"+pictype);
                // The preview shows the newest file, at index size-1; an earlier pick for the same
                // side is dropped first, so mFileList holds one or two files.
                if (mFileList.size()==1&&pictype==1){
                    Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(decodeFile).into(zId);
                }else if (mFileList.size()==1&&pictype==2){
                    Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(decodeFile).into(fId);
                }else if (mFileList.size()==2&&pictype==1){
                    Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(decodeFile).into(zId);
                }else if (mFileList.size()==2&&pictype==2){
                    Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(decodeFile).into(fId);
                }
                // Replaced rather than appended, so mImgList always mirrors mFileList, with the
                // same files in the same order.
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG, "mFileList长度："+mFileList.size()+"---mImgList长度"+mImgList.size());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else if (requestCode ==0&&data!=null){
            // With no output URI given, the camera returns only a small thumbnail bitmap in the
            // "data" extra, and that is what gets compressed.
            Bitmap bmp = (Bitmap) data.getParcelableExtra("data");
            File file = BitmapUtils.compressImage(bmp);
            dropEarlierPick();
            mFileList.add(file);
            if (pictype==1){
                list.add("faceofidcard_pic");
            }
            if (pictype==2){
                list.add("rearofidcard_pic");
            }
            if (mFileList.size()==1&&pictype==1){
                Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(decodeFile).into(zId);
            }else if (mFileList.size()==1&&pictype==2){
                Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(decodeFile).into(fId);
            }else if (mFileList.size()==2&&pictype==1){
                Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(decodeFile).into(zId);
            }else if (mFileList.size()==2&&pictype==2){
                Bitmap decodeFile = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(decodeFile).into(fId);
            }
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度："+mFileList.size()+"---mImgList长度"+mImgList.size());
        }
    }


    /**
     * Keeps at most one file per side: it finds the side's tag in list and removes that index from
     * both parallel lists, so their alignment holds.
     */
    private void dropEarlierPick() {
        // With pictype 0 the lookup is for "", which is never added, so nothing is removed.
        int old = list.indexOf(pictype==1 ? "faceofidcard_pic" : pictype==2 ? "rearofidcard_pic" : "");
        if (old>=0){
            mFileList.remove(old);
            list.remove(old);
        }
    }

    /**
     * 构建图片上传的表单
     */
    private void initTiJiao(List<File> fileList) {
        // Builds one group of form parts per file: picfile_i, business_i, business_value_i, func_i
        // and piccreatetime_i, then a closing picnumber. func_i comes from list.get(i), so list
        // must hold at least as many entries as fileList; it holds one entry per side picked while
        // pictype is 1 or 2, a new pick of a side replacing the earlier one. Example: front picked,
        // then back, gives picfile_0 with func_0 "faceofidcard_pic", picfile_1 with func_1
        // "rearofidcard_pic", and picnumber "2".
        Log.e(TAG, "fileList长度："+fileList.size());
        // FORM type gives multipart/form-data, so each addFormDataPart becomes one named field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size()>0){
            for (int i = 0; i < fileList.size(); i++) {
                // Each file is streamed from disk when the request body is written, so it must
                // still exist when request 2 is sent.
                RequestBody imgbody=RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("picfile_"+i,fileList.get(i).getName(),imgbody);
                // This part has no index suffix, so a two-file upload carries "type"="3" twice.
                builder.addFormDataPart("type","3");
                builder.addFormDataPart("business_"+i,"personincharge_tel");
                // Every image is tied to the same phone number from preferences, not the one in
                // the form.
                builder.addFormDataPart("business_value_"+i,mSpTel);
                builder.addFormDataPart("func_"+i,list.get(i));
                builder.addFormDataPart("piccreatetime_"+i,""+System.currentTimeMillis());
            }
            builder.addFormDataPart("picnumber",""+fileList.size());
            // When called from onSuccess, fileList is a copy of mImgList, so this empties only the
            // copy; mImgList, mFileList and list keep their entries.
            fileList.clear();
        }
        MultipartBody multipartBody = builder.build();
        // Parts are replaced, not appended, and the upload in onSuccess sends whatever mParts
        // holds at that moment.
        mParts.clear();
        mParts.addAll(multipartBody.parts());
    }

    /**
     * Callback handed to PermissionsUtils by initPermiss; permissFlag is the only state it
     * changes, and that flag gates the photo taps.
     */
    PermissionsUtils.IPermissionsResult permissionsResult=new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag=true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(ZfRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag=false;
        }
    };
    /**
     * 审核条件制定
     */
    private void initShenHe() {
        // The field instance attaches FilterUtils.EditListener to the four required inputs; the
        // local instance declared below does the checks.
        filterUtils = new FilterUtils();
        filterUtils.EditListener(etName);
        filterUtils.EditListener(etAddr);
        filterUtils.EditListener(etFzname);
        filterUtils.EditListener(etType);
        FilterUtils filterUtils = new FilterUtils();
        String name = etName.getText().toString();
        String addr = etAddr.getText().toString();
        String fz = etFzname.getText().toString();
        String type = etType.getText().toString();
        String idcard = etIdcard.getText().toString();

        // All five results are computed before the combined test, so every check runs even after
        // an earlier one fails.
        boolean userFlag = filterUtils.isFilters(this, name, "个人姓名");
        boolean addrFlag = filterUtils.isFilters(this, addr, "单位地址");
        boolean fzFlag = filterUtils.isFilters(this, fz, "负责人姓名");
        boolean typeFlag = filterUtils.isFilters(this, type, "企业类型");
        boolean idcardFlag =true;
        // The ID number is optional; when given it must be 15 digits, or 17 digits then a digit or
        // X/x. Example: 15 digits passes, 16 digits fails.
        if (!TextUtils.isEmpty(idcard)){
        idcardFlag = filterUtils.isReg(this, idcard, "负责人身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$");
        }
        // Only when all five checks pass does initSubmit send request 1, which can then lead to
        // the image upload in onSuccess.
        if (userFlag && addrFlag && fzFlag && typeFlag  && idcardFlag) {
            initSubmit();
        }
    }

}
