package www.bjabhb.com.activity;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.PhotoPagerAdapter;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.frame.BaseMvpActivity;

/**
 * Full-screen picture viewer. Its starters pass "imgData" (a List of ImgFileBean, as Serializable)
 * and "clickPosition" (the picture to open at). One page per picture; swiping changes the picture
 * and a tap on it closes the screen.
 */
public class BigImgActivity extends BaseMvpActivity {

    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        viewPager = findViewById(R.id.viewpager);
        List<ImgFileBean> imgList = (List<ImgFileBean>) getIntent().getSerializableExtra("imgData");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // SheBeiManageActivity keeps the local path only in name, so it stands in for the path.
        for (ImgFileBean bean : imgList) {
            if (TextUtils.isEmpty(bean.getImgPath())) {
                bean.setImgPath(bean.getName());
            }
        }
        int position = getIntent().getIntExtra("clickPosition", 0);
        viewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), imgList));
        if (position >= 0 && position < imgList.size()) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onSuccess(int action, Object data) {
    }
}
