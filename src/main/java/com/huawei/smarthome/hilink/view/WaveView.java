/*
 * Draws one or two horizontal wave lines that scroll sideways. onLayout sets one wavelength to the
 * view width and starts a ValueAnimator that repeatedly moves mOffset from 0 to that width each
 * second. Each animator update schedules a redraw, and onDraw rebuilds the wave paths from the
 * current offset. The animator is cancelled on detach and restarted on attach, and measureSize is
 * shared with WanInfoView for resolving its size.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * WaveView
 */
public class WaveView extends View {
    private int mWidth = 0;

    private int mHeight = 0;

    /**
     * This is set to the measured width in onLayout, so one full wave spans the view.
     */
    private int waveLength;

    private int waveCenterY = 0;

    // Waveform amplitude
    private int amplitude = 0;

    private Paint linePaint;

    private int lineColor = Color.parseColor("#01C1F2");

    private boolean doubleLine;

    private Paint secondLinePaint;

    private int secondLineColor = Color.parseColor("#FFBA1B");

    // Used to adjust displacement when drawing
    float mOffset = 0;

    private ValueAnimator animator;

    public WaveView(@NonNull Context context) throws NullPointerException {
        super(context);
        initView();
    }

    public WaveView(@NonNull Context context, AttributeSet attributeSet) throws NullPointerException {
        super(context, attributeSet);
        // Only this constructor sets an amplitude. With the one-argument constructor it stays 0,
        // and the lines draw flat.
        int dp = 7;
        amplitude = CommonLibUtils.dip2px(getContext(), dp);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These defaults are passed to measureSize unchanged, as pixel values.
        int minWidthDp = 200;
        int mWidthResult = measureSize(widthMeasureSpec, minWidthDp);
        int minHeightDp = 80;
        int mHeightResult = measureSize(heightMeasureSpec, minHeightDp);
        setMeasuredDimension(mWidthResult, mHeightResult);
    }

    /**
     * measurement specification
     *
     * @param measureSpec measureSpec
     * @param defaultSize default value
     * @return return measurement value
     */
    public static int measureSize(int measureSpec, int defaultSize) {
        // For example, AT_MOST with 150 px and a default of 200 gives 150, while EXACTLY 300 gives
        // 300 whatever the default.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // The parent gives an exact size
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Use the default size, but no more than the parent allows
            result = Math.min(defaultSize, specSize);
        } else {
            // Unspecified: use the default size
            result = defaultSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawPath(getLineColorPaintPath(), linePaint);
        }
        // When enabled, the second line is painted over the first.
        if (doubleLine && canvas != null) {
            canvas.drawPath(getOtherLineColorPaintPath(), secondLinePaint);
        }
    }

    private void initView() {
        // Initialize the line brush
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        int width = 2;
        linePaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), width));
        secondLinePaint = new Paint();
        secondLinePaint.setColor(secondLineColor);
        secondLinePaint.setStyle(Paint.Style.STROKE);
        secondLinePaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), width));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Get the width and height of the view
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // This is recomputed on every layout pass. The previous animator is cancelled so that only
        // one animator drives mOffset.
        waveLength = mWidth;
        waveCenterY = mHeight / 2;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, waveLength);
        // Set linear interpolator
        animator.setInterpolator(new LinearInterpolator());
        // The redraw is posted with a 100 ms delay rather than run directly from each animation
        // update.
        animator.addUpdateListener(animation -> {
            if (animation == null) {
                return;
            }
            Object animatedValue = animation.getAnimatedValue();
            if (!(animatedValue instanceof Float)) {
                return;
            }
            WaveView.this.mOffset = (Float) animatedValue;
            WaveView.this.postInvalidateDelayed(100L);
        });
        int value = 1000;
        animator.setDuration(value);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts an animator that was cancelled on detach. Before the first layout, no
        // animator exists yet.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Get Path
     *
     * @return path
     */
    private Path getLineColorPaintPath() {
        return buildWavePath(3, true);
    }

    private Path getOtherLineColorPaintPath() {
        return buildWavePath(2, false);
    }

    /**
     * build paths
     *
     * @param mWaveLength num
     * @param bool bool
     * @return paths
     **/
    private Path buildWavePath(int mWaveLength, boolean bool) {
        // Five quadratic segments each span half a wavelength, with control points alternating
        // above and below the center by the amplitude. Java's remainder keeps the sign, so indices
        // -2 and 0 give 0 and bend toward larger y, while the others bend toward smaller y. For a
        // 400 px width, the first line's segments end at -400 through 400 and the second line's at
        // -200 through 600, all shifted by mOffset. The one-segment shift puts the two lines in
        // opposite phase.
        int halfWaveLength = waveLength / 2;
        Path path = new Path();
        path.moveTo(-halfWaveLength * mWaveLength, waveCenterY);
        for (int index = -3; index < 2; index++) {
            int index1 = bool ? index * halfWaveLength : (index + 1) * halfWaveLength;
            int stride = 2;
            path.quadTo(halfWaveLength / stride + index1 + mOffset, (index % stride) == 0
                    ? waveCenterY + amplitude : waveCenterY - amplitude, index1 + halfWaveLength + mOffset,
                waveCenterY);
        }
        return path;
    }

    /**
     * Set whether to draw the second line
     *
     * @param bool bool
     */
    public void setDoubleLine(boolean bool) {
        // Repaints so the second line appears or disappears at once.
        doubleLine = bool;
        invalidate();
    }
}
