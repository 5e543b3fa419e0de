/*
 * Shows a paged, pull-to-refresh list fetched with request type 32. The list is filtered by the
 * sub_type from the launching Intent and, for sub_type 0 and 2, by three location texts picked in
 * a dialog. initView reads ids from the "enter_type" preferences and wires the adapter. initData
 * builds the JSON request for the current page and hands it to the presenter under request code 1.
 * onSuccess parses the reply and either replaces or extends the list the adapter shares. Refresh,
 * load-more and a location pick each set page and then call initData. Tapping a row opens a detail
 * screen, and tapping a row's child view offers to dial that row's phone number.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.XiaNaMsgActivity;
import www.bjabhb.com.adapter.MainXiaoNaAdapter;
import www.bjabhb.com.bean.XiaoNaListBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.GetCityUtis;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class MainXiaoNaActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.xiaonaRlv)
    RecyclerView xiaonaRlv;
    private String TAG = "XiaoNaFragment";
    private SharedPreferences mSp;
    private long userId;
    private MainXiaoNaAdapter adapter;
    /**
     * The one list instance handed to the adapter: a page-1 response empties it and other pages
     * append to it, so its contents always reflect every page loaded since the last page-1 reply.
     */
    private ArrayList<XiaoNaListBean.ResponseBean.RecordsBean> xiaonaDataList;
    /**
     * 1-based page number sent as page_no; each successful response overwrites it with the
     * server's page_no.
     */
    private int page = 1;
    private long enterprise_type;
    private long unit_id;
    private Context mContext;
    /**
     * Selects the title and whether the location filter is shown (0 and 2 show it, 1 and any other
     * value hide it); also sent in the request and passed to the adapter and detail screen.
     */
    private int sub_type;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.btn_quyu)
    Button btnQuyu;
    private LinearLayoutManager manager;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.linear_quyu)
    LinearLayout linearQuyu;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;

    @Override
    protected void initView() {
        mContext = this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Every key read below falls back to 0 when absent.
        mSp = this.getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        long status = mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG,"enterprise_type:"+enterprise_type+"unit_id:"+unit_id+"userId:"+userId);
        this.sub_type = getIntent().getIntExtra("sub_type", 0);
        // Hidden by default, so for sub_type 1 or an unknown value initData leaves out the three
        // location properties.
        layout.setVisibility(View.GONE);
        if (sub_type == 0) {
            layout.setVisibility(View.VISIBLE);
            toolbarTv.setText(this.getResources().getString(R.string.xiaona_list));
        } else if (sub_type == 1) {
            toolbarTv.setText(this.getResources().getString(R.string.xiaona_zailiyong_list));
        } else if (sub_type == 2) {
            layout.setVisibility(View.VISIBLE);
            toolbarTv.setText(this.getResources().getString(R.string.xiaona_linshi_list));
        }
        xiaonaDataList = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(this);
        xiaonaRlv.setLayoutManager(manager);
        // The adapter is given xiaonaDataList itself, which onSuccess later mutates and passes
        // back through setNewData.
        adapter = new MainXiaoNaAdapter(R.layout.main_fragment_xiaona_item, xiaonaDataList, status,sub_type);
        xiaonaRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Matches the request code used in initData; other codes are ignored.
        if (requestCode == 1) {
            // The binding's unbind sets this field to null, so a reply arriving after that is
            // checked first.
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            String jsonObject1 = NetWorkRequestUtils.getJsonObject(((ResponseBody) response).byteStream());
            Log.e(TAG,"服务器返回值解析："+jsonObject1);
            // Gson returns null for an empty string, which lands in the toast branch below.
            XiaoNaListBean xiaoNaListBean = new Gson().fromJson(jsonObject1, XiaoNaListBean.class);
            if (xiaoNaListBean != null && xiaoNaListBean.getResponse() != null) {
                page = xiaoNaListBean.getResponse().getPage_no();
                int page_total = xiaoNaListBean.getResponse().getPage_total();
                List<XiaoNaListBean.ResponseBean.RecordsBean> records = xiaoNaListBean.getResponse().getRecords();
                // A page-1 reply replaces the list: after loading three pages, a refresh leaves
                // only page 1's records.
                if (page == 1) {
                    if (xiaonaDataList != null) {
                        xiaonaDataList.clear();
                    }
                }
                if (records != null) {
                    xiaonaDataList.addAll(records);
                }
                if (xiaonaDataList != null) {
                    adapter.setNewData(xiaonaDataList);
                }
                if (xiaonaDataList != null && xiaonaDataList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // With page_total 3, the reply for page 3 ends load-more so no page 4 is
                // requested.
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
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's list by position, the same instance the adapter shows.
                if (xiaonaDataList != null && xiaonaDataList.size() > 0) {
                    Intent intent = new Intent(MainXiaoNaActivity.this, XiaNaMsgActivity.class);
                    intent.putExtra("id", xiaonaDataList.get(position).getAbsorptiveplace_id());
                    intent.putExtra("sub_type", sub_type);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<XiaoNaListBean.ResponseBean.RecordsBean> data = adapter.getData();
                // Without CALL_PHONE the tap only requests the permission; the user has to tap
                // again after granting it to get the dial dialog.
                int hasCallPhone = ActivityCompat.checkSelfPermission(MyApplication.getAppContext(),
                        Manifest.permission.CALL_PHONE);
                if (hasCallPhone != PackageManager.PERMISSION_GRANTED) {
                    // 没有拨号权限，去申请
                    ActivityCompat.requestPermissions(MainXiaoNaActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    showDropDialog("",data.get(position).getTel());
                }
            }

            // Shows dropText as the title and the phone number as the message; the positive button
            // closes the dialog and dials straight away.
            private void showDropDialog(String dropText,String tel) {
                final AlertDialog mVerificationDialog = new AlertDialog(MainXiaoNaActivity.this).builder();
                mVerificationDialog.setTitle(dropText);
                mVerificationDialog.setMsg(tel);
                mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVerificationDialog.dismis();
                    }
                });
                mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVerificationDialog.dismis();
                        callIphone(tel);
                    }
                });
                mVerificationDialog.show();
            }
        });
    }


    private void callIphone(String phone) {
        // ACTION_CALL places the call directly, which is why the child-click handler checks
        // CALL_PHONE before reaching here.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty result array, as Android returns when the request is interrupted, is treated as
        // a denial; neither branch dials.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "权限通过", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void initData() {
        JsonObject jsonObject = new JsonObject();
        // Every request field goes into this inner object, wrapped under "req"; it is added before
        // the location fields, and since JsonObject keeps the reference those later properties
        // still appear in the request.
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 32L);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("unit_id", unit_id);
        // Asks for 20 records per page at the current page number.
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("sub_type", sub_type);
        jsonObject.add("req", jsonObject1);
        String sheng = tvSheng.getText().toString().trim();
        String shi = tvShi.getText().toString().trim();
        String xian = tvXian.getText().toString();
        // Location values are read every time but only sent when the filter row is visible.
        if(layout.getVisibility()==View.VISIBLE){
            jsonObject1.addProperty("project_province", sheng);
            jsonObject1.addProperty("project_city", shi);
            jsonObject1.addProperty("project_district", xian);
        }

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG,"jsonObject1:"+jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // Request code 1 routes the reply to the branch in onSuccess.
        mPresenter.getData(1, requestBodyObject);
    }


    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page; onSuccess then resets page to whatever page_no the server
        // returns.
        page = page + 1;
        initData();
    }

    @Override
    public void onRefresh() {
        // Starting over at page 1 makes the reply clear the list before adding records.
        page = 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_xiao_na;
    }

    @OnClick({R.id.relative_back, R.id.btn_quyu, R.id.linear_quyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.btn_quyu:
            case R.id.linear_quyu:
                // Both area controls open the same picker.
                GetCityUtis.getInstance(mContext).showPickerView(mContext, new GetCityUtis.CityCallBack() {
                    @Override
                    public void call(List provinceName) {
                        // Needs at least three picked entries; a shorter list leaves the texts and
                        // the list unchanged. A full pick restarts at page 1 so the filtered
                        // results replace the old ones.
                        if (provinceName != null && provinceName.size() > 2) {
                            tvSheng.setText(provinceName.get(0)+"");
                            tvShi.setText(provinceName.get(1)+"");
                            tvXian.setText(provinceName.get(2)+"");
                            page = 1;
                            initData();
                        }
                    }
                });
                break;
        }
    }
}
