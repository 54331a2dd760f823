package com.huawei.smarthome.activity;

import android.view.MenuItem;

import cafebabe.EventBus;
import cafebabe.JoinTaskPublisher;
import cafebabe.Logger;
import cafebabe.ScoreManager;

import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

/**
 * 设置底部tab切换的监听事项类
 *
 */
final class BottomNavItemListener implements HwBottomNavigationView.BottomNavListener {
    private final MainActivity mainActivity;

    BottomNavItemListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void onBottomNavItemUnselected(MenuItem item, int position) {
    }

    @Override
    public final void onBottomNavItemSelected(MenuItem item, int position) {
        // The position is stored before the home-page check, so it is updated even when the rest
        // is skipped while the home page has not loaded.
        mainActivity.currentPosition = position;
        Logger.printLog(true, MainActivity.TAG, "onItemClicked, mPosition = ", mainActivity.currentPosition);
        if (MainActivity.isHomePageNotLoaded(mainActivity)) {
            return;
        }
        // 切换到智能tab时发送消息
        if (position == 2) {
            EventBus.post(new EventBus.Event2("main_view_pager_init_done_intelligent"));
        }
        // 切换到我的页tab时发送消息
        if (position == 3) {
            EventBus.post(new EventBus.Event2("main_view_pager_init_done_mine"));
        }
        // The margin is updated before the tab switches. The device and scene orders are then
        // stored for the new position.
        mainActivity.updateViewPagerMargin();
        mainActivity.switchTab(mainActivity.currentPosition);
        MainActivity.storeSequences(mainActivity.currentPosition);
        // Every selection of tab 1 starts the Vmall service, publishes the join task and enables
        // scoring again.
        if (position == 1) {
            mainActivity.startVmallService();
            JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd7");
            ScoreManager.getInstance().enabled = true;
        }
    }

    @Override
    public final void onBottomNavItemReselected(MenuItem item, int position) {
    }
}
