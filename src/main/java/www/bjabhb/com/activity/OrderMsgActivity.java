/*
 * Loads one order's details from the server, shows them in a layout chosen by the intent's `type`,
 * and lets the user change the order's state or assign people to it. `initView` reads the stored
 * user values and the intent extras, then shows a loading dialog and sends request 122 through
 * `initRequest`. After that, `initStatus` turns the authority bit mask into an operation mode.
 * `initData` combines that mode with `type`, `enterprise_type` and `abmsg` to fill the action
 * list, and it runs again after every click. `onSuccess` renders request 122. The buttons and the
 * announcement dialog set `order_status` and call `setOrderStatus`, which posts request 123; on
 * success that request reloads the details. Shared fields such as `status`, `Flag`, `id`,
 * `outsource_id` and `order_status` carry state between these steps, so the order of calls
 * matters.
 */
package www.bjabhb.com.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.Order_Adapter_Other;
import www.bjabhb.com.bean.OrderMsgBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.TimeUtils;
import www.bjabhb.com.utils.datepicker.CustomDatePicker;

// Order detail page
public class OrderMsgActivity extends BaseMvpActivity implements Order_Adapter_Other.OnItemOtherClick {

    @BindView(R.id.edt_cheliang)
    TextView edtCheliang;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_chelaing_add)
    TextView tvChelaingAdd;
    @BindView(R.id.tv_cheliang_sub)
    TextView tvCheliangOk;
    @BindView(R.id.linear_cheliang)
    LinearLayout linearCheliang;
    @BindView(R.id.edt_shebei)
    TextView edtShebei;
    @BindView(R.id.tv_shebei_add)
    TextView tvShebeiAdd;
    @BindView(R.id.tv_shebei_sub)
    TextView tvShebeiOk;
    @BindView(R.id.linear_shebei)
    LinearLayout linearShebei;
    @BindView(R.id.xiaona_linear_date)
    LinearLayout xiaonaLinearDate;
    @BindView(R.id.linear_danwei)
    LinearLayout linearDanwei;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.linear_Addr)
    LinearLayout linearAddr;
    @BindView(R.id.linear_gonggao)
    LinearLayout linearGonggao;
    @BindView(R.id.linear_gonggao_date)
    LinearLayout linearGonggaoDate;
    @BindView(R.id.linear_price)
    LinearLayout linearPrice;

    /********************************** Top progress bar ****************************************/
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv1_pro)
    TextView tv1Pro;
    @BindView(R.id.text1_pro)
    TextView text1Pro;
    @BindView(R.id.tv1_line)
    View tv1Line;
    @BindView(R.id.tv2_pro)
    TextView tv2Pro;
    @BindView(R.id.text2_pro)
    TextView text2Pro;
    @BindView(R.id.tv2_line)
    View tv2Line;
    @BindView(R.id.tv3_pro)
    TextView tv3Pro;
    @BindView(R.id.text3_pro)
    TextView text3Pro;
    @BindView(R.id.tv3_line)
    View tv3Line;
    @BindView(R.id.tv4_pro)
    TextView tv4Pro;
    @BindView(R.id.text4_pro)
    TextView text4Pro;
    @BindView(R.id.tv4_line)
    View tv4Line;
    @BindView(R.id.tv5_pro)
    TextView tv5Pro;
    @BindView(R.id.text5_pro)
    TextView text5Pro;
    @BindView(R.id.tv5_line)
    View tv5Line;
    @BindView(R.id.tv6_pro)
    TextView tv6Pro;
    @BindView(R.id.text6_pro)
    TextView text6Pro;
    @BindView(R.id.top_pro)
    View topPro;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_xiaona_status)
    TextView tvXiaonaStatus;
    @BindView(R.id.tv_zatu_status)
    TextView tvZatuStatus;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /***************************** End of top progress bar **************************************/

    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_orderMsg_danwei)
    TextView tvOrderMsgDanwei;
    @BindView(R.id.tv_orderMsg_danwei_name)
    TextView tvOrderMsgDanweiName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_orderMsg_addr)
    TextView tvOrderMsgAddr;
    @BindView(R.id.tv_orderMsg_date)
    TextView tvOrderMsgDate;
    @BindView(R.id.et_startime)
    TextView etStartime;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.et_endtime)
    TextView etEndtime;
    @BindView(R.id.tv_orderMsg_gonggao)
    TextView tvOrderMsgGonggao;
    @BindView(R.id.tv_gonggao_date_lable)
    TextView tvGonggaoDateLable;
    @BindView(R.id.tv_orderMsg_gonggao_date)
    TextView tvOrderMsgGonggaoDate;
    @BindView(R.id.tv_orderMsg_price)
    EditText tvOrderMsgPrice;
    @BindView(R.id.tv_orderMsg_unit)
    TextView tvOrderMsgUnit;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.tv_accommodation)
    TextView tvAccommodation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.relative_bottom)
    RelativeLayout relativeBottom;
    @BindView(R.id.relative_fabu)
    RelativeLayout relativeFabu;
    private int status = -1;// current operation mode, derived from the user's permissions
    /**
     * Order id from the "order_id" extra (0 if absent); it is sent under the JSON key named by
     * `msg_type` in both requests.
     */
    private int id;
    /**
     * Starts as the intent extra, then is overwritten by the `outsource_id` in each successful 122
     * response; the assignment intents pass it on as the order id.
     */
    private int outsource_id;
    /**
     * Filled only for `type` 42 responses; 0 otherwise when passed to `OrderSendMsgActivity`.
     */
    private int absorptiveplace_id;
    /**
     * Comes from each successful 122 response; only the `type` 37 assignment intents pass it on.
     */
    private int insource_id;
    /**
     * The "act" value sent by `setOrderStatus`. Each button sets it before its confirmation dialog
     * opens, and it keeps that value even if the dialog is cancelled.
     */
    private int order_status;
    private int permitted_insource_type;
    /**
     * Used as a JSON property name, not a value, so the caller decides which id field the server
     * receives `id` under.
     */
    private String msg_type;
    /**
     * Order type from the intent (default 0). The values 36, 37 and 42 select different layouts,
     * action lists and request types throughout the class.
     */
    private long type;
    /**
     * When non-empty, `onSuccess` hides every state-changing button and skips the price, count and
     * announcement rows. It also gates several actions in `initData`.
     */
    private String abmsg;
    /**
     * Read from stored preferences in `initView`; `initData` compares it with 6, 7 and 8 to pick
     * assignment actions.
     */
    private long enterprise_type;
    /**
     * Preference file that the session id is read from, on every request rather than once.
     */
    private SharedPreferences mSp;
    private Order_Adapter_Other other_adapter;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Action labels for the RecyclerView. `OnItemOtherClick` finds the action by exact string
     * equality, so each label added in `initData` must match a case label there.
     */
    private List<String> list;
    /**
     * Progress dialog from `ProgressUtil`. It is dismissed by `onSuccess`, `onFailed` or the
     * offline branch of `initRequest`, and is replaced when `setOrderStatus` opens a new one.
     */
    private MyAlertUtils alertUtils;
    private String TAG = OrderMsgActivity.class.getName();
    /**
     * Authority bit mask from preferences, tested against entries of `TypeConfig.user_authority`.
     */
    private long authotity;
    private CustomDatePicker mDatePicker;
    private Context mContext;
    private CustomDatePicker mTimerPicker;
    private long userId;
    private long unit_id;
    private Intent mIntent;
    /**
     * Controls whether `setStatusView` shows the finish and terminate buttons. `initStatus` sets
     * it from authority bit 18, and `onSuccess` recomputes it for orders without `abmsg`.
     */
    private boolean Flag;
    /**
     * Announcement text and time from the `inputGG` dialog; `setOrderStatus` sends them only for
     * `type` 36.
     */
    private String gongao_msg;
    private String gongao_date;
    private long start_Time = 0;
    private long end_Time = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_msg;
    }

    // Builds the list of available actions for the current operation mode
    @Override
    protected void initData() {
        // `list` is rebuilt from scratch each call, so the repeated calls from `onViewClicked`
        // replace the actions instead of appending duplicates.
        super.initData();
        list = new ArrayList<>();
        Log.e(TAG, "\u53d1\u5305\u5355\u4f4d==" + status + "==" + type + "===" + abmsg + "==" + enterprise_type);
        // Mode -1 (no matching authority) and mode 2 (set by the `tv3` tab) have no case, so the
        // list stays empty. For example, mode 0 with `type` 36 and `enterprise_type` 6 yields four
        // labels, while `enterprise_type` 9 yields none.
        switch (status) {
            case 0:
                if (type != 36) {
                    list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                } else {
                    if (enterprise_type == 6l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                    if (enterprise_type == 7l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    }
                    if (enterprise_type == 8l) {
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                }

                break;
            case 1:
                // In mode 1, `type` 36 and 42 depend on the enterprise type; every other type gets
                // only the two driver labels.
                if (type == 36 || type == 42) {
                    if (enterprise_type == 6l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }

                    if (enterprise_type == 7) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    }
                    if (enterprise_type == 8) {
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                } else {
                    list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                }

                break;
            case 3:
                // Mode 3 offers the first view-info label only for `type` 36 orders opened without
                // `abmsg`, plus assignment labels for enterprise types 7 and 8. `type` 42 instead
                // gets the second view-info label.
                if (type == 36 && TextUtils.isEmpty(abmsg)) {
                    list.add("\u67e5\u770b\u63a5\u5305\u4fe1\u606f");
                    if (enterprise_type == 7l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    }
                    if (enterprise_type == 8l) {
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                }
                if (type == 42) {
                    list.add("\u67e5\u770b\u53d1\u5305\u4fe1\u606f");
                }
                break;
            case 4:
                // Mode 4 gives non-36 orders all four assignment labels. A `type` 36 order gets a
                // subset that depends on the enterprise type.
                if (type != 36) {
                    list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                } else {
                    if (enterprise_type == 6l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                    if (enterprise_type == 7l) {
                        list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    }
                    if (enterprise_type == 8l) {
                        list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    }
                }
                break;
            case 5:
                if (type != 36) {
                    list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                    if (type == 36 && TextUtils.isEmpty(abmsg)) {
                        list.add("\u67e5\u770b\u63a5\u5305\u4fe1\u606f");
                    }
                    if (type == 42) {
                        list.add("\u67e5\u770b\u53d1\u5305\u4fe1\u606f");
                    }
                } else {
                    // Mode 5 is the only mode that adds the announcement label, which
                    // `OnItemOtherClick` routes to `inputGG`.
                    if (type == 36 && TextUtils.isEmpty(abmsg)) {
                        list.add("\u53d1\u5e03\u4e34\u65f6\u516c\u544a");
                        list.add("\u67e5\u770b\u63a5\u5305\u4fe1\u606f");

                        if (enterprise_type == 6l) {
                            list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                            list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                            list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                            list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        }
                        if (enterprise_type == 7l) {
                            list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                            list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        }
                        if (enterprise_type == 8l) {
                            list.add("\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                            list.add("\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a");
                        }
                    }
                    if (type == 42) {
                        list.add("\u67e5\u770b\u53d1\u5305\u4fe1\u606f");
                    }
                }
                break;
            case 6:
                if (type != 36) {
                    list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                    if (type == 36 && TextUtils.isEmpty(abmsg)) {
                        list.add("\u67e5\u770b\u63a5\u5305\u4fe1\u606f");
                    }
                    if (type == 42) {
                        list.add("\u67e5\u770b\u53d1\u5305\u4fe1\u606f");
                    }
                } else {
                    // For `type` 36 in mode 6, the worker labels are added only for enterprise
                    // type 7 and only when `abmsg` is empty.
                    if (type == 36 && TextUtils.isEmpty(abmsg)) {
                        list.add("\u67e5\u770b\u63a5\u5305\u4fe1\u606f");
                        if (enterprise_type == 7l) {
                            list.add("\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                            list.add("\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458");
                        }
                    }

                    if (type == 42) {
                        list.add("\u67e5\u770b\u53d1\u5305\u4fe1\u606f");
                    }
                }
                break;
        }

        // A new adapter is built on every call, and the activity itself is passed as the item
        // listener, so taps arrive in `OnItemOtherClick`.
        if (list != null) {
            other_adapter = new Order_Adapter_Other(list, mContext, this);
            recycle.setAdapter(other_adapter);
        }
    }


    @Override
    protected void initView() {
        // The remaining vehicle and equipment counts are display only. They change through the
        // add/sub buttons, which send request 123.
        edtCheliang.setFocusable(false);
        edtCheliang.setEnabled(false);
        edtCheliang.setFocusableInTouchMode(false);
        edtShebei.setFocusable(false);
        edtShebei.setEnabled(false);
        edtShebei.setFocusableInTouchMode(false);

        // `initRequest`, the dialogs and the adapter in `initData` all use `mContext`, so it must
        // be assigned before any of them run.
        mContext = OrderMsgActivity.this;

        tv1.setSelected(true);
        tv2.setSelected(true);
        tv3.setSelected(true);
        tv4.setSelected(true);

        // The first two steps start highlighted. Once a non-42 response arrives,
        // `setProgressStatus` resets them through `initColor` and redraws from the server's
        // progress.
        setPro(tv1Pro);
        setPro(tv2Pro);
        setProLine(tv1Line);

        // Each stored value defaults to 0 when missing, which leaves the authority mask without
        // any bits and mode at -1.
        authotity = (long) SharedPrefrenceUtils.getObject(mContext, "authority", 0l);
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0l);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0l);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0l);
        mSp = getSharedPreferences("enter_type", 0);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(manager);
        id = getIntent().getIntExtra("order_id", 0);
        msg_type = getIntent().getStringExtra("msg_type");
        type = getIntent().getLongExtra("type", 0);
        abmsg = getIntent().getStringExtra("abmsg");
        Log.e(TAG, "abmsg==" + abmsg);

        outsource_id = getIntent().getIntExtra("outsource_id", 0);

            // The pause button starts visible only for `type` 36. `onSuccess` shows it anyway for
            // `type` 42 and hides it for orders opened with `abmsg`.
            if (type == 36) {
                tvPause.setVisibility(View.VISIBLE);
            } else {
                tvPause.setVisibility(View.GONE);
            }
        // `type` 42 orders have no finish, terminate, permit buttons or progress bar;
        // `setStatusView` can still reshow finish and terminate when `Flag` is true.
        if (type == 42) {
            tvFinish.setVisibility(View.GONE);
            tvEnd.setVisibility(View.GONE);
            tvXiaonaStatus.setVisibility(View.GONE);
            tvZatuStatus.setVisibility(View.GONE);
            topPro.setVisibility(View.GONE);
        }
        // Opened before the request and closed in onSuccess or onFailed, or at once when offline.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "\u52a0\u8f7d\u4e2d...");
        initRequest();

        // Sets the mode and `Flag` that `initData`, `setProgressStatus` and `setStatusView` read
        // later.
        initStatus();
        // Limits the editable price to two decimal places.
        tvOrderMsgPrice.setFilters(new InputFilter[]{lengthFilter});

        // The announcement rows stay hidden unless a non-42 response without `abmsg` turns them
        // on.
        linearGonggao.setVisibility(View.GONE);
        linearGonggaoDate.setVisibility(View.GONE);

    }

    // Permission control
    private void initStatus() {
        // The checks run in sequence, and each match overwrites `status`, so the last matching
        // rule wins. For example, bits 14, 15 and 16 with `type` 36 pass through 0, 1, 4, 3 and 6
        // and end at 5. Bits 14 and 15 with `type` 37 stay at 0 because both rules for mode 3 and
        // mode 6 exclude `type` 37. Several tabs can end up coloured.
        if ((authotity & TypeConfig.user_authority[15]) != 0 || (authotity & TypeConfig.user_authority[17]) != 0) {
            setTvColor(tv1);
            status = 0;
        }
        if ((authotity & TypeConfig.user_authority[16]) != 0) {
            status = 1;
            setTvColor(tv2);
        }
        // Bits 16 and 15 together give mode 4.
        if ((authotity & TypeConfig.user_authority[16]) != 0 && (authotity & TypeConfig.user_authority[15]) != 0 ) {
            status = 4;
        }
        // Bit 14 gives mode 3, except for `type` 37 orders.
        if ((authotity & TypeConfig.user_authority[14]) != 0 && type != 37) {
            status = 3;
            setTvColor(tv4);
        }
        // Bit 14 plus bit 15 gives mode 6, except for `type` 37.
        if ((authotity & TypeConfig.user_authority[14]) != 0 && type != 37 && (authotity & TypeConfig.user_authority[15]) != 0) {
            status = 6;
        }
        // All three of bits 14, 15 and 16 give mode 5, except for `type` 37.
        if ((authotity & TypeConfig.user_authority[16]) != 0 && (authotity & TypeConfig.user_authority[15]) != 0 && (authotity & TypeConfig.user_authority[14]) != 0 && type != 37) {
            status = 5;
        }
        // This is the initial value. `onSuccess` recomputes it for non-42 orders without `abmsg`.
        if ((authotity & TypeConfig.user_authority[18]) != 0) {
            Flag = true;
        } else {
            Flag = false;
        }
        Log.e(TAG, "\u6743\u9650\uff1a" + ((authotity & TypeConfig.user_authority[16]) != 0 && (authotity & TypeConfig.user_authority[15]) != 0));
        Log.e(TAG, "authotity=\u503c\u4f4d\uff1a" + authotity);
        Log.e(TAG, "TypeConfig=\u503c\u4f4d\uff1a" + TypeConfig.user_authority[16]);
        Log.e(TAG, "authotity=&  TypeConfig\u503c\u4f4d\uff1a" + (authotity & TypeConfig.user_authority[16]));
    }

    public void initRequest() {
        // The server expects the fields wrapped in an outer object under "req".
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        // Only `type` 42 sends `outsource_id` alongside the id, here still the value from the
        // intent, because the request is sent before any response has arrived.
        if (type == 42) {
            jsonObject1.addProperty("outsource_id", outsource_id);
        }
        // The id goes under whatever key `msg_type` names, and `type` is sent unchanged.
        jsonObject1.addProperty(msg_type, id);
        jsonObject1.addProperty("type", type);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        // the session id is left out of the log
        JsonObject logObject = jsonObject.deepCopy();
        logObject.getAsJsonObject("req").remove("session_id");
        Log.e(TAG, "\u67e5\u8be2\u8ba2\u5355\u8be6\u60c5jsonObject1:" + logObject);
        RequestBody body = utils.getRequestBodyObject(0, "", jsonObject);
        // Offline, nothing is sent and there is no retry: the loading dialog is closed and a toast
        // is shown.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(122, body);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Highlighted look for a progress step; `initColor` restores the plain look.
     */
    private void setPro(View view) {
        view.setBackground(getResources().getDrawable(R.drawable.add_vin_top));
    }

    private void setProLine(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.order_pg_bg));
    }

    @Override
    public void onSuccess(int whichApi, Object response) {
        // The body is read into one string before parsing, so both API codes parse from the same
        // text.
        InputStream inputStream = ((ResponseBody) response).byteStream();
        String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "\u670d\u52a1\u5668\u8fd4\u56de\u767b\u5f55\u503c\u89e3\u6790\uff1a" + jsonObject + "\nwhichApi==" + whichApi);
        // The dialog is closed before parsing, for both request codes.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (whichApi) {
            case 122:
                // order details
                if (!TextUtils.isEmpty(jsonObject.trim())) {
                    OrderMsgBean bean = new Gson().fromJson(jsonObject, OrderMsgBean.class);
                    Log.e(TAG, "\u670d\u52a1\u5668\u8fd4\u56de\u767b\u5f55\u503c\u89e3\u6790\uff1a" + jsonObject + "\nwhichApi==" + whichApi);
                    // `ret` 0 means success; any other value shows the server's `desc` in a toast.
                    if (bean.getResponse().getRet() == 0) {
                        // Ids from the response replace the ones from the intent, so later
                        // assignment intents use the server's values.
                        outsource_id = bean.getResponse().getOutsource_id();
                        insource_id = bean.getResponse().getInsource_id();
                        if (!TextUtils.isEmpty(bean.getResponse().getProject_province())) {
                            // Province, city, district and street are joined without separators.
                            // If the province is missing, the whole address row is hidden.
                            tvOrderMsgAddr.setText(bean.getResponse().getProject_province() + bean.getResponse().getProject_city() + bean.getResponse().getProject_district() + bean.getResponse().getProject_addr());
                        } else {
                            linearAddr.setVisibility(View.GONE);
                        }
                        String date = bean.getResponse().getCreate_time();
                        if (!TextUtils.isEmpty(date)) {
                            tvOrderMsgDate.setText(date);
                            linearDate.setVisibility(View.VISIBLE);
                        } else {
                            linearDate.setVisibility(View.GONE);
                        }
                        // the layout depends on the order type
                        if (type == 42) {
                            absorptiveplace_id = bean.getResponse().getAbsorptiveplace_id();
                            tvNum.setText("\u6d88\u7eb3\u573a\u6240\u5355\u4f4d");
                            tvAddress.setText("\u6d88\u7eb3\u573a\u6240\u5730\u5740");
                            tvOrderMsgDanwei.setText(bean.getResponse().getAbsorptive_name());

                            linearDanwei.setVisibility(View.VISIBLE);
                            tvOrderMsgDanweiName.setText(bean.getResponse().getEnterprise_name());

                            xiaonaLinearDate.setVisibility(View.VISIBLE);
                            etStartime.setText(bean.getResponse().getBegin_absorptive_datetime());
                            etEndtime.setText(bean.getResponse().getEnd_absorptive_datetime());

                            linearPrice.setVisibility(View.VISIBLE);

                            String unit = bean.getResponse().getPrice_unit();
                            // Prefixing with "" turns the numeric price into text for the field.
                            tvOrderMsgPrice.setText("" + bean.getResponse().getPrice());
                            if (!TextUtils.isEmpty(unit)) {
                                tvOrderMsgUnit.setText("\u5143/" + unit);
                            } else {
                                tvOrderMsgUnit.setText("\u5143");
                            }

                            // This local shadows the `status` field. Only the order state from the
                            // server reaches `setStatusView`, and the action mode stays unchanged.
                            int status = bean.getResponse().getStatus();
                            tvPause.setVisibility(View.VISIBLE);
                            Log.e(TAG, "\u6d88\u7eb3\u573a\u6240\u5355\u4f4d:" + status);
                            // In this branch, `Flag` keeps the value `initStatus` gave it from bit
                            // 18.
                            setStatusView(status);

                        } else {

                            Log.e(TAG, "abmsg=====" + abmsg + Flag + bean.getResponse().getPrice());
                            int progress = bean.getResponse().getTransaction_progress();
                            // `setProgressStatus` runs before `Flag` is recomputed below, so the
                            // permit buttons use `Flag` from `initStatus` or from the previous
                            // response.
                            setProgressStatus(progress);
                            // An order opened with `abmsg` is read-only here: every state button
                            // is hidden, and the price, counts and announcement are not filled.
                            if (!TextUtils.isEmpty(abmsg)) {
                                tvFinish.setVisibility(View.GONE);
                                tvPause.setVisibility(View.GONE);
                                tvEnd.setVisibility(View.GONE);
                                tvXiaonaStatus.setVisibility(View.GONE);
                                tvZatuStatus.setVisibility(View.GONE);
                            } else {
                                int status = bean.getResponse().getTransaction_status();
                                Log.e(TAG, "transaction_status==" + status + Flag);

                                // The finish and terminate buttons need bit 18 and a progress
                                // other than 128. For example, progress 128 hides them even for a
                                // user with bit 18.
                                if ((authotity & TypeConfig.user_authority[18]) != 0 && progress != 128)
                                    Flag = true;
                                else
                                    Flag = false;
                                setStatusView(status);
                                linearPrice.setVisibility(View.VISIBLE);
                                tvOrderMsgPrice.setText("" + bean.getResponse().getPrice());
                                if (!TextUtils.isEmpty(bean.getResponse().getPrice_unit()))
                                    tvOrderMsgUnit.setText("\u5143/" + bean.getResponse().getPrice_unit());
                                else
                                    tvOrderMsgUnit.setText("\u5143");
                                // The numbers are turned into text for the read-only count fields.
                                edtShebei.setText("" + bean.getResponse().getRemaining_constructablity());
                                edtCheliang.setText("" + bean.getResponse().getRemaining_transport_capacity());
                                // This local shadows the field of the same name, which is never
                                // assigned.
                                int permitted_insource_type = bean.getResponse().getPermitted_insource_type();
                                linearCheliang.setVisibility(View.GONE);
                                linearShebei.setVisibility(View.GONE);
                                // 3 shows both count rows, 2 only the `linearCheliang` row, and 1
                                // only the `linearShebei` row. Any other value leaves both hidden
                                // by the lines above.
                                if (permitted_insource_type == 3) {
                                    linearCheliang.setVisibility(View.VISIBLE);
                                    linearShebei.setVisibility(View.VISIBLE);
                                } else if (permitted_insource_type == 2) {
                                    linearCheliang.setVisibility(View.VISIBLE);
                                } else if (permitted_insource_type == 1) {
                                    linearShebei.setVisibility(View.VISIBLE);
                                }

                                linearGonggaoDate.setVisibility(View.VISIBLE);
                                linearGonggao.setVisibility(View.VISIBLE);

                                tvOrderMsgGonggaoDate.setText(bean.getResponse().getTransaction_board_time());
                                tvOrderMsgGonggao.setText(bean.getResponse().getTransaction_board());

                            }
                            // `type` 37 shows the outsource price as read-only text. The unit is
                            // folded into the price text, the separate unit view is cleared, and
                            // the field is disabled with its background removed.
                            if (type == 37) {
                                linearGonggaoDate.setVisibility(View.GONE);
                                linearGonggao.setVisibility(View.GONE);
                                tvFinish.setVisibility(View.GONE);
                                tvEnd.setVisibility(View.GONE);
                                tvXiugai.setVisibility(View.GONE);

                                // The unit is turned into text by concatenation before the
                                // emptiness check.
                                String unit = "" + bean.getResponse().getOutsource_price_unit();
                                tvOrderMsgPrice.setText("" + bean.getResponse().getOutsource_price());
                                Log.e(TAG, "unit:" + unit);
                                tvOrderMsgUnit.setText("");
                                if (TextUtils.isEmpty(unit)) {
                                    tvOrderMsgPrice.setText(bean.getResponse().getOutsource_price() + "\u5143");
                                } else {
                                    tvOrderMsgPrice.setText(bean.getResponse().getOutsource_price() + "\u5143/" + unit);
                                }
                                tvOrderMsgPrice.setFocusable(false);
                                tvOrderMsgPrice.setEnabled(false);
                                tvOrderMsgPrice.setFocusableInTouchMode(false);
                                tvOrderMsgPrice.setBackground(null);

                            }
                            tvOrderMsgDanwei.setText(bean.getResponse().getEnterprise_name());

                            linearDanwei.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(mContext, bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 123:
                // The body is parsed with the same bean as the details, but only `ret` and `desc`
                // are read.
                if (!TextUtils.isEmpty(jsonObject.trim())) {
                    OrderMsgBean bean = new Gson().fromJson(jsonObject, OrderMsgBean.class);
                    if (bean.getResponse().getRet() == 0) {
                        Toast.makeText(mContext, "\u64cd\u4f5c\u6210\u529f", Toast.LENGTH_SHORT).show();
                        // After a successful state change, the details are fetched again so the
                        // buttons and progress reflect the new state.
                        initRequest();

                    } else {
                        // On failure, the toast shows both the numeric code and the server's
                        // description.
                        Toast.makeText(mContext, "\u9519\u8bef\u7801\uff1a" + bean.getResponse().getRet() + "    " + bean.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    // Top progress bar, driven by the transaction progress flag
    private void setProgressStatus(int progress) {
        // Clears earlier highlights and hides both permit buttons first, so each response redraws
        // the bar from scratch.
        initColor();

        // Permit buttons appear only for `type` 36 orders without `abmsg` while `Flag` is true.
        // Progress below 2 shows `tvXiaonaStatus` and progress below 8 shows `tvZatuStatus`; for
        // example, progress 4 shows only `tvZatuStatus`.
        if (type == 36 && Flag && TextUtils.isEmpty(abmsg)) {
            if (progress < 2) {
                tvXiaonaStatus.setVisibility(View.VISIBLE);
            }
            if (progress < 8) {
                tvZatuStatus.setVisibility(View.VISIBLE);
            }

        }
        // Progress is a single bit among 1, 2, 4, 8, 64 and 128. Each lights every step up to its
        // own: 8 lights four circles, three lines and four labels, and 128 lights all six. Other
        // values, including 0, 16, 32 or combined bits, leave the bar in its reset state.
        switch (progress) {
            case 1:
                setPro(tv1Pro);
                setTvColor(text1Pro);
                break;
            case 2:
                setPro(tv2Pro);
                setProLine(tv1Line);
                setPro(tv1Pro);
                setTvColor(text1Pro);
                setTvColor(text2Pro);
                break;
            case 4:
                setPro(tv1Pro);
                setProLine(tv1Line);
                setPro(tv2Pro);
                setProLine(tv2Line);
                setPro(tv3Pro);
                setTvColor(text1Pro);
                setTvColor(text2Pro);
                setTvColor(text3Pro);
                break;
            case 8:
                setPro(tv1Pro);
                setProLine(tv1Line);
                setPro(tv2Pro);
                setProLine(tv2Line);
                setPro(tv3Pro);
                setProLine(tv3Line);
                setPro(tv4Pro);
                setTvColor(text1Pro);
                setTvColor(text2Pro);
                setTvColor(text3Pro);
                setTvColor(text4Pro);
                break;
            case 64:
                setPro(tv1Pro);
                setProLine(tv1Line);
                setPro(tv2Pro);
                setProLine(tv2Line);
                setPro(tv3Pro);
                setProLine(tv3Line);
                setPro(tv4Pro);
                setProLine(tv4Line);
                setPro(tv5Pro);
                setTvColor(text1Pro);
                setTvColor(text2Pro);
                setTvColor(text3Pro);
                setTvColor(text4Pro);
                setTvColor(text5Pro);
                break;
            case 128:
                setPro(tv1Pro);
                setProLine(tv1Line);
                setPro(tv2Pro);
                setProLine(tv2Line);
                setPro(tv3Pro);
                setProLine(tv3Line);
                setPro(tv4Pro);
                setProLine(tv4Line);
                setPro(tv5Pro);
                setProLine(tv5Line);
                setPro(tv6Pro);
                setTvColor(text1Pro);
                setTvColor(text2Pro);
                setTvColor(text3Pro);
                setTvColor(text4Pro);
                setTvColor(text5Pro);
                setTvColor(text6Pro);
                break;

        }


    }

    // Resets the progress bar to its default look
    private void initColor() {
        // The inverse of `setPro`, `setProLine` and `setTvColor` for every step, line and label of
        // the bar.
        tvZatuStatus.setVisibility(View.GONE);
        tvXiaonaStatus.setVisibility(View.GONE);
        tv1Pro.setBackgroundResource(R.drawable.add_vin_top_no);
        tv2Pro.setBackgroundResource(R.drawable.add_vin_top_no);
        tv3Pro.setBackgroundResource(R.drawable.add_vin_top_no);
        tv4Pro.setBackgroundResource(R.drawable.add_vin_top_no);
        tv5Pro.setBackgroundResource(R.drawable.add_vin_top_no);
        tv6Pro.setBackgroundResource(R.drawable.add_vin_top_no);

        tv1Line.setBackgroundColor(getResources().getColor(R.color.gary));
        tv2Line.setBackgroundColor(getResources().getColor(R.color.gary));
        tv3Line.setBackgroundColor(getResources().getColor(R.color.gary));
        tv4Line.setBackgroundColor(getResources().getColor(R.color.gary));
        tv5Line.setBackgroundColor(getResources().getColor(R.color.gary));

        text1Pro.setTextColor(getResources().getColor(R.color.idustry_tv));
        text2Pro.setTextColor(getResources().getColor(R.color.idustry_tv));
        text3Pro.setTextColor(getResources().getColor(R.color.idustry_tv));
        text4Pro.setTextColor(getResources().getColor(R.color.idustry_tv));
        text5Pro.setTextColor(getResources().getColor(R.color.idustry_tv));
        text6Pro.setTextColor(getResources().getColor(R.color.idustry_tv));

    }

    private void setStatusView(int status) {
        // The log prints the mode field `this.status`, not the order state passed in.
        Log.e(TAG, "status==" + this.status + "==" + Flag);

        // Finish and terminate are hidden first and shown again at the end only when `Flag` is
        // true.
        tvFinish.setVisibility(View.GONE);
        tvEnd.setVisibility(View.GONE);
        // Server states 0 and 2 show one pause label and state 1 shows the other. `onViewClicked`
        // compares `tvPause`'s text against these exact strings to choose act 1 or 2. States 3 and
        // 4 hide the bottom bar, and other values leave it as it was.
        switch (status) {
            case 0:
                tvPause.setText("\u6682\u505c\u8ba2\u5355");
                relativeBottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvPause.setText("\u6062\u590d\u8ba2\u5355");
                relativeBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvPause.setText("\u6682\u505c\u8ba2\u5355");
                relativeBottom.setVisibility(View.VISIBLE);
                break;
            case 3:
                relativeBottom.setVisibility(View.GONE);
                break;
            case 4:
                relativeBottom.setVisibility(View.GONE);
                break;

        }
        if (Flag) {
            tvFinish.setVisibility(View.VISIBLE);
            tvEnd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        // The base handling runs first, then the dialog is closed.
        super.onFailed(whichApi, throwable);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        if (whichApi == 122 || whichApi == 123) {
            // `String.valueOf` keeps the toast working when the throwable has no message, showing
            // "null".
            Toast.makeText(mContext, "\u8bf7\u6c42\u5931\u8d25\uff1a" + String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.relative_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_xiaona_status, R.id.tv_zatu_status, R.id.tv_pause, R.id.tv_finish, R.id.tv_end, R.id.tv_chelaing_add, R.id.tv_cheliang_sub, R.id.tv_shebei_add, R.id.tv_shebei_sub, R.id.relative_fabu, R.id.tv_xiugai, 2131296516, 2131296543, 2131297148})
    public void onViewClicked(View view) {
        // All four tabs are reset to the plain colour; a tab case below then re-highlights the
        // chosen one.
        setTvColorB(tv1);
        setTvColorB(tv2);
        setTvColorB(tv3);
        setTvColorB(tv4);
        Log.e(TAG, "\u53d1\u5305\u5355\u4f4d----" + view.getId() + "==2131297027");

        String num = edtShebei.getText().toString();
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.relative_fabu:
                inputGG();
                break;
            // The tabs override the mode from `initStatus` with 0 to 3. The `initData` call at the
            // end then rebuilds the actions, and mode 2 gives an empty list.
            case R.id.tv1:
                status = 0;
                setTvColor(tv1);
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
                Log.e(TAG, "\u53d1\u5305\u5355\u4f4d");
                status = 3;
                setTvColor(tv4);
                break;
            case R.id.tv_xiugai:
                // Each button below only records the act code and asks for confirmation;
                // `setOrderStatus` runs when the user confirms.
                order_status = 7;
                showDropDialog("\u4fee\u6539\u4ef7\u683c", "\u786e\u8ba4\u4fee\u6539\u4ef7\u683c");
                break;
            case R.id.tv_zatu_status:
                order_status = 6;
                showDropDialog("\u6e23\u571f\u6e05\u8fd0\u8bb8\u53ef\u8bc1\u5df2\u529e\u597d", "\u786e\u8ba4\u6e23\u571f\u6e05\u8fd0\u8bb8\u53ef\u8bc1\u662f\u5426\u5df2\u529e\u597d");
                break;
            case R.id.tv_xiaona_status:
                order_status = 5;
                showDropDialog("\u6d88\u7eb3\u573a\u6240\u8bb8\u53ef\u5df2\u529e\u597d", "\u786e\u8ba4\u6d88\u7eb3\u573a\u6240\u8bb8\u53ef\u662f\u5426\u5df2\u529e\u597d");
                break;
            case R.id.tv_pause:
                // The act depends on the label `setStatusView` last set: one label sends 1 and the
                // other sends 2. Any other text does nothing.
                if (tvPause.getText().toString().trim().equals("\u6682\u505c\u8ba2\u5355")) {
                    order_status = 1;
                    showDropDialog("\u6682\u505c\u8ba2\u5355", "\u662f\u5426\u786e\u8ba4\u8ba2\u5355\u6682\u505c");
                } else if (tvPause.getText().toString().trim().equals("\u6062\u590d\u8ba2\u5355")) {
                    order_status = 2;
                    showDropDialog("\u6062\u590d\u8ba2\u5355", "\u662f\u5426\u786e\u8ba4\u6062\u590d\u8ba2\u5355");
                }
                break;
            case R.id.tv_finish:
                order_status = 4;
                showDropDialog("\u8ba2\u5355\u5b8c\u6210", "\u662f\u5426\u786e\u8ba4\u8ba2\u5355\u5b8c\u6210");
                break;
            case R.id.tv_end:
                order_status = 3;
                showDropDialog("\u8ba2\u5355\u7ec8\u6b62", "\u662f\u5426\u786e\u8ba4\u8ba2\u5355\u7ec8\u6b62");
                break;
            // Codes 10 and 11 add to or subtract from the vehicle count, and 8 and 9 do the same
            // for the equipment count. The amount is left to the server.
            case R.id.tv_chelaing_add:
                order_status = 10;
                showDropDialog("\u5269\u4f59\u53ef\u63a5\u5305\u8f66\u8f86\u6570\u91cf", "\u786e\u8ba4\u65b0\u589e\u5269\u4f59\u53ef\u63a5\u5305\u8f66\u8f86\u6570\u91cf");
                break;
            case R.id.tv_cheliang_sub:
                order_status = 11;
                showDropDialog("\u5269\u4f59\u53ef\u63a5\u62a5\u8f66\u8f86\u6570\u91cf", "\u786e\u8ba4\u51cf\u5c11\u5269\u4f59\u53ef\u63a5\u5305\u8f66\u8f86\u6570\u91cf");
                break;
            case R.id.tv_shebei_add:
                order_status = 8;
                showDropDialog("\u5269\u4f59\u53ef\u63a5\u5305\u8bbe\u5907\u6570\u91cf", "\u786e\u8ba4\u589e\u52a0\u5269\u4f59\u53ef\u63a5\u5305\u8bbe\u5907\u6570\u91cf");
                break;
            case R.id.tv_shebei_sub:
                order_status = 9;
                showDropDialog("\u5269\u4f59\u53ef\u63a5\u5305\u8bbe\u5907\u6570\u91cf", "\u786e\u8ba4\u51cf\u5c11\u5269\u4f59\u53ef\u63a5\u5305\u8bbe\u5907\u6570\u91cf");
                break;
        }
        // Runs after every click, including the back button, so the action list always follows the
        // current mode.
        initData();
    }

    // Dialog for entering a temporary announcement
    private void inputGG() {
        View view = View.inflate(mContext, R.layout.dialog_gonggao, null);
        TextView ok = view.findViewById(R.id.tv_gonggao);
        TextView canel = view.findViewById(R.id.tv_gonggao_canle);
        EditText msg_ed = view.findViewById(R.id.tv_orderMsg_gonggao);
        TextView tv_date = view.findViewById(R.id.tv_orderMsg_gonggao_date);

        // The time picker writes its result into `tv_date`, which the confirm listener reads.
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.initTimePicker(mContext, tv_date);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // `show()` returns the dialog so both listeners can close it.
        AlertDialog dialog = builder.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gongao_msg = msg_ed.getText().toString().trim();
                gongao_date = tv_date.getText().toString().trim();
                // Text longer than 20 characters after trimming is rejected with a toast, and the
                // dialog stays open. Empty text is accepted.
                if (gongao_msg.length() > 20) {
                    Toast.makeText(mContext, "\u516c\u544a\u5185\u5bb9\u4e0d\u80fd\u8d85\u8fc720\u4e2a\u5b57\u7b26", Toast.LENGTH_SHORT).show();
                } else {
                    // Act 12 is sent with the announcement fields, which `setOrderStatus` includes
                    // only for `type` 36.
                    order_status = 12;
                    setOrderStatus();
                    dialog.dismiss();
                }

            }
        });
        canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Highlight colour, the same colour `setProLine` uses for lines.
     */
    private void setTvColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.order_pg_bg));
    }

    private void setTvColorB(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.idustry_tv));
    }

    // Keeps the price input to at most two decimal places
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A dot typed into an empty field becomes "0.", so the value never starts with the
            // separator.
            if (dest.length() == 0 && source.equals(".")) return "0.";
            String[] str = dest.toString().split("\\.");
            // Input is dropped once two decimals exist and the cursor is within the last two
            // characters or at the end. For example, with dest "12.34", typing at position 5 gives
            // 5-5=0<3 and is rejected. Typing at position 0 gives 5, so digits before the dot are
            // still allowed. A deletion passes an empty source, so returning "" still deletes.
            if (str.length > 1 && str[1].length() == 2 && (dest.length() - dstart) < 3) {
                return "";
            }
            // `null` keeps the typed text unchanged.
            return null;
        }
    };

    @Override
    public void OnItemOtherClick(int position) {
        if (list != null && list.size() > 0) {
            // Actions are matched by their label text, so a label that matches no case does
            // nothing.
            switch (list.get(position)) {
                case "\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458":
                    mIntent = new Intent(mContext, OrderDriverActivity.class);
                    mIntent.putExtra("typeStr", "worker");
                    // The worker assignment chooses the id by type: 42 sends `id` as
                    // `absorptiveplace_id`, 36 sends the response's `outsource_id`, and 37 sends
                    // `outsource_id` plus `insource_id`. Other types pass neither extra.
                    if (type == 42) {
                        mIntent.putExtra("msg_type", "absorptiveplace_id");
                        mIntent.putExtra("order_id", id);
                    } else if (type == 36) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", outsource_id);
                    } else if (type == 37) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", outsource_id);
                        mIntent.putExtra("insource_id", insource_id);
                    }
                    startActivity(mIntent);
                    break;
                case "\u5206\u914d\u8fd0\u8f93\u53f8\u673a":
                    mIntent = new Intent(mContext, OrderDriverActivity.class);
                    mIntent.putExtra("typeStr", "driver");
                    // Driver assignment always sends `outsource_id`, adding `insource_id` for
                    // `type` 37.
                    mIntent.putExtra("msg_type", "outsource_id");
                    mIntent.putExtra("order_id", outsource_id);
                    if (type == 37) {
                        mIntent.putExtra("insource_id", insource_id);
                    }
                    startActivity(mIntent);
                    break;
                case "\u53d1\u5e03\u4e34\u65f6\u516c\u544a":
                    inputGG();
                    break;
                case "\u67e5\u770b\u53d1\u5305\u4fe1\u606f":
                case "\u67e5\u770b\u63a5\u5305\u4fe1\u606f":
                    mIntent = new Intent(mContext, OrderSendMsgActivity.class);
                    Log.e(TAG, "\u53d1\u9001type:" + type);
                    // `id` is passed under the "outsource_id" key, and `type` is passed as a
                    // string.
                    mIntent.putExtra("outsource_id", id);
                    mIntent.putExtra("absorptiveplace_id", absorptiveplace_id);
                    mIntent.putExtra("type", type + "");
                    startActivity(mIntent);
                    break;
                case "\u53d6\u6d88\u5206\u914d\u73b0\u573a\u5de5\u4f5c\u4eba\u5458":
                    mIntent = new Intent(mContext, OrderDriverActivity.class);
                    mIntent.putExtra("typeStr", "cancel_worker");
                    // For `type` 36, cancelling sends `id`, whereas assigning sends the response's
                    // `outsource_id`.
                    if (type == 42) {
                        mIntent.putExtra("msg_type", "absorptiveplace_id");
                        mIntent.putExtra("order_id", id);
                    } else if (type == 36) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", id);
                    } else if (type == 37) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", outsource_id);
                    }
                    startActivity(mIntent);
                    break;
                case "\u53d6\u6d88\u5206\u914d\u8fd0\u8f93\u53f8\u673a":
                    mIntent = new Intent(mContext, OrderDriverActivity.class);
                    mIntent.putExtra("typeStr", "cancel_driver");
                    if (type == 42) {
                        mIntent.putExtra("msg_type", "absorptiveplace_id");
                        mIntent.putExtra("order_id", id);
                    } else if (type == 36) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", id);
                    } else if (type == 37) {
                        mIntent.putExtra("msg_type", "outsource_id");
                        mIntent.putExtra("order_id", outsource_id);
                    }
                    startActivity(mIntent);
                    break;
            }
        }
    }

    public void showDropDialog(String top, String content) {
        www.bjabhb.com.utils.AlertDialog mVerificationDialog = new www.bjabhb.com.utils.AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(top);
        mVerificationDialog.setMsg(content);
        mVerificationDialog.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        // Confirm closes the dialog and then sends the act already stored in `order_status`.
        // Cancel only closes it.
        mVerificationDialog.setPositiveButton("\u786e\u8ba4", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                setOrderStatus();
            }
        });
        mVerificationDialog.show();
    }


    private void setOrderStatus() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id", userId);
        // The price is sent only while the edit button is visible and the field is not empty,
        // parsed as a double. For example, "12.5" becomes 12.5. `type` 37 hides that button, so
        // its composed price text is never parsed.
        String price = tvOrderMsgPrice.getText().toString();
        if (tvXiugai.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(price))
                jsonObject1.addProperty("price", Double.valueOf(price));
        }
        jsonObject1.addProperty(msg_type, id);
        // The request type maps from the order type: 36 sends 38 with the announcement fields, 42
        // sends 15, and every other type sends 39.
        if (type == 36) {
            jsonObject1.addProperty("type", 38L);
            jsonObject1.addProperty("transaction_board", gongao_msg);
            jsonObject1.addProperty("transaction_board_time", gongao_date);
        } else if (type == 42) {
            jsonObject1.addProperty("type", 15);
        } else {
            jsonObject1.addProperty("type", 39L);
        }
        jsonObject1.addProperty("act", order_status);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        // the session id is left out of the log
        JsonObject logObject = jsonObject.deepCopy();
        logObject.getAsJsonObject("req").remove("session_id");
        Log.e(TAG, "\u8ba2\u5355\u72b6\u6001\u64cd\u4f5cjsonObject1:" + logObject);
        RequestBody body = utils.getRequestBodyObject(0, "", jsonObject);
        // The loading dialog is opened only when the request is actually sent; offline, only a
        // toast appears.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(123, body);
            alertUtils = ProgressUtil.showAlertDialog(mContext, "\u6b63\u5728\u64cd\u4f5c");
        } else {
            Toast.makeText(mContext, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001", Toast.LENGTH_SHORT).show();
        }
    }
}
