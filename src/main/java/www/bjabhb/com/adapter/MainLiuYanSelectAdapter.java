/*
 * Binds message records like the plain selection list and adds a followed marker. convert maps
 * message types 1 to 7 to labels, shows a styled tv_guanzhu when the record has a positive focus
 * id, and then fills the title and time.
 */
package www.bjabhb.com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.LiuYanSelectBean;

public class MainLiuYanSelectAdapter extends BaseQuickAdapter<LiuYanSelectBean.ResponseBean.RecordsBean,BaseViewHolder> {
    public MainLiuYanSelectAdapter(int layoutResId, List<LiuYanSelectBean.ResponseBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiuYanSelectBean.ResponseBean.RecordsBean item) {
        int message_type = item.getMessage_type();
        if (message_type == 1) {
            helper.setText(R.id.tv_type,"招聘");
        }else if (message_type ==2){
            helper.setText(R.id.tv_type,"求职");
        }else if (message_type ==3){
            helper.setText(R.id.tv_type,"出售");
        }else if (message_type ==4){
            helper.setText(R.id.tv_type,"求购");
        }else if (message_type ==5){
            helper.setText(R.id.tv_type,"出租");
        }else if (message_type ==6){
            helper.setText(R.id.tv_type,"租赁");
        }else if (message_type ==7){
            helper.setText(R.id.tv_type,"其他");
        }
        // A positive id counts as followed; zero or a negative id removes the marker from layout
        // through setGone.
        long messagefocus_id = item.getMessagefocus_id();
        if (messagefocus_id>0){
                helper.setVisible(R.id.tv_guanzhu,true);
                helper.setText(R.id.tv_guanzhu,"已关注");
                helper.setTextColor(R.id.tv_guanzhu, Color.parseColor("#F49C20"));
                helper.setBackgroundRes(R.id.tv_guanzhu,R.drawable.guanzhu_bg);
                // Writes the followed flag back into the bound record, so the list data changes as
                // rows are shown; the other branch leaves the flag untouched.
                item.setFollow(true);
        }else {
            helper.setGone(R.id.tv_guanzhu,false);
        }
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
       // With recycling off, the styled marker and label of one record cannot appear on another
       // record's row.
       helper.setIsRecyclable(false);
    }
}
