/*
 * Binds outsourcing list entries to row views and picks one of two row layouts from the status
 * passed in at construction. With status 1 the row shows the contact name, the phone with a
 * clickable ll_tel area, the full address and a price that drops the unit when it is empty. Any
 * other status hides the phone, leaves the street part out of the address and hides the price when
 * it is zero. Both branches trim the last three characters from the datetime and show two icons
 * from bits of the permitted type.
 */
package www.bjabhb.com.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MainFaBaoBean;

public class MainFaBaoAdapter extends BaseQuickAdapter<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean,BaseViewHolder> {
    private final int layoutResId;
    private final List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> data;
    /**
     * Fixed for the adapter's lifetime, so every row is bound with the same branch and changing
     * the mode needs a new adapter.
     */
    private final long status;

    public MainFaBaoAdapter(int layoutResId, List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> data,long status) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.data = data;
        this.status = status;
    }
    @Override
    protected void convert(BaseViewHolder helper, MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean item) {
        Log.e("MainFaBaoAdapter","status:"+status);
        if (status==1){
            helper.setVisible(R.id.img_tel,true);
            helper.setText(R.id.tv_name,item.getEnterprise_name());
            helper.setText(R.id.tv_telname,item.getName());
            if (!item.getUnit().equals("")){
                helper.setText(R.id.tv_price, "￥"+item.getPrice()+"/"+item.getUnit());
            }else {
                helper.setText(R.id.tv_price, "￥"+item.getPrice());
            }
            helper.setText(R.id.tv_status,item.getDesc());
            helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getDistrict()+item.getAddr());
            helper.setText(R.id.tv_iphone,item.getTel());
            // Registers ll_tel for the adapter's child click callback, so the host's item child
            // click listener receives taps on it.
            helper.addOnClickListener(R.id.ll_tel);
            // Keeps every character except the last three: a 19-character string becomes its first
            // 16, and a string of three or fewer characters becomes empty.
            char[] str = item.getDatetime().toCharArray();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length; i++) {
                if (i<str.length-3){
                    sb.append(str[i]);
                }
            }
            Log.e(TAG,"sb:"+sb.toString());
            helper.setText(R.id.tv_time,sb.toString());
            // Bit 0x1 controls img_shigong and bit 0x2 controls img_yunshu independently: a value
            // of 3 shows both, 2 shows only img_yunshu, and 0 hides both.
            if ((item.getPermitted_insource_type()& 0x1)!= 0){
                helper.setVisible(R.id.img_shigong,true);
            }else {
                helper.setVisible(R.id.img_shigong,false);
            }
            if ((item.getPermitted_insource_type()& 0x2)!= 0){
                helper.setVisible(R.id.img_yunshu,true);
            }else {
                helper.setVisible(R.id.img_yunshu,false);
            }
            helper.setText(R.id.tv_gonggao,item.getTransaction_board());
        }else {
            helper.setGone(R.id.tv_iphone,false);
            helper.setText(R.id.tv_name,item.getEnterprise_name());
            // Here the unit is always appended after a slash and a zero price hides the view. The
            // status-1 branch always shows the price instead.
            if (item.getPrice()!= 0){
                helper.setVisible(R.id.tv_price, true);
                helper.setText(R.id.tv_price, "￥"+item.getPrice()+"/"+item.getUnit());
            }else {
                helper.setVisible(R.id.tv_price, false);
            }
            helper.setText(R.id.tv_status,item.getDesc());
            helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getDistrict());
            char[] str = item.getDatetime().toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < str.length; i++) {
                if (i<str.length-3){
                    sb.append(str[i]);
                }
            }
            Log.e(TAG,"sb:"+sb.toString());
            helper.setText(R.id.tv_time,sb.toString());
            if ((item.getPermitted_insource_type()& 0x1)!= 0){
                helper.setVisible(R.id.img_shigong,true);
            }else {
                helper.setVisible(R.id.img_shigong,false);
            }
            if ((item.getPermitted_insource_type()& 0x2)!= 0){
                helper.setVisible(R.id.img_yunshu,true);
            }else {
                helper.setVisible(R.id.img_yunshu,false);
            }
            helper.setText(R.id.tv_gonggao,item.getTransaction_board());
        }
    }
}
