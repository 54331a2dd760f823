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
        // Posts 31 frames, 10 ms apart, using the view's own counter and its main-thread handler.
        while (view.downAnimationCount <= 30) {
            view.mMainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (view.trackHeight != 0) {
                        int target = view.trackHeight * (255 - targetProgress) / 255;
                        float fraction = view.interpolator.getInterpolation(
                                LightBrightnessView.animationStep / 30f);
                        // Moves y from the target position down to trackHeight, so brightness
                        // falls to the lowest value.
                        view.currentY = view.evaluator.evaluate(fraction, target, view.trackHeight);
                        int currentBrightness = 255 * (view.trackHeight - view.currentY)
                                / view.trackHeight;
                        listener.onBrightnessChanged(currentBrightness);
                    }

                    view.invalidate();
                    LightBrightnessView.animationStep++;
                    // The frame after step 30 clears isDownAnimating and resets the shared static
                    // step.
                    if (LightBrightnessView.animationStep > 30) {
                        view.isDownAnimating = false;
                        LightBrightnessView.animationStep = 0;
                    }
                }
            });
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.printLog(false, LightBrightnessView.TAG,
                        "runSetBrightnessAnimationDown Sleep failed");
            }
            view.downAnimationCount++;
        }
        view.downAnimationCount = 0;
    }
}
