/*
 * Shows the details of one report, fetched by id, and lets the user delete it after a
 * confirmation. initView reads the user id, the session preferences and the intent's report_id and
 * position, opens a loading dialog and sends the details request under request code 146. For that
 * code, onSuccess parses the reply, adds up to sixteen non-empty image paths to imgList, fills the
 * text views and passes the list to the horizontal image adapter. The delete button opens a
 * confirm dialog whose positive button sends request code 147; when ret is 0 the activity returns
 * position with result code 1 and finishes.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.ReportMsgBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class ReportMsgActivity extends BaseMvpActivity {

    /**
     * Set to this in initView and used for Glide, dialogs, toasts and intents, including inside
     * the adapter and listeners.
     */
    private Context mContext;
    private String TAG = ReportMsgActivity.class.getName();
    /**
     * The "enter_type" preferences; each request reads session_id from it, defaulting to 0 when
     * absent.
     */
    private SharedPreferences mSp;
    /**
     * Read once in initView and sent as user_id in both requests.
     */
    private long userId;
    /**
     * One list object shared by the adapter, the item click handler and onSuccess, so images added
     * on reply are the ones shown and passed on when tapped.
     */
    private List<ImgFileBean> imgList;

    private MyAdapter myAdapter;
    /**
     * Taken from the launching intent (default 0) and sent as informant_id in both the details and
     * the delete request.
     */
    private int report_id;
    /**
     * Loading dialog created in initView; success, failure and the offline branch of select_report
     * each dismiss it when non-null.
     */
    private MyAlertUtils alertUtils;
    /**
     * Launch position from the intent, default -1; it is not changed here and is handed back to
     * the caller after a successful delete.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_msg;
    }

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_progross)
    TextView tvProgross;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // The stored value is unboxed through a long cast, so it must be a Long; a missing key
        // yields the 0L default.
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);

        report_id = getIntent().getIntExtra("report_id", 0);
        position = getIntent().getIntExtra("position", -1);
        // Created before the request is sent so that whichever reply path runs later can dismiss
        // it.
        alertUtils = ProgressUtil.showAlertDialog(mContext, "");
        //这里指定LinearLayoutManager的方向为LinearLayoutManager.HORIZONTAL
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Thumbnails scroll in a single horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        imgList = new ArrayList<>();
        if (imgList != null) {
            // The adapter is given the same list instance that onSuccess fills later.
            myAdapter = new MyAdapter(R.layout.item_img, imgList);
            recycle.setAdapter(myAdapter);

            myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, BigImgActivity.class);
                    if (imgList != null) {
                        // The whole list goes into the intent as Serializable, so ImgFileBean must
                        // be serializable for the intent to be delivered; clickPosition tells the
                        // viewer which image to open first.
                        intent.putExtra("imgData", (Serializable) imgList);
                        intent.putExtra("clickPosition", position);
                        startActivity(intent);
                    }
                }
            });
        }

        //请求举报详情
        select_report();
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        // The presenter's data is treated as a raw response body; its stream is read once into s
        // before any branch runs.
        ResponseBody responseBody = (ResponseBody) data;
        InputStream inputStream = responseBody.byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        String s = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + s);
        // Dismissed before the switch, so the loading dialog closes for both request codes even
        // when the reply is empty or ret is not 0.
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 146:
                if (!TextUtils.isEmpty(s)) {
                    ReportMsgBean reportMsgBean = new Gson().fromJson(s, ReportMsgBean.class);
                    // Only ret 0 updates the screen; any other value leaves the views and the
                    // image list unchanged.
                    if (reportMsgBean.getResponse().getRet() == 0) {
                        // Each of the sixteen image slots is added only when its path is
                        // non-empty, so the list keeps slot order without gaps: if only Image0 and
                        // Image3 are set, the list holds two entries, at indexes 0 and 1.
                        ImgFileBean imgFileBean1 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage0())) {
                            imgFileBean1.setImgPath(reportMsgBean.getResponse().getImage0());
                            imgList.add(imgFileBean1);
                        }
                        ImgFileBean imgFileBean2 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage1())) {
                            imgFileBean2.setImgPath(reportMsgBean.getResponse().getImage1());
                            imgList.add(imgFileBean2);
                        }
                        ImgFileBean imgFileBean3 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage2())) {
                            imgFileBean3.setImgPath(reportMsgBean.getResponse().getImage2());
                            imgList.add(imgFileBean3);
                        }
                        ImgFileBean imgFileBean4 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage3())) {
                            imgFileBean4.setImgPath(reportMsgBean.getResponse().getImage3());
                            imgList.add(imgFileBean4);
                        }
                        ImgFileBean imgFileBean5 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage4())) {
                            imgFileBean5.setImgPath(reportMsgBean.getResponse().getImage4());
                            imgList.add(imgFileBean5);
                        }
                        ImgFileBean imgFileBean6 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage5())) {
                            imgFileBean6.setImgPath(reportMsgBean.getResponse().getImage5());
                            imgList.add(imgFileBean6);
                        }
                        ImgFileBean imgFileBean7 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage6())) {
                            imgFileBean7.setImgPath(reportMsgBean.getResponse().getImage6());
                            imgList.add(imgFileBean7);
                        }
                        ImgFileBean imgFileBean8 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage7())) {
                            imgFileBean8.setImgPath(reportMsgBean.getResponse().getImage7());
                            imgList.add(imgFileBean8);
                        }
                        ImgFileBean imgFileBean9 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage8())) {
                            imgFileBean9.setImgPath(reportMsgBean.getResponse().getImage8());
                            imgList.add(imgFileBean9);
                        }
                        ImgFileBean imgFileBean10 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage9())) {
                            imgFileBean10.setImgPath(reportMsgBean.getResponse().getImage9());
                            imgList.add(imgFileBean10);
                        }
                        ImgFileBean imgFileBean11 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage10())) {
                            imgFileBean11.setImgPath(reportMsgBean.getResponse().getImage10());
                            imgList.add(imgFileBean11);
                        }
                        ImgFileBean imgFileBean12 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage11())) {
                            imgFileBean12.setImgPath(reportMsgBean.getResponse().getImage11());
                            imgList.add(imgFileBean12);
                        }
                        ImgFileBean imgFileBean13 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage12())) {
                            imgFileBean13.setImgPath(reportMsgBean.getResponse().getImage12());
                            imgList.add(imgFileBean13);
                        }
                        ImgFileBean imgFileBean14 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage13())) {
                            imgFileBean14.setImgPath(reportMsgBean.getResponse().getImage13());
                            imgList.add(imgFileBean14);
                        }
                        ImgFileBean imgFileBean15 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage14())) {
                            imgFileBean15.setImgPath(reportMsgBean.getResponse().getImage14());
                            imgList.add(imgFileBean15);
                        }
                        ImgFileBean imgFileBean16 = new ImgFileBean();
                        if (!TextUtils.isEmpty(reportMsgBean.getResponse().getImage15())) {
                            imgFileBean16.setImgPath(reportMsgBean.getResponse().getImage15());
                            imgList.add(imgFileBean16);
                        }

                        tvMsg.setText(reportMsgBean.getResponse().getContent());
                        tvData.setText(reportMsgBean.getResponse().getCreate_time());
                        // The progress value is appended after a fixed label.
                        tvProgross.setText("处理进度：" + reportMsgBean.getResponse().getProgress());
                        // The empty-state text shows only when no slot held a path.
                        if (imgList != null && imgList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }

                        // imgList is the same list the adapter already holds, so this refreshes
                        // the row with the entries just added.
                        myAdapter.setNewData(imgList);
                    }
                }
                break;
            case 147:
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // The body is parsed in two steps: the "response" value is read as text
                        // and parsed again as its own object.
                        JSONObject obj = new JSONObject(s);//实例化对象obj，类型是JSON object
                        String response = obj.getString("response");
                        JSONObject response1 = new JSONObject(response);//实例化对象response1，类型是JSON object
                        // A missing or non-integer ret throws JSONException, which is caught
                        // below.
                        int ret = response1.getInt("ret");
                        Log.e(TAG, "ret==" + ret + "==" + position);
                        // Only ret 0 sets result code 1 with the launch position and closes; any
                        // other value keeps the activity open without a message.
                        if (ret == 0) {
                            //删除成功
                            Intent intent = new Intent();
                            //把返回数据存入Intent
                            intent.putExtra("position", position);
                            //设置返回数据
                            setResult(1, intent);
                            finish();
                        }

                    } catch (JSONException e) {
                        // A malformed delete reply is only logged, and the activity stays open.
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable cause) {
        // The superclass handler runs first, then the loading dialog is closed so it is not left
        // on screen after a failed request.
        super.onFailed(requestCode, cause);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        Log.e(TAG, "错误==" + cause.getMessage());
    }

    /**
     * An inner class, so convert can use the activity's mContext and TAG directly.
     */
    public class MyAdapter extends BaseQuickAdapter<ImgFileBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<ImgFileBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ImgFileBean item) {
            ImageView imageView = helper.getView(R.id.img);
            // An empty path skips the Glide load, and the ImageView keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(item.getImgPath())) {
                Log.e(TAG, "item==" + item);
                Glide.with(mContext).load(item.getImgPath()).into(imageView);
            }
        }
    }


    /**
     * 请求举报详情
     */
    private void select_report() {
        // Builds a body of the form {"req":{session_id, time, user_id, type, informant_id}}; the
        // outer object only wraps the req member.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 73L);
        jsonObject1.addProperty("informant_id", report_id);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询详情jsonObject1:" + jsonObject);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);
        // When offline, the loading dialog is closed, a toast is shown and no callback runs for code 146.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Code 146 routes the reply to the details branch of onSuccess or to onFailed.
            mPresenter.getData(146, requestBody);
        } else {
            if (alertUtils != null) {
                alertUtils.dismiss();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Both ids are wired to this method by the binding class, which sets their click listeners.
     */
    @OnClick({R.id.btn_del, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // Deletion is not sent here; it waits for the dialog's positive button.
                showDropDialog("举报信息", "删除举报信息", position);
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }


    public void showDropDialog(String title, String msg, int position) {

        // builder() returns the dialog, which is then given its title, message and two buttons
        // before show.
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request goes out; delete shows no loading dialog
                // of its own.
                mVerificationDialog.dismis();
                delReport();

            }
        });
        mVerificationDialog.show();

    }

    /**
     * 删除举报
     */
    private void delReport() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("user_id", userId);
        // Same body layout as select_report; only the type value differs.
        jsonObject1.addProperty("type", 74L);
        jsonObject1.addProperty("informant_id", report_id);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "删除jsonObject1:" + jsonObject);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);
        // Offline, only a toast is shown and no 147 reply arrives, so the activity stays open.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(147, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }
}
