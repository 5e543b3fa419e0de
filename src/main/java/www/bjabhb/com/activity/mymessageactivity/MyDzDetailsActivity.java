/*
 * Shows a paged list of records for one sub_type and lets the user export them as an Excel
 * workbook. initView reads ids from shared preferences and the launching Intent, picks the SQL
 * table name and file name through getNamePath, and registers a broadcast receiver. initData,
 * onRefresh and onLoadMoreRequested page the list through mPresenter with request code 1, and
 * onSuccess merges each page into sendDetailsList. The save button needs the storage permission,
 * then either offers a file already in the download directory or asks the server (request code
 * 0x98) for a file URL, which downloadUpgrade fetches behind a progress dialog and opens. A second
 * path starts OrderService, and when its "order_finish" broadcast reports success, initExcel
 * rebuilds the rows from the SQL table and writes them to a workbook.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.MyDzDetailsAdapter;
import www.bjabhb.com.bean.DzDetail;
import www.bjabhb.com.bean.databean.MyDzDetailsBean;
import www.bjabhb.com.db.SQLFunction;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.frame.ICommonView_Download;
import www.bjabhb.com.frame.NetManager;
import www.bjabhb.com.frame.network.NetInterceptor;
import www.bjabhb.com.frame.network.ProgressResponseBody;
import www.bjabhb.com.servies.OrderService;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.ExcelUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FileUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.ServiceUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.UpdateDialog;

/**
 * Acts as its own swipe-refresh listener and load-more listener, so pulling down and scrolling to
 * the end both land in initData with a changed page value.
 */
public class MyDzDetailsActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "MyDzDetailsActivity";
    private Context mContext;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.save)
    RelativeLayout save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    private SharedPreferences mSp;
    /**
     * Both ids are read from the "enter_type" preferences in initView and sent in every list and
     * save request; they default to 0 when absent.
     */
    private long unit_id;
    private long userId;
    /**
     * Taken from the launching Intent with a default of 0; sub_type picks the table, file name and
     * request shape, and the ids are sent to the server and to OrderService.
     */
    private int sub_type, outsource_id, absorptiveplace_id;
    private MyDzDetailsAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * The list the adapter displays; it is passed to the adapter in initView and is cleared and
     * refilled by onSuccess as pages arrive.
     */
    private List<MyDzDetailsBean.ResponseBean.RecordsBean> sendDetailsList;
    /**
     * Rebuilt on a background thread by getData from the stored SQL rows and written to the
     * workbook; it is separate from the on-screen list.
     */
    private List<MyDzDetailsBean.ResponseBean.RecordsBean> maxDetailsList;
    /**
     * Page of the on-screen list; it is raised by load-more, reset to 1 by refresh and then
     * overwritten by the page_no the server returns.
     */
    private int page = 1;
    @BindView(R.id.swipe)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private MyAlertUtils alertUtils;
    /**
     * Set by getData to the page_no of the last stored row it parses and sent as page_no by
     * initSave; it keeps its initial 1 until getData has run.
     */
    private int page_max = 1;
    private long lasttime = 0;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_fb_name)
    TextView tvFbName;
    @BindView(R.id.tv_loading_coordinate)
    TextView tvLoadingCoordinate;
    @BindView(R.id.tv_unloading_coordinate)
    TextView tvUnloadingCoordinate;
    @BindView(R.id.tv_constructionwaste_type)
    TextView tvConstructionwasteType;
    @BindView(R.id.tv_construction_id)
    TextView tvConstructionId;
    @BindView(R.id.tv_alter_absorptive_id)
    TextView tvAlterAbsorptiveId;
    @BindView(R.id.tv_alter_transport_id)
    TextView tvAlterTransportId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_driver_id)
    TextView tvDriverId;
    @BindView(R.id.tv_absorptive_name)
    TextView tvAbsorptiveName;
    @BindView(R.id.tv_absorptive_id)
    TextView tvAbsorptiveId;
    @BindView(R.id.tv_absorptive_danwei)
    TextView tvAbsorptiveDanwei;
    @BindView(R.id.tv_alter_transport_name)
    TextView tvAlterTransportName;
    @BindView(R.id.tv_zt_num)
    TextView tvZtNum;
    @BindView(R.id.tv_alter_time)
    TextView tvAlterTime;
    @BindView(R.id.tv_alter_shigong_name)
    TextView tvAlterShigongName;
    @BindView(R.id.tv_alter_shigong_danwei)
    TextView tvAlterShigongDanwei;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    /**
     * Position of the last tapped item, starting at 0, so the next tap can ask the adapter to
     * rebind the previous one.
     */
    private int mPosition;
    SQLFunction function = new SQLFunction();
    private boolean isFirst = true;
    private Intent serverIntent;
    AlertDialog mVerificationDialog;
    private MyReciver myReciver;
    private File upgradeApkFile;
    /**
     * The download and lookup file name: path_name plus ".xlsx", set in getNamePath.
     */
    private String upgradeApkName = "";
    private UpdateDialog updateDialog;
    private String tv;

    @Override
    protected void initView() {
        mContext = this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The ids and session_id read here and in the request builders all fall back to 0 when the
        // key is missing.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        long mLong = mSp.getLong("status", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Intent intent = getIntent();
        outsource_id = intent.getIntExtra("outsource_id", 0);
        sub_type = intent.getIntExtra("sub_type", 0);
        absorptiveplace_id = intent.getIntExtra("absorptiveplace_id", 0);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        sendDetailsList = new ArrayList<>();
        maxDetailsList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        rlv.setLayoutManager(manager);
        // The adapter is given sendDetailsList itself, so onSuccess changes that list and then
        // hands it back with setNewData.
        adapter = new MyDzDetailsAdapter(R.layout.my_dz_details_item, sendDetailsList, mContext);
        rlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Must run before any save or export, because it sets table_name, path_name and
        // upgradeApkName, which isFile, initSave, startServise and initExcel all read.
        getNamePath(sub_type);
        //异步接收
        IntentFilter intentFilter = new IntentFilter("order_finish");
        //创建
        myReciver = new MyReciver();
        // Paired with unregisterReceiver in onDestroy; the receiver reacts only to the
        // "order_finish" action.
        registerReceiver(myReciver, intentFilter);
    }

    /*初始化权限*/
    private void initPermiss() {
        if (!permissFlag) {//这里做此判断的原因在与，当申请完权限之后，回到这个方法，这个方法会重新执行，所以要避免再次执行判断权限方法
            // The result arrives through permissionsResult, which only sets permissFlag; the user
            // has to tap save again before isFile runs.
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }
    }

    /**
     * Runs on the thread started by initExcel; it parses each stored row of table_name as one page
     * response and appends its records to maxDetailsList.
     */
    private void getData() {
        //从SQL数据集中找出当前目标数据表保存的所有数据
        List selse_data = function.selse_data(table_name);
        for (int i = 0; i < selse_data.size(); i++) {
            // String concatenation turns a null row into the text "null", which passes the empty
            // check; Gson then parses it to null and the else branch shows a Toast.
            String Bean = "" + selse_data.get(i);
            if (!TextUtils.isEmpty(Bean)) {
                MyDzDetailsBean myDzDetailsBean = new Gson().fromJson(Bean, MyDzDetailsBean.class);
                if (myDzDetailsBean != null) {
                    // Overwritten on every row, so after the loop it holds the page_no of the last
                    // parsed row; with rows for pages 1, 2 and 3 it ends at 3.
                    page_max = myDzDetailsBean.getResponse().getPage_no();
                    int page_total = myDzDetailsBean.getResponse().getPage_total();
                    List<MyDzDetailsBean.ResponseBean.RecordsBean> records = myDzDetailsBean.getResponse().getRecords();
                    // A row whose page_no is 1 starts the export list again, so rows stored for
                    // pages 1, 2, 1, 2 leave only the records of the last two.
                    if (page_max == 1) {
                        if (maxDetailsList != null) {
                            maxDetailsList.clear();
                        }
                    }
                    // records is appended without a null check; an exception from here or from
                    // parsing is caught by initExcel, which closes the progress dialog and reports
                    // failure.
                    maxDetailsList.addAll(records);
                    Log.e(TAG, "maxDetailsList==" + maxDetailsList.size());
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }

    //初始化excel
    private void initExcel() {
        // Reading the table and writing the workbook are done off the UI thread; every view change
        // and Toast is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getData();
                    String info = ExcelUtils.writeToExcel2(MyDzDetailsActivity.this, maxDetailsList, path_name);
                    // The toolbar title change, the result dialog and the stored path happen only
                    // in this branch; any other returned text leaves them untouched.
                    if (info == "保存成功") {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (alertUtils != null) alertUtils.dismiss();
                                if (toolbarTitle != null) {
                                    toolbarTitle.setText("查看Excel地址");
                                    // The title is also stored under "tv_status" plus sub_type,
                                    // the same key startServise writes, so both steps record their
                                    // state per sub_type.
                                    SharedPrefrenceUtils.put_Object(mContext, "tv_status" + sub_type, "" + toolbarTitle.getText().toString().trim());
                                }
                                // The dialog shows the path of ExcelUtils.efile, which is read
                                // from ExcelUtils after writeToExcel2 returns.
                                showDropDialog("保存成功", "" + ExcelUtils.efile.getPath());
                                //保存对应的文件路径
                                SharedPrefrenceUtils.put_Object(mContext, path_name, ExcelUtils.efile.getPath());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (alertUtils != null) alertUtils.dismiss();
                            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /*根据不同
     * 状态显示范围*/
    private String table_name;
    private String path_name;

    /**
     * Maps sub_type to a label for the toolbar, a SQL table name and a base file name built from
     * that label, an id and the current date.
     */
    private void getNamePath(int subType) {
        String myDzType = "";
        long requestTime = DateUtils.getRequestTime();
        // With outsource_id 12 and sub_type 1, path_name becomes the case 1 label, then "_12",
        // then this "_" plus the formatted date.
        String dateString = "_" + DateUtils.stampToDate2("" + requestTime);
        switch (subType) {
            case 1://发包电子运单
                myDzType = "发包电子运单";
                path_name = "发包电子运单_" + outsource_id + dateString;
                table_name = "fabao";
                break;
            case 2://运输电子运单
                myDzType = "运输电子运单";
                path_name = "运输电子运单_" + outsource_id + dateString;
                table_name = "yunshu";
                break;
            case 3://消纳电子运单
                myDzType = "消纳电子运单";
                path_name = "消纳电子运单_" + absorptiveplace_id + dateString;
                table_name = "xiaona";
                break;
            case 4://施工电子运单
                myDzType = "施工电子运单";
                path_name = "施工电子运单_" + outsource_id + dateString;
                table_name = "shigong";
                break;
            case 5://实时数据详情
                // sub_type 5 hides the title button, reuses the table of case 4 and leaves the id
                // out, so its name has two underscores before the date.
                toolbarTitle.setVisibility(View.GONE);
                myDzType = "当天运输数据";
                path_name = "当天运输数据_" + dateString;
                table_name = "shigong";
                break;
        }
        // For a sub_type outside 1 to 5, path_name and table_name stay null and concatenation
        // makes this "null.xlsx".
        upgradeApkName = path_name + ".xlsx";
        toolbarTv.setText(myDzType + "详情");
    }

    @Override
    public void initData() {
        // Builds the list request for the current page and sends it with request code 1; the
        // response is handled by case 1 of onSuccess.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("page_no", page);
        // Twenty records per page, while initSave asks for 500 per page for the export.
        jsonObject.addProperty("number_per_page", 20);
        //选中type子类型
        if (sub_type != 5) {
            // Every sub_type but 5 sends this type with sub_type and both ids; sub_type 5 sends
            // another type value and none of those three fields.
            jsonObject.addProperty("type", 0x60);
            jsonObject.addProperty("sub_type", sub_type);
            jsonObject.addProperty("absorptiveplace_id", absorptiveplace_id);
            jsonObject.addProperty("outsource_id", outsource_id);
        } else {
            jsonObject.addProperty("type", 0x75);
        }
        jsonObject1.add("req", jsonObject);
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(1, requestBodyObject);
    }


    @Override
    protected void initListener() {
        // Highlights the tapped child's row and, when a different row was highlighted, notifies
        // the adapter to rebind that earlier position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
                ll_bg.setBackgroundResource(R.drawable.tg_bg3);
                if (mPosition == position) {
                    ll_bg.setBackgroundResource(R.drawable.tg_bg3);
                } else {
                    // Rebinding the old position lets the adapter draw that row again without the
                    // highlight set here.
                    adapter.notifyItemChanged(mPosition);
                }
                mPosition = position;
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // Refreshing stops whichever request finished, including the save request.
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }

        switch (requestCode) {
            case 1:
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                // The result is read as a raw response body stream and turned into a JSON string
                // before Gson parses it.
                String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) result).byteStream());
                Log.e(TAG, "服务器订单发包电子列表详情解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    MyDzDetailsBean myDzDetailsBean = new Gson().fromJson(jsonObject, MyDzDetailsBean.class);
                    if (myDzDetailsBean != null) {
                        // The page counter follows what the server reports, so the next load-more
                        // asks for that page plus one.
                        page = myDzDetailsBean.getResponse().getPage_no();
                        int page_total = myDzDetailsBean.getResponse().getPage_total();
                        int record_total = myDzDetailsBean.getResponse().getRecord_total();
                        List<MyDzDetailsBean.ResponseBean.RecordsBean> records = myDzDetailsBean.getResponse().getRecords();
                        Log.e(TAG, "服务器订单发包电子列表长度：" + records.size());
                        // Page 1 replaces the list; any later page is appended to it.
                        if (page == 1) {
                            if (sendDetailsList != null) {
                                sendDetailsList.clear();
                            }
                        }
                        sendDetailsList.addAll(records);
                        if (sendDetailsList != null) {
                            adapter.setNewData(sendDetailsList);
                        }
                        if (sendDetailsList != null && sendDetailsList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // When the reported page equals page_total, load-more is closed, so a list
                        // of 3 pages stops asking after page 3 arrives.
                        if (page == page_total) {
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 0x98:/*生成运单*/
                if (alertUtils != null) alertUtils.dismiss();
                String s = NetWorkRequestUtils.getJsonObject(((ResponseBody) result).byteStream());
                Log.e(TAG, "获取后台数据：" + s);
                if (!TextUtils.isEmpty(s)) {
                    DzDetail dzDetail = new Gson().fromJson(s, DzDetail.class);
                    // ret 0 means the request was accepted; any other value shows the server's
                    // desc text.
                    int ret = dzDetail.getResponse().getRet();
                    Log.e(TAG, "ret==" + ret);
                    if (ret == 0) {//成功
                        String url = dzDetail.getResponse().getUrl();
                        // Only status 2 starts the download; any other status tells the user to
                        // try again later.
                        int status = dzDetail.getResponse().getStatus();
                        if (status == 2) {//2 已经完成可下载最新运单系列
                            //开启下载
                            showUpdatePbDialog();
                            downloadUpgrade(url);
                        } else {
                            String s1 = "正在准备数据，稍后再试";
                            Toast.makeText(mContext, s1, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext, "" + dzDetail.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        super.onFailed(requestCode, error);
        // Any failed request closes the progress dialog opened by refresh or save.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Toast.makeText(mContext, "请求失败：", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is advanced before the request; onSuccess then sets it from the page_no in the
        // response.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        Log.e(TAG, "刷新");
        // Resetting to page 1 makes onSuccess clear the list before adding the fresh records.
        page = 1;
        alertUtils = ProgressUtil.showAlertDialog(mContext, "正在刷新");
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isFirst = true;
    }

    @OnClick({R.id.relative_back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.save:
                // Without the permission flag the first tap only requests the permission; the file
                // check runs on a later tap.
                if (permissFlag) {
                    isFile();
                } else {
                    initPermiss();
                }
                break;
        }
    }

    /**
     * Starts OrderService with the ids, table_name and path_name, unless a service with that class
     * name is already running.
     */
    private void startServise() {
        serverIntent = new Intent(mContext, OrderService.class);
        Log.e(TAG, "传递值为=" + outsource_id + "===" + sub_type + "===" + absorptiveplace_id);
        Log.e(TAG, "传递值为=" + ServiceUtils.isServiceRunning(mContext, "www.bjabhb.com.servies.OrderService"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String service_name = "www.bjabhb.com.servies.OrderService";
                // The running check and the start happen on a background thread; the Toast and the
                // title update are posted to the UI thread.
                boolean serviceRunning = ServiceUtils.isServiceRunning(mContext, service_name);
                if (serviceRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "已经有其他文件正在后台下载，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    if (serverIntent == null)
                        serverIntent = new Intent(mContext, OrderService.class);
                    serverIntent.putExtra("outsource_id", outsource_id);
                    serverIntent.putExtra("sub_type", sub_type);
                    serverIntent.putExtra("absorptiveplace_id", absorptiveplace_id);
                    serverIntent.putExtra("data", "datat");
                    serverIntent.putExtra("table_name", table_name);
                    serverIntent.putExtra("path_name", path_name);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//在Android 8.0（API26及以上)开启前台服务
                        // From Android 8.0 a background start of this kind needs
                        // startForegroundService, so the version decides which call is used.
                        mContext.startForegroundService(serverIntent);
                    } else {
                        mContext.startService(serverIntent);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (toolbarTitle != null) {
                                toolbarTitle.setText("正在生成");
                                // Stores the title text under "tv_status" plus sub_type, the key
                                // initExcel also writes when the export finishes.
                                SharedPrefrenceUtils.put_Object(mContext, "tv_status" + sub_type, "" + toolbarTitle.getText().toString().trim());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Dialog with path1 as title and path2 as message; cancel only closes it, while confirm may
     * also restart generation.
     */
    public void showDropDialog(String path1, String path2) {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(path1);
        mVerificationDialog.setMsg(path2);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVerificationDialog.dismis();
                // Only a dialog whose title is that text restarts the service, after stopping any
                // earlier one and resetting the stored page for path_name to 1.
                if (path1.equals("正在生成")) {
                    if (serverIntent != null) {
                        stopService(serverIntent);
                    }
                    //记录前端列表页码显示
                    SharedPrefrenceUtils.put_Object(mContext, "order_page" + path_name, 1);
                    //开启服务生成
                    startServise();
                }
            }
        });
        mVerificationDialog.show();
    }

    /**
     * Receives the "order_finish" broadcast; the data extra "success" starts the Excel export, and
     * any other text is shown as a Toast.
     */
    public class MyReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("order_finish")) {
                String data = intent.getStringExtra("data");

                // data is read without a null check, so the sender must always put the "data"
                // extra.
                if (data.equals("success")) {
                    initExcel();
                } else {
                    Toast.makeText(mContext, data, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        unregisterReceiver(myReciver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dz_details;
    }

    /**
     * Becomes true only through passPermissons and false again through forbitPermissons; the save
     * button reads it to decide between isFile and initPermiss.
     */
    private boolean permissFlag = false;
    /*需要申请的权限*/
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Callback given to PermissionsUtils; it changes only permissFlag and, on refusal, shows a
     * Toast.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(mContext, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    /**
     * Asks the server for the export file with request code 0x98, using page_max as the page and
     * 500 records per page; case 0x98 of onSuccess handles the answer.
     */
    private void initSave() {
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("type", 0x70);
        jsonObject.addProperty("sub_type", sub_type);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("absorptiveplace_id", absorptiveplace_id);
        jsonObject.addProperty("outsource_id", outsource_id);
        jsonObject.addProperty("page_no", page_max);
        jsonObject.addProperty("number_per_page", 500);
        jsonObject1.add("req", jsonObject);
        Log.e(TAG, "保存电子运单jsonObject1:" + jsonObject1);
        // This dialog is closed by onSuccess or onFailed.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject1);
        // Records when the save request was sent.
        lasttime = System.currentTimeMillis();
        mPresenter.getData(0x98, requestBodyObject);
    }

    /**
     * A non-empty file with this name in the download directory is offered to the user instead of
     * requesting a new one.
     */
    private void isFile() {
        upgradeApkFile = new File(FileUtils.getDownloadDir(mContext), upgradeApkName);
        if (upgradeApkFile.exists() && upgradeApkFile.length() > 0) {
            // Type 0 adds the view button; the message shows where the existing file is.
            showDownLoadDialog(0, "重新下载", "文件已存在" + upgradeApkFile.getPath(), "http://download.sdk.mob.com/apkbus.apk");
        } else {
            initSave();
        }
    }

    public void showDownLoadDialog(final int type, String content, String titleString,
                                   final String downloadUrl) {
        // A missing context or a finishing activity means no dialog is built.
        if (mContext == null || isFinishing()) {
            Log.e(TAG, "when update Version Tip，mContent is null or mActivity is Finished");
            return;
        }
        mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(content);
        mVerificationDialog.setMsg((TextUtils.isEmpty(titleString)) ? "重新下载" : titleString);
        // Only type 0 gets a button that opens the file with an Excel MIME type through a
        // FileProvider URI, and only when that URI is not null.
        if (type == 0) {
            mVerificationDialog.setNegativeButton("查看文件", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = FileProvider7Utils.getUriForFile(mContext, upgradeApkFile);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    if (uri != null) {
                        startActivity(intent);
                    }
                }
            });
        }
        mVerificationDialog.setPositiveButton("重新下载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upgradeApkFile = new File(FileUtils.getDownloadDir(mContext), upgradeApkName);
                String path = FileUtils.getDownloadDir(mContext) + upgradeApkName;
                // Everything under the download directory is removed, not just this file, before a
                // new save request is sent.
                FileUtils.deleteAllFiles(new File(FileUtils.getDownloadDir(mContext)));
                initSave();
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setCancelable(false);
        mVerificationDialog.show();
    }

    /**
     * Shows the download progress dialog sized to 60% of the screen width and 30% of its height;
     * downloadUpgrade's progress listener updates it.
     */
    private void showUpdatePbDialog() {
        updateDialog = new UpdateDialog(mContext);
        updateDialog.setTv_title("EXCEL下载中");
        updateDialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = updateDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Shows an initial value before the first progress callback arrives.
        updateDialog.setPercentValue("11");
        p.width = (int) (d.getWidth() * 0.6); // 宽度为屏幕的0.6
        p.height = (int) (d.getHeight() * 0.3); // 高度为屏幕的0.3
        updateDialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * Downloads the file at url into the download directory as upgradeApkName, updates the
     * progress dialog while bytes arrive, then opens the file with an Excel viewer.
     */
    private void downloadUpgrade(String url) {
        // Without a network connection, the progress dialog is closed, a Toast is shown and no
        // download starts.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            NetManager netManager = NetManager.getNetManager();
            netManager.download(netManager.getDownNetService(NetInterceptor.getNetInterceptor().
                    getDownLoad(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 拦截
                            Response originalResponse = chain.proceed(chain.request());
                            // Wrapping the response body in ProgressResponseBody is what reports
                            // totalSize and downSize as the body is read.
                            final Response newResponse = originalResponse.newBuilder().body(
                                    new ProgressResponseBody(originalResponse.body(), new ProgressResponseBody.ProgressListener() {
                                        @Override
                                        public void onProgress(final long totalSize, final long downSize) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Progress is the downloaded share in whole percent:
                                                    // 512 of 2048 bytes gives 0.25 and so 25.
                                                    float percentValue = downSize * 1.0f / totalSize;
                                                    int progress = (int) (percentValue * 100);
                                                    Log.e("getDownLoad", "progress:" + progress);
                                                    updateDialog.setPercentValue(progress + "%");
                                                    updateDialog.setPbValue(progress, 100);
                                                }
                                            });
                                        }
                                    })).build();
                            return newResponse;
                        }
                    }), new String[]{Config.test}).download(url), 150, FileUtils.getDownloadDir(mContext), upgradeApkName, new ICommonView_Download() {

                @Override
                public void onSuccess(int requestCode, Object result) {
                    Log.e(TAG, "下载成功：" + result);
                    Log.e(TAG, "下载完成！！！！！！！！！！！！");
                    // The progress dialog is closed before the viewer is opened.
                    if (updateDialog != null) updateDialog.cancel();
                    // The viewer is started on the UI thread, whichever thread this callback
                    // arrives on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = FileProvider7Utils.getUriForFile(mContext, upgradeApkFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // setFlags replaces the flags added above, so on API 24 and later the
                        // intent carries only the read-permission grant.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    startActivity(intent);
                        }
                    });
                }

                @Override
                public void onFailed(int requestCode, String message) {
                    Log.e(TAG, "下载失败：" + message);
                    // As in onSuccess, the Toast is shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    if (updateDialog != null) updateDialog.cancel();
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else {
            // The progress dialog was already shown by onSuccess before this call, so it is closed
            // here as well.
            if (updateDialog != null) updateDialog.cancel();
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
}
