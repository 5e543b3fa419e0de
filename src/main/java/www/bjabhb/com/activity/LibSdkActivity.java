/*
 * A bare activity subclass that returns 0 as its layout id and ignores success results.
 */
package www.bjabhb.com.activity;

import www.bjabhb.com.frame.BaseMvpActivity;

public class LibSdkActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onSuccess(int what, Object obj) {

    }
}
