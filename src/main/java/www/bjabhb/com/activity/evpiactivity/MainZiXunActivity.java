/*
 * Shows a paged, pull-to-refresh list fetched with request type 77 under request code 12; tapping
 * a row opens its url in WebViewActivity. initView wires the adapter to zxBeanList, initData sends
 * the current page, and onSuccess replaces the list on page 1 or appends to it otherwise. Refresh
 * and load-more set page and then call initData. Unlike a plain reply, a non-zero ret or a
 * transport failure steps page back by one when above 1, so the next load-more asks for the same
 * page again.
 */
package www.bjabhb.com.activity.evpiactivity;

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
import www.bjabhb.com.activity.WebViewActivity;
import www.bjabhb.com.adapter.IndustryPolicyAdapter;
import www.bjabhb.com.bean.MainZiXunBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class MainZiXunActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    private static final String TAG = "MainZiXunActivity";
    private SharedPreferences mSp;
    private long userId;
    private IndustryPolicyAdapter adapter;
    /**
     * 1-based page number sent as page_no; replaced by the server's page_no on success.
     */
    private int page = 1;
    private LinearLayoutManager manager;
    /**
     * Shared with the adapter, which is refreshed with this same instance through setNewData.
     */
    private List<MainZiXunBean.ResponseBean.RecordsBean> zxBeanList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // userId comes from SharedPrefrenceUtils with a long default of 0, while session_id is
        // read from the "enter_type" preferences.
        userId = (long) SharedPrefrenceUtils.getObject(this, "userId", 0l);
        mSp = this.getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        zxBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new IndustryPolicyAdapter(R.layout.item_industry_policy, zxBeanList, this);
        mainrlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 77);//获取资讯列表
        // Uses the raw epoch milliseconds as the request time.
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("page_no", page);//页码
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject1.addProperty("user_id", userId);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "zixunJson:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // Request code 12 routes the reply to onSuccess's only branch.
        mPresenter.getData(12, requestBodyObject);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is zxBeanList, and passes the url plus a
                // fixed num of 1 and the page title.
                List<MainZiXunBean.ResponseBean.RecordsBean> data = adapter.getData();
                String url = data.get(position).getUrl();
                Intent intent = new Intent(MainZiXunActivity.this, WebViewActivity.class);
                intent.putExtra("src", url);
                intent.putExtra("num", 1);
                intent.putExtra("type", "政策资讯详情");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        if (requestCode == 12) {
            // unbind nulls this field, so a late reply checks it first.
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            String jsonObject1 = NetWorkRequestUtils.getJsonObject(((ResponseBody) response).byteStream());
            Log.e(TAG, "ICON资讯列表解析：" + jsonObject1);
            // An empty body is skipped: the spinner is already stopped but page and the list stay
            // as they were.
            if (!TextUtils.isEmpty(jsonObject1)) {
                MainZiXunBean mainZiXunBean1 = new Gson().fromJson(jsonObject1, MainZiXunBean.class);
                // ret 0 means success. Any other value shows a toast, leaves the list unchanged and
                // lets a failed load-more ask for the same page again.
                if (mainZiXunBean1.getResponse().getRet() == 0) {
                    page = mainZiXunBean1.getResponse().getPage_no();
                    int page_total = mainZiXunBean1.getResponse().getPage_total();//总页数
                    List<MainZiXunBean.ResponseBean.RecordsBean> records = mainZiXunBean1.getResponse().getRecords();
                    // A page-1 reply replaces the list instead of appending to it.
                    if (page == 1) {
                        if (zxBeanList != null) {
                            zxBeanList.clear();
                        }
                    }
                    zxBeanList.addAll(records);
                    if (zxBeanList != null) {
                        adapter.setNewData(zxBeanList);
                        Log.e(TAG, "zxBeanList.size()：" + zxBeanList.size());
                    }
                    if (zxBeanList != null && zxBeanList.size() > 0) {
                        tvNull.setVisibility(View.GONE);
                    } else {
                        tvNull.setVisibility(View.VISIBLE);
                    }
                    // With page_total 5, the reply for page 5 ends load-more.
                    if (page == page_total) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }

            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        super.onFailed(requestCode, e);
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zi_xun;
    }

    /**
     * Only the back control is bound here, and it closes the screen.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; a failed reply or request steps it back again.
        page ++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the reply clear the list first.
        page = 1;
        initData();
    }
}
