/*
 * Forwards page-selection events from the banner pager to its GuideBannerView; the scroll and
 * scroll-state callbacks do nothing.
 */
package com.huawei.app.devicecontrol.view;

import androidx.viewpager.widget.ViewPager;

final class BannerPageListener implements ViewPager.OnPageChangeListener {
    final GuideBannerView guideBannerView;

    BannerPageListener(GuideBannerView bannerView) {
        guideBannerView = bannerView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The selected index is stored as both the remembered and the current position, then
        // setSelectPosition moves the dot highlight and swaps the titles.
        guideBannerView.disappearPosition = position;
        guideBannerView.mCurrentPosition = position;
        guideBannerView.setSelectPosition(guideBannerView.mCurrentPosition);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
