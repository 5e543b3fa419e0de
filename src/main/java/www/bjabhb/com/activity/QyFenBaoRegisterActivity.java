/*
 * Lets a user view and edit an enterprise's registration details and attach photos of four kinds
 * of document, then sends both to the server. initData asks the presenter for the stored profile
 * (code 4), and onSuccess passes that reply to messageShow, which fills the form and the four
 * image slots. The submit button runs initShenHe's field checks, then initSubmit posts the text
 * fields (code 1). Only when that reply has ret 0 does initTiJiao pack the picked photos into
 * multipart parts for a second post (code 2), and that reply closes the screen. Photo picks flow
 * from a slot tap through initPoup to onActivityResult, which grows mFileList, list and mImgList
 * in step; pictype, set by the last slot tap, decides which slot and which field name each result
 * gets.
 */
package www.bjabhb.com.activity;

import android.Manifest;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

/**
 *   分包完善信息activity
 */

public class QyFenBaoRegisterActivity extends BaseMvpActivity{
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    /**
     * Enterprise type read from the "enter_type" preferences in initView; nothing else in this
     * class reads it.
     */
    private long mSpType;

    private static final String TAG ="QySGRegisterActivity" ;
    private String mDwmc;
    private String mShxydm;
    private String mFzname;
    private String mFzphone;
    private String mDwlx;
    private String mDwzs;
    private String mFddbr;
    private String mLxdh;
    private String mIdCard;
    private String mZczb;
    private String mClrq;
    private String mYyqx;
    private String mJyfw;
    private String mZzdj;
    private String mZzbh;
    private String mSpTel;
    private FilterUtils filterUtils;
    private MatchingUtils matchingUtils;
    private SharedPreferences mSp;
    private int zfType=0;
    /**
     * Every compressed photo picked on this screen, in pick order, including repeat picks for the
     * same slot; entries are never removed, so the list only grows while the activity lives.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Slot chosen by the last tap: 1 qualification photo (djjcImg), 2 business licence (yyzzImg),
     * 3 ID front (zId), 4 ID back (fId). It stays 0 until a slot is tapped with permissions
     * granted, and onActivityResult reads it to route each result.
     */
    private int pictype=0;


    @BindView(R.id.et_dwmc)
    EditText etDwmc;
    @BindView(R.id.et_shxydm)
    EditText etShxydm;
    @BindView(R.id.et_fzname)
    EditText etFzname;
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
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
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.zzbh)
    EditText zzbh;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.djjc_img)
    ImageView djjcImg;
    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    /**
     * Multipart parts built by initTiJiao and sent by onSuccess case 1 as the code 2 request; they
     * are rebuilt from scratch on each upload.
     */
    private List<MultipartBody.Part> mParts= new ArrayList<>();
    /**
     * Mirror of mFileList, refreshed after each pick; its size decides in onSuccess case 1 whether
     * an image upload follows the text submit.
     */
    private List<File> mImgList= new ArrayList<>();
    /**
     * Server field names for the picked photos, kept index for index with mFileList: entry i names
     * the slot of file i, and initTiJiao reads it as func_i.
     */
    private List<String>list=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_fen_bao_register;
    }

    /**
     * Routes the button and image-slot taps. The four image slots open the photo chooser only once
     * permissFlag is true; otherwise the tap just starts a permission check and leaves pictype
     * unchanged, so the user taps again after granting.
     */
    @OnClick({R.id.bt_sendcode,R.id.relative_back,R.id.bt_tijiao,R.id.bt_quxiao,R.id.yyzz_img, R.id.djjc_img, R.id.z_id, R.id.f_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_quxiao:
                finish();
                break;
            case R.id.relative_back:
                finish();
                break;
            // Submitting runs validation first; initSubmit only runs from inside initShenHe when
            // every check passes.
            case R.id.bt_tijiao:
                initShenHe();
                return;
            case R.id.yyzz_img:
               // pictype must be set before the popup opens, because onActivityResult reads it
               // later to pick the target slot and field name.
               if(permissFlag){   pictype = 2;
                initPoup();}else {
                   initPermiss();
               }

                break;
            case R.id.djjc_img:
                if (permissFlag){pictype = 1;
                initPoup();}else{
                    initPermiss();
                }

                break;
            case R.id.z_id:
                if(permissFlag){  pictype = 3;
                initPoup();}else{
                    initPermiss();
                }
                break;
            case R.id.f_id:
                if (permissFlag){    pictype = 4;
                    initPoup();}else{
                    initPermiss();
                }
                break;
        }
    }

    /**
     * Asks for camera, storage and internet permissions with request code 1, which
     * onRequestPermissionsResult handles. Each permission that is not yet granted triggers a
     * request for the whole array.
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};

        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    // 没有授权，编写申请权限代码
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }
        }
    }
    /**
     * Runs before initData, which relies on mSp being set here. The phone stored under "tel" is
     * kept in mSpTel, and initTiJiao later sends it as business_value_i with every photo.
     */
    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type",0);
        mSpTel = mSp.getString("tel", null);

        // The server reply in messageShow may overwrite this, and initSubmit sends whatever the
        // field shows then, while photo uploads keep using mSpTel.
        etFzphone.setText(mSpTel);

        mSpType=mSp.getLong("enterprise_type",0);
    }

    /**
     * Hands the permission check to PermissionsUtils with the permissions array. The result
     * arrives through permissionsResult, which is the only code that sets permissFlag.
     */
    private void initPermiss() {
        if (permissFlag==false){
            PermissionsUtils.getInstance().chekPermissions(this,permissions,permissionsResult);
        }
    }

    /**
     * Requests the saved profile as a JSON body {"req": {...}} with type 4 and the session, user
     * and unit ids read from mSp, which default to 0 when absent. The reply comes back in
     * onSuccess case 4.
     */
    @Override
    protected void initData() {

        String tel = mSp.getString("tel",null);
        long userId = mSp.getLong("userId",0);
        long unit_id = mSp.getLong("unit_id", 0);

        JsonObject rootJson = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id",mSp.getLong("session_id", 0));
        jsonObject.addProperty("type",4);
        jsonObject.addProperty("time",System.currentTimeMillis());
        jsonObject.addProperty("user_id",userId);
        jsonObject.addProperty("unit_id",unit_id);
        jsonObject.addProperty("personincharge_tel",tel);


        rootJson.add("req",jsonObject);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0,"",rootJson);

        // Code 4 here is the same number onSuccess switches on to find the profile reply.
        mPresenter.getData(4, requestBody);
    }

    /**
     * The case numbers match the codes passed to mPresenter.getData in this class: 1 is the text
     * submit, 2 the photo upload and 4 the profile load. Codes 1 and 4 read the body through
     * NetWorkRequestUtils.getJsonObject; code 2 reads it with ResponseBody.string().
     */
    @Override
    public void onSuccess(int i, Object o) {
        switch (i){
            case 1:
                ResponseBody body = (ResponseBody) o;
                InputStream inputStream = body.byteStream();
                Log.e("QySGRegisterActivity","inputStream:"+inputStream);

                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e("QySGRegisterActivity","分包完善信息提交解析："+jsonObject);
                Gson gson = new Gson();
                // An empty reply body leaves the form unchanged and shows no message.
                if (TextUtils.isEmpty(jsonObject)){

                }else {
                    ZongChengBaoBean baoBean = gson.fromJson(jsonObject, ZongChengBaoBean.class);
                    long status = baoBean.getResponse().getStatus();
                    long ret = baoBean.getResponse().getRet();
                    // ret 0 means the text data was accepted. Any other value shows the server's
                    // desc text, and no photos are uploaded.
                    if (ret==0){
                        // The returned status is saved under "status" with commit(), which writes
                        // synchronously, before any photo upload starts.
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status",status);
                        edit.commit();

                        if(mImgList != null && mImgList.size() > 0){
                            if(mImgList.size()>0){
                                // A copy is passed so initTiJiao's clear leaves mImgList intact.
                                // If the upload then fails, pressing submit again resends the text
                                // first and then the same photos.
                                initTiJiao(new ArrayList<>(mImgList));
                                // The parts were built by initTiJiao on the line above, so this
                                // call must stay after it.
                                mPresenter.getData(2, mParts);
                            }
                        }else {
                            // With no photos picked, text acceptance alone finishes the screen.
                            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }else {
                        String desc = baoBean.getResponse().getDesc();

                        Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();

                    }



                }


                break;

            // Photo upload reply, parsed with org.json. Any ret of 0 or above counts as success
            // and closes the screen. A negative ret, an unreadable body or JSON without "ret"
            // shows the same upload-failed toast and keeps the screen open.
            case 2:
                ResponseBody body1 = (ResponseBody) o;
                try {
                    String s = body1.string();
                    Log.e("QySGRegisterActivity","分包提交完善信息IMG解析："+s);
                    JSONObject jsonObject1 = new JSONObject(s);
                    int ret = jsonObject1.getInt("ret");
                    if (ret>=0){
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

            // Profile reply for the initData request. A non-empty body is mapped to
            // PerfectMessageBean and shown through messageShow.
            case 4:
                ResponseBody bodyMsg = (ResponseBody) o;
                InputStream inputStream1 = bodyMsg.byteStream();
                Log.e(TAG,"inputStream:"+inputStream1);
                String str = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG,"分包完善信息展示数据："+str);
                Gson gson1 = new Gson();
                if (TextUtils.isEmpty(str)){

                }else {
                    PerfectMessageBean perfectMessageBean = gson1.fromJson(str, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);
                }

                break;

        }
    }

    /**
     * Runs the base class handling first, then shows one generic failure toast, whatever the
     * request code.
     */
    @Override
    public void onFailed(int i, Throwable throwable) {
        super.onFailed(i, throwable);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies each profile field into its input. It also stores the enterprise name under
     * "nameofenterprise" in mSp with apply(), which writes asynchronously. A null bean changes
     * nothing, but the code reads getResponse() without checking it for null.
     */
    private void messageShow(PerfectMessageBean perfectMessageBean) {
        if (perfectMessageBean!=null){
            PerfectMessageBean.ResponseBean response = perfectMessageBean.getResponse();

            etDwmc.setText(response.getNameofenterprise());
            etShxydm.setText(response.getCredit_code());
            etDwlx.setText(response.getCharacterofeconomy());
            etDwzs.setText(response.getAddress());

            etFddbr.setText(response.getLegal_representative());
            etFzname.setText(response.getPersonincharge_name());

            etFzphone.setText(response.getPersonincharge_tel());
            etLxdh.setText(response.getTel());

            etZczb.setText(response.getRegistered_capital());
            etClrq.setText(response.getFounded_date());

            etYyqx.setText(response.getBusiness_term());
            etJyfw.setText(response.getBusiness_scope());

            etZzdj.setText(response.getFoundation_qualification_grade());
            zzbh.setText(response.getFoundation_qualification_no());

            etIdcard.setText(response.getPersonincharge_idcard_no());

            String dwmc = response.getNameofenterprise();


            SharedPreferences.Editor edit = mSp.edit();
            edit.putString("nameofenterprise",dwmc);
            edit.apply();

            // Each stored photo URL is loaded with Glide into its slot. Only an empty string skips
            // the load, so a slot keeps its layout image when the server sends "".
            String f = response.getFoundation_qualification_pic();
            if (!"".equals(f)) {

                Glide.with(this).load(f).into(djjcImg);
            }

            String f1 = response.getBusiness_license_pic();
            if (!"".equals(f1)) {

                Glide.with(this).load(f1).into(yyzzImg);
            }

            String f2 = response.getFaceofidcard_pic();
            if (!"".equals(f2)) {

                Glide.with(this).load(f2).into(zId);
            }

            String f3 = response.getRearofidcard_pic();
            if (!"".equals(f3)) {

                Glide.with(this).load(f3).into(fId);
            }


        }

    }


    /**
     * Permissions handed to PermissionsUtils by initPermiss; this set is smaller than the one used
     * by initPermission.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Gates every image-slot tap in onViewClicked. Only the permissionsResult callback changes it:
     * true on pass, false on refusal.
     */
    private boolean permissFlag=false;

    /**
     * Callback given to PermissionsUtils; it only flips permissFlag (plus a toast on refusal), so
     * a grant does not open the chooser by itself.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(QyFenBaoRegisterActivity.this,"权限不通过!",Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };


    /**
     * Reads every input into the m* fields and posts them as {"req": {...}} with type 3 and
     * request code 1. The session id comes from mSp and the user id from SharedPrefrenceUtils with
     * 0L as default. The reply is handled in onSuccess case 1.
     */
    private void initSubmit() {
        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        mFzphone = etFzphone.getText().toString().trim();

        String mYz = etYanzheng.getText().toString().trim();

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
        mIdCard= etIdcard.getText().toString().trim();



        JsonObject rootJson = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        long session_id = mSp.getLong("session_id",0);
        jsonObject.addProperty("session_id", session_id);
        jsonObject.addProperty("type",3);//类型
        // The cast to long unboxes the Object that getObject returns, so the stored value must be
        // a Long.
        jsonObject.addProperty("user_id",(long)SharedPrefrenceUtils.getObject(QyFenBaoRegisterActivity.this,"userId",0l));
        jsonObject.addProperty("time",System.currentTimeMillis());
        jsonObject.addProperty("nameofenterprise",mDwmc);//单位名称
        jsonObject.addProperty("characterofeconomy",mDwlx);//单位类型
        jsonObject.addProperty("address",mDwzs);// 单位住所
        jsonObject.addProperty("legal_representative",mFddbr);//法定代表人
        jsonObject.addProperty("credit_code",mShxydm);//社会信用代码
        jsonObject.addProperty("tel",mLxdh);//企业联系电话
        jsonObject.addProperty("registered_capital",mZczb);//注册资本
        jsonObject.addProperty("founded_date",mClrq);//成立日期
        jsonObject.addProperty("business_term",mYyqx);//营业期限
        jsonObject.addProperty("business_scope",mJyfw);//经营范围
        jsonObject.addProperty("personincharge_name",mFzname);//负责人姓名
        jsonObject.addProperty("personincharge_tel",mFzphone);//负责人手机号
        // business_term is already set above; with Gson's JsonObject, adding the same key again
        // replaces the entry, so the body holds it once with the same value.
        jsonObject.addProperty("business_term",mYyqx);//营业期限


        jsonObject.addProperty("foundation_qualification_grade",mZzdj);//资质等级
        jsonObject.addProperty("foundation_qualification_no",mZzbh);//资质编号
        jsonObject.addProperty("personincharge_idcard_no",mIdCard);//负责人身份证号


        rootJson.add("req",jsonObject);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0,"",rootJson);

        // Code 1 here matches the case in onSuccess that starts the photo upload after acceptance.
        mPresenter.getData(1, requestBody);
        Log.e("QySGRegisterActivity","mParts:"+mParts.size()+"-------mImgList:"+mImgList.size());


    }

    /**
     * Shows a bottom popup with gallery, camera and cancel buttons. Gallery starts ACTION_PICK
     * with request code 1, and camera starts ACTION_IMAGE_CAPTURE with request code 0;
     * onActivityResult uses those codes to tell the two sources apart.
     */
    private void initPoup() {
        View popupView = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        Button button1 = (Button) popupView.findViewById(R.id.photoPoupWindow);
        Button button2 = (Button) popupView.findViewById(R.id.carmeraPoupWindow);
        Button button3 = (Button) popupView.findViewById(R.id.cancelBtn);

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Sets the activity window alpha to 0.3 while the popup shows; the dismiss listener puts
        // it back to 1.0, so every path that closes the popup restores the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);

            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it, which also runs the listener that restores the alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0,0);
        // Each button dismisses the popup after starting its activity, so the dimming ends before
        // the result returns.
        button1.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, 1);
            popupWindow.dismiss();
        });
        button2.setOnClickListener(view -> {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(i, 0);
            popupWindow.dismiss();
        });
        button3.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * Handles only request code 1, the one used by initPermission, and only grantResults[0], the
     * first permission in the request, decides which toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode ==1){
            if(grantResults[0]== PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"同意授权",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"不同意授权",Toast.LENGTH_SHORT).show(); }
        }
    }

    /**
     * Turns a gallery pick (request code 1) or a camera thumbnail (request code 0) into a
     * compressed file. Both branches follow the same steps: append the file to mFileList, append
     * the field name for pictype to list, show the newest file in its slot, then copy mFileList
     * into mImgList. A result with null data, for example a cancelled pick, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1 && data != null) {
            // 获取图片Uri
            Uri selectedImage = data.getData();

            Bitmap bitmap = null;
            // The stream is closed by try-with-resources. A missing file returns before anything
            // is added, so mFileList and list stay the same length. An IOException is only logged,
            // and the code goes on with whatever bitmap was decoded.
            try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
            File file = BitmapUtils.compressImage(bitmap);
            mFileList.add(file);
            // The name is added in the same step as the file, which keeps list.get(i) naming
            // mFileList.get(i). For example, a licence pick and then an ID-front pick give list =
            // [business_license_pic, faceofidcard_pic].
            if (pictype== 1) {
                list.add("foundation_qualification_pic");
            }
            if (pictype == 2) {
                list.add("business_license_pic");
            }

            if(pictype==3) {
                list.add("faceofidcard_pic");
            }

            if (pictype==4){
                list.add("rearofidcard_pic");
            }


            // The newest file (index size - 1) is shown in the slot for pictype. Sizes 1 to 4 have
            // their own branches; later picks share the last branch.
            if (mFileList.size()==1 && pictype== 1  ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==1  && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==1 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==1 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==2 && pictype== 1 ){

                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==2 && pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==2 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==2 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==3 && pictype== 1  ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==3 && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==3 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==3 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==4 && pictype== 1  ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==4 && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==4 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==4 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()>4){
                // slots is ordered so that pictype minus 1 is the index: pictype 2 gives slots[1],
                // which is yyzzImg, the same slot the size 1 to 4 branches use.
                ImageView[] slots = {djjcImg, yyzzImg, zId, fId};
                Glide.with(this).load(BitmapFactory.decodeFile(file.getPath())).into(slots[pictype-1]);
            }
            // After this step mImgList holds exactly the same files as mFileList, which is how
            // onSuccess case 1 sees every pick, repeats included.
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() +"---mImgList长度"+ mImgList.size());
        } else if (requestCode == 0 && data != null) {
            // 获取缩略图
            Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
            // The "data" extra of ACTION_IMAGE_CAPTURE carries only a small thumbnail bitmap, so
            // camera photos are compressed from that thumbnail, not from a full-size image.
            File file = BitmapUtils.compressImage(bitmap);
            mFileList.add(file);
            if (pictype == 1 ) {
                list.add("foundation_qualification_pic");
            }
            if (pictype == 2 ) {
                list.add("business_license_pic");
            }
            if(pictype==3) {
                list.add("faceofidcard_pic");
            }

            if (pictype==4){
                list.add("rearofidcard_pic");
            }


            // Same slot choice as the gallery branch. For example, a third pick with pictype 4 has
            // size 3, so mFileList.get(2), the file just added, goes into fId.
            if (mFileList.size()==1 && pictype== 1  ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==1  && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==1 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==1 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==2 && pictype== 1 ){

                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==2 && pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==2 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==2 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==3 && pictype== 1 ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==3 && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==3 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==3 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            else if (mFileList.size()==4 && pictype== 1 ){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(djjcImg);

            }else if (mFileList.size()==4 && pictype==2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);

            }else if (mFileList.size()==4 && pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(zId);

            }else if (mFileList.size()==4 && pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if (mFileList.size()>4){
                ImageView[] slots = {djjcImg, yyzzImg, zId, fId};
                Glide.with(this).load(BitmapFactory.decodeFile(file.getPath())).into(slots[pictype-1]);
            }
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() +"---mImgList长度"+ mImgList.size());
        }
    }


    /**
     * Builds one form part group per file, numbered by its index, and adds picnumber set to the
     * file count. The result is stored in mParts for the code 2 request. Example with two files:
     * picfile_0 and picfile_1, func_0 and func_1 from list, and picnumber "2". An empty list
     * leaves mParts empty.
     */
    private void initTiJiao(List<File> mImgList) {
        Log.e(TAG, "fileList长度："+mImgList.size());
        Log.e(TAG, "zfType："+zfType);


        MultipartBody.Builder builder=new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (mImgList.size() > 0) {
            for (int i = 0; i < mImgList.size(); i++) {

                // Each file becomes a request body with media type multipart/form-data, attached
                // under its own file name.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mImgList.get(i));

                builder.addFormDataPart("picfile_"+i,mImgList.get(i).getName(),body);
                // A "type" part with value 3 is added once per file, so two files produce two
                // identical type parts.
                builder.addFormDataPart("type","3");//type
                builder.addFormDataPart("business_"+i,"personincharge_tel");
                builder.addFormDataPart("business_value_"+i,mSpTel);
                // The index i must be valid in list, which holds only because onActivityResult
                // adds to list and mFileList together, once per pick.
                builder.addFormDataPart("func_"+i,list.get(i));
                builder.addFormDataPart("piccreatetime_"+i,""+System.currentTimeMillis() );

            }
            builder.addFormDataPart("picnumber", "" + mImgList.size());
            // The caller passes a copy, so this empties only the copy and the mImgList field keeps
            // the picks for a later submit.
            mImgList.clear();
        }


        // Old parts are cleared before the new ones are added, so a second submit never sends the
        // previous upload's parts again.
        mParts.clear();
        mParts.addAll(builder.build().parts());

    }


    /**
     * Reads the inputs and checks each required field with FilterUtils.isFilters, passing its
     * label. Every check runs, because each result is stored before they are combined, so all
     * fields reach FilterUtils even after one fails. initSubmit is called only when all thirteen
     * field checks and the ID-number check pass.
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
        mIdCard = etIdcard.getText().toString().trim();



        //身份证号格式校验（为空时不校验）
        boolean matchChinese=true;
        if (!TextUtils.isEmpty(mIdCard)){
            // The pattern accepts 15 digits, or 17 digits followed by a digit or X/x; for example,
            // 17 digits ending in X match. An empty ID number is not checked at all and keeps
            // matchChinese true.
            matchChinese = filterUtils.isReg(this,mIdCard, "负责人身份证号","^\\d{15}$|^\\d{17}[0-9Xx]$");
        }

        // The phone field and the ID field are not among these presence checks; the ID field only
        // gets the optional format check above.
        boolean b = filterUtils.isFilters(this, etDwmc.getText().toString().trim(), "单位名称");
        boolean b3 = filterUtils.isFilters(this, etShxydm.getText().toString().trim(), "社会信用统一代码");
        boolean b5 = filterUtils.isFilters(this, etFzname.getText().toString().trim(), "负责人姓名");
        boolean b2 = filterUtils.isFilters(this, etDwlx.getText().toString().trim(), "单位类型");
        boolean b6 = filterUtils.isFilters(this, etDwzs.getText().toString().trim(), "单位住所");
        boolean b7 = filterUtils.isFilters(this, etFddbr.getText().toString().trim(), "法定代表人");
        boolean b8 = filterUtils.isFilters(this, etLxdh.getText().toString().trim(), "联系电话");
        boolean b9 = filterUtils.isFilters(this, etZczb.getText().toString().trim(), "注册资本");
        boolean b10 = filterUtils.isFilters(this, etClrq.getText().toString().trim(), "成立日期");
        boolean b11 = filterUtils.isFilters(this, etYyqx.getText().toString().trim(), "营业期限");
        boolean b12 = filterUtils.isFilters(this, etJyfw.getText().toString().trim(), "经营范围");
        boolean b13 = filterUtils.isFilters(this, etZzdj.getText().toString().trim(), "资质等级");
        boolean b14 = filterUtils.isFilters(this, zzbh.getText().toString().trim(), "资质编号");


        // Submission needs all thirteen checks true plus the ID result; any false value stops here
        // with no request sent.
        if (b&&b3&&b5&&b2&&b6&&b7&&b8&&b9&&b10&&b11&&b12&&b13&&b14&&matchChinese) {
            initSubmit();
        }
    }
}
