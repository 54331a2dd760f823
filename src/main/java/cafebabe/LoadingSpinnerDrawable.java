/*
 * Draws a spinner of twelve dots spaced 30 degrees apart on a circle, each dot growing and
 * brightening as a wave passes over it. draw derives the geometry from the canvas size, advances
 * the shared progress value by a fixed step per frame and calls invalidateSelf to ask for the next
 * frame. computeDotValue maps each dot's phase angle to a size scale or an alpha. start and stop
 * drive an ObjectAnimator on the progress property.
 */
package cafebabe;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.huawei.perrier.support.widget.hwanimation.CubicBezierInterpolator;

/**
 * 加载动画Drawable
 *
 */
public final class LoadingSpinnerDrawable extends BitmapDrawable implements Animatable {
    /**
     * 点起始间距.
     */
    private float startOffset;

    /**
     * 圆点角度.
     */
    private float angle;

    /**
     * 圆点透明值.
     */
    private int alpha;

    /**
     * 圆点大小尺寸值.
     */
    private double interpolatedValue;

    /**
     * 起始位置.
     */
    private float progress;

    /**
     * 贝塞尔曲线插值器.
     */
    private Interpolator interpolator;

    /**
     * 圆点半径.
     */
    private float dotRadius;

    /**
     * 圆圈半径.
     */
    private float orbitRadius;

    /**
     * 圆点动画.
     */
    private ObjectAnimator animator;

    /**
     * Paint.
     */
    private Paint paint;

    /**
     * X轴 .
     */
    private float halfWidth;
    /**
     * Y轴 .
     */
    private float halfHeight;

    /**
     * 圆圈中心点 X轴.
     */
    private float centerX;
    /**
     * 圆圈中心点Y轴.
     */
    private float orbitCenterY;

    /**
     * 点的颜色.
     */
    private int color;

    public LoadingSpinnerDrawable(Resources res, int resize, int color) {
        // The backing bitmap is square with its side capped at 250 pixels, so a resize of 400
        // still gives 250 by 250.
        super(res, Bitmap.createBitmap(Math.min(resize, 250), Math.min(resize, 250), Bitmap.Config.ARGB_8888));
        this.startOffset = 0;
        this.angle = 0;
        this.interpolatedValue = 0;

        // 曲线插值器.
        this.interpolator = new CubicBezierInterpolator(0.33f, 0f, 0.67f, 1f);
        this.progress = 0;

        this.orbitRadius = 0;
        this.animator = ObjectAnimator.ofFloat(this, "progress", 0.0f, 1.0f);
        this.animator.setDuration(1000);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.paint = new Paint();

        // Y轴 .
        this.halfHeight = 0;
        // X轴 .
        this.halfWidth = 0;

        // 点的颜色.
        this.color = color;

        // 设置颜色.
        this.paint.setColor(color);
        this.progress = 0;

        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The color is set again each frame because setAlpha in the loop below changes the paint's
        // alpha.
        this.paint.setColor(this.color);
        this.halfWidth = canvas.getWidth() / 2.0f;
        this.halfHeight = canvas.getHeight() / 2.0f;
        // For a 250 by 250 canvas: half size 125, circle radius about 86.8 and dot radius about
        // 8.7.
        this.orbitRadius = Math.min(this.halfWidth, this.halfHeight) * 0.6944444f;

        // 小圆半径.
        this.dotRadius = 0.1f * this.orbitRadius;

        this.centerX = this.halfWidth;
        this.orbitCenterY = this.halfHeight - this.orbitRadius;
        // A progress of 1 or more wraps to 0, so at 0.016 per frame one cycle takes about 63
        // frames.
        if (this.progress * 60 >= 60) {
            this.progress = 0f;
        }
        canvas.save();
        for (int i = 0; i < 12; i++) {
            // Dot i lags the wave by i * 5 degrees of phase; progress 0.5 gives phases 30, 35 up
            // to 85, which computeDotValue reduces modulo 60.
            this.angle = this.progress * 60 + i * 5;
            // Alpha runs from 127 to 255; at phase 5 the scale is 0.5, giving alpha 127 + 64 = 191
            // and a radius of 1.5 times dotRadius.
            this.alpha = 127 + (int) computeDotValue(this.angle, false);
            this.paint.setAlpha(this.alpha);
            canvas.drawCircle(this.centerX, this.orbitCenterY,
                    this.dotRadius + (float) computeDotValue(this.angle, true) * this.dotRadius, this.paint);
            // Twelve turns of -30 degrees cover the whole circle; restore below returns the canvas
            // to its saved state.
            canvas.rotate(-30, this.halfWidth, this.halfHeight);
        }
        canvas.restore();
        this.progress += 0.016f;

        this.invalidateSelf();
    }

    /**
     * 为点在特定的位置设置大小，透明度.
     *
     * @param startangle angle value
     * @param isreturnscale return value
     * @return scale value or alpha value
     */
    private double computeDotValue(float startangle, boolean isreturnscale) {
        // The input rises from 0 to 1 over phases 0 to 10, falls from 1 at phase 10 (10 * -0.0433
        // + 1.4333 = 1) to 0 at 33.08, and stays 0 up to 60; the Bezier easing shapes each stage.
        startangle %= 60;

        this.interpolatedValue = 0;
        this.alpha = 128;

        float stage1 = 0;
        float stage2 = 10;

        float stage3 = 33.076923f;

        float stage4 = 60;

        if (startangle >= stage1 && startangle < stage2) {
            this.interpolatedValue = this.interpolator.getInterpolation(startangle * 0.1f);
        } else if (startangle >= stage2 && startangle < stage3) {
            this.interpolatedValue = this.interpolator.getInterpolation(startangle * -0.043333333f
                    + 1.0f + 0.43333334f);
        } else if (startangle >= stage3 && startangle < stage4) {
            this.interpolatedValue = 0;
        }

        if (isreturnscale) {
            return this.interpolatedValue;
        } else {
            // For alpha the 0 to 1 value is scaled by 128 and truncated, so 0.5 gives 64.
            return this.alpha = (int) (this.interpolatedValue * this.alpha);
        }
    }

    @Override
    public boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    @Override
    public void start() {
        if (this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }
    }
}
