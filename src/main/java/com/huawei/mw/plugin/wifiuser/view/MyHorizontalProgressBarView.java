/*
 * Horizontal progress bar that animates from empty up to a target value each time setDrawProgress
 * is called. A 300 ms decelerating animator runs from 0 to 100, and each frame sets the bar to
 * that percentage of the stored target.
 */
package com.huawei.mw.plugin.wifiuser.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public class MyHorizontalProgressBarView extends ProgressBar {
    private ValueAnimator animator;
    private float animatedProgress = 0;
    private int drawProgress = 0;

    public MyHorizontalProgressBarView(@NonNull Context context) {
        super(context);
        init();
    }

    public MyHorizontalProgressBarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyHorizontalProgressBarView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The animated value is a percentage of drawProgress. For example, a target of 80 with an
        // animated value of 50 shows progress 40.
        animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                // The cast truncates, so the bar reaches the exact target only on the final frame,
                // when the value is 100.
                setProgress((int) ((drawProgress * animatedProgress) / 100f));
                invalidate();
            }
        });
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 外部调用，设置进度条状态
     *
     * @param progress 进度，0-100
     */
    public void setDrawProgress(int progress) {
        // Values above 100 are clamped to 100. A negative value returns at once, leaving the
        // target and any running animation untouched.
        if (progress > 100) {
            drawProgress = 100;
        } else if (progress < 0) {
            return;
        } else {
            drawProgress = progress;
        }
        // Any running animation is cancelled and the bar reset to 0 before restarting, so each
        // call animates from empty.
        animatedProgress = 0;
        if (animator != null) {
            animator.cancel();
        }
        setProgress(0);
        if (animator != null) {
            animator.start();
        }
    }
}
