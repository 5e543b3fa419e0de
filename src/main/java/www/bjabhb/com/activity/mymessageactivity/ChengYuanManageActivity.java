/*
 * Lets a user list, add and delete members for the unit id stored in shared preferences, in one of
 * two modes chosen by the "title" intent extra. The title "成员管理" selects request types 6, 7 and 8
 * with ids 101, 102 and 103, and any other title selects types 9, 10 and 11 with ids 104, 105 and
 * 106. initView reads the saved ids, sets up the list with a header form, then calls
 * select_chengyuan to load the records. Each request goes through mPresenter.getData with an id,
 * and onSuccess or onFailed branches on that id: an add re-queries, a query replaces the list, and
 * a delete removes the tapped row locally. Each sent request shows a progress dialog held in
 * alertUtils, which either callback dismisses.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.MemberAdapter;
import www.bjabhb.com.bean.MemberManagerBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Serves both as the list's item click listener, where tapping a row starts a delete, and as the
 * click listener of the header's add button.
 */
public class ChengYuanManageActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private String title;

    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;


    private Context mContext;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    private MemberAdapter memberAdapter;
    /**
     * These three ids are read from shared preferences in initView, default to 0 when absent, and
     * are sent in request bodies.
     */
    private long enterprise_type;
    private long userId;
    private long unit_id;

    /**
     * Preferences file "enter_type", read for session_id on every request, with 0 when the key is
     * missing.
     */
    private SharedPreferences mSp;
    /**
     * Rows currently shown; each successful query replaces this list and each successful delete
     * shortens it.
     */
    private List<MemberManagerBean.ResponseBean.RecordsBean> dataList;
    private EditText edtName;
    private EditText edtTel;
    private EditText edtCarId;
    private FilterUtils filterUtils;
    private TextView tv_add;
    /**
     * Index of the row tapped last; the delete success branch removes this index, so it must still
     * point at the same row when the reply arrives.
     */
    private int pisition;
    /**
     * Holds the most recent progress dialog; onSuccess and onFailed dismiss it before they branch
     * on the request id.
     */
    private MyAlertUtils alertUtils;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private String TAG = ChengYuanManageActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cheng_yuan_manage;
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 20; i++) {

        }
    }

    @Override
    protected void initView() {
        mContext = this;
        filterUtils = new FilterUtils();
        title = getIntent().getStringExtra("title");
        toolbarTv.setText("" + title);
        rlv.setLayoutManager(new LinearLayoutManager(this));


        // The casts unbox the stored objects, so each key must hold a Long; the Long default keeps
        // the unboxing valid when a key is missing.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", Long.valueOf(0));
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", Long.valueOf(0));
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", Long.valueOf(0));
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);

        dataList = new ArrayList<>();

        if (dataList != null) {
            memberAdapter = new MemberAdapter(R.layout.item_order_driver, dataList, mContext);
            // The header holds the add form; its three fields and its button are kept so onClick
            // can read them and onSuccess can clear them after an add.
            View headview = View.inflate(mContext, R.layout.member_head, null);
            edtName = headview.findViewById(R.id.et_name);
            edtTel = headview.findViewById(R.id.et_phone);
            edtCarId = headview.findViewById(R.id.et_card);
            tv_add = headview.findViewById(R.id.bt_zengjia);
            tv_add.setOnClickListener(this);
            //获取按钮显示的值
            String btn_msg = getIntent().getStringExtra("btn_msg");
            tv_add.setText("" + btn_msg);

            rlv.setAdapter(memberAdapter);

            memberAdapter.addHeaderView(headview);
            memberAdapter.setOnItemClickListener(this);
        }
        // Loads the list as soon as the views exist; title must already be set above, because
        // select_chengyuan compares it.
        select_chengyuan();
    }

    @Override
    public void onSuccess(int id, Object result) {
        String json = "";
        // result is cast to ResponseBody, so the presenter must deliver the raw body; its stream
        // is read once into a JSON string.
        ResponseBody body = (ResponseBody) result;
        InputStream inputStream = body.byteStream();

        Log.e(TAG, "inputStream:" + inputStream);

        json = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + json);

        // Closed before the switch so the dialog goes away whatever the reply holds.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }

        switch (id) {
            case 101:
            case 104:
                // Add reply: ret 0 clears the form and re-queries, so the new member's row comes
                // from the server; any other ret shows the server's desc, and a JSONException is
                // only printed, leaving the form filled.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(json);
                        JSONObject response = jsonObject1.getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret = response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                            edtName.setText("");
                            edtTel.setText("");
                            edtCarId.setText("");
                            select_chengyuan();

                        } else {
                            String desc = response.getString("desc");
                            Toast.makeText(mContext, "添加失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

            case 102:
            case 105:
                // Query reply: ret 0 puts the records in dataList and shows tvEmpty only when
                // there are none, so 3 records hide it while 0 or null records show it.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    // Gson maps the whole reply onto MemberManagerBean, and getResponse() is used
                    // without a check, so the reply must contain a response object.
                    MemberManagerBean memberManagerBean = gson.fromJson(json, MemberManagerBean.class);
                    if (memberManagerBean.getResponse().getRet() == 0) {
                        dataList = memberManagerBean.getResponse().getRecords();
                        if (dataList != null) {
                            memberAdapter.setNewData(dataList);
                        }

                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + memberManagerBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 103:
            case 106:
                // Delete reply: on ret 0 no re-query is sent; the row at pisition is removed from
                // dataList and the adapter is redrawn, and tvEmpty appears once the last row is
                // gone.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(json);
                        JSONObject response = jsonObject1.getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret = response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            if (dataList != null && dataList.size() > 0) {
                                dataList.remove(pisition);
                                memberAdapter.notifyDataSetChanged();
                                if (dataList.isEmpty()) {
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            String desc = response.getString("desc");
                            Toast.makeText(mContext, "删除失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

        }
    }

    @Override
    public void onFailed(int id, Throwable throwable) {
        // super runs first, then the dialog is closed and the error message shown; all six ids
        // produce the same toast.
        super.onFailed(id, throwable);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (id) {


            case 101:
            case 104:
                Toast.makeText(mContext, "请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;

            case 102:
            case 105:
                Toast.makeText(mContext, "请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 103:
            case 106:
                Toast.makeText(mContext, "请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;

        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击删除
        pisition = position;
        if (dataList != null && dataList.size() > 0) {
            showDropDialog("删除成员", "确认删除成员" + dataList.get(pisition).getName(), position);
        }

    }

    /**
     * Only the positive button sends a delete, and it reads tel and user_id from dataList at the
     * moment of confirming, not when the dialog opened.
     */
    public void showDropDialog(String title, String msg, int position) {
        AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVerificationDialog.dismis();

            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mVerificationDialog.dismis();
                //删除
                del_chengyuan(dataList.get(position).getTel(), dataList.get(position).getUser_id());

            }
        });

        mVerificationDialog.show();
    }


    @Override
    public void onClick(View view) {
        // Checks the header form in order and sends an add only when every check passes; each
        // failed check shows its own toast and stops there.
        String name = edtName.getText().toString().trim();
        String tel = edtTel.getText().toString().trim();
        String carId = edtCarId.getText().toString().trim();

        // After a non-empty check, the name goes on only when filterUtils.isFilters returns true.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (filterUtils.isFilters(mContext, name, "姓名")) {
            // Beyond being non-empty, the phone must be 11 digits whose first digit is 1 to 9, so
            // 12345678901 passes and 02345678901 fails.
            if (TextUtils.isEmpty(tel)) {
                Toast.makeText(mContext, "电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (filterUtils.isReg(mContext, tel, "电话号码", "^(^[1-9][0-9]{10})$")) {

                // The ID number is optional: when empty it skips the check and is sent as an empty
                // string; when given it must be 15 digits, or 17 digits followed by a digit, X or
                // x.
                if (!TextUtils.isEmpty(carId)) {
                    if (filterUtils.isReg(mContext, carId, "身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$")) {
                        add_chengyuan(name, tel, carId);
                    }
                } else {
                    add_chengyuan(name, tel, carId);
                }
            }

        }
    }

    /**
     * Wired to the back button by the view binding; finishing closes this screen.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back://返回
                finish();
                break;
        }
    }

    /**
     * 查询现场成员 成员管理
     */
    private void select_chengyuan() {
        // Wraps the fields in a "req" object; only the type and the request id differ between the
        // two modes.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // session_id is read again from mSp on every request, so a value saved later is picked up.
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        // title.equals throws a NullPointerException if the activity was started without a "title"
        // extra.
        if (title.equals("成员管理")) {
            jsonObject1.addProperty("type", 7L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "查询成员");

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            // Without a connection only a toast appears and no dialog opens, so no callback is
            // awaited.
            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                // Id 102 routes the reply to the query branch of onSuccess.
                mPresenter.getData(102, requestBodyObject);
                alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        } else {
            jsonObject1.addProperty("type", 10L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "查询现场成员");

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                // Id 105 routes the reply to the same query branch as 102.
                mPresenter.getData(105, requestBodyObject);
                alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * 添加联系人
     *
     * @param name
     * @param tel
     * @param carId
     */
    private void add_chengyuan(String name, String tel, String carId) {
        Log.e(TAG, "新增");

        // passwd is the last six characters of tel when tel is longer than six, so 12345678901
        // gives 678901; a tel of six or fewer characters is used whole.
        String passwd = tel;
        if (!TextUtils.isEmpty(tel)) {
            if (tel.length() > 6) {
                passwd = tel.substring(tel.length() - 6, tel.length());
            }
        }

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("enterprise_type", enterprise_type);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("name", name);
        jsonObject1.addProperty("tel", tel);
        jsonObject1.addProperty("passwd", passwd);
        jsonObject1.addProperty("unit_id", unit_id);
        // idcard_no is an empty string when the form's ID field was left blank.
        jsonObject1.addProperty("idcard_no", carId);

        if (title.equals("成员管理")) {
            jsonObject1.addProperty("type", 6L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "添加成员----" + NetworkUtils.isNetworkConnected(mContext));

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                // Id 101 routes the reply to the add branch, which re-queries with 102 on success.
                mPresenter.getData(101, requestBodyObject);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        } else {
            jsonObject1.addProperty("type", 9L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "添加现场成员----" + NetworkUtils.isNetworkConnected(mContext));

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                // Id 104 routes the reply to the add branch, which re-queries with 105 on success.
                mPresenter.getData(104, requestBodyObject);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * 删除联系人
     *
     * @param tel
     * @param delete_user_id
     */
    private void del_chengyuan(String tel, long delete_user_id) {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // The body carries both the caller's own user_id and the target row's delete_user_id and
        // tel.
        long session_id = mSp.getLong("session_id", 0);

        jsonObject1.addProperty("session_id", session_id);
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("delete_user_id", delete_user_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("tel", tel);
        if (title.equals("成员管理")) {
            jsonObject1.addProperty("type", 8L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "删除现场成员");

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                // Id 103 routes the reply to the delete branch, which removes the row at pisition.
                mPresenter.getData(103, requestBodyObject);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        } else {
            jsonObject1.addProperty("type", 11L);
            jsonObject.add("req", jsonObject1);

            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();

            Log.e(TAG, "删除成员");

            RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

            boolean hasConnect = NetworkUtils.isNetworkConnected(mContext);
            if (hasConnect) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                // Id 106 routes the reply to the same delete branch as 103.
                mPresenter.getData(106, requestBodyObject);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }


    }


}
