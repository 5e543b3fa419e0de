/*
 * Shows OrderDriverBean rows with a name and phone from the item_order_driver layout, adjusted by
 * a flag fixed at construction. add_car hides the selection image and phone and shows a join
 * label. del_driver shows the phone and a delete label. Any other flag leaves the views as
 * inflated. A tap on a row passes its bind-time position to OnDriverItemClick, which must be set
 * first.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.OrderDriverBean;

public class LianHeJoinAdapter extends RecyclerView.Adapter {
    private OnDriverItemClick driverItemClickListener;
    public interface  OnDriverItemClick{
        void onItemClick(int position);
    }
    public void setOnDriverItemClick(OnDriverItemClick listener){
        driverItemClickListener=listener;
    }


    private Context context;
    private String flag;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<OrderDriverBean> list=new ArrayList<>();

    public LianHeJoinAdapter(List<OrderDriverBean> list, Context context, String flag) {
        this.list=list;
        this.context=context;
        this.flag=flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_driver, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder hold = (ViewHolder) holder;
        hold.name.setText(list.get(position).getName());
        hold.phoneNum.setText(list.get(position).getPhoneNum());
        // The flag is the same for every row, so each recycled holder gets the same visibility
        // changes and rows cannot mix states.
        if (!TextUtils.isEmpty(flag)){
            if (flag.equals("add_car")){
                hold.imageView.setVisibility(View.GONE);
                hold.phoneNum.setVisibility(View.GONE);
                // decodeResource builds a new bitmap from the resource on every bind.
                hold.img_left.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon_addcar));
                hold.tv_add.setVisibility(View.VISIBLE);
                hold.tv_add.setText("加入");
            }else if (flag.equals("del_driver")){
                hold.imageView.setVisibility(View.GONE);
                hold.phoneNum.setVisibility(View.VISIBLE);
                hold.img_left.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon_phone_people));
                hold.tv_add.setVisibility(View.VISIBLE);
                // In delete mode, tv_add gets the delete text here, but only the whole-row click
                // below is wired to a listener.
                hold.tv_add.setText("删除");
            }
        }

        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnDriverItemClick must be
                // called before a row can be tapped.
                driverItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner class and not a static one, so each holder keeps a reference to its
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name,phoneNum,tv_add;
        private ImageView imageView,img_left;

        public ViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.tv_name);
            phoneNum=(TextView)itemView.findViewById(R.id.tv_phoneNum);
            img_left=(ImageView)itemView.findViewById(R.id.img_left);
            // The imageView field holds the img_select selection image, which add_car and
            // del_driver both hide.
            imageView=(ImageView)itemView.findViewById(R.id.img_select);
            tv_add=(TextView)itemView.findViewById(R.id.tv_add);

        }
    }
}
