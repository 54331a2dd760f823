package com.huawei.smarthome.activity;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DeviceReportHelper;
import cafebabe.Logger;
import cafebabe.MessageCenterManager;
import cafebabe.ResultCallback20;

/**
 * ViewPager页面切换监听
 *
 */
final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity mainActivity;

    MainPageChangeListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every scroll frame checks whether the tab guide is due for the left page position.
        MainActivity.handlePageScrolled(mainActivity, position);
    }

    @Override
    public final void onPageSelected(int position) {
        Logger.printLog(true, MainActivity.TAG, "onPageSelected, mPosition = ", position);
        // On page 3 the message list is fetched only outside the global region, and the result
        // is ignored.
        if (position == 3) {
            if (MainActivity.isNotGlobalRegion()) {
                MessageCenterManager.getInstance().getMessageListInfo("", "0", null,
                    new ResultCallback20() {
                        @Override
                        public void onResult(int errorCode, String msg, @Nullable Object obj) {
                            // 无需处理返回结果
                        }
                    });
            }
        } else if (position == 0) {
            // Selecting page 0 closes any popup of the home page.
            MainActivity.dismissHomePopup(mainActivity);
        }
        // The position is recorded first, then the tab is switched, then the selection is
        // reported.
        mainActivity.currentPosition = position;
        mainActivity.switchTab(position);
        DeviceReportHelper.onFragmentSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
