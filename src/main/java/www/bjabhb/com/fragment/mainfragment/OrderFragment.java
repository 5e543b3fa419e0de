/*
 * Drives the order tab: the user's authority bits pick one of six layouts, each either a menu of
 * order and waybill screens, a transport-driver panel, or a paged list of finished orders. Menu
 * taps and panel clicks open scanners, the camera, a material-type popup or other activities, and
 * onActivityResult routes each result by its request code. Photos are compressed through
 * LuBanUtils and then sent in two steps: first a located JSON record, then the multipart image
 * once the server accepts that record. Every network call goes through mPresenter.getData with a
 * numeric which-code, and onSuccess and onFailed dispatch on that same code. Fields such as
 * transport_id, license, zutu_type, imagePath, fileList and persons carry state from one step of a
 * flow to the next.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.CreateQRImageActivity;
import www.bjabhb.com.activity.LicenseActivity;
import www.bjabhb.com.activity.MySendOrderActivity;
import www.bjabhb.com.activity.OrderNumActivity;
import www.bjabhb.com.activity.SuperviseActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzDetailsActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzFaBaoActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzJieBaoActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzShiGongActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzXiaoNaActivity;
import www.bjabhb.com.adapter.OrderAdapter;
import www.bjabhb.com.adapter.Order_Adapter_Other;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.LocationBean;
import www.bjabhb.com.bean.OrderBean;
import www.bjabhb.com.bean.Person;
import www.bjabhb.com.bean.SelectBean;
import www.bjabhb.com.bean.databean.OrderUpCarNumBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.servies.LocationService;
import www.bjabhb.com.utils.BaiDuLocationUtils;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FileUtils;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.LuBanUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.MySelectPopView;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.PullHelper;
import www.bjabhb.com.utils.RotateBitmapUtils;
import www.bjabhb.com.utils.ServiceUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Acts as the listener for its own menu rows, the popup list, the finished-order list, the refresh
 * gesture, load-more and the image compressor. Most callbacks therefore land back in this class
 * and read the fields that the step before them set.
 */
public class OrderFragment extends BaseFragment implements Order_Adapter_Other.OnItemOtherClick, AdapterView.OnItemClickListener, LuBanUtils.compressCallBack, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.img_right1)
    ImageView imgRight1;
    @BindView(R.id.tv_order_start_worker)
    TextView tvOrderStartWorker;
    @BindView(R.id.tv_xieche_jiaojie)
    TextView tvXiecheJiaojie;
    @BindView(R.id.img_right2)
    ImageView imgRight2;
    @BindView(R.id.img_right3)
    ImageView imgRight3;
    @BindView(R.id.tv_zhuangche_jiaojie)
    TextView tvZhuangcheJiaojie;
    @BindView(R.id.img_right4)
    ImageView imgRight4;
    @BindView(R.id.tv_order_end_worker)
    TextView tvOrderEndWorker;
    @BindView(R.id.img_right5)
    ImageView imgRight5;
    @BindView(R.id.tv_xieche_zhuangche)
    TextView tvXiecheZhuangche;
    @BindView(R.id.img_right6)
    ImageView imgRight6;
    @BindView(R.id.tv_zhuangche_take)
    TextView tvZhuangcheTake;
    @BindView(R.id.linear_menu)
    LinearLayout linearMenu;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    RelativeLayout relative_order_dangtian_data;
    @BindView(R.id.relative_order_start_worker)
    RelativeLayout relativeOrderStartWorker;
    @BindView(R.id.relative_order_end_worker)
    RelativeLayout relativeOrderEndWorker;
    @BindView(R.id.relative_order_num)
    RelativeLayout relativeOrderNum;
    @BindView(R.id.relative_order_start_car_take)
    RelativeLayout relativeOrderStartCarTake;
    @BindView(R.id.relative_order_start_car_switch)
    RelativeLayout relativeOrderStartCarSwitch;
    @BindView(R.id.relative_order_del_take)
    RelativeLayout relativeOrderDelTake;
    @BindView(R.id.relative_order_del_switch)
    RelativeLayout relativeOrderDelSwitch;
    @BindView(R.id.image)
    ImageView imgae;
    /**
     * Builds the fragment with an empty argument bundle; this class never calls getArguments.
     */
    public static OrderFragment setInstance() {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    // 由用户权限决定的界面类型
    private int status = -1;
    private String TAG = OrderFragment.class.getName();
    /**
     * Set from getContext() in initView. Every toast, intent, preference read and dialog uses it
     * afterwards, so none of those paths may run before initView.
     */
    private Context mContext;
    /**
     * Holds the progress dialog of the latest request. Each new request overwrites the reference.
     * onSuccess, onFailed, onFail and the location error callbacks dismiss whichever dialog is
     * current.
     */
    private MyAlertUtils alertUtils;
    /**
     * Scanner request for the loading handover. The result must be JSON text with latitude,
     * longitude, date, construction_fieldstaff_id and constructionwaste_type.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    /**
     * Scanner request for the unloading handover. It reads the same JSON keys as the loading
     * handover, except constructionwaste_type.
     */
    public static final int REQUEST_CODE_SCAN2 = 4;
    /**
     * On return, the plate and transport_id are re-read from preferences. The result intent only
     * has to be non-null.
     */
    public static final int REQUEST_CODE_LICENSE = 2;//选择牌照号
    /**
     * The scanned text must contain "http". It is then fetched as which-code 153 and, if people
     * are parsed from it, reported as business 113.
     */
    private static final int REQUEST_CODE_SCAN3 = 262;//装车/卸车扫码运输车辆
    /**
     * The washed photo skips the located record and is uploaded at once as business 115 under
     * which-code 158.
     */
    private static final int REQUEST_CODE_CIPZ = 265;//车辆冲洗后拍照
    /**
     * Loading photo, taken after the material popup when showFlag is false. It is compressed,
     * recorded as business 58 under which-code 128, then uploaded as business 58 under which-code
     * 132.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 259;
    /**
     * The unloading photo follows the same two steps with business 59, using which-code 130 and
     * then 133.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO2 = 261;//卸车拍照

    /**
     * The scanned link is fetched as which-code 156 and reported as business 114 under which-code
     * 155.
     */
    private static final int REQUEST_CODE_SCAN4 = 263;//消纳卸车运输

    /**
     * The driver QR must be JSON with idcard, name and tel. These are sent as business 116 under
     * which-code 157.
     */
    private static final int REQUEST_CODE_ZCSMSJ = 264;//装车扫码运输司机

    /**
     * Paints the active tab orange, while setTvColorB below paints a tab black. onViewClicked
     * blackens all five tabs before highlighting one.
     */
    private void setTvColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.bg_orange));
    }

    private void setTvColorB(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.bg_black));
    }

    /**
     * Plate number chosen when the shift starts; empty means no shift. The loading handover and
     * the loading photo refuse to go on while it is empty.
     */
    private String license;
    private Intent mIntent;
    /**
     * Backing list of the finished-order adapter. A reply for page 1 replaces its content, and
     * later pages append to it.
     */
    private List<OrderBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private Order_Adapter_Other other_adapter;
    /**
     * Labels of the menu rows. OnItemOtherClick switches on this exact text, so a label changed in
     * initData must also change there.
     */
    private List<String> list_other;

    /**
     * Id of the vehicle assigned to the current shift; 0 means none. It is re-read from
     * preferences at the top of every panel click and overwritten by a successful reply 9 and by
     * reply 154. Every located record and upload sends it.
     */
    private int transport_id = 1;
    private long unit_id;
    private long userId;
    private long enterprise_type;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Gates every scanner and camera action. While it is false those actions call initPermiss
     * instead and stop, so the user has to tap again after granting.
     */
    private boolean permissFlag = false;
    /**
     * Callback handed to PermissionsUtils. It only records the outcome and does not resume the
     * action that asked for permission.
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
     * Skips the request once permissFlag is true. The user's answer reaches
     * onRequestPermissionsResult, which forwards it to PermissionsUtils.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }

    @Override
    protected void initView() {
        // mSp and the two helpers are created first. Every request builder reads session_id from
        // mSp, and LuBanUtils receives this fragment as its callback.
        mContext = getContext();
        mSp = mContext.getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        geoCoderUtils = new GeoCoderUtils(mContext);
        luBanUtils = new LuBanUtils(mContext, this);
        // Selects every tab view once here. The colour helpers change only text colour, never the
        // selection.
        tv1.setSelected(true);
        tv2.setSelected(true);
        tv3.setSelected(true);
        tv4.setSelected(true);
        tv5.setSelected(true);
        // The casts require stored Long and String values; any other stored type throws
        // ClassCastException here. With nothing stored, userId and unit_id are 0 and are sent as 0
        // in every request.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        license = (String) SharedPrefrenceUtils.getObject(mContext, "license", "");
        // With a stored plate, the start-shift row shows it in full-width brackets after 上班上车.
        // Otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(license)) {
            tvOrderStartWorker.setText("上班上车（" + license + "）");
        }
        // Only recycle gets a layout manager here; recycle1 is hidden by initData in every status.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);

        // authotity has to be loaded before initStatus, which only tests its bits.
        authotity = (long) SharedPrefrenceUtils.getObject(mContext, "authority", 0L);
        initStatus();
        persons = new ArrayList<>();
        View eventCalendarView = View.inflate(mContext, R.layout.fragment_order, null);
        relative_order_dangtian_data = (RelativeLayout) eventCalendarView.findViewById(R.id.relative_order_dangtian_data);
    }

    private long authotity;

    /**
     * Maps the authority bit mask to a layout number. When none of the masks at indexes 1, 2 and
     * 36 is set, the first set mask among indexes 9 to 13 gives 0 to 4 in that order. If none of
     * those is set either, status stays -1, no layout case matches, and both lists stay hidden.
     * When any of the first three is set, status becomes 5.
     */
    private void initStatus() {
        if ((authotity & TypeConfig.user_authority[1]) == 0 && (authotity & TypeConfig.user_authority[2]) == 0 && (authotity & TypeConfig.user_authority[36]) == 0) {
            if ((authotity & TypeConfig.user_authority[9]) != 0) {
                status = 0;
            } else if ((authotity & TypeConfig.user_authority[10]) != 0) {
                status = 1;
            } else if ((authotity & TypeConfig.user_authority[11]) != 0) {
                status = 2;
            } else if ((authotity & TypeConfig.user_authority[12]) != 0) {
                status = 3;
            } else if ((authotity & TypeConfig.user_authority[13]) != 0) {
                status = 4;
            }
        } else {
            status = 5;
            // user_present defaults to "fzr", which keeps status 5, and "sj" turns it into 1. The
            // value is joined with "" so that a non-string object still compares as text.
            Object fzr = SharedPrefrenceUtils.getObject(getContext(), "user_present", "fzr");
            Log.e(TAG, "fzr=" + fzr);
            if ("fzr".equals(fzr + "")) {
                status = 5;
            }
            if ("sj".equals(fzr + "")) {
                status = 1;
            }
        }
        Log.e(TAG, status + "=值位：");
    }

    @Override
    public void initData() {
        Log.e(TAG, status + "权限");

        // Starts from a hidden, non-refreshable screen and shows only what the chosen status
        // needs. list_other is rebuilt on every call, so labels do not pile up across calls.
        linearMenu.setVisibility(View.GONE);
        //两个列表初始都隐藏
        recycle.setVisibility(View.GONE);
        recycle1.setVisibility(View.GONE);
        //禁用下拉
        swipe.setEnabled(false);

        list_other = new ArrayList<>();
        switch (status) {
            // Status 0 and status 5 share the first three order menus. Status 5 adds four
            // electronic-waybill menus after them.
            case 0:
                recycle.setVisibility(View.VISIBLE);
                setTvColor(tv1);
                list_other.add("我的发包订单");
                list_other.add("我的接包订单");
                list_other.add("我的利用与消纳场所订单");
                if (list_other != null && list_other.size() > 0) {
                    other_adapter = new Order_Adapter_Other(list_other, mContext, OrderFragment.this);
                    recycle.setAdapter(other_adapter);
                }
                break;
            // Driver view: there is no list, only the panel of shift, loading, unloading and
            // trip-count rows that onViewClicked handles.
            case 1:
                setTvColor(tv2);
                linearMenu.setVisibility(View.VISIBLE);
                Log.e(TAG, list_other.size() + "运输司机");
                break;
            // Loading-site menu. Its 卸车扫码运输车辆 row is told apart from the unloading site's row by
            // status in OnItemOtherClick.
            case 2:
                setTvColor(tv3);
                recycle.setVisibility(View.VISIBLE);
                if (list_other != null) {
                    list_other.add("装车交接");
                    list_other.add("装车扫码运输车辆");
                    list_other.add("装车扫码运输司机");
                    list_other.add("装车冲洗后拍照");
                    list_other.add("卸车扫码运输车辆");
                    list_other.add("当天运输数据");
                }
                if (list_other != null && list_other.size() > 0) {
                    other_adapter = new Order_Adapter_Other(list_other, mContext, OrderFragment.this);
                    recycle.setAdapter(other_adapter);
                }
                break;
            // Unloading-site menu; no tab is highlighted for this status.
            case 3:
                recycle.setVisibility(View.VISIBLE);
                if (list_other != null) {
                    list_other.add("卸车交接");
                    list_other.add("卸车扫码运输车辆");
                    list_other.add("当天运输数据");
                }
                if (list_other != null && list_other.size() > 0) {
                    other_adapter = new Order_Adapter_Other(list_other, mContext, OrderFragment.this);
                    recycle.setAdapter(other_adapter);
                }
                break;
            // The only layout with pull-to-refresh and load-more. The adapter is bound to
            // dataList, this fragment listens for both gestures and for item taps, and finishList
            // fetches the first page.
            case 4:
                setTvColor(tv4);
                //刷新
                swipe.setEnabled(true);
                swipe.setColorSchemeResources(R.color.toolbar);
                //下拉刷新的监听
                swipe.setOnRefreshListener(this);
                recycle.setVisibility(View.VISIBLE);
                // The adapter is built around dataList, which the reply for which-code 141 fills
                // and passes again through setNewData.
                orderAdapter = new OrderAdapter(R.layout.item_order_list, dataList, "finish");
                if (dataList != null) {
                    recycle.setAdapter(orderAdapter);
                    //实现上拉加载的监听
                    orderAdapter.setOnLoadMoreListener(this);
                    //item的点击事件
                    orderAdapter.setOnItemClickListener(this);
                }
                // page starts at 1, so this first call asks for page 1.
                finishList();
                break;
            case 5:
                recycle.setVisibility(View.VISIBLE);
                setTvColor(tv1);
                list_other.add("我的发包订单");
                list_other.add("我的接包订单");
                list_other.add("我的利用与消纳场所订单");
                list_other.add("我的发包电子运单");
                list_other.add("我的施工电子运单");
                list_other.add("我的运输电子运单");
                list_other.add("我的利用与消纳电子运单");
                if (list_other != null && list_other.size() > 0) {
                    other_adapter = new Order_Adapter_Other(list_other, mContext, OrderFragment.this);
                    recycle.setAdapter(other_adapter);
                }
                break;
        }
    }

    /**
     * Sent as sub_type in the business 113 record: 1 when the scan came from the loading row, 2
     * when it came from the loading site's unloading-vehicle row.
     */
    private int sub_type;
    /**
     * Together with showFlag, decides what a popup choice does in onItemClick. showFlag false
     * takes the loading photo, showFlag with showFlag2 scans the vehicle, and showFlag alone opens
     * the QR generator. Both flags keep their last values between taps.
     */
    private boolean showFlag2;
    private boolean showFlag;

    /**
     * Handles the five tabs and the driver panel. Every click first resets the tab colours and
     * refreshes transport_id and TRANSPORT_LICENSE from preferences, so the branches below see the
     * stored shift rather than older field values. Tabs only change status and colour; the lists
     * built by initData stay as they were.
     */
    @OnClick({R.id.relative_order_dangtian_data, R.id.relative_order_del_switch,
            R.id.relative_order_del_take, R.id.relative_order_end_worker,
            R.id.relative_order_num, R.id.relative_order_start_car_switch, R.id.relative_order_start_car_take,
            R.id.relative_order_start_worker, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5
    })
    public void onViewClicked(View view) {
        setTvColorB(tv1);
        setTvColorB(tv2);
        setTvColorB(tv3);
        setTvColorB(tv4);
        setTvColorB(tv5);
        // An empty TRANSPORT_LICENSE or a transport_id of 0 means the vehicle for the chosen plate
        // has not been fetched yet.
        String TRANSPORT_LICENSE = (String) SharedPrefrenceUtils.getObject(mContext, "TRANSPORT_LICENSE", "");
        // The cast needs transport_id to be stored as an Integer; reply 9 writes it with putInt.
        transport_id = (int) SharedPrefrenceUtils.getObject(mContext, "transport_id", 0);

        switch (view.getId()) {
            case R.id.tv1:
                status = 0;
                break;
            case R.id.tv2:
                status = 1;
                setTvColor(tv2);

                break;
            case R.id.tv3:
                status = 2;
                setTvColor(tv3);

                break;
            case R.id.tv4:
                status = 3;
                setTvColor(tv4);

                break;
            case R.id.tv5:
                status = 4;
                setTvColor(tv5);

                break;
            // The chosen plate comes back through onActivityResult under REQUEST_CODE_LICENSE.
            case R.id.relative_order_start_worker://上班上车，选择车牌
                mIntent = new Intent(mContext, LicenseActivity.class);
                startActivityForResult(mIntent, REQUEST_CODE_LICENSE);
                break;
            case R.id.relative_order_start_car_switch://装车交接
                // At the loading site (status 2), the handover means showing a QR code for others
                // to scan, so no shift or plate is required.
                if (status == 2) {//生成装车交接
                    mIntent = new Intent(mContext, CreateQRImageActivity.class);
                    mIntent.putExtra("saveText", "生成装车交接二维码文件");
                    startActivity(mIntent);
                    return;
                }

                // A plate must have been chosen first. Without a fetched vehicle, initNetQuest
                // asks for one, and sendFlag "saomiao" makes reply 9 open the scanner. With a
                // vehicle, the scanner opens now.
                if (!TextUtils.isEmpty(license)) {
                    if (transport_id == 0 || TextUtils.isEmpty(TRANSPORT_LICENSE)) {
                        sendFlag = "saomiao";
                        initNetQuest(license);
                    } else {
                        if (permissFlag) {
                            mIntent = new Intent(mContext, CaptureActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_SCAN);
                        } else {
                            initPermiss();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "请先选择上班上车", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.relative_order_start_car_take://装车拍照
                // Uses the same gate as the loading handover. The follow-up is the material popup,
                // whose choice leads to the loading photo while showFlag is false.
                if (!TextUtils.isEmpty(license)) {
                    if (transport_id == 0 || TextUtils.isEmpty(TRANSPORT_LICENSE)) {
                        sendFlag = "takephoto";
                        initNetQuest(license);
                    } else {
                        if (permissFlag) {
                            initPopData();
                        } else {
                            initPermiss();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "请先选择上班上车", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.relative_order_del_switch://卸车交接
                // At the unloading site (status 3), the handover shows a QR code for others to
                // scan.
                if (status == 3) {//生成卸车交接
                    mIntent = new Intent(mContext, CreateQRImageActivity.class);
                    mIntent.putExtra("saveText", "生成卸车交接二维码文件");
                    startActivity(mIntent);
                    return;
                }
                // With no vehicle id, the unloading handover finishes locally. TRANSPORT_LICENSE
                // is cleared and the label refreshed, and no request is sent.
                if (transport_id == 0) {
                    SharedPrefrenceUtils.put_Object(mContext, "TRANSPORT_LICENSE", "");
                    license = (String) SharedPrefrenceUtils.getObject(mContext, "license", "");
                    if (!TextUtils.isEmpty(license)) {
                        tvOrderStartWorker.setText("上班上车（" + license + "）");
                    } else {
                        tvOrderStartWorker.setText("上班上车");
                    }
                    Toast.makeText(mContext, "卸车交接成功", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //扫码卸车交接
                    if (permissFlag) {
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_SCAN2);
                    } else {
                        initPermiss();
                    }
                }
                break;
            case R.id.relative_order_del_take://卸车拍照
                // Ends locally in the same way as the unloading handover when transport_id is 0.
                // Otherwise the camera opens for the unloading photo.
                if (transport_id == 0) {
                    SharedPrefrenceUtils.put_Object(mContext, "TRANSPORT_LICENSE", "");
                    license = (String) SharedPrefrenceUtils.getObject(mContext, "license", "");
                    if (!TextUtils.isEmpty(license)) {
                        tvOrderStartWorker.setText("上班上车（" + license + "）");
                    } else {
                        tvOrderStartWorker.setText("上班上车");
                    }
                    Toast.makeText(mContext, "卸车拍照成功", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (permissFlag) {
                        takePhoto(REQUEST_CODE_TAKE_PHOTO2);
                    } else {
                        initPermiss();
                    }
                }

                break;
            case R.id.relative_order_end_worker://下班下车
                // Ending the shift writes transport_id 0 and an empty plate, then re-reads the
                // plate, now empty, so the label falls back to 上班上车. The transport_id field
                // catches up from preferences at the next click.
                SharedPrefrenceUtils.put_Object(mContext, "transport_id", 0);
                SharedPrefrenceUtils.put_Object(mContext, "license", "");
                license = (String) SharedPrefrenceUtils.getObject(mContext, "license", "");
                if (!TextUtils.isEmpty(license)) {
                    tvOrderStartWorker.setText("上班上车（" + license + "）");
                } else {
                    tvOrderStartWorker.setText("上班上车");
                }
                Toast.makeText(mContext, "下班下车成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relative_order_num://本日运输车次
                // With no vehicle yet, the id is fetched first. sendFlag "zhuangzai" then makes
                // reply 9 open the trip list with the new id.
                transport_id = (int) SharedPrefrenceUtils.getObject(mContext, "transport_id", 0);
                Log.e(TAG, "transport_id：" + transport_id);
                if (transport_id == 0) {
                    sendFlag = "zhuangzai";
                    initNetQuest(license);
                } else {
                    mIntent = new Intent(mContext, OrderNumActivity.class);
                    mIntent.putExtra("transport_id", transport_id);
                    startActivity(mIntent);
                }
                break;
            case R.id.relative_order_dangtian_data://当天运输数据
                // Opens the day's transport data with sub_type 5, the same screen the menu row of
                // that name opens.
                mIntent = new Intent(mContext, MyDzDetailsActivity.class);
                mIntent.putExtra("sub_type", 5);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Key of the material chosen in the popup: 1, 2, 4, 8, 16 or 0. The loading photo record, the
     * business 113 scan record and the generated handover QR screen all send it.
     */
    private int zutu_type;
    private List<SelectBean> listpop = new ArrayList<>();
    /**
     * Rebuilds the six material choices on every call and shows them at the bottom of the screen,
     * anchored on tv1. onItemClick stores the tapped key in zutu_type; for example, 废弃混凝土 gives 8
     * and 其他 gives 0.
     */
    private void initPopData() {
        if (listpop != null) {
            listpop.clear();
        }
        SelectBean line_soil = new SelectBean();
        line_soil.setValue("纯渣土");
        line_soil.setKey(1);
        SelectBean opening = new SelectBean();
        opening.setValue("开槽土");
        opening.setKey(2);
        SelectBean grade_stone = new SelectBean();
        grade_stone.setValue("级配石");
        grade_stone.setKey(4);
        SelectBean concrete = new SelectBean();
        concrete.setValue("废弃混凝土");
        concrete.setKey(8);
        SelectBean garbage = new SelectBean();
        garbage.setValue("废弃物");
        garbage.setKey(16);
        SelectBean other = new SelectBean();
        other.setValue("其他");
        other.setKey(0);

        listpop.add(line_soil);
        listpop.add(opening);
        listpop.add(grade_stone);
        listpop.add(concrete);
        listpop.add(garbage);
        listpop.add(other);
        ShowPopWindow(listpop, tv1);
    }

    /**
     * Routes a menu row by its label text rather than its position, so one handler serves every
     * layout. Order and waybill rows open list screens with a numeric type, a title and a flag.
     * Scan and photo rows go through the permission gate first.
     */
    @Override
    public void OnItemOtherClick(int position) {
        if (list_other != null) {
            list_other.get(position).toString();
            switch (list_other.get(position).toString()) {
                case "我的发包订单":
                    mIntent = new Intent(mContext, MySendOrderActivity.class);
                    mIntent.putExtra("type", 29L);
                    mIntent.putExtra("title", getString(R.string.order_send_title));
                    mIntent.putExtra("flag", "send_list");
                    startActivity(mIntent);
                    break;
                case "我的接包订单":
                    mIntent = new Intent(mContext, MySendOrderActivity.class);
                    mIntent.putExtra("type", 34L);
                    mIntent.putExtra("title", getString(R.string.order_jiebao_title));
                    mIntent.putExtra("flag", "jie_list");
                    startActivity(mIntent);
                    break;
                case "我的利用与消纳场所订单":
                    mIntent = new Intent(mContext, MySendOrderActivity.class);
                    mIntent.putExtra("type", 26L);
                    mIntent.putExtra("title", getString(R.string.order_xiaona_title));
                    mIntent.putExtra("flag", "xiaona_list");
                    startActivity(mIntent);
                    break;
                // At the unloading site (status 3) this row shows a QR code for others to scan. In
                // any other status it opens the scanner under REQUEST_CODE_SCAN2, the same path as
                // the panel's unloading handover.
                case "卸车交接":
                    if (status == 3) {//生成卸车交接
                        mIntent = new Intent(mContext, CreateQRImageActivity.class);
                        mIntent.putExtra("saveText", "生成卸车交接二维码文件");
                        startActivity(mIntent);
                        return;
                    }
                    if (permissFlag) {
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_SCAN2);
                    } else {
                        initPermiss();
                    }
                    break;
                // This label appears at both sites. Status 2 scans under REQUEST_CODE_SCAN3 with
                // sub_type 2, and status 3 scans under REQUEST_CODE_SCAN4. Any other status does
                // nothing.
                case "卸车扫码运输车辆":
                    if (status == 2) {
                        sub_type = 2;
                        if (permissFlag) {
                            mIntent = new Intent(mContext, CaptureActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_SCAN3);
                        } else {
                            initPermiss();
                        }
                    } else if (status == 3) {
                        if (permissFlag) {
                            mIntent = new Intent(mContext, CaptureActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_SCAN4);
                        } else {
                            initPermiss();
                        }
                    }

                    break;
                case "我的发包电子运单":
                    mIntent = new Intent(mContext, MyDzFaBaoActivity.class);
                    mIntent.putExtra("type", 55L);
                    mIntent.putExtra("title", getString(R.string.order_myfabao_title));
                    mIntent.putExtra("flag", "myfabao_list");
                    startActivity(mIntent);
                    break;
                case "我的运输电子运单":
                    mIntent = new Intent(mContext, MyDzJieBaoActivity.class);
                    mIntent.putExtra("type", 56L);
                    mIntent.putExtra("title", getString(R.string.order_myjiebao_title));
                    mIntent.putExtra("flag", "myjiebao_list");
                    startActivity(mIntent);
                    break;
                case "我的利用与消纳电子运单":

                    mIntent = new Intent(mContext, MyDzXiaoNaActivity.class);
                    mIntent.putExtra("type", 57L);
                    mIntent.putExtra("title", getString(R.string.order_myxiaona_title));
                    mIntent.putExtra("flag", "myxiaona_list");
                    startActivity(mIntent);
                    break;
                case "我的施工电子运单":
                    mIntent = new Intent(mContext, MyDzShiGongActivity.class);
                    mIntent.putExtra("type", 63L);
                    mIntent.putExtra("title", getString(R.string.order_myshigongjiebao_title));
                    mIntent.putExtra("flag", "myxiaona_list");
                    startActivity(mIntent);
                    break;
                case "装车扫码运输车辆":
                    // sub_type 1 with both flags true sends the popup choice on to the vehicle
                    // scanner instead of the camera.
                    sub_type = 1;
                    showFlag2 = true;
                    showFlag = true;
                    initPopData();
                    break;
                case "装车扫码运输司机":
                    // The driver scan needs no material choice and goes straight to the scanner.
                    if (permissFlag) {
                        mIntent = new Intent(mContext, CaptureActivity.class);
                        startActivityForResult(mIntent, REQUEST_CODE_ZCSMSJ);
                    } else {
                        initPermiss();
                    }
                    break;
                case "装车冲洗后拍照":
                    // The washed photo skips the material popup; its upload carries no material
                    // key.
                    if (permissFlag) {
                        takePhoto(REQUEST_CODE_CIPZ);
                    } else {
                        initPermiss();
                    }
                    break;
                case "当天运输数据":
                    mIntent = new Intent(mContext, MyDzDetailsActivity.class);
                    mIntent.putExtra("sub_type", 5);
                    startActivity(mIntent);
                    break;
                case "装车交接":
                    // At the loading site the popup choice goes to the QR generator (showFlag
                    // true, showFlag2 false). Elsewhere this row scans the handover QR directly
                    // under REQUEST_CODE_SCAN.
                    if (status == 2) {
                        showFlag = true;
                        showFlag2 = false;
                        initPopData();
                    } else {
                        if (permissFlag) {
                            mIntent = new Intent(mContext, CaptureActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_SCAN);
                        } else {
                            initPermiss();
                        }
                    }
                    break;
            }
        }
    }



    /**
     * Driver identity read from the driver QR and sent by upZCSM.
     */
    private String siji_cardid;
    private String siji_name;
    private String siji_tel;
    /**
     * Path of the full-size camera file. It is set before the camera starts because
     * onActivityResult and delImage read it afterwards.
     */
    private String imagePath;
    /**
     * Material type taken from the loading handover QR and sent in the business 60 record.
     */
    private int constructionwaste_type;
    /**
     * Asks the camera app to write into a new file from BitmapUtil. If no camera app resolves the
     * intent, nothing starts, but imagePath has already moved to the new file.
     */
    public void takePhoto(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BitmapUtil bitmapUtil = new BitmapUtil();
        File photoFile = bitmapUtil.getCameraFile(mContext);
        imagePath = photoFile.getPath();
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            Uri photoUri = fileUri = FileProvider7Utils.getUriForFile(mContext, photoFile);
            // Below Android N a plain file URI is passed; from N on, the FileProvider URI built
            // just above is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                photoUri = fileUri = Uri.fromFile(photoFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    private Uri fileUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "requestCode:" + requestCode + resultCode);
        switch (requestCode) {
            // All three photo codes share this path. If the camera wrote the file, it is decoded,
            // and when decoding gives a bitmap it is compressed with the request code as its tag,
            // so the compressor's callback can tell the photos apart. The degree is only logged.
            case REQUEST_CODE_TAKE_PHOTO2://卸车拍照
            case REQUEST_CODE_CIPZ://车辆冲洗之后拍照
            case REQUEST_CODE_TAKE_PHOTO:
                File file = new File(imagePath);
                if (file.exists()) {
                    int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
                    Log.e(TAG, "degree==" + degree);
                    Bitmap bitmap = new BitmapUtil().readBitmap(imagePath);
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            if (bitmap != null) {
                                Log.e(TAG, "requestCode:=====" + requestCode);
                                luBanUtils.compressWithLs(requestCode, new File(imagePath), mContext);
                            }
                        }
                    };
                    // run() executes the body on the calling thread, so compression starts before
                    // onActivityResult returns.
                    thread.run();
                }
                break;
            case REQUEST_CODE_LICENSE:
                if (data != null) {
                    // The values are read from preferences; the returned intent itself is not
                    // read.
                    license = (String) SharedPrefrenceUtils.getObject(mContext, "license", "");
                    transport_id = (int) SharedPrefrenceUtils.getObject(mContext, "transport_id", 0);
                    Log.e("TAG", "license==" + license + transport_id);
                    if (!TextUtils.isEmpty(license)) {
                        tvOrderStartWorker.setText("上班上车（" + license + "）");
                    }
                }
                break;
            // A missing key throws JSONException and shows the wrong-QR toast before any request.
            // Otherwise CarTeach builds the record as business 60 under which-code 127.
            case REQUEST_CODE_SCAN:
                if (data != null) {

                    String content = data.getStringExtra("SCAN_RESULT");
                    Log.e(TAG, "交接扫描结果:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            JSONObject jo = new JSONObject(content);
                            double latitude1 = jo.getDouble("latitude");
                            double longitude1 = jo.getDouble("longitude");
                            String date = jo.getString("date");
                            long construction_fieldstaff_id = jo.getLong("construction_fieldstaff_id");
                            constructionwaste_type = jo.getInt("constructionwaste_type");
                            CarTeach(60, 127, longitude1, latitude1, construction_fieldstaff_id);
                            Log.e(TAG, "扫描结果result:" + latitude1 + " ------- " + longitude1 + "------" + date);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(mContext, "扫描结果为空", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Returns from the location settings screen opened by startLocation. startLocation
            // checks GPS again, so its dialog comes back if GPS is still off.
            case GPS_CODE:
                if (permissFlag) {
                    startLocation();
                } else initPermiss();
                break;
            // Any text containing "http" is accepted as the vehicle page. It is kept in h5_url so
            // the later record can carry the link.
            case REQUEST_CODE_SCAN4://卸车扫码运输车辆
                if (data != null) {
                    String content = data.getStringExtra("SCAN_RESULT");
                    h5_url = content;
                    Log.e(TAG, "消纳卸车扫码运输车辆结果---:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        if (content.contains("http")) {
                            initH5(content, 156);
                        } else {
                            Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();
                        }
                    } else {

                        Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                    }
                }
                break;
            // Applies the same check as the unloading-site scan, but fetches under which-code 153,
            // which leads to the loading record.
            case REQUEST_CODE_SCAN3://装车扫码运输车辆/卸车扫码运输车辆
                if (data != null) {
                    String content = data.getStringExtra("SCAN_RESULT");
                    Log.e(TAG, "装车扫码运输车辆结果---:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        if (content.contains("http")) {
                            h5_url = content;
                            initH5(content, 153);
                        } else {
                            Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                    }
                }
                break;

            // Reads the same keys as the loading handover QR except constructionwaste_type, and
            // sends business 61 under which-code 129.
            case REQUEST_CODE_SCAN2:
                if (data != null) {
                    String content = data.getStringExtra("SCAN_RESULT");

                    Log.e(TAG, "卸车交接扫描结果:" + content);
                    try {
                        if (!TextUtils.isEmpty(content)) {
                            JSONObject jo = new JSONObject(content);
                            double latitude1 = jo.getDouble("latitude");
                            double longitude1 = jo.getDouble("longitude");
                            String date = jo.getString("date");
                            long construction_fieldstaff_id = jo.getLong("construction_fieldstaff_id");
                            CarTeach(61, 129, longitude1, latitude1, construction_fieldstaff_id);
                            Log.e(TAG, "扫描结果result:" + latitude1 + " ------- " + longitude1 + "------" + date);
                        } else
                            Toast.makeText(mContext, "扫描结果为空", Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                    }

                }
                break;
            case REQUEST_CODE_ZCSMSJ://装车扫描运输司机
                if (data != null) {
                    // zcsm_result keeps the raw text. A missing idcard, name or tel key stops the
                    // branch with the wrong-QR toast before any request.
                    zcsm_result = data.getStringExtra("SCAN_RESULT");
                    Log.e(TAG, "装车扫码运输车辆:" + zcsm_result);
                    try {
                        if (!TextUtils.isEmpty(zcsm_result)) {
                            JSONObject jo = new JSONObject(zcsm_result);
                            siji_cardid = jo.getString("idcard");
                            siji_name = jo.getString("name");
                            siji_tel = jo.getString("tel");
                            H5UpdataLocation(157, 116);
                        } else
                            Toast.makeText(mContext, "扫描结果为空", Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "扫描二维码不正确", Toast.LENGTH_LONG).show();

                    }

                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
    }

    /**
     * Only one popup is kept at a time; ShowPopWindow dismisses the old one before showing a new
     * one.
     */
    PopupWindow popupWindow;
    /**
     * The popup's list taps come back to the AdapterView onItemClick in this fragment. That
     * handler reads listpop rather than the list passed here, so callers must pass listpop.
     */
    private void ShowPopWindow(List<SelectBean> list, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MySelectPopView mySelectPopView = new MySelectPopView(mContext, list);
        mySelectPopView.setHeadFlag(true, "请选择运输渣土类型");
        popupWindow = mySelectPopView.myPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mySelectPopView.getLvPopFind().setOnItemClickListener(this);
    }

    /**
     * Handles a material choice. Positions above 0 are shifted down by one before indexing
     * listpop, while 0 stays 0; for example, tapping position 3 reads index 2, 级配石 with key 4.
     * zutu_type takes the key, the popup closes, and showFlag and showFlag2 pick the next step.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (position > 0) {
            position = position - 1;
        }
        String value = (String) listpop.get(position).getValue();
        int key = (int) listpop.get(position).getKey();
        zutu_type = key;
        Log.e(TAG, "key==" + key);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The label is also mapped to a second number from 0 to 5. That number only acts as a
        // gate: a label matching no case leaves -1, and then nothing happens.
        int zhuangzhe_zutu_key = -1;
        switch (value) {
            case "纯渣土":
                zhuangzhe_zutu_key = 0;
                break;
            case "级配石":
                zhuangzhe_zutu_key = 1;
                break;
            case "开槽土":
                zhuangzhe_zutu_key = 2;
                break;
            case "废弃混凝土":
                zhuangzhe_zutu_key = 4;
                break;
            case "废弃物":
                zhuangzhe_zutu_key = 3;
                break;
            case "其他":
                zhuangzhe_zutu_key = 5;
                break;
        }
        if (zhuangzhe_zutu_key == 0 || zhuangzhe_zutu_key == 1 || zhuangzhe_zutu_key == 2 || zhuangzhe_zutu_key == 3 || zhuangzhe_zutu_key == 4 || zhuangzhe_zutu_key == 5) {
            if (showFlag) {

                if (showFlag2) {
                    if (permissFlag) {
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_SCAN3);
                    } else {
                        initPermiss();
                    }
                } else {
                    mIntent = new Intent(mContext, CreateQRImageActivity.class);
                    mIntent.putExtra("saveText", "生成装车交接二维码文件");
                    mIntent.putExtra("zutu_type", zutu_type);
                    startActivity(mIntent);
                }
            } else {
                takePhoto(REQUEST_CODE_TAKE_PHOTO);
            }
        }
    }

    private String zcsm_result;

    /**
     * Handles every network reply by which-code, and the progress dialog is dismissed first in all
     * cases. Several codes chain into the next request: 9 resumes the action in sendFlag, 128 and
     * 130 upload the image, and 153 and 156 send the located record. Most replies wrap ret and
     * desc in a response object, while the image replies carry ret at the top level.
     */
    @Override
    public void onSuccess(int type, Object result) {
        ResponseBody responseBody = (ResponseBody) result;
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        String jsonObject;
        InputStream stream;
        Log.e(TAG, "whichApi==" + type);
        switch (type) {
            // Vehicle lookup for the chosen plate. ret 0 stores transport_id, the plate and
            // TRANSPORT_LICENSE in the fields and in mSp. -10572 gets 未被分配 before its message, and
            // any other ret shows desc.
            case 9:
                jsonObject = NetWorkRequestUtils.getJsonObject(responseBody.byteStream());
                Log.e(TAG, "result:" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    OrderUpCarNumBean orderUpCarNumBean = new Gson().fromJson(jsonObject, OrderUpCarNumBean.class);
                    int ret = orderUpCarNumBean.getResponse().getRet();
                    if (ret == 0) {
                        SharedPreferences.Editor editor = mSp.edit();
                        transport_id = orderUpCarNumBean.getResponse().getTransport_id();
                        license = orderUpCarNumBean.getResponse().getPlate_number();
                        editor.putInt("transport_id", orderUpCarNumBean.getResponse().getTransport_id());
                        editor.putString("license", orderUpCarNumBean.getResponse().getPlate_number());
                        editor.putString("TRANSPORT_LICENSE", license);//车牌号
                        editor.apply();
                        // sendFlag is set before every initNetQuest call, so it names the action
                        // that started this lookup.
                        if (!TextUtils.isEmpty(sendFlag)) {
                            if (sendFlag.equals("saomiao")) {
                                if (permissFlag) {
                                    mIntent = new Intent(mContext, CaptureActivity.class);
                                    startActivityForResult(mIntent, REQUEST_CODE_SCAN);
                                }else
                                    initPermiss();
                            } else if (sendFlag.equals("takephoto")) {
                                if (permissFlag) {
                                    initPopData();
                                }else
                                    initPermiss();
                            } else if (sendFlag.equals("zhuangzai")) {
                                mIntent = new Intent(mContext, OrderNumActivity.class);
                                mIntent.putExtra("transport_id", transport_id);
                                startActivity(mIntent);
                            }
                        }
                    }else if(ret==-10572){
                        Toast.makeText(mContext, "未被分配"+orderUpCarNumBean.getResponse().getDesc(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, orderUpCarNumBean.getResponse().getDesc(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Loading image uploaded. A ret of 0 or above removes both photo files, clears
            // fileList, then starts location tracking through startLocation.
            case 132:
                try {
                    String o = responseBody.string();
                    Log.e(TAG, "图片返回值：" + o);
                    JSONObject jo = new JSONObject(o);
                    int ret = jo.getInt("ret");
                    if (ret >= 0) {
                        delImage(imagePath, lunban_path);
                        Toast.makeText(mContext, "装车拍照图片成功", Toast.LENGTH_LONG).show();
                        startLocation();
                    }
                    Log.e(TAG, "ret:" + ret);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Unloading image uploaded. It also clears TRANSPORT_LICENSE and stops
            // LocationService, ending the tracking that startLocation began.
            case 133:
                try {
                    String o = responseBody.string();
                    Log.e(TAG, "图片返回值：" + o);
                    JSONObject jo = new JSONObject(o);
                    int ret = jo.getInt("ret");
                    if (ret >= 0) {
                        SharedPrefrenceUtils.put_Object(mContext, "TRANSPORT_LICENSE", "");
                        delImage(imagePath, lunban_path);
                        Toast.makeText(mContext, "卸车拍照成功", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(mContext, LocationService.class);
                        mContext.stopService(intent);
                    }
                    Log.e(TAG, "ret:" + ret);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The wash photo reply only reports success; its files and fileList entries are not
            // removed here.
            case 158:
                try {
                    String o = responseBody.string();
                    Log.e(TAG, "图片返回值：" + o);
                    JSONObject jo = new JSONObject(o);
                    int ret = jo.getInt("ret");
                    if (ret >= 0) {
                        Toast.makeText(mContext, "装车冲洗后拍照成功", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG, "ret:" + ret);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Finished-order page. The page number is taken from the reply; page 1 replaces
            // dataList and later pages append. When page_no reaches page_total, load-more ends;
            // for example, page 3 of 3 stops further requests. An empty body shows the empty view.
            case 141://订单完成列表
                stream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + stream);
                jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                Log.e(TAG, "订单完成列表：" + jsonObject);

                if (swipe != null) {
                    //停止刷新
                    swipe.setRefreshing(false);
                }
                Log.e(TAG, "page==" + page);
                if (!TextUtils.isEmpty(jsonObject)) {
                    OrderBean orderBean = new Gson().fromJson(jsonObject, OrderBean.class);
                    if (orderBean.getResponse().getRet() == 0) {
                        List<OrderBean.ResponseBean.RecordsBean> records = orderBean.getResponse().getRecords();
                        page = orderBean.getResponse().getPage_no();
                        int page_total = orderBean.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page + page_total);

                        if (page == 1) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }

                        dataList.addAll(records);
                        if (dataList != null) {
                            orderAdapter.setNewData(dataList);
                        }
                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        //当返回的页码大于等于总页数。说明没有更多数据了。需要隐藏加载更多
                        if (page >= page_total) {

                            //完成加载更多
                            orderAdapter.loadMoreComplete();
                            //未加载数据
                            orderAdapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + orderBean.getResponse().getDesc(), Toast.LENGTH_LONG).show();

                    }

                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }

                break;
            // Loading handover result: ret 0 shows a success toast, and anything else shows desc.
            case 127:
                stream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + stream);
                jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                        Log.e(TAG, "response==" + jsonObjects);
                        int ret = jsonObjects.getInt("ret");
                        Log.e(TAG, "装车交接ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "装车交接成功", Toast.LENGTH_LONG).show();
                        } else {
                            String desc = jsonObjects.getString("desc");
                            Toast.makeText(mContext, "" + desc, Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                break;
            // Located loading record accepted. ret 0 uploads the files in fileList as business 58
            // under which-code 132.
            case 128:
                stream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + stream);
                jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                        Log.e(TAG, "response==" + jsonObjects);
                        int ret = jsonObjects.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            addPic("sn", transport_id, 58, 132);

                        } else {
                            String desc = jsonObjects.getString("desc");
                            Toast.makeText(mContext, desc, Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                break;
            // Unloading handover accepted. TRANSPORT_LICENSE is cleared, so the next loading
            // action on the panel fetches the vehicle again.
            case 129:
                stream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + stream);
                jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                        Log.e(TAG, "response==" + jsonObjects);
                        int ret = jsonObjects.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            SharedPrefrenceUtils.put_Object(mContext, "TRANSPORT_LICENSE", "");
                            Toast.makeText(mContext, "卸车交接成功", Toast.LENGTH_LONG).show();
                        } else {
                            String desc = jsonObjects.getString("desc");
                            Toast.makeText(mContext, desc, Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                break;
            // Located unloading record accepted; the image follows as business 59 under which-code
            // 133.
            case 130:
                stream = responseBody.byteStream();
                Log.e(TAG, "inputStream:" + stream);
                jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                        Log.e(TAG, "response==" + jsonObjects);
                        int ret = jsonObjects.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Log.e(TAG, "上车图片");

                            addPic("sn", transport_id, 59, 133);
                        } else {
                            String desc = jsonObjects.getString("desc");
                            Toast.makeText(mContext, desc, Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                break;
            // PullHelper parses the vehicle page into persons. At least one entry leads to a
            // located business 113 record under which-code 154. No entries, or a parse error,
            // shows the QR-data error.
            case 153://GetH5返回值
                stream = responseBody.byteStream();
                Log.e(TAG, "GETH5返回值：" + (stream == null));
                try {
                    if (persons != null) {
                        persons.clear();
                    }
                    try {
                        persons = PullHelper.getPersons(stream);
                        for (Person person : persons) {
                            Log.i("逗比", person.toString());

                        }
                        if (persons != null && persons.size() > 0) {
                            H5UpdataLocation(154, 113);
                        } else {
                            Toast.makeText(mContext, "二维码获取数据错误", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "e==" + e.getMessage());
                        Toast.makeText(mContext, "二维码获取数据错误", Toast.LENGTH_LONG).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Uses the same parse for the unloading site, followed by a business 114 record under
            // which-code 155.
            case 156://h5dataxiaona返回值
                stream = responseBody.byteStream();
                Log.e(TAG, "h5dataxiaona返回值：" + null);
                try {
                    if (persons != null) {
                        persons.clear();
                    }
                    persons = PullHelper.getPersons(stream);
                    for (Person person : persons) {
                        Log.i("逗比", person.toString());

                    }
                    if (persons != null && persons.size() > 0) {
                        H5UpdataLocation(155, 114);
                    } else
                        Toast.makeText(mContext, "二维码获取数据错误", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "二维码获取数据错误", Toast.LENGTH_LONG).show();

                }
                break;
                // Both ret outcomes show the server's desc.
                case 155://消纳现场工作人员扫码交接
                    stream = responseBody.byteStream();
                    Log.e(TAG, "inputStream:" + stream);
                    jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                    Log.e(TAG, "消纳现场工作人员扫码交接："+jsonObject);
                    if (!TextUtils.isEmpty(jsonObject)) {
                        try {
                            JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                            Log.e(TAG, "response==" + jsonObjects);
                            int ret = jsonObjects.getInt("ret");
                            String desc = jsonObjects.getString("desc");
                            Log.e(TAG, "ret=" + ret);
                            if (ret == 0) {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                    break;
                case 154://施工现场工作人员扫码交接
                    stream = responseBody.byteStream();
                    Log.e(TAG, "inputStream:" + stream);
                    jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                    Log.e(TAG, "施工现场工作人员扫码交接："+jsonObject);
                    if (!TextUtils.isEmpty(jsonObject)) {
                        try {
                            JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                            Log.e(TAG, "response==" + jsonObjects);
                            int ret = jsonObjects.getInt("ret");
                            String desc = jsonObjects.getString("desc");
                            // Takes transport_id from the reply, so later records from this
                            // fragment carry the vehicle that the scan identified. A reply without
                            // it throws, and no toast is shown.
                            transport_id=jsonObjects.getInt("transport_id");
                            Log.e(TAG, "ret=" + ret);
                            if (ret == 0) {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                    break;
                // Driver record result; the server's desc is shown whatever ret is.
                case 157://装车扫描运输司机
                    stream = responseBody.byteStream();
                    Log.e(TAG, "inputStream:" + stream);
                    jsonObject = NetWorkRequestUtils.getJsonObject(stream);
                    Log.e(TAG, "装车扫描运输司机："+jsonObject);
                    if (!TextUtils.isEmpty(jsonObject)) {
                        try {
                            JSONObject jsonObjects = new JSONObject(jsonObject).getJSONObject("response");
                            Log.e(TAG, "response==" + jsonObjects);
                            int ret = jsonObjects.getInt("ret");
                            String desc = jsonObjects.getString("desc");
                            Log.e(TAG, "ret=" + ret);
                            if (ret == 0) {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(mContext,desc, Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                    break;
        }
    }

    @Override
    public void onSuccess(String result, int[] whichPic) {

    }

    /**
     * Closes the dialog and the refresh spinner for any failed request. Failed vehicle-page
     * fetches (153, 156) get the QR-data message, and others show the exception text.
     */
    @Override
    public void onFailed(int whichApi, Throwable e) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (swipe != null) {
            //停止刷新
            swipe.setRefreshing(false);
        }
        Log.e(TAG, "请求错误：" + e.getMessage() + "==" + whichApi);
        if (whichApi == 153 || whichApi == 156) {
            Toast.makeText(mContext, "二维码获取数据错误", Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        // A failed later page rolls page back so the next load-more asks for it again. For
        // example, page 2 fails, page returns to 1, and the next request asks for 2.
        if (whichApi == 141 && page > 1) {
            page--;
            orderAdapter.loadMoreFail();
        }
    }

    /**
     * Path of the compressed copy; delImage removes it along with the original.
     */
    private String lunban_path;

    /**
     * Receives the compressed photo: result is its path, and type is the camera request code given
     * to compressWithLs. The file joins fileList under the form field for its photo kind. Then the
     * located record is sent, or for the wash photo the upload itself.
     */
    @Override
    public void onSuccess(int type, String result, int[] whichPicture) {
        lunban_path = result;
        File file = new File(result);
        ImgFileBean imgFileBean = new ImgFileBean();
        imgFileBean.setFile(file);
        imgFileBean.setName(result);
        switch (type) {
            case REQUEST_CODE_TAKE_PHOTO:
                imgFileBean.setParams("loading_picture");
                fileList.add(imgFileBean);
                // The loading record needs a vehicle. Without one, the photo stays in fileList and
                // nothing is sent.
                if (transport_id == 0) {
                    Toast.makeText(mContext, "请先选择上班上车", Toast.LENGTH_SHORT).show();
                } else {
                    alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
                    zhuangche_take(58, 128);
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO2:
                imgFileBean.setParams("unloading_picture");
                fileList.add(imgFileBean);
                alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
                zhuangche_take(59, 130);
                break;

            case REQUEST_CODE_CIPZ:
                imgFileBean.setParams("washed_picture");
                fileList.add(imgFileBean);
                addPic("sn", transport_id, 115, 158);
                break;
        }
        Log.e(TAG, "requestCode==" + type);
        Log.e(TAG, "path==" + lunban_path);
        Log.e(TAG, "ImagePath==" + imagePath);
    }

    /**
     * Compression failed: the message is shown and the dialog closed, and the camera file is left
     * where it is.
     */
    @Override
    public void onFail(String errorMsg) {
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
        if (alertUtils != null) {
            alertUtils.dismiss();
        }

    }

    /**
     * 将压缩后的图片组成 listBody 并上传
     */
    private void addPic(String sn, Object transport_id, long type, int which) {
        // Sends every file now in fileList with the business type, the sn value and transport_id.
        // With an empty list, nothing is sent and no dialog appears. When offline, only a toast is
        // shown and fileList is kept.
        Log.e(TAG, "business=" + sn + "==" + transport_id + "==" + fileList.size());
        if (fileList != null && fileList.size() > 0) {
            List<MultipartBody.Part> listBody = new NetWorkRequestUtils().getListBody(fileList, type, sn, transport_id);
            if (NetworkUtils.isNetworkConnected(mContext)) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                mPresenter.getData(which, listBody);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Gets one location fix, then sends the photo record. Business 58 adds the material key and
     * the loading photo coordinates and time; any other business adds the unloading ones. On a
     * location error only a toast is shown and nothing is sent.
     */
    private void zhuangche_take(long type, int which) {
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation bdLocation) {
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
                LocationBean.bdLocation = bdLocation;
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                JSONObject object = new JSONObject();
                JSONObject object1 = new JSONObject();
                try {
                    //公共part
                    object.put("type", type);
                    object.put("session_id", mSp.getLong("session_id", 0));
                    object.put("time", DateUtils.getRequestTime());
                    object.put("unit_id", unit_id);
                    object.put("user_id", userId);
                    object.put("transport_id", transport_id);
                    if (type == 58) {
                        object.put("constructionwaste_type",zutu_type);// 渣土分类
                        // Longitude goes into the _x fields and latitude into the _y fields, here
                        // and in every other record builder.
                        object.put("loading_picture_coordinate_x", longitude);//x轴
                        object.put("loading_picture_coordinate_y", latitude);//y轴
                        object.put("loading_picture_time", DateUtils.stampToDate(DateUtils.getRequestTime() + ""));//拍照时间
                    } else {
                        object.put("unloading_picture_coordinate_x", longitude);//x轴
                        object.put("unloading_picture_coordinate_y", latitude);//y轴
                        object.put("unloading_picture_time", DateUtils.stampToDate(DateUtils.getRequestTime() + ""));//拍照时间
                    }

                    object1.put("req", object);
                    NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
                    Log.e(TAG, "上传jsonObject1:" + object1);
                    RequestBody requestBody = netWorkRequestUtils.getRequestBodyOJSONObject(0, "", object1);

                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        mPresenter.getData(which, requestBody);
                    } else {
                        Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void locationError(String errorInfo) {
                Log.e(TAG, "获取定位失败：" + errorInfo);
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends a handover record after one location fix. Business 60 carries loading coordinates, the
     * scanned staff id and the material type; business 61 carries unloading coordinates and the
     * staff id as absorptive_fieldstaff_id. The coordinates sent are the device's own: the locals
     * inside the callback hide the latitude parameter, and the longtitude parameter is not read.
     */
    private void CarTeach(long type, int which, double longtitude, double latitude, long construction_fieldstaff_id) {
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation bdLocation) {
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
                LocationBean.bdLocation = bdLocation;
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                JSONObject object = new JSONObject();
                JSONObject object1 = new JSONObject();
                try {
                    //公共part
                    object.put("session_id", mSp.getLong("session_id", 0));
                    object.put("type", type);
                    object.put("time", DateUtils.getRequestTime());
                    object.put("unit_id", unit_id);
                    object.put("user_id", userId);
                    object.put("transport_id", transport_id);
                    if (type == 60) {
                        object.put("loading_coordinate_x", longitude);//x轴
                        object.put("loading_coordinate_y", latitude);//y轴
                        object.put("loading_2barcode_time", DateUtils.stampToDate(DateUtils.getRequestTime() + ""));
                        object.put("construction_fieldstaff_id", construction_fieldstaff_id);
                        object.put("constructionwaste_type", constructionwaste_type);
                    } else if (type == 61) {
                        object.put("unloading_coordinate_x", longitude);//x轴
                        object.put("unloading_coordinate_y", latitude);//y轴
                        // This time is sent raw from DateUtils.getRequestTime, while the loading
                        // branch formats it with stampToDate.
                        object.put("unloading_2barcode_time", DateUtils.getRequestTime());
                        object.put("absorptive_fieldstaff_id", construction_fieldstaff_id);
                    }

                    object1.put("req", object);
                    NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
                    Log.e(TAG, "上传jsonObject1:" + object1);
                    RequestBody requestBody = netWorkRequestUtils.getRequestBodyOJSONObject(0, "", object1);

                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        mPresenter.getData(which, requestBody);
                    } else {
                        Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void locationError(String errorInfo) {
                Log.e(TAG, "获取定位失败：" + errorInfo);
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Clears fileList and deletes the original and the compressed photo; an empty path is skipped.
     */
    private void delImage(String imagePath, String lunban_path) {
        fileList.clear();
        // 把原图 和 压缩图 都删掉
        if (!TextUtils.isEmpty(imagePath)) {
            File photoFile = new File(imagePath);
            FileUtils.deleteFile(mContext, imagePath);
        }
        if (!TextUtils.isEmpty(lunban_path)) {
            File photoFile = new File(lunban_path);
            FileUtils.deleteFile(mContext, lunban_path);
        }

    }

    /**
     * Intent of the LocationService started from here, kept so startLocation can restart it.
     */
    private Intent serverIntent;
    private static final int GPS_CODE = 3;

    /**
     * Starts background tracking after a loading photo. With GPS off, a dialog offers the location
     * settings, whose return re-enters through GPS_CODE. With GPS on, the BaiDuLocationUtils
     * monitor starts and LocationService is started, as a foreground service from Android O on.
     */
    private void startLocation() {
        LocationManager dm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Log.e(TAG, "startLocation:" + !dm.isProviderEnabled(LocationManager.GPS_PROVIDER));
        if (!dm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setTitle("请打开GPS连接");
            dialog.setMessage("为方便定位您当前的位置");
            //设置
            dialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivityForResult(intent, GPS_CODE);
                }
            });
            //取消
            dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            Log.e(TAG, "开启服务");
            // The running service is looked up by its class name as text, so renaming the class
            // requires changing this string.
            if (ServiceUtils.isServiceRunning(mContext, "www.bjabhb.com.servies.LocationService")) {
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
                // If the service runs and this fragment holds its intent, the service is stopped
                // and started again. Without a held intent, a new one is created and started.
                if (serverIntent != null) {
                    mContext.stopService(serverIntent);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        mContext.startForegroundService(serverIntent);
                    } else {
                        mContext.startService(serverIntent);
                    }
                } else {
                    serverIntent = new Intent(mContext, LocationService.class);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        mContext.startForegroundService(serverIntent);
                    } else {
                        mContext.startService(serverIntent);
                    }
                }
            } else {
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
                serverIntent = new Intent(mContext, LocationService.class);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mContext.startForegroundService(serverIntent);
                } else {
                    mContext.startService(serverIntent);
                }
            }
        }
    }

    //订单完成列表
    private void finishList() {

        // Requests one page of finished orders (business 69, 20 per page) for the current page
        // field under which-code 141. onRefresh sets page to 1 and onLoadMoreRequested adds one
        // before calling this.
        JsonObject jsonObject = new JsonObject();// 外层的{}
        JsonObject jsonObject1 = new JsonObject();// 第一层的{}
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 69L);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询jsonObject1:" + jsonObject);
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(141, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        finishList();

    }

    private int page = 1;

    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        finishList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mIntent = new Intent(mContext, SuperviseActivity.class);
        if (dataList != null && dataList.size() > position) {
            mIntent.putExtra("order_id", dataList.get(position).getOutsource_id());
            mIntent.putExtra("address", dataList.get(position).getProject_province() + dataList.get(position).getProject_city() + dataList.get(position).getProject_district() + dataList.get(position).getProject_addr());
            mIntent.putExtra("num", dataList.get(position).getProject_amount());


        }
        startActivity(mIntent);

    }

    /**
     * The "enter_type" preferences file: the source of session_id for every request, and where
     * reply 9 stores the vehicle values.
     */
    private SharedPreferences mSp;

    /**
     * Looks up the vehicle for a plate as business 57 under which-code 9. Unlike the other
     * builders, it stamps the time with System.currentTimeMillis and sends without checking the
     * network first.
     */
    private void initNetQuest(String license) {
        JsonObject jsonObject = new JsonObject();// 外层的{}
        JsonObject jsonObject1 = new JsonObject();// 第一层的{}
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 57L);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("plate_number", license);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody requestBody = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(9, requestBody);
    }

    /**
     * The action waiting on the vehicle lookup: "saomiao", "takephoto" or "zhuangzai".
     */
    private String sendFlag;
    private GeoCoderUtils geoCoderUtils;
    private LuBanUtils luBanUtils;
    /**
     * Entries parsed from a scanned vehicle page by replies 153 and 156, and read by H5Updata.
     */
    private List<Person> persons;
    /**
     * Compressed photos waiting for upload; only delImage clears the list.
     */
    private List<ImgFileBean> fileList = new ArrayList<>();
    /**
     * Scanned vehicle link, sent as constructionwaste_transport_license_url.
     */
    private String h5_url;

    /**
     * Hands the scanned link itself to the presenter with the which-code, instead of a JSON body;
     * the reply arrives in onSuccess under the same code.
     */
    private void initH5(String content, int type) {
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        mPresenter.getData(type, content + "");
    }

    /**
     * Shows a dialog, gets one fix and sends the record. Even when location fails, the record is
     * still sent, with 0 for both coordinates. Business 157 goes to upZCSM for the driver record,
     * and any other business goes to H5Updata.
     */
    private void H5UpdataLocation(int type, long business) {
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).startMonitor();
        BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).setLocationCallBack(new BaiDuLocationUtils.LocationCallBack() {
            @Override
            public void locationSuccess(BDLocation bdLocation) {
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
                LocationBean.bdLocation = bdLocation;
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                if (type == 157) {
                    upZCSM(latitude, longitude, type, business);
                } else
                    H5Updata(type, business, latitude, longitude);

            }

            @Override
            public void locationError(String errorInfo) {
                Log.e(TAG, "获取定位失败：" + errorInfo);
                if (alertUtils != null) {
                    alertUtils.dismiss();
                }
                BaiDuLocationUtils.getInstance(mContext.getApplicationContext()).stopMonitor();
                Toast.makeText(mContext, errorInfo, Toast.LENGTH_LONG).show();
                if (type == 157) {
                    upZCSM(0, 0, type, business);
                } else
                    H5Updata(type, business, 0, 0);
            }
        });
    }

    /**
     * Builds the scan record from persons. Business 113 is for loading and adds the material key
     * and sub_type; business 114 is for unloading and adds an empty tel_imei. Each person writes
     * the same keys, so with two entries the second one's plate and permit are sent. Any other
     * business sends only the common part.
     */
    private void H5Updata(int type, long business, double latitude, double longtitude) {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        try {
            //公共part
            object.put("session_id", mSp.getLong("session_id", 0));
            object.put("type", business);
            object.put("time", DateUtils.getRequestTime());
            object.put("unit_id", unit_id);
            object.put("user_id", userId);
            if (business == 113) {//装车
                for (Person person : persons) {
                    object.put("constructionwaste_type", zutu_type);// 渣土分类
                    object.put("loading_coordinate_x", longtitude);// 装车坐标X
                    object.put("loading_coordinate_y", latitude);// 装车坐标Y
                    object.put("constructionwaste_transport_license_no", person.getPassNum());      //渣土车行驶证号
                    object.put("plate_number", person.getCarNum());               //渣土车牌照
                    object.put("nameoftransport", person.getCarCom());               //渣土运输公司
                    object.put("indate", person.getCarDat());               //有效期
                    object.put("constructionwaste_transport_license_url",h5_url);               //扫码得到的h5链接
                    object.put("loc_x", longtitude);
                    object.put("loc_y", latitude);
                    object.put("sub_type", sub_type);
                }
            } else if(business == 114){//消纳卸车
                for (Person person : persons) {
                    object.put("unloading_coordinate_x", longtitude);// 卸料X
                    object.put("unloading_coordinate_y", latitude);// 卸料Y
                    object.put("constructionwaste_transport_license_no", person.getPassNum());      //渣土车行驶证号
                    object.put("plate_number", person.getCarNum());               //渣土车牌照
                    object.put("nameoftransport", person.getCarCom());               //渣土运输公司
                    object.put("indate", person.getCarDat());               //有效期
                    object.put("constructionwaste_transport_license_url",h5_url);               //扫码得到的h5链接
                    object.put("tel_imei", "");
                    object.put("loc_x", longtitude);
                    object.put("loc_y", latitude);
                }
            }
            object1.put("req", object);
            NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
            Log.e(TAG, "上传扫描交接jsonObject1:" + object1);
            RequestBody requestBody = netWorkRequestUtils.getRequestBodyOJSONObject(0, "", object1);

            if (NetworkUtils.isNetworkConnected(mContext)) {
                mPresenter.getData(type, requestBody);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Driver record: the scanned name, tel and idcard_no, together with the driver coordinates and
     * transport_id, sent under the given which-code.
     */
    private void upZCSM(double latitude, double longitude, int type, long business) {
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        JSONObject object = new JSONObject();
        try {
            long session_id = mSp.getLong("session_id", 0);
            JSONObject object1 = new JSONObject();
            object1.put("session_id", session_id);//SESSION_ID
            object1.put("type", business);//业务类型
            object1.put("time", DateUtils.getRequestTime());//时间
            object1.put("unit_id", unit_id);//单位id
            object1.put("transport_id", transport_id);//运输车辆id
            object1.put("user_id", userId);//人员id
            object1.put("name", siji_name);//司机姓名
            object1.put("tel", siji_tel);//司机电话
            object1.put("idcard_no", siji_cardid);//司机身份证号
            object1.put("driver_coordinate_x", longitude);//x轴
            object1.put("driver_coordinate_y", latitude);//y轴
            object.put("req", object1);
            Log.e(TAG, "上传装车扫描jsonObject1:" + object1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = netWorkRequestUtils.getRequestBodyOJSONObject(0, "", object);

        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(type, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected int getItemId() {
        return R.layout.fragment_order;
    }
}
