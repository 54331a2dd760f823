/*
 * A ring gauge that draws a percentage label, a faint full-circle track and a colored arc that
 * grows toward a target percent. The constructors read the radius and colors, and init builds the
 * three paints with stroke widths scaled from the radius. Measuring and layout size the view,
 * shrink the radius when half the width cannot hold it, and build the arc bounds. onDraw then
 * advances the arc a little each frame until it reaches the value set by setTargetPercent, which
 * also picks the ring color from three bands.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 百分比圆形
 *
 */
public class PercentCircleView extends View {
    private static final String TAG = PercentCircleView.class.getSimpleName();

    /**
     * Stroke width for the ring and the track as a fraction of the radius, so a 100 px radius
     * gives an 8 px stroke.
     */
    private static final float RING_WIDTH_RATIO = 0.08F;

    /**
     * Default radius in dp, used when the mRadius attribute is absent.
     */
    private static final int DIP = 35;

    private Paint backgroundPaint;

    private Paint ringPaint;

    private Paint mTextPaint;

    private RectF arcBounds;

    /**
     * Radius in px, read as a plain integer attribute and reduced in onLayout when it exceeds half
     * the measured width.
     */
    private int mRadius;

    private int centerX;

    private int centerY;

    private float startAngle;

    private float sweepAngle;

    private int textSize;

    /**
     * The animated progress in percent, stepped toward targetPercent by onDraw.
     */
    private float currentPercent;

    /**
     * The value shown as text and the point where the sweep stops.
     */
    private float targetPercent;

    private int mTextColor;

    private int ringColor;

    public PercentCircleView(Context context) {
        this(context, null, 0);
    }

    public PercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PercentCircleView);
            // If a lookup throws, the fields not yet assigned keep their Java defaults, and init
            // still runs.
            try {
                mRadius = typedArray
                    .getInt(R.styleable.PercentCircleView_mRadius, ScreenLayoutUtils.dipToPx(getContext(), DIP));
                mTextColor = typedArray.getColor(
                    R.styleable.PercentCircleView_text_color,
                    ContextCompat.getColor(context, R.color.percent_circle_view_default_text_color));
                ringColor = typedArray.getColor(
                    R.styleable.PercentCircleView_ring_color,
                    ContextCompat.getColor(context, R.color.percent_circle_view_default_ring_color));
            } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
                Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
            } finally {
                // Recycled in finally so the TypedArray is released whether or not a lookup
                // failed.
                typedArray.recycle();
            }
            init(context);
        }
    }

    /**
     * PercentCircleView
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public PercentCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This path reads no styled attributes, and the colors come from the default resources.
        mTextColor = ContextCompat.getColor(getContext(),
            R.color.percent_circle_view_default_text_color);
        ringColor = ContextCompat.getColor(getContext(),
            R.color.percent_circle_view_default_ring_color);
        init(context);
    }

    private void init(Context context) {
        // -90 degrees starts the arc at the top, and drawArc sweeps clockwise from there.
        startAngle = -90;
        sweepAngle = 0;
        currentPercent = 0;
        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(ScreenLayoutUtils.dipToPxAppContext(15.0F));
        mTextPaint.setStrokeWidth(mRadius * 0.025F);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(mRadius * RING_WIDTH_RATIO);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.black));
        // An alpha of 25 out of 255 turns the black track into a faint ring behind the colored
        // arc.
        int alpha = 25;
        backgroundPaint.setAlpha(alpha);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(mRadius * RING_WIDTH_RATIO);
        // Cached as an int for the vertical text offset in onDraw.
        textSize = (int) mTextPaint.getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        // Both dimensions come from the width spec, so the view is measured as a square.
        int height = measureSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureSize(int measureSpec) {
        int defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            defaultSize = size;
        } else {
            // The size without an exact spec is the diameter plus two strokes, so a 100 px radius
            // with an 8 px stroke gives 216; AT_MOST caps it at the parent's limit.
            defaultSize = (int) (mRadius * 2 + ringPaint.getStrokeWidth() * 2.0F);
            if (mode == MeasureSpec.AT_MOST) {
                defaultSize = Math.min(defaultSize, size);
            }
        }
        return defaultSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Shrinks the gauge to fit: a width of 180 gives centerX 90, so a radius of 100 becomes
        // about 83 (92.5% of 90), with the text at half the radius and the strokes at 7.5%.
        if (mRadius > centerX) {
            mRadius = centerX;
            mRadius = ObjectConverter.floatToInt(centerX - centerX * 0.075F);
            mTextPaint.setStrokeWidth(mRadius * 0.025F);
            mTextPaint.setTextSize(mRadius / 2.0F);
            ringPaint.setStrokeWidth(mRadius * 0.075f);
            backgroundPaint.setStrokeWidth(mRadius * 0.075f);
            textSize = ObjectConverter.floatToInt(mTextPaint.getTextSize());
        }
        // Rebuilt on each layout; onDraw uses these bounds, so drawing needs a layout pass first.
        arcBounds = new RectF(centerX - mRadius, centerY - mRadius, centerX + mRadius, centerY + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The label shows the target truncated to an int rather than the animated value, so 45.7
        // shows as 45%.
        String text = (int) targetPercent + "%";
        int percentTwo = 3;
        // Moving the baseline down by a third of the text size places the digits about halfway
        // across centerY.
        canvas.drawText(text, centerX, centerY + textSize / percentTwo, mTextPaint);
        int arcAngle = 360;
        // The track is drawn as a full circle before the colored arc, so the arc paints over it.
        canvas.drawArc(arcBounds, 0, arcAngle, false, backgroundPaint);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, ringPaint);
        // Each frame adds 2%, which is 7.2°, every 10 ms, so 0 to 100 takes 50 frames, about 0.5
        // s. Odd targets end 1% past, e.g. target 51 stops at 52 and 187.2°. A lower target
        // restarts the sweep from zero in setTargetPercent.
        if (currentPercent < targetPercent) {
            currentPercent = currentPercent + 2f;
            sweepAngle = sweepAngle + 3.6F * 2f;
            postInvalidateDelayed(10);
        }
    }

    /**
     *  设置目标百分比
     *
     * @param targetPercent 目标百分比
     */
    public void setTargetPercent(float targetPercent) {
        // Only a lower target restarts from zero; a higher one continues from the current sweep.
        if (targetPercent < this.targetPercent) {
            currentPercent = 0;
            sweepAngle = 0;
        }
        this.targetPercent = targetPercent;
        // Color bands: above 0 up to 30 is low, above 30 up to 60 is middle, and everything else,
        // including 0, is high.
        if (targetPercent > 0 && targetPercent <= 30) {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_low_percent));
        } else if (targetPercent > 30 && targetPercent <= 60) {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_middle_percent));
        } else {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_high_percent));
        }
        // invalidate starts the frame loop in onDraw, which keeps posting redraws until
        // currentPercent reaches the target.
        invalidate();
    }

    private void setRingColor(int color) {
        ringColor = color;
        ringPaint.setColor(color);
    }
}
