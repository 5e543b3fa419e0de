/*
 * Personal profile completion screen. initData requests the saved profile as request 4 and fills
 * the form from the reply. Submit validates the fields and sends a type 3 request as request 1. If
 * that succeeds and ID card photos were chosen, they are uploaded as multipart request 2;
 * otherwise the screen closes. Photos come from the gallery (result code 1) or the camera (result
 * code 0) through a bottom popup, which opens only after the permission callback sets permissFlag.
 * Each pick feeds mFileList and list through putPick, mImgList mirrors mFileList, and initTiJiao
 * turns a copy of mImgList into mParts for the upload.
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

public class GrRegisterActivity extends BaseMvpActivity {

    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_mphone)
    TextView etMphone;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.z_id)
    ImageView zId;
    @BindView(R.id.f_id)
    ImageView fId;
    @BindView(R.id.et_id_size)
    EditText etIdSize;
    @BindView(R.id.et_jzdz)
    EditText etJzdz;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    /**
     * Preferences file "enter_type" supplies the phone, user, unit and session ids, and receives
     * the returned status and the person's name.
     */
    private SharedPreferences mSp;
    private long mSpType;
    /**
     * Phone read once at startup; every photo part sends it as business_value_i.
     */
    private String mSpTel;
    private int zfType = 0;
    private static final String TAG = "GrRegisterActivity";
    /**
     * mFileList holds the latest compressed photo of each slot, in first-pick order. list holds
     * the form field name for each photo at the same index, and a copy of mImgList is handed to
     * the upload.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Which ID card slot the next picked image belongs to: 1 is the front (z_id, field
     * faceofidcard_pic), 2 is the back (f_id, rearofidcard_pic). It is set before the popup opens
     * and read when the image returns.
     */
    private int pictype = 0;
    /**
     * Copy of mFileList, refreshed after every pick; onSuccess passes a further copy to
     * initTiJiao.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Multipart parts built by initTiJiao and sent by onSuccess as request 2.
     */
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gr_register;
    }

    @Override
    protected void initView() {
        // initData reads mSp as well, so it relies on this assignment having run first.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        // Shows the stored phone at once; messageShow later replaces it with the server's
        // personincharge_tel.
        etMphone.setText(mSpTel);
        mSpType = mSp.getLong("enterprise_type", 0);
    }

    /**
     * The permission result arrives asynchronously through permissionsResult. The tap that
     * triggered the request does not open the popup, so the user must tap the image again once
     * permission is granted.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions(this,permissions,permissionsResult);
        }
    }

    /**
     * Starts false in each new instance, so permission is checked again whenever the screen is
     * recreated.
     */
    private boolean permissFlag = false;
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // Once set, taps on z_id and f_id open the photo popup directly.
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(GrRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    @Override
    protected void initData() {
        // Missing preference keys fall back to null or 0, and those values are sent as they are.
        String spTel = mSp.getString("tel", null);
        long userId = mSp.getLong("userId", 0);
        long unitId = mSp.getLong("unit_id", 0);
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        // Type 4 asks for the stored profile; the reply reaches onSuccess under request code 4
        // (see the getData call below).
        jsonObject1.addProperty("type", 4);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("unit_id", unitId);
        jsonObject1.addProperty("personincharge_tel", spTel);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(4, requestBodyObject);
    }

    @Override
    public void onSuccess(int requestType, Object object) {
        // The request code is the first argument given to mPresenter.getData: 1 is the profile
        // submit, 2 the photo upload and 4 the profile load.
        switch (requestType) {
            case 1:
                ResponseBody body = (ResponseBody) object;
                InputStream inputStream = body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "个人完善信息提交解析：" + jsonObject);
                Gson gson = new Gson();
                // An empty body is ignored, so no toast appears and the screen stays open.
                if (!TextUtils.isEmpty(jsonObject)) {
                    ZongChengBaoBean zongChengBaoBean = gson.fromJson(jsonObject, ZongChengBaoBean.class);
                    long status = zongChengBaoBean.getResponse().getStatus();
                    long ret = zongChengBaoBean.getResponse().getRet();
                    // ret 0 means the profile was accepted. The status is stored with commit,
                    // which writes synchronously before the upload starts.
                    if (ret == 0) {
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status", status);
                        edit.commit();
                        // With photos, closing the screen waits for the upload result in case 2.
                        // For example, one front pick gives mImgList size 1, so picfile_0 is built
                        // and sent.
                        if (null != mImgList && mImgList.size() > 0) {
                            if (mImgList.size() > 0) {
                                // initTiJiao gets a copy, so mImgList is kept for a later submit.
                                initTiJiao(new ArrayList<>(mImgList));
                                // mParts was refilled by the initTiJiao call just above, so it
                                // carries the current picks.
                                mPresenter.getData(2, mParts);
                            }
                        }else{
                            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // On a nonzero ret the server's message is shown and the form and chosen
                        // photos stay, so the user can submit again.
                        String desc = zongChengBaoBean.getResponse().getDesc();
                        Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                ResponseBody body1 = (ResponseBody) object;
                try {
                    String string = body1.string();
                    Log.e(TAG, "个人提交完善信息IMG解析："+string);
                    JSONObject jsonObject1 = new JSONObject(string);
                    int ret = jsonObject1.getInt("ret");
                    // Any non-negative ret counts as success. A negative one keeps the screen
                    // open, and read or parse errors are only logged.
                    if (ret>=0) {
                        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                ResponseBody body2 = (ResponseBody) object;
                InputStream inputStream2 = body2.byteStream();
                Log.e(TAG, "inputStream:" + inputStream2);
                String jsonObject2 = NetWorkRequestUtils.getJsonObject(inputStream2);
                Log.e(TAG, "个人完善信息展示数据：" + jsonObject2);
                Gson gson2 = new Gson();
                if (!TextUtils.isEmpty(jsonObject2)) {
                    // Gson maps the profile reply onto PerfectMessageBean before it is shown.
                    PerfectMessageBean perfectMessageBean = gson2.fromJson(jsonObject2, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestType, Throwable throwable) {
        // One toast covers a failure of any request code, so the user cannot tell which step
        // failed.
        super.onFailed(requestType, throwable);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    private void messageShow(PerfectMessageBean perfectBean) {
        // A null bean is skipped. The response inside it is used without its own check.
        if (perfectBean != null) {
            PerfectMessageBean.ResponseBean response = perfectBean.getResponse();
            etName.setText(response.getName());
            etId.setText(response.getIdcard_no());
            etMphone.setText(response.getPersonincharge_tel());

            etJzdz.setText(response.getAddress());
            etIdSize.setText(response.getValidateofidcard());

            String name = response.getName();
            SharedPreferences.Editor edit = mSp.edit();
            // The name is saved under "nameofenterprise" with apply, which writes asynchronously.
            edit.putString("nameofenterprise", name);
            edit.apply();

            // Server images are loaded only when the URL is not the empty string; otherwise the
            // slot keeps its layout image.
            if (!"".equals(response.getFaceofidcard_pic())) {
                Glide.with(this).load(response.getFaceofidcard_pic()).into(zId);
            }
            if (!"".equals(response.getRearofidcard_pic())) {
                Glide.with(this).load(response.getRearofidcard_pic()).into(fId);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.bt_quxiao, R.id.bt_tijiao, R.id.z_id, R.id.f_id, R.id.relative_back,R.id.bt_sendcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_quxiao:
                finish();

                break;
            case R.id.bt_tijiao:   //提交
                FilterUtils filterUtils = new FilterUtils();
                String nameString = etName.getText().toString();
                String idString = etId.getText().toString();
                String idSizeString = etIdSize.getText().toString();
                String jzdzString = etJzdz.getText().toString();
                // isId starts true, so an empty ID number passes. A non-empty one must be 15
                // digits, or 17 digits followed by a digit or X, as in 17 digits plus "X".
                boolean isId = true;
                if (!TextUtils.isEmpty(idString)) {
                    isId = filterUtils.isReg(this, idString, "身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$");
                }
                // Each check runs in its own statement before they are combined, so every field is
                // checked even after an earlier one fails.
                boolean isName = filterUtils.isFilters(this, nameString, "个人姓名");
                boolean isIdSize = filterUtils.isFilters(this, idSizeString, "身份证期限");
                boolean isJzdz = filterUtils.isFilters(this, jzdzString, "居住地址");
                if (isName && isId && isIdSize && isJzdz) {
                    initSubmit();
                }
                break;
            case R.id.relative_back:
                finish();
                break;
            // Taps on z_id and f_id differ only in the slot number recorded before the popup
            // opens.
            case R.id.z_id:
                if (permissFlag) {
                    pictype = 1;
                    initPoup();
                }else {
                    initPermiss();
                }
                break;
            case R.id.f_id:
                if (permissFlag) {
                    pictype = 2;
                    initPoup();
                }else {
                    initPermiss();
                }
                    break;
        }
    }

    /**
     * 6.0
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };
        // Runtime requests apply only from API 23 up. Each missing permission in the loop triggers
        // a request for the whole array under code 1, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(this, str)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }
        }
    }

    private void initSubmit() {
        // Builds the type 3 profile update. The phone shown in etMphone fills both tel and
        // personincharge_tel.
        long userId = mSp.getLong("userId", 0);
        String name = etName.getText().toString().trim();
        String id = etId.getText().toString().trim();
        String mPhone = etMphone.getText().toString().trim();
        String yzm = etYanzheng.getText().toString().trim();
        String idsize = etIdSize.getText().toString().trim();
        String jzdz = etJzdz.getText().toString().trim();

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 3);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("name", name);
        jsonObject1.addProperty("idcard_no", id);
        jsonObject1.addProperty("tel", mPhone);
        jsonObject1.addProperty("validateofidcard", idsize);
        jsonObject1.addProperty("address", jzdz);
        jsonObject1.addProperty("personincharge_tel", mPhone);

        jsonObject.add("req", jsonObject1);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // Photos are not sent here; they go out only after this request succeeds in onSuccess case
        // 1.
        mPresenter.getData(1, requestBodyObject);
        Log.e(TAG, "mParts:" + mParts.size() + "-------mImgList:" + mImgList.size());
    }

    private void initPoup() {
        //弹款布局相关方法
        //1.加载布局
        View view = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        //2.实例化控件
        Button picButton = (Button) view.findViewById(R.id.photoPoupWindow);
        Button camButton = (Button) view.findViewById(R.id.carmeraPoupWindow);
        Button noButton = (Button) view.findViewById(R.id.cancelBtn);
        //3.实例化PopupWindow
        // 第一个正值 控件的宽   第二个正值 控件的高
        final PopupWindow popupWindow = new PopupWindow(view, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景色
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 0.3 alpha while the popup is open; the dismiss listener sets
        // it back to 1.
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        //获取焦点
        popupWindow.setFocusable(true);
        //添加跳出方式
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        //当popupwindow隐藏后 背景色还原
        popupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp1);
        });
        //背景色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //响应点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //4.监听控件的方法
        //对图库 拍照 取消 三个按钮的方法调用
        //图库
        picButton.setOnClickListener(v -> {
            //方法 去相册
            Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Gallery picks return under request code 1 and are read from the returned Uri.
            startActivityForResult(photoIntent, 1);
            //点击此按钮 关闭 pop窗口
            popupWindow.dismiss();
        });
        //拍照
        camButton.setOnClickListener(v -> {
            //方法 拍照的方法
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Camera shots return under request code 0 with only the thumbnail bitmap in the
            // "data" extra.
            startActivityForResult(cameraIntent, 0);          //启动相机界面
            //点击此按钮 关闭
            popupWindow.dismiss();
        });
        //取消
        noButton.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //个别机型需要赋予相应的权益后方可使用摄像头
        if (requestCode == 1) {
            // Only the first permission's result decides which toast appears.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "同意授权", Toast.LENGTH_SHORT).show();
            } else {
                //如果没有被赋予权利
                Toast.makeText(this, "不同意授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图库操作 返回调用
        if (requestCode == 1 && data != null) {
            //获取图区中的资源
            Uri uri = data.getData();
            // try-with-resources closes the stream even when decoding or compression fails.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                //启动加载 读取
                Bitmap photo = BitmapFactory.decodeStream(in);
                //头像处理方法调用--对头像进行压缩 并另存为
                File file = BitmapUtils.compressImage(photo);
                // A pick replaces any earlier file for the same slot, so at most one file and one
                // field name are held per slot.
                if (pictype == 1) {
                    putPick(file, "faceofidcard_pic");
                }
                if (pictype == 2) {
                    putPick(file, "rearofidcard_pic");
                }
                Log.e(TAG, "pictype:" + pictype);
                // The preview shows the newly picked file in its slot.
                if (mFileList.size() == 1 && pictype == 1) {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(GrRegisterActivity.this).load(bitmap1).into(zId);
                } else if (mFileList.size() == 1 && pictype == 2) {
                    Bitmap bitmap2 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(GrRegisterActivity.this).load(bitmap2).into(fId);
                } else if (mFileList.size() == 2 && pictype == 1) {
                    Bitmap bitmap3 = BitmapFactory.decodeFile(file.getPath());
                    Glide.with(GrRegisterActivity.this).load(bitmap3).into(zId);
                } else if (mFileList.size() == 2 && pictype == 2) {
                    Bitmap bitmap4 = BitmapFactory.decodeFile(file.getPath());
                    Glide.with(GrRegisterActivity.this).load(bitmap4).into(fId);
                }
                // Refreshing the mirror after each pick keeps the next submit in line with the
                // latest choice for each slot.
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0 && data != null) {      //拍照操作 返回调用
            //获取相机中的资源  保留data
            Bitmap photo = data.getParcelableExtra("data");
            //头像处理方法调用--对头像进行压缩 并另存为
            File file = BitmapUtils.compressImage(photo);
            if (pictype == 1) {
                putPick(file, "faceofidcard_pic");
            }
            if (pictype == 2) {
                putPick(file, "rearofidcard_pic");
            }
            // The preview follows the same rule as the gallery branch: the file just picked goes
            // into the slot named by pictype.
            if (mFileList.size() == 1 && pictype == 1) {
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(GrRegisterActivity.this).load(bitmap1).into(zId);
            } else if (mFileList.size() == 1 && pictype == 2) {
                Bitmap bitmap2 = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(GrRegisterActivity.this).load(bitmap2).into(fId);
            } else if (mFileList.size() == 2 && pictype == 1) {
                Bitmap bitmap3 = BitmapFactory.decodeFile(file.getPath());
                Glide.with(GrRegisterActivity.this).load(bitmap3).into(zId);
            } else if (mFileList.size() == 2 && pictype == 2) {
                Bitmap bitmap4 = BitmapFactory.decodeFile(file.getPath());
                Glide.with(GrRegisterActivity.this).load(bitmap4).into(fId);
            }
            // Keeps mImgList equal to mFileList, as the gallery branch does.
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
        }
    }

    /**
     * Keeps mFileList and list parallel by index. For example, front, then back, then front again
     * gives list [faceofidcard_pic, rearofidcard_pic], and the third pick replaces index 0, so
     * both sizes stay 2.
     */
    private void putPick(File file, String field) {
        int index = list.indexOf(field);
        if (index >= 0) {
            mFileList.set(index, file);
        } else {
            mFileList.add(file);
            list.add(field);
        }
    }

    /**
     * Builds one form field group per file index i: picfile_i, business_i, business_value_i,
     * func_i and piccreatetime_i. func_i comes from list at the same index, so fileList must
     * follow list's order. fileList must not be empty, because OkHttp refuses to build a multipart
     * body with no parts; onSuccess calls this only when mImgList has entries.
     */
    private void initTiJiao(List<File> fileList) {
        Log.e(TAG, "fileList长度：" + fileList.size());
        Log.e(TAG, "zfType：" + zfType);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("picfile_" + i, fileList.get(i).getName(), body);
                // Added inside the loop, so the form carries one "type" field per file, for
                // example two for two files.
                builder.addFormDataPart("type", "3");
                builder.addFormDataPart("business_" + i, "personincharge_tel");
                builder.addFormDataPart("business_value_" + i, mSpTel);
                builder.addFormDataPart("func_" + i, list.get(i));
                builder.addFormDataPart("piccreatetime_" + i, System.currentTimeMillis() + "");
            }
            // picnumber gives the file count, for example 2 when both sides were picked.
            builder.addFormDataPart("picnumber", fileList.size() + "");
            // fileList is the caller's copy of mImgList, so this empties only the copy.
            fileList.clear();
        }
        MultipartBody build = builder.build();
        // Parts replace the contents of mParts, which onSuccess sends as request 2.
        mParts.clear();
        // The parts are taken from the built body so they can be passed to the presenter as a
        // list.
        mParts.addAll(build.parts());

    }
}
