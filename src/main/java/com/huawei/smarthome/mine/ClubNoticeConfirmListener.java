package com.huawei.smarthome.mine;

import android.view.View;

import cafebabe.ClickGuard;

/**
 * 确认按钮点击监听
 */
final class ClubNoticeConfirmListener implements View.OnClickListener {
    final ClubNoticeActivity activity;

    ClubNoticeConfirmListener(ClubNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap within 600 ms of the last accepted click is ignored. Only accepted taps update the
        // shared ClickGuard.lastClickTime. A zero or negative interval counts as accepted.
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        // 600ms 内的重复点击不处理
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick)
            return;
        // Confirm reports 3997.
        this.activity.setResult(3997);
        this.activity.finish();
    }
}
