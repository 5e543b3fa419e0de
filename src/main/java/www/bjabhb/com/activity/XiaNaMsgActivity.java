/*
 * Shows one absorption site's details, fetched from the server by its id, and lets the user phone
 * the listed contact. initView reads the user, unit and session ids from preferences and the site
 * id and sub_type from the launching Intent, sets the title, then calls initRequest. initRequest
 * posts request 122 through the presenter, and the result comes back in onSuccess or onFailed,
 * which close the progress dialog and fill the text views. Tapping the phone number checks
 * CALL_PHONE before showDropDialog offers to call through callIphone.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.XiaoNaBean;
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

public class XiaNaMsgActivity extends BaseMvpActivity {
    private Context mContext; //上下文
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_zatu)
    TextView tvZatu;
    @BindView(R.id.tv_xiaona)
    TextView tvXiaona;
    @BindView(R.id.tv_csname)
    TextView tvCsname;
    @BindView(R.id.tv_hezhun_rongji)
    TextView tvHezhunRongji;
    @BindView(R.id.tv_use_rongji)
    TextView tvUseRongji;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_startime)
    TextView etStartime;
    @BindView(R.id.et_endtime)
    TextView etEndtime;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.linear_data)
    LinearLayout linearData;
    /**
     * Site id from the Intent, and the user and unit ids from preferences; each is 0 when absent.
     */
    private long  msgId,userId,unit_id;  //消纳场id及当前用户、单位id
    private MyAlertUtils alertUtils;
    private SharedPreferences mSp;
    private String TAG=XiaNaMsgActivity.class.getName();
    /**
     * Selects the page variant: 0 and 2 show linearData, 1 hides it, any other value keeps the
     * layout default and leaves the title unset.
     */
    private int sub_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and connects the @OnClick handler.
        ButterKnife.bind(this);
    }
    //绑定布局id
    @Override
    public int getLayoutId() {
        return R.layout.activity_xia_na_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext=this;
        // Both ids are stored as longs with a 0L default, so the cast to long unboxes and fails if
        // another type is saved under that key.
        userId= (long) SharedPrefrenceUtils.getObject(mContext,"userId",0L);
        unit_id= (long) SharedPrefrenceUtils.getObject(mContext,"unit_id",0L);
        // The session id comes from this separate preference file, not from SharedPrefrenceUtils.
        mSp=getSharedPreferences("enter_type",MODE_PRIVATE);
        //取出页面跳转传过来的id值和类型
        msgId = getIntent().getLongExtra("id",0);
        sub_type=getIntent().getIntExtra("sub_type",0);
        if (sub_type==0){
            toolbarTv.setText(getResources().getString(R.string.xiaona_list));
            linearData.setVisibility(View.VISIBLE);
        }else if (sub_type==1){
            toolbarTv.setText(getResources().getString(R.string.xiaona_zailiyong_list));
            linearData.setVisibility(View.GONE);
        }else if (sub_type==2){
            toolbarTv.setText(getResources().getString(R.string.xiaona_linshi_list));
            linearData.setVisibility(View.VISIBLE);
        }
        //提示框
        alertUtils = ProgressUtil.showAlertDialog(mContext,"");
        initRequest();
    }

    /**
     * Builds the body {"req": {session_id, time, unit_id, approver, user_id, absorptiveplace_id,
     * type}} and sends it only when a network is connected. Both approver and user_id carry the
     * current user id.
     */
    public void initRequest(){
        JsonObject jsonObject=new JsonObject();
        //req
        JsonObject requestObject=new JsonObject();
        long session_id=mSp.getLong("session_id",0);
        requestObject.addProperty("session_id",session_id);
        requestObject.addProperty("time", DateUtils.getRequestTime());
        requestObject.addProperty("unit_id",unit_id);
        requestObject.addProperty("approver",userId);
        requestObject.addProperty("user_id", (long)SharedPrefrenceUtils.getObject(XiaNaMsgActivity.this,"userId",0L));
        requestObject.addProperty("absorptiveplace_id",msgId);
        // The fixed type value goes in unchanged with every call.
        requestObject.addProperty("type",42L);
        jsonObject.add("req",requestObject);
        NetWorkRequestUtils netWorkRequestUtils=new NetWorkRequestUtils();
        RequestBody requestBody=netWorkRequestUtils.getRequestBodyObject(0,"",jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)){
            // 122 tags this call, and onSuccess and onFailed use it to tell which request
            // answered.
            mPresenter.getData(122,requestBody);
        }else {
            if (alertUtils!=null){
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int whichApi, Object object) {
        ResponseBody response = (ResponseBody) object;
        // Reads the whole response body into a string before anything else. A blank result is
        // skipped below with no message.
        String s = NetWorkRequestUtils.getJsonObject(response.byteStream());
        Log.e(TAG,"服务器返回登录值解析："+s+"\n"+"whichApi=="+whichApi);
            /*
             * 接口解析数据
             * */
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        if (whichApi==122){
            // Only a non-blank reply is parsed. A ret of 0 fills the page, and any other ret shows
            // the server's desc text as a toast.
            if (!TextUtils.isEmpty(s.trim())){
                XiaoNaBean xiaoNaBean=new Gson().fromJson(s,XiaoNaBean.class);
                if (xiaoNaBean.getResponse().getRet()==0){
                    tvZatu.setText(ZaTuXiaoNaUtils.getZatu(xiaoNaBean.getResponse().getAbsorptive_constructionwaste_type()));
                    tvXiaona.setText(ZaTuXiaoNaUtils.getXiaoNa(xiaoNaBean.getResponse().getAbsorptive_type()));
                    tvCsname.setText(xiaoNaBean.getResponse().getAbsorptive_name());
                    // The four address parts are joined with no separator, so province "A", city
                    // "B", district "C" and addr "D" show as "ABCD".
                    tvCity.setText(xiaoNaBean.getResponse().getProject_province()+xiaoNaBean.getResponse().getProject_city()+xiaoNaBean.getResponse().getProject_district()+xiaoNaBean.getResponse().getProject_addr());
                    // Appending "" turns the number into text. An int passed straight to setText
                    // would be read as a string resource id.
                    tvUseRongji.setText(xiaoNaBean.getResponse().getRemaining_capacity()+"");
                    tvHezhunRongji.setText(xiaoNaBean.getResponse().getCapacity()+"");
                    tvTel.setText(xiaoNaBean.getResponse().getTel());
                    tvName.setText(xiaoNaBean.getResponse().getName());
                    tvMsg.setText(xiaoNaBean.getResponse().getDescription());
                    etStartime.setText(xiaoNaBean.getResponse().getBegin_absorptive_datetime());
                    etEndtime.setText(xiaoNaBean.getResponse().getEnd_absorptive_datetime());
                    // For example, a price of 15 with unit "X" shows as "15元/X".
                    tvPrice.setText(xiaoNaBean.getResponse().getPrice()+"元"+"/"+xiaoNaBean.getResponse().getPrice_unit());
                }else {
                    Toast.makeText(mContext, xiaoNaBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void onFailed(int whichApi, Throwable e) {
        super.onFailed(whichApi, e);
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // toast.
        Toast.makeText(mContext, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }


    /*
    * 拨打电话控件
    * */
    private void showDropDialog(String title, final String tel) {
        final AlertDialog mVerificationDialog = new AlertDialog(this)
                .builder();
        mVerificationDialog.setTitle(title)
                .setMsg(tel)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
        mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                callIphone(tel);
            }
        });
        mVerificationDialog.show();

    }
    /**
     * ACTION_CALL dials at once without the dialer's confirm step. The CALL_PHONE check in
     * onViewClicked must come first.
     */
    private void callIphone(String tel){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.relative_back, R.id.toolbar_tv, R.id.tv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.toolbar_tv:
                // Taps on the title are consumed and do nothing.
                break;
            case R.id.tv_tel:
                // Permission is checked against the application context. When it is missing, this
                // tap only requests it with code 1, and the dialog opens only on a tap made while
                // the permission is already held.
                if (ActivityCompat.checkSelfPermission( MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    if (tvTel != null) {
                        // Dials whatever text the number view holds, which is empty if the site
                        // details have not loaded.
                        showDropDialog("", tvTel.getText().toString());
                    }
                }
                break;
        }
    }
}
