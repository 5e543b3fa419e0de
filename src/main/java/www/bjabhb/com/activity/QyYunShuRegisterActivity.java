/*
 * Loads, edits and submits a unit profile form. On start it posts a JSON query with request code 4
 * and fills the text fields and five picture views from the reply. On submit it validates the
 * fields and posts them with request code 1. Once that reply has ret 0, it uploads any picked
 * photos as a multipart form with request code 2. All three requests go through
 * mPresenter.getData, and all replies come back through onSuccess, which switches on the code.
 * Photo picks pass through a popup and onActivityResult and share pictype, mFileList, list and
 * mImgList, while mSp supplies session, user and phone values and receives the returned status and
 * unit name.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Screen state lives in fields: the bound views, the trimmed strings copied out of them before
 * each check and submit, and the photo lists that pair each picked file with a form key by index.
 */
public class QyYunShuRegisterActivity extends BaseMvpActivity {
    private static final String TAG = "QyYSRegisterActivity";
    /**
     * Butter Knife fills these fields by view id when the screen is bound. They are not private
     * because the generated binder assigns them directly.
     */
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.et_dwmc)
    EditText etDwmc;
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
    @BindView(R.id.et_fzname)
    EditText etFzname;
    /**
     * Declared as a TextView although it is named like the edit fields. Its text comes from the
     * saved tel in initView and from the server reply in messageShow, and initSubmit reads it back
     * as personincharge_tel.
     */
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
    /**
     * Its text is read in initSubmit but not stored or sent, and initShenHe does not check it.
     */
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_dlyszbh)
    EditText etDlyszbh;
    @BindView(R.id.et_ztzyzbh)
    EditText etZtzyzbh;
    /**
     * This field gets no FilterUtils listener in initListener and is optional in initShenHe, where
     * only a non-empty value is matched against the ID pattern.
     */
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    /**
     * The five picture views match pictype 1 to 5 in the order dlyszImg, ztyyzImg, yyzzImg, zId,
     * fId, and both onActivityResult and the views array rely on that order.
     */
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
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.et_shxydm)
    EditText etShxydm;
    /**
     * Holds compressed image files, one per successful album or camera pick, in pick order.
     * Nothing in this class removes entries, so picking the same slot twice adds a second file
     * instead of replacing the first.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * These are trimmed field values, refreshed from the views by both initShenHe and initSubmit
     * before use.
     */
    private String mDwmc,mDwlx,mDwzs,mFddbr,mLxdh,mZczb,mClrq,mYyqx,mJyfw,
    mFzname,mDlyszbh,mZtzyzbh,mIdCard,mShxydm;
    /**
     * Created in initListener to attach edit listeners, then replaced by a new instance each time
     * initShenHe runs its checks.
     */
    private FilterUtils filterUtils;
    //这里是向后台提交的参数
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    /**
     * This is a copy of mFileList made after each pick. A copy of it is handed to initTiJiao,
     * which empties that copy.
     */
    private List<File> mImgList = new ArrayList<>();
   /**
    * Holds the picture slot the next pick is for, 1 to 5. It is set in onViewClicked just before
    * the popup opens and read in onActivityResult. Its starting value 0 matches no key branch and
    * no display branch there.
    */
   private  int pictype = 0;
    /**
     * Opened in initView on the "enter_type" file. initData, initSubmit, onSuccess and messageShow
     * all read or write it, so initView must have run before any of them.
     */
    private SharedPreferences mSp;

    /**
     * The saved phone is read once in initView, and each uploaded photo sends it as
     * business_value_i.
     */
    private String mSpTel;
    /**
     * Holds one form key per pick, parallel to mFileList: entry i names the slot of file i, and
     * initTiJiao sends it as func_i. The pairing holds because each pick with pictype 1 to 5 adds
     * one file and one key.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Only permissionsResult changes this flag. While it is false, a picture tap only asks for
     * permissions and does not open the popup, so the user has to tap again after granting.
     */
    private boolean permissFlag = false;
    /**
     * These are the storage-write and camera permissions checked through PermissionsUtils before
     * any photo can be picked.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Callback for PermissionsUtils. A pass sets permissFlag so later picture taps open the popup.
     * A refusal shows a toast and leaves the flag false, so the next tap asks again.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(QyYunShuRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };


    @Override
    protected void initView() {
        // initData reads mSp without opening it, so this assignment has to happen before that
        // call.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        // A missing tel gives null here, which leaves the view empty until messageShow writes the
        // server's phone into it.
        etFzphone.setText(mSpTel);
        // The type is read only for the log line below and is not used otherwise.
        long enterpriseType = mSp.getLong("enterprise_type", 0);

        Log.e(TAG, "mSpTel:" +mSpTel+enterpriseType );
    }

    /**
     * Asks only while permissFlag is false. The answer arrives later through permissionsResult,
     * not as a return value, which is why the caller does not open the popup in the same tap.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }
    }

    @Override
    protected void initListener() {
        // Each of the thirteen listed fields gets a FilterUtils edit listener. etIdcard,
        // etYanzheng and the phone view are left out.
        filterUtils = new FilterUtils();
        filterUtils.EditListener(etDwmc);
        filterUtils.EditListener(etShxydm);
        filterUtils.EditListener(etFzname);
        filterUtils.EditListener(etDwlx);
        filterUtils.EditListener(etDwzs);
        filterUtils.EditListener(etFddbr);
        filterUtils.EditListener(etLxdh);
        filterUtils.EditListener(etZczb);
        filterUtils.EditListener(etClrq);
        filterUtils.EditListener(etYyqx);
        filterUtils.EditListener(etJyfw);
        filterUtils.EditListener(etDlyszbh);
        filterUtils.EditListener(etZtzyzbh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_yun_shu_register;
    }

    @Override
    protected void initData() {
        // Missing longs fall back to 0. A missing tel is added by Gson's addProperty as JSON null.
        String tel = mSp.getString("tel", null);
        long userId = mSp.getLong("userId", 0);
        long unitId = mSp.getLong("unit_id", 0);
        Log.e(TAG, "tel:" + tel + "----user_id:" + userId + "----unit_id:" + unitId);
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // The request is wrapped as {"req":{...}}, with type 4 selecting the profile query on the
        // server side of this exchange.
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 4);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("unit_id", unitId);
        jsonObject1.addProperty("personincharge_tel", tel);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        // The body is built by NetWorkRequestUtils from the wrapped object. The reply comes back
        // through onSuccess under code 4.
        RequestBody object = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(4, object);
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Code 1 is the text submit reply, 2 the image upload reply and 4 the profile load reply.
        // Any other code is ignored.
        switch (requestCode) {
            case 1://普通提交
                ResponseBody responseBody = (ResponseBody) response;
                InputStream inputStream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                // The helper turns the stream into a string. An empty result skips all handling
                // below, with no toast and no finish.
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "企业运输完善信息提交解析："+jsonObject);
                Gson gson = new Gson();
                if(!TextUtils.isEmpty(jsonObject)){
                    ZongChengBaoBean zongChengBaoBean = gson.fromJson(jsonObject, ZongChengBaoBean.class);
                    // The status is read before the ret check but saved only when ret is 0.
                    long status = zongChengBaoBean.getResponse().getStatus();

                    long ret = zongChengBaoBean.getResponse().getRet();
                    // Only ret 0 counts as success for the text submit. Any other ret shows the
                    // server's desc and keeps the screen open, with the picked photos not
                    // uploaded.
                    if(ret==0){
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status",status);
                        // commit writes synchronously, so the status is stored before the upload
                        // or finish below. messageShow uses apply instead.
                        edit.commit();
                        // With photos picked, finishing waits for the upload reply under code 2.
                        // With none, the screen finishes right here.
                        if (mImgList != null && mImgList.size() > 0) {
                            if (mImgList.size() > 0) {//证件图
                                // A copy is passed because initTiJiao clears its argument, which
                                // keeps mImgList intact. initTiJiao fills mParts, which getData
                                // reads on the next line, so these two calls must stay in this
                                // order.
                                initTiJiao(new ArrayList<>(mImgList));
                                mPresenter.getData(2, mParts);
                            }
                        } else {
                            Toast.makeText(QyYunShuRegisterActivity.this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }else {
                        // The server's desc text is shown as is, and the form stays filled for
                        // another try.
                        Toast.makeText(this, zongChengBaoBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case 2://图片上传
                // The same local variable is reused for the upload reply. string() reads the whole
                // body at once, so the body is consumed here.
                responseBody = (ResponseBody) response;
                try {
                    String string = responseBody.string();
                    Log.e(TAG, "企业运输完善Img返回值解析：" + string);
                    JSONObject jsonObject2 = new JSONObject(string);
                    int ret = jsonObject2.getInt("ret");
                    // The image upload is treated as done for any ret of zero or more. Negative
                    // values keep the screen open. A body that fails to read or parse also shows
                    // the failure message.
                    if (ret >= 0) {
                        Toast.makeText(QyYunShuRegisterActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(QyYunShuRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(QyYunShuRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(QyYunShuRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4://企业运输完善信息展示
                // Code 4 carries the saved profile used to prefill the form.
                ResponseBody responseBody1=(ResponseBody) response;
                InputStream inputStream1 = responseBody1.byteStream();
                Log.e(TAG, "inputStream:" + inputStream1);
               String jsonObject1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "企业运输完善信息展示数据："+jsonObject1);
                Gson gson1 = new Gson();
                // An empty body leaves every field as it was, and the picture views keep their
                // layout images.
                if(!TextUtils.isEmpty(jsonObject1)){
                    PerfectMessageBean perfectMessageBean = gson1.fromJson(jsonObject1, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);
                }

                break;

        }

    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        // The base handling runs first, then one generic toast for every request code, so a failed
        // load, submit or upload all look the same to the user.
        super.onFailed(requestCode, e);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();

    }

    /**
     * 数据展示
     * @param perfectMessageBean
     */
    private void messageShow(PerfectMessageBean perfectMessageBean) {
        // A null bean leaves the whole form untouched.
        if(perfectMessageBean!=null){
            PerfectMessageBean.ResponseBean response = perfectMessageBean.getResponse();
            etDwmc.setText(response.getNameofenterprise());
            etShxydm.setText(response.getCredit_code());
            etDwlx.setText(response.getCharacterofeconomy());
            etDwzs.setText(response.getAddress());
            etFddbr.setText(response.getLegal_representative());
            etFzname.setText(response.getPersonincharge_name());
            // Overwrites the saved tel shown by initView with the server's value, and initSubmit
            // sends whatever this view holds.
            etFzphone.setText(response.getPersonincharge_tel());
            etLxdh.setText(response.getTel());
            etZczb.setText(response.getRegistered_capital());
            etClrq.setText(response.getFounded_date());
            etYyqx.setText(response.getBusiness_term());
            etJyfw.setText(response.getBusiness_scope());
            etDlyszbh.setText(response.getRoadoperation_license_no());
            etZtzyzbh.setText(response.getConstructionwaste_transport_license_no());
            etIdcard.setText(response.getPersonincharge_idcard_no());
            String nameofenterprise = response.getNameofenterprise();
            // The unit name is saved with apply, so the write finishes in the background while the
            // screen goes on.
            SharedPreferences.Editor edit = mSp.edit();
            edit.putString("nameofenterprise", nameofenterprise);
            edit.apply();
            // Only an exact empty string skips Glide. Any other value, null included, is handed to
            // Glide as the image source for that view.
            if(!"".equals(response.getRoadoperation_license_pic()))
                Glide.with(this).load(response.getRoadoperation_license_pic()).into(dlyszImg);
            if(!"".equals(response.getConstructionwaste_transport_license_pic()))
                Glide.with(this).load(response.getConstructionwaste_transport_license_pic()).into(ztyyzImg);
            if(!"".equals(response.getBusiness_license_pic()))
                Glide.with(this).load(response.getBusiness_license_pic()).into(yyzzImg);
            if(!"".equals(response.getFaceofidcard_pic()))
                Glide.with(this).load(response.getFaceofidcard_pic()).into(zId);
            if(!"".equals(response.getRearofidcard_pic()))
                Glide.with(this).load(response.getRearofidcard_pic()).into(fId);

        }

    }


    @OnClick({R.id.bt_quxiao, R.id.bt_tijiao, R.id.relative_back,R.id.f_id,R.id.z_id,R.id.yyzz_img,R.id.ztyyz_img, R.id.dlysz_img, R.id.bt_sendcode})
    public void onViewClicked(View view) {
        // Cancel and back both just finish, and submit starts validation. Each picture tap records
        // its slot and opens the popup, but only once permissions have passed.
        switch (view.getId()) {
            case R.id.bt_quxiao:
                finish();
                break;
            case R.id.bt_tijiao:
                initShenHe();
                break;
            case R.id.dlysz_img:
                if(permissFlag){
                    // Slot 1 maps to dlyszImg and roadoperation_license_pic, 2 to ztyyzImg and
                    // constructionwaste_transport_license_pic, 3 to yyzzImg and
                    // business_license_pic, 4 to zId and faceofidcard_pic, and 5 to fId and
                    // rearofidcard_pic. onActivityResult relies on these values.
                    pictype = 1;
                    initPoup();
                }else{
                    // With no permission yet, the tap only asks, and the popup needs a second tap.
                    initPermiss();
                }
                break;
            case R.id.ztyyz_img:
                if(permissFlag){
                    pictype = 2;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.yyzz_img:
                if(permissFlag){
                    pictype = 3;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.z_id:
                if(permissFlag){
                    pictype = 4;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.f_id:
                if(permissFlag){
                    pictype = 5;
                    initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.relative_back:
                finish();

                break;
        }
    }

    /**
     * On API 23 and above, checks four permissions one by one and, for each one missing, requests
     * all four with request code 1, whose answer arrives in onRequestPermissionsResult. Below API
     * 23 nothing is asked, since permissions are granted at install.
     */
    private void initPermission() {
        String[] permiss = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };
        if (Build.VERSION.SDK_INT >= 23) {
            for (String online : permiss) {
                int i = ContextCompat.checkSelfPermission(this, online);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    //不同意授权
                    ActivityCompat.requestPermissions(this, permiss, 1);
                }
            }
        }
    }

    /**
     * Reads the views again, builds the JSON request with type 3 and sends it with request code 1.
     * The reply in onSuccess then decides whether photos are uploaded.
     */
    private void initSubmit(){
        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        String fzPhone = etFzphone.getText().toString().trim();
        // The verification code is read and dropped; it is not part of the request.
        etYanzheng.getText().toString().trim();
        mDwlx = etDwlx.getText().toString().trim();
        mDwzs = etDwzs.getText().toString().trim();
        mFddbr = etFddbr.getText().toString().trim();
        mLxdh = etLxdh.getText().toString().trim();
        mZczb = etZczb.getText().toString().trim();
        mClrq = etClrq.getText().toString().trim();
        mYyqx = etYyqx.getText().toString().trim();
        mJyfw = etJyfw.getText().toString().trim();
        mDlyszbh = etDlyszbh.getText().toString().trim();
        mZtzyzbh = etZtzyzbh.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // user_id comes from SharedPrefrenceUtils with a 0L default cast to Long, while session_id
        // comes from mSp.
        jsonObject1.addProperty("user_id", (Long) SharedPrefrenceUtils.getObject(this, "userId", 0L));
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 3);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("nameofenterprise", mDwmc);
        jsonObject1.addProperty("characterofeconomy", mDwlx);
        jsonObject1.addProperty("address", mDwzs);
        jsonObject1.addProperty("legal_representative", mFddbr);
        jsonObject1.addProperty("credit_code", mShxydm);
        jsonObject1.addProperty("tel", mLxdh);
        jsonObject1.addProperty("registered_capital", mZczb);
        jsonObject1.addProperty("founded_date", mClrq);
        jsonObject1.addProperty("business_term", mYyqx);
        jsonObject1.addProperty("business_scope", mJyfw);
        jsonObject1.addProperty("personincharge_name",mFzname );
        jsonObject1.addProperty("personincharge_tel",fzPhone );
        // business_term is added again with the same value. Gson's JsonObject keeps one entry per
        // key, so the request carries it once.
        jsonObject1.addProperty("business_term", mYyqx);
        jsonObject1.addProperty("roadoperation_license_no", mDlyszbh);
        jsonObject1.addProperty("constructionwaste_transport_license_no", mZtzyzbh);
        jsonObject1.addProperty("personincharge_idcard_no", mIdCard);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody object = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // No picked photo is part of this request; they follow only after a ret of 0 in onSuccess.
        mPresenter.getData(1, object);
        Log.e(TAG,"mParts:"+mParts.size()+"-------mImgList:"+mImgList.size());
    }




    /**
     * 显示popupwindow
     */
    private void initPoup() {
        // The popup is built fresh on every slot tap, with album, camera and cancel buttons, full
        // width and wrapped height.
        View inflate = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        Button photoPoupWindow1 = (Button) inflate.findViewById(R.id.photoPoupWindow);
        Button carmeraPoupWindow1 = (Button) inflate.findViewById(R.id.carmeraPoupWindow);
        Button cancelBtn1 = (Button) inflate.findViewById(R.id.cancelBtn);
        PopupWindow popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置添加屏幕的背景透明度(value的范围是0.0-1.0)
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        // Alpha 0.3 dims the whole window while the popup is up. The dismiss listener sets it back
        // to 1, so each way of closing the popup must go through dismiss for the window to
        // recover.
        windowManagerParams.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(windowManagerParams);
        //使其聚集
        popupWindow1.setFocusable(true);


        //设置popupwindow显示的动画
        popupWindow1.setAnimationStyle(R.style.PopupBottomStyle);

        //设置popupwindow关闭监听，当popupwindow关闭时，恢复透明度
        popupWindow1.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 1f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
        });
        // A background drawable together with outside-touchable lets a touch outside close the
        // popup, which also runs the dismiss listener and restores the alpha.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOutsideTouchable(true);

        // The popup is anchored to its own inflated view and pinned to the bottom edge of the
        // window.
        popupWindow1.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        photoPoupWindow1.setOnClickListener(v -> {
            //调用相册
            Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 1 tells onActivityResult that the result is an album pick carrying a
            // content Uri.
            startActivityForResult(albumIntent, 1);
            // The popup is dismissed after the picker starts, so the window alpha is restored
            // before the result returns.
            popupWindow1.dismiss();
        });
        // Starts ACTION_IMAGE_CAPTURE with request code 0 and no output Uri, so onActivityResult
        // gets only a small bitmap in the "data" extra.
        carmeraPoupWindow1.setOnClickListener(v -> {
            //设置意图 打开相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //开启意图
            startActivityForResult(intent, 0);
            popupWindow1.dismiss();
        });
        cancelBtn1.setOnClickListener(v -> {
            popupWindow1.dismiss();
        });
    }
    //授权的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 1 and looks only at the first grant result. For a request made
        // by initPermission, that entry is CAMERA, the first in its array.
        switch (requestCode){
            case 1:
                int grand = grantResults[0];
                if(grand==PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 在onActivityResult中，拿到values.get(“data”）才是我们需要的Bitmap数据。
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked. A null data, as from a cancelled picker, skips both branches,
        // so nothing is added.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&data!=null){
            //说明相册
            Uri uri = data.getData();
            InputStream inputStream = null;
            try {
                // openInputStream throws FileNotFoundException for a Uri it cannot open. The catch
                // below then skips adding a file, adding a key and refreshing the display.
                inputStream = this.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // BitmapUtils compresses the bitmap to a file, and that file, not the bitmap, is
                // kept for upload.
                File file = BitmapUtils.compressImage(bitmap);
                // The file is added before its key below, which keeps file and key at the same
                // index in mFileList and list.
                mFileList.add(file);
                // Each slot adds its fixed key. Since pictype holds one value, at most one of
                // these five checks adds an entry.
                if(pictype==1){
                    list.add("roadoperation_license_pic");
                }
                if(pictype==2){
                    list.add("constructionwaste_transport_license_pic");
                }
                if(pictype==3){
                    list.add("business_license_pic");
                }
                if(pictype==4){
                    list.add("faceofidcard_pic");
                }
                if(pictype==5){
                    list.add("rearofidcard_pic");
                }

                // Each branch shows the newest file, at index size minus one, in the view chosen
                // by pictype. Example: a third pick with pictype 2 decodes mFileList.get(2) into
                // ztyyzImg. From the sixth pick on, the newest file is shown in the view for
                // pictype.
                if(mFileList.size()==1&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if (mFileList.size()==1&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if (mFileList.size()==1&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if (mFileList.size()==1&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else  if (mFileList.size()==1&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else   if(mFileList.size()==2&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if (mFileList.size()==2&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if (mFileList.size()==2&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if (mFileList.size()==2&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else  if (mFileList.size()==2&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else  if(mFileList.size()==3&&pictype==1) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if (mFileList.size()==3&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if (mFileList.size()==3&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if (mFileList.size()==3&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if (mFileList.size()==3&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if(mFileList.size()==4&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if (mFileList.size()==4&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if (mFileList.size()==4&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if (mFileList.size()==4&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else   if(mFileList.size()==4&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if(mFileList.size()==5&&pictype==1){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(dlyszImg);
                }else if (mFileList.size()==5&&pictype==2){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(ztyyzImg);
                }else if (mFileList.size()==5&&pictype==3){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                }else if (mFileList.size()==5&&pictype==4){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                }else if(mFileList.size()==5&&pictype==5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }else if(mFileList.size()>5&&pictype>=1&&pictype<=5){
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(mFileList.size()-1).getPath());
                    // The array order matches the slot numbers, so pictype minus one picks the
                    // view. For example, pictype 4 selects zId.
                    ImageView[] views = {dlyszImg, ztyyzImg, yyzzImg, zId, fId};
                    Glide.with(this).load(bitmap1).into(views[pictype-1]);
                }
                //这里是相册图片的回显
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else if(requestCode==0&&data!=null){
            //照相
            Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
            File file = BitmapUtils.compressImage(bitmap);
            mFileList.add(file);
            // These are the same slot-to-key rules as the album branch, keeping list aligned with
            // mFileList.
            if(pictype==1){
                list.add("roadoperation_license_pic");
            }
            if(pictype==2){
                list.add("constructionwaste_transport_license_pic");
            }
            if(pictype==3){
                list.add("business_license_pic");
            }
            if(pictype==4){
                list.add("faceofidcard_pic");
            }
            if(pictype==5){
                list.add("rearofidcard_pic");
            }
            // The same display rule as the album branch applies: the newest file goes to the view
            // chosen by pictype.
            if(mFileList.size()==1&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if (mFileList.size()==1&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if (mFileList.size()==1&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if (mFileList.size()==1&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else  if (mFileList.size()==1&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else   if(mFileList.size()==2&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if (mFileList.size()==2&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if (mFileList.size()==2&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if (mFileList.size()==2&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else  if (mFileList.size()==2&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else  if(mFileList.size()==3&&pictype==1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if (mFileList.size()==3&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if (mFileList.size()==3&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if (mFileList.size()==3&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if (mFileList.size()==3&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if(mFileList.size()==4&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if (mFileList.size()==4&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if (mFileList.size()==4&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if (mFileList.size()==4&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else   if(mFileList.size()==4&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if(mFileList.size()==5&&pictype==1){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(dlyszImg);
            }else if (mFileList.size()==5&&pictype==2){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(ztyyzImg);
            }else if (mFileList.size()==5&&pictype==3){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            }else if (mFileList.size()==5&&pictype==4){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            }else if(mFileList.size()==5&&pictype==5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(4).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }else if(mFileList.size()>5&&pictype>=1&&pictype<=5){
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(mFileList.size()-1).getPath());
                ImageView[] views = {dlyszImg, ztyyzImg, yyzzImg, zId, fId};
                Glide.with(this).load(bitmap1).into(views[pictype-1]);
            }
            //这里是拍照图片的回显
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());


        }

    }
    /**
     * Turns each file into an index-numbered group of form parts, then stores the built parts in
     * mParts for the upload request. For example, a pick for slot 3 then slot 4 gives picfile_0
     * with func_0 business_license_pic, picfile_1 with func_1 faceofidcard_pic, and picnumber 2.
     * list must hold at least as many keys as there are files.
     */
    private void initTiJiao(List<File> fileList) {
        Log.e(TAG,"fileList长度："+fileList.size());
        Log.e(TAG,"zfType："+0);
        //遍历
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // Each file is sent with media type multipart/form-data and its own file name as
                // the part's file name.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                type.addFormDataPart("picfile_" + i, fileList.get(i).getName(), body);
                // This part has the same name on every pass, so n files add n parts named type,
                // each with the value 3.
                type.addFormDataPart("type", "3");
                // business_i is always the fixed field name, and business_value_i is the phone
                // saved in initView.
                type.addFormDataPart("business_" + i, "personincharge_tel");
                type.addFormDataPart("business_value_" + i, mSpTel);
                type.addFormDataPart("func_" + i, list.get(i));
                // The timestamp is taken when the form is built at upload time, not when the photo
                // was picked.
                type.addFormDataPart("piccreatetime_" + i, System.currentTimeMillis() + "");
            }
            // picnumber is the count of files sent.
            type.addFormDataPart("picnumber", fileList.size() + "");
            // This clears the list passed in, a copy of mImgList. mImgList, mFileList and list are
            // left as they are.
            fileList.clear();
        }

        // mParts is cleared and then holds only the parts built by this call. With an empty
        // fileList only the FORM type is set and nothing is added here.
        mParts.clear();
        mParts.addAll(type.build().parts());
    }



    /**
     * Validates the form and calls initSubmit only when every check passes. Each check result is
     * stored first and combined afterwards, so every field is checked on each tap, not only up to
     * the first failure.
     */
    private void initShenHe() {
        // A fresh FilterUtils instance does these checks, replacing the one from initListener in
        // the field.
        filterUtils=new FilterUtils();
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
        mDlyszbh = etDlyszbh.getText().toString().trim();
        mZtzyzbh = etZtzyzbh.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();
       //若身份证号不为空，则进入是否通过验证判断
        boolean id=true;
        // An empty ID number passes. A non-empty one must be exactly 15 digits, or 17 digits
        // followed by a digit or X or x. For example, 17 digits then X passes, while 16 digits
        // fails both patterns.
        if(!TextUtils.isEmpty(mIdCard)){ id = filterUtils.isReg(this, mIdCard, "身份证号","^\\d{15}$|^\\d{17}[0-9Xx]$"); }
        // The thirteen text fields besides the ID number all go through isFilters, with a label
        // for each. The phone view and the verification code are not checked.
        boolean dwmcOk= filterUtils.isFilters(this, etDwmc.getText().toString().trim(), "单位名称");
        boolean shxydmOk=   filterUtils.isFilters(this,etShxydm.getText().toString().trim(), "社会信用统一代码");
        boolean fznameOk=   filterUtils.isFilters(this,etFzname.getText().toString().trim(), "负责人姓名");
        boolean dwlxOk=   filterUtils.isFilters(this,etDwlx.getText().toString().trim(), "单位类型");
        boolean dwzsOk=   filterUtils.isFilters(this,etDwzs.getText().toString().trim(), "单位住所");
        boolean fddbrOk=   filterUtils.isFilters(this,etFddbr.getText().toString().trim(), "法定代表人");
        boolean lxdhOk=   filterUtils.isFilters(this,etLxdh.getText().toString().trim(), "联系电话");
        boolean zczbOk=   filterUtils.isFilters(this,etZczb.getText().toString().trim(), "注册资本");
        boolean clrqOk=   filterUtils.isFilters(this,etClrq.getText().toString().trim(), "成立日期");
        boolean yyqxOk=   filterUtils.isFilters(this,etYyqx.getText().toString().trim(), "营业期限");
        boolean jyfwOk=   filterUtils.isFilters(this,etJyfw.getText().toString().trim(), "经营范围");
        boolean dlyszbhOk=   filterUtils.isFilters(this,etDlyszbh.getText().toString().trim(), "道路运营证编号");
        boolean ztzyzbhOk=   filterUtils.isFilters(this,etZtzyzbh.getText().toString().trim(), "渣土运营证编号");
         // Submitting requires all fourteen flags to be true, and any single failure leaves the
         // form on screen with nothing sent.
         if(dwmcOk==true&&shxydmOk==true&&fznameOk==true&&dwlxOk==true&&dwzsOk==true&&fddbrOk==true&&lxdhOk==true&&zczbOk==true&&clrqOk==true&&yyqxOk==true&&jyfwOk==true
         &&dlyszbhOk==true&&ztzyzbhOk==true&&id==true){
             // initSubmit reads the views itself, so the fields set above are overwritten with the
             // same trimmed values.
             initSubmit();
         }




    }

}
