/*
 * Shows contract records, one row per record, with the project address and the record's date-time;
 * BaseQuickAdapter calls convert for each visible row.
 */
package www.bjabhb.com.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MyDzFaBaoBean;

/**
 * 订单发包
 */
public class MyDzFaBaoAdapter extends BaseQuickAdapter<MyDzFaBaoBean.ResponseBean.RecordsBean, BaseViewHolder> {
    private Context conext;

    public MyDzFaBaoAdapter(int layoutResId, @Nullable List<MyDzFaBaoBean.ResponseBean.RecordsBean> data,Context context) {
        super(layoutResId, data);

        this.conext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDzFaBaoBean.ResponseBean.RecordsBean item) {
        // City, district and street are joined with no separator, and a null part shows as "null".
        helper.setText(R.id.tv_address, item.getProject_city() + item.getProject_district() + item.getProject_addr());
        helper.setText(R.id.tv_time,item.getDatetime());
    }
}
