/*
 * Screen where the user types a number and submits it as the "weight" of the transport record
 * whose id arrives in the intent extra "transport_id". initView loads the stored unit and user ids
 * and the session prefs that initRequest later puts into the request. Tapping tv_ok makes
 * initRequest build a "req" JSON object and hand it to the presenter under api id 122. onSuccess
 * reads the reply for that id: ret 0 shows a success toast and closes the screen, and any other
 * ret shows the server's desc.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 订单数量
 */

public class OrderNumActivity extends BaseMvpActivity {
    /**
     * ButterKnife fills these views through OrderNumActivity_ViewBinding; num holds the typed
     * quantity.
     */
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private Context mContext;
    private MyAlertUtils alertUtils;
    private long enterprise_type;
    private long userId;
    private long unit_id;
    private long authotity;
    private SharedPreferences mSp;
    private boolean Flag;
    /**
     * Taken from the intent in initView, 0 when the extra is absent, and sent as "transport_id"
     * with every request.
     */
    private int transport_id;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Each cast needs the stored value to be a Long; 0L is the default passed for a missing
        // key.
        authotity = (long) SharedPrefrenceUtils.getObject(mContext, "authority", 0L);
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // Only the prefs handle is kept here; session_id is read from it each time a request is
        // built, so the value current at that moment is sent.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);

        transport_id = getIntent().getIntExtra("transport_id", 0);

    }

    @Override
    public void onSuccess(int whichApi, Object response) {
        // The response object is taken to be an OkHttp ResponseBody; its stream is turned into a
        // string by NetWorkRequestUtils.
        InputStream inputStream = ((ResponseBody) response).byteStream();
        String msg = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e("TAG", "服务器返回登录值解析：" + msg + "\nwhichApi==" + whichApi);
        if (alertUtils != null)
            alertUtils.dismiss();
        // Only api id 122, the call made by initRequest, is handled; a blank body is ignored
        // without any message.
        if (whichApi == 122) {
            if (!TextUtils.isEmpty(msg.trim())) {
                Gson gson = new Gson();
                try {
                    JSONObject object = new JSONObject(msg);
                    // The "response" field holds JSON as text, so it is parsed a second time
                    // before "ret" is read.
                    String Response = object.getString("response");
                    JSONObject jsonObject1 = new JSONObject(Response);
                    if (jsonObject1.getInt("ret") == 0) {
                        Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        String desc = jsonObject1.getString("desc");
                        Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_num;
    }


    /**
     * Input that is empty or not an integer, such as "abc" or "12.5", leaves n at 0, and the
     * request is still sent with weight 0; " 7 " is trimmed and sends 7.
     */
    private void initRequest() {
        String s = num.getText().toString();
        int n = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                n = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                n = 0;
            }
        }
        JsonObject json = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // session_id falls back to 0 when none has been stored.
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 16);
        jsonObject1.addProperty("transport_id", transport_id);
        jsonObject1.addProperty("weight", n);

        json.add("req", jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e("TAG", "查询订单详情jsonObject1:" + json);
        // Without a network connection nothing is sent and only a toast is shown.
        RequestBody body = requestUtils.getRequestBodyObject(0, "", json);
        if (NetworkUtils.isNetworkConnected(mContext))
            //获取数据
            mPresenter.getData(122, body);
        else
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated views and the click handler to this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen without sending anything; each accepted tap on tv_ok sends one
     * request.
     */
    @OnClick({R.id.relative_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_ok:
                initRequest();

                break;
        }
    }
}
