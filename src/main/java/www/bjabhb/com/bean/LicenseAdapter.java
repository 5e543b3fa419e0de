/*
 * Shows vehicle records as a plate list grouped under header letters. Each row always shows the
 * plate number. Its header text is shown only on the first row and wherever a row's header word
 * differs from the one before it. Grouping depends on the list already being ordered so that equal
 * header words are adjacent. Rows reuse recycled views through a ViewHolder kept in the view's
 * tag.
 */
package www.bjabhb.com.bean;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import www.bjabhb.com.R;

public class LicenseAdapter extends BaseAdapter {
    private static final String TAG = "LicenseAdapter";
    private LayoutInflater inflater;
    private List<OrderShangBanCarBean.ResponseBean.RecordsBean> list;
    private Context context;
    public LicenseAdapter(Context context,List<OrderShangBanCarBean.ResponseBean.RecordsBean> list){
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context=context;
    }
    @Override
    public int getCount() {
        // Logs the size on every call.
        Log.e(TAG, "list:"+list.size() );
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets a new holder stored in its tag. A recycled view reuses the holder from
        // its tag, so both paths must set the tag the same way.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.item_license, null);
            holder.tv_word = (TextView) convertView .findViewById(R.id.tv_word);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Must be non-null for every row after the first, because equals is called on it below.
        String headerWord= list.get(position).getHeaderWord();
        Log.e(TAG, "list.get(position).getHeaderWord():"+list.get(position).getHeaderWord() );
        holder.tv_word.setText(list.get(position).getHeaderWord());
        holder.tv_name.setText(list.get(position).getPlate_number());

        // Example: header words A, A, B show the header on rows 0 and 2 and hide it on row 1.
        if(position==0){
            holder.tv_word.setVisibility(View.VISIBLE);
        }else{
            // Visibility is set on both branches, so a recycled row never keeps a stale header
            // state.
            if(headerWord.equals(list.get(position-1).getHeaderWord())){
                //此处不显示getHeaderWord()
                holder.tv_word.setVisibility(View.GONE);
            }else{
                //此处显示getHeaderWord()
                holder.tv_word.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Caches the header and plate TextViews so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView tv_word;
        private TextView tv_name;
    }
}
