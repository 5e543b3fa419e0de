/*
 * Lists the drivers chosen for an order. Each row shows a name, a phone number and a selection
 * icon that follows the bean's select flag. A tap on the icon goes to the OnDriverItemClick
 * callback with the row position. The adapter never changes the flag itself, so the caller must
 * update the bean and notify the adapter before the icon changes.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.OrderDriverBean;

/**
 * 发包中所选司机适配器
 */
public class OrderDriverAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list, so later changes to that list show
     * after a notify call.
     */
    private List<OrderDriverBean> list = new ArrayList<>();
    private Context context;
    private OnDriverItemClick OnDriverItemClick;

    public OrderDriverAdapter(List<OrderDriverBean> list, Context context, OrderDriverAdapter.OnDriverItemClick OnDriverItemClick) {
        this.list = list;
        this.context = context;
        this.OnDriverItemClick = OnDriverItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_driver, parent, false);
        return new OrderDriverAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OrderDriverAdapter.ViewHolder viewHolder = (OrderDriverAdapter.ViewHolder) holder;
        viewHolder.name.setText(list.get(position).getName());
        viewHolder.phoneNum.setText(list.get(position).getPhoneNum());
        // Both branches set a background so that a recycled holder never keeps another driver's
        // icon.
        if (list.get(position).isSelectFlag()) {
            viewHolder.imageView.setBackgroundResource(R.mipmap.icon_select);
        } else {
            viewHolder.imageView.setBackgroundResource(R.mipmap.icon_select_no);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was last bound.
                OnDriverItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phoneNum;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            phoneNum = (TextView) itemView.findViewById(R.id.tv_phoneNum);
            imageView = (ImageView) itemView.findViewById(R.id.img_select);

        }
    }

    /**
     * Receives the list index of the row whose selection icon was tapped.
     */
    public interface OnDriverItemClick {
        void onItemClick(int position);
    }

}
