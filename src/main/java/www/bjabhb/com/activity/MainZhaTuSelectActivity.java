/*
 * Shows a paged, pull-to-refresh list of published records fetched for the stored user and unit,
 * and opens a details screen for a tapped record. initView reads the ids from the "enter_type"
 * preferences and connects the adapter to selectBeanList. initData builds a JSON request of type
 * 93 for the current page and sends it through the presenter with tag 1. onSuccess parses the
 * reply, replaces the list on page 1 or appends to it otherwise, toggles the empty label and ends
 * load-more on the last page. Refresh, resume and load-more only set page and call initData, so
 * page is the state they share.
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.MainZhaTuSelectAdapter;
import www.bjabhb.com.bean.databean.MainZhaTuSelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class MainZhaTuSelectActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MainZhaTuSelectActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Adapter over selectBeanList; onSuccess passes the same list back to it through setNewData.
     */
    private MainZhaTuSelectAdapter adapter;
    private SharedPreferences mSp;
    private LinearLayoutManager manager;
    /**
     * Backing list shared with the adapter; refresh and resume clear it in place. It is reassigned
     * in initView before the adapter is built.
     */
    private List<MainZhaTuSelectBean.ResponseBean.RecordsBean> selectBeanList = new ArrayList<>();
    private long user_id;
    private long unit_id;
    /**
     * One-based page to request. Load-more increments it before requesting, and onSuccess
     * overwrites it with the page_no from the reply.
     */
    int page = 1;

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //获取user_id unit_id
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // Both ids default to 0 when the preferences have no entry.
        user_id = mSp.getLong("userId", 0);
        unit_id = mSp.getLong("unit_id", 0);
        selectBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);

        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new MainZhaTuSelectAdapter(R.layout.my_zhatu_item, selectBeanList);
        mainrlv.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        adapter.setOnLoadMoreListener(MainZhaTuSelectActivity.this);
    }

    @Override
    protected void initData() {
        // Reads mSp, so initView must have run before the first call.
        JsonObject reqJson = new JsonObject();
        JsonObject obj_MsgContent = new JsonObject();
        // session_id is read fresh on every request, while the user and unit ids are cached in
        // initView.
        obj_MsgContent.addProperty("session_id", mSp.getLong("session_id", 0));
        obj_MsgContent.addProperty("type", 93);
        obj_MsgContent.addProperty("time", System.currentTimeMillis());
        obj_MsgContent.addProperty("user_id", user_id);
        obj_MsgContent.addProperty("unit_id", unit_id);
        obj_MsgContent.addProperty("page_no", page);
        // Page size is fixed at 20 records per request.
        obj_MsgContent.addProperty("number_per_page", 20);
        reqJson.add("req", obj_MsgContent);
        NetWorkRequestUtils net_worlRequestHead = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + reqJson);
        RequestBody requestBodyObject = net_worlRequestHead.getRequestBodyObject(0, "", reqJson);
        // Tag 1 is the only type onSuccess handles.
        mPresenter.getData(1, requestBodyObject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zha_tu_select;
    }

    @Override
    public void onSuccess(int type, Object msg) {
        switch (type) {
            case 1:
                // Stops the refresh spinner on any reply of type 1 before parsing, so an empty
                // body still ends the spinner.
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }
                ResponseBody responseBody = (ResponseBody) msg;
                String jsonObject = NetWorkRequestUtils.getJsonObject(responseBody.byteStream());
                Log.e(TAG, "所有发布查询列表解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    MainZhaTuSelectBean mainZhaTuSelectBean = new Gson().fromJson(jsonObject, MainZhaTuSelectBean.class);
                    // page comes from the server's answer, so the next load-more continues from
                    // the page the server reports rather than from a local count.
                    page = mainZhaTuSelectBean.getResponse().getPage_no();
                    int page_total = mainZhaTuSelectBean.getResponse().getPage_total();
                    int ret = mainZhaTuSelectBean.getResponse().getRet();
                    if (ret == 0) {
                        List<MainZhaTuSelectBean.ResponseBean.RecordsBean> records = mainZhaTuSelectBean.getResponse().getRecords();
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // refresh sets page to 1, the reply with page_no 1 clears the list and
                        // adds its records, and a load-more reply with page_no 2 adds its records
                        // after them.
                        if (page == 1 && selectBeanList != null) {
                            selectBeanList.clear();
                        }
                        selectBeanList.addAll(records);
                        if (selectBeanList != null) {
                            adapter.setNewData(selectBeanList);
                            adapter.notifyDataSetChanged();
                        }
                        // The empty label shows only when no records remain after merging this
                        // page.
                        if (selectBeanList != null && selectBeanList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // With page_total 3, the reply for page_no 3 marks loading finished so the
                        // adapter stops asking for more; pages 1 and 2 leave load-more open.
                        if (page == page_total) {
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // A non-zero ret leaves the current list untouched and only shows a toast.
                        Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Guards against a click arriving while the list is empty, for example just after
                // a refresh cleared it.
                if (data.size() > 0) {
                    String title = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getTitle();
                    String desc = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getDesc();
                    String tel = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getTel();
                    String create_time = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getCreate_time();
                    String name = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getName();

                    String image0 = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage0();
                    String image1 = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage1();
                    String image2 = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage2();
                    String image3 = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage3();
                    String image4 = ((MainZhaTuSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage4();
                    // Passes the tapped record's text fields and five image strings to the details
                    // screen as string extras.
                    Intent intent = new Intent(MainZhaTuSelectActivity.this, MainZhaTuDetailsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("name", name);
                    intent.putExtra("desc", desc);
                    intent.putExtra("tel", tel);
                    intent.putExtra("create_time", create_time);
                    intent.putExtra("image0", image0);
                    intent.putExtra("image1", image1);
                    intent.putExtra("image2", image2);
                    intent.putExtra("image3", image3);
                    intent.putExtra("image4", image4);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; onSuccess then appends that page's records.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Clears in place and notifies the adapter so the old rows disappear before page 1
        // reloads.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the foreground, the list is emptied and page 1 is fetched
        // again, the same reset as onRefresh.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }
}
