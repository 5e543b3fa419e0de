/*
 * Loads a person's stored profile from the server, shows it in an editable form with four photo
 * slots, and submits edits as a JSON request followed, when photos were picked, by a multipart
 * photo upload. Requests go through the inherited presenter with request codes 4 (load), 1 (submit
 * text) and 2 (upload photos), and onSuccess switches on the same code to handle each reply. The
 * "enter_type" shared preferences supply the session, user, unit and phone values sent with the
 * requests. Photo picking runs through a permission flag, a bottom popup and onActivityResult,
 * which keep one ImgFileBean per slot and rebuild imgFileBeans from them. A successful text submit
 * then turns that list into mParts for the upload, and the progress dialog opened at submit is
 * dismissed on failure, on a rejected submit, on success without photos and on the upload reply.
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
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.databean.PerfectMessageBean;
import www.bjabhb.com.bean.databean.ZongChengBaoBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.BitmapUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;

public class GrSheBeiRegisterActivity extends BaseMvpActivity {

    private static final String TAG = "GrSBRegisterActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_mphone)
    TextView etMphone;
    @BindView(R.id.et_id_size)
    EditText etIdSize;
    @BindView(R.id.et_jzdz)
    EditText etJzdz;
    @BindView(R.id.et_jszmc)
    EditText etJszmc;
    @BindView(R.id.et_jszbh)
    EditText etJszbh;
    @BindView(R.id.jsz_img)
    ImageView jszImg;
    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.roadoperation_license_no)
    EditText roadoperationLicenseNo;
    @BindView(R.id.roadoperation_license_pic)
    ImageView roadoperationLicensePic;
    EditText etIdcard;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    /**
     * Preferences named "enter_type", opened in initView; read for tel, session_id, userId,
     * unit_id and enterprise_type, and written with "status" after a successful submit and
     * "nameofenterprise" after a load.
     */
    private SharedPreferences mSp;
    private long mSpType;
    /**
     * Phone number read once in initView; it is shown in etMphone and sent as business_value_i for
     * every uploaded photo, so photos are tied to this stored value even if messageShow later puts
     * a different phone into etMphone.
     */
    private String mSpTel;
    /**
     * Progress dialog created by initSubmit; it stays null until the first submit, which is why
     * each dismiss checks for null first.
     */
    private MyAlertUtils alertUtils;
    private FilterUtils filterUtils;

    private int zfType = 0;
    private List<File> mFileList = new ArrayList<>();
    /**
     * Photos to upload, rebuilt after every pick from the slots whose file is non-null, in slot
     * order 1 to 4, so it holds at most four entries and picking a slot again replaces that slot's
     * entry instead of adding one.
     */
    private List<ImgFileBean> imgFileBeans = new ArrayList<>();

    String path1;//获取路径
    String path2;//获取路径
    String path3;//获取路径
    String path4;//获取路径
    File file1;//图片文件
    File file2;//图片文件
    File file3;//图片文件
    File file4;//图片文件

    /**
     * Slot that the next picked photo fills: 1 driver licence picture, 2 front of ID card, 3 rear
     * of ID card, 4 road operation licence picture; set by the matching image tap and read in
     * onActivityResult.
     */
    private int pictype = 0;//当前选择的图片类型

    /**
     * Multipart parts sent with request code 2; refilled by initTiJiao just before the upload
     * call.
     */
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    /**
     * Passed to initTiJiao, which only logs its size and clears it.
     */
    private List<File> mImgList = new ArrayList<>();
    private int downBtn = 0;
    private List<String> list = new ArrayList<>();
    /**
     * One bean per slot; each pick of a slot replaces its bean with a new one, and whether the
     * matching fileN is non-null decides if the bean goes into imgFileBeans.
     */
    private ImgFileBean fileBean1;
    private ImgFileBean fileBean2;
    private ImgFileBean fileBean3;
    private ImgFileBean fileBean4;

    /*权限申请区域——————————————————————————————————————————————————————————————————————————————————*/
    private boolean permissFlag = false;
    /**
     * Storage write and camera permissions checked by initPermiss; permissFlag stays false until
     * the passPermissons callback runs, so until then photo taps only start the check.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Callback given to PermissionsUtils: a pass sets permissFlag so the next photo tap opens the
     * picker popup, and a refusal shows a toast and clears the flag so later taps ask again.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(GrSheBeiRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    /**
     * Puts the stored phone into etMphone and reads the stored type before initData sends the load
     * request.
     */
    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        etMphone.setText(mSpTel);
        //获取type类型
        mSpType = mSp.getLong("enterprise_type", 0);
    }


    /**
     * 初始化权限
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);//检查权限
        }
    }


    /**
     * Builds {"req":{...}} with type 4 from the stored ids and phone; missing preference values go
     * out as 0 or null, and the reply is handled by onSuccess under code 4.
     */
    @Override
    protected void initData() {
        String tel = mSp.getString("tel", null);
        long uid = mSp.getLong("userId", 0);
        long unit_id = mSp.getLong("unit_id", 0);
        JsonObject jsonObject = new JsonObject();//外部j
        JsonObject jsonObject1 = new JsonObject();//SessionId的J

        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 4);//4：补充设备资料信息展示
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", uid);//用户id
        jsonObject1.addProperty("unit_id", unit_id);//企业id
        jsonObject1.addProperty("personincharge_tel", tel);//负责人手机号

        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netRequest = new NetWorkRequestUtils();


        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netRequest.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(4, requestBodyObject);
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Codes match the first argument given to mPresenter.getData: 4 load, 1 text submit, 2
        // photo upload.
        switch (requestCode) {
            case 4://补充设备资料信息展示
                ResponseBody responseBody = (ResponseBody) response;
                InputStream inputStream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "拥有设备完善信息展示数据：" + jsonObject);
                Gson gson = new Gson();
                // An empty reply leaves the form as it was.
                if (!TextUtils.isEmpty(jsonObject)) {
                    PerfectMessageBean perfectMessageBean = gson.fromJson(jsonObject, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);
                }
                break;
            case 1://补充设备资料信息提交
                ResponseBody responseBody2 = (ResponseBody) response;
                InputStream inputStream2 = responseBody2.byteStream();
                Log.e(TAG, "inputStream:" + inputStream2);
                String jsonObject2 = NetWorkRequestUtils.getJsonObject(inputStream2);
                Log.e(TAG, "拥有设备完善信息提交解析：" + jsonObject2);
                Gson gson2 = new Gson();
                if (!TextUtils.isEmpty(jsonObject2)) {

                    ZongChengBaoBean zongChengBao = gson2.fromJson(jsonObject2, ZongChengBaoBean.class);
                    // ZongChengBaoBean wraps the submit result; ret 0 means accepted, and only
                    // then is status saved.
                    long status = zongChengBao.getResponse().getStatus();
                    long ret = zongChengBao.getResponse().getRet();
                    if (ret == 0) {//返回正常
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status", status);
                        // commit writes synchronously, so status is stored before the upload
                        // starts or the screen closes.
                        edit.commit();

                        Log.e(TAG, "图片个数：" + imgFileBeans.size());
                        // With photos the dialog stays open through the upload and is closed by
                        // case 2 or onFailed; without photos the screen closes here.
                        if (imgFileBeans != null && imgFileBeans.size() > 0) {
                            // Rebuilds mParts from imgFileBeans; the mImgList argument is only
                            // cleared.
                            initTiJiao(mImgList);//组装图片表单
                            mPresenter.getData(2, mParts);//上传图片
                        } else {
                            if (alertUtils != null) {
                                alertUtils.dismiss();
                            }
                            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (alertUtils != null) {
                            alertUtils.dismiss();
                        }
                        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2://上传图片结果
                // Dismissed before parsing so the dialog closes even when the reply cannot be
                // read.
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                ResponseBody body = (ResponseBody) response;
                String s = null;
                try {
                    // string() reads the whole body; an IOException or JSONException (a non-JSON
                    // reply or no "ret" key) is only logged, leaving the screen open with no
                    // toast. Example: {"ret":0} shows success and finishes, {"ret":-1} stays open
                    // with the failure toast.
                    s = body.string();
                    Log.e(TAG, "拥有设备提交完善信息IMG解析：" + s);
                    JSONObject jsonObject1 = new JSONObject(s);
                    int ret = jsonObject1.getInt("ret");
                    if (ret >= 0) {
                        //上传成功,关闭
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e(TAG, "图片返回值：" + s);
                Gson gson1 = new Gson();
                break;

        }
    }


    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        // Runs for every request code, including the load (code 4), where no dialog may exist yet.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        super.onFailed(requestCode, throwable);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    //拥有设备完善信息提交数据展示
    private void messageShow(PerfectMessageBean perfectMessageBean) {
        // Fills the form from the loaded profile, also saves its name as "nameofenterprise" with
        // apply, which writes in the background.
        if (perfectMessageBean != null) {
            PerfectMessageBean.ResponseBean response = perfectMessageBean.getResponse();
            etName.setText(response.getName());
            etId.setText(response.getIdcard_no());
            // Replaces the phone shown from preferences with the server's value; initSubmit reads
            // this text, so the server's value is what gets submitted.
            etMphone.setText(response.getPersonincharge_tel());
            etJzdz.setText(response.getAddress());
            etIdSize.setText(response.getValidateofidcard());
            etJszmc.setText(response.getDriver_license());
            etJszbh.setText(response.getDriver_license_no());
            roadoperationLicenseNo.setText(response.getRoadoperation_license_no());
            String nameofenterprise = response.getName();
            SharedPreferences.Editor edit = mSp.edit();
            edit.putString("nameofenterprise", nameofenterprise);
            edit.apply();
            Log.e(TAG, ""+response.getFaceofidcard_pic());
            // Only a value that is exactly "" is skipped; anything else is handed to Glide, and a
            // skipped view keeps its current image.
            if (!"".equals(response.getDriver_license_pic())){
                Glide.with(this).load(response.getDriver_license_pic()).into(jszImg);
            }
            if (!"".equals(response.getFaceofidcard_pic())){
                Glide.with(this).load(response.getFaceofidcard_pic()).into(zId);
            }
            if (!"".equals(response.getRearofidcard_pic())){
                Glide.with(this).load(response.getRearofidcard_pic()).into(fId);
            }
            if (!"".equals(response.getRoadoperation_license_pic())){
                Glide.with(this).load(response.getRoadoperation_license_pic()).into(roadoperationLicensePic);
            }

        }
    }

    @Override
    protected void initListener() {
        // etName and etMphone get no listener here; etName is still checked at submit.
        filterUtils = new FilterUtils();
        filterUtils.EditListener(etId);
        filterUtils.EditListener(etIdSize);
        filterUtils.EditListener(etJzdz);
        filterUtils.EditListener(etJszmc);
        filterUtils.EditListener(etJszbh);
        filterUtils.EditListener(roadoperationLicenseNo);
    }


    @OnClick({R.id.relative_back, R.id.z_id, R.id.f_id, R.id.jsz_img, R.id.bt_quxiao, R.id.bt_tijiao, R.id.bt_sendcode,R.id.roadoperation_license_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.bt_sendcode:
                break;
            case R.id.bt_quxiao:
                finish();
                break;
            case R.id.jsz_img:
                // Without permission the tap only starts the check, so after granting the user
                // must tap the image again to open the popup.
                if (permissFlag) {
                    pictype = 1;//用于分别添加图片
                    initPoup();
                } else {
                    initPermiss();
                }
                break;
            case R.id.z_id:
                if (permissFlag) {
                    pictype = 2;
                    initPoup();
                } else {
                    initPermiss();
                }
                break;
            case R.id.f_id:
                if (permissFlag) {
                    pictype = 3;
                    initPoup();
                } else {
                    initPermiss();
                }
                break;
            case R.id.roadoperation_license_pic:
                if (permissFlag) {
                    pictype = 4;
                    initPoup();
                } else {
                    initPermiss();
                }
                break;
            case R.id.bt_tijiao:
                downBtn++;
                Log.e(TAG, "downBtn1:" + downBtn);
                String name = etName.getText().toString();
                String id = etId.getText().toString();
                String idSize2 = etIdSize.getText().toString();
                String jzdz = etJzdz.getText().toString();
                String jszmc = etJszmc.getText().toString();
                String jszbh = etJszbh.getText().toString();
                String roadoperationLicenseNo1 = roadoperationLicenseNo.getText().toString();
                // Each check is its own statement, so all seven run, and can each report, before
                // the results are combined.
                boolean b1 = filterUtils.isFilters(this, name, "个人姓名");
                // The ID number is optional: empty passes; otherwise it must be exactly 15 digits,
                // or 17 digits followed by a digit or X/x. An 18-character value ending in "x"
                // passes, while 16 digits fails both alternatives.
                boolean b2 = (!TextUtils.isEmpty(id)) ? filterUtils.isReg(this, id, "身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$") : true;
                boolean b3 = filterUtils.isFilters(this, idSize2, "身份证期限");
                boolean b4 = filterUtils.isFilters(this, jzdz, "居住地址");
                boolean b5 = filterUtils.isFilters(this, jszmc, "驾驶证名称");
                boolean b6 = filterUtils.isFilters(this, jszbh, "驾驶证编号");
                boolean b7 = filterUtils.isFilters(this, roadoperationLicenseNo1, "道路运输经营许可证编号");

                // Submits only when every check passed.
                if (b1 && b2 && b3 && b4 && b5 && b6&&b7) {
                    initSubmit();
                }
                break;
        }
    }


    private void initPermission() {
        String[] strings = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,//添加网络权限
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : strings) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, strings, 1);
                }
            }
        }
    }

    /**
     * Sends the trimmed form values as {"req":{...}} with type 3 under request code 1; validation
     * used untrimmed text, so a value of only spaces passed there and is sent here as empty.
     * Photos are not sent here but after onSuccess sees ret 0.
     */
    private void initSubmit() {
        long mUserId = mSp.getLong("userId", 0);

        String name = etName.getText().toString().trim();
        String idNumber = etId.getText().toString().trim();
        String phoneNumber = etMphone.getText().toString().trim();
        String idSize2 = etIdSize.getText().toString().trim();
        String jzdz = etJzdz.getText().toString().trim();
        String jszmc = etJszmc.getText().toString().trim();
        String jszbh = etJszbh.getText().toString().trim();
        String yanzhengma = etYanzheng.getText().toString().trim();
        String roadoperationLicenseNo1 = roadoperationLicenseNo.getText().toString().trim();


        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id",0));
        jsonObject1.addProperty("type", 3);//类别编号
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("name", name);//个人名称
        jsonObject1.addProperty("idcard_no", idNumber);//身份证号
        jsonObject1.addProperty("personincharge_tel", phoneNumber);//负责人手机号
        jsonObject1.addProperty("validateofidcard", idSize2);//身份证有效期限
        jsonObject1.addProperty("address", jzdz);//居住地址
        jsonObject1.addProperty("driver_license", jszmc);//驾驶证名称
        jsonObject1.addProperty("driver_license_no", jszbh);//驾驶证编号
        jsonObject1.addProperty("user_id", mUserId);
        jsonObject1.addProperty("roadoperation_license_no", roadoperationLicenseNo1);//道路运输经营许可证编号

        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netRequest = new NetWorkRequestUtils();

        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netRequest.getRequestBodyObject(0, "", jsonObject);
        // Shown before the request so every reply path in onSuccess and onFailed can dismiss it.
        alertUtils = ProgressUtil.showAlertDialog(this, "");

        mPresenter.getData(1, requestBodyObject);


        Log.e(TAG, "mParts:" + mParts.size() + "-------mImgList:" + mImgList.size());
    }

    /**
     * Shows a bottom popup offering gallery, camera or cancel, and dims the window to alpha 0.3
     * while it is open; the dismiss listener restores alpha 1.
     */
    private void initPoup() {
        View view = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        Button photoPoupWindow = (Button) view.findViewById(R.id.photoPoupWindow);
        Button carmeraPoupWindow = (Button) view.findViewById(R.id.carmeraPoupWindow);
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);


        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景半透明
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        //设置动画
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp1);

        });
        // Gives the popup a background, needed with setOutsideTouchable so touches outside can
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);//设置可点击
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//设置在底部显示

        // Gallery uses request code 1 and camera code 0, the codes onActivityResult branches on;
        // dismissing right after launch restores the window alpha.
        photoPoupWindow.setOnClickListener(v -> {
            //访问系统相册
            Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent_photo, 1);
            popupWindow.dismiss();
        });

        carmeraPoupWindow.setOnClickListener(view1 -> {
            //访问系统相机
            Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent_camera, 0);

            popupWindow.dismiss();
        });
        cancelBtn.setOnClickListener(view12 -> {
            popupWindow.dismiss();
        });

    }


    /**
     * Reports only the first entry of grantResults, and only for request code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Gallery results (code 1) decode the full image from the returned URI; camera results (code
     * 0) take the "data" extra bitmap. Either way the bitmap is compressed to a file for the slot
     * in pictype and shown in its ImageView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //访问相册
        if (requestCode == 1 && data != null) {
            Uri uri_file = data.getData();

            try {
                InputStream imageStream = getContentResolver().openInputStream(uri_file);
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null) {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                // list is emptied on every pick and then holds only the current slot's field name.
                if (list != null) {
                    list.clear();
                }

                // Each slot branch writes a new compressed file and a new bean for that slot only;
                // other slots keep their earlier picks.
                if (pictype == 1) {
                    list.add("driver_license_pic");
                    file1 = BitmapUtils.compressImage(bitmap);
                    path1 = file1.getPath();
                    fileBean1 = new ImgFileBean();
                    fileBean1.setFile(file1);
                    fileBean1.setName(path1);
                    fileBean1.setParams("driver_license_pic");
                    //加载
                    Glide.with(this).load(path1).into(jszImg);
                }
                if (pictype == 2) {
                    list.add("faceofidcard_pic");
                    file2 = BitmapUtils.compressImage(bitmap);
                    path2 = file2.getPath();
                    //加载
                    Glide.with(this).load(path2).into(zId);
                    fileBean2 = new ImgFileBean();
                    fileBean2.setFile(file2);
                    fileBean2.setName(path2);
                    fileBean2.setParams("faceofidcard_pic");
                }
                if (pictype == 3) {
                    list.add("rearofidcard_pic");
                    file3 = BitmapUtils.compressImage(bitmap);
                    path3 = file3.getPath();
                    Glide.with(this).load(path3).into(fId);
                    fileBean3 = new ImgFileBean();
                    fileBean3.setFile(file3);
                    fileBean3.setName(path3);
                    fileBean3.setParams("rearofidcard_pic");
                }
                if (pictype == 4) {
                    list.add("roadoperation_license_pic");
                    file4 = BitmapUtils.compressImage(bitmap);
                    path4 = file4.getPath();
                    Glide.with(this).load(path4).into(roadoperationLicensePic);
                    fileBean4 = new ImgFileBean();
                    fileBean4.setFile(file4);
                    fileBean4.setName(path4);
                    fileBean4.setParams("roadoperation_license_pic");
                }

                // Rebuilt in slot order: after picking slot 3 and then slot 1, imgFileBeans is
                // [slot 1, slot 3].
                if (imgFileBeans != null) {
                    imgFileBeans.clear();
                    if (file1 != null) {
                        imgFileBeans.add(fileBean1);
                    }
                    if (file2 != null) {
                        imgFileBeans.add(fileBean2);
                    }

                    if (file3 != null) {
                        imgFileBeans.add(fileBean3);
                    }

                    if (file4 != null){
                        imgFileBeans.add(fileBean4);
                    }
                }
                Log.e(TAG, "mFileList长度：" + mFileList.size() + "---imgFileBeans:" + imgFileBeans.size());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0 && data != null) {
            // Camera branch: the same slot handling as the gallery branch, on the bitmap from the
            // "data" extra.
            Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
            if (list != null) {
                list.clear();
            }
            if (list != null) {
                list.clear();
            }
            if (pictype == 1) {
                list.add("driver_license_pic");
                file1 = BitmapUtils.compressImage(bitmap);
                path1 = file1.getPath();
                fileBean1 = new ImgFileBean();
                fileBean1.setFile(file1);
                fileBean1.setName(path1);
                fileBean1.setParams("driver_license_pic");
                //加载
                Glide.with(this).load(path1).into(jszImg);
            }
            if (pictype == 2) {
                list.add("faceofidcard_pic");
                file2 = BitmapUtils.compressImage(bitmap);
                path2 = file2.getPath();
                //加载
                Glide.with(this).load(path2).into(zId);
                fileBean2 = new ImgFileBean();
                fileBean2.setFile(file2);
                fileBean2.setName(path2);
                fileBean2.setParams("faceofidcard_pic");
            }
            if (pictype == 3) {
                list.add("rearofidcard_pic");
                file3 = BitmapUtils.compressImage(bitmap);
                path3 = file3.getPath();
                Glide.with(this).load(path3).into(fId);
                fileBean3 = new ImgFileBean();
                fileBean3.setFile(file3);
                fileBean3.setName(path3);
                fileBean3.setParams("rearofidcard_pic");
            }
            if (pictype == 4) {
                list.add("roadoperation_license_pic");
                file4 = BitmapUtils.compressImage(bitmap);
                path4 = file4.getPath();
                Glide.with(this).load(path4).into(roadoperationLicensePic);
                fileBean4 = new ImgFileBean();
                fileBean4.setFile(file4);
                fileBean4.setName(path4);
                fileBean4.setParams("roadoperation_license_pic");
            }

            // Same rebuild in slot order as after a gallery pick.
            if (imgFileBeans != null) {
                imgFileBeans.clear();
                if (file1 != null) {
                    imgFileBeans.add(fileBean1);
                }
                if (file2 != null) {
                    imgFileBeans.add(fileBean2);
                }

                if (file3 != null) {
                    imgFileBeans.add(fileBean3);
                }
                if (file4 != null){
                    imgFileBeans.add(fileBean4);
                }
            }
            Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
        }
    }

    /**
     * Builds the photo form into mParts. mParts is cleared first, so it holds only the parts from
     * this build.
     */
    private void initTiJiao(List<File> fileList) {
        Log.e(TAG, "fileList长度：" + fileList.size());
        Log.e(TAG, "zfType：" + zfType);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型

        if (imgFileBeans != null && imgFileBeans.size() > 0) {

            // Photo i gets picfile_i (file, sent with its local path as file name), business_i,
            // business_value_i, func_i (the slot's field name) and piccreatetime_i. With only
            // slots 2 and 4 filled, picfile_0 is the ID front and picfile_1 the road operation
            // licence.
            for (int i = 0; i < imgFileBeans.size(); i++) {
                Log.e(TAG, "list.get(i)：" + imgFileBeans.get(i));
                //创建RequestBody，把上传的文件放入
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                        imgFileBeans.get(i).getFile());
                //添加表单数据
                builder.addFormDataPart("picfile_" + i,
                        imgFileBeans.get(i).getName(),
                        requestBody);
                // Added inside the loop, so the form carries one "type" = "3" part per photo.
                builder.addFormDataPart("type", "3");
                builder.addFormDataPart("business_" + i, "personincharge_tel");//业务依附字符串
                builder.addFormDataPart("business_value_" + i, mSpTel);//业务依附值
                builder.addFormDataPart("func_" + i, imgFileBeans.get(i).getParams());//功能标识
                builder.addFormDataPart("piccreatetime_" + i, "" + System.currentTimeMillis());//图片的采集时间
            }

            // Count added after the loop: with two photos, picnumber is "2".
            builder.addFormDataPart("picnumber", "" + imgFileBeans.size());//图片个数
            fileList.clear();
        }

        // Copies the parts out of the built body into mParts, replacing any earlier parts.
        List<MultipartBody.Part> parts = builder.build().parts();
        mParts.clear();
        mParts.addAll(parts);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gr_she_bei_register;
    }


}
