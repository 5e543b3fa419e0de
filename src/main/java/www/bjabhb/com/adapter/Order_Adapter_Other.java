/*
 * Shows a list of text actions for an order, one per row, with a right arrow that is hidden for
 * three fixed labels. Taps on the text are reported by row position through OnItemOtherClick, and
 * the caller maps the position back to its own list.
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

import java.util.List;

import www.bjabhb.com.R;

/*
 * 订单Other的层次布局*/
public class Order_Adapter_Other extends RecyclerView.Adapter {
    private List<String> list;
    private Context context;
    private OnItemOtherClick onItemClick;

    public Order_Adapter_Other(List<String> list, Context context, OnItemOtherClick onItemClick) {
        this.list = list;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_fragment_other_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Entries must be non-null, because s.equals below would throw on a null entry.
        String s = list.get(position);
        viewHolder.textView.setText(list.get(position));
        // Labels are compared exactly: "订单完成" hides the arrow, while any other text, including one
        // with extra spaces, shows it. Both branches set visibility because holders are reused.
        if (s.equals("订单终止") || s.equals("订单完成") || s.equals("下班下车")) {
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text view takes taps; the arrow and the rest of the row do not.
                onItemClick.OnItemOtherClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_order);
            imageView = (ImageView) itemView.findViewById(R.id.img_right);
        }
    }

    public interface OnItemOtherClick {
        /**
         * Receives the position of the row whose text was tapped.
         */
        void OnItemOtherClick(int position);
    }
}
