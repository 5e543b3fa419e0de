/*
 * Shows one CheckBox row per string in typeList and reports row taps to the listener set through
 * setOnListener. The adapter does not toggle the box itself; it hands the row's CheckBox and
 * position to the caller, which decides what to check. setOnListener must be called before the
 * first tap, because the click handler calls the listener without a null check.
 */
package www.bjabhb.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.bjabhb.com.R;

public class SendCheCkBoxAdapter extends RecyclerView.Adapter {

    private final ArrayList<String> typeList;
    private setCheCkOnClickListener listener;
    private final Context context;
    /**
     * Public list that callers can read and write directly; no shown method in this adapter adds
     * to it.
     */
    public ArrayList<String> ckList = new ArrayList<>();

    public SendCheCkBoxAdapter(Context context, ArrayList<String> typeList) {
        this.context = context;
        this.typeList = typeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder holder1 = (ViewHolder) holder;
        holder1.ck_zhatu.setText(typeList.get(position));
        // The tap target is the whole row view, not the CheckBox alone.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the CheckBox from this holder, so the caller can read or change its
                // checked state.
                listener.itemListener(holder1.ck_zhatu,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public CheckBox ck_zhatu;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ck_zhatu = (CheckBox) rootView.findViewById(R.id.ck_zhatu);
        }
    }

    public void setOnListener(setCheCkOnClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for row taps; it receives the tapped row's CheckBox and position.
     */
    public interface setCheCkOnClickListener {
        void itemListener(CheckBox check, int position);
    }
}
