/*
 * Shows a paged list of the user's followed messages in a pull-to-refresh RecyclerView and opens a
 * detail screen for a tapped row. initView reads the user id from the "enter_type" preferences and
 * connects the refresh and load-more listeners. initData builds a JSON request for the current
 * page and hands it to the presenter under request code 1. onSuccess parses the reply, replaces
 * the list for page 1 or appends for later pages, switches the empty-state text, and ends
 * load-more on the last page. Refresh and every onResume reset page to 1 and reload, while
 * load-more increments page before requesting.
 */
package www.bjabhb.com.activity;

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
import www.bjabhb.com.adapter.LiuYanSelectAdapter;
import www.bjabhb.com.bean.databean.LiuYanSelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class LiuYanGuanZhuActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "LiuYanGuanZhuActivity";
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Page sent in the next request. It starts at 1 and is overwritten by the page_no the server
     * returns.
     */
    private int page = 1;
    private LinearLayoutManager manager;
    private LiuYanSelectAdapter adapter;
    /**
     * The adapter holds this same list instance. It is cleared and refilled in place, so clear()
     * calls here also empty the adapter's data.
     */
    private List<LiuYanSelectBean.ResponseBean.RecordsBean> selectBeanList = new ArrayList<>();
    private SharedPreferences mSp;
    /**
     * User id read once in initView; it is 0 when the preference is absent.
     */
    private long user_id;

    @Override
    protected void initView() {
        // A missing session_id or userId reads as 0 and is sent as is.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        user_id = mSp.getLong("userId", 0);
        selectBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new LiuYanSelectAdapter(R.layout.my_liuyan_item, selectBeanList);
        mainrlv.setAdapter(adapter);
        // Fires onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this);
    }


    @Override
    protected void initData() {
        // Request shape: {"req": {session_id, type, time, user_id, page_no, number_per_page}},
        // asking for 20 records per page.
        JsonObject datas = new JsonObject();
        JsonObject params = new JsonObject();

        params.addProperty("session_id", mSp.getLong("session_id", 0));
        params.addProperty("type", 85);
        params.addProperty("time", System.currentTimeMillis());
        params.addProperty("user_id", user_id);
        params.addProperty("page_no", page);
        params.addProperty("number_per_page", 20);

        datas.add("req", params);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "followJson:" + datas);
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", datas);
        // Request code 1 routes the reply to the matching branch in onSuccess.
        mPresenter.getData(1, requestBody);

    }

    @Override
    public void onSuccess(int request_code, Object data) {
        if (request_code == 1) {
            // The spinner stops on every code-1 reply, whatever ret is. The null check covers a
            // reply that arrives after unbind has nulled the view fields.
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            ResponseBody loginBean = (ResponseBody) data;
            // 将response body转换成json字符串
            String jsonObject = NetWorkRequestUtils.getJsonObject(loginBean.byteStream());// 将流转化成json字符串
            Log.e(TAG, "我的留言关注列表解析：" + jsonObject);
            Gson gson = new Gson();
            LiuYanSelectBean selectBean = gson.fromJson(jsonObject, LiuYanSelectBean.class);
            // page takes the server's page_no, so the next load-more counts from it: a reply with
            // page_no 2 makes the next request ask for 3.
            page = selectBean.getResponse().getPage_no();
            int page_total = selectBean.getResponse().getPage_total();
            // A ret of 0 means records came back; any other value only shows a toast and leaves
            // the list unchanged.
            if (selectBean.getResponse().getRet() == 0) {
                List<LiuYanSelectBean.ResponseBean.RecordsBean> records = selectBean.getResponse().getRecords();
                // Page 1 replaces the rows, for example after a refresh; later pages append to
                // what is already shown.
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

                // The empty text is shown only when the list holds no records after this reply.
                if (selectBeanList != null && selectBeanList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }

                // With page_total 3, only the reply whose page_no is 3 calls loadMoreEnd, which
                // stops further load-more callbacks.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }

            } else {
                Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liu_yan_guan_zhu;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the same list as selectBeanList.
                List<LiuYanSelectBean.ResponseBean.RecordsBean> data = adapter.getData();
                if (data.size() > 0) {
                    String title = data.get(position).getTitle();
                    String content = data.get(position).getContent();
                    String tel = data.get(position).getTel();
                    int message_type = data.get(position).getMessage_type();
                    String create_time = data.get(position).getCreate_time();
                    int messageboard_id = data.get(position).getMessageboard_id();
                    int messagefocus_id = data.get(position).getMessagefocus_id();

                    String image0 = data.get(position).getImage0();
                    String image1 = data.get(position).getImage1();
                    String image2 = data.get(position).getImage2();
                    String name = data.get(position).getName();

                    // Each value the detail screen shows is passed as an extra under its own name,
                    // along with the messageboard and messagefocus ids of the tapped record.
                    Intent intent = new Intent(LiuYanGuanZhuActivity.this, LiuYanGuanZhuItemActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("name", name);
                    intent.putExtra("messageboard_id", messageboard_id);
                    intent.putExtra("messagefocus_id", messagefocus_id);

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

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request so that page_no asks for the next page.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying first removes the stale rows at once while page 1 loads.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to the screen, so each time the list
        // is reloaded from page 1.
        selectBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }
}
