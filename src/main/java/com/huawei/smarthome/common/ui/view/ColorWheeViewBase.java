/*
 * Abstract color wheel view that draws a gradient ring over a translucent halo ring, with a
 * draggable pointer at the current angle; subclasses supply the ring colors and the color at an
 * angle, and react to touches. Construction reads the dimensions, builds the paints and then calls
 * onInitialized, so getColors, getColorAtAngle and onInitialized run before a subclass's own field
 * initializers have run. onMeasure sets centerOffset, wheelRadius and wheelBounds, which
 * onTouchEvent and onDraw both rely on, so touches and drawing assume a measure pass has happened.
 * A drag begins on the pointer or on the ring, enlarges the pointer until release, and passes
 * center-relative coordinates to the subclass hooks.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

/**
 * 色彩转轮基础类
 *
 */
public abstract class ColorWheeViewBase extends View {
    private static final String TAG = ColorWheeViewBase.class.getSimpleName();

    // 定义圆环是否可触摸
    private boolean ringTouchEnabled = true;

    // 指针与颜色轮
    protected Paint pointerPaint;

    /**
     * Radius of the halo circle around the pointer; it is also the touch tolerance for the pointer
     * and the ring, and it grows by 1.2x while enlarged.
     */
    private int pointerHaloRadius;

    private int pointerRadius;

    /**
     * Halo radius saved by enlargePointer and put back on ACTION_UP or ACTION_CANCEL.
     */
    protected int savedPointerHaloRadius;

    private int savedPointerRadius;

    // 定义默认的光环透明值
    protected int haloAlpha = 0x33;

    // 指针的光环的透明度
    protected int pointerHaloAlpha = 0xCC;

    // 定义默认的色彩轮的半径值
    private int wheelRadius;

    // 定义色彩轮厚度的值
    private int wheelThickness;

    // 定义色彩轮的光环厚度的值
    private int haloThickness;

    // 定义当前角度的值
    protected float angle;

    // 定义颜色轮的颜色
    protected int pointerColor;

    // 定义颜色轮的边界
    private RectF wheelBounds = new RectF();

    // 当拖动时
    private boolean isDragging = false;

    // 是否放大了
    private boolean isEnlarged = false;

    // 触摸偏移量
    protected float touchOffsetX;

    /**
     * Together with touchOffsetX, the offset from the pointer center to the finger when a drag
     * starts on the pointer; this class only sets them, and they are protected so subclass
     * handlers can read them.
     */
    protected float touchOffsetY;

    // 后台转轮的绘画片
    private Paint wheelPaint;

    private Paint pointerHaloPaint;

    private Paint haloPaint;

    /**
     * Half the measured side; onDraw translates the canvas by it and onTouchEvent subtracts it, so
     * all wheel math uses the wheel center as the origin.
     */
    protected float centerOffset;

    // 保存当前色彩
    protected int currentColor;

    // 配置的色彩轮半径
    private int configRadius;

    // 设置padding
    private int parentPadding;

    /**
     * ColorWheeViewBase的构造函数
     *
     * @param context 对象
     */
    public ColorWheeViewBase(@NonNull Context context) {
        super(context);
        // No attributes and no default style, so every dimension comes from the resource defaults.
        initAttributes(null, 0);
    }

    /**
     * ColorWheeViewBase的构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public ColorWheeViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    /**
     * ColorWheeViewBase的构造函数
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 数据
     */
    public ColorWheeViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * 初始化属性值。由构造函数调用。
     *
     * @param attrs    属性
     * @param defStyle 数据
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        Resources resources = getContext().getResources();
        // Without resources nothing else is set up: no attributes, paints or onInitialized call.
        if (resources == null) {
            return;
        }

        TypedArray pickerTypedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.ColorPicker, defStyle, 0);
        if (pickerTypedArray == null) {
            // ColorPicker are not available
            return;
        }
        try {
            // Each dimension uses the XML attribute when present and falls back to the matching
            // dimen resource.
            wheelThickness = pickerTypedArray.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_thickness,
                resources.getDimensionPixelSize(R.dimen.color_wheel_thickness));
            wheelRadius = pickerTypedArray.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_radius,
                resources.getDimensionPixelSize(R.dimen.color_wheel_radius));
            // Keeps the configured radius, because onMeasure overwrites wheelRadius with a value
            // derived from the measured size.
            configRadius = wheelRadius;
            haloThickness = pickerTypedArray.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_halo_thickness,
                resources.getDimensionPixelSize(R.dimen.color_wheel_halo_thickness));
            pointerRadius = pickerTypedArray.getDimensionPixelSize(R.styleable.ColorPicker_color_pointer_radius,
                resources.getDimensionPixelSize(R.dimen.color_pointer_radius));
            pointerHaloRadius = pickerTypedArray
                .getDimensionPixelSize(R.styleable.ColorPicker_color_pointer_halo_radius,
                    resources.getDimensionPixelSize(R.dimen.color_pointer_halo_radius));
            parentPadding = pickerTypedArray.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_padding_parent,
                0);
        } catch (UnsupportedOperationException exception) {
            // Dimensions not yet read when the exception occurs stay at zero.
            Logger.printError(true, TAG, "init() | catch UnsupportedOperationException ");
        } finally {
            // Recycled in finally so the TypedArray is returned on both paths.
            pickerTypedArray.recycle();
        }

        // 初始化角度的影响值
        angle = (float) (-Math.PI / 2);

        // 初始化色彩渲染
        SweepGradient sweepGradient = new SweepGradient(0, 0, getColors(), null);

        // wheelPaint has to exist before initPaints, which sets its style and width.
        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wheelPaint.setShader(sweepGradient);
        initPaints();
        // Runs last, so the paints and the initial color are in place when the subclass hook runs.
        onInitialized();
    }

    private void initPaints() {
        // 初始化色彩轮绘画片
        wheelPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the wheelBounds oval, so the ring spans wheelRadius ±
        // wheelThickness/2.
        wheelPaint.setStrokeWidth(wheelThickness);

        // 初始化后台轮绘画片
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setStrokeWidth(haloThickness);
        haloPaint.setColor(Color.WHITE);
        // setAlpha comes after setColor because setColor also replaces the alpha with that of
        // WHITE.
        haloPaint.setAlpha(haloAlpha);

        // 初始化指针的光环绘画片
        pointerHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerHaloPaint.setColor(Color.WHITE);
        pointerHaloPaint.setAlpha(pointerHaloAlpha);

        // Pointer paint
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The pointer, pointerColor and currentColor all start as the color at the initial top
        // angle.
        pointerPaint.setColor(getColorAtAngle(angle));
        pointerColor = getColorAtAngle(angle);

        // 初始化当前色彩
        currentColor = getColorAtAngle(angle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired side is twice the configured radius plus room for the pointer halo, scaled 1.2x
        // unless already enlarged; e.g. configRadius 100 and halo 20 give (100 + 24) * 2 = 248.
        int myWidth = (configRadius + (!isEnlarged ? (int) (pointerHaloRadius * 1.2f) : pointerHaloRadius)) * 2;
        int myHeight = myWidth;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // 测量宽度

        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // 可以是宽度内的任何尺寸
            width = Math.min(myWidth, widthSize);
        } else {
            // 用最好的。
            width = myWidth;
        }

        // 测量高度
        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // 可以是高度内的任何尺寸
            height = Math.min(myHeight, heightSize);
        } else {
            // 用最好的。
            height = myHeight;
        }

        // Forces a square from the smaller of the two resolved sides.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
        centerOffset = size * 0.5f;

        size = size / 2;
        // Fits the ring inside the square, less the halo margin and parentPadding; with side 248,
        // halo 20 and padding 0 this is 124 - 24 = 100.
        wheelRadius = size - (!isEnlarged ? (int) (pointerHaloRadius * 1.2f) : pointerHaloRadius) - parentPadding;

        final int halfWheelSize = wheelRadius;
        // Bounds are centered on the origin to match the translated canvas.
        wheelBounds.set(-halfWheelSize, -halfWheelSize, halfWheelSize, halfWheelSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null || getParent() == null) {
            return true;
        }
        // 避免父试图抢走任何接触事件
        getParent().requestDisallowInterceptTouchEvent(true);

        // Translate touch position to center of wheel
        float x = event.getX() - centerOffset;
        float y = event.getY() - centerOffset;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final float[] pointerPosition = computePointerCoords(angle);
                // Pointer hit test is a square box of half-side pointerHaloRadius around the
                // pointer center.
                boolean isOnPointer = x >= pointerPosition[0] - pointerHaloRadius
                    && x <= pointerPosition[0] + pointerHaloRadius;
                isOnPointer &= y >= pointerPosition[1] - pointerHaloRadius
                    && y <= pointerPosition[1] + pointerHaloRadius;

                if (isOnPointer) {
                    // 缩放指针视图
                    enlargePointer();
                    // 计算偏移量
                    touchOffsetX = x - pointerPosition[0];
                    touchOffsetY = y - pointerPosition[1];
                    isDragging = true;
                    invalidate();
                    // A touch on the pointer starts the drag without running the ring test.
                    break;
                }

                double wheelDistance = x * x + y * y;
                // Accepts touches within a band around the ring; with wheelRadius 100 and halo 20,
                // distances from 80 to 120 count.
                boolean isOnWheel = Math.sqrt(wheelDistance) <= wheelRadius + pointerHaloRadius
                    && Math.sqrt(wheelDistance) >= wheelRadius - pointerHaloRadius;

                // When ring touch is disabled, only a touch on the pointer starts a drag.
                if (!isOnWheel || !ringTouchEnabled) {
                    // 没有触摸轮子，如果我们不处理这个活动去抓住它
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Returning false on ACTION_DOWN means this view receives no further events of
                    // this gesture.
                    return false;
                }
                isDragging = true;
                // 缩放指针视图
                enlargePointer();

                // The subclass turns the center-relative touch into a new angle or color.
                onWheelTouched(event, x, y);

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only matter after ACTION_DOWN started a drag.
                if (!isDragging) {
                    // 没有触摸轮子，如果我们不处理这个活动去抓住它
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                onPointerMoved(event, x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Undoes enlargePointer so the next measure and hit tests use the normal radii.
                if (isEnlarged) {
                    pointerHaloRadius = savedPointerHaloRadius;
                    pointerRadius = savedPointerRadius;
                    isEnlarged = false;
                }

                // 用户不再拖动
                isDragging = false;
                // Called after isDragging is cleared, so the hook sees the drag as finished.
                onTouchReleased();
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // 绘制图轮在中心
        canvas.translate(centerOffset, centerOffset);
        // The halo is drawn first so the gradient ring sits on top of it along the same oval.
        canvas.drawOval(wheelBounds, haloPaint);

        canvas.drawOval(wheelBounds, wheelPaint);

        final float[] pointerPosition = computePointerCoords(angle);

        // 先绘制指针的光环
        canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerHaloRadius, pointerHaloPaint);

        // 绘制色彩指针
        canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerRadius, pointerPaint);
    }

    /**
     * 根据angle计算指针的位置
     *
     * @param angleRad 角度 (in radians)
     * @return x&y 坐标
     */
    private float[] computePointerCoords(float angleRad) {
        // Polar to screen coordinates around the center; angle 0 gives (wheelRadius, 0) on the
        // right, and -π/2 gives the top.
        float x = (float) (wheelRadius * Math.cos(angleRad));
        float y = (float) (wheelRadius * Math.sin(angleRad));

        return new float[] { x, y };
    }

    /**
     * 变大指针视图，以获得更好的可见性。
     */
    private void enlargePointer() {
        // This guard stops repeated ACTION_DOWN events from compounding the 1.2x growth; past it
        // isEnlarged is false, so both radii are always scaled, e.g. a halo of 20 becomes 24 and
        // goes back to 20 on release.
        if (isEnlarged) {
            // 已经扩大了
            return;
        }

        // 存储当前的半径
        savedPointerHaloRadius = pointerHaloRadius;

        // 更新参数
        pointerHaloRadius = !isEnlarged ? (int) (pointerHaloRadius * 1.2f) : pointerHaloRadius;

        // 保存当前半径
        savedPointerRadius = pointerRadius;

        // 更新参数
        pointerRadius = !isEnlarged ? (int) (pointerRadius * 1.2f) : pointerRadius;
        isEnlarged = true;
    }

    /**
     * 获取当前识别的颜色
     *
     * @return 颜色值
     */
    public int getColor() {
        // Returns currentColor as stored; within this class it is only set during initialization.
        return currentColor;
    }

    /**
     * 设置颜色值
     *
     * @param color 颜色值
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Hue in degrees becomes a negative angle in radians; red (hue 0) maps to angle 0 on the
        // right, and hue 120 maps to -2π/3.
        angle = (float) Math.toRadians(-hsv[0]);

        pointerPaint.setColor(getColorAtAngle(angle));
        // Storing the new color is left to the subclass.
        setNewColor(color);
    }

    /**
     * Colors for the SweepGradient, which places them in order around the center starting at the
     * positive x axis; called during construction.
     */
    protected abstract int[] getColors();

    protected abstract void setNewColor(int color);

    /**
     * x and y are relative to the wheel center.
     */
    protected abstract void onWheelTouched(MotionEvent event, float x, float y);

    /**
     * Receives radians: -π/2 at start, or values from (-2π, 0] from setColor.
     */
    protected abstract int getColorAtAngle(float f);

    /**
     * Called for each move of an active drag, with center-relative x and y.
     */
    protected abstract void onPointerMoved(MotionEvent event, float x, float y);

    protected abstract void onTouchReleased();

    protected abstract void onInitialized();
}
