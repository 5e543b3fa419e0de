/*
 * Lists the user's own message-board posts in pages of 20, with pull-to-refresh and load-more.
 * Every fetch goes through initData, which sends a type 81 request for the current page under
 * request code 1. onSuccess takes page_no from the reply, replaces the list on page 1 or appends
 * to it otherwise, and shows or hides the empty text. Refresh, onResume and load-more each set the
 * page field before calling initData. Tapping a row opens LiuYanDetailsActivity with that record's
 * fields as extras.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.LiuYanSelectAdapter;
import www.bjabhb.com.bean.databean.LiuYanSelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 * 我的留言查询列表
 */
public class LiuYanSelectActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "LiuYanSelectActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private LinearLayoutManager manager;
    private SharedPreferences mSp;
    private long user_id;

    /**
     * The adapter is given this same list instance, so clearing or filling it here changes what
     * the adapter shows.
     */
    private List<LiuYanSelectBean.ResponseBean.RecordsBean> selectBeanList = new ArrayList<>();
    /**
     * The 1-based page to request next; each reply overwrites it with the server's page_no.
     */
    private int page=1;
    private LiuYanSelectAdapter adapter;

    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        user_id = mSp.getLong("userId", 0);
        // Replaced before the adapter is created, so the adapter and this activity share one list.
        selectBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new LiuYanSelectAdapter(R.layout.my_liuyan_item, selectBeanList);
        mainrlv.setAdapter(adapter);
        // When the user scrolls to the end, the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectReq = new JsonObject();
        // Body shape is {"req":{session_id, type, time, user_id, page_no, number_per_page}};
        // session_id falls back to 0 when the preference is missing.
        jsonObjectReq.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObjectReq.addProperty("type", 81);
        jsonObjectReq.addProperty("time", System.currentTimeMillis());
        jsonObjectReq.addProperty("user_id", user_id);
        jsonObjectReq.addProperty("page_no", page);
        // Pages hold 20 records, so page 3 covers records 41 to 60.
        jsonObjectReq.addProperty("number_per_page", 20);
        jsonObject.add("req", jsonObjectReq);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "",
                jsonObject);
        // Code 1 must match the check in onSuccess, or the reply is ignored.
        mPresenter.getData(1, requestBodyObject);
    }

    @Override
    protected void initListener() {
        /**
         * item点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData returns the shared list, so position indexes the rows currently shown.
                List<LiuYanSelectBean.ResponseBean.RecordsBean> data = adapter.getData();
                if (data.size() > 0) {
                    String title = data.get(position).getTitle();
                    String content = data.get(position).getContent();
                    String tel = data.get(position).getTel();
                    int message_type = data.get(position).getMessage_type();
                    String create_time = data.get(position).getCreate_time();
                    int messageboard_id = data.get(position).getMessageboard_id();
                    String image0 = data.get(position).getImage0();
                    String image1 = data.get(position).getImage1();
                    String image2 = data.get(position).getImage2();
                    String name = data.get(position).getName();
                    Intent intent = new Intent(LiuYanSelectActivity.this, LiuYanDetailsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("messageboard_id", messageboard_id);
                    intent.putExtra("content", content);
                    intent.putExtra("tel", tel);
                    intent.putExtra("name", name);
                    intent.putExtra("message_type", message_type);
                    intent.putExtra("create_time", create_time);
                    intent.putExtra("image0", image0);
                    intent.putExtra("image1", image1);
                    intent.putExtra("image2", image2);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 我的留言查询列表
     *
     * @param i
     * @param o
     */
    @Override
    public void onSuccess(int i, Object o) {
        // Replies under any other request code are ignored.
        if (i == 1) {
            if (refreshlayout != null) {
                // Stops the refresh spinner before parsing, so it also stops when ret is non-zero.
                refreshlayout.setRefreshing(false);
            }
            String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) o).byteStream());
            Log.e(TAG, "我的留言查询列表解析：" + jsonObject);
            LiuYanSelectBean releaseBean = new Gson().fromJson(jsonObject, LiuYanSelectBean.class);

            // The server's page number replaces the local counter, so the next load-more continues
            // from the page the server says it sent.
            page = releaseBean.getResponse().getPage_no();
            int page_total = releaseBean.getResponse().getPage_total();

            int ret = releaseBean.getResponse().getRet();
            if (ret == 0) {
                List<LiuYanSelectBean.ResponseBean.RecordsBean> records = releaseBean.getResponse().getRecords();
                // Page 1 clears the old rows so a refresh replaces them; later pages append, for
                // example page 2 adds 20 records to the first 20 for 40 rows.
                if (page == 1) {
                    if (selectBeanList != null) {
                        selectBeanList.clear();
                    }
                }
                selectBeanList.addAll(records);
                if (selectBeanList != null) {
                    adapter.setNewData(selectBeanList);
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "zxBeanList.size()：" + selectBeanList.size());
                }
                if (selectBeanList == null || selectBeanList.size() <= 0) {
                    // The empty text appears only when the list is empty after this reply.
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                // Once page equals page_total, for example page 3 of 3, load-more is ended and the
                // adapter stops asking for further pages.
                if (page == page_total) {
                    adapter.loadMoreComplete();//加载更多完成
                    adapter.loadMoreEnd();
                }
            } else {
                Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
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
    public void onLoadMoreRequested() {
        // Asks for the next page; onSuccess then sets page to whatever page_no the server returns.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Clears the rows at once so old entries vanish while the first page loads.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen comes to the front, for example after returning
        // from the details screen.
        super.onResume();
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page=1;
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liu_yan_select;
    }


}
