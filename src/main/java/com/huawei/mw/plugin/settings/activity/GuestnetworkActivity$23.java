package com.huawei.mw.plugin.settings.activity;

final class GuestnetworkActivity$23 implements Runnable {
    final GuestnetworkActivity guestActivity;

    GuestnetworkActivity$23(GuestnetworkActivity guestnetworkActivity) {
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
