/*
 * Shows a paged, pull-to-refresh list of records fetched with request type 95 and sub_type 3, and
 * opens a details screen for a tapped row. initView reads the user and unit ids from the
 * "enter_type" preferences and wires the RecyclerView, adapter and listeners. onRefresh and
 * onLoadMoreRequested set the page counter and call initData, which posts the request through
 * mPresenter. onSuccess parses the reply, replaces or extends sendDataList, and updates the empty
 * view and load-more state. The page field is shared by all of them: it is sent as page_no and
 * then overwritten with the page_no the server returns.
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

public class MyDzXiaoNaActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MyDzXiaoNaActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView sendRlv;
    /**
     * Set in initView from the "enter_type" preferences, defaulting to 0 when a key is missing;
     * userId and unit_id go into every request built by initData.
     */
    private long enterprise_type;
    private long userId;
    private long unit_id;
    @BindView(R.id.swipe)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private LinearLayoutManager manager;
    private MyDzFaBaoAdapter adapter;
    /**
     * Kept after initView because initData reads session_id from it on every call, so initView has
     * to run before initData.
     */
    private SharedPreferences mSp;
    private Context mContext;
    /**
     * Starts at 1, is reset to 1 by onRefresh, is incremented by onLoadMoreRequested, and is
     * replaced by the server's page_no in onSuccess.
     */
    private int page = 1;
    /**
     * This same list instance is handed to the adapter, so rows are cleared and added here and
     * then pushed to the adapter with setNewData.
     */
    private ArrayList<MyDzFaBaoBean.ResponseBean.RecordsBean> sendDataList;

    @Override
    protected void initView() {
        mContext = this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        long status = mSp.getLong("status", 0);
        //我的信息里的数据接受
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);
        // The activity itself answers pull-to-refresh through onRefresh and the adapter's
        // load-more callback through onLoadMoreRequested.
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        sendDataList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        sendRlv.setLayoutManager(manager);
        // The adapter is created here and initListener dereferences it, so initListener depends on
        // initView having run first.
        adapter = new MyDzFaBaoAdapter(R.layout.my_dz_list_item, sendDataList, mContext);
        sendRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onSuccess(int code, Object response) {
        // Only results tagged 1, the code initData passes to getData, are handled; any other code
        // is ignored.
        if (code ==1){
            // Stops the pull-to-refresh spinner whether the call came from a refresh or from a
            // load-more.
            if (null != refreshlayout) {
                refreshlayout.setRefreshing(false);
            }
            // The response arrives as a raw OkHttp body, and its stream is read into a JSON string
            // before Gson maps it onto MyDzFaBaoBean.
            ResponseBody body = (ResponseBody) response;
            InputStream inputStream = body.byteStream();
            String resultdata = NetWorkRequestUtils.getJsonObject(inputStream);
            Log.e(TAG, "服务器订单消纳电子列表解析：" + resultdata + "\n" + "inputStream:" + inputStream);
            MyDzFaBaoBean myDzFaBaoBean = new Gson().fromJson(resultdata, MyDzFaBaoBean.class);
            // Gson yields null for an empty reply, and that case goes to the toast branch below.
            if (myDzFaBaoBean != null) {
                // The counter follows the page the server says it returned, not just the page that
                // was requested.
                page = myDzFaBaoBean.getResponse().getPage_no();
                int page_total = myDzFaBaoBean.getResponse().getPage_total();

                List<MyDzFaBaoBean.ResponseBean.RecordsBean> records = myDzFaBaoBean.getResponse().getRecords();
                // A first page clears earlier rows, so a refresh replaces the list, while later
                // pages are appended. Example: a refresh returns page 1 with 20 rows, and a
                // load-more then appends page 2 for 40 rows in total.
                if (page == 1) {
                    if (null != sendDataList) {
                        sendDataList.clear();
                    }
                }
                sendDataList.addAll(records);
                if (null != sendDataList) {
                    adapter.setNewData(sendDataList);
                }
                // The empty-state text is shown only when no rows remain after the merge.
                if (sendDataList != null && sendDataList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // Example: with page_total 3, the replies for pages 1 and 2 leave load-more
                // active, and the reply for page 3 marks loading as ended so the adapter stops
                // asking for more pages.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before building the request, because initData sends the
        // current value of page.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so that onSuccess clears the list when the reply arrives.
        page = 1;
        initData();
    }

    @Override
    public void initData() {
        // The body has the shape {"req": {...}}, asks for 20 rows per page and takes page_no from
        // the page field; session_id is read from the preferences on each call.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 95);//消纳
        jsonObject1.addProperty("sub_type", 3);//电子
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject.add("req", jsonObject1);
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject);
        // 1 is the code that onSuccess checks for.
        mPresenter.getData(1, requestBodyObject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dz_xiao_na;
    }

    @Override
    protected void initListener() {
        // Reads the row from the adapter passed to the callback and forwards its outsource_id and
        // absorptiveplace_id to MyDzDetailsActivity, together with sub_type 3 to match the list's
        // own request.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(MyDzXiaoNaActivity.this, MyDzDetailsActivity.class);
                List<MyDzFaBaoBean.ResponseBean.RecordsBean> data = adapter.getData();
                intent.putExtra("outsource_id", data.get(position).getOutsource_id());
                intent.putExtra("sub_type", 3);
                intent.putExtra("absorptiveplace_id", data.get(position).getAbsorptiveplace_id());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

}
