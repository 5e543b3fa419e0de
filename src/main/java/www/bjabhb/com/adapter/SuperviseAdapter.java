/*
 * Binds supervision records to BaseQuickAdapter rows: the amount with its unit, a waste-type label
 * from ZaTuXiaoNaUtils, and an unloading address. The address is resolved from coordinates through
 * the shared GeoCoderUtils instance. The adapter creates that instance in its constructor and
 * reuses it for every row.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.SuperviseBean;
import www.bjabhb.com.utils.GeoCoderUtils;
import www.bjabhb.com.utils.ZaTuXiaoNaUtils;

public class SuperviseAdapter extends BaseQuickAdapter<SuperviseBean.ResponseBean.RecordsBean, BaseViewHolder> {

    private Context context;
    private List<SuperviseBean> list = new ArrayList<>();
    private GeoCoderUtils geoCoderUtils;

    public SuperviseAdapter(int layoutResId, @Nullable List<SuperviseBean.ResponseBean.RecordsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        geoCoderUtils = new GeoCoderUtils(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseBean.ResponseBean.RecordsBean item) {
        Log.e(TAG, "数据=" + item.getAmount());
        // LatLng takes latitude first, so the record's y coordinate is used as latitude and x as
        // longitude.
        LatLng latLng = new LatLng(item.getUnloading_coordinate_y(), item.getUnloading_coordinate_x());
        // The address arrives asynchronously into the helper captured here; it is only shown while
        // the row still holds this record. Until then the text is blank, and a failed lookup shows
        // GeoCoderUtils' "没有检索到该地址".
        helper.setText(R.id.tv_accommodation, "");
        // Tags the address view with this bind's LatLng object under its own id. A later bind of
        // the same view replaces the tag.
        helper.getView(R.id.tv_accommodation).setTag(R.id.tv_accommodation, latLng);
        geoCoderUtils.initGeoCode(latLng, new GeoCoderUtils.LocationCallBack() {
            @Override
            public void getLocation(String addr) {
                // == compares identity, so only the exact LatLng created in this bind matches.
                // Records with equal coordinates still count as different once the view has been
                // rebound.
                if (helper.getView(R.id.tv_accommodation).getTag(R.id.tv_accommodation) == latLng) {
                    helper.setText(R.id.tv_accommodation, addr);
                }
            }

            @Override
            public void getNullLocation(String addrFail) {
            }
        });
        helper.setText(R.id.tv_muck_num, item.getAmount() + " " + item.getAmount_unit());
        // In BaseQuickAdapter, setGone with true makes the view VISIBLE, so the waste-type block
        // is always shown in this list.
        helper.setGone(R.id.layout_zhatu, true);
        helper.setText(R.id.tv_zhatu, ZaTuXiaoNaUtils.getZatu(item.getConstructionwaste_type()));
    }
}
