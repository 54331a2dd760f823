package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

/**
 * Countdown tick. Each run sends message 6, then lowers restTime by one while it is above zero.
 */
final class RestTimeTimerTask extends TimerTask {
    final GuestnetworkActivity guestActivity;

    RestTimeTimerTask(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        this.guestActivity.uiHandler.sendEmptyMessage(6);
        // Stop counting down once the remaining time has run out.
        if (this.guestActivity.restTime == 0) {
            if (this.guestActivity.timer != null) {
                this.guestActivity.timer.cancel();
                this.guestActivity.timer = null;
            }
            // Sent on every tick at zero, even when the timer is already null.
            this.guestActivity.uiHandler.sendEmptyMessage(7);
        }
        // This keeps restTime from going below zero.
        if (this.guestActivity.restTime > 0) {
            this.guestActivity.restTime--;
        }
    }
}
