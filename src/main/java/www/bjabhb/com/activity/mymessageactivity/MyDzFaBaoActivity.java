/*
 * Shows a paged list of records for the current user and unit, fetched through the presenter, with
 * pull-to-refresh and load-more. initView reads the ids from the "enter_type" preferences and
 * attaches the adapter to sendDataList. initData builds a JSON request from those ids and the
 * current page. onSuccess parses the reply, replaces or appends records by page number, and
 * toggles the empty text. The page field is shared: onRefresh resets it to 1, onLoadMoreRequested
 * advances it, and each response overwrites it with the server's page number. Tapping an item
 * opens MyDzDetailsActivity with that record's ids.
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
 * 服务器订单列表
 */

public class MyDzFaBaoActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MyDzFaBaoActivity";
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
    /**
     * Ids read from preferences in initView and sent with each request; each defaults to 0 when
     * the key is absent.
     */
    private long unit_id;
    private long enterprise_type;
    private long userId;
    private Context mContext;
    /**
     * One-based page to request next; starting at 1 makes the first request fetch the first page.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared on page 1 and appended to on later
     * pages.
     */
    private ArrayList<MyDzFaBaoBean.ResponseBean.RecordsBean> sendDataList;
    private SharedPreferences mSp;
    private MyDzFaBaoAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    protected void initView() {
        mContext = this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Mode 0 is Context.MODE_PRIVATE. The object is kept because initData reads session_id
        // from it on every request.
        mSp = getSharedPreferences("enter_type", 0);
        mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);

        unit_id = mSp.getLong("unit_id", 0);

        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        sendDataList = new ArrayList<>();

        manager = new LinearLayoutManager(this);
        sendRlv.setLayoutManager(manager);
        // The adapter is built over sendDataList, so rows added to that list show once setNewData
        // is called.
        adapter = new MyDzFaBaoAdapter(R.layout.my_dz_list_item, sendDataList, mContext);
        sendRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onSuccess(int code, Object o) {
        // Only replies tagged 1, the code initData passes to the presenter, are handled; other
        // codes are ignored.
        if (code == 1) {
            if (refreshlayout != null) {
                // Stops the refresh spinner after a refresh or a load-more alike.
                refreshlayout.setRefreshing(false);
            }
            // Reads the raw response stream into a JSON string, so o must be an okhttp
            // ResponseBody.
            String str = NetWorkRequestUtils.getJsonObject(((ResponseBody) o).byteStream());
            Log.e(TAG, "服务器订单发包电子列表解析：" + str);
            MyDzFaBaoBean bean = new Gson().fromJson(str, MyDzFaBaoBean.class);
            if (bean != null) {
                // The server's page number replaces the local counter, so the value incremented by
                // load-more is set to the page the server actually returned.
                page = bean.getResponse().getPage_no();
                int page_total = bean.getResponse().getPage_total();
                List<MyDzFaBaoBean.ResponseBean.RecordsBean> records = bean.getResponse().getRecords();
                // Page 1 means a fresh load or a refresh, so old rows are dropped. Example: after
                // two load-mores 60 rows are shown; a pull-to-refresh sets page to 1, and the
                // reply with page_no 1 replaces them with its 20 rows.
                if (page == 1 && sendDataList != null) {
                    sendDataList.clear();
                }
                sendDataList.addAll(records);
                if (sendDataList != null) adapter.setNewData(sendDataList);
                if (sendDataList != null && sendDataList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // On the last page, e.g. page_no 3 with page_total 3, load-more is marked ended so
                // the adapter stops asking for more.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                // A null bean, as Gson returns for an empty body, shows a failure toast.
                Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting; onSuccess later overwrites page with the server's value.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void initData() {
        // The body fields sit under a top-level "req" object.
        JsonObject jsonObject1 = new JsonObject();

        JsonObject jsonobject = new JsonObject();
        // session_id is read from preferences on each request rather than cached in initView.
        jsonobject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonobject.addProperty("time", DateUtils.getRequestTime());

        // type and sub_type are fixed values sent as they are; the same sub_type 1 is also passed
        // to the details screen.
        jsonobject.addProperty("type", 95);
        jsonobject.addProperty("sub_type", 1);


        jsonobject.addProperty("user_id", userId);
        jsonobject.addProperty("unit_id", unit_id);

        // The current page and a fixed page size of 20 go in the outsource_* fields.
        jsonobject.addProperty("outsource_page_no", page);
        jsonobject.addProperty("outsource_number_per_page", 20);
        jsonObject1.add("req", jsonobject);
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        RequestBody body = utils.getRequestBodyObject(0, "", jsonObject1);
        // Code 1 tags this request so onSuccess recognizes its reply.
        mPresenter.getData(1, body);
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
                Intent intent = new Intent(MyDzFaBaoActivity.this, MyDzDetailsActivity.class);
                // Reads from the adapter's own data at the clicked position, which is the list
                // last passed to setNewData.
                List mList = adapter.getData();
                intent.putExtra("outsource_id", ((MyDzFaBaoBean.ResponseBean.RecordsBean) mList.get(position)).getOutsource_id());
                intent.putExtra("sub_type", 1);
                intent.putExtra("absorptiveplace_id", ((MyDzFaBaoBean.ResponseBean.RecordsBean) mList.get(position)).getAbsorptiveplace_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dz_fa_bao;
    }
}
