/*
 * Binds driver records in one of two layouts, picked by the flag passed to the constructor. With
 * "send_order" a row shows the joined address. With "xiaona_manage" a row shows the absorptive
 * site's name and address, shows the notice view and reports taps on its delete view. Any other
 * flag binds nothing. The flag must not be null, since convert calls equals on it.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.DriverBean;

public class XiaoNaManagerAdapter extends BaseQuickAdapter<DriverBean.ResponseBean.RecordsBean, BaseViewHolder> {

    private Context context;
    private String flag;

    public XiaoNaManagerAdapter(int layoutResId, @Nullable List<DriverBean.ResponseBean.RecordsBean> data, Context context, String flag) {
        super(layoutResId, data);
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean.ResponseBean.RecordsBean item) {
        if (flag.equals("send_order")) {
            Log.e(TAG, "地址：" + item.getProvince() + item.getCity() + item.getDistrict() + item.getAddr());
            // Province, city, district and address are joined with no separator, and a null part
            // appears as "null".
            helper.setText(R.id.tv_name, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddr());
        } else if(flag.equals("xiaona_manage")){
            // Prefixing "" keeps setText on its String overload even when the name is null.
            helper.setText(R.id.tv_xiaona_name,""+item.getAbsorptive_name());
            helper.setText(R.id.tv_xiaona_adress,item.getAddr());
            helper.setGone(R.id.tv_gonggao,true);
            // Taps on the delete view reach the host through the adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.tv_del);
        }
    }


}
