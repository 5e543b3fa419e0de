/*
 * Serves several screens with one quick adapter and picks which row views to fill from the flag
 * string given at construction. The recognised flags are add_car, del_driver, shebei, car_manager
 * and order_driver. A null, empty or unrecognised flag leaves each row as the layout inflated it.
 * Only del_driver routes taps on tv_add to the adapter's child click listener.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.DriverBean;

public class DriverAdapter extends BaseQuickAdapter<DriverBean.ResponseBean.RecordsBean,BaseViewHolder> {
    private Context context;
    private  List<DriverBean.ResponseBean.RecordsBean> list;
    private String flag;

    public DriverAdapter(int layoutResId, List<DriverBean.ResponseBean.RecordsBean> data, Context context, String flag) {
        super(layoutResId, data);
        this.list=data;
        this.context=context;
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean.ResponseBean.RecordsBean bean) {

        // isEmpty also covers a null flag, so equals is never called on null.
        if (!TextUtils.isEmpty(flag)){
            if (flag.equals("add_car")){
                helper.setText(R.id.tv_name,bean.getName());
                helper.setText(R.id.tv_phoneNum,bean.getTel());
                // Each setter returns the helper, which allows the calls to be chained.
                helper.setGone(R.id.img_select,false)
                        .setGone(R.id.tv_phoneNum,false)
                        .setGone(R.id.tv_add,true)
                        .setText(R.id.tv_add,"加入");
                helper.setImageDrawable(R.id.img_left,context.getResources().getDrawable(R.mipmap.icon_addcar));
            }else if (flag.equals("del_driver")){
                helper.setText(R.id.tv_name,bean.getName());
                helper.setText(R.id.tv_phoneNum,bean.getTel());
                helper.setVisible(R.id.tv_add,true).setText(R.id.tv_add,"删除");
                helper.setImageDrawable(R.id.img_left,context.getResources().getDrawable(R.mipmap.icon_phone_people));
                // This is the only mode whose tv_add taps reach the item-child click listener.
                helper.addOnClickListener(R.id.tv_add);
            }else if (flag.equals("shebei")){
                // Codes not listed below, such as 3 or 5, keep this default label, which is the
                // same one code 0 gives.
                String deviceType="其他";
                switch (bean.getDevice_type()){
                    case 0:
                        deviceType="其他";
                        break;
                    case 1:
                        deviceType="装载机";
                        break;
                    case 2:
                        deviceType="挖土机";
                        break;
                    case 4:
                        deviceType="推土机";
                        break;
                }
                helper.setText(R.id.tv_shebei_type,deviceType);
                // Appending an empty string makes the text overload of setText handle these
                // values.
                helper.setText(R.id.tv_shebei_num,bean.getCertificate_no()+"");
                helper.setText(R.id.tv_shebei_model,bean.getModel()+"");
            }else if (flag.equals("car_manager")){
                helper.setText(R.id.tv_name,bean.getPlate_number());
                helper.setGone(R.id.tv_word,false);
                helper.setVisible(R.id.tv_del,true);
            }else if (flag.equals("order_driver")){
                helper.setText(R.id.tv_name,bean.getName());
                helper.setText(R.id.tv_phoneNum,bean.getTel());
                // The icon is set from the bean on every bind, so a recycled row always shows that
                // bean's current selection state.
                if (bean.isSelectFlag()){
                    helper.setImageResource(R.id.img_select,R.mipmap.icon_select);
                }else {
                    helper.setImageResource(R.id.img_select,R.mipmap.icon_select_no);
                }
            }
        }
    }
}
