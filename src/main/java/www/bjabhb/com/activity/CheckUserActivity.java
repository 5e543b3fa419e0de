/*
 * Loads a paged list of records awaiting approval from the server and lets the user approve one at
 * a time. selectUser sends request code 139 and checkUser sends code 140 through mPresenter, and
 * both answers come back to onSuccess or onFailed, which branch on that code. Paging state lives
 * in page and dataList, and swipe-to-refresh and load-more both adjust page before calling
 * selectUser. An approval goes through the confirm dialog, records the row in mPosition, and
 * removes that row when the server answers with ret 0.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import www.bjabhb.com.adapter.CheckUserAdapter;
import www.bjabhb.com.bean.CheckUserBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 未审核用户数据
 */
public class CheckUserActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    private String TAG = CheckUserActivity.class.getName();
    /**
     * The same list instance is handed to the adapter, so changes here show after a notify or
     * setNewData call.
     */
    private List<CheckUserBean.ResponseBean.RecordsBean> dataList;
    private CheckUserAdapter adapter;
    /**
     * Set to 1 on refresh and incremented on load-more. On success it is overwritten by the
     * server's page_no, and a failed load-more decrements it.
     */
    private int page = 1;//第一页数据
    private long unit_id;
    /**
     * Sent as both approver_id and user_id in every request.
     */
    private long userId;
    /**
     * Loading dialog shown at init and before an approval, and dismissed in onSuccess, onFailed or
     * when there is no network.
     */
    private MyAlertUtils alertUtils;
    /**
     * Row chosen for approval, read later when the code 140 response arrives.
     */
    private int mPosition;
    private Context mContext;
    /**
     * Separate preferences file from which session_id is read fresh for each request.
     */
    private SharedPreferences mSp;
    private long enterprise_type;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // The stored value is cast to long, which unboxes it and throws ClassCastException if the
        // stored object is not a Long.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        //设置刷新时动画的颜色
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        //构建布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //指定布局管理器为线性布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //添加布局管理器
        recycle.setLayoutManager(manager);
        dataList = new ArrayList<>();
        //加载框
        alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中");

        if (dataList != null) {
            //设置适配器
            adapter = new CheckUserAdapter(R.layout.item_checkuser, dataList);
            recycle.setAdapter(adapter);

            //点击事件
            adapter.setOnItemClickListener(this);
            //点击事件
            adapter.setOnItemChildClickListener(this);
        }

        //调用接口，查询注册用户
        selectUser();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_user;
    }

    @Override
    public void onSuccess(int i, Object o) {
        // Both request codes deliver a raw ResponseBody that is read as a stream.
        ResponseBody body = (ResponseBody) o;
        //关闭对话框
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (i) {
            case 139:
                //关闭刷新
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                InputStream inputStream = body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                // The stream is turned into a JSON string, and an empty result skips all handling.
                String body_String1 = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器返回登录值解析：" + body_String1);
                if (!TextUtils.isEmpty(body_String1)) {
                    CheckUserBean checkUserBean = new Gson().fromJson(body_String1, CheckUserBean.class);
                    // ret 0 means success, and any other value shows the server's desc.
                    int ret = checkUserBean.getResponse().getRet();
                    if (ret == 0) {
                        //查看当前页
                        page = checkUserBean.getResponse().getPage_no();
                        //获取总页数
                        int page_total = checkUserBean.getResponse().getPage_total();
                        //获取数据
                        List<CheckUserBean.ResponseBean.RecordsBean> records = checkUserBean.getResponse().getRecords();
                        Log.e(TAG, "page==" + page + page_total);
                        // Page 1 replaces the list and later pages append. For example, ten
                        // records on page 1 then ten on page 2 give 20 rows.
                        if (page == 1) {
                            //清除数据
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        //添加数据
                        dataList.addAll(records);
                        if (dataList != null) {
                            adapter.setNewData(dataList);
                        }
                        //隐藏显示
                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // When the last page arrives, for example page 3 of 3, the adapter stops
                        // asking for more, so onLoadMoreRequested is not called again.
                        if (page == page_total) {//全部加载完成
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + checkUserBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // Approval result, parsed with org.json and reading only response.ret and
            // response.desc.
            case 140:

                InputStream inputStream1 = body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream1);
                String body_String = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "服务器返回登录值解析：" + body_String);
                if (!TextUtils.isEmpty(body_String)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body_String);
                        JSONObject response = jsonObject.getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret = response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "审核成功", Toast.LENGTH_SHORT).show();
                            if (dataList != null && dataList.size() > 0) {
                                // Removes the row saved at the child click, since the response
                                // carries no row index.
                                dataList.remove(mPosition);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // getString throws JSONException if desc is absent, and that is caught
                            // and printed below.
                            String desc = response.getString("desc");
                            Toast.makeText(mContext, "审核失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    @Override
    public void onFailed(int i, Throwable throwable) {
        super.onFailed(i, throwable);
        //关闭刷新
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        //关闭对话框
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Toast.makeText(mContext, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        // Only a failed later page is rolled back. For example, a failed request for page 3 sets
        // page back to 2, and loadMoreFail lets the next load-more ask for 3 again. A failed page
        // 1 keeps page at 1.
        if (i == 139 && page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }


    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

    @Override//刷新
    public void onRefresh() {
        // Resetting to 1 makes the coming response clear the list before adding.
        page = 1;
        //调用接口，查询注册用户
        selectUser();
    }

    @Override//item点击事件
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Toast.makeText(mContext, "暂无详情", Toast.LENGTH_SHORT).show();
    }

    @Override//item内部点击事件
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved so the code 140 response knows which row to drop.
        mPosition = position;
        showDropDialog("提交审核", "确认提交审核通过", position);
    }

    //调用接口，查询未审核公司
    private void selectUser() {
        // The body has the form {"req":{...}}, with session, time, unit and user fields inside
        // req.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        // Falls back to 0 when no session_id has been stored.
        long session_id = mSp.getLong("session_id", 0L);
        jsonObject1.addProperty("session_id", session_id);
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver_id", userId);
        jsonObject1.addProperty("user_id", userId);
        // The list query sends type 64 and the approval in checkUser sends 66. Both values are
        // sent exactly as written.
        jsonObject1.addProperty("type", 64L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询注册jsonObject1:" + jsonObject);
        RequestBody requestBodyObject1 = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        //请求网络
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Code 139 sends the response to the list branch of onSuccess.
            mPresenter.getData(139, requestBodyObject1);
        } else {
            // Without a network nothing is sent, so the dialog is closed here instead of in
            // onSuccess.
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    //审核
    private void checkUser(int unitId) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        long session_id = mSp.getLong("session_id", 0L);
        jsonObject1.addProperty("session_id", session_id);
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        // Uses the selected record's unit_id, not the unit_id read from preferences.
        jsonObject1.addProperty("unit_id", unitId);
        jsonObject1.addProperty("approver_id", userId);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 66L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "审核jsonObject1:" + jsonObject);
        RequestBody requestBodyObject1 = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        //请求网络
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Code 140 sends the response to the approval branch of onSuccess.
            mPresenter.getData(140, requestBodyObject1);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }


    //审核
    public void showDropDialog(String title, String msg, int position) {
        AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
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
                // The bounds check guards against the list having shrunk after the dialog opened,
                // for example through a refresh.
                if (dataList != null && position < dataList.size()) {
                    // Replaces the stored loading dialog so that onSuccess or onFailed closes this
                    // one.
                    alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                    int unitId = dataList.get(position).getUnit_id();
                    checkUser(unitId);
                }
            }
        });
        mVerificationDialog.show();
    }

    @Override //加载更多
    public void onLoadMoreRequested() {
        // Incremented before the request. onFailed undoes it, and a successful response resets it
        // from page_no.
        page++;
        selectUser();
    }
}
