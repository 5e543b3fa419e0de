/*
 * Displays, in a WebView, the page whose address arrives in the "servicePolicy" intent extra, with
 * a back button that closes the screen. The screen sends no presenter requests, so onSuccess has
 * nothing to handle.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;

public class RegisterFuWuActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_top)
    StatusBarHeightView titleTop;
    @BindView(R.id.web)
    WebView mWeb;

    @Override
    protected void initView() {
        String serviceUrl = getIntent().getStringExtra("servicePolicy");
        mWeb.loadUrl(serviceUrl);
        // This client replaces the WebView's default one; on any certificate error it cancels the
        // load rather than continuing.
        mWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_fu_wu;
    }
    @OnClick(R.id.relative_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Left empty because this screen sends nothing through the presenter.
     */
    @Override
    public void onSuccess(int type, Object response) {

    }
}
