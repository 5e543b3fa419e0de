package www.bjabhb.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.ZhaTuSelectBean;

/**
 * Lists the user's own recycled-material products (渣土产品管理 → 查询). Each row shows the title and
 * the creation time; the item layout (my_zhatu_item) holds only those two texts.
 */
public class ZhaTuSelectAdapter extends BaseQuickAdapter<ZhaTuSelectBean.ResponseBean.RecordsBean, BaseViewHolder> {

    public ZhaTuSelectAdapter(int layoutResId, List<ZhaTuSelectBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaTuSelectBean.ResponseBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
