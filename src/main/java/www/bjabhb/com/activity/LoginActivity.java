/*
 * Lets a user sign in with a phone number and password, and loads the privacy and service policy
 * texts that the two policy links open. initData sends the policy request under tag 15. initLogin
 * checks the input and then initRegister sends the login request under tag 1. Both answers come
 * back through onSuccess, which switches on that tag. A successful login stores the returned
 * account fields in the "enter_type" preferences, which both requests also read, and then opens
 * MainActivity; mLoginPending links a login request to its outcome so onFailed reports only failed
 * logins.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.mymessageactivity.RegisterFuWuActivity;
import www.bjabhb.com.activity.mymessageactivity.RegisterYinSiActivity;
import www.bjabhb.com.bean.databean.LoginBean;
import www.bjabhb.com.bean.databean.RegisterFuWuYinSiBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

//登录界面
public class LoginActivity extends BaseMvpActivity {


    private static final String TAG = "LoginActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_paw)
    TextView tvPaw;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    /**
     * Trimmed input captured by initLogin and read again in onSuccess when saving the account, so
     * the stored values are what was typed at click time, not when the response arrives.
     */
    String mName;
    String mPaw;
    @BindView(R.id.img_visible)
    ImageView imgVisible;
    /**
     * Opened in initView, read by initData and initRegister for the stored session and user ids,
     * and rewritten after a successful login.
     */
    private SharedPreferences mSp;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Stays null until a tag 15 response with at least one record arrives; it is passed to the
     * policy screens as it is.
     */
    private String privacyPolicy;
    private String servicePolicy;
    /**
     * True from the moment initRegister posts the tag 1 request until onSuccess or onFailed
     * handles its outcome.
     */
    private boolean mLoginPending;

    /**
     * Posts {"req":{...}} with the stored session id (0 when none is saved), an empty user id and
     * the current time in milliseconds, under tag 15 so the answer reaches the policy branch of
     * onSuccess. It reads mSp, so initView must already have set it.
     */
    @Override
    protected void initData() {

        JsonObject jsonobject = new JsonObject();
        JsonObject jsonobject1 = new JsonObject();
        jsonobject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonobject1.addProperty("type", 88);
        jsonobject1.addProperty("user_id", "");
        jsonobject1.addProperty("time", System.currentTimeMillis());
        jsonobject.add("req", jsonobject1);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonobject);
        mPresenter.getData(15, requestBody);
    }

    @Override
    protected void initView() {
        // Clears the title before the toolbar becomes the action bar, so no title text is shown on
        // it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    @Override
    protected void initListener() {
        //过滤特殊字符串
        FilterUtils filterUtils = new FilterUtils();
        filterUtils.EditListener(etName);
        filterUtils.EditListener(etPaw);
    }

    @Override
    public void onSuccess(int tag, Object object) {
        // Dispatches on the tag that was passed to mPresenter.getData: 1 for login and 15 for
        // policies; any other tag is ignored.
        switch (tag) {
            case 1: //登陆键值
                // Cleared first so that a later failure of another request is not reported as a
                // login error.
                mLoginPending = false;
                InputStream inputStream = ((ResponseBody) object).byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String result = NetWorkRequestUtils.getJsonObject(inputStream);
                Gson gson = new Gson();
                LoginBean loginBean = gson.fromJson(result, LoginBean.class);

                long enterpriseType = loginBean.getResponse().getEnterprise_type();
                String tel = loginBean.getResponse().getTel();
                long status = loginBean.getResponse().getStatus();
                // The ret field is the outcome code; only 0 counts as a successful login.
                long exception = loginBean.getResponse().getRet();
                String desc = loginBean.getResponse().getDesc();

                if (exception == 0) {

                    // Saves the account fields together with the entered name and password; the
                    // session_id written here is what initData and initRegister send next time.
                    // apply writes in the background.
                    SharedPreferences.Editor edit = mSp.edit();
                    edit.putString("tel", tel);
                    edit.putString("user_name", mName);
                    edit.putString("possword", mPaw);
                    edit.putLong("enterprise_type", enterpriseType);
                    edit.putLong("status", status);
                    edit.putLong("userId", loginBean.getResponse().getUser_id());
                    //用户权限
                    edit.putLong("authority", loginBean.getResponse().getAuthority());
                    edit.putLong("unit_id", loginBean.getResponse().getUnit_id());
                    edit.putLong("authority2", loginBean.getResponse().getAuthority2());
                    edit.putLong("session_id", loginBean.getResponse().getSession_id());
                    //头像地址
                    edit.putString("portrait_url", loginBean.getResponse().getPortrait_url());
                    edit.apply();
                    // CLEAR_TOP followed by finish keeps the login screen off the back stack once
                    // MainActivity opens.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                } else {
                    // On a non-zero ret, all stored preferences are wiped before the error toast,
                    // the same as in onFailed.
                    SharedPrefrenceUtils.clearAll(this);
                    Toast.makeText(this, "账号密码有误", Toast.LENGTH_SHORT).show();
                }
                break;

            case 15:
                InputStream inputStream1 = ((ResponseBody) object).byteStream();
                Log.e(TAG, "inputStream1:" + inputStream1);
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "服务器返回隐私服务值解析：" + jsonObject);
                // An empty body leaves the policy fields unchanged; only the first record is used,
                // and an empty record list also leaves them as they were.
                if (!TextUtils.isEmpty(jsonObject)) {
                    Gson gson1 = new Gson();
                    RegisterFuWuYinSiBean registerFuWuYinSiBean = gson1.fromJson(jsonObject, RegisterFuWuYinSiBean.class);
                    List<RegisterFuWuYinSiBean.ResponseBean.RecordsBean> records = registerFuWuYinSiBean.getResponse().getRecords();
                    if (records != null && records.size() > 0) {
                        privacyPolicy = registerFuWuYinSiBean.getResponse().getRecords().get(0).getPrivacy_policy();
                        servicePolicy = registerFuWuYinSiBean.getResponse().getRecords().get(0).getService_policy();
                    }
                }
                break;
        }

    }

    @Override
    public void onFailed(int code, Throwable throwable) {
        super.onFailed(code, throwable);

        Log.e(TAG, "服务器返回值解析：(failedResult)" + throwable);
        // Only an outstanding login shows the error toast and clears preferences; a failed tag 15
        // request is only logged.
        if (mLoginPending) {
            mLoginPending = false;
            //清空SharedPreferences内容
            SharedPrefrenceUtils.clearAll(this);
            Toast.makeText(this, "账号密码有误", Toast.LENGTH_SHORT).show();
        }
    }

    //监听事件
    @OnClick({R.id.bt_login, R.id.tv_paw, R.id.tv_zhuce, R.id.img_visible,R.id.tv_yinsi,R.id.tv_fuwu, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                initLogin();//登录
                break;
            case R.id.tv_zhuce:
                goRegister();//跳转到注册
                break;
            case R.id.tv_paw:
                goForgetpaw();//跳转到忘记密码界面
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_visible:
                // The selected state of imgVisible records whether the password is shown as plain
                // text. Each click swaps the icon and the transformation method, then puts the
                // cursor back at the end of the text.
                if (imgVisible.isSelected()) {
                    imgVisible.setSelected(false);
                    imgVisible.setImageResource(R.mipmap.paw_hind);
                    etPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPaw.setSelection(etPaw.getText().toString().length());
                } else {
                    imgVisible.setSelected(true);
                    imgVisible.setImageResource(R.mipmap.paw_show);
                    etPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPaw.setSelection(etPaw.getText().toString().length());
                }
                break;
            case R.id.tv_yinsi:
                // The extra is null if the tag 15 response has not arrived or had no records.
                startActivity(new Intent(this,RegisterYinSiActivity.class).putExtra("privacyPolicy",privacyPolicy));
                break;
            case R.id.tv_fuwu:
                startActivity(new Intent(this,RegisterFuWuActivity.class).putExtra("servicePolicy",servicePolicy));
                break;
        }
    }

    //条件
    private void initLogin() {

        // Both values are trimmed, so leading and trailing spaces are never part of the name or
        // the password.
        mName = etName.getText().toString().trim();
        mPaw = etPaw.getText().toString().trim();
        //正则校验
        String mobile = "^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,4,5,6,7,8])|(19[0-9]))\\d{8}$";

        // A name that does not match sends nothing and shows a generic credential error; a valid
        // name with an empty password asks for the password.
        if (mName.matches(mobile)) {
            if (!TextUtils.isEmpty(mPaw)) {
                initRegister(mName, mPaw);
            } else {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "用户名密码错误", Toast.LENGTH_SHORT).show();
        }
    }


    //跳转到忘记密码界面
    private void goForgetpaw() {
        startActivity(new Intent(this, ForgetPawActivity.class));
    }

    //跳转到注册界面
    private void goRegister() {
        startActivity(new Intent(this, RegisterTypeActivity.class));
    }

    //登录
    private void initRegister(String tel, String paw) {
        JsonObject jsonobject = new JsonObject();
        JsonObject jsonobject1 = new JsonObject();

        jsonobject1.addProperty("user_id", mSp.getLong("userId", 0));
        jsonobject1.addProperty("type", 5);
        jsonobject1.addProperty("time", DateUtils.getRequestTime());
        jsonobject1.addProperty("tel", tel);
        jsonobject1.addProperty("passwd", paw);
        long session_id = mSp.getLong("session_id", 0);

        jsonobject.add("req", jsonobject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonobject);
        mLoginPending = true;
        mPresenter.getData(1, requestBody);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Acts only on the first key-down event, not on auto-repeats from holding the key;
                // result code 10 is set before finish so the caller receives it. The method
                // returns false for every key.
                if (event.getRepeatCount() == 0) {
                    Log.e(TAG, "走了");
                    setResult(10);
                    finish();
                }
                break;

            default:
                break;
        }

        return false;
    }
}
