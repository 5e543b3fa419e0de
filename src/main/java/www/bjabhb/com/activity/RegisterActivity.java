/*
 * Runs a phone-number registration screen. On start it fetches the service and privacy policy
 * texts. It turns the send-code and register buttons on or off as the fields change, requests and
 * checks SMS verification codes through SMSSDK, and sends the registration request to the
 * presenter. Responses arrive in onSuccess by request code: 15 fills the two policy strings handed
 * to the policy screens, and 1 either opens a success dialog leading to login or shows the
 * server's description. A 100-second resend window is stored under the "time" preference, so it
 * survives leaving the screen, and a CountDownTimer shows the seconds left on the send button.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.mymessageactivity.RegisterFuWuActivity;
import www.bjabhb.com.activity.mymessageactivity.RegisterYinSiActivity;
import www.bjabhb.com.bean.databean.RegisterBean;
import www.bjabhb.com.bean.databean.RegisterFuWuYinSiBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class RegisterActivity extends BaseMvpActivity {

    private static final String TAG = "RegisterActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.img_visible_paw)
    ImageView imgVisiblePaw;
    @BindView(R.id.ck_ido)
    CheckBox ckIdo;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private int mCode;
    AlertDialog mVerificationDialog;
    private String user_id;
    /**
     * Enterprise type taken from the launching intent's "type" extra (0 if absent) and sent as
     * enterprise_type by initRegister.
     */
    private long type;
    private SharedPreferences mSp;
    /**
     * Holds at most one live countdown, because setDownTimer cancels the old timer before creating
     * a new one.
     */
    private CountDownTimer downTimer;

    /**
     * Both policy strings stay null until the request-code-15 response fills them, and the policy
     * screens then receive a null extra.
     */
    private String privacyPolicy;
    private String servicePolicy;
    /**
     * Phone and code that last passed SMS verification, set only in eh. The "0" start value
     * differs from any real input, so the first register tap always submits the code to SMSSDK.
     */
    private String lastCode = "0";
    private String lastPhone = "0";
    /**
     * Becomes true on the first send-code tap. Until then, register only goes ahead when
     * Config.type is 1.
     */
    private boolean firstDown = false;

    @Override
    protected void initView() {
        // initData, initRegister and the click handlers all dereference mSp, so it must be
        // assigned here before any of them run.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        // The stored long becomes a string here, so a missing userId is sent as "0".
        user_id = String.valueOf(mSp.getLong("userId", 0));
        type = getIntent().getLongExtra("type", 0);
    }

    @Override
    protected void initData() {

        // Builds the envelope {"req": {...}} with request type 88. Request code 15 sends the
        // response to the policy branch of onSuccess.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 88);
        jsonObject1.addProperty("user_id", user_id);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e("TAG", "jsonObject1:" + jsonObject);
        RequestBody body = networkRequest.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(15, body);
    }

    @Override
    protected void initListener() {

        // The phone watcher controls only the send-code button. The register button is handled by
        // the other two watchers.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FilterUtils filterUtils = new FilterUtils();
                filterUtils.stringFilter(etPhone, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("SXD", "(判断前)手机号码长度：" + s.length());
                // Accepts exactly 11 characters: a listed two-digit prefix followed by 8 digits.
                // For example, "13812345678" matches, "15412345678" fails because 15[^4] excludes
                // 154, and a 10-digit "1381234567" fails on length.
                String pa = "^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$";
                // Turns the button off again as soon as a digit is removed, so a number that is
                // only partly typed can never request a code.
                if (s.toString().matches((pa))) {
                    btSendcode.setEnabled(true);
                    btSendcode.setTextColor(Color.parseColor("#FFFFFF"));
                    btSendcode.setBackgroundResource(R.drawable.login_bt_checked_green);
                    Log.e("SXD", "(判断后)手机号码长度：" + s.length());
                } else {
                    btSendcode.setEnabled(false);
                    btSendcode.setTextColor(Color.parseColor("#686868"));
                    btSendcode.setBackgroundResource(R.drawable.login_bt_checked);
                }
            }
        });

        etPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FilterUtils filterUtils = new FilterUtils();
                filterUtils.stringFilter(etPaw, s);
            }

            // Checks only for emptiness: phone and code are read trimmed, and the password is
            // checked through s. Format checks happen later in onViewClicked. Editing the phone
            // field does not run this check.
            @Override
            public void afterTextChanged(Editable s) {
                String p = etPhone.getText().toString().trim();
                String y = etYanzhengma.getText().toString().trim();
                if (TextUtils.isEmpty(p) || TextUtils.isEmpty(y) || s.length() <= 0) {
                    btRegister.setEnabled(false);
                    btRegister.setTextColor(Color.parseColor("#686868"));
                    btRegister.setBackgroundResource(R.drawable.login_bt_checked);
                } else {
                    btRegister.setEnabled(true);
                    btRegister.setTextColor(Color.parseColor("#FFFFFF"));
                    btRegister.setBackgroundResource(R.drawable.login_bt_checked_green);

                }

            }
        });
        etYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FilterUtils filterUtils = new FilterUtils();
                filterUtils.stringFilter(etYanzhengma, s);
            }

            // Same rule as the password watcher with the roles swapped: here s is the code, and
            // the password is read from etPaw.
            @Override
            public void afterTextChanged(Editable s) {
                String p = etPhone.getText().toString().trim();
                String y = etPaw.getText().toString().trim();
                if (TextUtils.isEmpty(p) || TextUtils.isEmpty(y) || s.length() <= 0) {
                    btRegister.setEnabled(false);
                    btRegister.setTextColor(Color.parseColor("#686868"));
                    btRegister.setBackgroundResource(R.drawable.login_bt_checked);
                } else {
                    btRegister.setEnabled(true);
                    btRegister.setTextColor(Color.parseColor("#FFFFFF"));
                    btRegister.setBackgroundResource(R.drawable.login_bt_checked_green);

                }

            }
        });

    }

    @Override
    public void onSuccess(int what, Object msg) {
        // Each case matches the request code passed to mPresenter.getData: 1 from initRegister and
        // 15 from initData.
        switch (what) {
            case 1:
                ResponseBody body = (ResponseBody) msg;
                InputStream inputStream = body.byteStream();
                Log.e("RegisterActivity", "inputStream:" + inputStream);
                String json = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e("RegisterActivity", "服务器返回值解析：" + json);
                Gson gson = new Gson();
                RegisterBean registerBean = gson.fromJson(json, RegisterBean.class);

                registerBean.getResponse().getUser_id();
                registerBean.getResponse().getStatus();
                // ret 0 means success. Any other value shows the server's desc text as a toast.
                int ret = registerBean.getResponse().getRet();
                String desc = registerBean.getResponse().getDesc();
                if (ret == 0) {
                    SharedPreferences.Editor mEditor = mSp.edit();
                    // Resets the "timerNum" preference, which setDownTimer's onFinish also clears.
                    mEditor.putLong("timerNum", 0);
                    mEditor.apply();
                    showDownLoadDialog(RegisterActivity.this);
                } else {
                    Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();
                }

                String beanJson = gson.toJson(registerBean);
                break;
            case 15:
                ResponseBody body1 = (ResponseBody) msg;
                InputStream inputStream1 = body1.byteStream();
                Log.e("RegisterActivity", "inputStream1:" + inputStream1);
                String json1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e("RegisterActivity", "服务器返回隐私服务值解析：" + json1);
                // An empty body leaves both policy strings unchanged.
                if (!TextUtils.isEmpty(json1)) {
                    Gson gson1 = new Gson();
                    RegisterFuWuYinSiBean registerfuwuyinsibean = gson1.fromJson(json1, RegisterFuWuYinSiBean.class);
                    // Only the first record is used, and only when the list is present and
                    // non-empty.
                    if (registerfuwuyinsibean.getResponse().getRecords() != null && registerfuwuyinsibean.getResponse().getRecords().size() > 0) {

                        privacyPolicy = registerfuwuyinsibean.getResponse().getRecords().get(0).getPrivacy_policy();
                        servicePolicy = registerfuwuyinsibean.getResponse().getRecords().get(0).getService_policy();

                    }

                }


                break;
        }
    }

    @OnClick({R.id.bt_register, R.id.bt_sendcode, R.id.img_visible_paw, R.id.tv_fuwu, R.id.tv_yinsi, R.id.tv_login, R.id
            .img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_register:

                // The password is not checked again here; the watchers only enable this button
                // when all three fields are non-empty.
                String phone = etPhone.getText().toString();
                final String psw = etPaw.getText().toString();
                // firstDown false means no code was requested on this screen. Registration then
                // goes ahead only when Config.type is 1.
                if (firstDown) {
                    String code = etYanzhengma.getText().toString();
                    // Repeats the watcher's pattern, because the watcher only controls the send
                    // button and this button can be enabled with any non-empty phone.
                    if (!TextUtils.isEmpty(phone) && phone.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$")) {
                        if (!TextUtils.isEmpty(code)) {
                            if (ckIdo.isChecked()) {
                                //Config.type 为 1 时跳过短信验证
                                Log.e("RegisterActivity", "type=" + Config.type);
                                if (Config.type == 1) {
                                    initRegister(phone, psw);
                                } else {
                                    // If both the code and the phone equal the last verified pair,
                                    // registration goes ahead without resubmitting. If either
                                    // differs, the code is submitted, and registration happens
                                    // later in eh once verification succeeds. Example: 13812345678
                                    // with code 1234 was verified but the server rejected the
                                    // registration; tapping again with the same inputs calls
                                    // initRegister directly.
                                    if (!lastCode.equals(code)) {
                                        Log.e("RegisterActivity", "loas" + lastCode + "==" + code);
                                        //提交短信验证码
                                        SMSSDK.submitVerificationCode("86", phone, code);
                                    } else {
                                        if (!lastPhone.equals(phone)) {
                                            SMSSDK.submitVerificationCode("86", phone, code);
                                        } else {
                                            initRegister(phone, psw);
                                        }
                                    }
                                }

                            } else {
                                Toast.makeText(RegisterActivity.this, "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RegisterActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterActivity.this, "号码输入有误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (Config.type == 1) {
                        initRegister(phone, psw);
                    } else {
                        Toast.makeText(RegisterActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.bt_sendcode:
                // Set before any checks, so it becomes true even when the number is invalid or the
                // resend window is still running.
                firstDown = true;
                String phone1 = etPhone.getText().toString();
                // With no stored "time" the default is 0, so the first send gives a very large
                // elapsed value and passes the 100-second check.
                long timeOld = mSp.getLong("time", 0);
                long newTime = System.currentTimeMillis();
                long cha = newTime - timeOld;
                // Integer division truncates to whole seconds. For example, 40500 ms gives 40,
                // which leads to the toast asking to wait 60 seconds and a restarted timer of
                // 59500 ms.
                long time = cha / 1000;
                Log.e("RegisterActivity", "time:" + time);
                if (phone1.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$")) {
                // The check is strict: exactly 100 s since the last send is still blocked, with a
                // message asking to wait 0 seconds.
                if (time > 100) {
                    SMSSDK.getVerificationCode("86", phone1, "5700109", new OnSendMessageHandler() {
                        @Override
                        public boolean onSendMessage(String s, String s1) {
                            Log.e("RegisterActivity", "s==" + s + "===" + s1);
                            return false;
                        }
                    });
                    Log.e("RegisterActivity", "phone" + phone1);
                    // The send time is saved as soon as the request is made, before its outcome is
                    // known, so a failed send still starts the 100-second window.
                    mSp.edit().putLong("time", newTime).apply();
                    //注册一个事件回调监听，用于处理发送验证码操作的结果
                    SMSSDK.unregisterEventHandler(eh);
                    SMSSDK.registerEventHandler(eh);
                    btSendcode.setEnabled(false);
                    // 100000 ms matches the 100-second threshold checked above.
                    setDownTimer(100000L);
                }else{
                    Toast.makeText(RegisterActivity.this, "请"+(100-time)+"秒后再次发送",Toast.LENGTH_SHORT).show();
                    // Restarts the display with only the time left. For example, 30 s elapsed
                    // gives 70000 ms.
                    setDownTimer(100000L-cha);
                }
            }

                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_visible_paw:
                // The view's selected state records whether the password is currently shown.
                if (imgVisiblePaw.isSelected()) {
                    imgVisiblePaw.setSelected(false);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_hind);
                    //密码不显示
                    etPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //光标显示在文字后
                    etPaw.setSelection(etPaw.getText().toString().length());
                } else {
                    imgVisiblePaw.setSelected(true);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_show);
                    // 密码显示
                    etPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //光标显示在文字后
                    etPaw.setSelection(etPaw.getText().toString().length());
                }
                break;
            case R.id.tv_fuwu:
                Intent intent = new Intent(RegisterActivity.this, RegisterFuWuActivity.class);
                // The extra may be null if the type-88 response has not arrived or had no records.
                intent.putExtra("servicePolicy", servicePolicy);
                startActivity(intent);
                break;
            case R.id.tv_yinsi:
                Intent intent2 = new Intent(RegisterActivity.this, RegisterYinSiActivity.class);
                intent2.putExtra("privacyPolicy", privacyPolicy);
                startActivity(intent2);
                break;
            case R.id.tv_login:
                Intent intent1 = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent1);
                // Finishing here means Back from the login screen does not return to registration.
                finish();
                break;
        }
    }

    /**
     * 倒计时
     *
     * @param mills
     */
    private void setDownTimer(final long mills) {
        // Cancelling first stops an older timer from writing over the button text along with the
        // new one.
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new CountDownTimer(mills, 1000) {

            @Override
            public void onTick(long l) {
                // Shows whole seconds, truncated; for example, 99500 ms left shows 99.
                btSendcode.setText("倒计时：" + l / 1000);
                btSendcode.setTextColor(Color.parseColor("#686868"));
                btSendcode.setBackgroundResource(R.drawable.login_bt_checked);
            }

            @Override
            public void onFinish() {
                SharedPreferences.Editor mEditor = mSp.edit();
                mEditor.putLong("timerNum", 0);
                mEditor.apply();

                btSendcode.setText("获取验证码");
                btSendcode.setTextColor(Color.parseColor("#FFFFFF"));
                btSendcode.setBackgroundResource(R.drawable.login_bt_checked_green);
                // Turns the button back on when time runs out, whatever the phone field holds. The
                // phone watcher will re-check it on the next edit.
                btSendcode.setEnabled(true);
            }
        }.start();
    }


    /**
     * Sends request type 2 with phone, password and enterprise type. Request code 1 sends the
     * response to the registration branch of onSuccess.
     */
    private void initRegister(String phone, String psw) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 2);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("tel", phone);
        jsonObject1.addProperty("passwd", psw);
        jsonObject1.addProperty("enterprise_type", type);
        // Reads userId through SharedPrefrenceUtils with a Long default and casts the result to
        // Long, so the stored value must be a Long. initData, by contrast, reads it from mSp and
        // sends it as a string.
        jsonObject1.addProperty("user_id", ((Long) SharedPrefrenceUtils.getObject(this, "userId", 0L)).longValue());
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e("TAG", "jsonObject1: tel=" + phone);
        RequestBody body = networkRequest.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(1, body);

    }

    /**
     * Returns without a dialog when the context is null or the activity is finishing.
     */
    public void showDownLoadDialog(final Context context) {
        if (context == null || isFinishing()) {
            Log.e(TAG, "when update Version Tip，mContent is null or mActivity is Finished");
            return;
        }


        mVerificationDialog = new AlertDialog(context).builder();
        mVerificationDialog.setTitle("注册成功");
        mVerificationDialog.setMsg("去登陆，并继续完善注册信息");
        mVerificationDialog.setNegativeButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
            }
        });
        // The dialog cannot be cancelled, so the only way out is its button, which opens login and
        // closes this screen.
        mVerificationDialog.setCancelable(false);
        mVerificationDialog.show();
    }

    /**
     * Registered in the send-code branch and removed in onDestroy. Its result decides whether
     * registration is sent after the code is checked.
     */
    EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            //在子线程进行回调，使用runOnUiThread(Runnable)转回主线程处理操作
            Log.e(TAG, "短信验证结果result==" + result + "data==" + data + "==event=" + event);
            // Only result -1 with event 3 leads to registration. Other events with result -1 do
            // nothing.
            if (result == -1) {
                switch (event) {
                    case 3:
                        //校验完成
                        RegisterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                //将密码和uid再一次请求到服务器

                                String code = etYanzhengma.getText().toString();
                                // Storing the code and phone before registering lets a later tap
                                // with unchanged inputs skip SMS submission (see the register
                                // branch).
                                lastCode = code;

                                String phone = etPhone.getText().toString();
                                String psw = etPaw.getText().toString();
                                lastPhone = phone;
                                initRegister(phone, psw);
                            }
                        });

                        break;
                }
            } else {
                // For any result other than -1, data is cast to Throwable and its stack trace is
                // printed.
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                //验证失败
                if (!TextUtils.isEmpty(data.toString()) && data.toString().contains("{") && data.toString().contains
                        ("}")) {
                    String aa = data.toString();
                    // Cuts from the first "{" to the first "}" inclusive. For example, 'x
                    // {"status":1,"detail":"bad"} y' becomes '{"status":1,"detail":"bad"}'. Nested
                    // braces would end the cut early; the JSONException that follows is caught and
                    // only logged.
                    final String error_result = aa.substring(data.toString().indexOf("{"), data.toString().indexOf("}"
                    ) + 1);
                    Log.e(TAG, "ssssssss=" + error_result);
                    RegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject(error_result);
                                // A toast appears only when the extracted text mentions "detail".
                                // Otherwise the failure is only logged.
                                if (error_result.contains("detail")) {
                                    Toast.makeText(RegisterActivity.this, json.getString("detail"), Toast.LENGTH_SHORT)
                                            .show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onBackPressed() {

        // Back only closes the screen; the time read here is used for logging alone.
        long newtime = System.currentTimeMillis();
        Log.e(TAG, "newTime:" + newtime);
        finish();

    }

    @Override
    protected void onDestroy() {
        // Removing eh and cancelling the timer before super.onDestroy stops SDK callbacks and
        // timer ticks from reaching this activity's views after it is destroyed.
        SMSSDK.unregisterEventHandler(eh);
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
