package www.bjabhb.com.fragment.mainfragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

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
import www.bjabhb.com.activity.CheckUserActivity;
import www.bjabhb.com.activity.GrRegisterActivity;
import www.bjabhb.com.activity.GrSheBeiRegisterActivity;
import www.bjabhb.com.activity.LianHeJoinActivity;
import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.activity.QyChengBaoRegisterActivity;
import www.bjabhb.com.activity.QyFenBaoRegisterActivity;
import www.bjabhb.com.activity.QyJianSheRegisterActivity;
import www.bjabhb.com.activity.QyXiaoNaRegisterActivity;
import www.bjabhb.com.activity.QyYunShuRegisterActivity;
import www.bjabhb.com.activity.ZfRegisterActivity;
import www.bjabhb.com.activity.mymessageactivity.CheLiangManageActivity;
import www.bjabhb.com.activity.mymessageactivity.ChengYuanManageActivity;
import www.bjabhb.com.activity.mymessageactivity.JuBaoManageActivity;
import www.bjabhb.com.activity.mymessageactivity.LiuYanManageActivity;
import www.bjabhb.com.activity.mymessageactivity.SheBeiManageActivity;
import www.bjabhb.com.activity.mymessageactivity.SiJiManageActivity;
import www.bjabhb.com.activity.mymessageactivity.UpDatePawActivity;
import www.bjabhb.com.activity.mymessageactivity.XiaoNaManageActivity;
import www.bjabhb.com.activity.mymessageactivity.ZhaTuChanPinManageActivity;
import www.bjabhb.com.frame.ApiConfig;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.BitmapUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 我的 tab: the logged-in user's header (avatar, name, id, phone) and one row per management
 * function. A row is shown only when the stored authority holds a role that
 * TypeConfig.user_authority allows for that function. The fields are bound by
 * MyFragment_ViewBinding, which sends every row click to onViewClicked.
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.ll_wanshan)
    LinearLayout llWanshan;
    @BindView(R.id.ll_chengyuan)
    LinearLayout llChengyuan;
    @BindView(R.id.ll_shebei)
    LinearLayout llShebei;
    @BindView(R.id.ll_jubao)
    LinearLayout llJubao;
    @BindView(R.id.ll_cheliang)
    LinearLayout llCheliang;
    @BindView(R.id.ll_xiaona)
    LinearLayout llXiaona;
    @BindView(R.id.ll_siji)
    LinearLayout llSiji;
    @BindView(R.id.ll_xianchang)
    LinearLayout llXianchang;
    @BindView(R.id.ll_update_paw)
    LinearLayout llUpdatePaw;
    @BindView(R.id.ll_lianhe)
    LinearLayout llLianhe;
    @BindView(R.id.ll_lianhe_exit)
    LinearLayout lianheExit;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_login_id)
    TextView tvLoginId;
    @BindView(R.id.tv_login_tel)
    TextView tvLoginTel;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_CheckUserName)
    LinearLayout llCheckUserName;
    @BindView(R.id.ll_liuyanban)
    LinearLayout llLiuyanban;
    @BindView(R.id.ll_zhatuguanli)
    LinearLayout llZhatuguanli;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.v_wanshan)
    View vWanshan;
    @BindView(R.id.v_xiugaimima)
    View vXiugaimima;
    @BindView(R.id.v_yonghushenhe)
    View vYonghushenhe;
    @BindView(R.id.v_chengyuanguanli)
    View vChengyuanguanli;
    @BindView(R.id.v_sijiguanli)
    View vSijiguanli;
    @BindView(R.id.v_xianchang)
    View vXianchang;
    @BindView(R.id.v_shebeiguanli)
    View vShebeiguanli;
    @BindView(R.id.v_cheliangguanli)
    View vCheliangguanli;
    @BindView(R.id.v_xiaonachangsuo)
    View vXiaonachangsuo;
    @BindView(R.id.v_zhatuzaisheng)
    View vZhatuzaisheng;
    @BindView(R.id.v_liuyanguanli)
    View vLiuyanguanli;
    @BindView(R.id.v_jubaoguanli)
    View vJubaoguanli;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.user_present)
    TextView userPresent;

    private static final String TAG = "MyFragment";
    /**
     * Gallery pick for the avatar. Fragment request codes must fit in the lower 16 bits.
     */
    private static final int REQUEST_CODE_PHOTO = 1;

    private Context mContext;
    private SharedPreferences mSp;
    private MyAlertUtils alertUtils;
    private long authority;
    private long enterprise_type;
    /**
     * The compressed avatar being uploaded; shown once the upload succeeds.
     */
    private File photoFile;

    /**
     * The arguments bundle is empty; everything is read from the "enter_type" preferences.
     */
    public static Fragment setInstance() {
        MyFragment myFragment = new MyFragment();
        Bundle bundle = new Bundle();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        mSp = mContext.getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    /**
     * Login state and roles change on other screens (login, logout), so they are read again each
     * time the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUser();
    }

    private boolean isLogin() {
        return enterprise_type != 0 && mSp.getLong("userId", 0) != 0;
    }

    private void initUser() {
        enterprise_type = mSp.getLong("enterprise_type", 0);
        authority = mSp.getLong("authority", 0);
        if (isLogin()) {
            ll.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            tvLoginName.setText(mSp.getString("user_name", ""));
            tvLoginId.setText("ID：" + mSp.getLong("userId", 0));
            tvLoginTel.setText(mSp.getString("tel", ""));
        } else {
            ll.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            // Logged out: no roles, so every row below is hidden.
            authority = 0;
        }
        String portraitUrl = mSp.getString("portrait_url", "");
        if (!TextUtils.isEmpty(portraitUrl)) {
            Glide.with(this).load(portraitUrl).apply(RequestOptions.circleCropTransform()).into(imgUser);
        }

        showRow(TypeConfig.FUNC_WANSHANXINXI, llWanshan, vWanshan);
        showRow(TypeConfig.FUNC_XIUGAIMIMA, llUpdatePaw, vXiugaimima);
        showRow(TypeConfig.FUNC_CHECKUSER, llCheckUserName, vYonghushenhe);
        showRow(TypeConfig.FUNC_CHENGYUANGUANLI, llChengyuan, vChengyuanguanli);
        showRow(TypeConfig.FUNC_SIJIGUANLI, llSiji, vSijiguanli);
        showRow(TypeConfig.FUNC_XIANCHANGGONGZUORENYUANGUANLI, llXianchang, vXianchang);
        showRow(TypeConfig.FUNC_SHEBEIGUANLI, llShebei, vShebeiguanli);
        showRow(TypeConfig.FUNC_CHELIANGGUANLI, llCheliang, vCheliangguanli);
        showRow(TypeConfig.FUNC_XIAONACHANGSUOGUANLI, llXiaona, vXiaonachangsuo);
        // The message board has no function code of its own; it is open to every role but the
        // visitor, like reporting (FUNC_WOYAOJUBAO). So are the products: the entry of
        // FUNC_ZHATUCHANPINGUANLI admits no role, which would leave their screens out of reach.
        showRow(TypeConfig.FUNC_WOYAOJUBAO, llLiuyanban, vLiuyanguanli);
        showRow(TypeConfig.FUNC_WOYAOJUBAO, llZhatuguanli, vZhatuzaisheng);
        showRow(TypeConfig.FUNC_JUBAOXINXIGUANLI, llJubao, vJubaoguanli);
        showRow(TypeConfig.FUNC_JIARUYUNSHUDANWEI, llLianhe);
        showRow(TypeConfig.FUNC_TUICHUYUNSHUDANWEI, lianheExit);

        // Switching views only matters for users whom OrderFragment gives the manager view
        // (functions 1, 2 or 36) and who also have the driver view (function 10).
        boolean manager = hasFunc(TypeConfig.FUNC_FABAO) || hasFunc(TypeConfig.FUNC_JIEBAO)
                || hasFunc(TypeConfig.FUNC_DANWEIXIAONA);
        if (manager && hasFunc(TypeConfig.FUNC_ORDER_YUNSHUSHISHI)) {
            llChange.setVisibility(View.VISIBLE);
        } else {
            llChange.setVisibility(View.GONE);
        }
        // The current view (负责人 / 司机) is named only for users who can switch it.
        userPresent.setVisibility(llChange.getVisibility());
        showPresent();
    }

    private boolean hasFunc(int func) {
        return (authority & TypeConfig.user_authority[func]) != 0;
    }

    private void showRow(int func, View... views) {
        int visibility = hasFunc(func) ? View.VISIBLE : View.GONE;
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    private boolean isDriverView() {
        return "sj".equals(SharedPrefrenceUtils.getObject(mContext, "user_present", "fzr") + "");
    }

    private void showPresent() {
        userPresent.setText(isDriverView() ? "司机" : "负责人");
    }

    @OnClick({R.id.img_user, R.id.ll_wanshan, R.id.ll_chengyuan, R.id.ll_shebei, R.id.ll_jubao, R.id.ll_cheliang,
            R.id.ll_xiaona, R.id.ll_siji, R.id.ll_xianchang, R.id.ll_update_paw, R.id.ll_lianhe, R.id.ll_lianhe_exit,
            R.id.ll_CheckUserName, R.id.ll_liuyanban, R.id.ll_zhatuguanli, R.id.ll_login, R.id.ll_change})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_user:
                if (!isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                    break;
                }
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, REQUEST_CODE_PHOTO);
                break;
            case R.id.ll_login:
                intent = new Intent(mContext, LoginActivity.class);
                break;
            case R.id.ll_wanshan:
                intent = new Intent(mContext, profileScreen(enterprise_type));
                break;
            case R.id.ll_update_paw:
                intent = new Intent(mContext, UpDatePawActivity.class);
                break;
            case R.id.ll_chengyuan:
                intent = new Intent(mContext, ChengYuanManageActivity.class);
                intent.putExtra("title", "成员管理");
                intent.putExtra("btn_msg", "添加成员");
                break;
            case R.id.ll_xianchang:
                // Any title other than "成员管理" makes ChengYuanManageActivity manage on-site staff.
                intent = new Intent(mContext, ChengYuanManageActivity.class);
                intent.putExtra("title", "现场工作人员管理");
                intent.putExtra("btn_msg", "添加现场工作人员");
                break;
            case R.id.ll_siji:
                intent = new Intent(mContext, SiJiManageActivity.class);
                break;
            case R.id.ll_shebei:
                intent = new Intent(mContext, SheBeiManageActivity.class);
                break;
            case R.id.ll_cheliang:
                intent = new Intent(mContext, CheLiangManageActivity.class);
                break;
            case R.id.ll_xiaona:
                intent = new Intent(mContext, XiaoNaManageActivity.class);
                break;
            case R.id.ll_jubao:
                intent = new Intent(mContext, JuBaoManageActivity.class);
                break;
            case R.id.ll_liuyanban:
                intent = new Intent(mContext, LiuYanManageActivity.class);
                break;
            case R.id.ll_zhatuguanli:
                intent = new Intent(mContext, ZhaTuChanPinManageActivity.class);
                break;
            case R.id.ll_CheckUserName:
                intent = new Intent(mContext, CheckUserActivity.class);
                break;
            case R.id.ll_lianhe:
                intent = new Intent(mContext, LianHeJoinActivity.class);
                break;
            case R.id.ll_lianhe_exit:
                showExitDialog();
                break;
            case R.id.ll_change:
                String present = isDriverView() ? "fzr" : "sj";
                SharedPrefrenceUtils.put_Object(mContext, "user_present", present);
                showPresent();
                Toast.makeText(mContext, "已切换为" + ("sj".equals(present) ? "司机" : "负责人"), Toast.LENGTH_SHORT).show();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The complete-info screen for the unit kind chosen at registration (TypeConfig.GET_QY_*).
     */
    private Class<?> profileScreen(long type) {
        switch ((int) type) {
            case 1: // 政府职能部门
            case 2: // 新闻媒体
            case 14: // 平台
                return ZfRegisterActivity.class;
            case 3: // 建设单位
            case 4: // 拆除单位
            case 5: // 装修单位
                return QyJianSheRegisterActivity.class;
            case 6:
                return QyChengBaoRegisterActivity.class;
            case 7:
                return QyFenBaoRegisterActivity.class;
            case 8:
                return QyYunShuRegisterActivity.class;
            case 9:
                return QyXiaoNaRegisterActivity.class;
            case 10: // 拥有机械自然人
            case 11: // 拥有车辆自然人
            case 16: // 工程机械
                return GrSheBeiRegisterActivity.class;
            default: // 12 志愿者, 13 社会群众, 15 其他
                return GrRegisterActivity.class;
        }
    }

    /**
     * Leaving the joint transport unit has no request, like joining it (LianHeJoinActivity).
     */
    private void showExitDialog() {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle("联合运输");
        mVerificationDialog.setMsg("确认退出联合运输?");
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
            }
        });
        mVerificationDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                InputStream in = mContext.getContentResolver().openInputStream(uri);
                Bitmap photo;
                try {
                    photo = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                photoFile = BitmapUtils.compressImage(photo);
                upPhoto(photoFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the avatar as one picture of business type USER_PHOTO, in the multipart shape of the
     * other picture uploads: picfile_0, type, business_0 / business_value_0 (the login phone),
     * func_0, piccreatetime_0 and picnumber.
     */
    private void upPhoto(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("picfile_0", file.getName(), body);
        builder.addFormDataPart("type", TypeConfig.RequestType.USER_PHOTO + "");
        builder.addFormDataPart("business_0", "tel");
        builder.addFormDataPart("business_value_0", mSp.getString("tel", ""));
        builder.addFormDataPart("func_0", "portrait_url");
        builder.addFormDataPart("piccreatetime_0", System.currentTimeMillis() + "");
        builder.addFormDataPart("picnumber", "1");
        List<MultipartBody.Part> parts = new ArrayList<>(builder.build().parts());
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "上传中...");
            mPresenter.getData(ApiConfig.GET_PERSON_PHOTO_RESULT_TEST, parts);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int action, Object result) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (action == ApiConfig.GET_PERSON_PHOTO_RESULT_TEST) {
            try {
                String string = ((ResponseBody) result).string();
                Log.e(TAG, "头像上传：" + string);
                JSONObject jsonObject = new JSONObject(string);
                int ret = jsonObject.getInt("ret");
                if (ret >= 0) {
                    // A reply that names the stored picture replaces the saved avatar address.
                    String url = jsonObject.optString("portrait_url", "");
                    if (!TextUtils.isEmpty(url)) {
                        mSp.edit().putString("portrait_url", url).apply();
                    }
                    if (imgUser != null && photoFile != null) {
                        Glide.with(this).load(TextUtils.isEmpty(url) ? photoFile : url).apply(RequestOptions.circleCropTransform()).into(imgUser);
                    }
                    Toast.makeText(mContext, "头像上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "头像上传失败：" + jsonObject.optString("desc"), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailed(int action, Throwable e) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
    }
}
