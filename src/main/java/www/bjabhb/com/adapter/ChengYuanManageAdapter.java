/*
 * Shows DataTestBean entries as rows with a name, a phone and a delete button. The list passed in
 * is the same object the adapter changes: delete removes an entry from it, and setAll appends to
 * it. Each change is followed by a full refresh. Because the caller's list is modified in place,
 * the caller sees every removal.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.DataTestBean;

public class ChengYuanManageAdapter extends RecyclerView.Adapter {
    /**
     * The reference is final, but the list it points to is changed in place by delete and setAll.
     */
    private final ArrayList<DataTestBean> sendDataList;
    private final Context context;

    public ChengYuanManageAdapter(ArrayList<DataTestBean> sendDataList, Context context) {
        this.sendDataList = sendDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_fragment_chengyuanmanage_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //设置数据
        //给控件设置数据
        ViewHolder hold = (ViewHolder) holder;
        // The entry is read by its bind-time position, which stays correct only because every
        // change refreshes all rows.
        hold.mTvName.setText(sendDataList.get(position).getName());
        hold.mTvPhone.setText(sendDataList.get(position).getPhone());
        //设置删除功能
        hold.mBtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从集合中删除这一个位置的数据
                sendDataList.remove(position);
                //刷新Adapter
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sendDataList.size();
    }

    //获取数据集合
    public void setAll(ArrayList<DataTestBean> all) {
        // This appends to the list and does not replace it, so passing the same data twice shows
        // each entry twice.
        sendDataList.addAll(all);
        //刷新Adapter
        notifyDataSetChanged();
    }

    //创建ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView mTvName;
        public TextView mTvPhone;
        public Button mBtDelete;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            this.mTvName = (TextView) rootView.findViewById(R.id.tv_name);
            this.mTvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
            this.mBtDelete = (Button) rootView.findViewById(R.id.bt_delete);
        }
    }

    //创建头部HeaderView的holder
    public static class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }

    //实现切换Item样式方法
    @Override
    public int getItemViewType(int position) {

        // Both branches return the position, so each row gets its own view type. A holder is then
        // reused only for the same position.
        if (position == 0) {
            return position;
        } else {
            return position;
        }
    }
}
