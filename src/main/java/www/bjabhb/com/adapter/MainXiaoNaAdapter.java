/*
 * Binds absorption-site records to rows using two values fixed at construction. sub_type decides
 * whether the transaction board line is shown, and status chooses a detailed or a reduced row.
 * Status 1 adds the contact name, the phone, a clickable ll_tel area and the street address. Both
 * branches hide a zero price, drop the unit when it is empty and trim three characters off the
 * datetime.
 */
package www.bjabhb.com.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.XiaoNaListBean;

public class MainXiaoNaAdapter extends BaseQuickAdapter<XiaoNaListBean.ResponseBean.RecordsBean,BaseViewHolder> {
    private final int layoutResId;
    private final List<XiaoNaListBean.ResponseBean.RecordsBean> data;
    private final long status;
    /**
     * Not final, but only assigned in the constructor, so the board choice holds for every row.
     */
    private int sub_type;

    public MainXiaoNaAdapter(int layoutResId, List<XiaoNaListBean.ResponseBean.RecordsBean> data, long status, int sub_type) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.data = data;
        this.status = status;
        this.sub_type = sub_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoNaListBean.ResponseBean.RecordsBean item) {
        // A sub_type of 0 shows and fills tv_gonggao; any other value removes it from layout with
        // setGone and leaves its text unchanged.
        if (sub_type == 0){
            helper.setGone(R.id.tv_gonggao,true);
            helper.setText(R.id.tv_gonggao,item.getTransaction_board());
        }else {
            helper.setGone(R.id.tv_gonggao,false);
        }
        if (status==1){
            helper.setText(R.id.tv_name,item.getAbsorptive_name());
            helper.setVisible(R.id.img_tel,true);
            helper.setText(R.id.tv_telname,item.getName());
            // Price formatting: 30 with unit U gives ￥30/U, 30 with an empty or null unit gives
            // ￥30, and 0 makes the view invisible while it keeps its space.
            if (item.getPrice()!= 0){
                helper.setVisible(R.id.tv_price, true);
                if (!TextUtils.isEmpty(item.getUnit())){
                    helper.setText(R.id.tv_price, "￥"+item.getPrice()+"/"+item.getUnit());
                }else {
                    helper.setText(R.id.tv_price, "￥"+item.getPrice());
                }

            }else {
                helper.setVisible(R.id.tv_price, false);
            }

            helper.setText(R.id.tv_status,item.getDesc());
            helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getDistrict()+item.getAddr());
            helper.setText(R.id.tv_iphone,item.getTel());
            // Taps on ll_tel reach the adapter's item child click listener.
            helper.addOnClickListener(R.id.ll_tel);
            // Keeps all but the last three characters: a 19-character value shows 16, and a value
            // of three or fewer characters shows empty.
            char[] str = item.getDatetime().toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < str.length; i++) {
                if (i<str.length-3){
                    sb.append(str[i]);
                }
            }
            Log.e(TAG,"sb:"+sb.toString());
            helper.setText(R.id.tv_time,sb.toString());
        }else {
                helper.setText(R.id.tv_name,item.getAbsorptive_name());
            if (item.getPrice()!= 0){
                helper.setVisible(R.id.tv_price, true);
                if (!TextUtils.isEmpty(item.getUnit())){
                    helper.setText(R.id.tv_price, "￥"+item.getPrice()+"/"+item.getUnit());
                }else {
                    helper.setText(R.id.tv_price, "￥"+item.getPrice());
                }
            }else {
                helper.setVisible(R.id.tv_price, false);
            }

                helper.setText(R.id.tv_status,item.getDesc());
                // The reduced row leaves the street address part out.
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

        }

    }
}
