/*
 * Binds member records to rows that reuse a shared layout. convert sets a left-margin layout on
 * the name, shows the name and phone, turns tv_add into a delete label, and hides the selection
 * and left images.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.MemberManagerBean;

public class MemberAdapter extends BaseQuickAdapter<MemberManagerBean.ResponseBean.RecordsBean,BaseViewHolder> {

    private Context conext;

    public MemberAdapter(int layoutResId, List<MemberManagerBean.ResponseBean.RecordsBean> data, Context context) {
        super(layoutResId,data);
        this.conext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberManagerBean.ResponseBean.RecordsBean item) {
        // Only the last margin value, 55 pixels, reaches the name view, because the params object
        // is applied after the second assignment.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin=40;
        TextView name = helper.getView(R.id.tv_name);
        layoutParams.leftMargin=55;
        name.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_name,item.getName()).setText(R.id.tv_phoneNum,item.getTel());
        helper.setVisible(R.id.tv_add,true).setText(R.id.tv_add,"删除");
        // setGone with false removes both images from layout rather than only hiding them.
        helper.setGone(R.id.img_select,false).setGone(R.id.img_left,false);
        TextView tv_bt = helper.getView(R.id.bt_zengjia);
        TextView linear_head = helper.getView(R.id.linear_head);
    }
}
