/*
 * Shows the details of one outsource record, chosen by the long id extra, and lets the user phone
 * the listed contact. initView reads the stored user and unit ids, opens a loading dialog and
 * calls initRequest. initRequest posts a type-36 request as api 122 when a network is available.
 * onSuccess fills the text views from the Gson-parsed FaBaoMsgBean, or toasts the server's desc
 * when ret is not 0. Tapping the number checks CALL_PHONE, then opens a confirm dialog whose dial
 * button starts the call.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.FaBaoMsgBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.ZaTuXiaoNaUtils;

public class FaBaoMsgActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_zatu)
    TextView tvZatu;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.tv_cesuan)
    TextView tvCesuan;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.linear_danwei)
    LinearLayout linearDanwei;
    @BindView(R.id.tv_privce)
    TextView tvPrivce;
    private MyAlertUtils alertUtils;
    private Context mContext;
    /**
     * msgId is the record id from the intent and is sent as outsource_id; userId is sent both as
     * approver and as user_id.
     */
    private long userId, unit_id, msgId;
    private SharedPreferences mSp;
    private String TAG = FaBaoMsgActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fa_bao_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0l);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0l);
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        Log.e(TAG,"=="+getIntent().getStringExtra("id"));
        // Read as a long; a missing extra, or one stored as another type, gives the default 0.
        msgId = getIntent().getLongExtra("id", 0l);
        //2.加载进度条
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
         initRequest();
    }

    /**
     * Closes the dialog and toasts the error; String.valueOf turns a null message into "null".
     */
    @Override
    public void onFailed(int whichApi, Throwable result) {
        super.onFailed(whichApi, result);
        Log.e(TAG, "faileResult==" + result);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Toast.makeText(mContext, String.valueOf(result.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int whichApi, Object result) {
        ResponseBody body = (ResponseBody) result;
        InputStream inputStream = body.byteStream();
        String page = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + page + "\nwhichApi==" + whichApi);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        // Only api 122 is handled here; the dialog has already been dismissed for any api.
        if (whichApi == 122) {
            if (!TextUtils.isEmpty(page.trim())) {
                Gson gson = new Gson();
                // The whole page maps onto FaBaoMsgBean, and every value shown comes from its
                // response part.
                FaBaoMsgBean mFaBaoMsgBean = gson.fromJson(page, FaBaoMsgBean.class);

                if (mFaBaoMsgBean.getResponse().getRet() == 0) {
                    // The location text joins province, city, district and address with no
                    // separator.
                    tvCity.setText(mFaBaoMsgBean.getResponse().getProject_province()+
                            mFaBaoMsgBean.getResponse().getProject_city()+
                            mFaBaoMsgBean.getResponse().getProject_district()+
                            mFaBaoMsgBean.getResponse().getProject_addr());
                    tvName.setText(mFaBaoMsgBean.getResponse().getName());
                    tvTel.setText(mFaBaoMsgBean.getResponse().getTel());
                    tvMsg.setText(mFaBaoMsgBean.getResponse().getDescription());
                    int constructionwaste_type=mFaBaoMsgBean.getResponse().getConstructionwaste_type();
                    // The numeric waste type is turned into display text by
                    // ZaTuXiaoNaUtils.getZatu.
                    tvZatu.setText(ZaTuXiaoNaUtils.getZatu(constructionwaste_type));
                    tvDate.setText(mFaBaoMsgBean.getResponse().getBegin_construction_datetime());
                    tvDateEnd.setText(mFaBaoMsgBean.getResponse().getEnd_construction_datetime());
                    tvGonggao.setText(mFaBaoMsgBean.getResponse().getTransaction_board());
                    int permitted_insource_type=mFaBaoMsgBean.getResponse().getPermitted_insource_type();
                    // Values 1, 2 and 3 map to the three labels; any other value leaves tvType
                    // with the text it already had.
                    if (permitted_insource_type ==2) {
                        tvType.setText("运输接包");
                    } else if (permitted_insource_type ==1) {
                        tvType.setText("施工接包");
                    } else if (permitted_insource_type ==3) {
                        tvType.setText("运输施工接包");
                    }
                    tvCesuan.setText(""+mFaBaoMsgBean.getResponse().getAmount());
                    String price_unit=mFaBaoMsgBean.getResponse().getPrice_unit();
                    // The price is first set without a unit, then overwritten with the unit
                    // appended when price_unit is not empty; for example, price 12 and unit t give
                    // "¥  12元/t".
                    tvPrivce.setText("¥  " + mFaBaoMsgBean.getResponse().getPrice());
                    if (!TextUtils.isEmpty(price_unit)) {
                        tvPrivce.setText("¥  " + mFaBaoMsgBean.getResponse().getPrice() + "元/" + price_unit);
                    }

                } else {
                    // A non-zero ret leaves the fields as laid out and only shows desc.
                    Toast.makeText(mContext, mFaBaoMsgBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @OnClick({R.id.relative_back, 2131297059, R.id.tv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_tel:
                // Without CALL_PHONE, this tap only requests the permission with request code 1
                // and opens no dialog. The check happens here because callIphone uses ACTION_CALL.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);

                }else{
                    if (tvTel != null) {
                        // The dialog shows whatever number is currently in tvTel, with an empty
                        // title.
                        showDropDialog("", tvTel.getText().toString());
                    }
                }
                break;
        }

    }
    /**
     * Builds req with session_id from enter_type preferences (0 if none), getRequestTime as time,
     * unit_id, the user id as approver and user_id, outsource_id and type 36, then posts it as api
     * 122.
     */
    public void initRequest() {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestObject = new JsonObject();
        long session_id = mSp.getLong("session_id", 0l);
        Log.e("session:", "发包详情：" + session_id);
        requestObject.addProperty("session_id", session_id);
        requestObject.addProperty("time", DateUtils.getRequestTime());
        requestObject.addProperty("unit_id", unit_id);
        requestObject.addProperty("approver", userId);
        requestObject.addProperty("user_id", userId);
        requestObject.addProperty("outsource_id", msgId);
        requestObject.addProperty("type", 36L);
        jsonObject.add("req", requestObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询订单详情jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // When offline no request is sent; the loading dialog is closed and a toast is shown.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(122, requestBodyObject);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * 提示手机号拨电框
     */
    private void showDropDialog(String title, final String tel) {
        final AlertDialog mVerificationDialog = new AlertDialog(this).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(tel);

        mVerificationDialog
                .setNegativeButton("取消", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
        mVerificationDialog
                .setPositiveButton("拨号", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog, then dials the number it showed.
                        mVerificationDialog.dismis();
                        callIphone(tel);
                    }
                });
        mVerificationDialog.show();
    }
    /**
     * 拨号
     */
    private void callIphone(String tel) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is checked before this dialog is shown.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }
}
