/*
 * Starts one shine sweep, animating wipesOffset over 800 ms with ease-in and ease-out from -300 to
 * one and a half times the layout's measured width.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 启动光影
 */
public final class WipeStartRunnable implements Runnable {
    final CustomShiningRelativeLayout layout;

    public WipeStartRunnable(CustomShiningRelativeLayout customShiningLayout) {
        layout = customShiningLayout;
    }

    /**
     * 启动扫光动画
     */
    @Override
    public final void run() {
        // Needs a measured layout; e.g. width 400 gives 600, while an unmeasured layout gives 0.
        // FloatEvaluator yields Float values from these int ends, as the listener requires.
        final int measuredWidth = layout.getMeasuredWidth() * 3 / 2;
        layout.animator = ValueAnimator.ofObject(new FloatEvaluator(), -300, measuredWidth);
        layout.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        layout.animator.addUpdateListener(new WipeAnimatorListener(layout, measuredWidth));
        layout.animator.setDuration(800);
        layout.animator.start();
    }
}
