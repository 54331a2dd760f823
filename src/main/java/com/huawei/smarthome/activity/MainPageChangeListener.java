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
        // Speaker alpha is recalculated on every scroll frame, keyed only by the left page
        // position.
        mainActivity.calculateSpeakerAlpha(position);
    }

    @Override
    public final void onPageSelected(int position) {
        Logger.printLog(true, MainActivity.TAG, "onPageSelected, mPosition = ", position);
        // On page 3 the message list is fetched only on China data ROMs, and the result is
        // ignored.
        if (position == 3) {
            if (MainActivity.isChinaDataRom()) {
                MessageCenterManager.getInstance().getMessageListInfo("", "0", null,
                    new ResultCallback20() {
                        @Override
                        public void onResult(int errorCode, String msg, @Nullable Object obj) {
                            // 无需处理返回结果
                        }
                    });
            }
        } else if (position == 0) {
            // Selecting page 0 removes the card message listener.
            mainActivity.removeCardMsgListener();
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
