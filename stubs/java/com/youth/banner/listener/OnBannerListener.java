// Stand-in for youth Banner 1.4's com.youth.banner.listener.OnBannerListener (not available here):
// told which picture position was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
