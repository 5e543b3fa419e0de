/*
 * Feeds a list of OrderDriverBean to a filterable list view, with one row per bean showing its
 * name and with the right-hand image hidden. A filter is created when first asked for and is
 * reused after that. Android runs performFiltering off the UI thread and publishResults on it. On
 * its first run the filter copies the current list. Every later query is matched against that copy
 * by a case-insensitive name prefix, and mList is replaced with the matches.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.OrderDriverBean;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {
    private List<OrderDriverBean> mList;
    private Context context;
    private ArrayFilter mFilter;
    /**
     * This stays null until the first filter run and afterwards holds the snapshot that every
     * query searches. Items added to the caller's list after that snapshot are never offered.
     */
    private ArrayList<OrderDriverBean> mUnfilteredData;

    public AutoCompleteAdapter(List<OrderDriverBean> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size(); //异常保护
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever filtering changes mList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A layout is inflated and its holder stored in the tag only when there is no recycled
        // view. Otherwise the cached holder is read back, which avoids repeated findViewById
        // calls.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.order_fragment_other_item,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_order);
            viewHolder.img= (ImageView) convertView.findViewById(R.id.img_right);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OrderDriverBean itemMode = mList.get(position);
        viewHolder.tv_name.setText(itemMode.getName());
        // The image is hidden on every row, so recycled rows never show it.
        viewHolder.img.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_phone;
        public ImageView img;
    }

    @Override
    public Filter getFilter() {
        // The filter is created only once, so every call returns the same filter and the same
        // snapshot.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mUnfilteredData == null) {
                // The copy is taken before mList is first replaced, so the full set is never lost
                // to a narrowed result.
                mUnfilteredData = new ArrayList<OrderDriverBean>(mList); //保存原始数据
            }

            if (prefix == null || prefix.length() == 0) { //没有过滤的内容，则使用源数据
                // The snapshot itself is handed back, not a copy, so mList then points at the
                // snapshot.
                ArrayList<OrderDriverBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else { //过滤新数据

                // Both the prefix and the names are lower-cased, so "ab" matches "abc" and "Abc".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<OrderDriverBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                // The capacity is the full size because at most every item can match.
                ArrayList<OrderDriverBean> newValues = new ArrayList<OrderDriverBean>(count);

                for (int i = 0; i < count; i++) { //这里可以填写过滤规则
                    OrderDriverBean pw = unfilteredValues.get(i);
                    // Entries that are null or that have a null name are skipped and never match.
                    if (pw != null && pw.getName() != null) {
                        // For example, the prefix "Li" becomes "li", and the name "LIU" becomes
                        // "liu", which starts with "li" and is kept.
                        if (pw.getName().toLowerCase().startsWith(prefixString)) { //通过用户名过滤
                            newValues.add(pw);
                        }
                    }
                }

                results.values = newValues; //新的过滤结果
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) { //刷新数据源
            mList = (List<OrderDriverBean>) results.values;
            // When nothing matches, the adapter marks its data invalid rather than just changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
