/*
 * Lists report records fetched from the server page by page. It supports pull-to-refresh and
 * load-more, and opens a detail screen for a tapped record. initView sets up the list and sends
 * the first request through select_report. onRefresh resets page to 1 and onLoadMoreRequested
 * advances it, and both then call that same method. The presenter's reply for request code 145
 * arrives in onSuccess, which replaces or extends dataList and toggles the empty label, while
 * onFailed and the offline branch undo a load-more page increment. When the detail screen returns
 * data carrying a position, onActivityResult drops that record from the list.
 */
package www.bjabhb.com.activity.mymessageactivity;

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
import www.bjabhb.com.activity.ReportMsgActivity;
import www.bjabhb.com.adapter.ReportAdapter;
import www.bjabhb.com.adapter.ReportManagerAdapter;
import www.bjabhb.com.bean.ReportBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.RecycleViewDivider;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Two item-click interfaces are implemented: ReportAdapter.OnItemClick opens the detail screen
 * with no extras, while the BaseQuickAdapter listener registered on the list adapter in initView
 * passes the record id and position.
 */
public class JuBaoManageActivity extends BaseMvpActivity implements ReportAdapter.OnItemClick, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener , BaseQuickAdapter.OnItemClickListener {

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
    private String TAG = JuBaoManageActivity.class.getName();
    private Context mContext;
    private long enterprise_type; //企业类型；
    private SharedPreferences mSp;
    private MyAlertUtils alertUtils;
    private long userId;
    private long unit_id;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private ReportManagerAdapter reportManagerAdapter;
    /**
     * Backing list handed to reportManagerAdapter; onSuccess clears it for page 1 and appends
     * later pages, and onActivityResult removes single items from it.
     */
    private List<ReportBean.ResponseBean.RecordsBean> dataList;
    private ReportAdapter adapter;
    /**
     * Sent as page_no; callers change it before each request, onSuccess overwrites it with the
     * server's page_no, and failures decrement it when above 1 so a retried load-more asks for the
     * same page.
     */
    private int page = 1;
    /**
     * Request code for the detail screen; onActivityResult compares against the literal 1, which
     * matches this initial value.
     */
    int code = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ju_bao_manage;
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // The response is cast to ResponseBody before the request code is checked, so every reply
        // reaching here must be a body.
        ResponseBody body = (ResponseBody) response;
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 145:
                //查询举报信息；
                InputStream inputStream = body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                // With an empty string nothing is parsed and the list and empty label stay as they
                // were, though the spinner has already been stopped.
                if (!TextUtils.isEmpty(jsonObject)) {
                    ReportBean reportBean = new Gson().fromJson(jsonObject, ReportBean.class);
                    // A ret of 0 means success; any other value shows the server's desc in a toast
                    // and leaves the list untouched.
                    if (reportBean.getResponse().getRet() == 0) {

                        List<ReportBean.ResponseBean.RecordsBean> records = reportBean.getResponse().getRecords();
                        // Taking the server's page_no keeps local paging in step with what was
                        // returned; a reply with page_no 1 clears earlier records before the new
                        // ones are added, so a refresh replaces the list.
                        page = reportBean.getResponse().getPage_no();
                        int page_total = reportBean.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page + page_total);
                        if (page == 1) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(records);
                        if (dataList != null) {
                            // The whole accumulated list is handed over, so the adapter redraws
                            // every row, not only the appended page.
                            reportManagerAdapter.setNewData(dataList);
                        }

                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // On the last page, e.g. page_no 3 with page_total 3, the adapter is told
                        // no more data exists and stops offering load-more.
                        if (page == page_total) {
                            reportManagerAdapter.loadMoreComplete();
                            reportManagerAdapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + reportBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }


    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // Only a load-more (page above 1) is rolled back: a failed request for page 3 sets page
        // back to 2, so the next load-more asks for 3 again, and the adapter shows its load-fail
        // state.
        if (requestCode == 145 && page > 1) {
            page--;
            reportManagerAdapter.loadMoreFail();
        }
        // The empty-string prefix turns a null message into the text "null" rather than passing
        // null to makeText.
        Toast.makeText(mContext, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Each result is cast from Object to long, which only works if the value is a Long, hence
        // the 0l defaults.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0l);//获取企业类型；
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0l);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0l);
        // The session id used in requests is read from this separate preferences file rather than
        // through SharedPrefrenceUtils.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeResources(R.color.toolbar);
        recycle.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.order_bg)));
        recycle.setLayoutManager(manager);

        // The adapter is built on this same list instance; onActivityResult relies on that by
        // removing from dataList and then calling notifyDataSetChanged.
        dataList = new ArrayList<>();
        if (dataList != null) {
            reportManagerAdapter = new ReportManagerAdapter(R.layout.item_report, dataList);
            recycle.setAdapter(reportManagerAdapter);
            reportManagerAdapter.setOnLoadMoreListener(this);
            reportManagerAdapter.setOnItemClickListener(this);

        }


        // The dialog is shown before the first request and is dismissed in onSuccess, onFailed,
        // or when there is no connection.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        // The first request uses page 1 from the field initializer.
        select_report();
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    public void onItemClick(int position) {
        // No report id or position is attached and startActivity is used, so this path never
        // reaches onActivityResult.
        Intent intent = new Intent(mContext, ReportMsgActivity.class);
        startActivity(intent);

    }


    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }

    /**
     * Sends the current page, at 20 records per page, wrapped under "req". Without a connection it
     * shows a toast, dismisses the dialog and rolls back a load-more page, and neither callback runs.
     */
    private void select_report() {
        JsonObject req = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 72);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        // The resulting body has the shape
        // {"req":{"session_id":…,"page_no":2,"number_per_page":20,…}} for a second page.
        req.add("req", jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询设备jsonObject1:" + req);
        RequestBody requestBodyObject = requestUtils.getRequestBodyObject(0, "", req);
        // Connectivity is checked only after the body is built; a sent request answers through
        // onSuccess or onFailed with code 145.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(145, requestBodyObject);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            if (page > 1) {
                page--;
                reportManagerAdapter.loadMoreFail();
            }
        }

    }

    @Override
    public void onRefresh() {//swipe
        // With page at 1, onSuccess clears dataList before adding the reply, so a pull replaces
        // the list instead of extending it.
        page = 1;
        select_report();
    }

    @Override
    public void onLoadMoreRequested() {//加载更多
        // Incremented before sending; if the request fails or there is no connection, onFailed or
        // select_report subtracts it again.
        page = page + 1;
        select_report();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ReportMsgActivity.class);

        // For a position outside dataList the detail screen still opens, just without extras.
        if (dataList != null && dataList.size() > position) {

            // The record's informant id goes under the key report_id, and the position is sent so
            // the detail screen can hand it back.
            intent.putExtra("report_id", dataList.get(position).getInformant_id());
            intent.putExtra("position", position);
        }

        // Started for a result with code (1) so onActivityResult can remove the handled record.
        startActivityForResult(intent, code);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent remove a record; a null Intent leaves the list
        // unchanged.
        if (requestCode == 1) {
            if (data != null) {
                int position = data.getIntExtra("position", -1);
                if (dataList != null && dataList.size() > position) {
                    // The record is dropped locally with a full notify, without reloading from the
                    // server.
                    dataList.remove(position);
                    reportManagerAdapter.notifyDataSetChanged();
                }
            }

        }
    }
}
