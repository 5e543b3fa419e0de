/*
 * Binds each message record into a list row for a BaseQuickAdapter-driven RecyclerView. convert
 * maps the numeric message type to a fixed Chinese label, then copies the title and creation time
 * straight from the record.
 */
package www.bjabhb.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.LiuYanSelectBean;

public class LiuYanSelectAdapter extends BaseQuickAdapter<LiuYanSelectBean.ResponseBean.RecordsBean,BaseViewHolder> {

    public LiuYanSelectAdapter(int layoutResId, List<LiuYanSelectBean.ResponseBean.RecordsBean > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuYanSelectBean.ResponseBean.RecordsBean item) {
        // Types 1 through 7 each pick one label; any other value leaves tv_type as it was.
        int message_type = item.getMessage_type();
        if (message_type == 1) {
            helper.setText(R.id.tv_type,"招聘");
        }else if (message_type ==2){
            helper.setText(R.id.tv_type,"求职");
        }else if (message_type ==3){
            helper.setText(R.id.tv_type,"出售");
        }else if (message_type ==4){
            helper.setText(R.id.tv_type,"求购");
        }else if (message_type ==5){
            helper.setText(R.id.tv_type,"出租");
        }else if (message_type ==6){
            helper.setText(R.id.tv_type,"租赁");
        }else if (message_type ==7){
            helper.setText(R.id.tv_type,"其他");
        }
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
        // Rows are kept out of recycling, so a row's views are not reused for another record and
        // an unmatched type cannot show a label left over from earlier.
        helper.setIsRecyclable(false);
    }
}
