/*
 * Shows each LicenseBean's license text in the tv_name view of a quick-adapter row, with the
 * delete label shown and the tv_word view hidden.
 */
package www.bjabhb.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.LicenseBean;

public class CarManagerAdapter extends BaseQuickAdapter<LicenseBean,BaseViewHolder> {
    private Context context;

    public CarManagerAdapter(int layoutResId, List<LicenseBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenseBean bean) {
        helper.setText(R.id.tv_name,bean.getLicense());
        helper.setVisible(R.id.tv_del,true);
        // Passing false to setGone sets tv_word to GONE, so it takes no space in the row.
        helper.setGone(R.id.tv_word,false);
    }
}
