/*
 * Shows a paged list of records fetched from a server, filtered by a region the user picks, with
 * pull-to-refresh, load-more, a detail screen when an item is tapped and a confirm-then-call flow
 * when an item's child view is clicked. initView reads cached ids from the "enter_type"
 * preferences and wires the adapter to sendDataLists. initData builds a JSON request from those
 * ids, the page counter and the three region text views, and hands it to mPresenter under request
 * code 6. onSuccess merges the reply into the list and ends load-more on the last page. The page
 * field is shared state: onRefresh and a region pick reset it to 1, onLoadMoreRequested raises it
 * before requesting, and onFailed lowers it again.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.mymessageactivity.XiaoNaDetailsActivity;
import www.bjabhb.com.adapter.MainReceiveAdapter;
import www.bjabhb.com.bean.databean.MainJieBaoBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.GetCityUtis;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 * Implements both listener interfaces so the swipe layout calls onRefresh and the adapter calls
 * onLoadMoreRequested on this fragment.
 */
public class ReceiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "ReceiveFragment";

    @BindView(R.id.receiveRlv)
    RecyclerView receiveRlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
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
    private Context mContext;
    /**
     * The three ids are read from preferences in initView, default to 0 when absent, and are sent
     * with every list request.
     */
    private long enterprise_type;
    private long unit_id;
    private long userId;
    private SharedPreferences mSp;
    /**
     * One-based page number of the latest request; onSuccess overwrites it with the page_no the
     * server reports.
     */
    private int page = 1;
    private LinearLayoutManager manager;
    /**
     * The same list instance is handed to the adapter; page 1 replaces its contents and later
     * pages append to it.
     */
    private ArrayList<MainJieBaoBean.ResponseBean.RecordsBean> sendDataLists;
    private MainReceiveAdapter adapter;

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static ReceiveFragment setInstance() {
        ReceiveFragment fragment = new ReceiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        this.mContext = getContext();
        // requireNonNull throws a NullPointerException if the fragment has no context, so this
        // must run while attached; initData and initListener rely on mSp, the ids and adapter set
        // here.
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // status is read only here and passed to the adapter constructor.
        long status = mSp.getLong("status", 0);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);
        Log.e(TAG, "enterprise_type:" + enterprise_type + "unit_id:" + unit_id + "userId:" + userId);
        sendDataLists = new ArrayList<>();
        refreshlayout.setOnRefreshListener(this); // 刷新监听。
        refreshlayout.setColorScheme(R.color.toolbar);
        manager = new LinearLayoutManager(getContext());
        receiveRlv.setLayoutManager(manager);
        adapter = new MainReceiveAdapter(R.layout.main_fragment_send_item, sendDataLists, status);
        receiveRlv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The request fields go in an inner object that is wrapped under the key "req"; each
        // request asks for 20 records per page.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        Long session_id = mSp.getLong("session_id", 0);
        Log.e(TAG, "session_id:" + session_id);
        jsonObject.addProperty("session_id", session_id);
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("type", 31);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("enterprise_type", enterprise_type);
        jsonObject.addProperty("page_no", page);
        jsonObject.addProperty("number_per_page", 20);
        // Province and city are trimmed; the district text is sent exactly as displayed.
        String province = tvSheng.getText().toString().trim();
        String city = tvShi.getText().toString().trim();
        String xian = tvXian.getText().toString();
        jsonObject.addProperty("project_province", province);
        jsonObject.addProperty("project_city", city);
        jsonObject.addProperty("project_district", xian);
        jsonObject1.add("req", jsonObject);
        Log.e(TAG, "jsonObject1:" + jsonObject1);
        RequestBody requestBodyObject = new NetWorkRequestUtils().getRequestBodyObject(0, "", jsonObject1);
        // Request code 6 is the only case onSuccess handles; a failure goes to onFailed instead.
        mPresenter.getData(6, requestBodyObject);
    }

    @Override
    public void initListener() {
        //点击吸呐的item
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), XiaoNaDetailsActivity.class);
                List<MainJieBaoBean.ResponseBean.RecordsBean> data = adapter.getData();
                String enterprise_name = data.get(position).getEnterprise_name();
                String description = data.get(position).getDescription();
                String tel = data.get(position).getTel();
                String name = data.get(position).getName();
                // The four address parts are joined with no separator.
                String address = data.get(position).getProject_province()
                        + data.get(position).getProject_city()
                        + data.get(position).getProject_district()
                        + data.get(position).getProject_addr();

                int outsource_id = data.get(position).getOutsource_id();
                int permitted_insource_type = data.get(position).getPermitted_insource_type();

                // Capacity values are cast to int, so any fractional part is dropped before being
                // passed on.
                int constructability = (int) data.get(position).getConstructability();
                int max_constructability = (int) data.get(position).getMax_constructability();
                int transport_capacity = (int) data.get(position).getTransport_capacity();
                int max_transport_capacity = (int) data.get(position).getMax_transport_capacity();
                int remaining_constructablity = (int) data.get(position).getRemaining_constructablity();
                int remaining_transport_capacity = (int) data.get(position).getRemaining_transport_capacity();
                double price = data.get(position).getPrice();
                String price_unit = data.get(position).getPrice_unit();
                intent.putExtra("tel", tel);
                intent.putExtra("desc", description);
                intent.putExtra("name", enterprise_name);
                intent.putExtra("mTelName", name);
                intent.putExtra("address", address);
                intent.putExtra("outsource_id", outsource_id);
                intent.putExtra("permitted_insource_type", permitted_insource_type);
                intent.putExtra("constructability", constructability);
                intent.putExtra("max_constructability", max_constructability);
                intent.putExtra("transport_capacity", transport_capacity);
                intent.putExtra("max_transport_capacity", max_transport_capacity);
                intent.putExtra("remaining_constructablity", remaining_constructablity);
                intent.putExtra("remaining_transport_capacity", remaining_transport_capacity);
                intent.putExtra("remaining_transport_capacity", remaining_transport_capacity);
                intent.putExtra("price", price);
                intent.putExtra("price_unit", price_unit);
                startActivity(intent);
            }
        });
        //点击拨打按钮
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                final List<MainJieBaoBean.ResponseBean.RecordsBean> data = adapter.getData();
                // Without CALL_PHONE the click only asks for the permission under request code 1
                // and shows no dialog, so the user has to click again after granting it.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    showDropDialog("", data.get(position).getTel());
                }
            }

            //拨号确认弹框
            private void showDropDialog(String title, final String tel) {
                final AlertDialog mVerificationDialog = new AlertDialog(getContext()).builder();
                mVerificationDialog.setTitle(title);
                mVerificationDialog.setMsg(tel);
                //设置取消按钮
                mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVerificationDialog.dismis();
                    }
                });
                //设置确认按钮
                mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVerificationDialog.dismis();
                        // The dialog is dismissed before the call intent starts.
                        callIphone(tel);
                    }
                });
                mVerificationDialog.show();
            }
        });
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE, so the dialog in showDropDialog
     * is the only confirmation step.
     */
    private void callIphone(String call) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + call);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as from an interrupted request, counts as a denial; requestCode
        // is not checked, so every result takes this path.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getContext(), "权限通过", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_receive;
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Only request code 6 is handled; other codes do nothing.
        switch (requestCode) {
            case 6:
                // The bound views can be null if the reply arrives after the view bindings were
                // cleared, hence the null checks here and on tvEmpty.
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }
                ResponseBody answerBean = (ResponseBody) response;
                String send = NetWorkRequestUtils.getJsonObject(answerBean.byteStream());
                Log.e(TAG, "服务器返回接包列表解析：" + send);
                // Gson returns null for empty input, which leads to the failure toast.
                MainJieBaoBean jieBaoBean = new Gson().fromJson(send, MainJieBaoBean.class);
                if (jieBaoBean != null) {
                    // The page counter follows the server: if load-more asked for page 3 and the
                    // reply says 3, page stays 3.
                    page = jieBaoBean.getResponse().getPage_no();
                    int page_total = jieBaoBean.getResponse().getPage_total();
                    List<MainJieBaoBean.ResponseBean.RecordsBean> records = jieBaoBean.getResponse().getRecords();
                    // A first page comes from a refresh or a new region pick, so the old records
                    // are cleared rather than appended to.
                    if (page == 1) {
                        if (sendDataLists != null) {
                            sendDataLists.clear();
                        }
                    }
                    sendDataLists.addAll(records);
                    if (sendDataLists != null) {
                        adapter.setNewData(sendDataLists);
                    }
                    // The empty text is hidden only when the list holds at least one record.
                    if (tvEmpty != null && sendDataLists != null && sendDataLists.size() > 0) {
                        tvEmpty.setVisibility(View.GONE);
                    } else if (tvEmpty != null) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    // Load-more is ended only when the page equals page_total; with page_total 3
                    // and a reply for page 3, no further onLoadMoreRequested follows.
                    if (page == page_total) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(getActivity(), "获取失败：", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        if (refreshlayout != null) {
            refreshlayout.setRefreshing(false);
        }
        // page above 1 means a load-more request failed; lowering it lets the retry ask for the
        // same page again, e.g. page 3 fails, page becomes 2, and the next onLoadMoreRequested
        // raises it back to 3.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before initData so the request carries the next page number.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        initData();
    }

    /**
     * Bound to both the region button and the region row.
     */
    @OnClick({R.id.btn_quyu, R.id.linear_quyu})
    public void onViewClicked() {
        GetCityUtis.getInstance(mContext).showPickerView(mContext, new GetCityUtis.CityCallBack() {
            @Override
            public void call(List option) {
                // At least three picked entries are needed; with fewer, the filter and the list
                // stay unchanged. Each entry is turned into text by concatenation, so a null entry
                // shows as "null".
                if (option != null && option.size() > 2) {
                    tvSheng.setText(option.get(0) + "");
                    tvShi.setText(option.get(1) + "");
                    tvXian.setText(option.get(2) + "");
                    // A new region restarts paging from page 1.
                    page = 1;
                    initData();
                }
            }
        });
    }
}
