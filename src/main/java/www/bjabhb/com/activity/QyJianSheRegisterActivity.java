/*
 * Edits and resubmits an enterprise's registration details, and uploads up to three pictures: a
 * business licence and the front and back of the responsible person's ID card. On start it sends a
 * type 4 request and fills the form and picture slots from the reply. Tapping a picture slot sets
 * pictype, then opens a gallery or camera chooser. onActivityResult compresses the result and
 * records it in the parallel lists mFileList and list. Submitting validates the form, posts the
 * text fields as presenter request 1, and only after that succeeds posts the pictures as multipart
 * request 2. The screen closes once the last needed request reports success.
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
import www.bjabhb.com.utils.MatchingUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class QyJianSheRegisterActivity extends BaseMvpActivity {

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_dwmc)
    EditText etDwmc;
    @BindView(R.id.et_shxydm)
    EditText etShxydm;
    @BindView(R.id.et_fzname)
    EditText etFzname;
    @BindView(R.id.et_fzphone)
    TextView etFzphone;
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
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    private MatchingUtils matchingUtils;
    /**
     * Compressed picture files in pick order. Index i always pairs with list.get(i), because the
     * two lists are added to and removed from together.
     */
    private List<File> mFileList = new ArrayList<>();
    private SharedPreferences mSp;
    private String mSpTel;
    /**
     * Slot the next picked picture belongs to: 1 business licence (yyzzImg), 2 ID front (zId), 3
     * ID back (fId). It is set before the chooser opens and is read again when the result returns.
     */
    private int pictype = 0;
    private String mDwmc;
    private String mShxydm;
    private String mFzname;
    private String mFzphone;
    private String mDwlx;
    private String mDwzs;
    private String mFddbr;
    private String mLxdh;
    private String mZczb;
    private String mClrq;
    private String mYyqx;
    private String mJyfw;
    /**
     * Multipart parts built by initTiJiao and sent as request 2. They are rebuilt on each
     * successful form submit.
     */
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    /**
     * Copy of mFileList refreshed after every pick. Its size decides whether a successful form
     * submit goes on to upload pictures.
     */
    private List<File> mImgList = new ArrayList<>();
    private FilterUtils filterUtils;
    private String mIdCard;
    /**
     * Server field name for each entry in mFileList at the same index. It is sent as func_i in the
     * upload.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Gates the picture slots. While false, a tap only asks for permissions, and the user must tap
     * again after granting them.
     */
    private boolean permissFlag = false;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Callback given to PermissionsUtils. It records the outcome in permissFlag and toasts on
     * refusal.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(QyJianSheRegisterActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_jian_she_register;
    }

    /**
     * Requests the saved enterprise details as presenter request 4, which onSuccess case 4 hands
     * to messageShow. mSp must already be opened by initView.
     */
    @Override
    protected void initData() {

        // Missing preferences fall back to null for tel and 0 for the ids, so the request is still
        // sent.
        String tel = mSp.getString("tel", null);
        long userId = mSp.getLong("userId", 0);
        long unitId = mSp.getLong("unit_id", 0);
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 4);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("unit_id", unitId);
        jsonObject1.addProperty("personincharge_tel", tel);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

        Log.e(TAG, "jsonObject1:" + jsonObject);
        // The body is {"req": {...}}, and the same wrapper shape is used by initSubmit.
        RequestBody body = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(4, body);

    }

    /**
     * Handles replies by presenter request type: 1 is the form submit, 2 the picture upload, and 4
     * the initial load. Any other type is ignored.
     */
    @Override
    public void onSuccess(int requestType, Object object) {
        String str;
        InputStream inputStream;
        switch (requestType) {
            case 1:
                //提交完善信息接口
                ResponseBody responseBody = (ResponseBody) object;
                inputStream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);

                // The body is read once into a string. An empty result skips parsing, and the
                // screen stays open with no message.
                str = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "企业建设完善信息提交解析：" + str);
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(str)) {
                    ZongChengBaoBean zongChengBaoBean = gson.fromJson(str, ZongChengBaoBean.class);
                    long status = zongChengBaoBean.getResponse().getStatus();
                    long ret = zongChengBaoBean.getResponse().getRet();

                    // Only ret 0 counts as success here, unlike the ret >= 0 test used for the
                    // picture upload.
                    if (ret == 0) {
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putLong("status", status);
                        // commit writes the status synchronously before any upload starts or the
                        // screen finishes.
                        edit.commit();
                        // With pictures picked, closing waits for request 2 to succeed. Pictures
                        // only shown from the server by messageShow are not in mImgList, so they
                        // are never re-uploaded.
                        if (mImgList != null && mImgList.size() > 0) {
                            if (mImgList.size() > 0) {
                                // A copy is passed because initTiJiao clears its argument.
                                // mImgList stays intact, and a later resubmit can upload the same
                                // files again.
                                initTiJiao(new ArrayList<>(mImgList));
                                mPresenter.getData(2, mParts);
                            }
                        } else {
                            Toast.makeText(QyJianSheRegisterActivity.this, "成功", Toast.LENGTH_SHORT).show();
                            finish();

                        }

                    } else {
                        Toast.makeText(QyJianSheRegisterActivity.this, zongChengBaoBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();

                    }

                }

                break;
            case 2:

                // Reply to the multipart upload started from case 1.
                ResponseBody responseBody1 = (ResponseBody) object;
                String responseStr = null;
                try {
                    responseStr = responseBody1.string();
                    Log.e(TAG, "企业建设提交完善信息IMG解析：" + responseStr);
                    JSONObject jsonObject = new JSONObject(responseStr);
                    int ret = jsonObject.getInt("ret");
                    // Any non-negative ret counts as a successful upload. An unreadable body or a
                    // missing "ret" shows the failure message, and the screen stays open.
                    if (ret >= 0) {
                        Toast.makeText(QyJianSheRegisterActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(QyJianSheRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(QyJianSheRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(QyJianSheRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4:

                // Initial data load requested by initData. An empty body leaves the form blank.
                InputStream inputStream2 = ((ResponseBody) object).byteStream();
                Log.e(TAG, "inputStream:" + inputStream2);

                String json2 = NetWorkRequestUtils.getJsonObject(inputStream2);
                Log.e(TAG, "企业建设完善信息展示数据：" + json2);
                Gson gson2 = new Gson();
                if (!TextUtils.isEmpty(json2)) {
                    PerfectMessageBean perfectMessageBean = gson2.fromJson(json2, PerfectMessageBean.class);
                    messageShow(perfectMessageBean);

                }
                break;
        }

    }

    /**
     * Any request type that fails shows the same generic message and leaves the screen and its
     * lists as they were, so the user can submit again.
     */
    @Override
    public void onFailed(int type, Throwable throwable) {
        super.onFailed(type, throwable);
        Toast.makeText(QyJianSheRegisterActivity.this, "请求失败", Toast.LENGTH_SHORT).show();

    }

    /**
     * Copies each server field into its matching input and caches the enterprise name. A null bean
     * changes nothing.
     */
    private void messageShow(PerfectMessageBean perfectMessageBean) {

        if (perfectMessageBean != null) {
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
            etIdcard.setText(response.getPersonincharge_idcard_no());
            String nameofenterprise = response.getNameofenterprise();
            // apply writes in the background, unlike the commit used after a submit.
            SharedPreferences.Editor edit = mSp.edit();
            edit.putString("nameofenterprise", nameofenterprise);
            edit.apply();


            // Only an exact empty string skips loading. Any other value, including null, is passed
            // to Glide.
            if (!"".equals(response.getBusiness_license_pic())) {
                //营业执照
                Glide.with(QyJianSheRegisterActivity.this).load(response.getBusiness_license_pic()).into(yyzzImg);
            }
            if (!"".equals(response.getFaceofidcard_pic())) {
                Glide.with(QyJianSheRegisterActivity.this).load(response.getFaceofidcard_pic()).into(zId);
            }
            if (!"".equals(response.getRearofidcard_pic())) {
                Glide.with(QyJianSheRegisterActivity.this).load(response.getRearofidcard_pic()).into(fId);
            }

        }
    }


    /**
     * Routes taps. Each of the three picture slots records its pictype before showing the chooser,
     * so the result lands in that slot.
     */
    @OnClick({R.id.bt_quxiao, R.id.bt_tijiao, R.id.relative_back, R.id.yyzz_img, R.id.z_id, R.id.f_id, R.id.bt_sendcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.yyzz_img:
                if (permissFlag) {
                    pictype = 1;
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
            // Validation runs first, and initSubmit is reached only when every check passes.
            case R.id.bt_tijiao:
                initShenHe();

                break;
            case R.id.bt_quxiao:
                finish();

                break;
            case R.id.bt_sendcode:

                break;
        }
    }

    /**
     * Opens the "enter_type" preferences used by every other method and pre-fills the responsible
     * person's phone from the saved tel.
     */
    @Override
    protected void initView() {

        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSpTel = mSp.getString("tel", null);
        etFzphone.setText(mSpTel);

    }

    /**
     * Asks PermissionsUtils for storage and camera access. The answer arrives in
     * permissionsResult, not in a return value.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }
    }

    /**
     * Checks four permissions one by one. Each missing one triggers a request for the whole array
     * with request code 1, which onRequestPermissionsResult answers.
     */
    private void initPermission() {
        String permissionUrls[] = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,};
        //这里的requestCode是我自己定义的一个值
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissionUrls) {
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, str);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    //若用户未授权需要重新请求
                    ActivityCompat.requestPermissions(QyJianSheRegisterActivity.this, permissionUrls, 1);
                }
            }
        }

    }

    /**
     * Reads every field and sends it as presenter request 1 (body type 3). The reply is handled in
     * onSuccess case 1.
     */
    private void initSubmit() {

        mDwmc = etDwmc.getText().toString().trim();
        mShxydm = etShxydm.getText().toString().trim();
        mFzname = etFzname.getText().toString().trim();
        // The phone comes from the read-only TextView. It was filled from preferences in initView
        // and possibly replaced by messageShow.
        mFzphone = etFzphone.getText().toString().trim();
        String trim = etYanzheng.getText().toString().trim();
        mDwlx = etDwlx.getText().toString().trim();
        mDwzs = etDwzs.getText().toString().trim();
        mFddbr = etFddbr.getText().toString().trim();
        mLxdh = etLxdh.getText().toString().trim();
        mZczb = etZczb.getText().toString().trim();
        mClrq = etClrq.getText().toString().trim();
        mYyqx = etYyqx.getText().toString().trim();
        mJyfw = etJyfw.getText().toString().trim();
        mIdCard = etIdcard.getText().toString().trim();

        JsonObject jsonObject = new JsonObject();
        JsonObject reqJson = new JsonObject();
        // user_id is read through SharedPrefrenceUtils, with 0 as the default, and not from mSp as
        // in initData.
        long userId_ = (Long) SharedPrefrenceUtils.getObject(this, "userId", (long) 0);
        reqJson.addProperty("user_id", userId_);
        reqJson.addProperty("session_id", mSp.getLong("session_id", 0));
        reqJson.addProperty("type", 3);
        reqJson.addProperty("time", System.currentTimeMillis());
        reqJson.addProperty("nameofenterprise", mDwmc);
        reqJson.addProperty("characterofeconomy", mDwlx);
        reqJson.addProperty("address", mDwzs);
        reqJson.addProperty("legal_representative", mFddbr);
        reqJson.addProperty("credit_code", mShxydm);
        reqJson.addProperty("tel", mLxdh);
        reqJson.addProperty("registered_capital", mZczb);
        reqJson.addProperty("founded_date", mClrq);
        reqJson.addProperty("business_term", mYyqx);
        reqJson.addProperty("business_scope", mJyfw);
        reqJson.addProperty("personincharge_name", mFzname);
        reqJson.addProperty("personincharge_tel", mFzphone);
        reqJson.addProperty("business_term", mYyqx);
        reqJson.addProperty("personincharge_idcard_no", mIdCard);
        jsonObject.add("req", reqJson);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBody1 = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // Pictures are not part of this body. They are uploaded only after this request returns
        // ret 0.
        mPresenter.getData(1, requestBody1);
        Log.e(TAG, "mParts:" + mParts.size() + "-------mImgList:" + mImgList.size());

    }

    private static final String TAG = "QyJSheRegisterActivity";

    /**
     * Shows a bottom chooser with gallery, camera and cancel buttons, and dims the activity while
     * it is open.
     */
    private void initPoup() {

        View view = View.inflate(this, R.layout.pooup_carmerphotobottom_view, null);
        Button line_gong = view.findViewById(R.id.photoPoupWindow);//图库
        Button line_chu = view.findViewById(R.id.carmeraPoupWindow);//拍照
        Button btn_cancel = view.findViewById(R.id.cancelBtn);//取消按钮
        //创建PopupWindow弹窗
        final PopupWindow popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //弹窗显示时屏幕变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.3 alpha darkens the whole activity window, and the dismiss listener sets it back to 1.
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupwindow.setFocusable(true);
        //设置弹出和收回动画
        popupwindow.setAnimationStyle(R.style.PopupBottomStyle);
        //弹窗关闭时恢复屏幕亮度
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs on every dismissal, whether from a button or an outside tap, so the screen
            // always returns to full brightness.
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        //设置空的背景图，使点击外部时弹窗可以消失
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        //点击弹窗外部时弹窗消失
        popupwindow.setOutsideTouchable(true);
        //在底部显示弹窗
        popupwindow.showAtLocation((view), Gravity.BOTTOM, 0, 0);


        line_gong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Request code 1 sends the picked image Uri to the gallery branch of
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
                popupwindow.dismiss();

            }
        });

        line_chu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Request code 0 selects the camera branch. No output Uri is given, so the camera
                // returns its bitmap inline in the "data" extra.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, 0);
                popupwindow.dismiss();

            }

        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupwindow.dismiss();


            }
        });
    }

    /**
     * Only request code 1 is handled, and the toast judges the whole request by the first result
     * alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(QyJianSheRegisterActivity.this, "同意授权", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QyJianSheRegisterActivity.this, "不同意授权", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    /**
     * Turns a gallery (code 1) or camera (code 0) result into a compressed file for the current
     * pictype slot. It replaces that slot's earlier pick, shows the new picture, then syncs
     * mImgList. A null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && data != null) {

            Uri selectedImage = data.getData();

            try (InputStream in = getContentResolver().openInputStream(selectedImage)) {

                // The whole image is decoded, then BitmapUtils.compressImage writes the file that
                // is later uploaded.
                Bitmap bm = BitmapFactory.decodeStream(in);
                File file = BitmapUtils.compressImage(bm);
                // Dropping before adding keeps at most one file per slot, so mFileList never grows
                // past 3.
                dropEarlierPick();
                mFileList.add(file);
                // The slot name is appended at the same index as the file just added, which keeps
                // list and mFileList aligned.
                if (pictype == 1) {
                    list.add("business_license_pic");
                }
                if (pictype == 2) {
                    list.add("faceofidcard_pic");
                }
                if (pictype == 3) {
                    list.add("rearofidcard_pic");
                }
                // Each branch shows the file just added (index size - 1) in the tapped slot. An
                // earlier pick for the same slot is dropped first, so sizes 1 to 3 cover every pick.
                if ((mFileList.size() == 1) && pictype == 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);

                } else if ((mFileList.size() == 1) && pictype == 2) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
                } else if ((mFileList.size() == 1) && pictype == 3) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
                }

                else if ((mFileList.size() == 2) && pictype == 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);
                } else if ((mFileList.size() == 2) && pictype == 2) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
                } else if ((mFileList.size() == 2) && pictype == 3) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
                }

                else if ((mFileList.size() == 3) && pictype == 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);
                } else if ((mFileList.size() == 3) && pictype == 2) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
                } else if ((mFileList.size() == 3) && pictype == 3) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                    Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
                }
                // mImgList mirrors mFileList after every pick, so it holds the latest picture chosen
                // for each slot.
                mImgList.clear();
                mImgList.addAll(mFileList);
                Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());
            } catch (IOException e) {

                e.printStackTrace();
                Toast.makeText(QyJianSheRegisterActivity.this, "图片读取失败", Toast.LENGTH_SHORT).show();

            }


        } else if (requestCode == 0 && data != null) {

            // The camera branch repeats the gallery steps, but starts from the inline bitmap
            // instead of a content Uri.
            Bitmap extras = data.getParcelableExtra("data");
            File file = BitmapUtils.compressImage(extras);
            // Same replacement rule as the gallery branch. A new picture always replaces any
            // earlier one for the slot.
            dropEarlierPick();
            mFileList.add(file);
            if (pictype == 1) {
                list.add("business_license_pic");
            }
            if (pictype == 2) {
                list.add("faceofidcard_pic");
            }
            if (pictype == 3) {
                list.add("rearofidcard_pic");
            }
            // The new file is always the last entry, so each branch shows index size - 1 in the
            // slot chosen by pictype.
            if ((mFileList.size() == 1) && pictype == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);

            } else if ((mFileList.size() == 1) && pictype == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
            } else if ((mFileList.size() == 1) && pictype == 3) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(0).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
            }

            else if ((mFileList.size() == 2) && pictype == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);
            } else if ((mFileList.size() == 2) && pictype == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
            } else if ((mFileList.size() == 2) && pictype == 3) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(1).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
            }

            else if ((mFileList.size() == 3) && pictype == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(yyzzImg);
            } else if ((mFileList.size() == 3) && pictype == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(zId);
            } else if ((mFileList.size() == 3) && pictype == 3) {
                Bitmap bitmap = BitmapFactory.decodeFile(mFileList.get(2).getPath());
                Glide.with(QyJianSheRegisterActivity.this).load(bitmap).into(fId);
            }

            // Keeps the upload list equal to the current picks.
            mImgList.clear();
            mImgList.addAll(mFileList);
            Log.e(TAG, "mFileList长度：" + mFileList.size() + "---mImgList长度" + mImgList.size());



        }

    }

    /**
     * Removes the earlier picture for the current slot from both parallel lists at the same index.
     * If the slot has none, it does nothing.
     */
    private void dropEarlierPick() {
        // The slot's field name is found in list. Example: list [business_license_pic,
        // faceofidcard_pic] with pictype 1 gives index 0, leaving [faceofidcard_pic]. A pictype
        // outside 1 to 3 gives -1.
        int old = pictype >= 1 && pictype <= 3
                ? list.indexOf(new String[]{"business_license_pic", "faceofidcard_pic", "rearofidcard_pic"}[pictype - 1]) : -1;
        if (old >= 0) {
            mFileList.remove(old);
            list.remove(old);
        }
    }

    /**
     * Builds the multipart form for the upload and stores its parts in mParts. An empty list still
     * clears mParts and yields no parts.
     */
    private void initTiJiao(List<File> fileList) {
        Log.e(TAG, "fileList长度：" + fileList.size());
        int zfType = 0;

        Log.e(TAG, "zfType：" + zfType);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileList.size() > 0) {
            // Each file adds six parts, including a "type" part of 3 on every pass. For two files
            // that is 12 parts, and picnumber makes 13.
            for (int i = 0; i < fileList.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("picfile_" + i, fileList.get(i).getName(), requestBody);
                builder.addFormDataPart("type", "3");
                builder.addFormDataPart("business_" + i, "personincharge_tel");
                builder.addFormDataPart("business_value_" + i, mSpTel);
                // list.get(i) holds the slot name for fileList.get(i) only because fileList is a
                // copy of mFileList, which stays aligned with list.
                builder.addFormDataPart("func_" + i, list.get(i));
                builder.addFormDataPart("piccreatetime_" + i, "" + System.currentTimeMillis());
            }


            // Tells the server how many indexed groups (0 to picnumber - 1) follow.
            builder.addFormDataPart("picnumber", fileList.size() + "");
            // This empties the caller's list, a copy of mImgList. mImgList, mFileList and list
            // keep their entries.
            fileList.clear();

        }


        // mParts is cleared first, so it holds only the parts of this call.
        mParts.clear();
        mParts.addAll(builder.build().parts());


    }

    /**
     * Checks the form before submitting. Eleven fields go through FilterUtils.isFilters, and the
     * optional ID card number goes through a regex.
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
        mIdCard = etIdcard.getText().toString().trim();
        boolean filter_idcard = true;
        if (!TextUtils.isEmpty(mIdCard)) {
            // An empty ID number counts as valid. Otherwise it must be 15 digits, or 17 digits
            // plus a digit, X or x. For example, 123456789012345 passes and a 16-digit number
            // fails.
            filter_idcard = filterUtils.isReg(this, mIdCard, "负责人身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$");
        }
        // Each check is stored before the combined test, so every field is checked even after an
        // earlier one fails.
        boolean result_dwmc = filterUtils.isFilters(this, etDwmc.getText().toString().trim(), "单位名称");
        boolean result_shxydm = filterUtils.isFilters(this, etShxydm.getText().toString().trim(), "社会信用统一代码");
        boolean result_fzname = filterUtils.isFilters(this, etFzname.getText().toString().trim(), "负责人姓名");
        boolean result_dwlx = filterUtils.isFilters(this, etDwlx.getText().toString().trim(), "单位类型");
        boolean result_dwzs = filterUtils.isFilters(this, etDwzs.getText().toString().trim(), "单位住所");
        boolean result_fddbr = filterUtils.isFilters(this, etFddbr.getText().toString().trim(), "法定代表人");
        boolean result_lxdh = filterUtils.isFilters(this, etLxdh.getText().toString().trim(), "联系电话");
        boolean result_zczb = filterUtils.isFilters(this, etZczb.getText().toString().trim(), "注册资本");
        boolean result_clrq = filterUtils.isFilters(this, etClrq.getText().toString().trim(), "成立日期");
        boolean result_yyqx = filterUtils.isFilters(this, etYyqx.getText().toString().trim(), "营业期限");
        boolean result_jyfw = filterUtils.isFilters(this, etJyfw.getText().toString().trim(), "经营范围");
        if (result_dwmc && result_shxydm && result_fzname && result_dwlx && result_dwzs && result_fddbr && result_lxdh && result_zczb && result_clrq && result_yyqx && result_jyfw && filter_idcard) {
            initSubmit();
        }
    }
}
