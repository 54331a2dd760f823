/*
 * Copies each animated value into the bar's progress and requests a redraw, using postInvalidate,
 * which may be called from any thread; the animated value must be a Float.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.ValueAnimator;

/**
 * 监听进度动画更新
 */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressBar bar;

    ProgressUpdateListener(CircleProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        bar.progress = (Float) animation.getAnimatedValue();
        bar.postInvalidate();
    }
}
