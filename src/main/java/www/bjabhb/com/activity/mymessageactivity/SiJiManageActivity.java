/*
 * Hosts AddCarFragment and DelCarFragment in a single container and switches between them from a
 * two-tab XTabLayout. initView gets the fragment manager, builds the fragment list and adds only
 * the first fragment, then creates the tabs and their listener. That order matters because the
 * listener's showFragment uses both manager and fragments. mPosition records which fragment is
 * visible so that the next switch knows which one to hide.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import www.bjabhb.com.R;
import www.bjabhb.com.fragment.AddCarFragment;
import www.bjabhb.com.fragment.DelCarFragment;
import www.bjabhb.com.frame.BaseMvpActivity;

/**
 * 描述：司机的管理(新增，编辑)
 */

public class SiJiManageActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Index of the fragment now visible; it starts at 0, matching the fragment that initFragment
     * adds.
     */
    private int mPosition;
    private ArrayList<Fragment> fragments;
    private FragmentManager manager;

    @Override
    protected void initView() {
        super.initView();
        manager = getSupportFragmentManager();
        initFragment();
        initTab();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("新增");
        titles.add("编辑");
        tab.addTab(tab.newTab().setText(titles.get(0)));
        tab.addTab(tab.newTab().setText(titles.get(1)));
        // Only selection changes are handled; reselecting the current tab or leaving one does
        // nothing.
        tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // showFragment runs before mPosition is updated, so it still sees the old index as
                // the fragment to hide.
                showFragment(position);
                mPosition = position;
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

        });
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = manager.beginTransaction();

        // A fragment is added to the container only on its first display and is shown or hidden
        // after that. Example: the first switch to the second tab adds and shows DelCarFragment
        // and hides AddCarFragment; switching back shows AddCarFragment and hides DelCarFragment.
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.fragment, fragments.get(position));
        }
        transaction.show(fragments.get(position));
        transaction.hide(fragments.get(mPosition));
        // commit schedules the transaction instead of running it immediately.
        transaction.commit();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(AddCarFragment.setInstance());
        fragments.add(DelCarFragment.setInstance());
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the first fragment is added up front, so it is what appears when the screen opens;
        // the second is added when its tab is first selected.
        transaction.add(R.id.fragment, fragments.get(0));
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_si_ji_manage;
    }

    @Override
    public void onSuccess(int type, Object response) {

    }

    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }
}
