package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

final class GuestLeftTimeCountdownTask extends TimerTask {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeCountdownTask(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override
    public final void run() {
        // Message 6 is sent on every tick, including the tick when restTime is already 0.
        this.activity.handler.sendEmptyMessage(6);
        // When the time runs out, the timer is cancelled and message 7 is sent. The decrement
        // below never takes restTime under 0.
        if (this.activity.restTime == 0) {
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            this.activity.handler.sendEmptyMessage(7);
        }
        if (this.activity.restTime > 0) {
            this.activity.restTime--;
        }
    }
}
