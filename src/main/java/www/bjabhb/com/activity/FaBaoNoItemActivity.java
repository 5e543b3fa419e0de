/*
 * Shows a screen with a contracting-unit name and a work-site address passed in by the launching
 * Intent, plus a list area. initView fills the toolbar and two labels and gives the RecyclerView a
 * vertical LinearLayoutManager. The back button finishes the activity, and the network callback is
 * left empty.
 */
package www.bjabhb.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.MainXiaoNaAdapter;
import www.bjabhb.com.bean.DataTestBean;
import www.bjabhb.com.frame.BaseMvpActivity;

public class FaBaoNoItemActivity extends BaseMvpActivity {


    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;

    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.xiaoNaRlv)
    RecyclerView xiaoNaRlv;

    private MainXiaoNaAdapter xiaoNaAdapter;
    private ArrayList<DataTestBean> xiaonaDataList;
    private String name;
    private String status;
    @Override
    protected void initView() {
        // Clearing the title before setSupportActionBar stops the action bar from showing the
        // default activity label over toolbarTv.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and string concatenation then
        // shows the literal text "null" after the label.
        name = intent.getStringExtra("name");
        status = intent.getStringExtra("status");
        tvName.setText("  发包单位："+name);
        tvStatus.setText("  施工地址："+status);

        xiaonaDataList = new ArrayList<>();

        // LinearLayoutManager lays items out vertically by default, one under another.
        xiaoNaRlv.setLayoutManager(new LinearLayoutManager(this));



    }

    /**
     * Only relative_back is wired to this handler, so the default branch is reached only if
     * another caller passes a different view.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_na_item;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(int requestCode, Object response) {

    }
}
