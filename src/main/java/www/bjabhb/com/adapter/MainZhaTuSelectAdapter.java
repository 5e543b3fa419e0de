package www.bjabhb.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MainZhaTuSelectBean;

/**
 * Lists the published recycled-material products on the home screen. Each row shows the title and
 * the creation time; the item layout (my_zhatu_item) holds only those two texts.
 */
public class MainZhaTuSelectAdapter extends BaseQuickAdapter<MainZhaTuSelectBean.ResponseBean.RecordsBean, BaseViewHolder> {

    public MainZhaTuSelectAdapter(int layoutResId, List<MainZhaTuSelectBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainZhaTuSelectBean.ResponseBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
