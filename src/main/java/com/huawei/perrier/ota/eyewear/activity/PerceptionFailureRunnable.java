/*
 * Shows the error toast after a failed perception toggle. perceptionEnabled and the switch image
 * stay as they were.
 */
package com.huawei.perrier.ota.eyewear.activity;

final class PerceptionFailureRunnable implements Runnable {
    final PerceptionCallback parent;

    PerceptionFailureRunnable(PerceptionCallback perceptionCallback) {
        this.parent = perceptionCallback;
    }

    @Override
    public final void run() {
        this.parent.activity.runOnUiThread(new ErrorToastRunnable(this.parent.activity));
    }
}
