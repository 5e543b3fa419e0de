/*
 * Shows and edits an enterprise's registration profile, and uploads its six document pictures. On
 * start it asks for the saved profile (request 4) and fills the form and image views from the
 * reply. Tapping an image view records the document kind in pictype and then opens a
 * gallery-or-camera popup, once permission has been granted. Each returned picture is compressed
 * to a file and appended to mFileList, and a matching field name is appended to list, so the two
 * lists stay index-aligned. Submitting validates the text fields and sends them as request 1. Only
 * after that reply succeeds are the files uploaded as multipart request 2, and the activity
 * finishes when that upload succeeds.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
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
import www.bjabhb.com.utils.MatchingUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

//总承包企业完善信息
public class QyChengBaoRegisterActivity extends BaseMvpActivity {
    private static final String TAG="QyCBRegisterActivity";

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.et_dwmc)
    EditText etDwmc;
    @BindView(R.id.et_shxydm)
    EditText etShxydm;
    @BindView(R.id.et_fzname)
    EditText etFzname;
    /**
     * This is a TextView, not an EditText. initView fills it from the stored "tel" and messageShow
     * later overwrites it with the server value. initSubmit sends its text as personincharge_tel.
     */
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_dwlx)
    EditText etDwlx;
    @BindView(R.id.et_dwzs)
    EditText etDwzs;
    @BindView(R.id.et_fddbr)
    EditText etFddbr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.et_zczb)
    EditText etZczb;
    @BindView(R.id.et_clrq)
    EditText etClrq;
    @BindView(R.id.et_yyqx)
    EditText etYyqx;
    @BindView(R.id.et_jyfw)
    EditText etJyfw;
    @BindView(R.id.et_zzdj)
    EditText etZzdj;
    @BindView(R.id.et_dlyszbh)
    EditText etDlyszbh;
    @BindView(R.id.et_ztzyzbh)
    EditText etZtzyzbh;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.djjc_img)
    ImageView djjcImg;
    @BindView(R.id.dlysz_img)
    ImageView dlyszImg;
    @BindView(R.id.ztyyz_img)
    ImageView ztyyzImg;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    @BindView(R.id.zzbh)
    EditText zzbh;

    /**
     * Trimmed snapshots of the form text. initShenHe refills them for validation, and initSubmit
     * reads all of them again right before building the request.
     */
    private String mDwmc;
    private String mShxydm;
    private String mFzname;
    private String mFzphone;
    private String mYanzheng;
    private String mDwlx;
    private String mDwzs;
    private String mFddbr;
    private String mLxdh;
    private String mZczb;
    private String mClrq;
    private String mYyqx;
    private String mJyfw;
    private String mZzdj;
    private String mZzbh;
    private String mDlyszbh;
    private String mZtzyzbh;
    private String mIdCard;
    /**
     * Preferences file "enter_type", opened in initView. initData and every handler read it, so it
     * must be assigned before they run.
     */
    private SharedPreferences mSp;
    private int zfType=0;

    private FilterUtils filterUtils;

    /**
     * Compressed picture files in the order they were picked. In the shown code this list only
     * grows. Picking the same document twice appends a second file instead of replacing the first,
     * and both files are uploaded.
     */
    private List<File> mFileList=new ArrayList<>();

    /**
     * Set to 1–6 by the image taps just before the popup opens. onActivityResult uses it to choose
     * both the field name appended to list and the view that shows the preview.
     */
    private int pictype=0;//资质证书类型
    /**
     * Filled by initTiJiao and sent as the body of request 2; each call replaces the parts.
     */
    private List<MultipartBody.Part> mParts=new ArrayList<>();
    /**
     * Copy of mFileList, refreshed after each pick and again before upload. initTiJiao clears the
     * list it receives, so passing this copy leaves mFileList intact.
     */
    private List<File> mImgList=new ArrayList<>();
    /**
     * Parallel to mFileList: entry i is the upload field name for file i, and it is sent as
     * func_i.
     */
    private List<String> list=new ArrayList<>();  //资质证书名
    /**
     * Changed only by permissionsResult. It starts false, so the first image tap requests
     * permission and does not open the popup.
     */
    private boolean permissFlag=false;

    private String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA };
    private long mSpType;
    private String mSpTel;
    private MatchingUtils matchingUtils;

    /**
     * Callback given to PermissionsUtils.chekPermissions. Passing enables the picture popup for
     * later taps; refusal shows a toast and keeps the popup disabled.
     */
    PermissionsUtils.IPermissionsResult permissionsResult=new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag=true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(QyChengBaoRegisterActivity.this,"权限不通过!",Toast.LENGTH_SHORT).show();
            permissFlag=false;
        }
    };

    @Override
    protected void initData() {
        // Login values come from mSp. A missing user, unit or session id becomes 0, and a missing
        // tel becomes null.
        String tel = mSp.getString("tel", null);
        long userId = mSp.getLong("userId",0);
        long unitId = mSp.getLong("unit_id",0);

        JsonObject jsonObject1 = new JsonObject();
        JsonObject reqObj = new JsonObject();
        reqObj.addProperty("session_id",mSp.getLong("session_id",0));
        reqObj.addProperty("type", 4);
        long time = System.currentTimeMillis();
        reqObj.addProperty("time", time);
        reqObj.addProperty("user_id", userId);
        reqObj.addProperty("unit_id",unitId);
        reqObj.addProperty("personincharge_tel", tel);
        // The server expects the fields wrapped under a "req" member.
        jsonObject1.add("req", reqObj);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(4, requestBody);
    }

    @Override
    public void onSuccess(int type, Object data) {
        InputStream inputStream;
        switch (type){
            case 1:
                //完善信息提交返回
                inputStream = ((ResponseBody) data).byteStream();
                Log.e(TAG,"inputStream:"+inputStream);

                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG,"总承包完善信息提交解析："+jsonObject);
                Gson gson=new Gson();
                if (!TextUtils.isEmpty(jsonObject)){
                    ZongChengBaoBean fromJson = gson.fromJson(jsonObject, ZongChengBaoBean.class);
                    long status = fromJson.getResponse().getStatus();
                    // Only ret 0 counts as accepted. Any other ret shows the server's desc text
                    // and keeps the picked files, so the user can submit again.
                    if (fromJson.getResponse().getRet()==0){
                        SharedPreferences.Editor edit=mSp.edit();
                        edit.putLong("status",status);
                        // commit writes synchronously, so status is stored before the upload
                        // starts or the activity finishes.
                        edit.commit();

                        // mImgList is handed to initTiJiao because that method clears its
                        // argument; mFileList survives for a later retry.
                        mImgList.clear();
                        mImgList.addAll(mFileList);
                        // Without new pictures the submit alone completes the flow. Otherwise
                        // success waits for request 2, whose reply is handled in case 2.
                        if (mImgList!=null&&mImgList.size()>0){
                            if (mImgList.size()>0){
                                initTiJiao(mImgList);
                                mPresenter.getData(2,mParts);
                            }
                        }else{
                            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }else{
                        Toast.makeText(this, fromJson.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                //图片上传返回
                ResponseBody responseBody= (ResponseBody) data;
                try {
                    // string() reads the whole body once. An IOException, or a body without an
                    // integer "ret" (JSONException), both report upload failure. Here any ret of 0
                    // or above counts as success, unlike case 1, which accepts only 0.
                    String s = responseBody.string();
                    Log.e(TAG,"总承包完善Img返回值解析："+s);

                    JSONObject jsonObject1=new JSONObject(s);
                    int ret = jsonObject1.getInt("ret");
                    if(ret>=0){
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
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
            case 4:
                //完善信息展示
                inputStream = ((ResponseBody) data).byteStream();
                Log.e(TAG,"inputStream:"+inputStream);
                String jsonObject4 = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG,"总承包完善信息展示数据："+jsonObject4);
                Gson gson4=new Gson();
                if (!TextUtils.isEmpty(jsonObject4)){
                    PerfectMessageBean fromJson = gson4.fromJson(jsonObject4, PerfectMessageBean.class);
                    messageShow(fromJson);
                }
                break;
        }
    }

    @Override
    public void onFailed(int type, Throwable error) {
        // After the base handling, one generic toast is shown for every request type. A failed
        // upload after a successful submit therefore looks the same as a failed submit.
        super.onFailed(type, error);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * getResponse() is dereferenced without a check, so the reply must contain a response object.
     * Each server field is copied into its matching view.
     */
    private void messageShow(PerfectMessageBean fromJson) {
        if (fromJson!=null){
            PerfectMessageBean.ResponseBean responseBean = fromJson.getResponse();
            etDwmc.setText(responseBean.getNameofenterprise());
            etShxydm.setText(responseBean.getCredit_code());
            etDwlx.setText(responseBean.getCharacterofeconomy());
            etDwzs.setText(responseBean.getAddress());
            etFddbr.setText(responseBean.getLegal_representative());
            etFzname.setText(responseBean.getPersonincharge_name());
            // Replaces the phone number initView took from the stored "tel" with the server's
            // personincharge_tel.
            etFzphone.setText(responseBean.getPersonincharge_tel());
            etLxdh.setText(responseBean.getTel());
            etZczb.setText(responseBean.getRegistered_capital());
            etClrq.setText(responseBean.getFounded_date());
            etYyqx.setText(responseBean.getBusiness_term());
            etJyfw.setText(responseBean.getBusiness_scope());
            etZzdj.setText(responseBean.getFoundation_qualification_grade());
            zzbh.setText(responseBean.getFoundation_qualification_no());
            etDlyszbh.setText(responseBean.getRoadoperation_license_no());
            etZtzyzbh.setText(responseBean.getConstructionwaste_transport_license_no());
            etIdcard.setText(responseBean.getPersonincharge_idcard_no());

            String nameofenterprise=responseBean.getNameofenterprise();
            // The enterprise name is cached in mSp with apply, an asynchronous write, unlike the
            // commit used for status.
            SharedPreferences.Editor edit=mSp.edit();
            edit.putString("nameofenterprise",nameofenterprise);
            edit.apply();

            // Each picture loads only when its URL string is not empty. An empty string leaves the
            // view's layout image in place. Glide fills the view asynchronously.
            if (!"".equals(responseBean.getFoundation_qualification_pic()))
            Glide.with(this).load(responseBean.getFoundation_qualification_pic()).into(djjcImg);
            if (!"".equals(responseBean.getRoadoperation_license_pic()))
            Glide.with(this).load(responseBean.getRoadoperation_license_pic()).into(dlyszImg);
            if(!"".equals(responseBean.getConstructionwaste_transport_license_pic()))
            Glide.with(this).load(responseBean.getConstructionwaste_transport_license_pic()).into(ztyyzImg);
            if (!"".equals(responseBean.getBusiness_license_pic()))
            Glide.with(this).load(responseBean.getBusiness_license_pic()).into(yyzzImg);
            if (!"".equals(responseBean.getFaceofidcard_pic()))
            Glide.with(this).load(responseBean.getFaceofidcard_pic()).into(zId);
            if (!"".equals(responseBean.getRearofidcard_pic()))
            Glide.with(this).load(responseBean.getRearofidcard_pic()).into(fId);
        }

    }

    @OnClick({R.id.relative_back, R.id.bt_sendcode, R.id.bt_tijiao, R.id.bt_quxiao, R.id.djjc_img, R.id.dlysz_img, R.id.ztyyz_img, R.id.yyzz_img, R.id.z_id, R.id.f_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.bt_tijiao:
                //完善提交，需判断字段
                initShenHe();
                break;
            case R.id.bt_quxiao:
                //取消
                finish();
                break;
            case R.id.djjc_img:
                //基础资质证书
                if (permissFlag){
                    // Example: with permission granted, tapping djjc_img sets pictype 1. The
                    // picture that comes back is then named foundation_qualification_pic and
                    // previewed in djjcImg.
                    pictype=1;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.dlysz_img:
                //道路运营证
                if (permissFlag){
                    pictype=2;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.ztyyz_img:
                //建筑渣土运输证
                if (permissFlag){
                    pictype=3;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.yyzz_img:
                //营业执照
                if (permissFlag){
                    pictype=4;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.z_id:
                //负责人身份证：正面
                if (permissFlag){
                    pictype=5;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.f_id:
                //负责人身份证：背面
                if (permissFlag){
                    pictype=6;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Must run before initData and the click handlers, all of which read mSp. The phone shown
        // here is the stored login "tel" until the profile reply replaces it.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        etFzphone.setText(mSpTel);
        mSpType = mSp.getLong("enterprise_type",0);
    }

    private void initPermiss() {
        // Once permission is granted, later taps skip the request. chekPermissions reports its
        // outcome through permissionsResult.
        if (!permissFlag){
            PermissionsUtils.getInstance().chekPermissions(this,permissions,permissionsResult);
        }
    }

    /**
     * Reads every field again, including the phone and code fields that initShenHe does not read.
     * It then builds the JSON type 3 request and sends it as presenter type 1, so the reply lands
     * in onSuccess case 1.
     */
    private void initSubmit() {

        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        mFzphone = etFzphone.getText().toString().trim();
        mYanzheng = etYanzheng.getText().toString().trim();
        mDwlx = etDwlx.getText().toString().trim();
        mDwzs = etDwzs.getText().toString().trim();
        mFddbr = etFddbr.getText().toString().trim();
        mLxdh = etLxdh.getText().toString().trim();
        mZczb = etZczb.getText().toString().trim();
        mClrq = etClrq.getText().toString().trim();
        mYyqx = etYyqx.getText().toString().trim();
        mJyfw = etJyfw.getText().toString().trim();
        mZzdj = etZzdj.getText().toString().trim();
        mZzbh = zzbh.getText().toString().trim();
        mDlyszbh = etDlyszbh.getText().toString().trim();
        mZtzyzbh = etZtzyzbh.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();

        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id",mSp.getLong("session_id",0));
        // The user id comes from SharedPrefrenceUtils rather than mSp. The cast needs the stored
        // value, or the 0L default, to be a Long; otherwise it throws ClassCastException.
        jsonObject.addProperty("user_id", ((Long) SharedPrefrenceUtils.getObject(this,"userId",0l)).longValue());
        jsonObject.addProperty("type", 3);
        long time = System.currentTimeMillis();
        jsonObject.addProperty("time", time);
        jsonObject.addProperty("nameofenterprise",mDwmc);
        jsonObject.addProperty("characterofeconomy",mDwlx);
        jsonObject.addProperty("address",mDwzs);
        jsonObject.addProperty("legal_representative",mFddbr);
        jsonObject.addProperty("credit_code",mShxydm);
        jsonObject.addProperty("tel",mLxdh);
        jsonObject.addProperty("registered_capital",mZczb);
        jsonObject.addProperty("founded_date",mClrq);
        jsonObject.addProperty("business_term",mYyqx);
        jsonObject.addProperty("business_scope",mJyfw);
        jsonObject.addProperty("personincharge_name",mFzname);
        // The value is the text of etFzphone, which initView and messageShow set.
        jsonObject.addProperty("personincharge_tel",mFzphone);
        jsonObject.addProperty("business_term",mYyqx);
        jsonObject.addProperty("foundation_qualification_grade",mZzdj);
        jsonObject.addProperty("foundation_qualification_no",mZzbh);
        jsonObject.addProperty("roadoperation_license_no",mDlyszbh);
        jsonObject.addProperty("constructionwaste_transport_license_no",mZtzyzbh);
        jsonObject.addProperty("personincharge_idcard_no",mIdCard);

        jsonObject1.add("req",jsonObject);

        NetWorkRequestUtils requestUtils=new NetWorkRequestUtils();
        Log.e(TAG,"jsonObject1:"+jsonObject1);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(1,requestBody);
    }

    private void initPoup() {
        // The popup spans the screen width and wraps its height, and it is shown at the bottom of
        // the window.
        View inflate = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        Button btnPhoto=inflate.findViewById(R.id.photoPoupWindow);
        Button btnCamera=inflate.findViewById(R.id.carmeraPoupWindow);
        Button btnCancel=inflate.findViewById(R.id.cancelBtn);
        PopupWindow popupWindow=new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Alpha 0.3 fades the activity window behind the popup. The dismiss listener restores 1.0,
        // so every way of closing the popup undoes the fade: the buttons, an outside touch or
        // back.
        layoutParams.alpha = 0.3f; //设置本身透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        });

        // An empty background drawable together with setOutsideTouchable lets touches outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        btnPhoto.setOnClickListener((v)->{
            // The gallery pick uses request code 1 and the camera uses 0. onActivityResult
            // branches on these two codes, and both buttons close the popup after launching.
            Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent,1);
            popupWindow.dismiss();
        });
        btnCamera.setOnClickListener((v)->{
            Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent,0);
            popupWindow.dismiss();
        });
        btnCancel.setOnClickListener((v)->{
            popupWindow.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==1) {
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&data!=null) {
            Uri uri=data.getData();
            InputStream inputStream;
            try {
                // openInputStream throws FileNotFoundException if the URI cannot be opened. That
                // is caught below with a toast, and nothing is added to either list.
                inputStream=getContentResolver().openInputStream(uri);
                Bitmap bitmap= BitmapFactory.decodeStream(inputStream);
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // BitmapUtils.compressImage writes the decoded bitmap to a file. The file is
                // appended here, and its field name is appended at the same index just below.
                File file= BitmapUtils.compressImage(bitmap);
                mFileList.add(file);

                // pictype is always 1–6 whenever the popup was opened, so exactly one name is
                // appended. This keeps list the same length as mFileList.
                if (pictype==1)list.add("foundation_qualification_pic");
                if (pictype==2)list.add("roadoperation_license_pic");
                if (pictype==3)list.add("constructionwaste_transport_license_pic");
                if (pictype==4)list.add("business_license_pic");
                if (pictype==5)list.add("faceofidcard_pic");
                if (pictype==6)list.add("rearofidcard_pic");

                // For list size N from 1 to 6, this decodes mFileList.get(N-1), the file just
                // added, into the view for pictype. Example: after two earlier picks, a gallery
                // image for pictype 4 makes the size 3, so get(2) is shown in yyzzImg. A seventh
                // or later pick matches no branch and shows no preview, but it is still queued for
                // upload.
                if (mFileList.size()==1&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==1&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==1&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==1&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==1&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==1&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if (mFileList.size()==2&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==2&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==2&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==2&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==2&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==2&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if (mFileList.size()==3&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==3&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==3&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==3&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==3&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==3&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if (mFileList.size()==4&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==4&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==4&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==4&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==4&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==4&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                } else if (mFileList.size()==5&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==5&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==5&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==5&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==5&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==5&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if (mFileList.size()==6&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(djjcImg);
                }else if(mFileList.size()==6&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if(mFileList.size()==6&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if(mFileList.size()==6&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if(mFileList.size()==6&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==6&&pictype==6){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }
                // Keeps mImgList in step with mFileList after every successful pick.
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG,"mFileList长度："+mFileList.size()+"---mImgList长度"+mImgList.size()+"+++list度"+list.size());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode==0&&data!=null){
            // The camera intent is started without EXTRA_OUTPUT, so it returns a small thumbnail
            // Bitmap in the "data" extra. That thumbnail, not a full-size photo, is what gets
            // compressed.
            Bitmap bitmap=data.getParcelableExtra("data");
            //压缩后图片文件
            File file=BitmapUtils.compressImage(bitmap);
            mFileList.add(file);

            // Same pictype-to-field-name mapping as the gallery branch, keeping list aligned with
            // mFileList.
            if (pictype==1)list.add("foundation_qualification_pic");
            if (pictype==2)list.add("roadoperation_license_pic");
            if (pictype==3)list.add("constructionwaste_transport_license_pic");
            if (pictype==4)list.add("business_license_pic");
            if (pictype==5)list.add("faceofidcard_pic");
            if (pictype==6)list.add("rearofidcard_pic");

            // Same preview ladder as the gallery branch: it shows index size-1, and only for the
            // first six picks.
            if (mFileList.size()==1&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==1&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==1&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==1&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==1&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==1&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()==2&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==2&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==2&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==2&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==2&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==2&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()==3&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==3&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==3&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==3&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==3&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==3&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()==4&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==4&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==4&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==4&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==4&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==4&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            } else if (mFileList.size()==5&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==5&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==5&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==5&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==5&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==5&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()==6&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);
            }else if(mFileList.size()==6&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if(mFileList.size()==6&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if(mFileList.size()==6&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if(mFileList.size()==6&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==6&&pictype==6){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(5).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG,"mFileList长度："+mFileList.size()+"---mImgList长度"+mImgList.size()+"+++list长度"+list.size());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_cheng_bao_register;
    }

    /**
     * Builds one form part set for each file i: picfile_i (the file under its own name),
     * business_i set to "personincharge_tel", business_value_i set to mSpTel, func_i set to
     * list.get(i), and piccreatetime_i set to the current millis. Example: with two files it adds
     * picfile_0 and picfile_1, func_0 and func_1 from list[0] and list[1], two "type" parts, and
     * picnumber "2". list must hold at least as many names as fileList; onActivityResult
     * guarantees this by appending to both together.
     */
    private void initTiJiao(List<File> fileList) {
        for (int j = 0; j < list.size(); j++) {
            Log.e(TAG,"list："+list.get(j));
        }
        Log.e(TAG,"fileList长度："+fileList.size()+"++++list长度"+list.size());
        Log.e(TAG,"zfType："+zfType);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size()>0){
            for (int i = 0; i < fileList.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("picfile_"+i, fileList.get(i).getName(), body);
                builder.addFormDataPart("type", "3");
                builder.addFormDataPart("business_"+i, "personincharge_tel");
                builder.addFormDataPart("business_value_"+i,mSpTel);
                builder.addFormDataPart("func_"+i,list.get(i));
                builder.addFormDataPart("piccreatetime_"+i,""+System.currentTimeMillis());

            }
            builder.addFormDataPart("picnumber",""+fileList.size());
            // Clears the list that was passed in (mImgList when called from onSuccess), not
            // mFileList.
            fileList.clear();
        }
        // OkHttp's build() throws IllegalStateException when no part was added. onSuccess only
        // calls this method with a non-empty list.
        MultipartBody build=builder.build();
        // Replaces the earlier parts, so a retried upload does not carry parts from the previous
        // attempt.
        mParts.clear();
        mParts.addAll(build.parts());
    }

    /**
     * Every check below runs even after an earlier one fails, because each result is stored before
     * they are combined. The phone and verification code fields are not checked here.
     */
    private void initShenHe() {
        filterUtils = new FilterUtils();
        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        mDwlx = etDwlx.getText().toString().trim();
        mDwzs = etDwzs.getText().toString().trim();
        mFddbr = etFddbr.getText().toString().trim();
        mLxdh = etLxdh.getText().toString().trim();
        mZczb = etZczb.getText().toString().trim();
        mClrq = etClrq.getText().toString().trim();
        mYyqx = etYyqx.getText().toString().trim();
        mJyfw = etJyfw.getText().toString().trim();
        mZzdj = etZzdj.getText().toString().trim();
        mZzbh = zzbh.getText().toString().trim();
        mDlyszbh = etDlyszbh.getText().toString().trim();
        mZtzyzbh = etZtzyzbh.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();

        boolean isReg=true;
        if (!TextUtils.isEmpty(mIdCard)){
            // The pattern accepts 15 digits, or 17 digits followed by a digit, X or x. Example: 17
            // digits plus "X" passes, while 16 digits fails. An empty ID leaves isReg true, so
            // this field is optional.
            isReg = filterUtils.isReg(this, mIdCard, "负责人身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$");//验证身份证号
        }

        boolean isDw = filterUtils.isFilters(this,etDwmc.getText().toString().trim(),"单位名称");
        boolean isXy = filterUtils.isFilters(this,etShxydm.getText().toString().trim(),"社会信用统一代码");
        boolean isName = filterUtils.isFilters(this, etFzname.getText().toString().trim(), "负责人姓名");
        boolean isDwlx = filterUtils.isFilters(this, etDwlx.getText().toString().trim(), "单位类型");
        boolean isDwzs = filterUtils.isFilters(this, etDwzs.getText().toString().trim(), "单位住所");
        boolean isFing = filterUtils.isFilters(this, etFddbr.getText().toString().trim(), "法定代表人");
        boolean isLx = filterUtils.isFilters(this, etLxdh.getText().toString().trim(), "联系电话");
        boolean isZczb = filterUtils.isFilters(this, etZczb.getText().toString().trim(), "注册资本");
        boolean isCl = filterUtils.isFilters(this, etClrq.getText().toString().trim(), "成立日期");
        boolean isYyqx = filterUtils.isFilters(this, etYyqx.getText().toString().trim(), "营业期限");
        boolean isJyfw = filterUtils.isFilters(this, etJyfw.getText().toString().trim(), "经营范围");
        boolean isZz = filterUtils.isFilters(this, etZzdj.getText().toString().trim(), "资质等级");
        boolean isZzh = filterUtils.isFilters(this, zzbh.getText().toString().trim(), "资质编号");
        boolean isDl = filterUtils.isFilters(this, etDlyszbh.getText().toString().trim(), "道路运营证编号");
        boolean isZtz = filterUtils.isFilters(this, etZtzyzbh.getText().toString().trim(), "渣土运营证编号");
        // Nothing is sent unless all sixteen results are true.
        if (isDw&&isXy&&isName&&isDwlx&&isDwzs&&isFing&&isLx&&isZczb&&isCl&&isYyqx&&isJyfw
                &&isZz&&isZzh&&isDl&&isZtz&&isReg){
            initSubmit();
        }
    }
}
