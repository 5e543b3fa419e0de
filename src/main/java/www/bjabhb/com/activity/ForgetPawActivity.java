/*
 * Resets an account password through an SMS verification code and a server request. Tapping
 * bt_sendcode checks the phone number, asks SMSSDK for a code when the stored interval allows, and
 * starts a countdown on the button. Tapping bt_queding sends the entered code to SMSSDK; when the
 * code matches, smsEventHandler records the code and phone and calls initTiJiao, which posts the
 * new password with request code 11. onSuccess parses the reply and returns to LoginActivity when
 * ret is 0. The click handler, the SDK callback and the timer share the fields lastCode,
 * lastPhone, firstDown and downTimer.
 */
package www.bjabhb.com.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.ForgetBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class ForgetPawActivity extends BaseMvpActivity {

    private static final String TAG = "ForgetPawActivity";
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.bt_queding)
    Button btQueding;
    @BindView(R.id.img_visible_paw)
    ImageView imgVisiblePaw;
    /**
     * Only one countdown runs at a time, because setDownTimer cancels the previous timer before it
     * creates a new one.
     */
    private CountDownTimer downTimer;
    private long userId;
    /**
     * The initial value "0" can never equal a real phone number, so the first confirm always goes
     * through SMSSDK verification before it submits.
     */
    private String lastCode = "0";
    private String lastPhone = "0";
    private SharedPreferences mSp;
    /**
     * Set on every tap of the send button, even when the number is rejected, and checked by
     * bt_queding.
     */
    private boolean firstDown = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initView() {



        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        // The stored object is cast to long, and a missing entry falls back to 0L.
        userId = (long) SharedPrefrenceUtils.getObject(this, "userId", (long) 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_paw;
    }

    @Override
    public void onSuccess(int requestCode, Object response) {

        // Request code 11 is the one initTiJiao passes to mPresenter.getData, so only the
        // password-reset reply is handled here.
        if (requestCode == 11) {

            String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) response).byteStream());


            Log.e(TAG, "忘记密码解析："+jsonObject  );

            Gson gson = new Gson();
            // An empty body skips parsing, and no toast is shown in that case.
            if (!TextUtils.isEmpty(jsonObject)) {
               ForgetBean forgetBean = gson.fromJson(jsonObject, ForgetBean.class);

               if (forgetBean.getResponse().getRet() == 0){

                   Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();

                   Intent intent = new Intent(ForgetPawActivity.this, LoginActivity.class);
                   // FLAG_ACTIVITY_CLEAR_TOP brings back an existing LoginActivity in the task and
                   // closes the activities above it, this one included.
                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   startActivity(intent);

               }else {
                   Toast.makeText(this, forgetBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
               }
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable tr) {
        super.onFailed(requestCode, tr);
        // Every failed request produces the same generic toast, whatever the request code.
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.bt_queding, R.id.bt_sendcode, R.id.tv_login,R.id.img_visible_paw,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.img_visible_paw:

                // The image's selected state serves as the visibility flag: selected means the
                // password is shown as plain text.
                if (imgVisiblePaw.isSelected()) {
                    imgVisiblePaw.setSelected(false);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_hind);
                    //切换为隐藏状态
                    etPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    // Moves the cursor back to the end of the text after the transformation method
                    // has been switched.
                    etPaw.setSelection(etPaw.getText().toString().length());
                } else {
                    imgVisiblePaw.setSelected(true);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_show);
                    //切换为显示状态
                    etPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    etPaw.setSelection(etPaw.getText().toString().length());

                }
                break;


            case R.id.img_back:
                finish();
                break;
            case R.id.bt_sendcode:
                firstDown = true;
                String phone = etPhone.getText().toString();

                // With no stored value the default 0 makes elapsed equal to the whole current
                // epoch time, so the interval check passes.
                long timerNum = mSp.getLong("time",0);

                long elapsed = System.currentTimeMillis() - timerNum;
                // Worked case: if 40,000 ms have passed, time is 40, the toast asks for 60 more
                // seconds, and the countdown restarts at 60,000 ms.
                long time = elapsed/1000;
                Log.e(TAG, "time:"+time  );

                // The pattern accepts 11-digit numbers with the listed prefixes. For example,
                // 13812345678 passes, while 15412345678 fails because 15 must not be followed by
                // 4. Numbers that fail are ignored without any message.
                if (phone.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$")) {

                    /*** 判断间隔是否大于100s**/
                    if (time>100) {

                        SMSSDK.getVerificationCode("86", phone, "5700109", new OnSendMessageHandler() { //获取验证码
                            @Override
                            public boolean onSendMessage(String s, String s1) {
                                Log.e(TAG, "s==" + s + "===" + s1);
                                return false;
                            }
                        });
                        Log.e(TAG, "phone" + phone);
                        // Unregistering first means the handler is registered at most once, even
                        // after repeated sends.
                        SMSSDK.unregisterEventHandler(smsEventHandler);
                        SMSSDK.registerEventHandler(smsEventHandler); //注册短信的回调方法

                        // The button stays disabled until the 100,000 ms countdown's onFinish
                        // enables it again.
                        btSendcode.setEnabled(false);
                        setDownTimer(100000);
                    }else {
                        Toast.makeText(this, "请"+(100-time)+"秒后再次发送", Toast.LENGTH_SHORT).show();
                        setDownTimer(100000-elapsed);
                    }

                }
                break;
            case R.id.bt_queding:
                // Confirming before any tap on the send button shows only a toast, and no
                // verification is attempted.
                if (firstDown) {

                    String phone1 = etPhone.getText().toString();
                    String paw = etPaw.getText().toString();
                    String code = etYanzhengma.getText().toString();

                    if (!TextUtils.isEmpty(phone1)
                            && phone1.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$")) {
                        if (!TextUtils.isEmpty(code)) {
                            // The direct submit path is taken only when both the code and the
                            // phone equal the pair that was last verified successfully. Any change
                            // to either one sends the code to SMSSDK again.
                            if (!lastCode.equals(code)) { //与上次验证通过的验证码不同
                                SMSSDK.submitVerificationCode("86", phone1, code);


                            } else if (!lastPhone.equals(phone1)) {
                                SMSSDK.submitVerificationCode("86", phone1, code);


                            } else {  //直接提交
                                initTiJiao();
                            }
                        } else {
                            Toast.makeText(ForgetPawActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(this, "号码输入有误", Toast.LENGTH_SHORT).show();
                    }



                } else {
                    Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tv_login:

                Intent intent = new Intent(ForgetPawActivity.this, LoginActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }


    /**
     * Builds {"req":{user_id, session_id, type, time, tel, passwd}}. The session id comes from the
     * enter_type preferences and defaults to 0, and the phone and password are trimmed first.
     */
    private void initTiJiao() {
        String phone =   etPhone.getText().toString().trim();
        String paw =   etPaw.getText().toString().trim();
        JsonObject mainjson = new JsonObject();


        JsonObject json = new JsonObject();
        json.addProperty("user_id",userId);
        json.addProperty("session_id", mSp.getLong("session_id",0));
        json.addProperty("type", 68);
        json.addProperty("time", System.currentTimeMillis());
        json.addProperty("tel", phone);
        json.addProperty("passwd", paw);

        mainjson.add("req",json);

        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();

        Log.e(TAG, "忘记密码解析jsonObject1:"+mainjson  );
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", mainjson);
        // The reply arrives in onSuccess or onFailed under request code 11.
        mPresenter.getData(11, requestBody);
    }


    @Override
    protected void initListener() {
        FilterUtils filterUtils = new FilterUtils();
        filterUtils.EditListener(etPhone);
        filterUtils.EditListener(etPaw);

    }

    @Override
    protected void onDestroy() {
        // Removing the SMS handler and cancelling the timer stops their callbacks from touching
        // this activity's views after it is destroyed.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }

    private void setDownTimer(long time) {
        //设置倒计时
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, so 59,999 ms remaining is displayed as 59.
                btSendcode.setText("倒计时：" + millisUntilFinished / 1000);
                btSendcode.setTextColor(Color.parseColor("#686868"));
                btSendcode.setBackgroundResource(R.drawable.login_bt_checked);
            }

            @Override
            public void onFinish() {
                // Resets the button to its original text, colors and enabled state after the
                // interval has run out.
                SharedPreferences.Editor edit = mSp.edit();
                edit.putLong("timerNum",0);
                edit.apply();
                btSendcode.setText("获取验证码");
                btSendcode.setTextColor(Color.parseColor("#FFFFFF"));
                btSendcode.setBackgroundResource(R.drawable.login_bt_checked_green);
                btSendcode.setEnabled(true);
            }
        }.start();
    }

    /**
     * Shown values and toasts run through runOnUiThread, because they touch views and Toast from
     * inside the SDK callback.
     */
    EventHandler smsEventHandler = new EventHandler() { //注册短信的回调
        @Override
        public void afterEvent(int event, final int result, final Object data) {
            Log.e(TAG, "短信验证结果result=="+result +"data==" + data + "==event="+event);
            if (-1 == result) {
                if (3 == event) { //返回的结果为匹配到了
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Stores the code and phone that just passed verification, so the next
                            // confirm with the same pair skips SMSSDK and calls initTiJiao
                            // directly.
                            String code = etYanzhengma.getText().toString();
                            lastCode = code;
                            String phone =   etPhone.getText().toString();
                            String paw =   etPaw.getText().toString();
                            lastPhone = phone;

                            initTiJiao();
                        }
                    });
                }
            } else {

                ((Throwable) data).printStackTrace();

                // The error text is scanned for a JSON object, and a detail message is shown only
                // if one is found.
                if (!TextUtils.isEmpty(data.toString())) {
                    if (data.toString().contains("{") && data.toString().contains("}")) {

                        // The substring runs from the first "{" to the first "}" inclusive. For
                        // example, the text x {"detail":"m"} y gives {"detail":"m"}.
                        final String  error_result = data.toString().substring(data.toString().indexOf("{"),data.toString().indexOf("}")+ 1);

                        Log.e(TAG, "ssssssss="+error_result );
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(error_result);
                                    // An object that has no detail key produces no toast, and text
                                    // that is not valid JSON is only logged by the catch block.
                                    if (error_result.contains("detail")) {

                                        Toast.makeText(ForgetPawActivity.this, jsonObject.getString("detail"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        }
    };

}
