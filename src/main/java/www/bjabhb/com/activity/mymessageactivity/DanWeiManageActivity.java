/*
 * Shows a screen whose toolbar views are bound from its layout, with a back button that finishes
 * the activity; onSuccess does nothing.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;

public class DanWeiManageActivity extends BaseMvpActivity {


    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dan_wei_manage;
    }

    @Override
    public void onSuccess(int id, Object result) {

    }

    /**
     * Reached through the view binding's listener; finishing closes this screen.
     */
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }
}
