/*
 * Settings screen that shows the app version and reacts to six entries: back, log out, check
 * version, about, and two help web pages. Clicks reach onViewClicked, which finishes the activity,
 * opens a confirm dialog, runs a version check or starts another activity. A confirmed logout
 * clears all stored preferences and opens MainActivity. Replies from the presenter are ignored.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.AboutActivity;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.activity.WebViewActivity;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.CheckVersionUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;
import www.bjabhb.com.utils.SystemUtil;

public class ToolbarSetingActivity extends BaseMvpActivity {

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linear_login_out)
    LinearLayout linearLoginOut;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.linear_check_version)
    LinearLayout LinearCheckVersion;
    @BindView(R.id.linear_about)
    LinearLayout linearAbout;
    @BindView(R.id.linear_user_know)
    LinearLayout linearUserKnow;
    @BindView(R.id.linear_user_permiss)
    LinearLayout linearUserPermiss;
    private Context mContext;
    /**
     * Reused for each navigation. It is reassigned in every click branch and in the logout confirm
     * handler.
     */
    private Intent mIntent;



    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        String verName = SystemUtil.getVersionName(mContext);
        // The version label is left unchanged when no version name is found. Otherwise "1.2.0" is
        // shown as "v 1.2.0".
        if(!TextUtils.isEmpty(verName)){
            versionName.setText("v "+verName);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * No request's reply is handled on this screen.
     */
    @Override
    public void onSuccess(int code, Object data) {

    }

    @OnClick({R.id.relative_back, R.id.linear_login_out, R.id.linear_check_version, R.id.linear_about, R.id.linear_user_know, R.id.linear_user_permiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.linear_login_out:
                // Logging out only opens the confirm dialog. The stored data is cleared in its
                // positive button.
                showDropDialog("退出登陆", "确认退出登陆");
                break;
            case R.id.linear_check_version:
                Log.e("TAG","===检测更新===");
                // The check is built from this context and activity with its flag set to true.
                new CheckVersionUtils(mContext,this,true).checkType();
                break;
            case R.id.linear_about:
                mIntent = new Intent(mContext, AboutActivity.class);
                startActivity(mIntent);
                break;
            case R.id.linear_user_know:
                mIntent = new Intent(mContext, WebViewActivity.class);
                // WebViewActivity gets the page title under "type", the page address under "src"
                // and the value 1 under "num".
                mIntent.putExtra("type","快捷指南");
                mIntent.putExtra("src","https://www.company.example/policy/help.html");
                mIntent.putExtra("num",1);
                startActivity(mIntent);
                break;
            case R.id.linear_user_permiss:
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("type","用户权限");
                mIntent.putExtra("src","https://www.company.example/policy/authority.html");
                mIntent.putExtra("num",1);
                startActivity(mIntent);
                break;
            default:
                break;
        }

    }

    /**
     * 退出登录提示框
     */
    public void showDropDialog(String title, String context) {

        // The builder returns the dialog that the two button handlers later close.
        AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(context);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis(); //关闭dialog
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every stored preference. The two logs read userId and authority back and
                // show their defaults once the values are gone.
                SharedPrefrenceUtils.clearAll(mContext);
                Log.e("TAG","======"+ SharedPrefrenceUtils.getObject(mContext, "userId" , 0));
                Log.e("TAG","======"+ SharedPrefrenceUtils.getObject(mContext, "authority" , -1));
                // After clearing, the app opens MainActivity and then closes the dialog.
                mIntent = new Intent(mContext, MainActivity.class);
                startActivity(mIntent);
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_seting;
    }
}
