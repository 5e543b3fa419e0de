/*
 * Shows a paged list of drivers for the current unit and lets the user delete one or open a
 * driver's QR detail screen. initView wires the list, refresh and load-more listeners, reads the
 * unit and user ids, shows a loading dialog and triggers the first query. select_driver and
 * del_driver post JSON requests through the inherited presenter with request codes 108 and 109,
 * and onSuccess and onFailed handle the replies by that code. The page field is shared by refresh,
 * load-more and the reply handlers, and mPosition carries the tapped row from the delete tap to
 * the delete reply.
 */
package www.bjabhb.com.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.SiJiQRImageActivity;
import www.bjabhb.com.adapter.DriverAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Acts as its own listener for pull-to-refresh, row taps and load-more, so each of those callbacks
 * leads either to select_driver or to the detail screen.
 */
public class DelCarFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private Context mContext;
    private SharedPreferences mSp;
    /**
     * Backing list shared with the adapter; onSuccess clears it on page 1 and appends later pages,
     * and a successful delete removes one entry from it.
     */
    private List<DriverBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();
    private DriverAdapter adapter;
    private String TAG = DelCarFragment.class.getName();
    /**
     * Progress dialog currently on screen; del_driver replaces it, and it is dismissed at the
     * start of every reply and in the offline branch of select_driver.
     */
    private MyAlertUtils alertUtils;
    private LinearLayoutManager linearLayoutManager;
    private long userId;
    private long unit_id;
    private long enterprise_type;
    /**
     * Row index of the last delete tap, -1 until one happens; it is read back when the delete
     * reply reports success.
     */
    private int mPosition = -1;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static DelCarFragment setInstance() {
        DelCarFragment fragment = new DelCarFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_del_car;
    }

    @Override
    protected void initView() {
        mContext = getActivity();
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        if (dataList != null) {
            adapter = new DriverAdapter(R.layout.item_siji_del, dataList, mContext, "del_driver");
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener(DelCarFragment.this);
            adapter.setOnLoadMoreListener(DelCarFragment.this);
            // A delete tap records the row and asks for confirmation; nothing is sent until the
            // dialog's confirm button is pressed.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击删除
                    mPosition = position;
                    showDropDialog("删除司机", "确认是否删除司机?", position);
                }
            });
        }
        // These ids go into every query and delete, so they must be loaded before initData runs at
        // the end of this method.
        enterprise_type = (Long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (Long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (Long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // The session id lives in a separate preference file; requireNonNull throws if the
        // fragment has no context yet.
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // Loading dialog for the first query; it is closed by onSuccess, onFailed or the offline
        // branch of select_driver.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
        initData();
    }

    /**
     * One-based page number of the driver list: set to 1 on refresh, raised on load-more,
     * overwritten by the server's page_no on success and lowered again when a load-more fails.
     */
    private int page = 1;


    @Override
    public void initData() {
        super.initData();
        select_driver();
    }

    /**
     * Builds {"req": {...}} with type 13, the current page and 20 rows per page, and sends it as
     * request 108 when a network is available; offline it only closes the loading dialog and shows
     * a toast.
     */
    private void select_driver() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 13L);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询司机成员jsonObject1:" + jsonObject);
        RequestBody loginRequestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(108, loginRequestBody);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    //删除司机
    private void del_driver(String tel, long delete_user_id) {
        // Same envelope as the query but with type 14 plus the target's user id and phone; it is
        // sent as request 109 behind its own progress dialog, or dropped with a toast when
        // offline.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("delete_user_id", delete_user_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("tel", tel);
        jsonObject1.addProperty("type", 14L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "删除成员jsonObject1:" + jsonObject);
        RequestBody loginRequestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "正在删除");
            mPresenter.getData(109, loginRequestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        // The body is read into a string before the switch, so both request codes share the
        // reading step and the dialog dismissal.
        InputStream inputStream = ((ResponseBody) result).byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (what) {
            case 108:
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                if (!TextUtils.isEmpty(jsonObject)) {
                    // Gson maps the reply onto DriverBean; ret 0 means success, and any other
                    // value shows the server's desc text.
                    DriverBean data = new Gson().fromJson(jsonObject, DriverBean.class);
                    if (data.getResponse().getRet()==0) {
                        List<DriverBean.ResponseBean.RecordsBean> list = data.getResponse().getRecords();
                        // Taking the page number from the reply keeps page in step with what was
                        // returned; on page 1 the old rows are dropped, so a refresh replaces the
                        // list instead of appending to it.
                        page = data.getResponse().getPage_no();
                        int page_total = data.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page + page_total);
                        if (page == 1) { //第一次操作
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(list);
                        if (dataList != null) {
                            adapter.setNewData(dataList);
                        }

                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }

                        // With page_total 3, the replies for pages 1 and 2 leave load-more open
                        // and the reply for page 3 closes it.
                        if (page == page_total) { //如果两个页数相等 表示全部加载完毕
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + data.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 109:
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        // The delete reply is read with org.json rather than a bean; a missing
                        // response, ret or desc key lands in the catch and shows a generic
                        // failure.
                        JSONObject jsonObject1 = new JSONObject(jsonObject).getJSONObject("response");
                        Log.e(TAG, "response==" + jsonObject1);
                        int ret = jsonObject1.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            if (dataList != null && dataList.size() > 0) {
                                // Removes the row recorded by the last delete tap and redraws the
                                // whole list.
                                dataList.remove(mPosition);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            String desc = jsonObject1.getString("desc");
                            Toast.makeText(mContext, "删除失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }


    }

    @Override
    public void onFailed(int what, Throwable e) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (what) {
            case 109:
                Toast.makeText(mContext, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 108:
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                // A failed load-more rolls page back, so the next request asks for the same page:
                // if page 3 fails, page returns to 2 and the next load-more sends 3 again. A
                // failed refresh leaves page at 1.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(mContext, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 自定义dialog
     */
    public void showDropDialog(String title, String msg, final int position) {
        // Confirmation dialog for a delete; cancel only closes it, while confirm closes it and
        // calls del_driver with the row's phone and user id.
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        // 确定点击事件
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                // The bounds check covers a list that shrank between the tap and the confirm, for
                // example after a refresh.
                if (dataList != null && position < dataList.size()) {
                    String name = dataList.get(position).getTel();
                    del_driver(name, dataList.get(position).getUser_id());
                }
            }
        });
        mVerificationDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dataList != null && dataList.size() > 0) {
            // Passes the row's fields as strings; the "" + prefix turns numbers into text and a
            // null field into the text null.
            Intent intent = new Intent(mContext, SiJiQRImageActivity.class);
            intent.putExtra("name", "" + dataList.get(position).getName());
            intent.putExtra("idcard", "" + dataList.get(position).getIdcard_no());
            intent.putExtra("userid", "" + dataList.get(position).getUser_id());
            intent.putExtra("unitid", "" + dataList.get(position).getUnit_id());
            intent.putExtra("tel", "" + dataList.get(position).getTel());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page; onSuccess then overwrites page with the value from the reply.
        page++;
        select_driver();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onSuccess clear the list before adding the reply.
        page = 1;
        select_driver();
    }
}
