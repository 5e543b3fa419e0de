/*
 * Shows order records in one of several styles, chosen by the flag string given at construction,
 * so one row layout serves the sent, received, disposal, finished and message lists. convert
 * branches on the flag and sets names, addresses, dates and a status label, and it hides parts
 * such as the address row when the province is empty. setStatusView turns progress codes into
 * fixed labels. In the order message style the phone field opens a confirm dialog that places a
 * call. That dialog needs the context set through setContext and the CALL_PHONE permission.
 */
package www.bjabhb.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.OrderBean;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.ResponseBean.RecordsBean, BaseViewHolder> {
    private List<OrderBean.ResponseBean.RecordsBean> list = new ArrayList<>();
    /**
     * This stays null until setContext is called, and the phone click handler does nothing while
     * it is null. It must be an Activity, because the permission request casts it to one.
     */
    private Context context;
    /**
     * A null or empty flag, "supervise", or any value that matches no branch leaves the row's
     * views as the layout or a recycled row left them.
     */
    private String flag;                //根据不同的页签加载数据
    /**
     * Scratch value for setStatusView, which resets it to "" on every call.
     */
    private String result = "";

    /**
     * partId becomes the flag that picks the row style for every row of this adapter.
     */
    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.ResponseBean.RecordsBean> data, String partId) {
        super(layoutResId, data);
        list = data;
        this.flag = partId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ResponseBean.RecordsBean item){
        Log.e(TAG, "flag=="+flag);
        // TextUtils.isEmpty covers both null and "", so the equals calls below never run on a null
        // flag.
        if (!TextUtils.isEmpty(flag)) {//处理非空情况
            if (flag.equals("send_list")) {//我发包的单
                helper.setText(R.id.tv_name_item_order, item.getProject_enterprise_name());
                // The address row shows only when a province is present. Both branches set its
                // visibility because a recycled holder keeps the previous row's state.
                if (!TextUtils.isEmpty(item.getProject_province()) ){
                    helper.setText(R.id.tv_city_item_order, item.getProject_province()+item.getProject_city()+item.getProject_district()+item.getProject_addr());
                    // setGone(id, true) makes the view VISIBLE and false makes it GONE, despite
                    // the name.
                    helper.setGone(R.id.linear_addr, true);
                } else {
                    helper.setGone(R.id.linear_addr, false);
                }
                helper.setText(R.id.tv_data_item_order, item.getCreate_time());//订单创建时间
                helper.setText(R.id.tv_status, setStatusView(item.getTransaction_progress()));//订单状态
            } else if (flag.equals("jie_list")) {//我接包的单
                helper.setText(R.id.tv_name_item_order, item.getEnterprise_name());
                if (!TextUtils.isEmpty(item.getProject_province())) {
                    helper.setText(R.id.tv_city_item_order, item.getProject_province()+item.getProject_city()+item.getProject_district()+item.getProject_addr());
                    helper.setGone(R.id.linear_addr, true);
                } else {
                    helper.setGone(R.id.linear_addr, false);
                }
                helper.setText(R.id.tv_data_item_order, item.getCreate_time());//订单创建时间
                helper.setText(R.id.tv_status, setStatusView(item.getTransaction_progress()));//订单状态
                // Only the received list shows the announcement row, filled with the transaction
                // board text.
                helper.setGone(R.id.linear_gongao, true);
                Log.e(TAG, "item.getTransaction_board()===" + item.getTransaction_board());
                helper.setText(R.id.tv_data_item_order_gongao, item.getTransaction_board());
            } else if (flag.equals("xiaona_list")) {//我消纳的单
                helper.setText(R.id.tv_data_item_order, item.getCreate_time());//订单创建时间
                helper.setText(R.id.tv_status, setStatusView(item.getTransaction_progress()));//订单状态
                // The status text is set and then hidden along with the time row, so disposal rows
                // show neither.
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.linear_time, false);
                helper.setText(R.id.tv_name_item_order, item.getAbsorptive_name());//消纳单位
                // The address title is relabelled, and the address comes from the item's own
                // province, city, district and address fields, not from the project fields.
                helper.setText(R.id.tv_addr_title, "消纳地址");
                String province = item.getProvince();
                Log.e(TAG, "province:==" + province);
                if (!TextUtils.isEmpty(province)) {
                    helper.setText(R.id.tv_city_item_order, item.getProvince() + item.getCity()+item.getDistrict()+item.getAddr());
                    helper.setGone(R.id.linear_addr, true);
                } else {
                    helper.setGone(R.id.linear_addr, false);
                }
             } else if (flag.equals("order_msg_list")) {
                helper.setText(R.id.tv_accommodation_left, "接包单位");
                helper.setText(R.id.tv_send_name, item.getEnterprise_name());//消息中，订单接包单位

                // These masses decide which count rows appear. For example, construction 0 and
                // transport 12 hides the construction row and shows the transport row with "12".
                int construction_insource_mass = item.getConstruction_insource_mass();
                int transport_insource_mass = item.getTransport_insource_mass();
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_tel, item.getTel());
                // The listener is set again on every bind and replaces any listener left on a
                // recycled row; it reads the number from the view when tapped.
                TextView tel = (TextView) helper.getView(R.id.tv_tel);
                // 电话
                tel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context != null) {
                            // The permission is checked against the application context. When it
                            // is missing, a request with code 1 is made instead of opening the
                            // dialog, so the user has to tap again after granting it.
                            if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                            } else {
                                // The dialog gets an empty title, and the trimmed phone text is
                                // both its message and the number dialled.
                                showDropDialog("", tel.getText().toString().trim(), context);
                            }
                        }
                    }
                });
                if (construction_insource_mass > 0) {
                    //是接包单位
                    helper.setText(R.id.tv_shigong_num, "" + construction_insource_mass);
                    helper.setVisible(R.id.linear_shigong, true);
                } else  {
                    helper.setGone(R.id.linear_shigong, false);
                }
                if (transport_insource_mass > 0) {
                    //是运输单位
                    helper.setText(R.id.tv_trans_num, "" + transport_insource_mass);
                    helper.setVisible(R.id.linear_trans, true);
                } else {
                    helper.setGone(R.id.linear_trans, false);
                }
            } else if (flag.equals("finish")) {
                helper.setText(R.id.tv_name_item_order, item.getEnterprise_name());
                if (!TextUtils.isEmpty(item.getProject_province()) ){
                    helper.setText(R.id.tv_city_item_order, item.getProject_province()+item.getProject_city()+item.getProject_district()+item.getProject_addr());
                    helper.setGone(R.id.linear_addr, true);
                } else {
                    helper.setGone(R.id.linear_addr, false);
                }
                helper.setText(R.id.tv_data_item_order, item.getCreate_time());//订单创建时间
                helper.setText(R.id.tv_status, setStatusView(item.getTransaction_progress()));//订单状态
                helper.setGone(R.id.tv_status, false);
            } else if (flag.equals("order_msg_xiaona_list")) {
                helper.setText(R.id.tv_name_item_order, item.getEnterprise_name());//消息中，订单接包单位
                String project_province = item.getProject_province();
                helper.setText(R.id.tv_data_item_order, item.getCreate_time());//订单创建时间
                if (!TextUtils.isEmpty(project_province)) {
                    helper.setText(R.id.tv_city_item_order, item.getProject_province()+item.getProject_city()+item.getProject_district()+item.getProject_addr());
                    helper.setGone(R.id.linear_addr, true);
                } else {
                    helper.setGone(R.id.linear_addr, false);
                }
            } else if (flag.equals("supervise")) {
            }
        }
    }

    /**
     * Maps a progress code to a label: 16, 32 and 64 all read "实施中", and a value that matches no
     * case, such as 0 or 3, returns "".
     */
    private String setStatusView(int status) {
        Log.e(TAG, "status=="+status);
        result = "";
        switch (status) {
            case 1:
                result =  "已发包";
                break;
            case 2:
                result = "已办好消纳许可证";
                break;
            case 4:
                result = "已接包";
                break;
            case 8:
                result = "已办好渣土清运许可证";
                break;
            case 16:
            case 32:
            case 64:
                result = "实施中";
                break;
            case 128:
                result = "结算完成";
                break;
        }
        return result;
    }
    /**
     * title becomes the dialog title and phone the number. "拨号" dials at once with ACTION_CALL,
     * which needs CALL_PHONE already granted. "取消" only dismisses.
     */
    private void showDropDialog(String title, String phone, Context context) {
        AlertDialog mVerificationDialog = new AlertDialog(context).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(phone);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the call activity starts.
                mVerificationDialog.dismis();
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                context.startActivity(intent);

            }
        });
        mVerificationDialog.show();
    }

}
