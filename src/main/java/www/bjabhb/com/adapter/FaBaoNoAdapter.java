/*
 * Lists records as a single address line, built by joining the province, city, district and street
 * address. A tap on a row passes its position to the registered listener. setAll appends records
 * to the public list and refreshes all rows.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.FaBaoNoBean;

public class FaBaoNoAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * This stays null until setOnItemClickListener is called. A row tap calls it without a check,
     * so it must be set before the list can be tapped.
     */
    private onItemClickListener itemClickListener;

    //数据集合
    public ArrayList<FaBaoNoBean.ResponseBean.RecordsBean> xiaonaDataList;

    public FaBaoNoAdapter(ArrayList<FaBaoNoBean.ResponseBean.RecordsBean> xiaonaDataList, Context context) {
        this.xiaonaDataList = xiaonaDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater创建item布局
        View view = LayoutInflater.from(context).inflate(R.layout.main_fragment_fabao_no, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //设置数据
        //给控件设置数据
        ViewHolder hold = (ViewHolder) holder;
        // The parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD". A null
        // part appears as the text "null".
        hold.tv_name.setText(xiaonaDataList.get(position).getProvince()+xiaonaDataList.get(position).getCity()+xiaonaDataList.get(position).getDistrict()+xiaonaDataList.get(position).getAddr());

        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from bind time, so a later change to the list needs a refresh
                // before clicks report the right index.
                itemClickListener.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return xiaonaDataList.size();
    }

    //获取数据集合
    public void setAll(List<FaBaoNoBean.ResponseBean.RecordsBean> all) {
        // This appends to the list and does not replace it. The full refresh then rebinds every
        // row.
        xiaonaDataList.addAll(all);
        //刷新Adapter
        notifyDataSetChanged();
    }

    //创建ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tv_name;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }
}
