/*
 * Menu screen that only navigates: the back row finishes it, and each of three rows starts its own
 * activity with a plain Intent carrying no extras. No request is sent from here, so onSuccess has
 * nothing to handle.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.LiuYanGuanZhuActivity;
import www.bjabhb.com.activity.LiuYanSelectActivity;
import www.bjabhb.com.activity.LiuYanliuyanActivity;
import www.bjabhb.com.frame.BaseMvpActivity;

public class LiuYanManageActivity extends BaseMvpActivity {

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlayout_liuyan)
    RelativeLayout rlayoutLiuyan;
    @BindView(R.id.rlayout_select)
    RelativeLayout rlayoutSelect;
    @BindView(R.id.rlayout_guanzhu)
    RelativeLayout rlayoutGuanzhu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liu_yan_manage;
    }

    @Override
    public void onSuccess(int requestCode, Object response) {

    }


    /**
     * All four ids share one handler that dispatches on view id; a view not listed in the switch
     * does nothing.
     */
    @OnClick({R.id.relative_back, R.id.rlayout_liuyan, R.id.rlayout_select, R.id.rlayout_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.rlayout_liuyan:
                Intent intent = new Intent(this, LiuYanliuyanActivity.class);
                startActivity(intent);
                break;
            case R.id.rlayout_select:
                Intent intent1 = new Intent(this, LiuYanSelectActivity.class);
                startActivity(intent1);
                break;
            case R.id.rlayout_guanzhu:
                Intent intent2 = new Intent(this, LiuYanGuanZhuActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
