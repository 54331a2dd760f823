package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

/**
 * Pushes the cached bass weight into the slider. The label then reads its value back from the
 * slider, not from the field.
 */
final class PhoenixBassWeightUpdateTask implements Runnable {
    final PhoenixSoundEffectActivity activity;

    PhoenixBassWeightUpdateTask(PhoenixSoundEffectActivity phoenixSoundEffectActivity) {
        this.activity = phoenixSoundEffectActivity;
    }

    @Override
    public final void run() {
        this.activity.soundProgressView.setProgressSync(this.activity.bassWeight);
        this.activity.bassWeightView.setText(this.activity.soundProgressView.getProgress() + "dB");
    }
}
