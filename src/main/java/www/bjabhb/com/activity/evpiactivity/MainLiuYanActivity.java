/*
 * Shows the signed-in user's message-board entries as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped entry. initData builds a JSON request from the
 * stored session and user ids and the current page, and sends it under request code 1. onSuccess
 * parses the reply into LiuYanSelectBean and replaces or appends records in selectBeanList, which
 * the adapter shares. The page field is shared by every path: refresh and onResume reset it to 1,
 * load-more increments it, and each reply overwrites it with the page number the server returns.
 */
package www.bjabhb.com.activity.evpiactivity;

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
import www.bjabhb.com.activity.MainLiuYanGuanZhuActivity;
import www.bjabhb.com.adapter.MainLiuYanSelectAdapter;
import www.bjabhb.com.bean.databean.LiuYanSelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class MainLiuYanActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * The adapter and selectBeanList share the same ArrayList instance from initView, so changing
     * the list and notifying the adapter is what updates the screen.
     */
    private MainLiuYanSelectAdapter adapter;
    private LinearLayoutManager manager;
    private List<LiuYanSelectBean.ResponseBean.RecordsBean> selectBeanList = new ArrayList<>();
    /**
     * The current page, counting from 1; it is sent as page_no and then replaced by the page_no of
     * each successful reply.
     */
    int page = 1;
    private SharedPreferences mSp;
    /**
     * Read once in initView from the "enter_type" preferences, and 0 when the key is absent.
     */
    private long user_id;
    private static final String TAG = "MainLiuYanActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_liu_yanctivity;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // initData reads session_id through mSp, so this must run before any request is built.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        user_id = mSp.getLong("userId", 0);
        // A fresh list is made before the adapter is created, so that both refer to the same
        // instance.
        selectBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new MainLiuYanSelectAdapter(R.layout.main_liuyan_item, selectBeanList);
        mainrlv.setAdapter(adapter);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        JsonObject object = new JsonObject();
        JsonObject object1 = new JsonObject();
        // The session and user ids default to 0 when missing from preferences, and number_per_page
        // fixes the page size at 20.
        object1.addProperty("session_id", mSp.getLong("session_id", 0));
        object1.addProperty("type", 83);
        object1.addProperty("time", System.currentTimeMillis());
        object1.addProperty("user_id", user_id);
        object1.addProperty("page_no", page);
        object1.addProperty("number_per_page", 20);
        // The body ends up shaped as {"req":{session_id, type, time, user_id, page_no,
        // number_per_page}}.
        object.add("req", object1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();

        Log.e(TAG, "selectJson:" + object);
        RequestBody requestBodyObject = utils.getRequestBodyObject(0, "", object);
        // Request code 1 is what onSuccess checks to route this reply.
        mPresenter.getData(1, requestBodyObject);
    }


    @Override
    public void onSuccess(int requestCode, Object response) {
        String s1 = null;
        if (requestCode == 1) {
            // The pull-to-refresh spinner stops for every reply to code 1, whether ret reports
            // success or not.
            if (this.refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            ResponseBody body = (ResponseBody) response;
            InputStream inputStream = body.byteStream();
            s1 = NetWorkRequestUtils.getJsonObject(inputStream);
            Log.e(TAG, "我的留言查询列表解析：" + s1);
            Gson gson = new Gson();
            LiuYanSelectBean bean = gson.fromJson(s1, LiuYanSelectBean.class);
            // The server's page_no overwrites the local counter, so a later load-more continues
            // from the page actually returned.
            page = bean.getResponse().getPage_no();
            int page_total = bean.getResponse().getPage_total();
            // A ret of 0 means success here; any other value only shows a toast and leaves the
            // list unchanged.
            if (bean.getResponse().getRet() == 0) {
                List<LiuYanSelectBean.ResponseBean.RecordsBean> records = bean.getResponse().getRecords();

                // Page 1 replaces the list and later pages append to it; e.g. after page 1 holds
                // 20 rows, a page 2 of 20 rows gives 40.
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

                if (selectBeanList != null && selectBeanList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // When the returned page equals page_total, the adapter stops asking for more;
                // e.g. with page_total 3 it stops once page 3 arrives.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                Toast.makeText(MainLiuYanActivity.this, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void initListener() {
        // Tapping a row copies that record's fields into extras and opens
        // MainLiuYanGuanZhuActivity; the size check skips the tap when the adapter holds no rows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();

                if (data.size() > 0) {
                    String title = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getTitle();
                    String content = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getContent();
                    String tel = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getTel();
                    int message_type = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getMessage_type();
                    String create_time = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getCreate_time();
                    int messageboard_id = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getMessageboard_id();
                    int messagefocus_id = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getMessagefocus_id();
                    String image0 = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage0();
                    String image1 = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage1();
                    String image2 = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getImage2();
                    String name = ((LiuYanSelectBean.ResponseBean.RecordsBean) data.get(position)).getName();

                    Intent intent = new Intent(MainLiuYanActivity.this, MainLiuYanGuanZhuActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("name", name);
                    intent.putExtra("messageboard_id", messageboard_id);//留言板ID
                    intent.putExtra("messagefocus_id", messagefocus_id);//留言关注ID
                    intent.putExtra("content", content);
                    intent.putExtra("tel", tel);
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

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page number, and onSuccess then appends the rows it returns.
        page = page + 1;
        initData();
    }

    @Override
    public void onRefresh() {
        // Clearing before the request leaves the screen empty until the page 1 reply arrives.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity comes to the foreground, so changes made on
        // the detail screen show up on return.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }
}
