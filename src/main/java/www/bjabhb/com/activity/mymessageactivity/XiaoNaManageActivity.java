/*
 * Runs a screen for managing absorptive place records: a form header above a paged list of the
 * unit's places. The add button validates the form, geocodes the city and street address, and
 * sends an add request. The list loads 20 records per page through pull-to-refresh and load-more.
 * A row's child click deletes that place after a confirmation, and a row click sends a short
 * transaction_board text and time for it. Each request is a {"req": {...}} JSON body passed to
 * mPresenter.getData with a request code. Replies arrive in onSuccess or onFailed, which switch on
 * that code, and the fields page, mPosition, flag and alertUtils carry state from a request to its
 * reply.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.leefeng.citypicker.CityPicker;
import me.leefeng.citypicker.CityPickerListener;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.XiaoNaManagerAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.bean.JsonBean;
import www.bjabhb.com.bean.OrderMsgBean;
import www.bjabhb.com.bean.SelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.GetJsonDataUtil;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.MySelectPopView;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.TimeUtils;
import www.bjabhb.com.utils.datepicker.CustomDatePicker;
import www.bjabhb.com.utils.datepicker.DateFormatUtils;

/**
 * The activity is itself the listener for every widget it wires up. Of its two onItemClick
 * overloads, the BaseQuickAdapter one handles taps on list rows and the AdapterView one handles
 * taps in the type popup.
 */
public class XiaoNaManageActivity extends BaseMvpActivity implements CityPickerListener, View.OnClickListener
        , AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private Context mContext;
    private CityPicker cityPicker;
    private SharedPreferences mSp;
    private FilterUtils filterUtils;
    private XiaoNaManagerAdapter xiaoNaManagerAdapter;
    /**
     * This is the same list instance handed to the adapter in initView. Clearing, appending or
     * removing here changes what the adapter shows once it is notified.
     */
    private List<DriverBean.ResponseBean.RecordsBean> dataList;
    /**
     * These are read once from shared preferences in initView, and each defaults to 0 when absent.
     * Every request body sends userId as both approver and user_id.
     */
    private long userId, unit_id, enterprise_type;
    /**
     * page is the page to request next. onSuccess overwrites it with the server's page_no.
     * mPosition is the row last tapped, and the delete reply removes that index from dataList.
     */
    private int page = 1, mPosition;
    private TextView tv_type, tv_address, tv_add, tv_zatu_type;
    private EditText edt_addr, lianxi_edt_name, edt_msg, et_name, et_capacity, et_remaining_capacity, edt_price, edt_tel;
    private LinearLayout linear_car, linear_dun;
    private ImageView img_car, img_dun;
    private CheckBox ckZhatu, ckZaotu, ckShashi, ckFeiqiwu;
    /**
     * Rebuilt by initPopData every time a type popup opens. onItemClick later reads the tapped
     * entry back from it, so the two must see the same contents.
     */
    private List<SelectBean> listpop = new ArrayList<>(); //数据
    /**
     * -1 means no place type has been chosen yet. The add validation rejects any value below 0, so
     * the popup's key 0 still counts as a choice.
     */
    private int absorptive_type = -1;
    private int absorptive_constructionwaste_type = 0;//渣土类型 默认0
    /**
     * unit is the price unit, "车" or "吨". province, city and distinct are filled from the address
     * picker text, or by getCity, and are sent with the add request.
     */
    private String unit, province, city, distinct;
    private String TAG = XiaoNaManageActivity.class.getName();
    private MyAlertUtils alertUtils;
    private GeoCoderUtils geoCoderUtils;
    /**
     * Coordinates are kept between submissions. When geocoding gives no usable result, whatever
     * these hold (0.0 at first) goes into the add request.
     */
    private double coordinate_x;
    private double coordinate_y;
    TextView etStarTime, etEndTime;
    /**
     * Epoch milliseconds from the two date pickers, used only to check their order. 0 stands for
     * "not picked".
     */
    private long start_Time = 0, end_Time = 0;
    private CustomDatePicker mTimerPicker;
    private CheckBox ckHunningtu, ckOther;
    /**
     * Set by the ck_other box. It lets the add validation pass while the waste-type bitmask is
     * still 0.
     */
    private boolean other_zhatu;
    /**
     * Filled from the notice dialog just before setOrderStatus sends them as transaction_board and
     * transaction_board_time.
     */
    private String gongao_msg, gongao_date;
    private CustomDatePicker gonggaoTime;

    /**
     * The set-up order matters. The address lists are parsed before any picker can open, and
     * dataList exists before the adapter is built. The header views are bound before initUnit
     * marks img_car and before the date pickers set hints on etStarTime and etEndTime. Only then
     * is the first page requested.
     */
    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        initJsonData();
        dataList = new ArrayList<>();
        geoCoderUtils = new GeoCoderUtils(mContext);
        filterUtils = new FilterUtils();
        cityPicker = new CityPicker(Objects.requireNonNull((Activity) mContext), this);
        // SharedPrefrenceUtils.getObject returns an Object that is cast to long, so the stored
        // value must be a Long.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        //单位ID
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // The session_id sent in every request is read from this separate preferences file at the
        // moment each request is built.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        //下拉刷新
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        xiaoNaManagerAdapter = new XiaoNaManagerAdapter(R.layout.item_xiaona, dataList, mContext, "xiaona_manage");
        xiaoNaManagerAdapter.setOnLoadMoreListener(this);
        rlv.setAdapter(xiaoNaManagerAdapter);
        // The form is a header view of the RecyclerView adapter, so it scrolls together with the
        // list instead of being fixed above it.
        View headerView = View.inflate(mContext, R.layout.xiaona_head, null);
        tv_type = headerView.findViewById(R.id.tv_xiaona_type);
        edt_price = headerView.findViewById(R.id.edt_price);
        et_name = headerView.findViewById(R.id.edt_xiaona_name);
        tv_address = headerView.findViewById(R.id.tv_address);
        edt_addr = headerView.findViewById(R.id.edt_addr);
        et_capacity = headerView.findViewById(R.id.edt_capacity);
        et_remaining_capacity = headerView.findViewById(R.id.edt_remaining_capacity);
        edt_msg = headerView.findViewById(R.id.edt_msg);
        edt_tel = headerView.findViewById(R.id.edt_tel);
        tv_zatu_type = headerView.findViewById(R.id.tv_xiaona_zhatu_type);
        tv_add = headerView.findViewById(R.id.bt_zengjia);
        img_car = headerView.findViewById(R.id.img_car);
        img_dun = headerView.findViewById(R.id.img_dun);
        linear_car = headerView.findViewById(R.id.linear_car);
        linear_dun = headerView.findViewById(R.id.linear_dun);
        //渣土复选框
        ckZhatu = headerView.findViewById(R.id.ck_zhatu);
        ckZaotu = headerView.findViewById(R.id.ck_zaotu);
        ckShashi = headerView.findViewById(R.id.ck_shashi);
        ckHunningtu = headerView.findViewById(R.id.ck_hunningtu);
        ckFeiqiwu = headerView.findViewById(R.id.ck_feiqiwu);
        ckOther = headerView.findViewById(R.id.ck_other);

        // 联系人
        lianxi_edt_name = headerView.findViewById(R.id.edt_name);
        // 点击事件
        etStarTime = (TextView) headerView.findViewById(R.id.et_startime);
        etEndTime = (TextView) headerView.findViewById(R.id.et_endtime);
        tv_type.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_zatu_type.setOnClickListener(this);
        linear_car.setOnClickListener(this);
        linear_dun.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        etStarTime.setOnClickListener(this);
        etEndTime.setOnClickListener(this);
        ckZhatu.setOnCheckedChangeListener(this);
        ckZaotu.setOnCheckedChangeListener(this);
        ckShashi.setOnCheckedChangeListener(this);
        ckFeiqiwu.setOnCheckedChangeListener(this);
        ckHunningtu.setOnCheckedChangeListener(this);
        ckOther.setOnCheckedChangeListener(this);
        xiaoNaManagerAdapter.addHeaderView(headerView);
        //设置点击监听
        xiaoNaManagerAdapter.setOnItemClickListener(this);
        initUnit();
        select_xiaona();
        //消纳时间选择
        initDatePicker();
        initTimerPicker();
        // A child view inside a row asks for deletion. The position is stored in mPosition so the
        // delete reply knows which entry to drop.
        xiaoNaManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (dataList != null && dataList.size() > 0) {
                    mPosition = position;
                    showDropDialog("删除消纳场所", "确认是否删除消纳场所", position);
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The guard keeps an empty list from being indexed, and the tapped row's
        // absorptiveplace_id is passed on to the notice dialog.
        if (dataList != null && dataList.size() > 0) {
            mPosition = position;
            inputGG(dataList.get(position).getAbsorptiveplace_id());
        }
    }

    /**
     * 输入公告
     */
    private void inputGG(long absorptiveplace_id) {
        // Builds the notice dialog. The date view opens TimeUtils' picker. Confirm stores the
        // trimmed text and date into gongao_msg and gongao_date and calls setOrderStatus for the
        // given place id. Cancel only closes the dialog.
        View view = View.inflate(mContext, R.layout.dialog_gonggao, null);
        final TextView confirmButton = (TextView) view.findViewById(R.id.tv_gonggao);
        final TextView cancelButton = (TextView) view.findViewById(R.id.tv_gonggao_canle);
        final EditText editText = (EditText) view.findViewById(R.id.tv_orderMsg_gonggao);
        final TextView tv_date = (TextView) view.findViewById(R.id.tv_orderMsg_gonggao_date);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.initTimePicker(mContext, tv_date);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog;
        // builder.show() both displays the dialog and returns it, so each button closes the same
        // instance.
        final AlertDialog dialog = alertDialog = builder.show();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gongao_msg = editText.getText().toString().trim();
                gongao_date = tv_date.getText().toString().trim();
                // Text of more than 20 characters keeps the dialog open with a toast. For example,
                // 21 characters is rejected, while an empty text passes and is sent as "".
                if (gongao_msg.length() > 20) {
                    Toast.makeText(mContext, "公告内容不能超过20个字符", Toast.LENGTH_SHORT).show();
                } else {
                    setOrderStatus(absorptiveplace_id);
                    alertDialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //设置消纳状态
    private void setOrderStatus(long absorptiveId) {
        // The fields go inside an inner object that is wrapped under "req". The reply comes back
        // to onSuccess as request code 0x7b, which shows the server's desc. The progress dialog is
        // opened only after the request has been handed to the presenter.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("absorptiveplace_id", absorptiveId);
        jsonObject.addProperty("type", 0xf);
        jsonObject.addProperty("act", 12);
        jsonObject.addProperty("transaction_board", gongao_msg);
        jsonObject.addProperty("transaction_board_time", gongao_date);
        jsonObject1.add("req", jsonObject);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e(TAG, "订单状态操作jsonObject1:" + jsonObject1);
        RequestBody requestBodyJsonObject = networkRequest.getRequestBodyObject(0, "", jsonObject1);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(0x7b, requestBodyJsonObject);
            alertUtils = ProgressUtil.showAlertDialog(mContext, "正在操作");
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置弹窗数据
     */
    private void initPopData() {
        // Refills listpop for the popup that flag selects: "zatu" gives the waste-type list,
        // "xiaona" gives the place-type list. The keys are single bits, except the last "其他"
        // entry, whose key is 0. Picking that entry for waste type sets the mask to 0, so only
        // ck_other lets the form submit then.
        if (listpop != null) {
            listpop.clear();
        }
        if (flag.equals("zatu")) {
            //渣土类型
            SelectBean selectBean = new SelectBean();
            selectBean.setValue("纯渣土");
            selectBean.setKey(0x1);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setValue("开槽土");
            selectBean2.setKey(0x2);
            SelectBean selectBean6 = new SelectBean();
            selectBean6.setValue("级配石");
            selectBean6.setKey(0x4);
            SelectBean selectBean3 = new SelectBean();
            selectBean3.setValue("废弃混凝土");
            selectBean3.setKey(0x8);
            SelectBean selectBean4 = new SelectBean();
            selectBean4.setValue("废弃物");
            selectBean4.setKey(0x10);
            SelectBean selectBean5 = new SelectBean();
            selectBean5.setValue("其他");
            selectBean5.setKey(0);
            listpop.add(selectBean);
            listpop.add(selectBean2);
            listpop.add(selectBean6);
            listpop.add(selectBean3);
            listpop.add(selectBean4);
            listpop.add(selectBean5);
        } else if (flag.equals("xiaona")) {
            //消纳类型

            if (enterprise_type == 0x6 || enterprise_type == 0x7) {
                SelectBean selectBean4 = new SelectBean();
                selectBean4.setValue("工地回填");
                selectBean4.setKey(0x10);
                listpop.add(selectBean4);
            } else {
                SelectBean selectBean = new SelectBean();
                selectBean.setValue("消纳填埋场");
                selectBean.setKey(0x1);
                SelectBean selectBean2 = new SelectBean();
                selectBean2.setValue("园林绿化");
                selectBean2.setKey(0x2);
                SelectBean selectBean3 = new SelectBean();
                selectBean3.setValue("土地修复");
                selectBean3.setKey(0x4);
                SelectBean selectBean4 = new SelectBean();
                selectBean4.setValue("道路维护");
                selectBean4.setKey(0x8);
                SelectBean selectBean5 = new SelectBean();
                selectBean5.setValue("工地回填");
                selectBean5.setKey(0x10);
                SelectBean selectBean6 = new SelectBean();
                selectBean6.setValue("资源化处置再利用");
                selectBean6.setKey(0x20);
                SelectBean selectBean7 = new SelectBean();
                selectBean7.setValue("尾矿治理");
                selectBean7.setKey(0x40);
                SelectBean selectBean8 = new SelectBean();
                selectBean8.setValue("临时分类堆场");
                selectBean8.setKey(0x80);
                SelectBean selectBean9 = new SelectBean();
                selectBean9.setValue("其他");
                selectBean9.setKey(0);
                listpop.add(selectBean);
                listpop.add(selectBean2);
                listpop.add(selectBean3);
                listpop.add(selectBean4);
                listpop.add(selectBean5);
                listpop.add(selectBean6);
                listpop.add(selectBean7);
                listpop.add(selectBean8);
                listpop.add(selectBean9);
            }
        }
        // The popup is anchored to the toolbar but placed at the bottom of the window by the
        // gravity passed in ShowPopWindow.
        ShowPopWindow(listpop, toolbar);
    }

    /**
     * Only one popup is tracked. Opening another dismisses the one still showing, and a pick in
     * onItemClick dismisses it too.
     */
    PopupWindow popupWindow;

    /**
     * 选择消纳类型和渣土类型
     *
     * @param selectList
     * @param view
     */
    private void ShowPopWindow(List<SelectBean> selectList, View view) {
        // The title row is added only for the place-type list. onItemClick's index shift depends
        // on this, so adding a title to the waste list would also need that shift changed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MySelectPopView selectPopView = new MySelectPopView(mContext, selectList);
        if (flag.equals("xiaona")) {
            selectPopView.setHeadFlag(true, "请选择消纳场所类型");
        }
        popupWindow = selectPopView.myPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ListView popFindLv = selectPopView.getLvPopFind();
        // Row taps in the popup go to this activity's AdapterView onItemClick, which reads listpop
        // and the current flag.
        popFindLv.setOnItemClickListener(this);
    }

    //添加消纳场所
    private void add_xiaona(String absorptive_name, String province, String city, String district,
                            String addr, double capacity, double remaining_capacity, int absorptive_type,
                            String name, String tel, double price, String unit, String description,
                            double coordinate_x, double coordinate_y, String begin_date, String end_date) {
        // The parameters shadow the fields of the same names, so the request uses the values that
        // onClick passed in. Only enterprise_type and absorptive_constructionwaste_type are read
        // from fields. The reply arrives as code 0x75.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("enterprise_type", enterprise_type);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("absorptive_constructionwaste_type", absorptive_constructionwaste_type); //渣土类型
        jsonObject.addProperty("absorptive_name", absorptive_name);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("district", district);
        jsonObject.addProperty("addr", addr);
        jsonObject.addProperty("capacity", capacity);
        jsonObject.addProperty("remaining_capacity", remaining_capacity);
        jsonObject.addProperty("absorptive_type", absorptive_type);
        jsonObject.addProperty("type", 0x19);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("tel", tel);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("unit", unit);
        jsonObject.addProperty("description", description);
        jsonObject.addProperty("coordinate_x", coordinate_x);
        jsonObject.addProperty("coordinate_y", coordinate_y);
        jsonObject.addProperty("begin_absorptive_datetime", begin_date);
        jsonObject.addProperty("end_absorptive_datetime", end_date);
        jsonObject1.add("req", jsonObject);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e(TAG, "添加消纳jsonObject1:" + jsonObject1 + "----" + NetworkUtils.isNetworkConnected(mContext));
        RequestBody requestBodyJsonObject = networkRequest.getRequestBodyObject(0, "", jsonObject1);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "");
            mPresenter.getData(0x75, requestBodyJsonObject);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }

    //查询消纳场所
    private void select_xiaona() {
        // Requests the current page, 20 records per page, under code 0x76. No progress dialog is
        // shown here; the swipe spinner is stopped in onSuccess or onFailed instead.
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("type", 0x1a);
        jsonObject.addProperty("page_no", page);
        jsonObject.addProperty("number_per_page", 20);
        jsonObject1.add("req", jsonObject);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e(TAG, "查询消纳jsonObject1:" + jsonObject1);
        RequestBody requestBodyJsonObject = networkRequest.getRequestBodyObject(0, "", jsonObject1);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(0x76, requestBodyJsonObject);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the delete for one place id under code 0x77. The row itself leaves dataList only when
     * a successful reply arrives, using mPosition.
     */
    private void del_xiaona(long id) {
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("absorptiveplace_id", id);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("type", 0x1b);
        jsonObject1.add("req", jsonObject);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e(TAG, "删除消纳jsonObject1:" + jsonObject1);
        RequestBody requestBodyJsonObject = networkRequest.getRequestBodyObject(0, "", jsonObject1);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "正在删除");
            mPresenter.getData(0x77, requestBodyJsonObject);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The position is captured in the listener, and the place id is read from dataList only when
     * the user confirms. The list must therefore still hold that row at that moment.
     */
    public void showDropDialog(String title, String titleTaskName, int position) {
        final www.bjabhb.com.utils.AlertDialog mVerificationDialog;
        mVerificationDialog = new www.bjabhb.com.utils.AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(titleTaskName);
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
                del_xiaona(dataList.get(position).getAbsorptiveplace_id());
            }
        });
        mVerificationDialog.show();
    }

    /**
     * Holds "zatu" or "xiaona". It is null until one of the two type fields is tapped, and
     * initPopData, ShowPopWindow and onItemClick all branch on it.
     */
    private String flag;

    /**
     * page is advanced before the request is sent. If the query fails, onFailed steps it back so
     * the next load-more asks for the same page again.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        select_xiaona();
    }

    /**
     * The list is not cleared here. onSuccess clears it only when the reply reports page_no 1, so
     * the old rows stay visible until the new ones arrive.
     */
    @Override
    public void onRefresh() {
        page = 1;
        select_xiaona();
    }

    /**
     * 类型选择弹窗列表项点击事件
     *
     * @param parent
     * @param view
     * @param i
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {


        // In the place-type list, which has a title row, positions above 0 are moved down by one
        // before listpop is indexed; position 0 is used as is. For example, position 3 reads
        // listpop.get(2).
        if (i > 0 && flag.equals("xiaona")) {
            i = i - 1;
        }
        // The key is cast to int and replaces the whole stored value. For example, picking the 0x8
        // waste entry sets the mask to 8, whatever the checkboxes had added before.
        String value = (String) listpop.get(i).getValue();
        Log.e(TAG, "value==" + value + "i==" + i);
        Object key1 = listpop.get(i).getKey();
        Log.e(TAG, "value==" + value + "==key=" + key1);
        if (flag.equals("zatu")) {
            tv_zatu_type.setText(value);
            if (!TextUtils.isEmpty(key1 + "")) {
                absorptive_constructionwaste_type = (int) key1;
            }
        } else if (flag.equals("xiaona")) {
            if (!TextUtils.isEmpty(key1 + "")) {
                absorptive_type = (int) key1;
            }
            tv_type.setText(value + "");
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    /**
     * A single handler serves all the header's clickable views, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Validation runs in a fixed order. The first failing check shows a toast or lets
            // filterUtils decide, and then returns. Geocoding and the add request start only after
            // every check has passed.
            case R.id.bt_zengjia:
                String start_time = etStarTime.getText().toString().trim();
                String end_time = etEndTime.getText().toString().trim();

                // 获取输入框信息，并判定空
                String name = getTextString(et_name);

                // 获取下拉框，并判定空
                String mCityContent = tv_address.getText().toString();
                // showPickerView joins its three levels with two spaces, so this split gives
                // province, city and area. For example, "A  B  C" becomes A, B and C. Text with
                // fewer than three parts leaves the three fields as they were.
                String[] split = mCityContent.split("  ");
                Log.e(TAG, "mCityContent长度：" + split.length + "地址" + mCityContent);
                if (split != null && split.length >= 3) {
                    province = split[0];
                    city = split[1];
                    // A third part equal to "undefined" is replaced with "其他" rather than being
                    // sent as it is.
                    if (!TextUtils.isEmpty(split[2]) && !split[2].equals("undefined")) {
                        distinct = split[2];
                    } else {
                        distinct = "其他";
                    }
                }
                final String addr = getTextString(edt_addr);
                String capacity = getTextString(et_capacity);
                String remaining_capacity = getTextString(et_remaining_capacity);
                final String tel = getTextString(edt_tel);
                final String msg = getTextString(edt_msg);
                final String price = getTextString(edt_price);
                final String lianxi_name = getTextString(lianxi_edt_name);
                Log.e(TAG, "price==" + price);
                // Passes if at least one waste bit is set or ck_other is ticked. For example, only
                // ck_other ticked gives mask 0 but other_zhatu true, which is accepted.
                if (absorptive_constructionwaste_type <= 0 && !other_zhatu) {
                    Toast.makeText(mContext, "渣土类型不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (absorptive_type < 0) {
                    Toast.makeText(mContext, "消纳场所类型不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "消纳场所名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A false result from isFilters ends the submit with no toast of its own here. The
                // same pattern is used for each filtered field below.
                if (!filterUtils.isFilters(mContext, name, "消纳场所名称")) {
                    return;
                }
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(distinct)) {
                    Toast.makeText(mContext, "地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 过滤地址信息
                if (!filterUtils.isFilters(mContext, city, "地址")) {
                    return;
                }
                if (TextUtils.isEmpty(addr)) {
                    Toast.makeText(mContext, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(start_time)) {
                    Toast.makeText(mContext, "消纳开始时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(end_time)) {
                    Toast.makeText(mContext, "消纳结束时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!filterUtils.isFilters(mContext, addr, "详细地址")) {
                    return;
                }
                if (TextUtils.isEmpty(capacity)) {
                    Toast.makeText(mContext, "核准容积不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 过滤容积
                if (!filterUtils.isFilters(mContext, capacity, "核准容积")) {
                    return;
                }

                if (TextUtils.isEmpty(remaining_capacity)) {
                    Toast.makeText(mContext, "剩余可用容积不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 过滤剩余容积
                if (!filterUtils.isFilters(mContext, remaining_capacity, "剩余可用容积")) {
                    return;
                }
                if (TextUtils.isEmpty(lianxi_name)) {
                    Toast.makeText(mContext, "联系人姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!filterUtils.isFilters(mContext, lianxi_name, "联系人姓名")) {
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(mContext, "电话号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 验证联系方式
                if (!filterUtils.isReg(mContext, tel, "电话号码", "(^[0][1-9][0-9]{8,10})|(^[1-9][0-9]{6,7})|(^[1-9][0-9]{10})$")) {
                    return;
                }

                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(mContext, "价格不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 过滤价格
                if (!filterUtils.isFilters(mContext, price, "价格")) {
                    return;
                }

                // unit is "车" from initUnit at start-up, and each unit tap sets it again right
                // after clearing it, so it is normally non-empty here.
                if (TextUtils.isEmpty(unit)) {
                    Toast.makeText(mContext, "价格单位不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(mContext, "描述信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 过滤描述信息
                if (!filterUtils.isFilters(mContext, msg, "描述信息")) {
                    return;
                }

                // The try block wraps only the initGeo call. Capacity, remaining capacity and
                // price are parsed with Double.valueOf inside the callbacks, after validation has
                // accepted them.
                try {
                    // 初始化经纬度
                    geoCoderUtils.initGeo(city, addr, null, new GeoCoderUtils.LocationCallBack() {

                        @Override
                        public void getLocation(String result) {
                            Log.e(TAG, "result--" + result);
                            // An empty result sends nothing. A non-empty one sends the add request
                            // whether or not it held two parts.
                            if (!TextUtils.isEmpty(result)) {
                                // The result is read as "first,second". The first part goes to
                                // coordinate_y and the second to coordinate_x: "1.5,2.5" gives
                                // coordinate_y 1.5 and coordinate_x 2.5.
                                String[] split = result.split(",");
                                if (split != null && split.length >= 2) {
                                    coordinate_y = Double.valueOf(split[0]);
                                    coordinate_x = Double.valueOf(split[1]);
                                }
                                //添加消纳场所
                                add_xiaona(name, province, city, distinct, addr, Double.valueOf(capacity),
                                        Double.valueOf(remaining_capacity), absorptive_type, lianxi_name,
                                        tel, Double.valueOf(price), unit, msg, coordinate_x,
                                        coordinate_y, start_time, end_time);
                            }
                        }

                        @Override
                        public void getNullLocation(String result) {
                            // When geocoding fails, the place is still added, using the
                            // coordinates already held: those from an earlier successful lookup,
                            // or 0.0.
                            Log.e(TAG, "消纳场所经纬度获取失败result-" + result);
                            //添加消纳场所
                            add_xiaona(name, province, city, distinct, addr, Double.valueOf(capacity),
                                    Double.valueOf(remaining_capacity), absorptive_type, lianxi_name,
                                    tel, Double.valueOf(price), unit, msg, coordinate_x,
                                    coordinate_y, start_time, end_time);

                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_xiaona_zhatu_type: //渣土类型
                // flag must be set before initPopData, because the list contents, the popup title
                // and the later pick handling all read it.
                flag = "zatu";
                initPopData();
                break;
            case R.id.tv_xiaona_type: //消纳场所类型
                flag = "xiaona";
                initPopData();
                break;
            case R.id.linear_car: //车
                // initUnit1 clears both icons and the unit first, so the car and ton rows act like
                // a two-option radio group.
                initUnit1();
                img_car.setImageResource(R.mipmap.icon_select);
                unit = "车";
                break;
            case R.id.linear_dun: //吨
                initUnit1();
                img_dun.setImageResource(R.mipmap.icon_select);
                unit = "吨";
                break;
            case R.id.tv_address: //地址
                showPickerView();
                break;
            case R.id.et_startime: //开始消纳时间

                // The start picker opens at the current time and writes a date-only string
                // (false), while the end picker below writes date and time (true).
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
            case R.id.et_endtime: //结束消纳时间

                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                break;
        }
    }

    private CustomDatePicker mDatePicker;

    /**
     * Builds a date-and-time picker into gonggaoTime that writes the picked time, with hour and
     * minute, into the given view. It sets the view's hint but does not show the picker.
     */
    private void initGGPick(final TextView tvSelectedTime) {

        long time = System.currentTimeMillis();
        DateFormatUtils.long2Str(time, true);
        tvSelectedTime.setHint("请选择结束时间");

        gonggaoTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2010-01-01 00:00", "2050-12-31 18:00");

        gonggaoTime.setCancelable(true);
        gonggaoTime.setCanShowPreciseTime(true);
        gonggaoTime.setScrollLoop(true);
        gonggaoTime.setCanShowAnim(false);

    }


    /**
     * Builds the end-time picker. end_Time is stored before the order check, and the text is
     * updated only when the end is not before start_Time. With start_Time 0 (no start picked), any
     * end is accepted.
     */
    private void initTimerPicker() {

        long time = System.currentTimeMillis();
        DateFormatUtils.long2Str(time, true);
        etEndTime.setHint("请选择结束时间");
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                end_Time = timestamp;
                Log.e(TAG, "差==" + (start_Time - start_Time));
                if (end_Time - start_Time < 0) {
                    Toast.makeText(mContext, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    etEndTime.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }
        }, "2010-01-01 00:00", "2050-12-31 18:00");

        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(false);

    }

    //消纳时间
    private void initDatePicker() {
        // Builds the start-time picker, date-only because precise time is off. The order check
        // runs only while the end text is non-empty, since end_Time 0 would otherwise reject every
        // start: with no end picked, any start is accepted.
        String begin = "2050-12-31 18:00";
        Log.e(TAG, "系统时间：" + begin);
        etStarTime.setHint("请选择开始时间");
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                start_Time = timestamp;
                //验证结束时间
                if (end_Time - timestamp < 0 && !TextUtils.isEmpty(etEndTime.getText().toString().trim())) {
                    Toast.makeText(mContext, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    etStarTime.setText(DateFormatUtils.long2Str(timestamp, false));
                }


            }
        }, "2010-01-01 00:00", begin);

        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * 点击重置
     */
    private void initUnit1() {

        // Clears the unit and both icons. Each caller then marks one option and sets unit again.
        unit = "";
        img_car.setImageResource(R.mipmap.icon_select_no);
        img_dun.setImageResource(R.mipmap.icon_select_no);
    }

    /**
     * 获取text文本输入框，并返回输入后的值
     *
     * @param editText
     * @return
     */
    private String getTextString(EditText editText) {
        // A null view yields "", so a missing field fails the empty checks instead of throwing.
        if (editText != null) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    /**
     * 初始化车
     */
    private void initUnit() {
        // Selects "车" as the price unit and marks only its icon. It is called at start-up and
        // after a successful add, since cleanData does not touch the unit.
        unit = "车";
        img_car.setImageResource(R.mipmap.icon_select);
        img_dun.setImageResource(R.mipmap.icon_select_no);
    }


    /**
     * 清空已选择值
     */

    private void cleanData() {
        // Called after a successful add to empty the form. Unticking the boxes fires
        // onCheckedChanged for each one that was ticked. The notice fields gongao_msg and
        // gongao_date are left as they are.
        absorptive_type = -1;
        tv_zatu_type.setText("");
        tv_zatu_type.setHint("请选择渣土类型");
        et_remaining_capacity.setText("");
        et_capacity.setText("");
        edt_addr.setText("");
        tv_address.setText("");
        tv_address.setHint("请选择消纳地址");
        et_name.setText("");
        province = "";
        city = "";
        distinct = "";
        tv_type.setText("");
        tv_type.setHint("请选择消纳类型");
        edt_tel.setText("");
        edt_price.setText("");
        edt_msg.setText("");
        lianxi_edt_name.setText("");
        etStarTime.setText("");
        etEndTime.setText("");
        ckZhatu.setChecked(false);
        ckZaotu.setChecked(false);
        ckFeiqiwu.setChecked(false);
        ckHunningtu.setChecked(false);
        ckShashi.setChecked(false);
        ckOther.setChecked(false);
        // the boxes' listeners subtract their bits as they untick, so the mask is reset after them
        absorptive_constructionwaste_type = 0;
        other_zhatu = false;
        start_Time = 0;
        end_Time = 0;
    }

    /**
     * 市级设置
     *
     * @param s
     */
    @Override
    public void getCity(String s) {
        // Callback from CityPicker with single-space-separated parts. The display text joins them
        // with no separator, so a later submit splits it into one part and keeps the fields set
        // here. For example, "A B C" stores A, B and C and shows "ABC".
        String[] split = s.split(" ");
        if (split != null && split.length >= 3) {
            province = split[0];
            city = split[1];
            if (!TextUtils.isEmpty(split[2]) && !split[2].equals("undefined")) {
                distinct = split[2];
            } else {
                distinct = "其他";
            }
        }
        tv_address.setText(province + city + distinct);
    }

    /**
     * The body is read into a string before the switch. Any progress dialog is dismissed for every
     * reply, whichever code it carries.
     */
    @Override
    public void onSuccess(int urlWhat, Object response) {
        InputStream is = ((ResponseBody) response).byteStream();
        Log.e(TAG, "inputStream:" + is);
        String result = NetWorkRequestUtils.getJsonObject(is);
        Log.e(TAG, "服务器返回登录值解析：" + result);

        //取消显示进度框
        if (alertUtils != null) {
            alertUtils.dismiss();
        }

        switch (urlWhat) {
            case 0x7b:
                // A ret of 0 shows only the server's desc. Any other ret shows the code followed
                // by desc.
                if (!TextUtils.isEmpty(result.trim())) {
                    OrderMsgBean orderMsgBean = new Gson().fromJson(result, OrderMsgBean.class);
                    if (orderMsgBean.getResponse().getRet() == 0) {
                        Toast.makeText(mContext, orderMsgBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "错误码：" + orderMsgBean.getResponse().getRet() + "    " + orderMsgBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 0x75: //添加消纳场所
                if (!TextUtils.isEmpty(result.trim())) {
                    //添加消息返回结果
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject response2 = jsonObject.getJSONObject("response");
                        Log.e(TAG, "response==" + response2);
                        int ret = response2.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        // After a successful add, the list is requested again from page 1, the
                        // form is cleared, and the unit goes back to "车".
                        if (ret == 0) {
                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                            //重新获取请求
                            page = 1;
                            select_xiaona();
                            //清空界面数值
                            cleanData();
                            //重置价格单位
                            initUnit();
                        } else {
                            String desc = response2.getString("desc");
                            Toast.makeText(mContext, "添加失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 0x76: //查询消纳场所
                // The spinner is stopped before parsing, so it stops even when the body is empty
                // or reports an error.
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                if (!TextUtils.isEmpty(result.trim())) {
                    Log.e(TAG, "result不为空" + (result.trim() == null) + (result.trim().equals("")) + (result.trim() == ""));
                    DriverBean driverBean = new Gson().fromJson(result, DriverBean.class);
                    if (driverBean.getResponse().getRet() == 0) {
                        List<DriverBean.ResponseBean.RecordsBean> records = driverBean.getResponse().getRecords();
                        // The server's page_no becomes the local page. Page 1 empties dataList
                        // before the records are appended, and later pages append to it. For
                        // example, page 3 of 3 also marks load-more as ended.
                        page = driverBean.getResponse().getPage_no();
                        int page_total = driverBean.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page + page_total);
                        if (page == 1) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(records);
                        if (dataList != null) {
                            xiaoNaManagerAdapter.setNewData(dataList);
                        }
                        if (page == page_total) {
                            //加载完成
                            xiaoNaManagerAdapter.loadMoreComplete();
                            // 加载结束界面显示
                            xiaoNaManagerAdapter.loadMoreEnd();

                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + driverBean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 0x77: //删除消纳场所
                if (!TextUtils.isEmpty(result.trim())) {
                    //删除消息返回结果
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject response2 = jsonObject.getJSONObject("response");
                        Log.e(TAG, "response==" + response2);
                        int ret = response2.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            // mPosition is the row whose delete icon was last tapped. The adapter
                            // is then fully refreshed instead of animating a single removal.
                            if (dataList != null && dataList.size() > 0) {
                                //移除消纳场所
                                dataList.remove(mPosition);
                                //刷新
                                xiaoNaManagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            String desc = response2.getString("desc");
                            Toast.makeText(mContext, "删除失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }

    }

    @Override
    public void onFailed(int urlWhat, Throwable e) {
        // The progress dialog and the spinner are both stopped for every failed code. Only codes
        // 0x74 to 0x76 get the failure toast from the switch below.
        super.onFailed(urlWhat, e);
        //取消显示进度框
        if (alertUtils != null) {
            alertUtils.dismiss();
        }

        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        switch (urlWhat) {
            case 0x74:
            case 0x75: //添加消纳场所
            case 0x76: //查询消纳场所
                Toast.makeText(mContext, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Only a failed load-more is rolled back. For example, if page 3 fails, page drops to 2,
        // so the next load-more asks for page 3 again. A failed page-1 query changes nothing.
        if (urlWhat == 0x76 && page > 1) {
            page--;
            xiaoNaManagerAdapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_na_manage;
    }

    /**
     * Bound by ButterKnife to the toolbar's back area, and it closes the screen.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }

    /**
     * 复选框监听
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box sets its bit when checked and clears it when unchecked. CompoundButton calls
        // this listener only on a real state change, so every set is paired with one clear. The
        // bits match the popup keys: ck_zhatu 0x1, ck_zaotu 0x2, ck_shashi 0x4, ck_hunningtu 0x8,
        // ck_feiqiwu 0x10. With all five checked the total is 0x1F = 31.
        switch (buttonView.getId()) {
            case R.id.ck_feiqiwu:
                if (isChecked) {
                    absorptive_constructionwaste_type |= TypeConfig.GET_ZT_TYPE_FEIQIWU_TEST;
                } else {
                    absorptive_constructionwaste_type &= ~TypeConfig.GET_ZT_TYPE_FEIQIWU_TEST;
                }
                break;
            case R.id.ck_hunningtu:
                if (isChecked) {
                    absorptive_constructionwaste_type |= TypeConfig.GET_ZT_TYPE_FEIQIHUNNINGTU_TEST;
                } else {
                    absorptive_constructionwaste_type &= ~TypeConfig.GET_ZT_TYPE_FEIQIHUNNINGTU_TEST;
                }
                break;
            // ck_other only toggles other_zhatu and leaves the bitmask alone, so it affects the
            // submit check but not the value sent.
            case R.id.ck_other:
                if (isChecked) {
                    other_zhatu = true;
                } else {
                    other_zhatu = false;
                }
                break;
            case R.id.ck_shashi:
                if (isChecked) {
                    absorptive_constructionwaste_type |= TypeConfig.GET_ZT_TYPE_SHASHILIAO_TEST;
                } else {
                    absorptive_constructionwaste_type &= ~TypeConfig.GET_ZT_TYPE_SHASHILIAO_TEST;
                }
                break;
            case R.id.ck_zaotu:
                if (isChecked) {
                    absorptive_constructionwaste_type |= TypeConfig.GET_ZT_TYPE_KAIZAOTU_TEST;
                } else {
                    absorptive_constructionwaste_type &= ~TypeConfig.GET_ZT_TYPE_KAIZAOTU_TEST;
                }
                break;
            case R.id.ck_zhatu:
                if (isChecked) {
                    Log.e(TAG, "选择");
                    absorptive_constructionwaste_type |= TypeConfig.GET_ZT_TYPE_CHUNZHATU_TEST;
                } else {
                    Log.e(TAG, "取消选择");
                    absorptive_constructionwaste_type &= ~TypeConfig.GET_ZT_TYPE_CHUNZHATU_TEST;
                }
                break;
        }
    }
    // 选择地址

    private void showPickerView() {// 弹出选择器

        // The three levels index the lists built by initJsonData. The chosen names are joined with
        // two spaces, the format that the add handler splits on.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);

                tv_address.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setItemVisibleCount(5) //item可见数量
                .build();
        // The three lists must stay index-aligned: options2Items.get(p) holds province p's cities,
        // and options3Items.get(p).get(c) holds city c's areas.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    //选择三级地址

    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Filled once by initJsonData and only read afterwards, by the picker and its selection
     * callback.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Reads province.json from assets, parses it, and fills the three picker lists in step, one
     * entry per province and one sub-list per city.
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets a single "" entry, so every city has at least one
                    // third-level item and the picker's three levels never differ in length.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options1Items.add(jsonBean.get(i).getName());
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Each array element is turned back into a string and mapped to JsonBean by Gson. Any
     * exception is printed and the records parsed so far are returned; unreadable JSON gives an
     * empty list and an empty address picker.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
