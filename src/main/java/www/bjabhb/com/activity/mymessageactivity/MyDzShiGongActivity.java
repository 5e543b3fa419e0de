/*
 * Lists records for the signed-in user and unit page by page, with pull-to-refresh, 20 per page,
 * and opens a detail screen for a tapped row. initView loads ids from the "enter_type" preferences
 * and builds the adapter on sendDataList. initData posts the current page to the presenter under
 * request code 1, and onSuccess handles the reply. The page field is shared: refresh sets it to 1,
 * load-more raises it, and each reply overwrites it with the server's page number.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import www.bjabhb.com.adapter.MyDzFaBaoAdapter;
import www.bjabhb.com.bean.databean.MyDzFaBaoBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 * 类描述：订单施工接包电子列表
 */

public class MyDzShiGongActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "MyDzShiGongActivity";
    private Context mContext;
    private SharedPreferences mSp;

    /**
     * Only logged; unit_id and userId are the ids sent with each request.
     */
    private long enterprise_type;
    private long unit_id;
    private long userId;

    /**
     * Next page to request; begins at 1 and is overwritten by the page_no of every parsed reply.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter; emptied when a reply is for page 1, extended by any later page.
     */
    private ArrayList<MyDzFaBaoBean.ResponseBean.RecordsBean> sendDataList;
    private LinearLayoutManager manager;
    private MyDzFaBaoAdapter adapter;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView sendRlv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dz_shi_gong;
    }

    @Override
    protected void initView() {
        mContext = this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0); //用户的user_id
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);

        //给刷新器添加监听
        refreshlayout.setOnRefreshListener(this);
        //给刷新器设置前景色
        refreshlayout.setColorScheme(R.color.toolbar);

        // Order matters: list, then adapter around it, then the load-more listener on that
        // adapter.
        sendDataList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        sendRlv.setLayoutManager(manager);
        adapter = new MyDzFaBaoAdapter(R.layout.my_dz_list_item, sendDataList, mContext);
        sendRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onSuccess(int data, Object object) {
        // Code 1 matches the value initData uses; the spinner is stopped before parsing so a
        // failed parse still clears it.
        if (data == 1) {
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            InputStream inputStream = ((ResponseBody) object).byteStream();
            String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
            Log.e(TAG, "服务器订单施工接包电子列表解析：" + jsonObject + "\ninputStream:" + inputStream);
            MyDzFaBaoBean bean = new Gson().fromJson(jsonObject, MyDzFaBaoBean.class);
            if (bean != null) {
                // Syncing page to the reply means a load-more after page_no 4 requests page 5,
                // whatever the local counter held before.
                page = bean.getResponse().getPage_no();
                int page_total = bean.getResponse().getPage_total();
                List<MyDzFaBaoBean.ResponseBean.RecordsBean> tasks = bean.getResponse().getRecords();
                // A page 1 reply replaces the rows; any other page adds to the rows already
                // listed.
                if (page == 1) {
                    if (sendDataList != null) {
                        sendDataList.clear();
                    }
                }
                sendDataList.addAll(tasks);
                if (sendDataList != null) {
                    adapter.setNewData(sendDataList);
                }
                if (sendDataList != null && sendDataList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // Load-more is closed only when the reply's page equals page_total, e.g. page 5 of
                // 5, so no further page is requested.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                // When Gson yields null the current rows stay and a failure toast appears.
                Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raises the page first, so after page 1 this requests page 2.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next reply clear the list before adding rows.
        page = 1;
        initData();
    }

    /**
     * session_id is fetched from preferences on each request; type is fixed and sub_type is 4
     * here, the same value the item click passes on.
     */
    @Override
    public void initData() {
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("type", 95);
        jsonObject.addProperty("sub_type", 4);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("page_no", page);
        jsonObject.addProperty("number_per_page", 20);
        jsonObject1.add("req", jsonObject);
        // the request carries the session id, so only the page is logged
        Log.e(TAG, "jsonObject1: page_no=" + page);
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(1, requestBodyObject);
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转
                Intent intent = new Intent(MyDzShiGongActivity.this, MyDzDetailsActivity.class);
                // Looks up the tapped record in the adapter's live data, so the position lines up
                // with the rows on screen.
                List data = adapter.getData();
                intent.putExtra("outsource_id", ((MyDzFaBaoBean.ResponseBean.RecordsBean) data.get(position)).getOutsource_id());
                intent.putExtra("sub_type", 4);
                intent.putExtra("absorptiveplace_id", ((MyDzFaBaoBean.ResponseBean.RecordsBean) data.get(position)).getAbsorptiveplace_id());
                startActivity(intent);
            }
        });
    }
}
