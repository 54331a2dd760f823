/*
 * Animates a LightBrightnessView from a given 0..255 brightness down to zero by posting frames to
 * the view's main-thread handler. Each frame moves the view's currentY along an
 * accelerate-decelerate curve, from the target's position to trackHeight, and reports the matching
 * brightness. run sleeps between posts, so it blocks its calling thread for roughly 300 ms. The
 * last frame clears view.isDownAnimating, which nothing in this class sets.
 */
package com.huawei.smarthome.ecologicaldevice.ui;

import cafebabe.Logger;

/**
 * 自定义下亮度的线程类
 *
 */
public final class LightBrightnessDownAnimationRunnable implements Runnable {
    final LightBrightnessView view;
    final int targetProgress;
    final LightBrightnessView.OnBrightnessChangedListener listener;

    public LightBrightnessDownAnimationRunnable(
            LightBrightnessView lightBrightnessView,
            int progress,
            LightBrightnessView.OnBrightnessChangedListener changedListener) {
        super();
        this.view = lightBrightnessView;
        this.targetProgress = progress;
        this.listener = changedListener;
    }

    @Override
    public final void run() {
        // Posts 31 frames, 10 ms apart, to the view's main-thread handler.
        for (int count = 0; count <= 30; count++) {
            final int step = count;
            view.mMainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // Before the first measure trackHeight is 0, so the position update is
                    // skipped, avoiding a division by zero, while the invalidate and the flag
                    // reset still run.
                    if (view.trackHeight != 0) {
                        // With trackHeight 400 and targetProgress 255, target is 0. Step 0 then
                        // reports 255, step 15 sits at y 200 and reports 127, and step 30 reaches
                        // y 400 and reports 0.
                        int target = view.trackHeight * (255 - targetProgress) / 255;
                        float fraction = view.interpolator.getInterpolation(step / 30f);
                        view.currentY = view.evaluator.evaluate(fraction, target, view.trackHeight);
                        int currentBrightness = 255 * (view.trackHeight - view.currentY)
                                / view.trackHeight;
                        listener.onBrightnessChanged(currentBrightness);
                    }

                    view.invalidate();
                    // The frame for step 30 clears isDownAnimating.
                    if (step >= 30) {
                        view.isDownAnimating = false;
                    }
                }
            });
            // An interrupted sleep is only logged, and the loop goes on posting the remaining
            // frames.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.printLog(false, LightBrightnessView.TAG,
                        "runSetBrightnessAnimationDown Sleep failed");
            }
        }
    }
}
