package com.huawei.smarthome.hilink.view;

import androidx.viewpager.widget.ViewPager;

final class MyScrollViewPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyScrollView myScrollView;

    MyScrollViewPageChangeListener(MyScrollView myScrollView) {
        this.myScrollView = myScrollView;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int add) {
    }

    /**
     * Runs on every selection, swipes included, so dots and currentPage follow the shown page and
     * the next auto switch counts from it.
     */
    @Override
    public final void onPageSelected(int position) {
        myScrollView.setSelectPosition(position);
        myScrollView.currentPage = position;
        myScrollView.scheduleNextPage();
    }
}
