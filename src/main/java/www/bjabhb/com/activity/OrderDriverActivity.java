/*
 * Lists the drivers or on-site workers for an order, lets the user tick some, and sends an assign
 * or unassign request for the ticked ones. The intent's typeStr and msg_type choose a pair of
 * request type codes. initRequest sets the list code and loads pages of 20 under method 125.
 * initCommit then sets the matching commit code, which is always the list code plus one, and after
 * a confirmation dialog commit_worker posts the chosen user ids under method 126. onSuccess and
 * onFailed route replies by those method numbers, and the fields page, type, dataList and
 * position_list are shared across all of these calls.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.DriverAdapter;
import www.bjabhb.com.adapter.OrderDriverAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.bean.OrderDriverBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Registers itself as the refresh, load-more and row-click listener, so the swipe layout and the
 * adapter call back into this activity to page through and select rows.
 */
public class OrderDriverActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private long enterprise_type;
    private String typeStr = "driver";
    private Context mContext;
    /**
     * Backing list handed to DriverAdapter; each record's selectFlag is the selection that
     * initCommit reads.
     */
    private java.util.List<DriverBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();
    private DriverAdapter adapter;
    private String TAG = OrderDriverActivity.class.getName();
    private long userId;
    private long unit_id;
    private SharedPreferences mSp;
    private int mPosition = -1;
    private MyAlertUtils alertUtils;
    /**
     * Request type code sent with every request: initRequest sets a list code, initCommit replaces
     * it with a commit code, and the next initRequest sets the list code again.
     */
    private long type;
    /**
     * Order id from the intent, sent under the JSON key named by msg_type; 0 stands for no id and
     * then list requests omit the key.
     */
    private int id;
    /**
     * Serves both as the JSON key for id and as the switch between the absorptiveplace_id type
     * codes and the others.
     */
    private String msg_type;
    private int insource_id;
    private List<OrderDriverBean> list;
    private OrderDriverAdapter orderDriverAdapter;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // The casts to Long need these values to have been stored as Long; each defaults to 0 when
        // absent.
        enterprise_type = (Long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (Long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (Long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // The session id is read from this separate preferences file each time a request body is
        // built.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        // Replaces the "driver" default; if the extra is missing, typeStr becomes null,
        // initRequest does nothing and no list is loaded.
        typeStr = getIntent().getStringExtra("typeStr");
        id = getIntent().getIntExtra("order_id", 0);
        msg_type = getIntent().getStringExtra("msg_type");
        insource_id = getIntent().getIntExtra("insource_id", 0);
        initRequest();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        if (dataList != null) {
            adapter = new DriverAdapter(R.layout.item_order_driver, dataList, mContext, "order_driver");
            recycle.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSuccess(int method, Object object) {
        ResponseBody response = (ResponseBody) object;
        InputStream inputStream = response.byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        // The whole response body is read into a string before any branch runs, so the progress
        // dialog below is dismissed for every method.
        String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);

        Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }

        if (method == 125) {
            /*返回司机或工作人员列表*/
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            if (!TextUtils.isEmpty(jsonObject)) {
                DriverBean bean = new Gson().fromJson(jsonObject, DriverBean.class);
                if (bean.getResponse().getRet() == 0) {
                    List<DriverBean.ResponseBean.RecordsBean> records = bean.getResponse().getRecords();
                    // The page number comes from the server's page_no, not the local counter, and
                    // page 1 clears the list first. A refresh therefore replaces the rows, while
                    // page 2 or later appends to them.
                    page = bean.getResponse().getPage_no();
                    int page_total = bean.getResponse().getPage_total();
                    Log.e(TAG, "page==" + page + page_total);
                    if (page == 1) {
                        if (dataList != null) {
                            dataList.clear();
                        }
                    }
                    dataList.addAll(records);
                    if (dataList != null) {
                        adapter.setNewData(dataList);
                    }
                    // Once the server reports the last page, for example page 3 of 3, the adapter
                    // is told there is nothing more to load.
                    if (page == page_total) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(mContext, "获取失败：" + bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (method == 126) {
            /*确认操作*/
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            if (!TextUtils.isEmpty(jsonObject)) {
                DriverBean bean = new Gson().fromJson(jsonObject, DriverBean.class);
                // A successful commit removes the records picked in initCommit from the list, so
                // the people just assigned or unassigned disappear without a reload.
                if (bean.getResponse().getRet() == 0) {
                    Toast.makeText(mContext, "操作成功" + bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    if (position_list != null) {
                        for (int i1 = 0; i1 < position_list.size(); i1++) {
                            dataList.removeAll(position_list);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "获取失败：" + bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs after either reply, including a parsed error reply, so the empty label always
        // reflects the current list.
        if (dataList != null && dataList.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int method, Throwable t) {
        super.onFailed(method, t);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // Only these codes show a failure toast. A failed list load (125) stops the spinner and
        // the progress dialog, and a failed next page is asked for again.
        if (method == 105 || method == 108 || method == 126) {
            Toast.makeText(mContext, "请求失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // onLoadMoreRequested advanced page before asking, so stepping back lets the retry ask for
        // the same page: page 3 fails, page becomes 2, and the next load-more asks for 3 again.
        if (method == 125 && page > 1) {
            page--;
            adapter.loadMoreFail();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_driver;
    }

    /**
     * Routes the select-all row, the back button and the commit button.
     */
    @OnClick({R.id.linear_all, R.id.relative_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_all:
                setAllSelect();
                break;
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_commit:
                initCommit();
                break;
        }
    }

    /**
     * The tvAll label is the toggle state. "全选" ticks every row and switches the label and icon to
     * the cancel state, and "全部取消" does the reverse. With an empty list nothing changes, not even
     * the label.
     */
    private void setAllSelect() {
        String str = tvAll.getText().toString().trim();
        if (!TextUtils.isEmpty(str) && str.equals("全选")) {
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelectFlag(true);

                }
                tvAll.setText("全部取消");
                imgAll.setBackgroundResource(R.mipmap.icon_select);
                adapter.notifyDataSetChanged();
            }
        } else if (!TextUtils.isEmpty(str) && str.equals("全部取消")) {
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelectFlag(false);
                }
                tvAll.setText("全选");
                imgAll.setBackgroundResource(R.mipmap.icon_select_no);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The selected id list is passed on unchanged to commit_worker, and only by the positive
     * button. Cancelling just closes the dialog, and type keeps the commit code until the next
     * initRequest.
     */
    public void showDropDialog(final java.util.List list, String title, String msg) {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });

        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                commit_worker(list);
            }
        });
        mVerificationDialog.show();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and empties the list at once so stale rows vanish while the reload
        // runs.
        page = 1;
        if (dataList != null) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        initRequest();
    }

    /**
     * One-based page counter shared by the refresh, load-more and failure paths, and overwritten
     * by the server's page_no on success.
     */
    private int page = 1;

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; onFailed undoes this if the request fails.
        page++;
        initRequest();
    }

    /**
     * Chooses the list type code from the mode: driver 51, cancel_driver 53, worker 47 or 43,
     * cancel_worker 49 or 45. The worker pair depends on msg_type being "absorptiveplace_id". In
     * worker modes an empty msg_type sends no request. Only driver mode shows the progress dialog
     * here; select_worker shows its own, and cancel_driver shows none.
     */
    private void initRequest() {
        if (!TextUtils.isEmpty(typeStr)) {
            Log.e(TAG, "typeStr==" + typeStr);

            if (typeStr.equals("driver")) {
                //分配司机操作
                tvCommit.setText("分配");
                toolbarTv.setText(getResources().getText(R.string.order_driver_title));
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
                }
                type = 51;
                select_driver();
            } else if (typeStr.equals("worker")) {
                //分配工作人员操作
                tvCommit.setText("分配");
                toolbarTv.setText(getResources().getText(R.string.order_worker_title));
                if (!TextUtils.isEmpty(msg_type)) {
                    if (msg_type.equals("absorptiveplace_id")) {
                        type = 47;
                        select_worker();
                    } else {
                        type = 43;
                        select_worker();
                    }
                }
            } else if (typeStr.equals("cancel_driver")) {
                //取消司机分配操作
                type = 53;
                tvCommit.setText("取消分配");
                toolbarTv.setText(getResources().getText(R.string.order_cancel_driver_title));
                select_driver();
            } else if (typeStr.equals("cancel_worker")) {
                //取消工作人员分配操作
                tvCommit.setText("取消分配");
                toolbarTv.setText(getResources().getText(R.string.order_cancel_worker_title));
                if (!TextUtils.isEmpty(msg_type)) {
                    if (msg_type.equals("absorptiveplace_id")) {
                        type = 49;
                        select_worker();
                    } else {
                        type = 45;
                        select_worker();
                    }
                }
            }

        }
    }

    /**
     * Records picked in the latest initCommit, kept so that onSuccess can remove them from
     * dataList after a successful commit.
     */
    private java.util.List<DriverBean.ResponseBean.RecordsBean> position_list = new ArrayList<>();

    /**
     * Collects the user ids of the ticked rows and sets the commit code, which is always one above
     * the list code for the same mode. For example, a worker list loaded with 47 commits with 48,
     * and a driver list loaded with 51 commits with 52.
     */
    private void initCommit() {
        // Cleared first so that only the current selection is removed on success.
        position_list.clear();
        java.util.List list = new ArrayList();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelectFlag()) {
                    list.add(dataList.get(i).getUser_id());
                    position_list.add(dataList.get(i));
                }
            }
            // With no row ticked, a toast for the current mode is shown instead of the dialog, and
            // type keeps its list code.
            if (list.size() > 0) {
                if (!TextUtils.isEmpty(typeStr)) {
                    if (typeStr.equals("driver")) {
                        //分配司机操作
                        type = 52;
                        showDropDialog(list, "确认分配", "确认分配司机人员");
                    } else if (typeStr.equals("worker")) {
                        //分配工作人员操作
                        if (msg_type.equals("absorptiveplace_id")) {
                            type = 48;
                        } else {
                            type = 44;
                        }
                        showDropDialog(list, "确认分配", "确认分配现场工作人员");
                    } else if (typeStr.equals("cancel_driver")) {
                        //取消司机分配操作
                        type = 54;
                        showDropDialog(list, "取消分配", "取消分配司机人员");
                    } else if (typeStr.equals("cancel_worker")) {
                        //取消工作人员分配操作
                        if (!TextUtils.isEmpty(msg_type)) {
                            if (msg_type.equals("absorptiveplace_id")) {
                                type = 50;
                            } else {
                                type = 46;
                            }
                            showDropDialog(list, "取消分配", "确认取消分配现场工作人员");
                        }
                    }
                }

            } else {
                if (!TextUtils.isEmpty(typeStr)) {
                    if (typeStr.equals("driver")) {
                        Toast.makeText(mContext, "请先选择要分配的司机人员", Toast.LENGTH_SHORT).show();
                    } else if (typeStr.equals("worker")) {
                        Toast.makeText(mContext, "请先选择要分配的现场工作人员", Toast.LENGTH_SHORT).show();
                    } else if (typeStr.equals("cancel_driver")) {
                        Toast.makeText(mContext, "请先选择要去取消分配的司机人员", Toast.LENGTH_SHORT).show();
                    } else if (typeStr.equals("cancel_worker")) {
                        Toast.makeText(mContext, "请先选择要去取消现场工作人员", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Reached only when the list itself is empty.
            Toast.makeText(mContext, "请先选择要分配的人员", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Flips the tapped row's selectFlag and redraws only that row; the adapter parameter here
     * hides the field of the same name.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        if (dataList != null) {
            dataList.get(position).setSelectFlag(!dataList.get(position).isSelectFlag());
            adapter.notifyItemChanged(position);
        }

    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img_all)
    ImageView imgAll;
    /**
     * Its text is read back by setAllSelect as the select-all state, so the labels it compares
     * against must match those it sets.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.linear_bottom)
    RelativeLayout linearBottom;

    /*查询司机人员*/
    private void select_driver() {
        // Builds {"req": {...}} with the session, the unit, the user as both approver and user_id,
        // the type code and paging of 20 per page, then posts it under method 125, or shows a
        // network toast when offline.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", type);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        // Filters by the order only when an id was passed, under the key named by msg_type.
        if (id != 0) {
            jsonObject1.addProperty(msg_type, id);
        }
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询司机成员jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(125, requestBodyObject);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /*查询工作人员人员*/
    private void select_worker() {
        // Sends the same body as select_driver; the one difference is that it shows the progress
        // dialog after the request is queued.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject1.addProperty("type", type);
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        if (id != 0) {
            jsonObject1.addProperty(msg_type, id);
        }
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询现场工作人员jsonObject1:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(125, requestBodyObject);
            alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /*提交分配*/
    private void commit_worker(java.util.List list) {
        // Uses org.json rather than Gson and sends under method 126. Unlike the list requests, it
        // always puts id under the msg_type key and always sends insource_id, even when they are
        // 0. The selected ids go in the user_ids array. If a JSONException is thrown, only its
        // stack trace is printed and nothing is sent.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        long session_id = mSp.getLong("session_id", 0L);
        try {
            jsonObject.put("session_id", session_id);
            jsonObject.put("type", type);
            jsonObject.put("time", DateUtils.getRequestTime());
            jsonObject.put("unit_id", unit_id);
            jsonObject.put("approver", userId);
            jsonObject.put(msg_type, id);
            jsonObject.put("insource_id", insource_id);
            // The list holds the user_id values gathered in initCommit, in row order.
            JSONArray jsonArray = new JSONArray(list);
            jsonObject.put("user_id", userId);
            jsonObject.put("user_ids", jsonArray);
            jsonObject1.put("req", jsonObject);
            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
            Log.e(TAG, "确认工作人员操作jsonObject1:" + jsonObject1);
            RequestBody requestBodyOJSONObject = netWorkRequestUtils.getRequestBodyOJSONObject(0, "", jsonObject1);
            if (NetworkUtils.isNetworkConnected(mContext)) {
                mPresenter.getData(126, requestBodyOJSONObject);
                // The dialog opened here is dismissed in onSuccess or onFailed.
                alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
