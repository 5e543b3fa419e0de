/*
 * Fills a ListView-style list from SelectBean items: each row shows the item's value as text and,
 * when the item has a positive image resource id, that icon. A new row view is inflated on every
 * getView call, and its views are found through the project's ViewHolder.get helper.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.SelectBean;
import www.bjabhb.com.utils.ViewHolder;

public class SelectAdapter extends BaseAdapter {
   private Context context;
   private List<SelectBean> data;
   /**
    * The raw List is stored unchecked, so getView assumes every element is a SelectBean.
    */
   public SelectAdapter(Context context, List data){
       this.context=context;
       this.data=data;
   }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=View.inflate(context, R.layout.item_recycle,null);
        TextView tv=ViewHolder.get(view,R.id.tv_item_recycle);
        ImageView img=ViewHolder.get(view,R.id.img_item_recycle);
        // Concatenating with "" turns the value into text, so a null value shows as the word
        // "null".
        tv.setText(data.get(position).getValue()+"");
        // Ids of 0 or below hide the icon with GONE, so the text takes its space. A positive id
        // shows that resource.
        if (data.get(position).getImgID()>0){
            img.setImageResource(data.get(position).getImgID());
            img.setVisibility(View.VISIBLE);
        }else {
            img.setVisibility(View.GONE);
        }

        return view;
    }
}
