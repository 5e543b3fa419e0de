/*
 * Pages through images, building one PhotoFragment for each ImgFileBean from that bean's image
 * path when the pager first asks for the page.
 */
package www.bjabhb.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.fragment.PhotoFragment;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private final List<ImgFileBean> urlList;

    public PhotoPagerAdapter(FragmentManager fm, List<ImgFileBean> list) {
        super(fm);
        this.urlList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs
        // only the first time a page is needed.
        return PhotoFragment.newInstance(urlList.get(position).getImgPath());
    }

    @Override
    public int getCount() {
        return urlList.size();
    }


}
