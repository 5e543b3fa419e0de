/*
 * Shows photo tiles in a RecyclerView, one per ImgFileBean, decoding each bean's image path into a
 * bitmap through BitmapUtil. Taps are not handled here: a tap on the picture goes to onItem and a
 * tap on the delete text goes to delImag, both with the row's position. The adapter stores the
 * caller's list reference rather than a copy, so the caller changes that list and then notifies
 * the adapter.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.utils.BitmapUtil;

public class ReportPhotoAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in; getItemCount and binding read it directly.
     */
    private List<ImgFileBean> list;
    private Context context;
    private OnDelAdapterItem onItemDel;

    public ReportPhotoAdapter(List<ImgFileBean> list, Context context, OnDelAdapterItem onItemDel) {
        this.list = list;
        this.context = context;
        this.onItemDel = onItemDel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_addphoto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder tempVH = (ViewHolder) holder;
        // When the path is null or empty no bitmap is set, so the ImageView keeps whatever it was
        // already showing.
        String filePath = list.get(position).getImgPath();
        if (!TextUtils.isEmpty(filePath)) {
            BitmapUtil bitmapUtil = new BitmapUtil();
            tempVH.imageView.setImageBitmap(bitmapUtil.readBitmap(filePath));
        }
        // Listeners are set again on every bind and pass the position captured when this row was
        // bound.
        tempVH.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDel.onItem(position);
            }
        });
        tempVH.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDel.delImag(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relative_camera;
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_item_addmyphoto);
            textView = itemView.findViewById(R.id.tv_del);
            relative_camera = itemView.findViewById(R.id.relative_camera);
        }
    }

    /**
     * Implemented by the host: onItem for a tap on the picture, delImag for a tap on the delete
     * text.
     */
    public interface OnDelAdapterItem {
        void onItem(int position);

        void delImag(int position);
    }
}
