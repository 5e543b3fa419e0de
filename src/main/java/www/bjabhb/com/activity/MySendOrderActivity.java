/*
 * Shows a paged list of orders fetched from the server and opens a detail screen for a tapped
 * order. initView reads the intent extras and stored ids, wires the swipe refresh and adapter,
 * then asks for page 1. Pull-to-refresh resets the page to 1 and load-more raises it; both go
 * through selectOrder, which posts through the presenter under API id 121. onSuccess and onFailed
 * share the page field and dataList with the adapter: success adopts the server's page number,
 * replaces the rows on page 1 and appends them otherwise, while failure rolls back a load-more
 * increment. The caller's title decides which id and type go to the detail screen.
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
 * 我 发出的订单
 */
public class MySendOrderActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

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
     * Labels the toolbar and is compared with string resources in selectOrder and onItemClick, so
     * the caller must pass a "title" extra or those equals calls throw.
     */
    private String title;
    private Context mContext;
    /**
     * Preferences file "enter_type", read only for session_id, with 0 as the default when the key
     * is absent.
     */
    private SharedPreferences mSp;
    private String flag;
    /**
     * One-based number of the page to request; onSuccess overwrites it with the server's page_no.
     */
    private int page = 1;
    private MyAlertUtils alertUtils;
    /**
     * The same list instance is handed to the adapter, so adapter positions index straight into it
     * in onItemClick.
     */
    private List<OrderBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private Intent mIntent;
    private int mPosition;
    private long authotity;
    private long enterprise_type;
    private long userId;
    private long unit_id;
    private long type;
    private String TAG = MySendOrderActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_send_order;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        title = getIntent().getStringExtra("title");
        type = getIntent().getLongExtra("type", 0);
        flag = getIntent().getStringExtra("flag");
        toolbarTv.setText(title);
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);

        // Each cast to long needs the stored value to be a Long; 0l is passed as the default.
        authotity = (long) SharedPrefrenceUtils.getObject(mContext, "authority", 0l);
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0l);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0l);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0l);

        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(manager);
        if (dataList != null) {
            // The adapter is built around dataList itself rather than a copy, and flag goes to it
            // unchanged.
            orderAdapter = new OrderAdapter(R.layout.item_order_list, dataList, flag);
            recycle.setAdapter(orderAdapter);
            orderAdapter.setOnItemClickListener(this);
            orderAdapter.setOnLoadMoreListener(this);
        }
        // 加载框
        alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中");
        // The first load requests page 1 because of the field's initial value.
        selectOrder();
    }

    private void selectOrder() {
        JsonObject jsonObject = new JsonObject();
        JsonObject reqJsonObject = new JsonObject();
        reqJsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        reqJsonObject.addProperty("time", DateUtils.getRequestTime());
        reqJsonObject.addProperty("unit_id", unit_id);
        reqJsonObject.addProperty("approver", userId);
        reqJsonObject.addProperty("user_id", userId);
        if (title.equals(getString(R.string.order_send_title))) {
            reqJsonObject.addProperty("type", 29L);
        } else {
            reqJsonObject.addProperty("type", 34L);
        }
        reqJsonObject.addProperty("type", type);
        // Pages hold 20 rows, so page_no 3 asks for records 41 to 60.
        reqJsonObject.addProperty("page_no", page);
        reqJsonObject.addProperty("number_per_page", 20);
        jsonObject.add("req", reqJsonObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询jsonObject1:" + jsonObject);
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // Without a connection no request is made, so neither onSuccess nor onFailed runs for this
        // call.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // 121 ties this request to the matching branches in onSuccess and onFailed.
            mPresenter.getData(121, requestBody);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int whichApi, Object result) {
        // The presenter's result must be an OkHttp ResponseBody for this cast to succeed.
        InputStream inputStream = ((ResponseBody) result).byteStream();
        String json = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + json + "\nwhichApi==" + whichApi);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (whichApi == 121) {
            // The null check covers callbacks arriving after the bound views have been cleared.
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            Log.e(TAG, "page==" + page);
            if (!TextUtils.isEmpty(json)) {
                OrderBean orderBean = new Gson().fromJson(json, OrderBean.class);
                if (orderBean.getResponse().getRet() == 0) {
                    List<OrderBean.ResponseBean.RecordsBean> records = orderBean.getResponse().getRecords();
                    // Taking the server's page_no keeps the local counter in step with what was
                    // actually returned.
                    page = orderBean.getResponse().getPage_no();
                    int page_total = orderBean.getResponse().getPage_total();
                    Log.e(TAG, "page==" + page + "" + page_total);
                    // Page 1 means a first load or a refresh, so the old rows are dropped; later
                    // pages append, e.g. 20 rows plus a page-2 reply of 20 rows gives 40.
                    if (page == 1) {
                        if (dataList != null) {
                            dataList.clear();
                        }
                    }
                    dataList.addAll(records);
                    if (dataList != null) {
                        // dataList is already the adapter's list, so this call mainly makes the
                        // adapter redraw it.
                        orderAdapter.setNewData(dataList);
                    }
                    if (dataList != null && dataList.size() > 0) {
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    // On the last page, e.g. page_no 3 with page_total 3, the adapter is told no
                    // more data remains, which stops further load-more requests.
                    if (page == page_total) {
                        orderAdapter.loadMoreComplete();
                        orderAdapter.loadMoreEnd();
                    }
                } else {
                    // When ret is not 0 the list is left unchanged and the server's desc text is
                    // shown.
                    Toast.makeText(mContext, "获取失败：" + orderBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onFailed(int whichApi, Throwable e) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        if (whichApi == 121) {
            // Only load-more requests are rolled back: a failed page 3 puts page back to 2, so the
            // next load-more asks for page 3 again.
            if (page > 1) {
                page -= 1;
                orderAdapter.loadMoreFail();
            }
            Toast.makeText(mContext, "请求失败：" + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The rows come back through onSuccess, which appends them because page is now above 1.
        page += 1;
        selectOrder();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess clear the list before adding the fresh rows.
        page = 1;
        selectOrder();
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mIntent = new Intent(mContext, OrderMsgActivity.class);
        // The title picks the id field, msg_type and type sent to OrderMsgActivity; the last
        // branch also sends the outsource id, and position indexes dataList.
        if (title.equals(getString(R.string.order_send_title))) {
            mIntent.putExtra("msg_type", "outsource_id");
            mIntent.putExtra("order_id", dataList.get(position).getOutsource_id());
            mIntent.putExtra("type", 36L);
        } else if (title.equals(getString(R.string.order_jiebao_title))) {
            mIntent.putExtra("msg_type", "insource_id");
            mIntent.putExtra("order_id", dataList.get(position).getInsource_id());
            mIntent.putExtra("type", 37L);
        } else {
            mIntent.putExtra("msg_type", "absorptiveplace_id");
            mIntent.putExtra("order_id", dataList.get(position).getAbsorptiveplace_id());
            mIntent.putExtra("outsource_id", dataList.get(position).getOutsource_id());
            mIntent.putExtra("type", 42L);
        }
        startActivity(mIntent);
    }
}
