/*
 * A single-choice list of radio buttons. mSelectedItem holds the chosen index, and every bind
 * checks only the button at that index. A click stores the button's tagged index and rebinds all
 * rows so the previous choice is cleared. It then reports the name and position to the listener,
 * if one is set.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import www.bjabhb.com.R;

/**
 * <p>描述：自定义单选圆圈样式<br>
 */
public class RadioRecycleAdapter extends RecyclerView.Adapter{
    public List<String> radioList;                //自己定义数据源
    /**
     * -1 means nothing is chosen, so no button starts checked.
     */
    private int mSelectedItem = -1;                 //记录选择的条目
    private final Context context;                       //上下文对象
    private OnItemClickListener mListener;          //监听

    public RadioRecycleAdapter(Context context,List<String> radioList) {
        super();
        this.context = context;
        this.radioList = radioList;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the XML are not applied
        // to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.my_radio_item,null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder= (ViewHolder) holder;
        //自己定义数据源
        viewHolder.radioName.setText(radioList.get(i));
        //只有被选择的条目处于选中状态
        viewHolder.radioName.setChecked(i == mSelectedItem);
        // The tag carries the index this holder was bound to, and the click reads it back.
        viewHolder.radioName.setTag(i);
        // Each bind sets a new listener, replacing the one from the row this holder showed before.
        viewHolder.radioName.setOnClickListener(v -> {
            //重新设置被选择的条目
            mSelectedItem = (int) v.getTag();
            //刷新
            notifyItemRangeChanged(0,radioList.size());
            //点击事件触发
            if(mListener!=null){
                // For example, tapping row 2 passes radioList.get(2) and 2.
                mListener.onItemClick(radioList.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return radioList.size();
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RadioButton radioName;
        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.radioName = (RadioButton) rootView.findViewById(R.id.radio_name);

        }
    }

    /**
     * 点击事件监听回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(String name,int position);
    }
}
