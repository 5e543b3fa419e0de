/*
 * An adapter for MainZiXunBean items that inflates the item_industry_policy layout for each row.
 * Its ViewHolder keeps the title, message, date, author, image and container views. The row count
 * follows the given list, and an OnItemClick callback that takes row positions is stored.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.MainZiXunBean;

/*
 * 上渣土层次布局*/
public class ReportAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list, so getItemCount reads that list
     * directly.
     */
    private List<MainZiXunBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItem;

    public ReportAdapter(List<MainZiXunBean> list, Context context, OnItemClick onItem) {
        this.list = list;
        this.context = context;
        this.onItem = onItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own params while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry_policy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The row's views are looked up once per holder, so later binds do not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private ImageView img;
        private TextView tv_title;
        private TextView tv_msg;
        private TextView tv_data;
        private TextView tv_auth;
        private RelativeLayout relative;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_data = (TextView) itemView.findViewById(R.id.tv_data);
            tv_auth = (TextView) itemView.findViewById(R.id.tv_auth);
            relative = (RelativeLayout) itemView.findViewById(R.id.relative);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    /**
     * Callback that takes the position of a row.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
