/*
 * Lists reports, one row per record, showing each record's title and creation time;
 * BaseQuickAdapter calls convert for each visible row.
 */
package www.bjabhb.com.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.ReportBean;

/**
 * 举报管理
 */
public class ReportManagerAdapter extends BaseQuickAdapter<ReportBean.ResponseBean.RecordsBean, BaseViewHolder> {


    /**
     * The row layout id and the data list go straight to BaseQuickAdapter.
     */
    public ReportManagerAdapter(int layoutResId, @Nullable List<ReportBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean.ResponseBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());//标题
        helper.setText(R.id.tv_data, item.getCreate_time());//举报时间
    }
}
