/*
 * Shows a vertical list of 50 OrderDriverBean rows built in memory, using LianHeJoinAdapter in its
 * "add_car" mode inside the fragment_lian_he_quit layout. setInstance creates the fragment with an
 * empty argument Bundle, and getItemId gives the base class the layout to inflate. initView fills
 * the list and attaches it to mRlv after binding. Nothing here calls the presenter, and both
 * request callbacks are left empty.
 */
package www.bjabhb.com.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.LianHeJoinAdapter;
import www.bjabhb.com.bean.OrderDriverBean;
import www.bjabhb.com.frame.BaseFragment;

/**
 * 联合退出
 */
public class LianHeQuitFragment extends BaseFragment {

    @BindView(R.id.rlv)
    RecyclerView mRlv;
    /**
     * Each fill loop in initView replaces this with a fresh list, and each adapter keeps the list
     * it was built with.
     */
    private ArrayList<OrderDriverBean> list;
    private LianHeJoinAdapter adapter;
    public static LianHeQuitFragment setInstance() {
        LianHeQuitFragment instance = new LianHeQuitFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_lian_he_quit;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // Each row's id is the index as text, from "0" to "49". Its name and phone text end in the
        // same index, and the row starts unselected.
        for (int i=0;i<50;i++){
            OrderDriverBean orderDriverBean = new OrderDriverBean();
            orderDriverBean.setId(i+"");
            orderDriverBean.setName("张三"+i);
            orderDriverBean.setPhoneNum("123XXXX000"+i);
            orderDriverBean.setSelectFlag(false);
            list.add(orderDriverBean);
        }
        if (list != null){
            mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
            //设置适配器
            adapter = new LianHeJoinAdapter(list, getContext(),"add_car");
            mRlv.setAdapter(adapter);
        }
        // This second pass builds a new list of the same 50 rows and a new adapter. The adapter
        // set last is the one the RecyclerView shows.
        list = new ArrayList<>();
        for (int i=0;i<50;i++){
            OrderDriverBean orderDriverBean = new OrderDriverBean();
            orderDriverBean.setId(i+"");
            orderDriverBean.setName("张三"+i);
            orderDriverBean.setPhoneNum("123XXXX000"+i);
            orderDriverBean.setSelectFlag(false);
            list.add(orderDriverBean);
        }
        if (list != null){
            mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
            //设置适配器
            adapter = new LianHeJoinAdapter(list, getContext(),"add_car");
            mRlv.setAdapter(adapter);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object model) {

    }

    @Override
    public void onFailed(int requestCode, Throwable e) {

    }
}
