/*
 * Lists transport records for the current user in pages, with pull-to-refresh, load-more, and a
 * tap-to-dial action on each row's phone number. getTransList sends the current page under request
 * code 148, and onSuccess parses the reply into TransportBean and either replaces or appends rows
 * in dataList, which the adapter shares. page is the shared cursor: refresh resets it to 1,
 * load-more increments it, a successful reply overwrites it with the server's page_no, and a
 * failed load-more or a missing network steps it back. Dialing needs the CALL_PHONE permission,
 * which is requested on a tap when it is missing.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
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
import www.bjabhb.com.adapter.TransportAdapter;
import www.bjabhb.com.bean.TransportBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class MainTransportActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private int page = 1;
    private List<TransportBean.ResponseBean.RecordsBean> dataList;
    private TransportAdapter adapter;
    private Context mContext;
    private SharedPreferences mSp;
    private long userId;
    /**
     * Progress dialog shown while the first list request runs; it is dismissed on any reply, on
     * failure, or when no network is found.
     */
    private MyAlertUtils alertUtils;
    private String TAG = MainTransportActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_transport;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // The user id comes from SharedPrefrenceUtils with a default of 0L, while session_id is
        // read later from the "enter_type" preferences directly; the cast expects the stored value
        // to be a Long.
        userId = (Long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        // The adapter keeps this same list, so clearing or adding to dataList changes what the
        // adapter shows.
        dataList = new ArrayList<>();
        if (dataList != null) {
            adapter = new TransportAdapter(R.layout.item_transport, dataList);
            recycle.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.setOnItemClickListener(this);
            // A child-view click reads the tapped row's person-in-charge phone number. Without
            // CALL_PHONE it only requests the permission with request code 1, so after granting,
            // the user taps again to see the dial dialog.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    List data = adapter.getData();
                    if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //如果没有拨号权限
                        ActivityCompat.requestPermissions(MainTransportActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        showDropDialog("", ((TransportBean.ResponseBean.RecordsBean)data.get(position)).getPersonincharge_tel());
                    }
                }
            });
        }

        // The dialog is created before the first request so that the reply handlers can dismiss
        // it.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        getTransList();
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // The dialog and the refresh spinner are cleared for every reply, before the request code
        // or the body is checked.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        ResponseBody body = (ResponseBody) response;
        InputStream inputStream = body.byteStream();
        String jsonObject;
        Log.e(TAG, "inputStream:" + inputStream);
        jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "返回值：" + jsonObject);
        // Only code 148 is handled; an empty body is ignored without a toast, and a ret other than
        // 0 shows the server's desc.
        if (requestCode == 148) {
            if (!TextUtils.isEmpty(jsonObject)) {
                TransportBean transportBean = new Gson().fromJson(jsonObject, TransportBean.class);
                if (transportBean.getResponse().getRet() == 0) {
                    List<TransportBean.ResponseBean.RecordsBean> records = transportBean.getResponse().getRecords();
                    // The server's page_no replaces the local counter, so the next load-more asks
                    // for the page after the one returned.
                    page = transportBean.getResponse().getPage_no();
                    int page_total = transportBean.getResponse().getPage_total();
                    Log.e(TAG, "page==" + page + page_total);
                    // Page 1 replaces the list and later pages append to it; e.g. 20 rows followed
                    // by a page 2 of 7 rows leaves 27.
                    if (page == 1) {
                        if (this.dataList != null) {
                            this.dataList.clear();
                        }
                    }
                    this.dataList.addAll(records);
                    if (this.dataList != null) {
                        adapter.setNewData(this.dataList);
                    }
                    // The empty-text view is shown only when no rows are held after the merge.
                    if (this.dataList != null&&this.dataList.size()>0) {
                        tvEmpty.setVisibility(View.GONE);
                    }else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    // Using >= also stops load-more when page_total is 0 for an empty result,
                    // since page 1 >= 0.
                    if (page >= page_total) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }

                } else {
                    Toast.makeText(mContext, "获取失败：" + transportBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onFailed(int requestCode, final Throwable error) {
        super.onFailed(requestCode, error);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        Toast.makeText(mContext, "请求失败：" + error.getMessage(), Toast.LENGTH_SHORT).show();
        // Rolling back a failed load-more keeps the cursor on the last page received; e.g. a
        // failed page 3 sets page back to 2, so the next load-more asks for 3 again. Page 1 is
        // never rolled back.
        if (requestCode == 148 && page > 1) {
            page--;
            adapter.loadMoreFail();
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

    //请求运输列表
    private void getTransList() {
        // Builds {"req":{session_id, time, type 87, user_id, page_no, number_per_page 20}}. The
        // request is sent under code 148 only when a network is connected; otherwise the dialog
        // is closed, a toast is shown and a load-more page is rolled back.
        JsonObject object = new JsonObject();
        // page_no takes whatever page the caller set just before: 1 for refresh and the
        // incremented value for load-more.
        JsonObject req = new JsonObject();
        req.addProperty("session_id", mSp.getLong("session_id", 0));
        req.addProperty("time", DateUtils.getRequestTime());
        req.addProperty("type", 87L);
        req.addProperty("user_id", userId);
        req.addProperty("page_no", page);
        req.addProperty("number_per_page", 20);
        object.add("req", req);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "请求运输列表:" + object + "----" + NetworkUtils.isNetworkConnected(mContext));
        RequestBody requestBodyObject = requestUtils.getRequestBodyObject(0, "", object);
        // Connectivity is checked only at send time; the body is built either way.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(148, requestBodyObject);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here; the page 1 reply replaces it in onSuccess.
        page = 1;
        getTransList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getTransList();
    }

    /**
     * The only caller passes an empty title, so the dialog shows just the number; the dial button
     * closes the dialog and places the call.
     */
    private void showDropDialog(String title, final String tel) {
        final AlertDialog mVerificationDialog = new AlertDialog(this).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(tel);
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
                callIphone(tel);
            }
        });
        mVerificationDialog.show();
    }
    private void callIphone(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is checked before this is reached.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array is treated as a denial; in either case the user is only told the
        // outcome and no call is placed.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "权限通过", Toast.LENGTH_SHORT).show();
        }

    }
}
