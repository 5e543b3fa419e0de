/*
 * Fills each quick-adapter row with a checked user's unit id, enterprise name and responsible
 * person's phone. Taps on the tv_add view are passed to the adapter's child click listener.
 */
package www.bjabhb.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.CheckUserBean;

public class CheckUserAdapter  extends BaseQuickAdapter<CheckUserBean.ResponseBean.RecordsBean,BaseViewHolder>  {
    private List<CheckUserBean.ResponseBean.RecordsBean> list=new ArrayList<>();

    public CheckUserAdapter(int layoutResId, List<CheckUserBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckUserBean.ResponseBean.RecordsBean bean) {
        // Appending an empty string turns the id into a String, so the text overload of setText is
        // used instead of the resource-id one.
        helper.setText(R.id.user_id,bean.getUnit_id()+"");
        helper.setText(R.id.tv_name,bean.getNameofenterprise());
        helper.setText(R.id.tv_phoneNum,bean.getPersonincharge_tel());
        // Registering the view here is what lets a tap on tv_add reach the item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_add);
    }
}
