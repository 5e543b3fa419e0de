/*
 * A plain RecyclerView adapter for outsourcing entries, built on a public list it shares with the
 * caller. onCreateViewHolder inflates main_fragment_send_item for each row, and ViewHolder caches
 * its six text views. onBindViewHolder fills those views from the entry at the position and
 * installs two click handlers that forward to listeners the host registers through the two
 * setters. setAll appends a page of entries and refreshes the whole list.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MainFaBaoBean;

public class MainSendAdapter extends RecyclerView.Adapter {
    /**
     * Backs getItemCount and every bind. The constructor stores the caller's list reference, so
     * additions made through setAll or by the caller show up on both sides.
     */
    public List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> sendDataList;
    private final Context context;
    /**
     * Both listeners must be registered before the user taps a row or a phone number, because the
     * click handlers call them without checks.
     */
    private onItemClickListener itemClickListener;
    private onCallItemClickListener iCall;

    public MainSendAdapter(List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> sendDataList, Context context) {
        this.sendDataList = sendDataList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.main_fragment_send_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(sendDataList.get(position).getEnterprise_name());
        // Price and unit are joined with no separator, unlike the slash used by the quick
        // adapters.
        viewHolder.tv_price.setText("￥"+sendDataList.get(position).getPrice()+sendDataList.get(position).getUnit());
        viewHolder.tv_address.setText(sendDataList.get(position).getProvince()+sendDataList.get(position).getCity()+sendDataList.get(position).getDistrict()+sendDataList.get(position).getAddr());
        viewHolder.tv_status.setText(sendDataList.get(position).getDesc());
        viewHolder.tv_time.setText(sendDataList.get(position).getDatetime());
        viewHolder.tv_iphone.setText(sendDataList.get(position).getTel());
        // Shows a short toast with the number, then passes the position and the phone string to
        // the call listener.
        viewHolder.tv_iphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "拨号："+sendDataList.get(position).getTel(), Toast.LENGTH_SHORT).show();
                iCall.itemCallClick(position,sendDataList.get(position).getTel());
            }
        });
        // Captures the bind-time position, which names the row the host receives on a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemClick(position);
            }
        });

    }
    @Override
    public int getItemCount() {
        return sendDataList.size();
    }

    /**
     * Null or empty input changes nothing. Otherwise the entries are appended after the current
     * ones and the whole list is redrawn, so a second page of 10 after the first 10 yields 20
     * rows.
     */
    public void setAll(List<MainFaBaoBean.ResponseBean.OutsourceBean.OutsourceListBean> list) {
        if (list!=null&&list.size()>0){
            sendDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_name;
        public TextView tv_price;
        public TextView tv_status;
        public TextView tv_address;
        public TextView tv_iphone;
        public TextView tv_time;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            tv_price = (TextView) rootView.findViewById(R.id.tv_price);
            tv_status = (TextView) rootView.findViewById(R.id.tv_status);
            tv_address = (TextView) rootView.findViewById(R.id.tv_address);
            tv_iphone = (TextView) rootView.findViewById(R.id.tv_iphone);
            tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        }
    }

        /**
         * Callback contracts the host implements: a row tap reports its position, and a phone tap
         * reports the position and the phone text.
         */
        public interface onItemClickListener{
            void itemClick(int position);
        }
        public interface onCallItemClickListener{
            void itemCallClick(int position,String call);
        }

        public void setOnItemClickListener(onItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }
        public void setOnCallItemClickListener(onCallItemClickListener callItemClickListener){
            this.iCall = callItemClickListener;
        }
}
