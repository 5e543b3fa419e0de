/*
 * Shows each news-style record's title, source name and publish date. Glide loads the record's
 * first image URL, and the image is hidden when that URL is empty.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.MainZiXunBean;

public class IndustryPolicyAdapter extends BaseQuickAdapter<MainZiXunBean.ResponseBean.RecordsBean,BaseViewHolder> {
    private final List<MainZiXunBean.ResponseBean.RecordsBean> data;
    private final Context mContext;
    private final int layoutResId;

    public IndustryPolicyAdapter(int layoutResId, List<MainZiXunBean.ResponseBean.RecordsBean> data, Context context) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.data = data;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainZiXunBean.ResponseBean.RecordsBean bean) {
        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.tv_title,bean.getTitle());
        helper.setText(R.id.src_name,bean.getSrc_name());
        helper.setText(R.id.tv_data,bean.getPublish_date());
        // An empty URL hides the image view. This test needs getImage0 to be non-null, because
        // equals is called on its result.
        if (bean.getImage0().equals("")){
            helper.setGone(R.id.img,false);
        }else {
            Glide.with(mContext).load(bean.getImage0()).into(img);
        }
        // Holders are not recycled, so a hidden image or an old picture never carries over to
        // another record's row.
        helper.setIsRecyclable(false);
    }
}
