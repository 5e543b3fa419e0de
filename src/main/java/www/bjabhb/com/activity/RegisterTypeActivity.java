/*
 * Shows a list of registration categories and turns the chosen one into a numeric type for
 * RegisterActivity. Each category row is a clickable layout, and the shared onViewClicked maps the
 * row's id to a long code from 1 to 16. It then starts RegisterActivity with that code under the
 * extra "type" and finishes this screen; the back area only finishes it. The view fields are
 * filled and the clicks are wired by RegisterTypeActivity_ViewBinding.
 */
package www.bjabhb.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;

public class RegisterTypeActivity extends BaseMvpActivity {
    /**
     * These fields stay null until the binding constructor runs and become null again after
     * unbind, so they are only usable in between.
     */
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_zhengfu)
    LinearLayout llZhengfu;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_jianshe)
    LinearLayout llJianshe;
    @BindView(R.id.ll_chaichu)
    LinearLayout llChaichu;
    @BindView(R.id.ll_zhuangxiu)
    LinearLayout llZhuangxiu;
    @BindView(R.id.ll_sgchengbao)
    LinearLayout llSgchengbao;
    @BindView(R.id.ll_sgfenbao)
    LinearLayout llSgfenbao;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;
    @BindView(R.id.ll_xiaona)
    LinearLayout llXiaona;
    @BindView(R.id.ll_jixie)
    LinearLayout llJixie;
    @BindView(R.id.ll_cheliang)
    LinearLayout llCheliang;
    @BindView(R.id.ll_zhiyuanzhe)
    LinearLayout llZhiyuanzhe;
    @BindView(R.id.ll_qunzhong)
    LinearLayout llQunzhong;
    @BindView(R.id.ll_pingtai)
    LinearLayout llPingtai;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.ll_gongchengjixie)
    LinearLayout llGongchengjixie;

    @Override
    public void onSuccess(int requestCode, Object result) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id named in the @BindView and @OnClick annotations; if any
        // is missing, binding throws.
        return R.layout.activity_register_type;
    }

    /**
     * The id list here and the case labels below cover the same 17 ids. An id added to one but not
     * the other is either never wired or silently ignored when clicked.
     */
    @OnClick({R.id.relative_back, R.id.ll_zhengfu, R.id.ll_news, R.id.ll_jianshe, R.id.ll_chaichu, R.id.ll_zhuangxiu, R.id.ll_sgchengbao, R.id.ll_sgfenbao, R.id.ll_yunshu, R.id.ll_xiaona, R.id.ll_jixie, R.id.ll_cheliang, R.id.ll_zhiyuanzhe, R.id.ll_qunzhong, R.id.ll_pingtai, R.id.ll_other,R.id.ll_gongchengjixie})
    public void onViewClicked(View view) {
        // The case labels need the R.id values to be compile-time constants.
        switch (view.getId()) {
            case R.id.relative_back:
                // Back closes the screen without starting registration.
                finish();
                break;
            case R.id.ll_gongchengjixie:
                Intent intent16 = new Intent(this, RegisterActivity.class);
                // The value is put as a long (16L, not 16), so the receiver has to read it with
                // getLongExtra. getIntExtra would find a Long and return its default instead.
                intent16.putExtra("type", 16L);
                startActivity(intent16);
                // Finishing after startActivity removes this chooser from the back stack, so
                // pressing back in RegisterActivity does not return here.
                finish();
                break;
            case R.id.ll_zhengfu:
                // ll_zhengfu sends 1, and each following case adds one, up to ll_other at 15.
                // ll_gongchengjixie, placed first in the switch, sends 16, so the order of the
                // cases does not follow the codes.
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 1L);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_news:
                Intent intent2 = new Intent(this, RegisterActivity.class);
                intent2.putExtra("type", 2L);
                startActivity(intent2);
                finish();
                break;
            case R.id.ll_jianshe:
                Intent intent3 = new Intent(this, RegisterActivity.class);
                intent3.putExtra("type", 3L);
                startActivity(intent3);
                finish();
                break;
            case R.id.ll_chaichu:
                Intent intent4 = new Intent(this, RegisterActivity.class);
                intent4.putExtra("type", 4L);
                startActivity(intent4);
                finish();
                break;
            case R.id.ll_zhuangxiu:
                Intent intent5 = new Intent(this, RegisterActivity.class);
                intent5.putExtra("type", 5L);
                startActivity(intent5);
                finish();
                break;
            case R.id.ll_sgchengbao:
                Intent intent6 = new Intent(this, RegisterActivity.class);
                intent6.putExtra("type", 6L);
                startActivity(intent6);
                finish();
                break;
            case R.id.ll_sgfenbao:
                Intent intent7 = new Intent(this, RegisterActivity.class);
                intent7.putExtra("type", 7L);
                startActivity(intent7);
                finish();
                break;
            case R.id.ll_yunshu:
                Intent intent8 = new Intent(this, RegisterActivity.class);
                intent8.putExtra("type", 8L);
                startActivity(intent8);
                finish();
                break;
            case R.id.ll_xiaona:
                Intent intent9 = new Intent(this, RegisterActivity.class);
                intent9.putExtra("type", 9L);
                startActivity(intent9);
                finish();
                break;
            case R.id.ll_jixie:
                Intent intent10 = new Intent(this, RegisterActivity.class);
                intent10.putExtra("type", 10L);
                startActivity(intent10);
                finish();
                break;
            case R.id.ll_cheliang:
                Intent intent11 = new Intent(this, RegisterActivity.class);
                intent11.putExtra("type", 11L);
                startActivity(intent11);
                finish();
                break;
            case R.id.ll_zhiyuanzhe:
                Intent intent12 = new Intent(this, RegisterActivity.class);
                intent12.putExtra("type", 12L);
                startActivity(intent12);
                finish();
                break;
            case R.id.ll_qunzhong:
                Intent intent13 = new Intent(this, RegisterActivity.class);
                intent13.putExtra("type", 13L);
                startActivity(intent13);
                finish();
                break;
            case R.id.ll_pingtai:
                Intent intent14 = new Intent(this, RegisterActivity.class);
                intent14.putExtra("type", 14L);
                startActivity(intent14);
                finish();
                break;
            // ll_other takes 15, the highest code after ll_gongchengjixie's 16.
            case R.id.ll_other:
                Intent intent15 = new Intent(this, RegisterActivity.class);
                intent15.putExtra("type", 15L);
                startActivity(intent15);
                finish();
                break;
        }
    }
}
