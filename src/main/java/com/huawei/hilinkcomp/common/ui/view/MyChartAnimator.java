/*
 * Animates two progress values, phaseX and phaseY, from 0 to 1 with deceleration, calling the
 * owner's listener on each frame so it can redraw with the current phase.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * 自定义图表的动画类
 *
 */
public class MyChartAnimator {
    /**
     * Shared by both animations; it is called on every frame of either one.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * Phases start at 1, so a chart drawn before any animation appears complete.
     */
    private float phaseY = 1.0f;

    private float phaseX = 1.0f;

    public MyChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * Y轴动画
     *
     * @param durationMillis the duration of the animation in milliseconds
     */
    public void animateY(int durationMillis) {
        // ObjectAnimator finds the property by name and writes it through setPhaseY, so renaming
        // that setter or this string stops the value from changing. Each call creates and starts a
        // new animator.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0.0f, 1.0f);
        animatorY.setDuration(durationMillis);
        animatorY.setInterpolator(new DecelerateInterpolator());
        animatorY.addUpdateListener(this.updateListener);
        animatorY.start();
    }

    public void animateX(int durationMillis) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "phaseX", 0.0f, 1.0f);
        animatorX.setDuration(durationMillis);
        animatorX.setInterpolator(new DecelerateInterpolator());
        animatorX.addUpdateListener(this.updateListener);
        animatorX.start();
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = phaseX;
    }
}
