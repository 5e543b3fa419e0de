/*
 * Lists the current user's posted items page by page, 20 per request, with pull-to-refresh and
 * load-more. Each load goes through initData, which sends a request for the current page.
 * onSuccess takes the page number back from the reply, clears the list when it is page 1, appends
 * the records, and stops load-more once the last page arrives. Refresh and every onResume reset to
 * page 1 and reload, so returning from the details screen after a delete shows the current list.
 * Tapping a row opens ZhaTuDetailsActivity with that row's fields as extras.
 */
package www.bjabhb.com.activity.mymessageactivity;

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
import www.bjabhb.com.adapter.ZhaTuSelectAdapter;
import www.bjabhb.com.bean.databean.ZhaTuSelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class ZhaTuSelectActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ZhaTuSelectActivity";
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
    private SharedPreferences mSp;
    /**
     * The one-based page to request next; it is overwritten by the page_no in each successful
     * reply.
     */
    private int page = 1;
    private long user_id;
    private long unit_id;
    /**
     * Accumulates the records of every loaded page and is reset whenever page 1 is loaded.
     */
    private List<ZhaTuSelectBean.ResponseBean.RecordsBean> zhatuBeanList = new ArrayList<>();
    private LinearLayoutManager manager;
    private ZhaTuSelectAdapter adapter;

    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        user_id = mSp.getLong("userId", 0);
        unit_id = mSp.getLong("unit_id", 0);
        // Replaced with a fresh list before the adapter is created, so the adapter is handed this
        // instance.
        zhatuBeanList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        //色彩模式
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        mainrlv.setLayoutManager(manager);
        adapter = new ZhaTuSelectAdapter(R.layout.my_zhatu_item, zhatuBeanList);
        mainrlv.setAdapter(adapter);
        // Load-more calls onLoadMoreRequested, which advances page and calls initData again.
        adapter.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData() {
        // Request body shape is {"req": {session_id, type 91, time, user_id, unit_id, page_no,
        // number_per_page 20}}, with the ids taken from the "enter_type" preferences and
        // defaulting to 0. For example, page 3 at 20 per page covers records 41 to 60.
        JsonObject selectJson = new JsonObject();
        JsonObject req = new JsonObject();
        req.addProperty("session_id", mSp.getLong("session_id", 0));
        req.addProperty("type", 91);
        req.addProperty("time", System.currentTimeMillis());
        req.addProperty("user_id", user_id);
        req.addProperty("unit_id", unit_id);
        req.addProperty("page_no", page);
        req.addProperty("number_per_page", 20);
        selectJson.add("req", req);
        NetWorkRequestUtils netWorkRequestTitleUtils = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + selectJson);
        RequestBody body = netWorkRequestTitleUtils.getRequestBodyObject(0, "", selectJson);
        // Request code 1 is the value onSuccess checks before parsing.
        mPresenter.getData(1, body);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (data.size()>0){
                    String title = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getTitle();
                    String tel = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getTel();
                    String create_time = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getCreate_time();
                    String img0 = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getImage0();
                    String img1 = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getImage1();
                    String img2 = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getImage2();
                    String img3 = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getImage3();
                    String img4 = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getImage4();
                    String name = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getName();
                    String desc = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getDesc();
                    int product_id = ((ZhaTuSelectBean.ResponseBean.RecordsBean)data.get(position)).getProduct_id();
                    Intent intent = new Intent(ZhaTuSelectActivity.this, ZhaTuDetailsActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("tel",tel);
                    intent.putExtra("name",name);
                    intent.putExtra("desc",desc);
                    intent.putExtra("product_id",product_id);
                    intent.putExtra("create_time",create_time);
                    intent.putExtra("image0",img0);
                    intent.putExtra("image1",img1);
                    intent.putExtra("image2",img2);
                    intent.putExtra("image3",img3);
                    intent.putExtra("image4",img4);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onSuccess(int what, Object o) {
        // Replies with other request codes are ignored; the spinner is stopped before parsing, so
        // it ends even when ret is nonzero.
        if (what == 1) {
            if(refreshlayout!=null){
                refreshlayout.setRefreshing(false);
            }
            ResponseBody body = (ResponseBody) o;
            String json = NetWorkRequestUtils.getJsonObject(body.byteStream());
            Gson gson = new Gson();
            ZhaTuSelectBean zhaTuSelectBean = gson.fromJson(json, ZhaTuSelectBean.class);

            // The server's page number replaces the local one, so page always reflects the page
            // just appended.
            page = zhaTuSelectBean.getResponse().getPage_no();
            int page_total = zhaTuSelectBean.getResponse().getPage_total();
            int ret = zhaTuSelectBean.getResponse().getRet();
            if (ret == 0) {
                List<ZhaTuSelectBean.ResponseBean.RecordsBean> records = zhaTuSelectBean.getResponse().getRecords();
                // Page 1 replaces the list instead of appending to it, which keeps a refresh from
                // duplicating rows already shown.
                if (page == 1) {
                    if (zhatuBeanList != null) {
                        zhatuBeanList.clear();
                    }
                }
                this.zhatuBeanList.addAll(records);
                if (this.zhatuBeanList != null) {
                    adapter.setNewData(this.zhatuBeanList);
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "zxBeanList.size()：" + this.zhatuBeanList.size());
                }
                // When the reply's page equals page_total, load-more is ended. For example, with
                // page_total 3 the reply for page 3 switches the adapter to its end state and no
                // further load-more is requested.
                if (page == page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                // A nonzero ret leaves the list as it was and only shows a toast.
                Toast.makeText(this, "获取失败：", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zha_tu_select;
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        //每次加载，页数加加,一定要在加载的方法中完成页数的计算
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        //数据清空，页数设置为1
        zhatuBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen comes to the front, including on return from the
        // details screen.
        zhatuBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }
}
