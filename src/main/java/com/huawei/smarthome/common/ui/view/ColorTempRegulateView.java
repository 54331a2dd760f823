/*
 * Drives a colour-temperature ring. The pointer angle picks a ring colour by blending five stops,
 * and the touch position sets a temperature between mMin and mMax. Touch and move callbacks from
 * ColorWheeViewBase update the angle and pointer paint, turn the touch into a clockwise degree
 * from the top, map that to mProgress and report the temperature; release reports it again with
 * the angle. setProgress works the other way, turning a temperature into an angle, and the
 * temperature is always mProgress plus mMin.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 色温调节色环
 */
public class ColorTempRegulateView extends ColorWheeViewBase {
    private static final int[] COLORS = {
            0xFFFFC47D, 0xF9FFFFFF, 0xFFFFC47D,
            0xFFFF8C00, 0xFFFFC47D
    };

    /**
     * The colour last passed to the listener, so an unchanged colour is not reported twice.
     */
    private int lastNotifiedColor;
    private ColorTempSelectedListener colorSelectedListener;
    /**
     * Default range bounds; setColorTemprature replaces them without recomputing mProgress or the
     * pointer angle.
     */
    private int mMin = 2000;
    private int mMax = 6500;
    /**
     * Offset above mMin, not an absolute temperature.
     */
    private int mProgress = 0;
    private ColorTemperatureSelectedListener colorTemperatureListener;
    // 手指滑过的上一个角度
    private float lastAngle = 0;

    public ColorTempRegulateView(@NonNull Context context) {
        super(context);
    }

    public ColorTempRegulateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTempRegulateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置取值范围
     *
     * @param min 最小
     * @param max 最大
     */
    public void setColorTemprature(int min, int max) {
        mMin = min;
        mMax = max;
    }

    @Override
    protected final void onInitialized() {
        haloAlpha = 0x33;
        pointerHaloAlpha = 0xcc;
    }

    /**
     * Same blending as the picker wheel, but over five stops and without storing channels. Past
     * the early returns the fraction is below 1, so i is at most 3 and COLORS[i + 1] stays in
     * bounds; a fraction of 0.6 gives pos 2.4, blending stops 2 and 3 at 0.4.
     */
    @Override
    protected final int getColorAtAngle(float newAngle) {
        float angleTemp = (float) (newAngle / (2 * Math.PI));
        if (angleTemp < 0) {
            angleTemp += 1;
        }
        int countTemp = COLORS.length;
        if (angleTemp <= 0) {
            return COLORS[0];
        }
        if (angleTemp >= 1) {
            return COLORS[countTemp - 1];
        }
        float pos = angleTemp * (countTemp - 1);
        int i = (int) pos;
        float p = pos - i;
        int c0 = 0;
        if (i >= 0 && i < countTemp) {
            c0 = COLORS[i];
        }
        int c1 = COLORS[i + 1];
        int a = Color.alpha(c0) + Math.round((Color.alpha(c1) - Color.alpha(c0)) * p);
        int mRed = Color.red(c0) + Math.round((Color.red(c1) - Color.red(c0)) * p);
        int mGreen = Color.green(c0) + Math.round((Color.green(c1) - Color.green(c0)) * p);
        int mBlue = Color.blue(c0) + Math.round((Color.blue(c1) - Color.blue(c0)) * p);
        return Color.argb(a, mRed, mGreen, mBlue);
    }

    /**
     * Sends the temperature and the current angle to colorSelectedListener and the temperature
     * alone to colorTemperatureListener; the getColorAtAngle result is discarded.
     */
    @Override
    protected final void onTouchReleased() {
        if (colorSelectedListener != null) {
            colorSelectedListener.onColorSelected(getCurrentColorTemprature(), angle);
        }
        if (colorTemperatureListener != null) {
            int colorTemperature = getCurrentColorTemprature();
            getColorAtAngle(angle);
            colorTemperatureListener.onColorTemperatureSelected(colorTemperature);
        }
    }

    /**
     * The angle field, in radians from the touch offsets, drives the pointer colour. A local angle
     * shadows it: degrees clockwise from the top around centerOffset, brought into 0 to 360 by
     * adding 360 before the remainder. Only that local value sets mProgress.
     */
    @Override
    protected final void onPointerMoved(MotionEvent event, float posX, float posY) {
        if (event == null) {
            return;
        }
        angle = (float) Math.atan2(posY - touchOffsetY, posX - touchOffsetX);
        pointerPaint.setColor(getColorAtAngle(angle));
        // 换算成正上方为0、顺时针增大的角度（0-360）
        float angle = (float) (Math.toDegrees(Math.atan2(event.getX() - centerOffset,
                centerOffset - event.getY())) + 360) % 360;
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        lastAngle = this.angle;
        updateProgressByAngle(angle);
        if (colorTemperatureListener != null) {
            int colorTemperature = getCurrentColorTemprature();
            getColorAtAngle(this.angle);
            colorTemperatureListener.onColorTemperatureSelected(colorTemperature);
        }
    }

    /**
     * Same conversion as a move, with angleTemp as the local degree so the field is not shadowed.
     */
    @Override
    protected final void onWheelTouched(MotionEvent event, float posX, float posY) {
        if (event == null) {
            return;
        }
        angle = (float) Math.atan2(posY - touchOffsetY, posX - touchOffsetX);
        pointerPaint.setColor(getColorAtAngle(angle));
        // 换算成正上方为0、顺时针增大的角度（0-360）
        float angleTemp = (float) (Math.toDegrees(Math.atan2(event.getX() - centerOffset,
                centerOffset - event.getY())) + 360) % 360;
        if (angleTemp < 0) {
            angleTemp += 2 * Math.PI;
        }
        lastAngle = angle;
        updateProgressByAngle(angleTemp);
        if (colorTemperatureListener != null) {
            int colorTemperature = getCurrentColorTemprature();
            getColorAtAngle(lastAngle);
            colorTemperatureListener.onColorTemperatureSelected(colorTemperature);
        }
    }

    /**
     * Maps the clockwise degree symmetrically: 0 to 180 rises linearly to the full range, and 180
     * to 360 falls back. With 2000 to 6500, both 90 and 270 give offset 2250, a temperature of
     * 4250, and 180 gives 6500.
     */
    private void updateProgressByAngle(float angle) {
        if (angle < 180) {
            mProgress = (int) (angle * (mMax - mMin) / 180.0);
        } else {
            mProgress = (int) ((360.0 - angle) * (mMax - mMin) / 180.0);
        }
    }

    /**
     * 设置progress
     *
     * @param progress 色温值
     */
    public void setProgress(int progress) {
        // Takes an absolute temperature, stores its offset and returns early when unchanged; an
        // empty range keeps the new offset but leaves the angle alone. Offset 0 maps to −π/2 and
        // the full range to π/2, so 4250 in the default range gives offset 2250 and angle 0.
        if (progress - mMin == mProgress) {
            return;
        }
        mProgress = progress - mMin;
        if ((mMax - mMin) == 0) {
            return;
        }
        angle = (float) ((1.0 * (mProgress) * Math.PI) / (mMax - mMin) - (Math.PI / 2));
        pointerPaint.setColor(getColorAtAngle(angle));
        invalidate();
    }

    /**
     * 设置角度
     *
     * @param angle deg
     */
    public void setAngle(float angle) {
        // Changes only the drawn angle; mProgress and the reported temperature keep their values.
        this.angle = angle;
        invalidate();
    }

    /**
     * Unlike the picker, lastNotifiedColor is updated even with no listener, and the listener gets
     * the colour together with the current angle.
     */
    @Override
    protected void setNewColor(int color) {
        currentColor = color;
        if (colorSelectedListener != null && currentColor != lastNotifiedColor) {
            colorSelectedListener.onColorSelected(currentColor, angle);
        }
        lastNotifiedColor = currentColor;
        invalidate();
    }

    @Override
    public int getColor() {
        return currentColor;
    }

    /**
     * Same hue-to-angle placement as the picker wheel; mProgress is untouched, so the reported
     * temperature does not change.
     */
    @Override
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        angle = (float) Math.toRadians(-hsv[0]); // Hue values in [0, 360)
        pointerPaint.setColor(getColorAtAngle(angle));
        setNewColor(color);
    }

    /**
     * 通过角度获取颜色
     *
     * @return 颜色
     */
    public int getColorByAngle() {
        // Recomputes from the current angle rather than returning currentColor.
        return getColorAtAngle(angle);
    }

    /**
     * 获取色温区间的色温表示
     *
     * @return 色温值
     */
    public int getCurrentColorTemprature() {
        // Not clamped: a setProgress value outside the range comes back here unchanged.
        return mProgress + mMin;
    }

    public void setOnColorSelectedListener(ColorTempSelectedListener listener) {
        colorSelectedListener = listener;
    }

    public void setOnColorTemperatureSelectedListener(ColorTemperatureSelectedListener listener) {
        colorTemperatureListener = listener;
    }

    @Override
    protected int[] getColors() {
        return COLORS;
    }

    /**
     * Its argument is the temperature, mProgress plus mMin.
     */
    public interface ColorTemperatureSelectedListener {
        void onColorTemperatureSelected(int color);
    }

    public interface ColorTempSelectedListener {
        /**
         * 颜色选择
         *
         * @param color 颜色色温
         * @param fl 角度fl
         */
        void onColorSelected(int color, float fl);
    }
}
