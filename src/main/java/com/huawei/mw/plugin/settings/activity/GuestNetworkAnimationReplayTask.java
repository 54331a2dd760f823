package com.huawei.mw.plugin.settings.activity;

final class GuestNetworkAnimationReplayTask implements Runnable {
    final GuestnetworkActivity guestActivity;

    GuestNetworkAnimationReplayTask(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        this.guestActivity.guestImageView.setImageDrawable(this.guestActivity.guestAnimation);
        // Stopping first makes the one-shot animation replay from its first frame. Calling start
        // on a running animation does nothing.
        this.guestActivity.guestAnimation.stop();
        this.guestActivity.guestAnimation.setOneShot(true);
        this.guestActivity.guestAnimation.start();
    }
}
