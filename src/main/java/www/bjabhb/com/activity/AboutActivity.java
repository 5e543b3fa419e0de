package www.bjabhb.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.SystemUtil;

/**
 * 关于我们: the app name and its version. Opened from the settings screen.
 */
public class AboutActivity extends BaseMvpActivity {

    private RelativeLayout relativeBack;
    private TextView toolbarTv;
    private TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        relativeBack = findViewById(R.id.relative_back);
        toolbarTv = findViewById(R.id.toolbar_tv);
        tvVersion = findViewById(R.id.tv_version);
        toolbarTv.setText("关于我们");
        tvVersion.setText("版本 " + SystemUtil.getVersionName(this));
    }

    @Override
    protected void initListener() {
        relativeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSuccess(int action, Object data) {
    }
}
