/*
 * Shows forty sample transport entries, both as autocomplete suggestions and as rows in a
 * RecyclerView, and asks the user to confirm joining one. Confirming shows a toast and closes the
 * screen. initView builds the data and both adapters. initListener then attaches a row click
 * handler to the adapter created there, and onViewClicked handles the back control.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.AutoCompleteAdapter;
import www.bjabhb.com.adapter.LianHeJoinAdapter;
import www.bjabhb.com.bean.OrderDriverBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;

public class LianHeJoinActivity extends BaseMvpActivity {

    private Context mContext;

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv)
    RecyclerView mRlv;
    @BindView(R.id.text)
    AutoCompleteTextView text;


    /**
     * Both adapters are given this same list instance.
     */
    private ArrayList<OrderDriverBean> list;
    private LianHeJoinAdapter adapter;

    @Override
    protected void initView() {
        mContext = this;

        list = new ArrayList<>();

        // Builds entries with ids "0" to "39". Even indices get one name prefix and odd indices
        // the other, each followed by the index. For example, i = 3 gives the second prefix plus
        // "3".
        for (int i = 0; i < 40; i++) {
            OrderDriverBean orderDriverBean = new OrderDriverBean();
            orderDriverBean.setId(""+i);
            if(i%2==0){
                orderDriverBean.setName("北京市联合运输公司" + i);
            }else{
                orderDriverBean.setName("河北联合运输公司" + i);
            }

            orderDriverBean.setSelectFlag(false);
            list.add(orderDriverBean);
        }
        if (list != null) {

            AutoCompleteAdapter adapters = new AutoCompleteAdapter(list, mContext);
            text.setAdapter(adapters);
            // A threshold of 1 makes suggestions appear after the first typed character.
            text.setThreshold(1);
            text.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item comes from the dropdown adapter through parent and is cast to
                    // OrderDriverBean, so the adapter must return beans of that type.
                    OrderDriverBean picked = (OrderDriverBean) parent.getItemAtPosition(position);
                    Toast.makeText(mContext, "点击:" + picked.getName(), Toast.LENGTH_SHORT).show();
                    // Puts the chosen name into the field before the confirmation dialog opens.
                    text.setText(picked.getName());
                    showDropDialog("联合运输","确认加入"+picked.getName());
                }
            });


            //简单item布局
            mRlv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new LianHeJoinAdapter(list,this,"add_car");
            mRlv.setAdapter(adapter);
        }
    }

    @Override
    public void initListener() {
        // Uses the adapter assigned in initView. If this runs before initView, adapter is null and
        // the call throws.
        adapter.setOnDriverItemClick(new LianHeJoinAdapter.OnDriverItemClick() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(mContext,""+position,Toast.LENGTH_SHORT).show();
                showDropDialog("联合运输","确认加入联合运输?");

            }
        });
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it, shows a success toast and finishes
     * the activity, and no request is made from here.
     */
    public void showDropDialog(String title, String msg) {
        // A new dialog is built on every call, and both button listeners reach it through this
        // local.
        AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(msg);//设置提示内容
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                Toast.makeText(mContext,"加入成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        mVerificationDialog.show();//显示
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lian_he_join;
    }

    /**
     * Both callbacks are empty because this screen starts no presenter calls, so any result is
     * ignored.
     */
    @Override
    public void onSuccess(int what, Object obj) {

    }

    @Override
    public void onFailed(int what, Throwable e) {

    }


    /**
     * Only the back control is handled here. The binding class attaches the debounced listener
     * that calls this method.
     */
    @OnClick({R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:

                finish();
                break;

        }
    }
}
