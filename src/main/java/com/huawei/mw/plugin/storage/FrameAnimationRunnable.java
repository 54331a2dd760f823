/*
 * Replays the activity's frame animation on the storage tip image: stopping before starting makes
 * it restart from the first frame, and one-shot mode makes it play once rather than loop.
 */
package com.huawei.mw.plugin.storage;

final class FrameAnimationRunnable implements Runnable {
    final StorageActivity activity;

    FrameAnimationRunnable(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void run() {
        activity.storageTipImage.setImageDrawable(activity.frameAnimation);
        activity.frameAnimation.stop();
        activity.frameAnimation.start();
        activity.frameAnimation.setOneShot(true);
    }
}
