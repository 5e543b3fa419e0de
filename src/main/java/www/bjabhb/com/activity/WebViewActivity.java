/*
 * Shows a web page in a WebView. The title comes from the Intent's "type" extra, and the page is
 * the "src" extra when "num" is 1, otherwise the "url" extra. A certificate error cancels the load
 * instead of showing the page. Once the page is scrolled past one screen height, a "top" bar
 * appears, and tapping it jumps back to the start.
 */
package www.bjabhb.com.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.barUtil.StatusBarHeightView;

public class WebViewActivity extends BaseMvpActivity {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.web)
    WebView mWeb;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.title_top)
    StatusBarHeightView titleTop;
    private WebSettings webSettings;
    /**
     * Screen height in pixels, set in initView and compared with scrollY in the scroll listener.
     */
    private int screenHight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }



    @Override
    public void onSuccess(int requestId, Object response) {

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        //获取屏幕高度
        screenHight = getWindowManager().getDefaultDisplay().getHeight();
        Log.e("TAG","="+screenHight);

        // Mixed-content mode exists only from API 21. NEVER_ALLOW blocks http resources inside an
        // https page.
        if (Build.VERSION.SDK_INT >= 21) {
            mWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            toolbarTv.setText(type);
        }
        String url = intent.getStringExtra("url");
        String src = intent.getStringExtra("src");

        int num = intent.getIntExtra("num", 0);
        // num defaults to 0, so when the extra is missing the "url" extra is loaded.
        if (num == 1) {
            mWeb.loadUrl(src);
            mWeb.setWebViewClient(new WebViewClient() {
                // 证书校验失败时取消加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling stops the load instead of continuing past the certificate error.
                    handler.cancel();
                }
            });


        } else {

            mWeb.loadUrl(url);
            mWeb.setWebViewClient(new WebViewClient() {
                // 证书校验失败时取消加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
        }

        mWeb.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                Log.e("滑动",mWeb.getContentHeight()+"=="+"+scrollX=="+scrollY+"=="+oldScrollX+"=="+oldScrollY);
                // With a screen height of 1920, scrollY 2000 shows the bar and scrollY 1900 hides
                // it.
                if (scrollY>screenHight){
                    top.setVisibility(View.VISIBLE);
                }else {
                    top.setVisibility(View.GONE);
                }

            }
        });

    }

    @OnClick({R.id.relative_back, R.id.top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.top:
                // Jumps to the top without animation. The scroll event that follows hides the bar
                // again.
                mWeb.setScrollY(0);
                break;
        }
    }

    /**
     * URL-encodes the text as UTF-8 and returns an empty string if encoding throws.
     */
    private String fmtString(String url) {
        String var = "";
        try {
            var = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return var;
    }
}
