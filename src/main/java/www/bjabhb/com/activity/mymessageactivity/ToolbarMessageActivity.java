/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initView reads the
 * stored ids and sets up the list. initData sends a request for the current page under request
 * code 12, and onSuccess parses the reply. A first page replaces the list; any later page is
 * appended. onSuccess also shows or hides the empty-list tip and tells the adapter whether more
 * pages remain. The page field is shared by the refresh, load-more and response paths.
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.MessageMsgActivity;
import www.bjabhb.com.adapter.MessageAdapter;
import www.bjabhb.com.bean.MessageBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class ToolbarMessageActivity  extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ToolbarMessageActivity";

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private List<MessageBean.ResponseBean.RecordsBean> dataList;
    private MessageAdapter adapter;
    private LinearLayoutManager manager;
    private SharedPreferences mSp;

    /**
     * One-based page number sent as page_no. Refresh resets it, load-more raises it, and each
     * successful reply overwrites it with the server's page_no.
     */
    private int page = 1;
    private Context mContext;

    private long userId ;//用户id
    private long enterprise_type;


    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Both values default to 0 when nothing is stored. The cast to long assumes they were
        // saved as Long.
        userId = (long) SharedPrefrenceUtils.getObject(this,"userId",0l);
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext,"enterprise_type", 0l);
        // The session id is read from a separate preferences file named "enter_type", not through
        // SharedPrefrenceUtils.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        dataList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);

        adapter = new MessageAdapter(R.layout.my_zhatu_item, dataList, this);
        mainrlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard skips the click when the list is empty. Otherwise the row at the
                // tapped position supplies the title, content and creation time for the detail
                // screen.
                if(dataList != null && dataList.size() > 0){
                    Intent intent = new Intent(mContext, MessageMsgActivity.class);
                    intent.putExtra("content",dataList.get(position).getContent());
                    intent.putExtra("title",dataList.get(position).getTitle());
                    intent.putExtra("time",dataList.get(position).getCreate_time());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The body has the shape {"req": {...}}. It carries the session, a fixed type of 111, the
        // current time, the page number, a page size of 20, and the user and owner type.
        JsonObject obj = new JsonObject();
        JsonObject req = new JsonObject();
        req.addProperty("session_id", mSp.getLong("session_id",0));
        req.addProperty("type", 111L);
        req.addProperty("time", System.currentTimeMillis());
        req.addProperty("page_no", page);
        req.addProperty("number_per_page", 20);
        req.addProperty("user_id",userId);
        req.addProperty("owner_type",enterprise_type);
        obj.add("req", req);
        NetWorkRequestUtils request = new NetWorkRequestUtils();
        RequestBody ifpBody = request.getRequestBodyObject(0, "", obj);
        // Request code 12 is the value onSuccess checks to recognise this reply.
        mPresenter.getData(12, ifpBody);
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
    public void onSuccess(int code, Object data) {
        // Only replies to request code 12 are handled. Any other code is ignored and leaves the
        // refresh spinner running.
        if (code == 12) {
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }

            // The response body's byte stream is read into a JSON string. An empty string skips
            // all list updates.
            String json = NetWorkRequestUtils.getJsonObject(((ResponseBody) data).byteStream());
            Log.e(TAG, "消息列表：" + json);

            if (!TextUtils.isEmpty(json)) {
                MessageBean bean = new Gson().fromJson(json, MessageBean.class);
                page = bean.getResponse().getPage_no();
                int pageTotal = bean.getResponse().getPage_total();

                if (bean.getResponse().getRet() == 0) {
                    List<MessageBean.ResponseBean.RecordsBean> zxlist = bean.getResponse().getRecords();
                    // Page 1 clears the old rows so a refresh replaces the list. For example, a
                    // reply for page 2 with 20 records grows a 20-row list to 40.
                    if (page == 1 && dataList != null) {
                        dataList.clear();
                    }

                    dataList.addAll(zxlist);
                    if (dataList != null) {
                        // The same list object is handed back to the adapter, so the adapter and
                        // this activity share one list.
                        adapter.setNewData(dataList);
                        Log.e(TAG, "zxBeanList.size()：" + dataList.size());
                    }

                    // The "no data" tip shows only when the list ends up empty.
                    if (dataList != null && dataList.size() > 0) {
                        tvTips.setVisibility(View.GONE);

                    } else {
                        tvTips.setVisibility(View.VISIBLE);

                    }

                    // On the last page, for example page 3 of pageTotal 3, loadMoreEnd stops
                    // further load-more callbacks. Otherwise loadMoreComplete re-arms them for the
                    // next scroll.
                    if (page == pageTotal){
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A non-zero ret marks the load as failed and shows a toast. The current rows
                    // are kept.
                    adapter.loadMoreFail();
                    Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so initData asks for the next page.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_message;
    }
}
