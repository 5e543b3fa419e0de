/*
 * Menu screen with a back button and two entries: one opens ZhaTuContentActivity and the other
 * opens ZhaTuSelectActivity. ButterKnife annotations inject the views, and onViewClicked
 * dispatches on the clicked view's id. The screen makes no requests, so onSuccess is empty.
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
import www.bjabhb.com.frame.BaseMvpActivity;

public class ZhaTuChanPinManageActivity extends BaseMvpActivity {


    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlayout_content)
    RelativeLayout rlayoutContent;
    @BindView(R.id.rlayout_select)
    RelativeLayout rlayoutSelect;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zha_tu_chan_pin_manage;
    }

    @Override
    protected void initView() {
        // Clearing the toolbar title before setSupportActionBar keeps the default activity label
        // off the bar; toolbarTv is bound separately for text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    public void onSuccess(int requestCode, Object o) {

    }
    @OnClick({R.id.relative_back, R.id.rlayout_content, R.id.rlayout_select})
    public void onViewClicked(View view) {
        // Ids not listed here are ignored; the three cases match the @OnClick id list above.
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.rlayout_content:
                startActivity(new Intent(ZhaTuChanPinManageActivity.this,ZhaTuContentActivity.class));
                break;
            case R.id.rlayout_select:
                startActivity(new Intent(ZhaTuChanPinManageActivity.this,ZhaTuSelectActivity.class));
                break;
        }
    }
}
