/*
 * Verifies a phone number through SMSSDK. Tapping the get-code view requests a code for the number
 * under country code 86, registers the event handler and starts a 60-second countdown that keeps
 * that view unclickable. Tapping commit submits the typed code. Results reach the handler eh,
 * which switches to the UI thread either to toast success and close the screen or to toast the
 * detail text pulled from an error. onDestroy unregisters the handler and cancels the countdown.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.CountDownTimerUtils;

public class SmsActivity extends BaseMvpActivity implements CountDownTimerUtils.TimerCall {

    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_msm)
    EditText edtMsm;
    @BindView(R.id.tv_get_msm)
    TextView tvGetMsm;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    private String TAG=SmsActivity.class.getName();
    /**
     * Countdown whose ticks and finish call back timeTick and timeFinish on this activity.
     */
    private CountDownTimerUtils time;
    private Context mContext;

    @Override

    public int getLayoutId() {
        // mContext is assigned here rather than in initView; every Toast in this class reads it.
        mContext = this;
        return R.layout.activity_sms;
    }

    @Override
    protected void initView() {
        super.initView();
        // 60000 ms in total, ticking every 1000 ms.
        time = new CountDownTimerUtils(60000L, 1000L, this);
    }


    /**
     * SMSSDK reports every event here, and UI work is posted with runOnUiThread. A completed event
     * other than code submission does nothing.
     */
    EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {

            Log.e(TAG,"短信验证结果result=="+result+"data=="+data+"=="+"event="+event);
            if (result == SMSSDK.RESULT_COMPLETE) {
                //回调完成

                //验证码验证成功

                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(mContext, "短信验证成功", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    });

                }

            } else {
                ((Throwable) data).printStackTrace();
                // The failure branch expects data to be a Throwable and takes its text from the
                // first { to the first } inclusive, e.g. text {"detail":"msg"} yields
                // {"detail":"msg"}. That substring is parsed and its detail shown; text without
                // both braces shows nothing.
                if (!TextUtils.isEmpty(data.toString())) {
                    if (data.toString().contains("{") && data.toString().contains("}")) {
                    final String error_result=    data.toString().substring(data.toString().indexOf("{"),data.toString().indexOf("}")+1);
                        Log.e(TAG,"ssssssss="+error_result);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object=new JSONObject(error_result);
                                    // The contains check keeps getString from throwing when the
                                    // object has no detail key; a parse failure is only printed.
                                    if (error_result.contains("detail")){
                                        Toast.makeText(mContext, object.getString("detail"), Toast.LENGTH_SHORT).show();
                                    }


                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }

                            }
                        });
                    }
                }

            }

        }
    };


    @OnClick({R.id.relative_back, R.id.tv_get_msm, R.id.btn_commit})
    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString().trim();
        String msm = edtMsm.getText().toString().trim();
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_get_msm:
                // An empty trimmed phone number only shows a Toast; no code is requested and the
                // countdown does not start.
                if (!TextUtils.isEmpty(phone)) {
                    //申请权限
                    SMSSDK.setAskPermisionOnReadContact(true);
                    SMSSDK.getVerificationCode("86", phone);


                    Log.e(TAG, "phone" + phone);
                    //注册短信回调
                    SMSSDK.unregisterEventHandler(eh);
                    // The unregister call just above means repeated code requests leave eh
                    // registered only once.
                    SMSSDK.registerEventHandler(eh);
                    time.start();//开始计时


                } else {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.btn_commit:
                // Both fields must be non-empty after trimming; the submission result arrives in
                // eh, not here.
                if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(msm)) {
                    Toast.makeText(mContext, "手机号或验证码不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    //校验短信验证码
                    SMSSDK.submitVerificationCode("86", phone, msm);

                }

                break;
        }


    }

    @Override
    public void onSuccess(int type, Object result) {

    }



    //开始发送计时
    @Override
    public void timeTick(long times) {
        // Each tick marks the view unclickable and shows whole seconds by integer division, e.g.
        // 59999 ms displays (59).
        tvGetMsm.setClickable(false);
        tvGetMsm.setText("("+times / 1000 + ") 秒后可重新发送");
    }

    //发送完毕
    @Override
    public void timeFinish() {
        // Re-enables the view so a new code can be requested.
        tvGetMsm.setText("重新获取验证码");
        tvGetMsm.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling stop SMS events and countdown ticks from touching this
        // activity's views after it is destroyed.
        SMSSDK.unregisterEventHandler(eh);
        time.cancel();
        super.onDestroy();
    }






}
