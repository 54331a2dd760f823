/*
 * Animates a WaveView through its waveShiftRatio and waterLevelRatio properties, whose setters
 * ObjectAnimator calls by reflection. start() ends any running set, builds a new one, shows the
 * wave and plays both animators together. cancel() ends the current set. The battery percent and
 * status fields are plain holders that callers read and write.
 */
package com.huawei.hilinkcomp.common.ui.moduleview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 波浪helper
 */
public class WaveHelper {
    /**
     * 0-1之间的波浪高度，起
     */
    private static final float WAVE_HEIGHT = 0.06f;

    /**
     * 0-1之间的波浪偏移，起
     */
    private static final float WAVE_SHIFT = 1.0f;

    private WaveView mWaveView;

    private AnimatorSet mAnimatorSet;

    /**
     * 波浪持续的时间
     */
    private static final long DURATION = 3000;

    private int mBatteryPercent;

    private int mBatteryStatus;

    public WaveHelper(WaveView waveView) {
        this.mWaveView = waveView;
    }

    /**
     * A fresh set is built on each call. The shift runs linearly from 0 to 1 every 3000 ms and
     * repeats without end, so the wave moves at a steady rate. The level animator has zero
     * duration, so the level is set to 0.06 as soon as the set starts.
     */
    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator waterWaveAnimator = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0.f, WAVE_SHIFT);
        waterWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waterWaveAnimator.setDuration(DURATION);
        waterWaveAnimator.setInterpolator(new LinearInterpolator());
        animators.add(waterWaveAnimator);

        ObjectAnimator waterLevelAnimator = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0.f, WAVE_HEIGHT);
        waterLevelAnimator.setDuration(0);
        waterLevelAnimator.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnimator);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public int getPercent() {
        return this.mBatteryPercent;
    }

    public void setPercent(int percent) {
        this.mBatteryPercent = percent;
    }

    public int getBatteryStatus() {
        return mBatteryStatus;
    }

    public void setBatteryStatus(int status) {
        this.mBatteryStatus = status;
    }

    /**
     * Ending the old set first keeps two sets from driving the same view at once.
     */
    public void start() {
        cancel();
        initAnimation();
        if (mWaveView != null && mAnimatorSet != null) {
            mWaveView.setShowWave(true);
            mAnimatorSet.start();
        }
    }

    /**
     * end() moves each animator to its end value before stopping. Before the first start() there
     * is no set, and this does nothing.
     */
    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
        }
    }
}
