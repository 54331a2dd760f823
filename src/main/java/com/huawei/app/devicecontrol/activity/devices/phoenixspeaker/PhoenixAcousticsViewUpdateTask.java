package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

/**
 * Redraws the radio buttons on the UI thread from the cached acoustics mode.
 */
final class PhoenixAcousticsViewUpdateTask implements Runnable {
    final PhoenixSoundEffectActivity activity;

    PhoenixAcousticsViewUpdateTask(PhoenixSoundEffectActivity phoenixSoundEffectActivity) {
        this.activity = phoenixSoundEffectActivity;
    }

    @Override
    public final void run() {
        PhoenixSoundEffectActivity.updateAcousticsView(this.activity);
    }
}
