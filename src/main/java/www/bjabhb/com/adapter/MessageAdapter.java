/*
 * Binds message records to rows by copying each record's title and creation time into tv_title and
 * tv_time. The layout id, list and context are kept in fields, but convert reads only the record.
 */
package www.bjabhb.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ResponseBean.RecordsBean,BaseViewHolder> {
    private final int layoutResId;
    private final List<MessageBean.ResponseBean.RecordsBean> data;
    private final Context mContext;

    public MessageAdapter(int layoutResId, List<MessageBean.ResponseBean.RecordsBean> data, Context mContext) {
        super(layoutResId,data);
        this.layoutResId = layoutResId;
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ResponseBean.RecordsBean item) {
        // Text is shown exactly as stored; unlike the list adapters, this one does not trim the
        // time.
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());


    }
}
