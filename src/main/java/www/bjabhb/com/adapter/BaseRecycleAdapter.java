/*
 * Provides an abstract RecyclerView adapter that places an optional header view at position 0,
 * then one position per list entry, then an optional footer view at the end. getItemCount and
 * getItemViewType read the same header and footer fields, so both views should be set before the
 * list is laid out. Header and footer positions get holders that wrap those views. Every content
 * position gets the one holder supplied through setViewHolder.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {
    private List<T> list;
    /**
     * This holder is returned as-is each time a content view type is requested.
     */
    private RecyclerView.ViewHolder holder;
    //头部item类型
    private static final int ITEM_HEADER = 0;
    //中间的内容部分类型
    private static final int ITEM_CONTENT = 1;
    //底部局部类型
    private static final int ITEM_FOOT = 2;

    private Context context;
    private View headView, footView,itemView;

    public BaseRecycleAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    public void setFootView(View footView) {
        this.footView = footView;
    }
    public void setItemView(View itemView){
        this.itemView=itemView;
    }

    public void setViewHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked before the footer. For example, with both set and an empty list,
        // the count is 2, so position 0 is the header and position 1 is the footer.
        if (headView != null && position == 0) {
            return ITEM_HEADER;
        }
        // The footer is the last position, after the items. For example, with a header and 3 items the
        // footer is at position 4, which is list.size() + 1.
        if (footView != null && position == getItemCount() - 1) {
            return ITEM_FOOT;
        }
        return ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each content request returns the single stored holder, so setViewHolder must be called
        // before any content row is created.
        if (viewType == ITEM_CONTENT) {
            return holder;
        } else if (viewType == ITEM_HEADER) {
            return new HeadViewHolder(headView);
        } else if (viewType == ITEM_FOOT) {
            return new FootViewHolder(footView);
        }
        // getItemViewType returns only the three known types, so this null is reached only for a
        // view type from somewhere else.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //头部和底部不处理数据
        if (holder instanceof HeadViewHolder) {
        } else if (holder instanceof ViewHolder) {

        } else if (holder instanceof FootViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size plus one for each of the header and footer that is set.
        int count = list.size();
        // For example, with a header, no footer and 5 items, the count is 6.
        if (headView != null) {
            count++;
        }
        if (footView != null) {
            count++;
        }
        return count;
    }

    /**
     * Wraps the header view as given. onBindViewHolder puts no data into it.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
