/*
 * Binds transport-unit records to BaseQuickAdapter rows: a unit name, an optional person-in-charge
 * name and a phone number. Taps on the phone view are passed to the adapter's child-click
 * listener, so the host decides what a tap does.
 */
package www.bjabhb.com.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.TransportBean;

public class TransportAdapter extends BaseQuickAdapter<TransportBean.ResponseBean.RecordsBean, BaseViewHolder> {

    public TransportAdapter(int layoutResId, @Nullable List<TransportBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportBean.ResponseBean.RecordsBean item) {
        Log.e(TAG, "运输单位名字：" + item.getName() + "===" + item.getPersonincharge_name());
        // Falls back to nameofenterprise when name is null or empty.
        helper.setText(R.id.tv_transport_name, TextUtils.isEmpty(item.getName()) ? item.getNameofenterprise() : item.getName());
        // The contact name view is shown only for a non-empty name; otherwise it is set GONE.
        if (!TextUtils.isEmpty(item.getPersonincharge_name())) {
            helper.setText(R.id.tv_name, item.getPersonincharge_name());
            helper.setGone(R.id.tv_name, true);
        } else {
            helper.setGone(R.id.tv_name, false);
        }
        helper.setText(R.id.tv_tel, item.getPersonincharge_tel());
        // Registers the phone view for the host's item-child click listener.
        helper.addOnClickListener(R.id.tv_tel);
    }
}
