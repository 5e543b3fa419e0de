/*
 * Shows a pull-to-refresh, paged list of outsourcing entries fetched for the stored user and the
 * selected region. The user can open an entry, dial its phone number, or pick a new region to
 * re-query. initView reads the user values from the "enter_type" preferences and builds the
 * adapter over sendDataList, which initData, onSuccess and the click listeners all share, so
 * initView must run before them. Every fetch goes through initData, which posts the current page
 * and region under request code 1; onSuccess merges the reply into sendDataList and onFailed rolls
 * page back.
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
import www.bjabhb.com.activity.FaBaoMsgActivity;
import www.bjabhb.com.adapter.MainFaBaoAdapter;
import www.bjabhb.com.bean.databean.MainFaBaoBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.GetCityUtis;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class MainFaBaoActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG ="MainFaBaoActivity" ;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SharedPreferences mSp;
    @BindView(R.id.sendRlv)
    RecyclerView sendRlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Backing list for the adapter. It is cleared when a page-1 reply arrives and appended to for
     * later pages, and both item listeners read it to resolve a tapped position.
     */
    private ArrayList<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> sendDataList;
    private MainFaBaoAdapter adapter;
    /**
     * 1-based number of the page last requested; onSuccess overwrites it with the page number the
     * server returns.
     */
    private int page = 1;
    private Context mContext;
    private long unit_id;
    @BindView(R.id.btn_quyu)
    Button btnQuyu;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.linear_quyu)
    LinearLayout linearQuyu;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private LinearLayoutManager manager;
    private long userId;
    private long enterprise_type;

    @Override
    protected void initView() {
        mContext = this;

        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        //获取sp
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // Each value defaults to 0 when its key is absent. status only feeds the adapter, while
        // the other three are sent with every request.
        long status = mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:"+enterprise_type+"unit_id:"+unit_id+"userId:"+userId );
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);

        sendDataList = new ArrayList<>();
        manager = new LinearLayoutManager(this);

        sendRlv.setLayoutManager(manager);
        // The adapter is given the same list instance that onSuccess changes, so clearing or
        // appending sendDataList changes what it shows.
        adapter = new MainFaBaoAdapter(R.layout.main_fragment_send_item, sendDataList, status);
        sendRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

    }


    @Override
    public void onSuccess(int requestCode, Object response) {
        // Only request code 1, the code initData passes to mPresenter.getData, is handled here.
        if (requestCode == 1) {
            // Stops the spinner after both refresh and load-more replies. The null check covers a
            // reply that arrives after unbind has cleared the field.
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            // Reads the whole response stream into a JSON string before Gson maps it onto
            // MainFaBaoBean.
            String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) response).byteStream());
            Log.e(TAG, "服务器首页发包列表解析：" + jsonObject);
            MainFaBaoBean bean = new Gson().fromJson(jsonObject, MainFaBaoBean.class);
            if (bean != null ) {
                // The page number comes from the server rather than from the request, so the next
                // load-more continues from the page that was actually returned.
                page = bean.getResponse().getOutsource().getOutsource_page_no();
                int outsource_page_total = bean.getResponse().getOutsource().getOutsource_page_total();
                List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> outsource_list = bean.getResponse().getOutsource().getOutsource_list();
                // Example: a refresh asks for page 1, so the old rows are dropped and replaced; a
                // reply for page 3 is appended after the rows of pages 1 and 2.
                if (page == 1) {
                    if (sendDataList != null) {
                        sendDataList.clear();
                    }
                }
                sendDataList.addAll(outsource_list);
                if (sendDataList != null) {
                    adapter.setNewData(sendDataList);
                }
                if (sendDataList != null && sendDataList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // Example: with 3 pages in total, once the page-3 reply is merged the adapter is
                // told that no more pages exist, so scrolling to the end stops calling
                // onLoadMoreRequested.
                if (page == outsource_page_total) {
                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            } else {
                Toast.makeText(mContext, "获取失败：", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onFailed(int requestCode, Throwable e) {
        super.onFailed(requestCode, e);
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }
        // Only a failed load-more undoes the increment made in onLoadMoreRequested. For example,
        // page 2 goes back to 1, so the retry asks for page 2 again; a failed page-1 request only
        // stops the spinner.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before building the request, because initData reads page directly.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so that onSuccess clears the existing rows instead of appending
        // to them.
        page = 1;
        initData();
    }

    /**
     * 拨号方法
     */
    private void callIphone(String phoneNumber) {
        // ACTION_CALL starts the call without showing the dialer and needs the CALL_PHONE
        // permission, which the child-click listener checks before this can be reached.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, and an empty result, as when the request is cancelled,
        // counts as a denial. Granting the permission does not open the dial dialog, so the user
        // has to tap again.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(MainFaBaoActivity.this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MainFaBaoActivity.this, "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_fa_bao;
    }

    @Override
    public void initData() {
        // Builds {"req": {...}} holding the session, time, user, enterprise type, paging and
        // region fields; the page size is fixed at 20 rows.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        //session_id
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        //time
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        //类型
        jsonObject1.addProperty("type", 1);
        //user_id
        jsonObject1.addProperty("user_id", userId);
        //企业类型
        jsonObject1.addProperty("enterprise_type", enterprise_type);
        //接单页数
        jsonObject1.addProperty("outsource_page_no", page);
        //接单页条数
        jsonObject1.addProperty("outsource_number_per_page", 20);
        //省市区
        String sheng = tvSheng.getText().toString().trim();
        String shi = tvShi.getText().toString().trim();
        String xian = tvXian.getText().toString();
        // The region filter is read from the three text views when the request is built, so a
        // region picked in onViewClicked applies to this page and every later one.
        jsonObject1.addProperty("province", sheng);
        jsonObject1.addProperty("city", shi);
        jsonObject1.addProperty("district", xian);
        jsonObject.add("req", jsonObject1);
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject);
        // Request code 1 sends the reply to the branch in onSuccess.
        mPresenter.getData(1, requestBodyObject);

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside the current list are ignored instead of throwing.
                if (sendDataList != null && sendDataList.size() > position) {
                    Intent intent = new Intent(mContext,FaBaoMsgActivity.class);
                    // Passes the entry's sn value to FaBaoMsgActivity under the "id" extra.
                    intent.putExtra("id",sendDataList.get(position).getSn());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Without CALL_PHONE the permission is requested with code 1 and no dialog is
                // shown for this tap.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainFaBaoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // The row's telephone number is taken from the adapter's own data at the
                    // tapped position.
                    showDropDialog("",((MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean) data.get(position)).getTel());
                }
            }

            // Shows the number in a two-button dialog. Both buttons dismiss it first, and only the
            // dial button goes on to callIphone.
            private void showDropDialog(String title, final String tel) {
                final AlertDialog builder = new AlertDialog(MainFaBaoActivity.this).builder();
                builder.setTitle(title);
                builder.setMsg(tel);
                builder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismis();
                    }
                });
                builder.setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismis();
                        callIphone(tel);
                    }
                });
                builder.show();
            }
        });
    }

    @OnClick({R.id.relative_back, R.id.btn_quyu, R.id.linear_quyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
                case R.id.btn_quyu://点击区域
            case R.id.linear_quyu://点击区域
                // The picker callback fills the three region fields, then reloads from page 1 so
                // the new region's rows replace the old ones.
                GetCityUtis.getInstance(mContext).showPickerView(mContext, new GetCityUtis.CityCallBack() {
                    @Override
                    public void call(List list) {
                        Log.e(TAG, "call毁掉" );
                        // A pick is used only if it has at least three entries, taken in order for
                        // tvSheng, tvShi and tvXian; a null or shorter list changes nothing.
                        if (list!=null&&list.size()>2){
                            tvSheng.setText(list.get(0)+"");
                            tvShi.setText(list.get(1)+"");
                            tvXian.setText(list.get(2)+"");
                            page=1;
                            initData();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
