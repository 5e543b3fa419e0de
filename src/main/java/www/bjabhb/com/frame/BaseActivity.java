/*
 * Base activity that records itself in a static field on creation and sets up a translucent status
 * bar with dark text, so any class can reach an application Context through getAppContext.
 */
package www.bjabhb.com.frame;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import www.bjabhb.com.utils.barUtil.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {

    public static BaseActivity contents;
    public String mToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contents = this;
        initStatusBar();
        isUserState();
    }

    private void isUserState() {
    }

    /**
     * 返回上下文context
     */
    public static Context getAppContext() {
        // Throws NullPointerException if no BaseActivity has been created yet, since contents is
        // set only in onCreate.
        return contents.getApplicationContext();
    }

    private void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status-bar text cannot be applied, a fixed fallback colour is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }


    public void showLog(Object obj) {
        Log.e("XD", obj.toString());
    }
}
