/*
 * Loads a unit's stored profile from the server, lets the user edit the text fields and attach up
 * to four document pictures, then submits everything in two steps. At start, initData sends
 * request 4 with ids from the "enter_type" preferences, and the reply fills the fields and loads
 * the stored picture URLs. Tapping a picture slot sets pictype and opens a gallery/camera popup.
 * onActivityResult compresses each result and keeps mFileList and list paired, one entry per slot,
 * and mirrors them into mImgList. On submit, initShenHe validates and initSubmit sends the text as
 * request 1; only after a ret of 0 does onSuccess send the pictures as multipart request 2.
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

import androidx.annotation.NonNull;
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
 * Calls go through the inherited mPresenter.getData, and each answer comes back to onSuccess or
 * onFailed under the same code: 1 for the text form, 2 for the pictures, 4 for the initial load.
 */
public class QyXiaoNaRegisterActivity extends BaseMvpActivity {

    private static final String TAG = "QyXNRegisterActivity";
    @BindView(R.id.et_dwmc)
    EditText etDwmc;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_shxydm)
    EditText etShxydm;
    @BindView(R.id.et_fzname)
    EditText etFzname;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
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
    @BindView(R.id.et_ztxnzbh)
    EditText etZtxnzbh;
    @BindView(R.id.ztxnz_img)
    ImageView ztxnzImg;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
    /**
     * Only written to the log in initTiJiao; nothing in this class changes it from 0.
     */
    private int zfType = 0;
    /**
     * Compressed picture files for upload. dropEarlierPick removes a slot's earlier file before
     * each add, so it holds at most one file per slot.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Slot being filled: 1 for ztxnzImg, 2 for yyzzImg, 3 for zId, 4 for fId. onViewClicked sets
     * it before the popup opens and onActivityResult reads it again, so a picture always goes to
     * the slot tapped last. It stays 0 until a slot is tapped.
     */
    private int pictype = 0;
    private String mDwmc;
    private String mShxydm;
    private String mFzname;
    private String mDwlx;
    private String mDwzs;
    private String mFddbr;
    private String mLxdh;
    private String mZczb;
    private String mClrq;
    private String mYyqx;
    private String mJyfw;
    private String mZtxnzbh;
    private String mIdCard;
    private String mFzphone;
    /**
     * Read from the "enter_type" preferences in initView and again in onResume. It fills etFzphone
     * and is sent as every business_value_i in the picture form.
     */
    private String mSpTel;
    /**
     * Holds the multipart parts sent with request code 2. initTiJiao refills it.
     */
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    private FilterUtils filterUtils;
    private SharedPreferences mSp;
    private long mSpType;
    /**
     * This is refilled as a copy of mFileList after every pick. A copy of it is handed to
     * initTiJiao, which clears that copy.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Entry i names the form field of the picture at index i of mFileList. Both lists change
     * together in onActivityResult.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set only by the permissionsResult callbacks. While it is false, a tap on a picture slot asks
     * for permissions and opens nothing, so the user has to tap again after granting.
     */
    private boolean permissFlag = false;
    /**
     * Requested through PermissionsUtils in initPermiss before the picker popup can be opened.
     */
    private String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Handed to PermissionsUtils. The granted branch enables picking; the refused branch shows a
     * toast and keeps picking disabled.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(QyXiaoNaRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_xiao_na_register;

    }

    @Override
    protected void initView() {
        // This assigns mSp, which initData reads, so initData depends on this running first.
        // onResume repeats the same reads so etFzphone reflects a tel changed while the screen was
        // away.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        Log.e(TAG, "mSpTel:" + mSpTel);
        etFzphone.setText(mSpTel);
        Log.e(TAG, "etFzphone:" + etFzphone.getText().toString());
        mSpType = mSp.getLong("enterprise_type", 0);
    }

    /**
     * 动态权限
     */
    private void initPermiss() {

        // Skips asking once permission was granted. A refusal leaves the flag false, so the next
        // tap asks again.
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }
    }


    @Override
    protected void initData() {
        // Missing keys fall back to null for the tel and 0 for the ids, and the request is sent
        // anyway with those values.
        String tel = mSp.getString("tel", null);
        long user_id = mSp.getLong("userId", 0);
        long unit_id = mSp.getLong("unit_id", 0);
        //联网请求
        //请求消纳单位完善信息展示数据
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        long sessId = mSp.getLong("session_id",0);
        // Builds a type 4 request wrapped in a "req" object. Its reply is parsed as
        // PerfectMessageBean in the case 4 branch of onSuccess.
        jsonObject1.addProperty("session_id", sessId);
        jsonObject1.addProperty("type", 4);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", user_id);
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("personincharge_tel", tel);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils networkUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = networkUtils.getRequestBodyObject(0, "", jsonObject);
        // Sent with request code 4, so the answer arrives in the case 4 branch below.
        mPresenter.getData(4, requestBodyObject);
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
        InputStream inputStream;
        String resultJson;
        // Dispatches on the code given to mPresenter.getData. Code 1 answers initSubmit, code 2
        // answers the picture upload started from case 1, and code 4 answers the load from
        // initData.
        switch (requestCode) {
            //1执照上传完善信息:添加上传提交json
            case 1:
                ResponseBody responseBody = (ResponseBody) object;
                inputStream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                resultJson = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "消纳单位完善信息提交解析：" + resultJson);
                Gson gson = new Gson();
                ZongChengBaoBean zongChengBaoBean = gson.fromJson(resultJson, ZongChengBaoBean.class);
                // ret decides the outcome below. status is only saved to the "status" preference
                // for other readers.
                long status = zongChengBaoBean.getResponse().getStatus();
                long ret = zongChengBaoBean.getResponse().getRet();
                if (!TextUtils.isEmpty(resultJson)) {
                    //提交执照状态
                    if (ret == 0) {
                        // A ret of 0 means the text form was accepted. commit writes the status
                        // synchronously, before the picture upload starts or the screen closes.
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status", status);
                        edit.commit();
                        if (mImgList != null && mImgList.size() > 0) {
                            if (mImgList.size() > 0) {
                                // Passes a copy because initTiJiao clears the list it receives.
                                // mImgList and mFileList stay filled, so a repeated submit sends
                                // the same pictures again. For example, with two picked pictures
                                // mParts ends up holding picfile_0, picfile_1 and picnumber "2".
                                initTiJiao(new ArrayList<>(mImgList));
                                // Second step: the parts just built go out as request code 2. The
                                // screen stays open until that answer arrives in case 2.
                                mPresenter.getData(2, mParts);
                            }
                        } else {
                            // No picture was picked, so the text submit alone completes the flow
                            // and closes the screen.
                            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // Shows the server's desc and keeps the screen open for another attempt.
                        Toast.makeText(this, zongChengBaoBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            //2图片请求解析
            case 2:
                ResponseBody responseBody2 = (ResponseBody) object;
                try {
                    // string() reads the whole body at once. This reply is parsed with org.json,
                    // not Gson.
                    String res = responseBody2.string();
                    Log.e(TAG, "消纳单位提交完善信息IMG解析：" + res);
                    JSONObject object1 = new JSONObject(res);
                    ret = object1.getInt("ret");
                    // Any non-negative ret counts as success here, while the text step in case 1
                    // accepts only 0. For example, a ret of 1 still shows "修改成功" and closes the
                    // screen.
                    if (ret >= 0) {
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // Read and parse failures end in the same toast as a negative ret, and the
                    // screen stays open.
                    e.printStackTrace();
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:
                ResponseBody responseBody1 = (ResponseBody) object;
                inputStream = responseBody1.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                resultJson = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "消纳单位完善信息展示数据：" + resultJson);
                Gson gson1 = new Gson();
                // An empty body leaves the form as it was. Otherwise messageShow copies the server
                // values into the fields.
                if (!TextUtils.isEmpty(resultJson)) {
                    PerfectMessageBean pBean = gson1.fromJson(resultJson, PerfectMessageBean.class);
                    messageShow(pBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        // Shown for every request code after the base class handles the failure, so the message
        // does not tell which step failed. The activity stays open.
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    private void messageShow(PerfectMessageBean pBean) {
        // A null bean changes nothing on screen.
        if (pBean != null) {
            PerfectMessageBean.ResponseBean responseBean = pBean.getResponse();

            // Each field is overwritten with the server value, replacing anything typed before
            // this response arrived.
            etDwmc.setText(responseBean.getNameofenterprise());
            etShxydm.setText(responseBean.getCredit_code());
            etDwlx.setText(responseBean.getCharacterofeconomy());
            etDwzs.setText(responseBean.getAddress());
            etFddbr.setText(responseBean.getLegal_representative());
            etFzname.setText(responseBean.getPersonincharge_name());
            etLxdh.setText(responseBean.getTel());
            etZczb.setText(responseBean.getRegistered_capital());
            etClrq.setText(responseBean.getFounded_date());
            etYyqx.setText(responseBean.getBusiness_term());
            etJyfw.setText(responseBean.getBusiness_scope());
            etZtxnzbh.setText(responseBean.getAbsorptive_license_no());
            etIdcard.setText(responseBean.getPersonincharge_idcard_no());
            String nameofenterprise = responseBean.getNameofenterprise();
            // The unit name is also stored under "nameofenterprise". apply writes it in the
            // background, unlike the commit used for status.
            SharedPreferences.Editor edit = mSp.edit();
            edit.putString("nameofenterprise",nameofenterprise);
            edit.apply();

            // An empty URL skips loading and leaves the view as it is. The other three pictures
            // follow the same rule.
            if (!"".equals(responseBean.getAbsorptive_license_pic()) ) {
                Glide.with(this).load(responseBean.getAbsorptive_license_pic()).into(ztxnzImg);
            }

            if (!"".equals(responseBean.getBusiness_license_pic()) ) {
                Glide.with(this).load(responseBean.getBusiness_license_pic()).into(yyzzImg);
            }
            if (!"".equals(responseBean.getFaceofidcard_pic()) ) {
                Glide.with(this).load(responseBean.getFaceofidcard_pic()).into(zId);
            }
            if (!"".equals(responseBean.getRearofidcard_pic()) ) {
                Glide.with(this).load(responseBean.getRearofidcard_pic()).into(fId);
            }
        }
    }

    @OnClick({R.id.bt_sendcode, R.id.relative_back, R.id.ztxnz_img, R.id.yyzz_img, R.id.z_id, R.id.f_id, R.id.bt_quxiao, R.id.bt_tijiao})
    public void onViewClicked(View view) {
        // The four picture slots share one pattern: with permission they set pictype and open the
        // picker, and without it they only request permission.
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.ztxnz_img:
                if (permissFlag) {
                    pictype = 1;
                    this.initPoup();
                } else{
                    initPermiss();
                }
                break;
            case R.id.yyzz_img:
                if (permissFlag) {
                    pictype = 2;
                    this.initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.z_id:
                if (permissFlag) {
                    pictype = 3;
                    this.initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.f_id:
                if (permissFlag) {
                    pictype = 4;
                    this.initPoup();
                }else{
                    initPermiss();
                }
                break;
            case R.id.bt_quxiao:
                finish();
                break;
            // Validation runs first. initSubmit is reached only when every check in initShenHe
            // passes.
            case R.id.bt_tijiao:
                initShenHe();
                break;
            default:
                break;
        }
    }


    /**
     * 动态申请照相机权限
     */
    private void initPermission() {
        String[] permiss = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};
        //版本判断
        if (Build.VERSION.SDK_INT >= 23) {
            //变量数字，逐个判断权限是否开启
            for (String s : permiss) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限，1代表申请权限的返回码，用于判断
                    ActivityCompat.requestPermissions(this, permiss, 1);
                }
            }
        }
    }

    /**
     * 提交req
     */
    private void initSubmit() {
        // Every value is trimmed, so leading or trailing spaces never reach the server.
        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        mFzphone = etFzphone.getText().toString().trim();
        etYanzheng.getText().toString().trim();
        mDwlx = etDwlx.getText().toString().trim();
        mDwzs = etDwzs.getText().toString().trim();
        mFddbr = etFddbr.getText().toString().trim();
        mLxdh = etLxdh.getText().toString().trim();
        mZczb = etZczb.getText().toString().trim();
        mClrq = etClrq.getText().toString().trim();
        mYyqx = etYyqx.getText().toString().trim();
        mJyfw = etJyfw.getText().toString().trim();
        mZtxnzbh = etZtxnzbh.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();

        //初始化Json数据
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // The user id here comes from SharedPrefrenceUtils, while initData reads "userId" from
        // mSp. The session id still comes from mSp.
        long userId = (long) SharedPrefrenceUtils.getObject(this, "userId", (long) 0);
        long sessId = mSp.getLong("session_id",0);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("session_id", sessId);
        // Type 3 marks this as the text submit. Its answer is handled under request code 1 in
        // onSuccess.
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
        jsonObject1.addProperty("personincharge_name", mFzname);
        // Sends the text shown in etFzphone, which initView and onResume fill from the stored
        // "tel".
        jsonObject1.addProperty("personincharge_tel", mFzphone);
        jsonObject1.addProperty("business_term", mYyqx);
        jsonObject1.addProperty("absorptive_license_no", mZtxnzbh);
        jsonObject1.addProperty("personincharge_idcard_no", mIdCard);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils networkUtils = new NetWorkRequestUtils();
            Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = networkUtils.getRequestBodyObject(0, "", jsonObject);
        // Only the text goes out here; the pictures wait for a ret of 0 in onSuccess. mParts
        // changes only in initTiJiao, so the log below shows parts from an earlier submit, if
        // there was one.
        mPresenter.getData(1, requestBodyObject);

        Log.e(TAG, "mParts:" + mParts.size() + "-------mImgList:" + mImgList.size());
    }

    private void initPoup() {
        // Builds a fresh bottom popup with gallery, camera and cancel buttons on each slot tap.
        // Nothing is reused between calls.
        View view = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        final Button btnImg = view.findViewById(R.id.photoPoupWindow);
        final Button btnCarmera = view.findViewById(R.id.carmeraPoupWindow);
        final Button btnCancle = view.findViewById(R.id.cancelBtn);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity to 30% opacity while the popup is up. The dismiss listener sets the
        // alpha back to 1.0.
        attributes.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
        //可以点击
        popupWindow.setFocusable(true);
        // Being focusable, with a background drawable and outside touch enabled, lets a tap
        // outside the popup dismiss it. That dismissal also runs the restore below.
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        // Runs on every dismissal, including those from the three buttons, so the window alpha
        // returns to 1.0 whichever way the popup closes.
        popupWindow.setOnDismissListener(() -> {
            //释放掉背景色
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);
        });
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击屏幕其它地方弹出框消失
        popupWindow.setOutsideTouchable(true);
        //设置显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //相册选择 调用系统的相册
        btnImg.setOnClickListener(v -> {
            // Request code 1 selects the gallery branch of onActivityResult, which opens the
            // picked image through its content Uri.
            Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intentPhoto, 1);
            //popupWindow消失
            popupWindow.dismiss();
        });
        //相机选择 调用系统的相机
        btnCarmera.setOnClickListener(v -> {
            // Request code 0 selects the camera branch. No output file is passed, so the camera
            // app returns its bitmap in the "data" extra.
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePhotoIntent, 0);
            //popupWindow消失
            popupWindow.dismiss();
        });
        //取消
        btnCancle.setOnClickListener(v -> {
            //popupWindow消失
            popupWindow.dismiss();
        });
    }

    /**
     * 获取读取文件，摄像机的权限，
     *
     * @param requestCode  请求码
     * @param permissions  权限名称
     * @param grantResults 授权结果，grantResults[0]:权限通过
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only code 1 and checks only the first result. The toast leaves permissFlag
        // untouched; only the PermissionsUtils callback sets that flag.
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is chosen by the request code initPoup used, and each branch runs only when
        // data is non-null.
        if (requestCode == 1 && data != null) {
            //调用相册
            Uri uri = data.getData();
            // try-with-resources closes the stream after the block. A failed open or close lands
            // in the catch below.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The decoded bitmap only feeds BitmapUtils; the returned compressed file is what
                // gets shown and uploaded.
                File file = BitmapUtils.compressImage(bitmap);
                // A pick replaces the earlier picture of its slot. The matching func name is
                // appended to list in the same step, so both lists keep the same length and order.
                dropEarlierPick();
                // Appending makes the new file the last entry. The name added just below lands at
                // the same index, so both lists stay paired.
                mFileList.add(file);
                // Maps each slot to its form-field name. dropEarlierPick uses the same four names
                // in the same order.
                if (pictype == 1) {
                    list.add("absorptive_license_pic");
                }
                if (pictype == 2) {
                    list.add("business_license_pic");
                }
                if (pictype == 3) {
                    list.add("faceofidcard_pic");
                }
                if (pictype == 4) {
                    list.add("rearofidcard_pic");
                }
                //分别展示
                if (mFileList.size() == 1 && pictype == 1) {
                    // Every branch shows index size-1, which is the file just appended. For
                    // example, pick slot 2 and then slot 3: the size is 2 and index 1 goes to zId.
                    // Re-picking slot 2 drops index 0, so the size is again 2 and the new picture
                    // at index 1 goes to yyzzImg. With one file per slot, the size stays between 1
                    // and 4.
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(ztxnzImg);
                } else if (mFileList.size() == 1 && pictype == 2) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                } else if (mFileList.size() == 1 && pictype == 3) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                } else if (mFileList.size() == 1 && pictype == 4) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                } else if (mFileList.size() == 2 && pictype == 1) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(ztxnzImg);
                } else if (mFileList.size() == 2 && pictype == 2) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                } else if (mFileList.size() == 2 && pictype == 3) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                } else if (mFileList.size() == 2 && pictype == 4) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                } else if (mFileList.size() == 3 && pictype == 1) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(ztxnzImg);
                } else if (mFileList.size() == 3 && pictype == 2) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                } else if (mFileList.size() == 3 && pictype == 3) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                } else if (mFileList.size() == 3 && pictype == 4) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                } else if (mFileList.size() == 4 && pictype == 1) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(ztxnzImg);
                } else if (mFileList.size() == 4 && pictype == 2) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(yyzzImg);
                } else if (mFileList.size() == 4 && pictype == 3) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(zId);
                } else if (mFileList.size() == 4 && pictype == 4) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                    Glide.with(this).load(bitmap1).into(fId);
                }
                // Cleared first so files of replaced pictures don't linger. After the copy it
                // matches mFileList in content and order.
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
            } catch (IOException e) {
                // A read failure only shows a toast; no retry is made.
                e.printStackTrace();
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 0 && data != null) {
            //调用相机
            Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
            // From compression on, this is the same pipeline as the gallery branch; only the
            // source of the bitmap differs.
            File file = BitmapUtils.compressImage(bitmap);
            // Must run before the add, so the slot's earlier file is gone and the new one lands at
            // the end.
            dropEarlierPick();
            mFileList.add(file);
            if (pictype == 1) {
                list.add("absorptive_license_pic");
            }
            if (pictype == 2) {
                list.add("business_license_pic");
            }
            if (pictype == 3) {
                list.add("faceofidcard_pic");
            }
            if (pictype == 4) {
                list.add("rearofidcard_pic");
            }
            // Uses the same index rule as the gallery branch: the file at size-1 goes to the view
            // of the tapped slot.
            if (mFileList.size() == 1 && pictype == 1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(ztxnzImg);
            } else if (mFileList.size() == 1 && pictype == 2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            } else if (mFileList.size() == 1 && pictype == 3) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            } else if (mFileList.size() == 1 && pictype == 4) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            } else if (mFileList.size() == 2 && pictype == 1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(ztxnzImg);
            } else if (mFileList.size() == 2 && pictype == 2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            } else if (mFileList.size() == 2 && pictype == 3) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            } else if (mFileList.size() == 2 && pictype == 4) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            } else if (mFileList.size() == 3 && pictype == 1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(ztxnzImg);
            } else if (mFileList.size() == 3 && pictype == 2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            } else if (mFileList.size() == 3 && pictype == 3) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            } else if (mFileList.size() == 3 && pictype == 4) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            } else if (mFileList.size() == 4 && pictype == 1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(ztxnzImg);
            } else if (mFileList.size() == 4 && pictype == 2) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(yyzzImg);
            } else if (mFileList.size() == 4 && pictype == 3) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(zId);
            } else if (mFileList.size() == 4 && pictype == 4) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(3).getPath());
                Glide.with(this).load(bitmap1).into(fId);
            }

            // Keeps mImgList in step with mFileList, as after a gallery pick.
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
        }
    }


    /**
     * Removes the tapped slot's earlier picture so each slot holds one file. It finds the slot's
     * name in list and removes that same index from both mFileList and list, which keeps the two
     * paired.
     */
    private void dropEarlierPick() {
        // pictype 1 to 4 maps to array index 0 to 3; any other value gives -1 and nothing is
        // removed. For example, pictype 3 looks up "faceofidcard_pic".
        int old = pictype >= 1 && pictype <= 4 ? list.indexOf(new String[]{"absorptive_license_pic",
                "business_license_pic", "faceofidcard_pic", "rearofidcard_pic"}[pictype - 1]) : -1;
        // indexOf also returns -1 when the slot has no picture yet, so a slot's first pick removes
        // nothing.
        if (old >= 0) {
            mFileList.remove(old);
            list.remove(old);
        }
    }

    /**
     * Builds the image upload form from the given files. For file i it adds picfile_i, business_i,
     * business_value_i (the stored tel), func_i and piccreatetime_i, and it adds a "type" field of
     * 3 on every pass. picnumber closes the form. With two files the form holds picfile_0 and
     * picfile_1 and picnumber "2". The resulting parts replace those in mParts.
     */
    private void initTiJiao(List<File> fileList) {
        // Expects a non-empty list, as its one caller checks. OkHttp's MultipartBody.Builder.build
        // throws when no part was added.
        Log.e(TAG, "fileList长度：" + fileList.size());
        Log.e(TAG, "zfType：" + zfType);
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // Each file is sent with its own contents and under its own file name.
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("picfile_" + i, fileList.get(i).getName(), requestBody);
                builder.addFormDataPart("type", 3 + "");
                builder.addFormDataPart("business_" + i, "personincharge_tel");
                builder.addFormDataPart("business_value_" + i, mSpTel);
                // func_i is read by the same index as the file. This relies on list and the file
                // list having been changed together, one entry per slot.
                builder.addFormDataPart("func_" + i, list.get(i));
                // Each picture gets a timestamp taken when its parts are added.
                builder.addFormDataPart("piccreatetime_" + i, System.currentTimeMillis() + "");
            }
            // Added after the loop, so picnumber is the last part and equals the number of files.
            builder.addFormDataPart("picnumber", fileList.size() + "");
            // Empties the list passed in, a copy of mImgList; mFileList keeps its entries.
            fileList.clear();
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // Replaces rather than appends, so a repeated submit does not send the parts of an earlier
        // one twice.
        mParts.clear();
        mParts.addAll(parts);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads preferences whenever the screen returns, so a tel saved elsewhere reaches
        // etFzphone and the next picture form.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        Log.e(TAG, "mSpTel:" + mSpTel);
        etFzphone.setText(mSpTel);
        Log.e(TAG, "etFzphone:" + etFzphone.getText().toString());
        mSpType = mSp.getLong("enterprise_type", 0);
    }

    /**
     * 正则规则
     */
    private void initShenHe() {
        // Starts true, so an empty ID number passes. The pattern applies only when a value was
        // typed.
        boolean regSfzh = true;
        filterUtils = new FilterUtils();
        //公司名称
        mDwmc = etDwmc.getText().toString().trim();
        //社会信用代码
        mShxydm = etShxydm.getText().toString().trim();
        //负责人姓名
        mFzname = etFzname.getText().toString().trim();
        //单位类型
        mDwlx = etDwlx.getText().toString().trim();
        //单位住所
        mDwzs = etDwzs.getText().toString().trim();
        //法人代表
        mFddbr = etFddbr.getText().toString().trim();
        //联系电话
        mLxdh = etLxdh.getText().toString().trim();
        //注册资本
        mZczb = etZczb.getText().toString().trim();
        //成立日期
        mClrq = etClrq.getText().toString().trim();
        //营业期限
        mYyqx = etYyqx.getText().toString().trim();
        //经营范围
        mJyfw = etJyfw.getText().toString().trim();
        //渣土消纳证编号
        mZtxnzbh = etZtxnzbh.getText().toString().trim();
        //负责人身份证号
        mIdCard = etIdcard.getText().toString().trim();
        if (!TextUtils.isEmpty(mIdCard)) {
            // Accepts 15 digits, or 17 digits followed by a digit, X or x. For example, a 16-digit
            // value fails both alternatives.
            String ischinese = "^\\d{15}$|^\\d{17}[0-9Xx]$";
            regSfzh = filterUtils.isReg(this, mIdCard, "身份证号", ischinese);
        }
        //单位名称
        boolean dwmc = filterUtils.isFilters(this, etDwmc.getText().toString().trim(), "单位名称");
        //社会信用代码
        boolean shxy = filterUtils.isFilters(this, etShxydm.getText().toString().trim(), "社会信用统一代码");
        //负责人姓名
        boolean fzr = filterUtils.isFilters(this, etFzname.getText().toString().trim(), "负责人姓名");
        //单位类型
        boolean dwlx = filterUtils.isFilters(this, etDwlx.getText().toString().trim(), "单位类型");
        //单位住所
        boolean dwzs = filterUtils.isFilters(this, etDwzs.getText().toString().trim(), "单位住所");
        //法定代表人
        boolean fddbr = filterUtils.isFilters(this, etFddbr.getText().toString().trim(), "法定代表人");
        //联系电话
        boolean lxdh = filterUtils.isFilters(this, etLxdh.getText().toString().trim(), "联系电话");
        //注册资本
        boolean zczb = filterUtils.isFilters(this, etZczb.getText().toString().trim(), "注册资本");
        //成立日期
        boolean clrq = filterUtils.isFilters(this, etClrq.getText().toString().trim(), "成立日期");
        //营业期限
        boolean yyqx = filterUtils.isFilters(this, etYyqx.getText().toString().trim(), "营业期限");
        //经营范围
        boolean jyfw = filterUtils.isFilters(this, etJyfw.getText().toString().trim(), "经营范围");
        //渣土消纳证编号
        boolean ztxnz = filterUtils.isFilters(this, etZtxnzbh.getText().toString().trim(), "渣土消纳编号");

        // Every check above has already run, because each result is stored before this test.
        // initSubmit runs only when all twelve field checks and the ID check are true. The ID
        // field has no emptiness check of its own, so an empty ID still passes.
        if (dwmc && shxy && fzr && dwlx && dwzs && fddbr && lxdh && zczb && clrq && yyqx && jyfw && ztxnz && regSfzh) {
            initSubmit();
        }
    }
}
