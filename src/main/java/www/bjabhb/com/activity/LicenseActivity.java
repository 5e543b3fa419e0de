/*
 * Shows the vehicles a driver can pick for a shift, as a list sorted by plate number with a side
 * letter bar for jumping through it. initView reads the user and unit ids from the "enter_type"
 * preferences. initData then posts a list request, which the presenter answers through onSuccess
 * with code 8. initCarId sorts the records, builds the jump index and wires the list and bar
 * listeners. Tapping a row stores the plate under "license", sets transport_id to 0 and finishes
 * with result code 2; initNetQuest posts a plate choice whose code 9 reply stores the server's
 * transport id and plate before finishing the same way.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.LicenseAdapter;
import www.bjabhb.com.bean.OrderShangBanCarBean;
import www.bjabhb.com.bean.databean.OrderUpCarNumBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.WordsNavigation;

/**
 * 车牌号
 */
public class LicenseActivity extends BaseMvpActivity implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    private String TAG = LicenseActivity.class.getName();
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.words)
    WordsNavigation words;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.linear_current_city)
    LinearLayout linearCurrentCity;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    /**
     * Posts the delayed hide of the centre letter; updateWord clears its queue before each new
     * post.
     */
    private Handler handler;
    /**
     * Last letter picked on the side bar, set after the list has already jumped.
     */
    private String selectword;
    /**
     * Built from the same list object as licenseList, so adapter positions and licenseList indexes
     * line up.
     */
    private LicenseAdapter licenseAdapter;
    //车辆列表
    private List<OrderShangBanCarBean.ResponseBean.RecordsBean> licenseList = new ArrayList<>();
    private long user_id;
    private long unit_id;
    /**
     * Preferences file "enter_type": read for the ids and session, and written with the chosen
     * plate.
     */
    private SharedPreferences mSp;
    private Intent mIntent;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;


    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        handler = new Handler();
        // Missing keys read as 0, and that 0 goes into every request as is.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        user_id = mSp.getLong("userId", 0);
        unit_id = mSp.getLong("unit_id", 0);

    }

    @Override
    protected void initData() {

        // The body has the shape {"req": {...}}; the outer object only wraps req.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 23);
        // Request time in milliseconds since the epoch.
        jsonObject1.addProperty("time", System.currentTimeMillis());
        //驾驶员将要上班的单位id
        jsonObject1.addProperty("unit_id", unit_id);
        // The same user id is sent both as approver and as user_id.
        jsonObject1.addProperty("approver", user_id);
        //baseinfoId
        jsonObject1.addProperty("user_id", user_id);
        // 页面起始位置
        jsonObject1.addProperty("page_no", 1);
        // 每页数量
        jsonObject1.addProperty("number_per_page", 999);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        // Code 8 tags this request so onSuccess can tell its reply apart from the code 9 reply to
        // initNetQuest.
        RequestBody object = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(8, object);
    }

    @Override
    public void onSuccess(int methodInt, Object o) {
        // The presenter passes back the code given to getData, so each case here parses the reply
        // to one request type.
        switch (methodInt) {
            case 8:
                ResponseBody body = (ResponseBody) o;
                InputStream inputStream = body.byteStream();
                // Reads the whole response stream into one JSON string before Gson parses it.
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器返回上班上车解析：" + jsonObject);
                // Gson returns null for empty input, which is why both the bean and its response
                // are null-checked.
                OrderShangBanCarBean orderShangBanCarBean = new Gson().fromJson(jsonObject, OrderShangBanCarBean.class);
                if (orderShangBanCarBean != null && orderShangBanCarBean.getResponse() != null) {
                    List<OrderShangBanCarBean.ResponseBean.RecordsBean> records = orderShangBanCarBean.getResponse().getRecords();
                    // With no records nothing is added and initCarId is not called, so the list
                    // gets no adapter and the letter bar stays unset.
                    if (licenseList != null && records != null && records.size() > 0) {
                        for (int i = 0; i < records.size(); i++) {

                            // Each record is copied into a fresh bean whose header word is the
                            // whole plate number, so sorting and the letter bar both key on the
                            // full plate: plates "A123" and "B9" give bar entries "A123" and "B9".
                            OrderShangBanCarBean.ResponseBean.RecordsBean recordsBean = new OrderShangBanCarBean.ResponseBean.RecordsBean();

                            recordsBean.setHeaderWord(records.get(i).getPlate_number());
                            recordsBean.setPlate_number(records.get(i).getPlate_number());
                            recordsBean.setCertificate_no(records.get(i).getCertificate_no());
                            recordsBean.setUnit_id(records.get(i).getUnit_id());
                            recordsBean.setVehicle_id(records.get(i).getVehicle_id());
                            recordsBean.setVehicle_type(records.get(i).getVehicle_type());
                            // Rows accumulate in licenseList, which the jump, scroll and click
                            // handlers index into directly.
                            licenseList.add(recordsBean);
                        }

                        // Sorting is in place on licenseList itself, so the positions the click
                        // handler receives match these entries.
                        initCarId(licenseList);

                        for (int i = 0; i < this.licenseList.size(); i++) {
                            Log.e(TAG, "toString==" + licenseList.get(i).toString());
                        }
                    }
                }


                break;
            case 9:
                ResponseBody body1 = (ResponseBody) o;
                InputStream inputStream1 = body1.byteStream();
                Log.e("TAG", "inputStream1:" + inputStream1);
                String jsonObject1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "服务器返回上班上传车牌号解析：" + jsonObject1);
                OrderUpCarNumBean orderUpCarNumBean = new Gson().fromJson(jsonObject1, OrderUpCarNumBean.class);
                if (orderUpCarNumBean != null && orderUpCarNumBean.getResponse() != null
                        && orderUpCarNumBean.getResponse().getRet() == 0) {

                    SharedPreferences.Editor edit = mSp.edit();
                    edit.putInt("transport_id", orderUpCarNumBean.getResponse().getTransport_id());
                    edit.putString("license", orderUpCarNumBean.getResponse().getPlate_number());
                    edit.apply();

                    mIntent = new Intent();
                    setResult(2, mIntent);
                    finish();
                }

                break;

        }
    }

    private void initCarId(List<OrderShangBanCarBean.ResponseBean.RecordsBean> cityList) {
        // Orders by header word with String.compareTo, which compares character by character: "A2"
        // sorts before "B1", and "A10" sorts before "A9" because '1' is less than '9'.
        Collections.sort(cityList, new Comparator<OrderShangBanCarBean.ResponseBean.RecordsBean>() {
            @Override
            public int compare(OrderShangBanCarBean.ResponseBean.RecordsBean o1, OrderShangBanCarBean.ResponseBean.RecordsBean o2) {
                Log.e(TAG, "o1:" + o1.getPlate_number() + "-o1.getHeaderWord():" + o1.getHeaderWord());
                Log.e(TAG, "o2:" + o2.getPlate_number() + "-o2.getHeaderWord():" + o2.getHeaderWord());
                return o1.getHeaderWord().compareTo(o2.getHeaderWord());
            }
        });

        // Keeps each distinct header word once; after sorting, equal words are adjacent, so
        // comparing with the previous entry is enough. For example [A1, A1, B2] yields [A1, B2].
        List<String> wordList = new ArrayList<String>();
        for (int i = 0; i < cityList.size(); i++) {
            String word = cityList.get(i).getHeaderWord();
            Log.e(TAG, "word==" + word);
            if (i == 0) {
                wordList.add(word);
            } else if (!word.equals(cityList.get(i - 1).getHeaderWord())) {
                wordList.add(word);
            }
        }
        // setWords takes an array, so the deduplicated words are copied into one of the exact
        // size.
        String[] strings = wordList.toArray(new String[wordList.size()]);
        for (String word : strings) {
        }

        if (cityList.size() > 0) {
            // The adapter receives licenseList itself (the caller passes it in), not a copy of it.
            licenseAdapter = new LicenseAdapter(mContext, cityList);
            //设置适配器
            lv.setAdapter(licenseAdapter);
        }

        //设置字母导航
        words.setWords(strings);
        // lv监听滑动
        lv.setOnScrollListener(this);
        //导航处理单击监听器
        words.setOnWordsChangeListener(this);
        // lv设置item点击监听器
        lv.setOnItemClickListener(this);
    }

    /**
     * Called by the letter bar: shows the letter, scrolls the list to it, then records it in
     * selectword.
     */
    @Override
    public void wordsChange(String word) {
        updateWord(word);
        updateListView(word);
        selectword = word;
    }

    /**
     * 滑动lv选择相应的车牌号
     * @param word
     */
    private void updateListView(String word) {
        // Linear scan that stops at the first row whose header word equals the chosen one; since
        // the list is sorted, that is the top of its group. If no row matches, the list stays
        // where it is.
        if (licenseList != null && licenseList.size() > 0) {
            for (int i = 0; i < licenseList.size(); i++) {
                if (word.equals(licenseList.get(i).getHeaderWord())) {
                    lv.setSelection(i);
                    return;
                }
            }
        }

    }

    /**
     * 更新中间展示的字母
     *
     * @param word
     */
    private void updateWord(String word) {
        // Puts the word in both labels and shows tv. It clears every pending callback before
        // posting the 500 ms hide, so picking B and then C quickly keeps C visible a full 500 ms
        // after the last pick rather than letting B's earlier timer hide it.
        tv.setText(word);
        tvCurrent.setText(word);
        //展示中间字母
        tv.setVisibility(View.VISIBLE);
        //移除消息，避免延时
        handler.removeCallbacksAndMessages(null);
        //发送延时消息，在500毫秒后执行
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //隐藏掉中间字母
                tv.setVisibility(View.GONE);
            }
        }, 500);
    }

    // lv滑动的监听
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (TextUtils.isEmpty(selectword) || !selectword.equals("Z")) {
            String word = licenseList.get(firstVisibleItem).getHeaderWord();
        }
    }

    /*****************************lv点击事件 *******************************************************/
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes licenseList directly, which holds because the adapter wraps that same
        // sorted list. Unlike the code 9 path, which stores the transport id the server returns,
        // this path resets transport_id to 0.
        if (licenseList != null && licenseList.size() > 0) {

            String plate_number = licenseList.get(i).getPlate_number();

            SharedPreferences.Editor edit = mSp.edit();
            edit.putInt("transport_id", 0);
            edit.putString("license",plate_number);
            // apply writes asynchronously, but the in-memory preferences already hold the new
            // values when this returns.
            edit.apply();

            // Result code 2 with an empty intent: the plate travels through the preferences, not
            // the intent.
            mIntent = new Intent();
            setResult(2,mIntent);
            finish();
        }
    }

    /**
     * Sends request type 57 with the chosen plate under code 8's sibling code 9; onSuccess stores
     * transport_id and the plate only when the reply's ret is 0.
     */
    private void initNetQuest(String plateNumber) {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("type", 57);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        //驾驶员将要上班的单位id
        jsonObject1.addProperty("unit_id", unit_id);
        //baseinfoId
        jsonObject1.addProperty("user_id", user_id);
        //驾驶员选择的车牌号
        jsonObject1.addProperty("plate_number", plateNumber);

        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "jsonObject1:" + jsonObject);
        RequestBody object = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(9, object);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license;
    }

    /**
     * Back finishes without setResult, so the result stays RESULT_CANCELED and the preferences are
     * unchanged.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }
}
