/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more, and
 * lets the user phone the number of a record. initView reads saved ids from SharedPreferences and
 * wires the adapter to xiaonaDataList. initData sends a request for the current page with flag 1,
 * and onSuccess replaces the list on page 1 or appends to it otherwise, taking page from the
 * reply. onRefresh sets page to 1 and onLoadMoreRequested raises it before each request, while
 * onFailed undoes a raise. Tapping a child view of a row asks for CALL_PHONE if it is missing, and
 * otherwise opens a dialog whose positive button places the call.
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
import www.bjabhb.com.adapter.MainXiaoNaAdapter;
import www.bjabhb.com.bean.XiaoNaListBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 * 消纳
 */
public class XiaoNaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.xiaonaRlv)
    RecyclerView xiaonaRlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    private String TAG = XiaoNaFragment.class.getSimpleName();

    private MainXiaoNaAdapter adapter;//消纳数据
    /**
     * Backing list shared with the adapter; cleared for page 1 and appended to for later pages.
     */
    private ArrayList<XiaoNaListBean.ResponseBean.RecordsBean> xiaonaDataList;
    private LinearLayoutManager manager;
    private SharedPreferences mSp;
    /**
     * Page number sent in the next request; it starts at 1 and after each successful reply is set
     * to the page_no the server reports.
     */
    private int page = 1;
    private long enterprise_type;
    private long unit_id;
    private long userId;


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static XiaoNaFragment setInstance() {
        XiaoNaFragment fragment = new XiaoNaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_xiao_na;
    }

    @Override
    public void onSuccess(int flag, Object obj) {
        // Only flag 1, the value initData sends, is handled; any other flag is ignored.
        switch (flag) {
            case 1:
                // The spinner is stopped for refresh and load-more replies alike.
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }
                //获取数据
                ResponseBody body = (ResponseBody) obj;
                InputStream is = body.byteStream();
                String str = NetWorkRequestUtils.getJsonObject(is);
                Gson gson = new Gson();
                XiaoNaListBean testJsonBean = gson.fromJson(str, XiaoNaListBean.class);
                if (testJsonBean != null) {
                    // The page numbers are printed to text and parsed back to int, so a value that
                    // does not print as a whole number makes parseInt throw NumberFormatException.
                    page = Integer.parseInt(testJsonBean.getResponse().getPage_no() + "");
                    int page_total = Integer.parseInt(testJsonBean.getResponse().getPage_total() + "");
                    List<XiaoNaListBean.ResponseBean.RecordsBean> records = testJsonBean.getResponse().getRecords();
                    // Page 1 means a fresh list, so old rows are dropped first; a page 2 reply
                    // instead adds its rows after the first page's.
                    if (page == 1) {
                        if (xiaonaDataList != null) {
                            xiaonaDataList.clear();
                        }
                    }
                    //添加新数据
                    xiaonaDataList.addAll(records);
                    if (xiaonaDataList != null) {
                        adapter.setNewData(xiaonaDataList);
                    }
                    // Once the last page is in, load-more is closed so no further requests follow;
                    // page 3 of 3 closes it, page 2 of 3 leaves it open.
                    if (page == page_total) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A null parse result only shows a toast, and page keeps its earlier value.
                    Toast.makeText(getActivity(), "获取失败：", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Undoes the raise made by onLoadMoreRequested so the same page is asked for next time; a
     * failed request for page 3 leaves page at 2, while on page 1 only the spinner and the toast
     * apply.
     */
    @Override
    public void onFailed(int flag, Throwable e) {
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        Toast.makeText(getActivity(), "获取失败：", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        //SharedPreferences
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // status is passed to the adapter, and userId goes into every request that initData
        // builds.
        long status = mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);

        // Created before the adapter so that the adapter and onSuccess work on the same list
        // instance.
        xiaonaDataList = new ArrayList<>();
        //下拉刷新
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        //RecycleView列表
        manager = new LinearLayoutManager(getContext());
        xiaonaRlv.setLayoutManager(manager);
        adapter = new MainXiaoNaAdapter(R.layout.main_fragment_xiaona_item, xiaonaDataList, status, 1);
        xiaonaRlv.setAdapter(adapter);
        // Scrolling to the end calls onLoadMoreRequested, which requests the next page.
        adapter.setOnLoadMoreListener(this);//加载更多
    }


    /**
     * Relies on adapter having been created in initView.
     */
    @Override
    public void initListener() {
        /**
         * 点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions start at 0, so tapping the first row reports 1.
                Toast.makeText(getActivity(), "点击了第" + (position + 1) + "条条目", Toast.LENGTH_SHORT).show();
            }
        });
        /*********************
         *点击item内控件的点击事件
         **********************/
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<XiaoNaListBean.ResponseBean.RecordsBean> data = adapter.getData();
                int permissionCheck = ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE);
                // Without the permission only the request is made and the dialog is not opened,
                // even once it is granted, so the user has to tap again.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    //没有权限，申请权限
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //有权限进行操作
                    showDropDialog("", data.get(position).getTel());
                }
            }

            // The tel value of the tapped record is shown as the message and is dialled if the
            // positive button is pressed.
            private void showDropDialog(String title, String adress) {
                AlertDialog mVerificationDialog = new AlertDialog(getContext()).builder();
                mVerificationDialog.setTitle(title);
                mVerificationDialog.setMsg(adress);
                mVerificationDialog
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVerificationDialog.dismis();
                            }
                        });

                mVerificationDialog
                        .setPositiveButton("拨号", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVerificationDialog.dismis();
                                callIphone(adress);
                            }
                        });
                mVerificationDialog.show();
            }
        });
    }

    /**
     * ACTION_CALL places the call at once instead of opening the dialer, which is why CALL_PHONE
     * is checked before the dialog; number is appended after "tel:" as given.
     */
    private void callIphone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty permissions array is treated as a denial; checking the length first keeps
        // grantResults[0] from being read in that case.
        if (permissions.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            //拒绝了权限
            Toast.makeText(getContext(), "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            //给予权限了
            Toast.makeText(getContext(), "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        // The body has the shape {"req": {...}} holding the session id, type 1, the current time
        // in milliseconds, the user id, the page number and the page size.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject value = new JsonObject();
        value.addProperty("session_id", mSp.getLong("session_id", 0));
        value.addProperty("type", 1);
        value.addProperty("time", System.currentTimeMillis());
        //消纳
        value.addProperty("user_id", userId);
        value.addProperty("absorptive_page_no", page);
        // With 20 rows per page, page 3 covers rows 41 to 60.
        value.addProperty("absorptive_number_per_page", 20);
        jsonObject1.add("req", value);

        //创建请求对象
        NetWorkRequestUtils work = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        RequestBody body1 = work.getRequestBodyObject(0, "", jsonObject1);
        //发起请求
        mPresenter.getData(1, body1);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before sending; onSuccess then overwrites it from the reply, and onFailed
        // lowers it again.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess clear the list before adding the reply.
        page = 1;
        initData();
    }
}
