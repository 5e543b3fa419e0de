/*
 * A screen with a toolbar, two buttons and a back area, whose layout id the base class obtains
 * through getLayoutId. One click handler serves all three clickable views, and the back area and
 * the bt_quxiao button both close the screen.
 */
package www.bjabhb.com.activity.evpiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;

public class YunShuActivity extends BaseMvpActivity{
    /**
     * Package-private so the binding class in the same package can assign these fields directly.
     */
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yun_shu;
    }


    @Override
    public void onSuccess(int mode, Object object) {

    }
    /**
     * Dispatch is by the clicked view's id, so a new clickable id must be added both to this
     * annotation and to the switch.
     */
    @OnClick({R.id.bt_tijiao, R.id.bt_quxiao, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_tijiao:
                break;
            case R.id.bt_quxiao:
                // Ends only this activity; no result is set before finishing.
                finish();
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }
}
