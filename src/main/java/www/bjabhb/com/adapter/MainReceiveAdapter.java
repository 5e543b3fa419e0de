/*
 * Binds received-project records to rows, with a status fixed at construction choosing a detailed
 * or a reduced row. Every row first gets the transaction board text. Status 1 then adds the
 * contact name, the phone, a clickable ll_tel area and the full project address, while other
 * statuses show only province, city and district. Both paths cut the last three characters from
 * the creation time and drive two icons from bits of the permitted type.
 */
package www.bjabhb.com.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MainJieBaoBean;

public class MainReceiveAdapter extends BaseQuickAdapter<MainJieBaoBean.ResponseBean.RecordsBean,BaseViewHolder> {
    private final int layoutResId;
    private final List<MainJieBaoBean.ResponseBean.RecordsBean> data;
    private final long status;

    public MainReceiveAdapter(int layoutResId, List<MainJieBaoBean.ResponseBean.RecordsBean> data,long status) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.data = data;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainJieBaoBean.ResponseBean.RecordsBean item) {
        // Set before the branch so that both modes show the board text.
        helper.setText(R.id.tv_gonggao,item.getTransaction_board());
        if (status==1){
            helper.setVisible(R.id.img_tel,true);
            helper.setText(R.id.tv_name,item.getEnterprise_name());
            // Status-1 pricing: price 50 with unit U gives ￥50元/U, price 50 with an empty or null
            // unit gives ￥50元, and a zero price shows the literal ￥0.
            if (item.getPrice()!= 0){
                if (!TextUtils.isEmpty(item.getPrice_unit())){
                    helper.setText(R.id.tv_price, "￥"+item.getPrice()+"元/"+item.getPrice_unit());
                }else {
                    helper.setText(R.id.tv_price, "￥"+item.getPrice()+"元");
                }
            }else {
                    helper.setText(R.id.tv_price, "￥0");
            }
            helper.setText(R.id.tv_status,item.getDescription());
            helper.setText(R.id.tv_address,item.getProject_province()+item.getProject_city()+item.getProject_district()+item.getProject_addr());
            helper.setText(R.id.tv_iphone,item.getTel());
            // Routes taps on ll_tel to the adapter's item child click listener.
            helper.addOnClickListener(R.id.ll_tel);
            // Drops the last three characters: a 19-character time keeps its first 16, and three
            // or fewer characters leave an empty string.
            char[] str = item.getCreate_time().toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < str.length; i++) {
                if (i<str.length-3){
                    sb.append(str[i]);
                }
            }
            Log.e(TAG,"sb:"+sb.toString());
            helper.setText(R.id.tv_time,sb.toString());
            helper.setText(R.id.tv_telname,item.getName());
            // Bit 0x1 shows img_shigong and bit 0x2 shows img_yunshu; for example, 1 shows only
            // img_shigong and 3 shows both.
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
        }else {
                helper.setText(R.id.tv_name,item.getEnterprise_name());
                // The reduced row omits the 元 suffix and always appends the unit after a slash,
                // even when the unit is empty.
                if (item.getPrice()!= 0){
                    helper.setText(R.id.tv_price, "￥"+item.getPrice()+"/"+item.getPrice_unit());
                }else {
                    helper.setText(R.id.tv_price, "￥0");
                }
                helper.setText(R.id.tv_status,item.getDescription());
                helper.setText(R.id.tv_address,item.getProject_province()+item.getProject_city()+item.getProject_district());
            char[] str = item.getCreate_time().toCharArray();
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
        }
    }
}
