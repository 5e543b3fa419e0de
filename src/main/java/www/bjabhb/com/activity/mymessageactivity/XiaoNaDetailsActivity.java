/*
 * Shows the details of one record passed in through Intent extras and lets the user submit a
 * construction count, a transport count or both, together with a contact phone and name. initView
 * reads the user's ids from the "enter_type" SharedPreferences and the record's fields from the
 * Intent. It then picks which input sections to show from permitted_insource_type and the bit
 * masks in TypeConfig.unit_authority. On confirm, onViewClicked checks each visible count against
 * the limits that initView stored, then runs shigongShenHe or yunshuShenHe, which call initCommit
 * to send a request with id 7 through mPresenter. onSuccess handles id 7 and closes the screen
 * when the reply's ret is 0.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.JieBaoReceiveBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class XiaoNaDetailsActivity extends BaseMvpActivity {

    private static final String TAG = "XiaoNaDetailsActivity";
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.v_shigong)
    View vShigong;
    @BindView(R.id.et_yaoqiu_shigong)
    TextView etYaoqiuShigong;
    @BindView(R.id.tv_Sshigong)
    TextView tvSshigong;
    @BindView(R.id.tv_keshiyong_shigong)
    TextView tvKeshiyongShigong;
    @BindView(R.id.ll_shigong)
    LinearLayout llShigong;
    @BindView(R.id.et_count_shigong)
    EditText etCountShigong;
    @BindView(R.id.ll_shuru_shigong)
    LinearLayout llShuruShigong;
    @BindView(R.id.v_yunshu)
    View vYunshu;
    @BindView(R.id.et_yaoqiu_yunshu)
    TextView etYaoqiuYunshu;
    @BindView(R.id.tv_Syunshu)
    TextView tvSyunshu;
    @BindView(R.id.tv_Kyunshu)
    TextView tvKyunshu;
    @BindView(R.id.tv_telname)
    TextView tvTelName;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;
    @BindView(R.id.et_count_yunshu)
    EditText etCountYunshu;
    @BindView(R.id.ll_shuru_yunshu)
    LinearLayout llShuruYunshu;
    @BindView(R.id.et_iphone)
    EditText etIphone;
    @BindView(R.id.bt_queding)
    Button btQueding;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.et_telname)
    EditText etTelName;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    /**
     * Kept as a field because initCommit reads session_id from the same preferences file later.
     */
    private SharedPreferences mSp;
    private String name;
    private String address;
    private String price_unit;
    private double price;
    /**
     * Read from preferences in initView, defaulting to 0 when a key is absent; unit_id goes into
     * the request, and userId is sent as both approver and user_id.
     */
    private long unit_id;
    private long outsource_id;
    private long enterprise_type;
    private long userId;
    /**
     * Minimum and maximum counts per section, taken from the Intent; isCountInRange checks typed
     * input against them, with both ends inclusive.
     */
    private int constructability;
    private int transport_capacity;
    private int max_constructability;
    private int max_transport_capacity;
    @BindView(R.id.tv_shebei_num)
    TextView tvShebeiNum;
    @BindView(R.id.tv_cheliang_num)
    TextView tvCheliangNum;
    @BindView(R.id.ll_shebei)
    LinearLayout llShebei;
    @BindView(R.id.ll_cheliang)
    LinearLayout llCheliang;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_na_details;
    }

    @Override
    protected void initView() {
        // Missing keys read as 0, so an unset enterprise_type tests bit 0 of the authority masks
        // below.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        enterprise_type = mSp.getLong("enterprise_type", 0);
        unit_id = mSp.getLong("unit_id", 0);
        userId = mSp.getLong("userId", 0);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        address = intent.getStringExtra("address");
        String tel = intent.getStringExtra("tel");
        String desc = intent.getStringExtra("desc");
        String mTelName = intent.getStringExtra("mTelName");//联系人
        // Read as an int extra and widened into the long field; a missing extra gives 0, which is
        // then sent as outsource_sn.
        outsource_id = intent.getIntExtra("outsource_id", 0);
        constructability = intent.getIntExtra("constructability", 0);
        max_constructability = intent.getIntExtra("max_constructability", 0);
        transport_capacity = intent.getIntExtra("transport_capacity", 0);
        max_transport_capacity = intent.getIntExtra("max_transport_capacity", 0);
        Log.e(TAG, "initView_outsource_id:" + outsource_id);
        // These three stay local: the type chooses the visible sections, and the remaining counts
        // are only displayed.
        int permitted_insource_type = intent.getIntExtra("permitted_insource_type", 0);
        int remaining_constructablity = intent.getIntExtra("remaining_constructablity", 0);
        int remaining_transport_capacity = intent.getIntExtra("remaining_transport_capacity", 0);
        price = intent.getDoubleExtra("price", 0.0);
        price_unit = intent.getStringExtra("price_unit");

        tvName.setText(name);
        tvStatus.setText(address);
        tvDesc.setText(desc);
        tvTel.setText(tel);
        tvTelName.setText(mTelName);
        // Each section shows its minimum as "≥N" and its maximum as a plain number; for example,
        // transport_capacity 2 and max_transport_capacity 10 show "≥2" and "10".
        etYaoqiuYunshu.setText("≥" + transport_capacity);
        tvKyunshu.setText("" + max_transport_capacity);
        etYaoqiuShigong.setText("≥" + constructability);
        tvKeshiyongShigong.setText("" + max_constructability);

        // The price is shown as a double, so 12 appears as "12.0"; with price 12.5 and price_unit
        // "t", the text is "¥ 12.5元/t", and without a unit the "/t" part is left off.
        if (!TextUtils.isEmpty(price_unit)) {
            tvPrice.setText("¥ " + price + "元" + "/" + price_unit);
        } else {
            tvPrice.setText("¥ " + price + "元");
        }

        // (1 << enterprise_type) selects the bit for the user's enterprise type; entry 2 of
        // unit_authority gates the construction section and entry 3 gates transport. For example,
        // enterprise_type 3 gives mask 8, which passes only if bit 3 is set in that entry.
        Log.e(TAG, "结果:" + ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[2]) + "-----enterprise_type：" + enterprise_type);
        //判断只显示哪个界面
        if (permitted_insource_type == 1 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[2]) != 0) {//只有施工
            llShigong.setVisibility(View.VISIBLE);
            llShuruShigong.setVisibility(View.VISIBLE);
            vShigong.setVisibility(View.VISIBLE);
            tvShebeiNum.setText("" + remaining_constructablity);
            llShebei.setVisibility(View.VISIBLE);
        } else if (permitted_insource_type == 2 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[3]) != 0) {//只有运输
            llYunshu.setVisibility(View.VISIBLE);
            llShuruYunshu.setVisibility(View.VISIBLE);
            vYunshu.setVisibility(View.VISIBLE);
            tvCheliangNum.setText("" + remaining_transport_capacity);
            llCheliang.setVisibility(View.VISIBLE);
        } else if (permitted_insource_type == 3 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[2]) != 0 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[3]) != 0) {//施工和运输
            llShigong.setVisibility(View.VISIBLE);
            vShigong.setVisibility(View.VISIBLE);
            llShuruShigong.setVisibility(View.VISIBLE);
            llYunshu.setVisibility(View.VISIBLE);
            vYunshu.setVisibility(View.VISIBLE);
            llShuruYunshu.setVisibility(View.VISIBLE);
            tvCheliangNum.setText("" + remaining_transport_capacity);
            tvShebeiNum.setText("" + remaining_constructablity);
            llCheliang.setVisibility(View.VISIBLE);
            llShebei.setVisibility(View.VISIBLE);
        } else if (permitted_insource_type == 3 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[2]) != 0) {//只有施工
            llShigong.setVisibility(View.VISIBLE);
            llShuruShigong.setVisibility(View.VISIBLE);
            vShigong.setVisibility(View.VISIBLE);
            tvShebeiNum.setText("" + remaining_constructablity);
            llShebei.setVisibility(View.VISIBLE);
        } else if (permitted_insource_type == 3 && ((1 << ((int) enterprise_type)) & TypeConfig.unit_authority[3]) != 0) {//只有运输
            llYunshu.setVisibility(View.VISIBLE);
            llShuruYunshu.setVisibility(View.VISIBLE);
            vYunshu.setVisibility(View.VISIBLE);
            tvCheliangNum.setText("" + remaining_transport_capacity);
            llCheliang.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "异常", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onSuccess(int id, Object response) {
        // 7 is the id that initCommit passes to mPresenter.getData, so this branch handles the
        // submit reply. The body stream is read into a JSON string and mapped onto
        // JieBaoReceiveBean.
        if (id == 7) {
            InputStream in = ((ResponseBody) response).byteStream();
            String json = NetWorkRequestUtils.getJsonObject(in);
            Log.e(TAG, "服务器返回接包状态解析：" + json);
            Gson app = new Gson();
            JieBaoReceiveBean bean = app.fromJson(json, JieBaoReceiveBean.class);
            // A null bean, such as Gson returns for an empty body, shows nothing. ret 0 toasts and
            // closes the screen; any other ret keeps the inputs so the user can try again.
            if (bean != null) {
                if (bean.getResponse().getRet() == 0) {
                    Toast.makeText(this, "接包成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "接包失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Confirm, cancel and back share this handler; cancel and back both just close the screen.
     */
    @OnClick({R.id.bt_queding, R.id.bt_quxiao, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_queding://确定
                // Counts are checked with isCountInRange, so a non-numeric entry or one outside
                // the int range is treated as out of range.
                String countShigong = etCountShigong.getText().toString().trim();
                String countYunshu = etCountYunshu.getText().toString().trim();
                String iphone = etIphone.getText().toString().trim();
                String mTelName = etTelName.getText().toString().trim();
                // When both sections are visible, each non-empty count is checked on its own and
                // an empty one is skipped without a message. Both empty means nothing happens. If
                // both counts are in range, only yunshuShenHe runs, and its initCommit sends one
                // request carrying both counts.
                if (llYunshu.getVisibility() == View.VISIBLE && llShigong.getVisibility() == View.VISIBLE) {//二者都有
                    // Set only when the transport count passed the range check and yunshuShenHe
                    // was called.
                    boolean yunshuChecked = false;
                    if (!countYunshu.equals("")) {
                        if (isCountInRange(countYunshu, transport_capacity, max_transport_capacity)) {
                            yunshuShenHe();
                            yunshuChecked = true;
                        } else {
                            Toast.makeText(this, "输入运输数量不符", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (!countShigong.equals("")) {
                        if (isCountInRange(countShigong, constructability, max_constructability)) {
                            if (!yunshuChecked) {
                                shigongShenHe();
                            }
                        } else {
                            Toast.makeText(this, "输入施工数量不符", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {//只有其中一个
                    // At most one section is visible in this branch; if neither is visible, the
                    // click does nothing.
                    if (llYunshu.getVisibility() == View.VISIBLE) {
                        if (!countYunshu.equals("")) {
                            if (isCountInRange(countYunshu, transport_capacity, max_transport_capacity)) {
                                yunshuShenHe();
                            } else {
                                Toast.makeText(this, "输入运输数量不符", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Unlike the two-section case, an empty count here gets a prompt
                            // toast.
                            Toast.makeText(this, "请先填写接包信息", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (llShigong.getVisibility() == View.VISIBLE) {
                            if (!countShigong.equals("")) {
                                if (isCountInRange(countShigong, constructability, max_constructability)) {
                                    shigongShenHe();
                                } else {
                                    Toast.makeText(this, "输入施工数量不符", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请先填写接包信息", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                break;
            case R.id.bt_quxiao:
                finish();
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    /**
     * Builds {"req": {...}} from the current field values, with approver and user_id both set to
     * userId. A count is added only when its section is visible and its field holds a count in
     * range, so a hidden section or a rejected count never contributes one.
     */
    private void initCommit() {
        String iphone = etIphone.getText().toString().trim();
        String countShigong = etCountShigong.getText().toString().trim();
        String countYunshu = etCountYunshu.getText().toString().trim();
        String mTelName = etTelName.getText().toString().trim();

        JsonObject jsonObject = new JsonObject();
        JsonObject req = new JsonObject();
        // session_id comes from the same preferences file as the ids and defaults to 0.
        req.addProperty("session_id", mSp.getLong("session_id", 0));
        req.addProperty("time", DateUtils.getRequestTime());
        req.addProperty("type", 33);
        req.addProperty("approver", userId);
        req.addProperty("user_id", userId);
        req.addProperty("unit_id", unit_id);
        req.addProperty("name", mTelName);
        req.addProperty("outsource_sn", outsource_id);
        Log.e(TAG, "initCommit_outsource_id:" + outsource_id);
        req.addProperty("tel", iphone);
        if (llShigong.getVisibility() == View.VISIBLE) {//施工有显示
            if (isCountInRange(countShigong, constructability, max_constructability)) {//判断数量在范围内
                // isCountInRange has just parsed this string without error, so Integer.valueOf
                // cannot throw here.
                req.addProperty("construction_insource_mass", Integer.valueOf(countShigong));
            }
        }
        if (llYunshu.getVisibility() == View.VISIBLE) {//运输有显示
            if (isCountInRange(countYunshu, transport_capacity, max_transport_capacity)) {
                req.addProperty("transport_insource_mass", Integer.valueOf(countYunshu));
            }
        }

        jsonObject.add("req", req);
        Log.e(TAG, "jsonObject1:" + jsonObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        RequestBody jsonObject2 = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        // The id 7 ties the reply to the id == 7 branch in onSuccess.
        mPresenter.getData(7, jsonObject2);

    }

    /**
     * Checks the construction count, phone and name before sending. All three isFilters results
     * must be true. After that, the first empty field in the order count, phone, name gets its own
     * toast and stops the send. Callers only pass a non-empty count, so the count check repeats
     * theirs.
     */
    private void shigongShenHe() {
        FilterUtils filterUtils = new FilterUtils();
        String countShigong = etCountShigong.getText().toString().trim();
        String iphone = etIphone.getText().toString().trim();
        String mTelName = etTelName.getText().toString().trim();

        boolean is_count_shigong = filterUtils.isFilters(XiaoNaDetailsActivity.this, countShigong, "施工设备数量");
        boolean is_iphone = filterUtils.isFilters(XiaoNaDetailsActivity.this, iphone, "接包人电话");
        boolean is_mTelName = filterUtils.isFilters(XiaoNaDetailsActivity.this, mTelName, "接包人姓名");

        if (is_count_shigong && is_iphone && is_mTelName) {
            if (TextUtils.isEmpty(countShigong)) {//施工设备数量不能为空
                Toast.makeText(XiaoNaDetailsActivity.this, "施工设备数量不能为空", Toast.LENGTH_SHORT).show();
            } else {//如果条件都不为空，走接口发送
                if (TextUtils.isEmpty(iphone)) {
                    Toast.makeText(XiaoNaDetailsActivity.this, "接包人电话不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(mTelName)) {
                        Toast.makeText(XiaoNaDetailsActivity.this, "接包人姓名不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        initCommit();
                    }
                }
            }
        }
    }

    /**
     * Parses count and tests min <= value <= max. With min 2 and max 5, "2" and "5" pass while "1"
     * and "6" fail; "abc" and "" fail because parseInt throws. If min is greater than max, no
     * value passes.
     */
    private static boolean isCountInRange(String count, int min, int max) {
        try {
            int value = Integer.parseInt(count);
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Follows the same steps as shigongShenHe but for the transport count; here is_count_shigong
     * holds the transport count's filter result.
     */
    private void yunshuShenHe() {
        FilterUtils filterUtils = new FilterUtils();
        String countYunshu = etCountYunshu.getText().toString().trim();
        String iphone = etIphone.getText().toString().trim();
        String mTelName = etTelName.getText().toString().trim();

        boolean is_count_shigong = filterUtils.isFilters(XiaoNaDetailsActivity.this, countYunshu, "运输设备数量");
        boolean is_iphone = filterUtils.isFilters(XiaoNaDetailsActivity.this, iphone, "接包人电话");
        boolean is_mTelName = filterUtils.isFilters(XiaoNaDetailsActivity.this, mTelName, "接包人姓名");

        if (is_count_shigong && is_iphone && is_mTelName) {
            if (TextUtils.isEmpty(countYunshu)) {//运输设备数量不能为空
                Toast.makeText(XiaoNaDetailsActivity.this, "运输设备数量不能为空", Toast.LENGTH_SHORT).show();
            } else {//如果条件都不为空，走接口发送
                if (TextUtils.isEmpty(iphone)) {
                    Toast.makeText(XiaoNaDetailsActivity.this, "接包人电话不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(mTelName)) {
                        Toast.makeText(XiaoNaDetailsActivity.this, "接包人姓名不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        initCommit();
                    }
                }
            }
        }
    }

}
