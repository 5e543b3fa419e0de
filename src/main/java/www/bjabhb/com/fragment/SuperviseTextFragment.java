/*
 * Fetches one list of supervision records for the outsource id held in CommontUtils and shows them
 * in a vertical RecyclerView with an empty-state label. initView reads the ids and the preferences
 * file and attaches a SuperviseAdapter to an empty dataList. initData then sends request 142
 * through finishList. onSuccess parses the reply into SuperviseBean, appends its records to
 * dataList, shares that list through CommontUtils.list and attaches a new adapter. The fragment
 * has no paging or refresh.
 */
package www.bjabhb.com.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.SuperviseActivity;
import www.bjabhb.com.adapter.SuperviseAdapter;
import www.bjabhb.com.bean.SuperviseBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.CommontUtils;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

public class SuperviseTextFragment extends BaseFragment {
    private Context mContext;
    /**
     * userId, unit_id and enterprise_type are filled from SharedPrefrenceUtils in initView, each
     * defaulting to 0L. The request sends only userId.
     */
    private long userId, unit_id, enterprise_type, authotity;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private SharedPreferences mSp;
    private List<SuperviseBean> list;
    private SuperviseAdapter superviseAdapter;
    /**
     * Created in initView and only ever appended to, so a second successful reply adds its records
     * after the first ones.
     */
    private List<SuperviseBean.ResponseBean.RecordsBean> dataList;
    private MyAlertUtils alertUtils;
    private String TAG = SuperviseActivity.class.getName();

    public static SuperviseTextFragment setInstance() {
        SuperviseTextFragment instance = new SuperviseTextFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_supervise_text;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0L);
        // session_id for the request is read from this "enter_type" file.
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", getContext().MODE_PRIVATE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        // onSuccess appends to this list, so initView must have run before a reply arrives.
        dataList=new ArrayList<>();
        if (dataList != null) {
            superviseAdapter = new SuperviseAdapter(R.layout.item_supervise, dataList, mContext);
            recycle.setAdapter(superviseAdapter);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Sends the single request that fills the list. Nothing in this class sends it again.
        finishList();
    }

    @Override
    public void onSuccess(int requestCode, Object model) {
        ResponseBody mBody = (ResponseBody) model;
        InputStream inputStream = mBody.byteStream();
        Log.e(TAG, "inputStream:" + inputStream);
        // The body is read fully into json. Only code 142 is handled, and other codes are ignored
        // after the dismiss.
        String json = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "服务器返回登录值解析：" + json);
        //结束动画
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 142:
                Log.e(TAG, "page==" + json);
                if (!TextUtils.isEmpty(json)) {
                    SuperviseBean object = new Gson().fromJson(json, SuperviseBean.class);
                    if (object.getResponse().getRet() == 0) {
                        List<SuperviseBean.ResponseBean.RecordsBean> records = object.getResponse().getRecords();
                        // A reply without records leaves dataList unchanged, but the adapter and
                        // empty label are still refreshed.
                        if (records != null) {
                            dataList.addAll(records);
                            // CommontUtils.list now refers to this same list object, so later
                            // appends here are visible through it too.
                            CommontUtils.list = dataList;
                            Log.e(TAG, "数据长度:" + records.size() + dataList.size());
                        }
                        if (dataList != null) {
                            // A new adapter is built and attached on every successful reply
                            // instead of notifying the old one.
                            superviseAdapter = new SuperviseAdapter(R.layout.item_supervise, dataList, mContext);
                            recycle.setAdapter(superviseAdapter);
                            Log.e(TAG, "这里");
                        }
                        // The empty label shows only when no records have arrived at all.
                        if (dataList != null && dataList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When ret is nonzero, the list is untouched and the server's desc is
                        // shown.
                        Toast.makeText(mContext, "获取失败：" + object.getResponse().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        // Every failure gets the same toast, and requestCode and e are not read.
        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
    }

    private void finishList() {
        JsonObject oa = new JsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject.addProperty("time", DateUtils.getRequestTime());
        // outsource_id is a static field of CommontUtils that must be set before this fragment
        // loads.
        jsonObject.addProperty("outsource_id", CommontUtils.outsource_id);
        jsonObject.addProperty("user_id", userId);
        // Sent under request code 142. No paging fields are included, and onSuccess adds the
        // returned records to dataList in a single step.
        jsonObject.addProperty("type", 70L);
        oa.add("req", jsonObject);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "查询渣土流向jsonObject1:" + oa);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "", oa);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(142, requestBodyObject);
        } else {
            // When offline, only a toast is shown and the list stays empty.
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
}
