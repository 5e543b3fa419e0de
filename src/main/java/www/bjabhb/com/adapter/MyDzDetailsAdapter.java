/*
 * Shows transport records as a detail list, one row per record, through BaseQuickAdapter, which
 * calls convert with each visible row's holder and record. Rows alternate between two backgrounds
 * by position. Every record field is copied into a fixed TextView id, and numeric values are
 * turned into text first. The row's background layout is registered as a child click target, so
 * the host screen gets taps through the adapter's child-click listener.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MyDzDetailsBean;
import www.bjabhb.com.utils.ZaTuXiaoNaUtils;

/**
 * 订单详情
 */
public class MyDzDetailsAdapter extends BaseQuickAdapter<MyDzDetailsBean.ResponseBean.RecordsBean, BaseViewHolder> {
    private Context conext;

    /**
     * layoutResId is the row layout inflated for every record; data is the backing list handed to
     * BaseQuickAdapter and is annotated as nullable.
     */
    public MyDzDetailsAdapter(int layoutResId, @Nullable List<MyDzDetailsBean.ResponseBean.RecordsBean> data, Context context) {
        super(layoutResId, data);
        this.conext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDzDetailsBean.ResponseBean.RecordsBean item) {
        // The holder's position decides the parity, so positions 0 and 2 get tg_bg1 and positions
        // 1 and 3 get tg_bg2. Both branches set a background because a recycled holder keeps the
        // previous row's background.
        int position = helper.getPosition();
        if (position % 2 == 0){
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.tg_bg1);
        } else {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.tg_bg2);
        }

        // The "" prefix turns the number into its string form; a bare int would pick the setText
        // overload that treats an int as a string resource id.
        helper.setText(R.id.tv_num, "" + (item.getTransport_id()));//运单编号
        // The three address parts are joined with no separator, and a null part appears as the
        // text "null".
        helper.setText(R.id.tv_address, item.getProject_city() + item.getProject_district() + item.getProject_addr());//工程地址
        helper.setText(R.id.tv_construction_id, "" + item.getConstruction_id());//工程编码
        Log.e("TAG", Long.toHexString(10));
        // ZaTuXiaoNaUtils.getZatuL maps the waste type code to display text, and the "" prefix
        // makes the result a string whatever type it returns.
        helper.setText(R.id.tv_constructionwaste_type,  ""+ZaTuXiaoNaUtils.getZatuL(item.getConstructionwaste_type()));//渣土种类
        // Coordinates are shown as "x,y"; for example, x 116.3 and y 39.9 give "116.3,39.9".
        helper.setText(R.id.tv_loading_coordinate, item.getLoading_coordinate_x() + "," + item.getLoading_coordinate_y() );//装载点
        helper.setText(R.id.tv_driver_id, "" + item.getDriver_id());//司机编号
        helper.setText(R.id.tv_absorptive_id, "" + item.getAbsorptive_id());//消纳地编码
        helper.setText(R.id.tv_unloading_coordinate, item.getUnloading_coordinate_x() + "," + item.getUnloading_coordinate_y());//卸载点
        helper.setText(R.id.tv_plate_number, item.getPlate_number());//车牌号码
        helper.setText(R.id.tv_create_time, item.getCreate_time());//创建时间
        helper.setText(R.id.tv_alter_time, item.getAlter_time());//修改时间
        helper.setText(R.id.tv_alter_outsourse_id, "" + item.getOutsource_id());//工程备案编码
        helper.setText(R.id.tv_alter_absorptive_id, "" + item.getAbsorptiveplace_id());//消纳地备案编码
        helper.setText(R.id.tv_alter_transport_id, "" + item.getUnit_id());//运输备案编码
        helper.setText(R.id.tv_fb_name, item.getEnterprise_name());//发包单位
        helper.setText(R.id.tv_project_name, item.getProject_name());//项目名称
        helper.setText(R.id.tv_alter_shigong_danwei, item.getConstruction_nameofenterprise());//施工单位
        helper.setText(R.id.tv_alter_shigong_name, item.getConstruction_name());//施工联系人
        helper.setText(R.id.tv_alter_transport_name, item.getTransport_nameofenterprise());//运输单位
        helper.setText(R.id.tv_driver_name, item.getTransport_name());//司机
        helper.setText(R.id.tv_absorptive_danwei, item.getAbsorptive_nameofenterprise());//消纳单位
        helper.setText(R.id.tv_absorptive_name, item.getAbsorptive_name());//消纳地联系人
        Log.e("TAG", "渣土数量==" + item.getLoading_mass());
        helper.setText(R.id.tv_zt_num, ""+item.getLoading_mass());//渣土数量
        // ll_bg is registered as a child click view, so taps arrive through the adapter's
        // child-click listener and not its row click listener.
        helper.addOnClickListener(R.id.ll_bg);
        Log.e("SSS", "position"+position+"size" +item.getAlter_time());
    }
}
