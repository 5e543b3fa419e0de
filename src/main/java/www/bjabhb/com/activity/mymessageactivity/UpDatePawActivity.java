/*
 * Lets a signed-in user change their password. initView fills the phone field from the
 * "enter_type" preferences. The confirm button builds a JSON request from those preferences and
 * the typed fields and hands it to the presenter under request type 10. onSuccess parses the reply
 * for that same type: a ret of 0 shows a toast and opens LoginActivity, and any other ret shows
 * the server's desc text. Two eye icons switch the old and new password fields between masked and
 * plain text, using each icon's selected state as the flag.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.bean.ForgetBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class UpDatePawActivity extends BaseMvpActivity {

    private static final String TAG = "UpDatePawActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.bt_sendcode)
    TextView btSendcode;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.et_old_paw)
    EditText etOldPaw;
    @BindView(R.id.img_old_paw)
    ImageView imgOldPaw;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.img_visible_paw)
    ImageView imgVisiblePaw;
    @BindView(R.id.bt_queding)
    Button btQueding;
    @BindView(R.id.test_ceshi)
    TextView testCeshi;
    /**
     * Preferences file "enter_type", read for tel here and for userId and session_id at submit
     * time; it is assigned in initView, so a submit before that would hit a null field.
     */
    private SharedPreferences mSp;
    private String tel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_date_paw;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type",MODE_PRIVATE);
        // Defaults to "" when no tel is stored, which leaves the phone field blank.
        tel = mSp.getString("tel", "");
        etPhone.setText(tel);
    }

    @Override
    public void onSuccess( int requestType, Object body) {
        // 10 is the same request type passed to getData in initTiJiao; replies carrying any other
        // type are ignored here.
        if (requestType == 10) {
            // The body is cast to an OkHttp ResponseBody and its stream is read into a JSON
            // string.
            String json = NetWorkRequestUtils.getJsonObject(((ResponseBody) body).byteStream());
            Log.e(TAG,"修改密码解析："+json);
            Gson mGson = new Gson();
            // An empty reply is dropped silently, with no toast either way.
            if (!TextUtils.isEmpty(json)) {
                ForgetBean bean = mGson.fromJson(json, ForgetBean.class);
                // Only ret 0 counts as success; any other value shows the server's desc text.
                if (bean.getResponse().getRet() == 0) {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpDatePawActivity.this, LoginActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if LoginActivity is already in the task, the
                    // activities above it are closed and it is brought forward.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    @OnClick({R.id.bt_queding,R.id.img_back,R.id.img_old_paw, R.id.img_visible_paw, R.id.bt_sendcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.bt_queding:
                initTiJiao();
                break;
            case R.id.img_old_paw:
                // The selected flag means plain text is showing, so a tap flips it: selected true
                // becomes masked, and false becomes shown.
                if (imgOldPaw.isSelected()) {
                    imgOldPaw.setSelected(false);
                    imgOldPaw.setImageResource(R.mipmap.paw_hind);
                    //密文
                    etOldPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //让光标始终处于文字的后面
                    etOldPaw.setSelection(etOldPaw.getText().toString().length());
                } else {
                    imgOldPaw.setSelected(true);
                    imgOldPaw.setImageResource(R.mipmap.paw_show);
                    //明文
                    etOldPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //让光标始终处于文字的后面
                    etOldPaw.setSelection(etOldPaw.getText().toString().length());
                }
                break;
            // Same toggle as the old-password icon, applied to the new-password field.
            case R.id.img_visible_paw:
                if (imgVisiblePaw.isSelected()) {
                    imgVisiblePaw.setSelected(false);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_hind);
                    //密文
                    etPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //让光标始终处于文字的后面
                    etPaw.setSelection(etPaw.getText().toString().length());
                } else {
                    imgVisiblePaw.setSelected(true);
                    imgVisiblePaw.setImageResource(R.mipmap.paw_show);
                    //明文
                    etPaw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //让光标始终处于文字的后面
                    etPaw.setSelection(etPaw.getText().toString().length());
                }
                break;
        }
    }

    private void initTiJiao() {
        // userId and session_id fall back to 0 when absent, and the request is still sent with
        // those zeros.
        long userId = mSp.getLong("userId", 0);
        // All three values are trimmed but not checked, so empty strings go into the request
        // unchanged.
        String phone= etPhone.getText().toString().trim();
        String oldPaw = etOldPaw.getText().toString().trim();
        String newPaw=etPaw.getText().toString().trim();
        JsonObject json = new JsonObject();
        JsonObject json1 = new JsonObject();
        json1.addProperty("session_id", mSp.getLong("session_id", 0));
        //修改密码类型请求
        json1.addProperty("type", 0x43);
        json1.addProperty("time", System.currentTimeMillis());
        json1.addProperty("user_id", userId);
        //添加手机号
        json1.addProperty("tel", phone);
        //原来的密码
        json1.addProperty("passwd", oldPaw);
        //新的密码
        json1.addProperty("passwd2", newPaw);
        // Nests the fields under "req", giving
        // {"req":{"session_id":…,"type":…,"time":…,"user_id":…,"tel":…,"passwd":…,"passwd2":…}}.
        json.add("req", json1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody body = netWorkRequestUtils.getRequestBodyObject(0, "", json);
        // The reply comes back through onSuccess with requestType 10.
        mPresenter.getData(10, body);
    }

    @Override
    protected void initListener() {


        // The same FilterUtils listener setup is attached to both password fields.
        FilterUtils filterUtils = new FilterUtils();
        filterUtils.EditListener(etOldPaw);
        filterUtils.EditListener(etPaw);
    }
}
