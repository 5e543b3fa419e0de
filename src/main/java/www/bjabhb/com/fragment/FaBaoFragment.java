/*
 * Shows a paged list of entries from an outsource query and lets the user dial the phone number on
 * an entry. initView reads the user, unit and status values from preferences and builds the
 * adapter over sendDataList. initData posts the page request as code 1, and onSuccess and onFailed
 * update the list and the shared page counter. A child tap checks the call permission first and
 * only then opens a dialog that places the call.
 */
package www.bjabhb.com.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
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

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.MainFaBaoAdapter;
import www.bjabhb.com.bean.databean.MainFaBaoBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 * Listens for load-more and pull-to-refresh itself; both callbacks adjust page and call initData.
 */
public class FaBaoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private Context mContext;
    @BindView(R.id.sendRlv)
    RecyclerView sendRlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Row list shared with the adapter; it is created in initView, cleared on page 1 and extended
     * on later pages.
     */
    private ArrayList<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> sendDataList;
    private LinearLayoutManager manager;
    private MainFaBaoAdapter adapter;
    private long enterprise_type;
    private long unit_id;
    private long userId;

    private static final String TAG = "FaBaoFragment";
    private SharedPreferences mSp;

    public static FaBaoFragment setInstance() {
        FaBaoFragment fragment = new FaBaoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_fa_bao;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // All values come from the enter_type preference file with 0 as the default, and status is
        // handed to the adapter.
        long stutas = mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        sendDataList = new ArrayList<>();
        manager = new LinearLayoutManager(getContext());
        sendRlv.setLayoutManager(manager);
        // The adapter takes the same list instance that onSuccess fills.
        adapter = new MainFaBaoAdapter(R.layout.main_fragment_send_item, sendDataList, stutas);
        sendRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    /**
     * One-based page number sent as outsource_page_no; onRefresh, onLoadMoreRequested, onSuccess
     * and onFailed all move it.
     */
    private int page = 1;

    @Override
    public void initData() {
        // Sends {"req": {...}} with type 1, the user and enterprise type, the current page and 20
        // rows per page as request code 1, without a network check or loading dialog.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 1);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("enterprise_type", enterprise_type);
        jsonObject1.addProperty("outsource_page_no", page);
        jsonObject1.addProperty("outsource_number_per_page", 20);
        jsonObject.add("req", jsonObject1);
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBody = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(1, requestBody);
    }


    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped position counted from 1, so the first row reads as 1.
                Toast.makeText(getActivity(), "点击了第" + (position + 1) + "条条目", Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> list = adapter.getData();
                // Without CALL_PHONE the tap only requests it; after granting, the user has to tap
                // again to reach the dial dialog, because onRequestPermissionsResult only shows a
                // toast.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    String tel = list.get(position).getTel();
                    showDropDialog("", tel);
                }
            }

            // Dialog whose message is the phone number; the dial button passes that same text to
            // callIphone.
            private void showDropDialog(String title, String msg) {
                final AlertDialog mVerificationDialog = new AlertDialog(getContext()).builder();
                mVerificationDialog.setTitle(title);
                mVerificationDialog.setMsg(msg);
                mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
                mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                        callIphone(msg);

                    }
                });
                mVerificationDialog.show();
            }
        });
    }

    /**
     * 拨打电话方法
     *
     * @param strPhone
     */
    private void callIphone(String strPhone) {
        // ACTION_CALL places the call at once instead of opening the dialer, which is why
        // CALL_PHONE is checked before this path is reached.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + strPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked; an empty result, as when the prompt is dismissed,
        // counts as a denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getContext(), "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        switch (what) {
            case 1:
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }

                // The body is read and parsed only for request code 1; other codes are ignored.
                InputStream inputStream = ((ResponseBody) result).byteStream();
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器首页发包列表解析：" + jsonObject);
                MainFaBaoBean data = new Gson().fromJson(jsonObject, MainFaBaoBean.class);

                // A null parse result, which Gson gives for an empty body, shows a failure toast
                // instead of touching the list.
                if (data != null) {
                    // The page comes back from the server; page 1 replaces the list and later
                    // pages append. With a total of 2, the reply for page 2 ends load-more.
                    page = data.getResponse().getOutsource().getOutsource_page_no();
                    int total = data.getResponse().getOutsource().getOutsource_page_total();
                    List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> outsourceList = data.getResponse().getOutsource().getOutsource_list();
                    if (page == 1) { //第一次操作
                        if (sendDataList != null) {
                            sendDataList.clear();
                        }
                    }
                    sendDataList.addAll(outsourceList);
                    if (sendDataList != null) {
                        adapter.setNewData(sendDataList);
                    }

                    if (page == total) { //如果两个页数相等 表示全部加载完毕
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Failures are logged, stop the refresh indicator, and mark a load-more as failed so the page
     * can be requested again.
     */
    @Override
    public void onFailed(int what, Throwable e) {
        Log.e(TAG, "onFailed:" + what, e);
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }
        // If loading page 4 fails, page drops to 3 and the next load-more asks for 4 again; a
        // failed first page stays at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before sending; onSuccess then takes the page number from the
        // reply.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Reset to 1 so that the reply clears the old rows.
        page = 1;
        initData();
    }
}
