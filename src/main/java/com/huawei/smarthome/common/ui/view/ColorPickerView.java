/*
 * Maps an angle on the base wheel to a colour by blending evenly spaced colour stops, and reports
 * selections. Touch and move callbacks from ColorWheeViewBase turn the touch point into an angle
 * and use its colour for the pointer paint. They then pass the colour to setNewColor, which tells
 * the selection listener only when it differs from the last one reported. getColorAtAngle also
 * leaves the chosen channels in mRed, mGreen and mBlue, which the listeners receive, so it must
 * run before they are notified.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 彩光颜色选择器
 */
public class ColorPickerView extends ColorWheeViewBase {
    private static final String TAG = ColorPickerView.class.getSimpleName();
    /**
     * Channels of the last colour computed by getColorAtAngle, written as a side effect of each
     * call.
     */
    public int mRed;
    public int mGreen;
    public int mBlue;
    /**
     * Stops spread evenly over a full turn; the first and last are equal, so the end of the turn
     * matches its start.
     */
    private int[] mColors = new int[]{
            0xFFE24444,
            0xFFE244E2,
            0xFF4444E2,
            0xFF44E2E2,
            0xFF44E244,
            0xFFE2E244,
            0xFFE24444
    };
    private int currentColor;
    private ColorSelectedListener colorSelectedListener;
    /**
     * Last colour handed to colorSelectedListener, used to suppress repeat reports.
     */
    private int lastNotifiedColor;
    private ColorChangedListener colorChangedListener;

    public ColorPickerView(@NonNull Context context) {
        super(context);
    }

    public ColorPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onInitialized() {
        haloAlpha = 0x26;
        pointerHaloAlpha = 0xb3;
    }

    /**
     * Turns radians into a fraction of a turn, adding 1 to negatives so atan2 results fall in 0 to
     * 1, then blends the two stops around pos = fraction × (count − 1). With 7 stops and a
     * fraction of 0.25, pos is 1.5, so stops 1 and 2 are mixed half and half on every channel,
     * alpha included.
     */
    @Override
    protected final int getColorAtAngle(float newAngle) {
        if (mColors == null) {
            return 0;
        }
        float angleTemp = (float) (newAngle / (2 * Math.PI));
        if (angleTemp < 0) {
            angleTemp += 1;
        }
        int countTemp = mColors.length;
        // A fraction of exactly 0 returns the first stop and sets the channels to it without
        // updating currentColor.
        if ((angleTemp <= 0) && (countTemp > 0)) {
            mRed = Color.red(mColors[0]);
            mGreen = Color.green(mColors[0]);
            mBlue = Color.blue(mColors[0]);
            return mColors[0];
        }
        if ((angleTemp > 1) && (countTemp > 0)) {
            return mColors[countTemp - 1];
        }
        float pos = angleTemp * (countTemp - 1);
        int i = (int) pos;
        float p = pos - i;
        // At a fraction of 1, i is the last index and i + 1 is past the end, so c1 becomes 0; p is
        // 0, so the last stop comes back unchanged. With an empty array both stops are 0 and so is
        // the result.
        int c0 = 0;
        if (countTemp > i) {
            c0 = mColors[i];
        }
        int c1;
        i++;
        c1 = i >= 0 && i < mColors.length ? mColors[i] : 0;
        int a = Color.alpha(c0) + Math.round((Color.alpha(c1) - Color.alpha(c0)) * p);
        mRed = Color.red(c0) + Math.round((Color.red(c1) - Color.red(c0)) * p);
        mGreen = Color.green(c0) + Math.round((Color.green(c1) - Color.green(c0)) * p);
        mBlue = Color.blue(c0) + Math.round((Color.blue(c1) - Color.blue(c0)) * p);
        currentColor = Color.argb(a, mRed, mGreen, mBlue);
        return Color.argb(a, mRed, mGreen, mBlue);
    }

    /**
     * On lift, the selection listener hears only an unreported colour, while the change listener
     * always gets the current channels.
     */
    @Override
    protected final void onTouchReleased() {
        if (colorSelectedListener != null && currentColor != lastNotifiedColor) {
            colorSelectedListener.onColorSelected(currentColor, mRed, mGreen, mBlue);
            lastNotifiedColor = currentColor;
        }
        if (colorChangedListener != null) {
            colorChangedListener.onColorChanged(mRed, mGreen, mBlue);
        }
    }

    /**
     * atan2 from the touch offsets gives an angle in −π to π; the second getColorAtAngle call
     * refreshes currentColor and the channels before setNewColor reports them.
     */
    @Override
    protected final void onPointerMoved(MotionEvent event, float posX, float posY) {
        angle = (float) Math.atan2(posY - touchOffsetY, posX - touchOffsetX);
        pointerPaint.setColor(getColorAtAngle(angle));
        currentColor = getColorAtAngle(angle);
        setNewColor(currentColor);
        float[] hsv = new float[3];
        Color.colorToHSV(currentColor, hsv);
    }

    /**
     * Same handling as a move, so the first touch already selects and reports a colour.
     */
    @Override
    protected final void onWheelTouched(MotionEvent event, float posX, float posY) {
        angle = (float) Math.atan2(posY - touchOffsetY, posX - touchOffsetX);
        pointerPaint.setColor(getColorAtAngle(angle));
        currentColor = getColorAtAngle(angle);
        setNewColor(currentColor);
        float[] hsv = new float[3];
        Color.colorToHSV(currentColor, hsv);
    }

    /**
     * Stores the colour, reports it only if it differs from the last report, and redraws.
     */
    @Override
    protected void setNewColor(int color) {
        currentColor = color;
        if (colorSelectedListener != null && currentColor != lastNotifiedColor) {
            colorSelectedListener.onColorSelected(currentColor, mRed, mGreen, mBlue);
            lastNotifiedColor = currentColor;
        }
        invalidate();
    }

    @Override
    public int getColor() {
        return currentColor;
    }

    /**
     * Places the pointer at the negated hue in radians, so hue 90 gives −π/2, three quarters of a
     * turn; the colour stored and reported is the one passed in, not the blended one.
     */
    @Override
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        angle = (float) Math.toRadians(-hsv[0]); // Hue values in [0, 360)
        pointerPaint.setColor(getColorAtAngle(angle));
        setNewColor(color);
    }

    public void setOnColorSelectedListener(ColorSelectedListener listener) {
        colorSelectedListener = listener;
    }

    /**
     * Brings back the default stops after setColors(null) cleared them.
     */
    @Override
    protected int[] getColors() {
        if (mColors == null) {
            mColors = new int[]{
                    0xFFE24444,
                    0xFFE244E2,
                    0xFF4444E2,
                    0xFF44E2E2,
                    0xFF44E244,
                    0xFFE2E244,
                    0xFFE24444
            };
        }
        return mColors;
    }

    /**
     * Copies the array, so later changes by the caller leave the wheel alone; null makes
     * getColorAtAngle return 0 until getColors restores the defaults.
     */
    public void setColors(int[] colors) {
        if (colors != null) {
            mColors = new int[colors.length];
            System.arraycopy(colors, 0, mColors, 0, colors.length);
        } else {
            mColors = null;
        }
    }

    public void setColorChangedListener(ColorChangedListener listener) {
        colorChangedListener = listener;
    }

    /**
     * 颜色值改变监听器
     */
    public interface ColorChangedListener {
        /**
         * 更新数据触发
         *
         * @param red 红
         * @param green 绿
         * @param blue 蓝
         */
        void onColorChanged(int red, int green, int blue);
    }

    /**
     * 颜色选择监听器
     */
    public interface ColorSelectedListener {
        /**
         * 选中颜色触发
         *
         * @param color 颜色
         * @param red 红
         * @param green 绿
         * @param blue 蓝
         */
        void onColorSelected(int color, int red, int green, int blue);
    }
}
