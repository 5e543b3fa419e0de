/*
 * Paged list of order records shown in one of two modes, chosen by the intent string extra "type":
 * "42" or "36". The mode sets the title, the request type code, the name of the id extra and JSON
 * key, the adapter layout, and the extra filter field. selectOrderList sends one page of 20 under
 * api id 124. onSuccess replaces the list on page 1 and appends on later pages, toggles the empty
 * view, and ends load-more on the last page. onFailed steps the page back. Pull-to-refresh
 * restarts at page 1, load-more moves forward one page, and only mode "42" opens a detail screen
 * on item tap.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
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

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.OrderAdapter;
import www.bjabhb.com.bean.OrderBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 订单处理 - 下单 发 消息机制
 */

public class OrderSendMsgActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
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

    /**
     * Value of the intent extra whose name is held in msgid; it is sent under that same key.
     */
    private int id;

    private Context mContext;
    private long enterprise_type;
    private long userId;
    private long unit_id;
    private SharedPreferences mSp;
    private Intent mIntent;
    /**
     * f_type is set from the intent; type, id, msgid and the adapter are assigned only in its "42"
     * and "36" branches.
     */
    private String f_type, TAG = OrderSendMsgActivity.class.getName();
    /**
     * The same list object is handed to the adapter and is filled in place on each reply.
     */
    private List<OrderBean.ResponseBean.RecordsBean> dataList;//数据总集合
    private OrderAdapter orderAdapter;
    /**
     * Page being requested: load-more advances it, each reply overwrites it with the server's
     * page_no, and a failed later page steps it back.
     */
    private int page = 1;
    private long type;
    private MyAlertUtils alertUtils;
    /**
     * Name of the JSON key for id, e.g. "outsource_id" in mode "36".
     */
    private String msgid;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        f_type = getIntent().getStringExtra("type");
        // Mode "42" uses type 94 and the absorptiveplace_id extra; mode "36" uses type 40 and the
        // outsource_id extra.
        if (f_type.equals("42")) {
            toolbarTv.setText(getResources().getText(R.string.title_order_fabao));
            type = 94;
            id = getIntent().getIntExtra("absorptiveplace_id", 0);
            msgid = "absorptiveplace_id";
        } else if (f_type.equals("36")) {
            toolbarTv.setText(getResources().getText(R.string.title_order_jiebao));
            id = getIntent().getIntExtra("outsource_id", 0);
            type = 40;
            msgid = "outsource_id";
        }
        Log.e(TAG, "type=" + f_type + "===" + getIntent().getStringExtra("type"));
        //刷新
        swipe.setOnRefreshListener(this);
        swipe.setColorScheme(R.color.toolbar);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        if (dataList != null) {
            //适配器
            if (f_type.equals("42")) {
                orderAdapter = new OrderAdapter(R.layout.item_order_list, dataList, "order_msg_xiaona_list");
            } else if (f_type.equals("36")) {
                orderAdapter = new OrderAdapter(R.layout.item_order_msg_list, dataList, "order_msg_list");
            }
            orderAdapter.setContext(mContext);
            recycle.setAdapter(orderAdapter);//加载
            //加载更多
            orderAdapter.setOnLoadMoreListener(this);
            //item监听
            orderAdapter.setOnItemClickListener(this);
        }

        // The first page is requested as soon as the screen is set up.
        selectOrderList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_send_msg;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void selectOrderList() {
        JsonObject json = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", type);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("number_per_page", 20);
        // The key varies by mode; in mode "36" this adds "outsource_id": id.
        jsonObject1.addProperty(msgid, id);
        // Mode "42" filters by unit_id, while mode "36" sends the current user id as "approver".
        if (f_type.equals("42")) {
            jsonObject1.addProperty("unit_id", unit_id);
        } else if (f_type.equals("36")) {
            jsonObject1.addProperty("approver", userId);
        }
        json.add("req", jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询jsonObject1:" + json);
        RequestBody body = requestUtils.getRequestBodyObject(0, "", json);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            //获取数据
            mPresenter.getData(124, body);
            // The dialog is stored so that either onSuccess or onFailed can dismiss it.
            alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中");
        } else
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int whichApi, Object response) {
        InputStream inputStream = ((ResponseBody) response).byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String msg = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + msg);
        if (alertUtils != null)
            alertUtils.dismiss();
        if (whichApi == 124) {
            // Stops the spinner after either a refresh or a load-more reply.
            if (swipe != null) {
                swipe.setRefreshing(false);//取消
            }
            Log.e(TAG, "page==" + msg);
            if (!TextUtils.isEmpty(msg)) {
                // A nonzero ret shows the server's desc and leaves the list as it was.
                OrderBean orderBean = new Gson().fromJson(msg, OrderBean.class);
                if (orderBean.getResponse().getRet() == 0) {
                    List<OrderBean.ResponseBean.RecordsBean> records = orderBean.getResponse().getRecords();
                    // The local page follows the server's page_no, so the next load-more asks for
                    // the page after it.
                    page = orderBean.getResponse().getPage_no();
                    int i = orderBean.getResponse().getPage_total();
                    Log.e(TAG, "page==" + page + i);
                    // On page 1 the list is cleared before appending, so a refresh replaces it;
                    // later pages are added to the end.
                    if (page == 1) {//第一页 刷新
                        if (dataList != null)
                            dataList.clear();
                    }
                    //添加数据
                    dataList.addAll(records);
                    if (dataList != null)
                        orderAdapter.setNewData(dataList);//刷新
                    // The empty view shows only when the merged list has no records.
                    if (dataList != null && dataList.size() > 0) {
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }

                    // With page_total 3, the reply for page 3 ends load-more, so no further page
                    // is requested.
                    if (page == i) {
                        orderAdapter.loadMoreComplete();//完成
                        orderAdapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(mContext, "获取失败：" + orderBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }

            }

        }
    }

    @Override
    public void onFailed(int whichApi, Throwable e) {
        super.onFailed(whichApi, e);
        if (alertUtils != null)
            alertUtils.dismiss();
        if (swipe != null) {
            swipe.setRefreshing(false);//取消
        }
        if (whichApi == 124) {
            Toast.makeText(mContext, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            // A failed later page is stepped back so the next load-more asks for it again, e.g.
            // page 3 fails, page becomes 2, and the next load-more requests 3; a failed first page
            // leaves page at 1.
            if (page > 1) {
                page--;
                orderAdapter.loadMoreFail();
            }
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Incremented before sending; a successful reply then replaces it with the server's
        // page_no.
        page++;
        selectOrderList();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess clear the list before adding the fresh records.
        page = 1;
        selectOrderList();
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only mode "42" starts OrderMsgActivity, passing the tapped record's outsource_id as
        // order_id and type as a long 36.
        mIntent = new Intent(mContext, OrderMsgActivity.class);
        if (f_type.equals("42")) {
            Log.e(TAG, "跳转详情页面==" + dataList.get(position).getOutsource_id());
            mIntent.putExtra("msg_type", "outsource_id");
            mIntent.putExtra("order_id", dataList.get(position).getOutsource_id());
            mIntent.putExtra("type", 36L);
            mIntent.putExtra("abmsg", "abmsg");
            startActivity(mIntent);
        }
    }
}
