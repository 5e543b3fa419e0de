/*
 * Shows and submits a form for publishing an outsourcing order (发包): site address picked as
 * province, city and district, contact, description, waste types, schedule, volume, price, which
 * kinds of taker (construction, transport) may accept it, and either a certified disposal place or
 * one chosen from a paged list. initView reads enterprise_type, userId and unit_id from stored
 * preferences and shows or hides the taker sections. initData loads province.json into three
 * parallel picker lists and requests the first page of disposal places with request code 5. The
 * submit button runs initCommit, which validates, geocodes city plus site and calls sendOrder,
 * posting request type 28 with request code 120; onSuccess and onFailed dispatch on those codes.
 * The fields permitted_type and zhatu_type are running sums kept current by checkbox and radio
 * listeners, and cleanData resets the form after a successful post.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.FaBaoNoAdapter;
import www.bjabhb.com.adapter.XiaoNaManagerAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.bean.JsonBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.GetJsonDataUtil;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.datepicker.CustomDatePicker;
import www.bjabhb.com.utils.datepicker.DateFormatUtils;

/**
 * 功能：用于发包订单发布
 */

public class SendFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_site)
    EditText etSite;
    @BindView(R.id.bt_ys_z)
    Button btYsZ;
    @BindView(R.id.bt_ys_d)
    Button btYsD;
    @BindView(R.id.bt_ys_g)
    Button btYsG;
    @BindView(R.id.et_ys_work_power1)
    EditText etYsWorkPower;
    @BindView(R.id.radio_YsOK)
    RadioButton radioYsOK;
    @BindView(R.id.radio_YsNO)
    RadioButton radioYsNO;
    @BindView(R.id.radioYs)
    RadioGroup radioYs;
    @BindView(R.id.radio_SgOK)
    RadioButton radioSgOK;
    @BindView(R.id.radio_SgNO)
    RadioButton radioSgNO;
    @BindView(R.id.radioSg)
    RadioGroup radioSg;
    @BindView(R.id.bt_sg_z)
    Button btSgZ;
    @BindView(R.id.bt_sg_d)
    Button btSgD;
    @BindView(R.id.bt_sg_g)
    Button btSgG;
    @BindView(R.id.et_sg_work_power1)
    EditText etSgWorkPower;
    @BindView(R.id.ck_zhatu)
    CheckBox ckZhatu;
    @BindView(R.id.ck_zaotu)
    CheckBox ckZaotu;
    @BindView(R.id.ck_shashi)
    CheckBox ckShashi;
    @BindView(R.id.ck_feiqiwu)
    CheckBox ckFeiqiwu;
    @BindView(R.id.ck_hunningtu)
    CheckBox ckHunningtu;
    @BindView(R.id.ck_other)
    CheckBox ckOther;
    @BindView(R.id.edt_des)
    EditText edtDes;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.price_car)
    RadioButton priceCar;
    @BindView(R.id.price_dun)
    RadioButton priceDun;
    @BindView(R.id.price_gp)
    RadioGroup priceGp;
    @BindView(R.id.radio_xiaonaOK)
    RadioButton radioXiaonaOK;
    @BindView(R.id.radio_xiaonaNO)
    RadioButton radioXiaonaNO;
    @BindView(R.id.radioGroupXNXK)
    RadioGroup radioGroupXNXK;
    @BindView(R.id.et_startime)
    TextView etStarTime;
    @BindView(R.id.et_endtime)
    TextView etEndTime;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.linear_shigongjiebao)
    LinearLayout linearShigongjiebao;
    @BindView(R.id.linear_yunshu_jiebao)
    LinearLayout linearYunshujiebao;
    @BindView(R.id.tv_show_addr)
    TextView tvShowAddr;
    @BindView(R.id.ll_show_addr)
    LinearLayout llShowAddr;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.ll_rlv)
    LinearLayout llRlv;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.ll_sg)
    LinearLayout llSg;
    @BindView(R.id.et_cheliang_all)
    EditText etCheliangAll;
    @BindView(R.id.et_shebei_all)
    EditText etShebeiAll;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tell)
    EditText etTell;

    String TAG = "SendFragment";
    private Context mContext;
    private CustomDatePicker mTimerPicker,mDatePicker;
    private PopupWindow popupWindow;
    private FilterUtils filterUtils;
    /**
     * Sum of waste-type flags kept by onCheckedChanged: 渣土 1, ckZaotu 2, 砂石 4, 混凝土 8, 废弃物 16; e.g.
     * 渣土 plus 砂石 gives 5; the 其他 box is tracked in zhatu_other instead.
     */
    private int zhatu_type = 0;
    private boolean zhatu_other;
    /**
     * 1 means construction takers allowed, 2 transport, 3 both; the radio listeners add or
     * subtract 1 and 2, and setLinearSG_YU assigns it outright.
     */
    private long permitted_type = 3;//接包类型
    private long unit_id;//用户的unid_id
    private long userId;//自己用户的id
    private GeoCoderUtils geoCoderUtils;
    /**
     * Both capacities are recomputed by initCommit on every submit; 0 means the field is left out
     * of the request.
     */
    double constructability = 0;
    double transport_capacity = 0;
    /**
     * Sent as has_certification; 0 requires a place from the list to be chosen before submit.
     */
    private int xiaona_type = 1;//消纳场是否持证是1持证
    private int sg_permitted = 1;
    private int trans_permitted = 1;
    /**
     * Disposal place id chosen in the list, sent as absorptiveplace_id; -1 stands for no choice
     * and is restored whenever 持证 is picked.
     */
    long id = -1;
    private SharedPreferences mSp;
    /**
     * Picker timestamps in the units CustomDatePicker passes back; both stay 0 until the matching
     * picker accepts a value.
     */
    private long start_Time = 0;
    private long end_Time = 0;
    private FaBaoNoAdapter adapter;
    /**
     * Current page of the disposal-place list: onLoadMoreRequested advances it, onSuccess replaces
     * it with the server's page_no, onFailed steps it back.
     */
    private int page = 1;
    /**
     * Shared with xiaoNaManagerAdapter and read by position in the item click, so the adapter and
     * the click always index the same list.
     */
    private List<DriverBean.ResponseBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Parallel lists for the three-level picker: options2Items.get(i) holds the cities of province
     * i and options3Items.get(i).get(c) the districts of that city.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private long enterprise_type;
    private String okXiaoNa;
    private XiaoNaManagerAdapter xiaoNaManagerAdapter;
    /**
     * Set by the price radio group; stays 车 until 吨 is picked.
     */
    private String price_unit = "车";

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read from it in this class.
     */
    public static SendFragment setInstance(){
        SendFragment fragment = new SendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_send;
    }

    /**
     * The casts to long need the stored values to be Long; 0L is used when a key is absent.
     * session_id is read later from a separate preferences file, "enter_type", held in mSp.
     */
    @Override
    protected void initView() {
        mContext = getContext();
        filterUtils = new FilterUtils();
        geoCoderUtils = new GeoCoderUtils(mContext);
        enterprise_type = (long)SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", getContext().MODE_PRIVATE);

        // dataList is initialized at declaration, so the adapter is always created here, bound to
        // the same list object that onSuccess fills.
        if (dataList != null) {
            xiaoNaManagerAdapter = new XiaoNaManagerAdapter(R.layout.main_fragment_fabao_no, dataList, mContext,"send_order");
            xiaoNaManagerAdapter.setOnLoadMoreListener(this);
            rlv.setAdapter(xiaoNaManagerAdapter);
        }
        initDatePicker();
        initTimerPicker();
        setLinearSG_YU();
    }

    /**
     * Shows only the taker sections this enterprise type may offer and fills their default values.
     * Each branch assigns permitted_type last, because the setChecked calls above it can fire the
     * radio listeners, which add to permitted_type; the final assignment overrides whatever they
     * did.
     */
    private void setLinearSG_YU() {
        // Type 7: transport section hidden, only construction (1) allowed.
        if (7 == enterprise_type) {
            linearYunshujiebao.setVisibility(View.GONE);
            etYsWorkPower.setText("1");
            radioYsOK.setChecked(true);
            permitted_type = 1;//没有运输接包，则是第1位为1表示有施工接包
        } else if (8 == enterprise_type || 9 == enterprise_type) {
            linearShigongjiebao.setVisibility(View.GONE);
            radioSgOK.setChecked(true);
            etSgWorkPower.setText("1");
            etShebeiAll.setText("3");
            permitted_type = 2;//没有施工接包，则是第2位为1表示有运输接包
        } else {//施工接包和运输接包都有
            radioYsOK.setChecked(true);
            radioSgOK.setChecked(true);
            linearYunshujiebao.setVisibility(View.VISIBLE);
            linearShigongjiebao.setVisibility(View.VISIBLE);
            etSgWorkPower.setText("1");
            etYsWorkPower.setText("1");
            etCheliangAll.setText("20");
            etShebeiAll.setText("3");
            permitted_type = 3;
        }
        Log.e(TAG, "permitted_type==" + permitted_type);
    }

    /**
     * The province lists must be filled before the city picker is opened, because showPickerView
     * reads them directly.
     */
    @Override
    public void initData() {
        initJsonData();
        initShowNo();
    }

    /**
     * Registers listeners that keep permitted_type, price_unit, the disposal-place state and
     * zhatu_type in step with the form.
     */
    @Override
    public void initListener() {
        // A RadioGroup reports only changes, so OK and NO alternate and the ±1 stays balanced;
        // e.g. from 3, picking 不允许 here gives 2, and picking OK again restores 3.
        radioSg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_SgOK:
                        radioSgOK.getText().toString();
                        llSg.setVisibility(View.VISIBLE);
                        permitted_type++;
                        break;
                    case R.id.radio_SgNO:
                        llSg.setVisibility(View.GONE);
                        permitted_type--;
                        break;
                }
                Log.e(TAG, "permitted_type111==" + permitted_type);
            }
        });

        // Same as above with a step of 2: from 3, picking transport NO gives 1.
        radioYs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_YsOK:
                        llYs.setVisibility(View.VISIBLE);
                        permitted_type += 2;
                        break;
                    case R.id.radio_YsNO:
                        llYs.setVisibility(View.GONE);
                        permitted_type -= 2;
                        break;
                }
                Log.e(TAG, "permitted_type==" + permitted_type);
            }
        });

        priceGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.price_car:
                        price_unit = "车";
                        break;
                    case R.id.price_dun:
                        price_unit = "吨";
                        break;

                }
            }
        });
        new ArrayList<>();
        // 持证 hides the address row and the list and forgets any chosen place; 不持证 shows the
        // address row and wires the list clicks through showRlv.
        radioGroupXNXK.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_xiaonaOK:
                        llShowAddr.setVisibility(View.GONE);
                        llRlv.setVisibility(View.GONE);
                        xiaona_type = 1;
                        id = -1;
                        Toast.makeText(mContext, "ok", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.radio_xiaonaNO:
                        llShowAddr.setVisibility(View.VISIBLE);
                        xiaona_type = 0;
                        showRlv();
                        break;
                }
            }
        });
        // All six waste checkboxes share this fragment's onCheckedChanged, which tells them apart
        // by view id.
        ckZhatu.setOnCheckedChangeListener(this);
        ckZaotu.setOnCheckedChangeListener(this);
        ckShashi.setOnCheckedChangeListener(this);
        ckFeiqiwu.setOnCheckedChangeListener(this);
        ckHunningtu.setOnCheckedChangeListener(this);
        ckOther.setOnCheckedChangeListener(this);



        // Tapping the chosen address reopens the list so another place can be picked.
        tvShowAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llRlv.getVisibility() == View.GONE){
                    llRlv.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * This runs every time 不持证 is chosen and replaces the previous layout manager and click
     * listener. A tap stores the place id in id. id is reset to -1 when switching back to 持证, and
     * sendOrder always sends it as absorptiveplace_id.
     */
    private void showRlv() {

        // A new layout manager replaces the old one each time 不持证 is picked.
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        xiaoNaManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                id = dataList.get(position).getAbsorptiveplace_id();
                // Only while the list is open does a tap collapse it and show the address, joined
                // from province, city, district and addr with no separators.
                if (llRlv.getVisibility() == View.VISIBLE) {
                    llRlv.setVisibility(View.GONE);
                    llShowAddr.setVisibility(View.VISIBLE);
                    tvShowAddr.setText(dataList.get(position).getProvince() + dataList.get(position).getCity() + dataList.get(position).getDistrict() + dataList.get(position).getAddr() );
                }
                Toast.makeText(mContext, "id" + id, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests one page of disposal places as {"req":{...}} with type 32, 20 per page and the
     * current page; the reply comes back to onSuccess under request code 5. session_id falls back
     * to 0 if none is stored.
     */
    private void initShowNo() {
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0l));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("type", 32L);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("number_per_page", 20);
        jsonObject.addProperty("page_no", page);
        jsonObject1.add("req", jsonObject);
        //将Json格式转换为支持流的格式
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "消纳jsonObject1:" + jsonObject1);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject1);
        mPresenter.getData(5, requestBody);//请求数据
    }

    /**
     * Progress dialog shown by sendOrder; both callbacks dismiss it if one was shown.
     */
    MyAlertUtils alertUtils;

    /**
     * Dispatches on the request code used when sending: 5 for the disposal-place list, 120 for the
     * order post.
     */
    @Override
    public void onSuccess(int requestCode, Object result) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 5://初始化未认证的消纳场

                // The whole response body is read into a string; an empty or blank reply is
                // ignored.
                String inputStreamFromResponse = NetWorkRequestUtils.getJsonObject(((ResponseBody) result).byteStream());
                Log.e("TAG", "a服务器返回值解析：" + inputStreamFromResponse);
                if (!TextUtils.isEmpty(inputStreamFromResponse.trim())) {
                    Gson gson = new Gson();
                    DriverBean bean = gson.fromJson(inputStreamFromResponse, DriverBean.class);
                    if (bean.getResponse().getRet() == 0) {
                        List<DriverBean.ResponseBean.RecordsBean> datas = bean.getResponse().getRecords();
                        // The page is taken from the server reply rather than the local counter,
                        // so the two stay in agreement.
                        page = bean.getResponse().getPage_no();
                        int total_page = bean.getResponse().getPage_total();
                        Log.e(TAG, "page==" + page + total_page);
                        // A first page replaces the list instead of appending, so reloading page 1
                        // shows no duplicates.
                        if (page == 1) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(datas);
                        Log.e(TAG, "dataList==" + dataList.size() + total_page);
                        if (dataList != null) {
                            xiaoNaManagerAdapter.setNewData(dataList);
                        }
                        // When the last page has arrived, loading more is marked finished; e.g.
                        // page_no 2 of page_total 2 stops further load-more requests.
                        if (page == total_page) {
                            xiaoNaManagerAdapter.loadMoreComplete();
                            xiaoNaManagerAdapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败：" + bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            // Order post: ret 0 means accepted, and the form is cleared; any other ret shows the
            // server's desc text.
            case 120://发包
                String resultString = NetWorkRequestUtils.getJsonObject(((ResponseBody) result).byteStream());
                if (!TextUtils.isEmpty(resultString.trim())) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultString);
                        JSONObject response = jsonObject.getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret = response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                            cleanData();
                        } else {
                            String desc = response.getString("desc");
                            Toast.makeText(mContext, desc + "", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * Dismisses the dialog, then reports the failure by request code.
     */
    @Override
    public void onFailed(int requestCode, Throwable e) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            // Case 5 has no break, so it also runs the toast of case 120.
            case 5:
                // Undoes the page increment made by onLoadMoreRequested; a failed first page
                // leaves page at 1.
                if (page > 1) {
                    page--;
                    xiaoNaManagerAdapter.loadMoreFail();
                }
            case 120:
                Toast.makeText(mContext, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Returns the form to its starting state after a successful post, keeping the Z preset
     * highlighted in both rows.
     */
    private void cleanData() {
        initYSColor();
        initSGColor();
        btYsZ.setBackgroundResource(R.drawable.login_bt_checked_green);
        btYsZ.setTextColor(Color.parseColor("#FFFFFF"));
        btSgZ.setBackgroundResource(R.drawable.login_bt_checked_green);
        btSgZ.setTextColor(Color.parseColor("#FFFFFF"));
        etCount.setText("");
        edtDes.setText("");
        etPrice.setText("");
        etSite.setText("");
        etTell.setText("");
        etStarTime.setText("");
        etEndTime.setText("");
        tvCity.setText("");
        // Clearing these makes the next submit require a fresh city pick, since initCommit only
        // sets them from the picker text.
        province = city = distinct = null;
        etName.setText("");
        // Unchecking a checked box fires onCheckedChanged, which subtracts that box's flag, so
        // zhatu_type returns to 0 and zhatu_other to false.
        ckZhatu.setChecked(false);
        ckZaotu.setChecked(false);
        ckShashi.setChecked(false);
        ckFeiqiwu.setChecked(false);
        ckHunningtu.setChecked(false);
        ckOther.setChecked(false);
        // If the place was uncertified, this change fires the group listener, which sets
        // xiaona_type back to 1 and id to -1.
        radioXiaonaOK.setChecked(true);
        // Re-applies the per-type section visibility, defaults and permitted_type, overriding any
        // changes the radio listeners made during the reset.
        setLinearSG_YU();
    }


    /**
     * The preset buttons write a fixed value into the capacity field of their row (Z 50, D 25, G
     * 75) and highlight only the pressed one, after the row's reset method greys all three.
     */
    @OnClick({R.id.bt_sg_z, R.id.bt_sg_d, R.id.bt_sg_g, R.id.bt_ys_z, R.id.bt_ys_d, R.id.bt_ys_g, R.id.bt_tijiao, R.id.et_startime, R.id.et_endtime, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sg_z:
                etSgWorkPower.setText("50");
                initSGColor();
                btSgZ.setBackgroundResource(R.drawable.login_bt_checked_green);
                btSgZ.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.bt_ys_z:
                initYSColor();
                etYsWorkPower.setText("50");
                btYsZ.setBackgroundResource(R.drawable.login_bt_checked_green);
                btYsZ.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.bt_sg_d:
                initSGColor();
                etSgWorkPower.setText("25");
                btSgD.setBackgroundResource(R.drawable.login_bt_checked_green);
                btSgD.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.bt_sg_g:
                etSgWorkPower.setText("75");
                initSGColor();
                btSgG.setBackgroundResource(R.drawable.login_bt_checked_green);
                btSgG.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.bt_ys_d:
                initYSColor();
                etYsWorkPower.setText("25");
                btYsD.setBackgroundResource(R.drawable.login_bt_checked_green);
                btYsD.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.bt_ys_g:
                initYSColor();
                etYsWorkPower.setText("75");
                btYsG.setBackgroundResource(R.drawable.login_bt_checked_green);
                btYsG.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            // Submit goes through validation in initCommit; nothing is sent if any check fails.
            case R.id.bt_tijiao:
                initCommit();
                break;
            // The end picker opens on the current time; its callback rejects an end earlier than
            // start_Time.
            case R.id.et_endtime:
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                break;
            case R.id.et_startime:
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
            case R.id.tv_city:
                showPickerView();
                break;
        }
    }

    /**
     * Builds a new three-level picker over the parallel option lists each time it is opened.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // The three names are joined with two spaces, which initCommit splits on; changing
                // the separator here requires changing the split there.
                tvCity.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setItemVisibleCount(5)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }




    /**
     * Reads province.json from assets and fills options1Items, options2Items and options3Items in
     * step, one entry per province. The lists are never cleared here, so running this twice would
     * append a second copy of every province.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取assets目录下的json文件数据

        // parseData returns an empty list if parsing fails, leaving the picker with no entries.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no district data still gets one empty entry, so each third-level
                    // list has at least one item and lines up with its city.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加省份数据
             */
            options1Items.add(jsonBean.get(i).getName());

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Converts a JSON array of province objects into JsonBean entries with Gson. Any exception
     * stops the loop and the entries parsed so far are returned, so the result can be partial or
     * empty but is never null.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Puts all three transport preset buttons back to the unselected background and grey text;
     * initSGColor does the same for the construction row.
     */
    private void initYSColor() {
        btYsD.setBackgroundResource(R.drawable.login_bt_checked);
        btYsD.setTextColor(Color.parseColor("#686868"));
        btYsG.setBackgroundResource(R.drawable.login_bt_checked);
        btYsG.setTextColor(Color.parseColor("#686868"));
        btYsZ.setBackgroundResource(R.drawable.login_bt_checked);
        btYsZ.setTextColor(Color.parseColor("#686868"));
    }

    private void initSGColor() {
        btSgD.setBackgroundResource(R.drawable.login_bt_checked);
        btSgD.setTextColor(Color.parseColor("#686868"));
        btSgG.setBackgroundResource(R.drawable.login_bt_checked);
        btSgG.setTextColor(Color.parseColor("#686868"));
        btSgZ.setBackgroundResource(R.drawable.login_bt_checked);
        btSgZ.setTextColor(Color.parseColor("#686868"));

    }

    /**
     * Collects the form, validates it in a fixed order (address, site, contact name, phone,
     * description, taker rule, waste type, times, volume, price, disposal place) and stops at the
     * first failure with a toast. It then works out capacity values and asks the geocoder for
     * coordinates; both geocoder callbacks call sendOrder.
     */
    private void initCommit() {
        String etSite = this.etSite.getText().toString().trim();
        String etCheliangAll = this.etCheliangAll.getText().toString().trim();
        String etCount = this.etCount.getText().toString().trim();
        String edtDes = this.edtDes.getText().toString().trim();
        String etPrice = this.etPrice.getText().toString().trim();
        String etTell = this.etTell.getText().toString().trim();
        String etName = this.etName.getText().toString().trim();
        String start_time = etStarTime.getText().toString().trim();
        String end_time = etEndTime.getText().toString().trim();
        String etYSPower = this.etYsWorkPower.getText().toString().trim();
        String etShebeiAll = this.etShebeiAll.getText().toString().trim();
        String etSgPower = this.etSgWorkPower.getText().toString().trim();
        String tvShowAddr = this.tvShowAddr.getText().toString().trim();
        String mCityContent = tvCity.getText().toString().trim();
        // The picker writes "province  city  district" with two-space separators, which this split
        // turns back into three parts.
        String[] splitCity = mCityContent.split("  ");
        Log.e(TAG, "mCityContent长度：" + splitCity.length + "地址" + mCityContent);
        // Fewer than three parts leaves province, city and distinct as they were, so values from
        // an earlier pick still pass the check below.
        if (splitCity != null && splitCity.length >= 3) {
            province = splitCity[0];
            city = splitCity[1];
            //3 地区可以为空
            if (TextUtils.isEmpty(splitCity[2]) || splitCity[2].equals("undefined")) {
                distinct = "其他";
            } else {
                distinct = splitCity[2];
            }
            // The city text is rewritten without separators, so a second submit does not split it
            // into three parts and relies on the values kept in the fields.
            tvCity.setText(province + city + distinct);
        }
        Log.e(TAG, "province:" + province + "++city:" + city + "++distinct:" + distinct);

        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(distinct)) {
            Toast.makeText(mContext, "施工地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, city, "施工地址")) {
            return;
        }
        if (TextUtils.isEmpty(etSite)) {
            Toast.makeText(mContext, "施工详细地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, etSite, "施工详细地址")) {
            return;
        }
        if (TextUtils.isEmpty(etName)) {
            Toast.makeText(mContext, "联系人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, etName, "联系人")) {
            return;
        }
        if (TextUtils.isEmpty(etTell)) {
            Toast.makeText(mContext, "联系人电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pattern has three alternatives: 0, a non-zero digit and 8 to 10 more digits; 7 or 8
        // digits not starting with 0; or 11 digits not starting with 0; e.g. 13800000000 fits the
        // last. How it is applied is up to isReg.
        if (!filterUtils.isReg(mContext, etTell, "联系人电话", "(^[0][1-9][0-9]{8,10})|(^[1-9][0-9]{6,7})|(^[1-9][0-9]{10})$")) {
            return;
        }

        if (TextUtils.isEmpty(edtDes)) {
            Toast.makeText(mContext, "发包描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, edtDes, "发包描述")) {
            return;
        }
        //发包时施工接包和运输接包三种类型允许接包，否则必须接包一种
        if (linearShigongjiebao.getVisibility() == View.VISIBLE && linearYunshujiebao.getVisibility() == View.VISIBLE) {
            if (!(radioYsOK.isChecked() || radioSgOK.isChecked())) {
                Toast.makeText(mContext, "施工接包和运输接包不能同时不允许", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (linearYunshujiebao.getVisibility() == View.VISIBLE && linearShigongjiebao.getVisibility() == View.GONE) {
            if (!radioYsOK.isChecked()) {
                Toast.makeText(mContext, "运输接包不能不允许", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (linearShigongjiebao.getVisibility() == View.VISIBLE && linearYunshujiebao.getVisibility() == View.GONE) {
            if (!radioSgOK.isChecked()) {
                Toast.makeText(mContext, "施工接包不能不允许", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // At least one flag or the 其他 box must be set; e.g. only 其他 checked gives zhatu_type 0 and
        // zhatu_other true, which passes.
        if (zhatu_type <= 0 && !zhatu_other) {
            Toast.makeText(mContext, "渣土类型不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(start_time)) {
            Toast.makeText(mContext, "施工开始时间不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(end_time)) {
            Toast.makeText(mContext, "施工结束时间不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etCount)) {
            Toast.makeText(mContext, "测算土方量不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, etCount, "测算土方量")) {
            return;
        }
        if (TextUtils.isEmpty(etPrice)) {
            Toast.makeText(mContext, "价格不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!filterUtils.isFilters(mContext, etPrice, "价格")) {
            return;
        }
        // An uncertified place needs both the address text and an id picked from the list.
        if (xiaona_type == 0) {//消纳场不存在需要需要地址
            if (TextUtils.isEmpty(tvShowAddr) || id < 0) {
                Toast.makeText(mContext, "消纳场所地址不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A capacity is taken from its field only when its section is shown, the field has text
        // and takers of that kind are allowed; otherwise it is 0 and sendOrder leaves it out.
        if (linearShigongjiebao.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etSgPower) && radioSgOK.isChecked()) {//施工接包有并且允许
            Log.e(TAG, "sg" + etSgPower);
            constructability = Double.valueOf(etSgPower);
        } else {
            constructability = 0;
        }
        if (linearYunshujiebao.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etYSPower) && radioYsOK.isChecked()) {//运输包有并且
            Log.e(TAG, "ys" + etYSPower);
            transport_capacity = Double.valueOf(etYSPower);
        } else {
            transport_capacity = 0;
        }
        //同时作业量
        if (linearShigongjiebao.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etSgPower) && !TextUtils.isEmpty(etShebeiAll) && radioSgOK.isChecked()) {//施工接包有并且允许
            Log.e(TAG, "sg_all" + etShebeiAll);
            max_constructability_sametime = Double.valueOf(etShebeiAll);
        } else {
            // These fallbacks, 3 here and 20 below, are the same as the defaults setLinearSG_YU
            // writes into the fields.
            max_constructability_sametime = 3;
        }

        if (linearYunshujiebao.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etYSPower) && !TextUtils.isEmpty(etCheliangAll) && radioYsOK.isChecked()) {//运输包有并且
            Log.e(TAG, "ys" + etCheliangAll);
            max_transport_capacity_sametime = Double.valueOf(etCheliangAll);
        } else {
            max_transport_capacity_sametime = 20;
        }

    //获取施工地址经纬度


            geoCoderUtils.initGeo(city, etSite, null, new GeoCoderUtils.LocationCallBack() {
                // The result is split on a comma: the first value goes to coordinate_y and the
                // second to coordinate_x; e.g. "116.4,39.9" gives y 116.4 and x 39.9. An empty
                // result sends nothing from this callback.
                @Override
                public void getLocation(String result) {
                    Log.e(TAG, "result--" + result);
                    if (!TextUtils.isEmpty(result)) {
                        String[] split = result.split(",");
                        if (split != null && split.length >= 2) {
                            coordinate_y = Double.valueOf(split[0]);
                            coordinate_x = Double.valueOf(split[1]);
                        }

                        sendOrder(province,city,distinct,etSite,Double.valueOf(etCount),edtDes,etName,etTell,start_time,end_time,constructability,transport_capacity,id,coordinate_x,coordinate_y,max_constructability_sametime,max_transport_capacity_sametime,Double.valueOf(etPrice), price_unit);
                    }
                }

                // Without a location the order is still sent, with both coordinates 0.
                @Override
                public void getNullLocation(String result) {
                    Log.e(TAG, "经纬度获取失败result-" + result);
                    coordinate_x = 0;
                    coordinate_y = 0;
                    sendOrder(province,city,distinct,etSite,Double.valueOf(etCount),edtDes,etName,etTell,start_time,end_time,constructability,transport_capacity,id,coordinate_x,coordinate_y,max_constructability_sametime,max_transport_capacity_sametime,Double.valueOf(etPrice), price_unit);
                }
            });


    }

    /**
     * Start-date picker limited to 2010-01-01 00:00 through 2050-12-31 18:00; the log line prints
     * that upper bound.
     */
    private void initDatePicker() {
        Log.e(TAG, "系统时间：" + "2050-12-31 18:00");
        etStarTime.setHint("请选择开始时间");
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            // end_Time is 0 until an end is picked, so value is negative for any start. That is
            // why the warning is given only when the end field already has text. start_Time is
            // stored only when the start is accepted.
            @Override
            public void onTimeSelected(long timestamp) {
                // Example: end_Time 1000 and a pick of 1500 gives -500, which is rejected if the
                // end field shows a date.
                long value = end_Time - timestamp;
                if (value < 0) {
                    if (!TextUtils.isEmpty(etEndTime.getText().toString().trim())) {
                        Toast.makeText(mContext, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                start_Time = timestamp;
                etStarTime.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, "2010-01-01 00:00", "2050-12-31 18:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        mDatePicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(false); // 不显示精确时间
        mDatePicker.setScrollLoop(true); // 允许循环滚动
        mDatePicker.setCanShowAnim(false); // 不允许动画
    }

    /**
     * End-date picker over the same range as the start picker.
     */
    private void initTimerPicker() {
        DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        etEndTime.setHint("请选择结束时间");

        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                // end_Time is stored before the check, so a rejected end is still kept and later
                // start picks are compared against it.
                end_Time = timestamp;
                Log.e(TAG, "差==" + (end_Time - start_Time));
                // If no start was picked, start_Time is 0 and any end passes this check.
                if (end_Time - start_Time < 0) {
                    Toast.makeText(mContext, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                etEndTime.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, "2010-01-01 00:00", "2050-12-31 18:00"); // 初始化时间格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        mTimerPicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCanShowPreciseTime(false); // 不显示精确时间
        mTimerPicker.setScrollLoop(true); // 允许循环滚动
        mTimerPicker.setCanShowAnim(false); // 不允许动画
    }

    /**
     * Address parts set by initCommit from the picker text; cleanData sets them to null.
     */
    private String province, city, distinct;
    /**
     * Filled by the geocoder callbacks just before sendOrder, or set to 0 when no location is
     * found.
     */
    private double coordinate_x;
    private double coordinate_y;
    /**
     * Same-time limits worked out in initCommit; each has a default (3 and 20) when its section is
     * not in use.
     */
    private double max_constructability_sametime;
    private double max_transport_capacity_sametime;
    /**
     * Adds a box's flag when it is checked and subtracts it when unchecked. Because the listener
     * fires only on a change of state, the sum always equals the flags of the boxes now checked;
     * e.g. 渣土 and 混凝土 give 9, and unchecking 渣土 leaves 8.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ck_zhatu:
                if (isChecked) {
                    Log.e(TAG, "选择");
                    zhatu_type = zhatu_type + 1;
                } else {
                    Log.e(TAG, "取消选择");
                    zhatu_type = zhatu_type - 1;
                }
                break;
            case R.id.ck_zaotu:
                if (isChecked) {
                    zhatu_type = zhatu_type + 2;
                } else {
                    zhatu_type = zhatu_type - 2;
                }
                break;
            case R.id.ck_shashi:
                if (isChecked) {
                    zhatu_type = zhatu_type + 4;
                } else {
                    zhatu_type = zhatu_type - 4;
                }
                break;
            case R.id.ck_feiqiwu:
                if (isChecked) {
                    zhatu_type = zhatu_type + 16;
                } else {
                    zhatu_type = zhatu_type - 16;
                }
                break;

            case R.id.ck_hunningtu:
                if (isChecked) {
                    zhatu_type = zhatu_type + 8;
                } else {
                    zhatu_type = zhatu_type - 8;
                }
                break;

            // 其他 carries no flag in zhatu_type, only the boolean used by the empty check in
            // initCommit.
            case R.id.ck_other:
                if (isChecked) {
                    zhatu_other = true;
                } else {
                    zhatu_other = false;
                }

                break;
        }
    }


    /**
     * Builds the type-28 order request and posts it under request code 120. zhatu_type,
     * permitted_type, enterprise_type and xiaona_type are read from fields rather than parameters,
     * so they must already match the form when this runs.
     */
    private void sendOrder(String province, String city, String distinct, String etSite, double etCount_total, String edtDes, String etName, String etTell, String start_time, String end_time, double localSGPower, double localYSPwoer, long absorptiveplace_id, double coordinate_x, double coordinate_y, double max_constructability_sametime, double max_transport_capacity_sametime,
                           double price, String price_unit) {
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0l));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        jsonObject.addProperty("type", 28L);
        // enterprise_type is sent twice, as outsource_enterprise_type and as outsource_type;
        // userId likewise fills both approver and user_id.
        jsonObject.addProperty("outsource_enterprise_type", enterprise_type);
        jsonObject.addProperty("approver", userId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("unit_id", unit_id);
        jsonObject.addProperty("project_province", province);
        jsonObject.addProperty("project_city", city);
        jsonObject.addProperty("project_district", distinct);
        jsonObject.addProperty("project_addr", etSite);
        jsonObject.addProperty("project_addr_coordinate_x", coordinate_x);
        jsonObject.addProperty("project_addr_coordinate_y", coordinate_y);
        jsonObject.addProperty("project_amount", etCount_total);
        jsonObject.addProperty("description", edtDes);
        jsonObject.addProperty("name", etName);
        jsonObject.addProperty("tel", etTell);
        jsonObject.addProperty("constructionwaste_type", zhatu_type);
        jsonObject.addProperty("permitted_insource_type", permitted_type);
        jsonObject.addProperty("begin_construction_datetime", start_time);
        jsonObject.addProperty("end_construction_datetime", end_time);
        jsonObject.addProperty("outsource_type", enterprise_type);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("price_unit", price_unit);

        // Zero capacities are left out of the request rather than sent as 0.
        if (localSGPower > 0) {
            jsonObject.addProperty("constructability", localSGPower);
        }
        if (localYSPwoer > 0) {
            jsonObject.addProperty("transport_capacity", localYSPwoer);
        }
        if (max_constructability_sametime > 0) {
            jsonObject.addProperty("max_constructability_sametime", max_constructability_sametime);
        }
        if (max_transport_capacity_sametime > 0) {
            jsonObject.addProperty("max_transport_capacity_sametime", max_transport_capacity_sametime);
        }
        jsonObject.addProperty("has_certification", xiaona_type);//是否持证
        jsonObject.addProperty("absorptiveplace_id", absorptiveplace_id);//未选择则为-1
        jsonObject1.add("req", jsonObject);
        //将Json格式转换为支持流的格式
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "发包jsonObject1:" + jsonObject1);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject1);

        // With no connection the request is not sent and no dialog is shown; otherwise the dialog
        // stays up until onSuccess or onFailed dismisses it.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "");
            mPresenter.getData(120, requestBody);//请求数据
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Advances the page before requesting; onSuccess then adopts the server's page_no, and
     * onFailed steps back if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        page=page+1;
        initShowNo();
    }
}
