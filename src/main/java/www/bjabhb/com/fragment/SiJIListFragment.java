/*
 * Lists the drivers of the current unit page by page and deletes one after the user confirms.
 * initView wires swipe-to-refresh, the DriverAdapter and its click and load-more listeners, reads
 * the ids from shared preferences, shows a loading dialog and starts the first query.
 * select_driver posts request 108 and del_driver posts request 109 through mPresenter. onSuccess
 * and onFailed dispatch on those codes to update dataList, the adapter, the empty label and the
 * loading state. The refresh, load-more and response paths all share page, and mPosition carries
 * the clicked row from onItemClick to the delete result.
 */
package www.bjabhb.com.fragment;

import android.content.Context;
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
 * 联合司机删除
 */
public class SiJIListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Set from getActivity in initView. It is used for toasts, dialogs, the network check and
     * preference reads.
     */
    private Context mContext;
    private long enterprise_type;
    private long userId;
    /**
     * Sent as unit_id in both the query and the delete. It is 0 when nothing is stored.
     */
    private long unit_id;
    /**
     * Handed to the adapter when it is created and again through setNewData after each page
     * arrives.
     */
    private List<DriverBean.ResponseBean.RecordsBean> dataList=new ArrayList<>();
    private DriverAdapter adapter;
    /**
     * The "enter_type" preferences file, read here only for session_id.
     */
    private SharedPreferences mSp;
    private String TAG=DelCarFragment.class.getName();
    /**
     * Holds the current progress dialog. A delete replaces it with a "正在删除" dialog, and both
     * callbacks dismiss it first.
     */
    private MyAlertUtils alertUtils;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row index of the last clicked driver, -1 until the first click. A successful delete removes
     * this index from dataList.
     */
    private int mPosition=-1;
    /**
     * 1-based page sent as page_no. Load-more raises it and refresh resets it. Each reply
     * overwrites it with the server's page_no, and a failed load steps it back.
     */
    private int page=1;

    public static SiJIListFragment setInstance() {
        SiJIListFragment instance = new SiJIListFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }
    @Override
    protected int getItemId() {
        return R.layout.fragment_si_jilist;
    }
    @Override
    protected void initView() {
        mContext=getActivity();
        mContext=getActivity();
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        // dataList is created at its declaration, so the adapter and both listeners are set up
        // here.
        if(dataList != null){
            adapter = new DriverAdapter(R.layout.item_order_driver, dataList,mContext,"del_driver");
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnLoadMoreListener(this);
        }
        // Each id falls back to 0L when nothing is stored. The cast needs the stored object to be
        // a Long.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        mSp =Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", getContext().MODE_PRIVATE);
        // A callback for the first query closes this dialog, or select_driver closes it at once
        // when there is no network.
        alertUtils = ProgressUtil.showAlertDialog(mContext,"加载中...");
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        select_driver();
    }
    private void select_driver() {
        JsonObject oa = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        // session_id is read from mSp, not from SharedPrefrenceUtils, and is 0 if absent.
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("type", 13L);
        jsonObject.addProperty("page_no", page);
        // The page size is fixed at 20, while page_no follows the page field.
        jsonObject.addProperty("number_per_page", 20);
        oa.add("req", jsonObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询司机成员jsonObject1:" + oa);
        // The request body wraps the whole {"req": {...}} object.
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", oa);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(108, requestBodyObject);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Asks for the driver with this tel and user id to be deleted, as type 14 under request code
     * 109. The row leaves dataList only when onSuccess sees ret 0.
     */
    private void del_driver(String tel,long userid) {
        JsonObject oa = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("delete_user_id", userid);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("tel", tel);
        jsonObject.addProperty("type", 14L);
        oa.add("req", jsonObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "删除成员jsonObject1:" + oa);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", oa);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            //网络连接之后，将数据传到服务器获取返回值，开启一个动画
            alertUtils = ProgressUtil.showAlertDialog(mContext,"正在删除");
            mPresenter.getData(109, requestBodyObject);
        } else {
            // An offline delete only shows a toast, and mPosition keeps the clicked row.
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSuccess(int requestCode, Object model) {
        // The model is cast to an okhttp ResponseBody, and its stream is read fully into json
        // before dispatching on requestCode.
        ResponseBody mBody = (ResponseBody) model;
        InputStream inputStream = mBody.byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String json = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + json);
        //结束动画
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        switch (requestCode){
            case 108://查询司机
                if (swipe!=null){
                    // Stops the pull-to-refresh spinner whether or not the reply parses.
                    swipe.setRefreshing(false);
                }
                if (!TextUtils.isEmpty(json)) {
                    DriverBean list = new Gson().fromJson(json, DriverBean.class);
                    if (list.getResponse().getRet()==0){
                        List<DriverBean.ResponseBean.RecordsBean> records = list.getResponse().getRecords();
                        // The page from the reply replaces the local one, so the next load-more
                        // continues from what the server returned.
                        page=list.getResponse().getPage_no();
                        int page_total = list.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page+page_total);
                        // Page 1 means a first load or a refresh, so the old rows are dropped
                        // before appending. Later pages append to them.
                        if (page == 1) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(records);
                        if (dataList != null) {
                            adapter.setNewData(dataList);
                        }
                        if (dataList != null&& dataList.size()>0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // Load-more is switched off once the last page arrives. With page_total 3
                        // this happens on the third reply, and with page_total 1 on the first.
                        if (page == page_total) {
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    }else{
                        // When ret is nonzero, dataList is left unchanged and the server's desc is
                        // shown.
                        Toast.makeText(mContext, "获取失败："+list.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 109://删除
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject response= jsonObject.getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret=response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret==0){
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            // Removes the row remembered by onItemClick, then redraws the whole
                            // list.
                            if(dataList!=null&&dataList.size()>0){
                                dataList.remove(mPosition);
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            // On a failed delete the server's desc is shown and the row stays.
                            String desc=response.getString("desc");
                            Toast.makeText(mContext, "删除失败："+desc, Toast.LENGTH_SHORT).show();
                        }
                   } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    @Override
    public void onFailed(int requestCode, Throwable e) {
        // Both failure codes first close whichever dialog is current.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode){
            case 109:
                Toast.makeText(mContext, "请求失败："+e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 108://查询司机
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                // Undoes the page++ from a failed load-more so the next attempt asks for the same
                // page. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                if (adapter != null) {
                    // Marks the load-more attempt as failed in the adapter so it can be requested
                    // again.
                    adapter.loadMoreFail();
                }
                Toast.makeText(mContext, "请求失败："+e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * Builds a two-button confirm dialog. Only 确认 sends the delete, and 取消 just closes the dialog.
     */
    public void showDropDialog(String title,String msg, final int position) {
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
                // The bound check skips the delete if the list has shrunk below position while the
                // dialog was open.
                if(dataList!=null&&position<dataList.size()){
                    del_driver(dataList.get(position).getTel(),dataList.get(position).getUser_id());
                }
            }
        });
        mVerificationDialog.show();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mPosition must be set here, before confirming, because the delete reply reads it and not
        // the position passed to the dialog.
        mPosition=position;
        showDropDialog("删除司机","确认是否删除司机?", position);
    }

    @Override
    public void onLoadMoreRequested() {
        // The raised page is what gets sent, and onFailed steps it back if the request fails.
        page++;
        select_driver();
    }
    @Override
    public void onRefresh() {
        // Reset to 1 so the reply clears dataList before adding rows.
        page=1;
        select_driver();
    }
}
