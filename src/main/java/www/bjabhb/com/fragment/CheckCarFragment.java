/*
 * Shows a vertical list of driver entries for review and lets the user toggle single rows, toggle
 * all rows, and submit the selection. initData builds the OrderDriverBean list and hands it to
 * OrderDriverAdapter, which reports row taps back through onItemClick. All selection state lives
 * in each bean's select flag, and the fragment and the adapter share the beans by reference. The
 * text of the select-all label doubles as that toggle's state. Submitting collects the names of
 * the selected beans and shows them in a confirmation dialog, or shows a toast if nothing is
 * selected.
 */
package www.bjabhb.com.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.OrderDriverAdapter;
import www.bjabhb.com.bean.OrderDriverBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.AlertDialog;

/**
 * 审核司机
 */

public class CheckCarFragment extends BaseFragment implements OrderDriverAdapter.OnDriverItemClick {
    /**
     * imgAll and tvAll together display the current select-all state that setAllSelect reads and
     * changes.
     */
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.linear_bottom)
    RelativeLayout linearBottom;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private Context mContext;
    /**
     * The same list instance is given to the adapter, so flag changes made here appear after a
     * notify call.
     */
    private List<OrderDriverBean> list;
    private OrderDriverAdapter orderDriverAdapter;
    /**
     * Rebuilt from scratch on every commit click.
     */
    private StringBuilder stringBuilder;

    /**
     * Returns a new fragment carrying an empty arguments bundle.
     */
    public static CheckCarFragment setInstance() {
        CheckCarFragment checkCarFragment = new CheckCarFragment();
        Bundle bundle = new Bundle();
        checkCarFragment.setArguments(bundle);
        return checkCarFragment;
    }

    @Override
    protected int getItemId() {
        // mContext is assigned here as a side effect. initView, initData, the toasts and the
        // dialog all read it, so they rely on getItemId having run first.
        mContext = getContext();
        return R.layout.fragment_check_car;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycle.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Builds 50 beans with ids "0" to "49", a name and phone number each suffixed with the
        // index, and none selected.
        for (int i = 0; i < 50; i++) {
            OrderDriverBean orderDriverBean = new OrderDriverBean();
            orderDriverBean.setId(i + "");
            orderDriverBean.setName("张三" + i);
            orderDriverBean.setPhoneNum("123XXXX000" + i);
            orderDriverBean.setSelectFlag(false);
            list.add(orderDriverBean);
        }
        if (null != list) {
            // The adapter receives this fragment as its row-click callback, which is how
            // onItemClick gets called.
            orderDriverAdapter = new OrderDriverAdapter(list, mContext, this);
            recycle.setAdapter(orderDriverAdapter);
        }
    }

    @Override
    public void onSuccess(int type, Object result) {

    }

    @Override
    public void onFailed(int type, Throwable ex) {

    }

    @OnClick({R.id.linear_all, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Both ids arrive here through the binding's debounced listeners. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.linear_all:
                setAllSelect();
                break;
            case R.id.tv_commit:
                initCommit();
                break;
        }
    }

    private void initCommit() {
        stringBuilder = new StringBuilder();
        int selectNum = 0;
        // A null or empty list shows the same prompt as a list in which no row is selected.
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelectFlag()) {
                    // Names of the selected beans are appended in list order, and selectNum counts
                    // them. For example, with rows 2 and 5 selected, selectNum ends at 2 and the
                    // dialog shows those two names.
                    stringBuilder.append(list.get(i).getName());
                    selectNum++;
                }
            }
            if (selectNum > 0) {
                showDropDialog(stringBuilder.toString());
            } else {
                Toast.makeText(mContext, "请先选择要审核的司机人员", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "请先选择要审核的司机人员", Toast.LENGTH_SHORT).show();
        }
    }

    private void setAllSelect() {
        // The label text is the state. If it reads "全选", the click selects every row and the label
        // switches to "全部取消". If it reads "全部取消", the click clears every row and switches back.
        // Any other text leaves everything unchanged.
        String allStr = tvAll.getText().toString().trim();
        if (!TextUtils.isEmpty(allStr) && allStr.equals("全选")) {
            // With a null or empty list, neither the flags nor the label change, so the toggle
            // keeps its current state.
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelectFlag(true);
                }
                tvAll.setText("全部取消");
                imgAll.setBackgroundResource(R.mipmap.icon_select_green);
                // A full refresh is needed because every row's flag may have changed.
                orderDriverAdapter.notifyDataSetChanged();
            }
        } else if (!TextUtils.isEmpty(allStr) && allStr.equals("全部取消")) {
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelectFlag(false);
                }
                tvAll.setText("全选");
                imgAll.setBackgroundResource(R.drawable.crder_circle);
                orderDriverAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (null != list) {
            // Flips only the tapped row's flag, for example false to true on the first tap and
            // back to false on the second, then redraws just that row. position must be a valid
            // index into list.
            list.get(position).setSelectFlag(!list.get(position).isSelectFlag());
            orderDriverAdapter.notifyItemChanged(position);
        }
    }


    /**
     * Shows s in a confirmation dialog with an empty title. Cancel only dismisses it. Confirm
     * dismisses it and shows a success toast, and neither button changes any bean's flag.
     */
    public void showDropDialog(String s) {

        AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle("");
        mVerificationDialog.setMsg(s);
        mVerificationDialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
        mVerificationDialog.setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       mVerificationDialog.dismis();
                        Toast.makeText(mContext, "分配成功", Toast.LENGTH_SHORT).show();
                    }
                });
        mVerificationDialog.show();
    }
}
