/*
 * Shows one message's title, content and time taken from the intent that started it, with a back
 * view that closes the screen. It makes no requests, so onSuccess does nothing.
 */
package www.bjabhb.com.activity;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;

public class MessageMsgActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_msg;
    }

    @Override
    protected void initView() {
        // Super runs first, then the bound text views are filled; getStringExtra returns null for
        // any extra the caller left out.
        super.initView();
        mContext = this;
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        String content = getIntent().getStringExtra("content");
        tvContent.setText(content);
        String time = getIntent().getStringExtra("time");
        tvTime.setText(time);
    }

    @Override
    public void onSuccess(int type, Object msg) {

    }

    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }
}
