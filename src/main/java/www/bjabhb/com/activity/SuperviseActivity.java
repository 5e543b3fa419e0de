/*
 * Shows one order's id, address and quantity, fetches that order's records from the server, and
 * lets the user switch between a list and a map view or export the records to a spreadsheet.
 * initView reads stored ids and Intent extras, sets up a two-page tab pager, then calls
 * finishList, which posts request 142 through the presenter. onSuccess parses the reply, appends
 * the records to dataList and stamps each with the order's address, quantity and id, plus an
 * unloading address filled in later by a geocoding callback. The save button writes dataList to a
 * file named after CommontUtils.outsource_id, which initView sets before the request is built.
 * permissFlag, set by the permission callback, decides whether the map tab can switch the display.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.OrderAdapter;
import www.bjabhb.com.adapter.SuperviseAdapter;
import www.bjabhb.com.bean.SuperviseBean;
import www.bjabhb.com.fragment.SuperviseTextFragment;
import www.bjabhb.com.fragment.SuperviselibFragment;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.CommontUtils;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.ExcelUtils;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.ZaTuXiaoNaUtils;

/**
 * 监管信息界面
 */
public class SuperviseActivity extends BaseMvpActivity {
    private String TAG = SuperviseActivity.class.getName();
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.construction_adress)
    TextView constructionAdress;
    @BindView(R.id.muck_num)
    TextView muckNum;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.mVp)
    ViewPager mVp;
    @BindView(R.id.save)
    RelativeLayout save;
    /**
     * Assigned in getLayoutId, not in initView; initView, the permission callback and the toasts
     * all use it.
     */
    private Context mContext;
    private SuperviseAdapter superviseAdapter;
    /**
     * false shows the list and hides the map, true does the opposite; setSelectFlag reads it.
     */
    private boolean selsectFlag = false;
    private BaiduMap mBaiduMap;
    private MyAlertUtils alertUtils;
    private List<SuperviseBean> list;
    private long unit_id;
    private String address;
    private long enterprise_type;
    private long userId;
    private SharedPreferences mSp;
    /**
     * Created in initView and used by onSuccess to geocode each record's unloading point.
     */
    GeoCoderUtils geoCoderUtils;
    @Override
    public int getLayoutId() {
        mContext = this;
        return R.layout.activity_supervise;
    }

    /**
     * 授权
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Set only by permissionsResult; once true, initPermiss stops asking again.
     */
    private boolean permissFlag = false;


    /**
     * Asks for the permissions each time it runs until the callback reports a pass. It runs from
     * initData and again when the map tab is tapped without permission.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }

    /**
     * A pass sets permissFlag. A refusal shows a toast and clears the flag, so the next map-tab
     * tap asks again.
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
    private long authotity;
    private double num;
    private int order_id;
    private OrderAdapter orderAdapter;

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        geoCoderUtils = new GeoCoderUtils(mContext);
        // This store holds only session_id, which finishList reads. The other ids come through
        // SharedPrefrenceUtils.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        // The cast to long expects a Long to be stored; the 0L default covers a missing key.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);

        // Missing extras give order_id 0, a null address and num 0.0. All three are shown as-is
        // and copied onto every record in onSuccess.
        order_id = getIntent().getIntExtra("order_id", 0);
        address = getIntent().getStringExtra("address");
        num = getIntent().getDoubleExtra("num", 0.0);
        // Static shared state. finishList and the save file name both read it, so it must be set
        // before finishList runs at the end of this method.
        CommontUtils.outsource_id = order_id;
        orderNum.setText("" + order_id);
        constructionAdress.setText(address);
        muckNum.setText("" + num);

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(llm);
        // Applies the starting state: with selsectFlag false, the list is visible and the map is
        // hidden.
        setSelectFlag();
        //设置适配器
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> tabList = new ArrayList<>();
        // Fragment order must match tabList order (index 0 is text, index 1 is map) because
        // getItem and getPageTitle both index by position.
        fragments.add(SuperviseTextFragment.setInstance());
        fragments.add(SuperviselibFragment.setInstance());

        tabList.add("文字");
        tabList.add("地图");
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabList.get(position);
            }
        };
        mVp.setAdapter(fragmentPagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        tab.setupWithViewPager(mVp);
        // Runs last, after mSp and CommontUtils.outsource_id are ready, because the request body
        // reads both.
        finishList();

    }

    @Override
    protected void initData() {
        super.initData();
        initPermiss();

    }

    /**
     * Grows with each reply and is never cleared. The save button exports it.
     */
    private List<SuperviseBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    public void onSuccess(int requestId, Object response) {
        // Every response is cast to ResponseBody before the request id is checked.
        InputStream inputStream = ((ResponseBody) response).byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String jsonVaile = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析渣土流向：" + jsonVaile);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        // Only the reply to finishList's request is handled. Any other id is logged and dropped.
        if (requestId == 142) {
            Log.e(TAG, "page==" + jsonVaile);
            if (!TextUtils.isEmpty(jsonVaile)) {
                SuperviseBean superviseBean = new Gson().fromJson(jsonVaile, SuperviseBean.class);
                // Records are taken only when ret is 0; any other value leaves dataList unchanged.
                if (superviseBean.getResponse().getRet() == 0) {
                    List<SuperviseBean.ResponseBean.RecordsBean> records = superviseBean.getResponse().getRecords();
                    if (records != null) {
                        dataList.addAll(records);
                        // Walks the whole dataList, not just the new records. Records from earlier
                        // replies are stamped again and geocoded again.
                        for (int i = 0; i < dataList.size(); i++) {
                            final SuperviseBean.ResponseBean.RecordsBean recordsBean = dataList.get(i);
                            recordsBean.setSg_address(address);
                            recordsBean.setNumber(num);
                            recordsBean.setOutsourse_id(order_id);
                            // Stores the getZatu result alongside the raw constructionwaste_type.
                            recordsBean.setConstructionwasteType(ZaTuXiaoNaUtils.getZatu(recordsBean.getConstructionwaste_type()));


                            // LatLng takes latitude first, so the y coordinate is used as latitude
                            // and x as longitude.
                            final LatLng latLng = new LatLng(recordsBean.getUnloading_coordinate_y(), recordsBean.getUnloading_coordinate_x());
                            // The address arrives asynchronously, so a save made before the
                            // callback fires exports the record without it. getNullLocation leaves
                            // the address untouched.
                            geoCoderUtils.initGeoCode(latLng, new GeoCoderUtils.LocationCallBack() {
                                @Override
                                public void getLocation(String location) {
                                    recordsBean.setAddress(location);
                                }

                                @Override
                                public void getNullLocation(String location) {

                                }
                            });
                        }
                        // The two sizes are joined as text: 3 records and a list of 5 log as "35".
                        Log.e(TAG, "数据长度:" + records.size() + dataList.size());
                    }
                }
            }
        }

    }


    /**
     * Called through the debounced listeners installed by SuperviseActivity_ViewBinding.
     */
    @OnClick({R.id.relative_back, R.id.tab1, R.id.tab2, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tab1:
                selsectFlag = false;
                setSelectFlag();
                break;
            case R.id.tab2:
                // The flag is set even without permission. In that case only initPermiss runs, so
                // the map appears only on a later tap after permission is granted.
                selsectFlag = true;
                if (permissFlag) {
                    setSelectFlag();
                } else {
                    initPermiss();
                }

                break;
            case R.id.save:
                try {
                    // The file name is "渣土流向_" plus the outsource id plus "_" plus the formatted
                    // request time. For id 12 it reads "渣土流向_12_" followed by the time text.
                    String time = DateUtils.stampToDate2(DateUtils.getRequestTime() + "");
                    time = "_" + time;
                    Log.e(TAG, "dataList==" + dataList.size());
                    String result = ExcelUtils.writeToZaToExcel(this, dataList, "渣土流向_" + CommontUtils.outsource_id + time);
                    // The toast and path dialog appear only for the success text. Any other return
                    // shows nothing.
                    if (result == "保存成功") {
                        Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                        // The dialog's message is the path of ExcelUtils.efile.
                        String text = ExcelUtils.efile.getPath() + "";
                        showDropDialog(result, text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * 根据是列表还是地图设置显示不同界面
     */
    private void setSelectFlag() {
        if (selsectFlag) {
            recycle.setVisibility(View.GONE);
            bmapView.setVisibility(View.VISIBLE);
            tab2.setBackgroundColor(getResources().getColor(R.color.bg_green));
            tab2.setTextColor(getResources().getColor(R.color.bg_white));
            tab1.setBackgroundColor(getResources().getColor(R.color.bg_white_1));
            tab1.setTextColor(getResources().getColor(R.color.bg_black));
        } else {
            recycle.setVisibility(View.VISIBLE);
            bmapView.setVisibility(View.GONE);
            tab1.setBackgroundColor(getResources().getColor(R.color.bg_green));
            tab1.setTextColor(getResources().getColor(R.color.bg_white));
            tab2.setBackgroundColor(getResources().getColor(R.color.bg_white_1));
            tab2.setTextColor(getResources().getColor(R.color.bg_black));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the shared location monitor every time this screen returns to the foreground.
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
    }


    /**
     * 查询渣土流向
     */
    private void finishList() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("outsource_id", CommontUtils.outsource_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 70L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询渣土流向jsonObject1111:" + jsonObject);
        RequestBody body = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The reply returns through onSuccess with requestId 142.
            mPresenter.getData(142, body);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both buttons only dismiss the dialog; neither one opens the file.
     */
    public void showDropDialog(String title, String msg) {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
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
            }
        });
        mVerificationDialog.show();
    }

}
