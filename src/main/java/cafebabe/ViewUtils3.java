/*
 * Static helpers for custom chart-like views: density conversion, text measuring, rounding numbers
 * to one significant digit, polar offsets, fling limits and drawing of centred drawables and
 * rotated or anchored text. init loads the scaled fling limits and display metrics; before it
 * runs, dpToPx returns its input unchanged and the fling limits keep their defaults of 50 and
 * 8000. Several methods write into shared static Rect and FontMetrics objects, so each call
 * overwrites what the previous one left there. Methods returning a FloatPoint take it from
 * FloatPoint.obtain.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ViewUtils3 {

    /**
     * Bit pattern 1 is the smallest positive subnormal double.
     */
    public static final double MIN_POSITIVE_DOUBLE = Double.longBitsToDouble(1L);

    /**
     * Bit pattern 1 is the smallest positive subnormal float.
     */
    public static final float MIN_POSITIVE_FLOAT = Float.intBitsToFloat(1);

    private static Rect heightBounds = new Rect();

    private static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    private static Rect measureBounds = new Rect();

    /**
     * Entry i holds 10 to the power i, for i from 0 to 9; all fit in an int.
     */
    private static final int[] POWERS_OF_TEN = {
            1, 10, 100, 1000, 10000, 100000,
            1000000, 10000000, 100000000, 1000000000
    };

    private static FloatFormatter defaultValueFormatter = new DecimalValueFormatter(1);

    /**
     * Stays null until init gets a non-null context; dpToPx checks for this.
     */
    private static DisplayMetrics displayMetrics;

    /**
     * Both limits are in pixels per second. They are replaced by init.
     */
    private static int mMaximumFlingVelocity = 8000;

    private static int mMinimumFlingVelocity = 50;

    private static Rect drawableBounds = new Rect();

    private static Rect textBounds = new Rect();

    private static Paint.FontMetrics textFontMetrics = new Paint.FontMetrics();

    /**
     * A null context falls back to the static, unscaled ViewConfiguration values and leaves
     * displayMetrics unset. A real context gives density-scaled limits.
     */
    public static void init(Context context) {
        if (context == null) {
            mMinimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            mMaximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            return;
        }
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Multiplies by the screen density; for example, at density 2.0, 8 dp becomes 16 px.
     */
    public static float dpToPx(float value) {
        DisplayMetrics metrics = displayMetrics;
        if (metrics == null) {
            return value;
        }
        return metrics.density * value;
    }

    /**
     * The float advance width is cut toward zero, so 12.9 becomes 12.
     */
    public static int measureTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /**
     * Measures the tight bounds of the glyphs actually drawn, so "ace" is shorter than "Ag" even
     * in the same font.
     */
    public static int measureTextHeight(Paint paint, String text) {
        heightBounds.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), heightBounds);
        return heightBounds.height();
    }

    /**
     * ascent is negative, so descent minus ascent is the full line height; for example, ascent -20
     * and descent 5 give 25.
     */
    public static float getFontHeight(Paint paint) {
        paint.getFontMetrics(fontMetrics);
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public static float getFontHeight(Paint paint, Paint.FontMetrics metrics) {
        paint.getFontMetrics(metrics);
        return metrics.descent - metrics.ascent;
    }

    /**
     * Computes ascent minus top plus bottom; for example, top -22, ascent -20 and bottom 6 give 8.
     */
    public static float getFontSpacing(Paint paint) {
        paint.getFontMetrics(fontMetrics);
        return fontMetrics.ascent - fontMetrics.top + fontMetrics.bottom;
    }

    public static float getFontSpacing(Paint paint, Paint.FontMetrics metrics) {
        paint.getFontMetrics(metrics);
        return metrics.ascent - metrics.top + metrics.bottom;
    }

    public static FloatPoint measureTextSize(Paint paint, String text) {
        FloatPoint size = FloatPoint.obtain(0.0f, 0.0f);
        // Resetting first means text with no visible glyphs, such as spaces, measures as 0 by 0.
        measureBounds.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), measureBounds);
        size.x = measureBounds.width();
        size.y = measureBounds.height();
        return size;
    }

    public static FloatFormatter getDefaultValueFormatter() {
        return defaultValueFormatter;
    }

    /**
     * Keeps one significant digit. For 1234, log10 is 3.09 and its ceiling is 4, so expo is 10^-3
     * and round(1.234) = 1 gives 1000. For 0.0456, expo is 100 and round(4.56) = 5 gives 0.05.
     * Zero, NaN and infinities return 0.
     */
    public static float roundToSignificantDigit(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0.0d) {
            return 0.0f;
        }
        double magnitude = value < 0.0d ? -value : value;
        float expo = (float) Math.pow(10.0, 1 - ((int) ((float) Math.ceil((double) ((float) Math.log10(magnitude))))));
        return ((float) Math.round(value * expo)) / expo;
    }

    /**
     * Uses the rounded value: 0.05 gives ceil(1.30) + 2 = 4 places, and 0 gives 0 places.
     */
    public static int getDecimalPlaces(float value) {
        float rounded = roundToSignificantDigit((double) value);
        if (Float.isInfinite(rounded) || rounded == 0.0f) {
            return 0;
        }
        return ((int) Math.ceil(-Math.log10((double) rounded))) + 2;
    }

    /**
     * Returns the next representable double value above the given one.
     */
    public static double nextUp(double value) {
        // Positive infinity has no larger value, so it is returned unchanged.
        if (value == Double.POSITIVE_INFINITY) {
            return value;
        }
        // Adding 0.0 turns -0.0 into +0.0, so the next value after either zero is
        // MIN_POSITIVE_DOUBLE. For negative numbers, subtracting 1 from the bits shrinks the
        // magnitude, which moves the value up toward zero.
        double shifted = value + 0.0d;
        long bits = Double.doubleToRawLongBits(shifted);
        return Double.longBitsToDouble(shifted >= 0.0d ? bits + 1 : bits - 1);
    }

    /**
     * The angle is in degrees from the positive x axis. With y growing downward on screen, centre
     * (10, 10), distance 5 and angle 90 give (10, 15).
     */
    public static void offsetPolar(FloatPoint center, float distance, float angle, FloatPoint result) {
        double centerX = (double) center.x;
        double dist = (double) distance;
        double cos = Math.cos(Math.toRadians((double) angle));
        result.x = (float) (centerX + (dist * cos));
        double centerY = (double) center.y;
        double sin = Math.sin(Math.toRadians((double) angle));
        result.y = (float) (centerY + (dist * sin));
    }

    /**
     * Velocities are in pixels per second, capped at the maximum fling speed. A negative dot
     * product means another pointer moves against the lifting pointer, as in a pinch. The tracker
     * is then cleared so no fling follows.
     */
    public static void clearIfReversed(MotionEvent motionEvent, VelocityTracker velocityTracker) {
        velocityTracker.computeCurrentVelocity(1000, (float) mMaximumFlingVelocity);
        int actionIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(actionIndex);
        float xVelocity = velocityTracker.getXVelocity(pointerId);
        float yVelocity = velocityTracker.getYVelocity(pointerId);
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            if (i != actionIndex) {
                int otherPointerId = motionEvent.getPointerId(i);
                if ((velocityTracker.getXVelocity(otherPointerId) * xVelocity) + (velocityTracker.getYVelocity(otherPointerId) * yVelocity) < 0.0f) {
                    velocityTracker.clear();
                    return;
                }
            }
        }
    }

    @SuppressLint({"NewApi"})
    public static void postInvalidateOnAnimation(View view) {
        // Below Jelly Bean there is no per-frame invalidate, so a 10 ms delayed redraw is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.postInvalidateOnAnimation();
        } else {
            view.postInvalidateDelayed(10);
        }
    }

    public static int getMinFlingVelocity() {
        return mMinimumFlingVelocity;
    }

    public static int getMaxFlingVelocity() {
        return mMaximumFlingVelocity;
    }

    /**
     * The drawable keeps its left and top but is resized to w by h. The canvas is shifted so a
     * drawable at (0, 0) is centred on the point; for example, centre (100, 50) with a 40 by 20
     * size shifts by (80, 40). The new bounds stay on the drawable after the call.
     */
    public static void drawCenteredDrawable(Canvas canvas, Drawable drawable, int centerX, int centerY, int w, int h) {
        FloatPoint drawOffset = FloatPoint.obtain();
        drawOffset.x = (float) (centerX - (w / 2));
        drawOffset.y = (float) (centerY - (h / 2));
        drawable.copyBounds(drawableBounds);
        Rect rect = drawableBounds;
        drawable.setBounds(rect.left, rect.top, rect.left + w, rect.top + h);
        int save = canvas.save();
        canvas.translate(drawOffset.x, drawOffset.y);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    public static void drawRotatedText(Canvas canvas, String text, float x, float y, Paint paint, FloatPoint anchor, float angleDegrees) {
        // recommended line spacing of the current font
        float lineHeight = paint.getFontMetrics(textFontMetrics);
        // The offsets put the glyphs' left edge at x and the text's top at y, so the anchor (0, 0)
        // means top-left.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float drawOffsetX = 0.0f - ((float) textBounds.left);
        float drawOffsetY = (0.0f - textFontMetrics.ascent) + 0.0f;
        Paint.Align textAlign = paint.getTextAlign();
        // The LEFT alignment is needed for the offsets above to hold; the caller's alignment is
        // restored at the end.
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0.0f) {
            // When rotated, the text is centred on the origin and the canvas rotates about (x, y),
            // so the anchor (0.5, 0.5) needs no shift. Other anchors move the point by the rotated
            // box size; 0.017453292 is pi/180.
            drawOffsetX -= ((float) textBounds.width()) * 0.5f;
            drawOffsetY -= 0.5f * lineHeight;
            if (!(anchor.x == 0.5f && anchor.y == 0.5f)) {
                FloatPoint rotatedSize = computeRotatedSize((float) textBounds.width(), lineHeight, angleDegrees * 0.017453292f);
                x -= rotatedSize.x * (anchor.x - 0.5f);
                y -= rotatedSize.y * (anchor.y - 0.5f);
                FloatPoint.recycle(rotatedSize);
            }
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angleDegrees);
            canvas.drawText(text, drawOffsetX, drawOffsetY, paint);
            canvas.restore();
        } else {
            if (!(anchor.x == 0.0f && anchor.y == 0.0f)) {
                // Unrotated, the anchor is a fraction of the width and line height; for example,
                // (1, 1) puts the text's bottom-right corner at (x, y).
                drawOffsetX -= ((float) textBounds.width()) * anchor.x;
                drawOffsetY -= lineHeight * anchor.y;
            }
            canvas.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
        }
        paint.setTextAlign(textAlign);
    }

    public static FloatPoint getRotatedSize(float width, float height, float angleDegrees) {
        return computeRotatedSize(width, height, angleDegrees * 0.017453292f);
    }

    /**
     * Gives the axis-aligned box around a rotated rectangle; for example, 100 by 20 turned 90
     * degrees gives 20 by 100.
     */
    private static FloatPoint computeRotatedSize(float width, float height, float angleRadians) {
        double angle = (double) angleRadians;
        float rotatedWidth = (Math.abs(((float) Math.cos(angle)) * width) + Math.abs(((float) Math.sin(angle)) * height));
        float heightPart = Math.abs(width * ((float) Math.sin(angle)));
        return FloatPoint.obtain(rotatedWidth, heightPart + (Math.abs(height * ((float) Math.cos(angle)))));
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Maps any angle into the range 0 up to but not including 360; for example, -30 gives 330 and
     * 725 gives 5.
     */
    public static float normalizeAngle(float angle) {
        while (angle < 0.0f) {
            angle += 360.0f;
        }
        return angle % 360.0f;
    }
}
