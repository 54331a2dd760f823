/*
 * A color picker view that draws a square bitmap scaled to side 2*circleRadius and a ring-bordered
 * thumb filled with the color under it. A touch within circleRadius - centerRadius of the center
 * moves the thumb to that point. A move beyond that distance is clamped to it by
 * calculateMaxRadius. updateColor then reads the bitmap pixel under the thumb. setCurrentColor
 * works the other way, placing the thumb from a color's hue and saturation. LOCK is held while
 * updateColor writes currentColor, while getColor reads it, and while the listener is set or
 * checked.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.ColorUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * 取色View
 *
 */
public class ColorPickView extends View {

    private Paint mPaint;

    private Paint centerPaint;

    private Paint borderPaint;

    private Bitmap colorBitmap;

    //中心颜色的半径
    private int centerRadius;

    //中心颜色
    private int centerColor;

    private int currentColor;

    /**
     * Distance from the latest touch to the center, truncated to int.
     */
    private int mLength;

    private Context mContext;

    private Point centerPoint;

    private int circleRadius;

    private volatile ColorPickListener colorListener;

    private static final Object LOCK = new Object();
    private Point thumbPoint;

    public ColorPickView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs);
    }

    public ColorPickView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.color_picker);
        try {
            // Without attributes, the defaults are a 100 px radius, a 10 px center radius and a
            // white center color.
            circleRadius = typedArray.getDimensionPixelOffset(R.styleable.color_picker_circle_radius, 100);
            centerRadius = typedArray.getDimensionPixelOffset(R.styleable.color_picker_center_radius, 10);
            centerColor = typedArray.getColor(R.styleable.color_picker_center_color, Color.WHITE);
        } finally {
            typedArray.recycle();
        }
        colorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_color_picker_bg);
        // Scaled to the view's diameter so that bitmap pixels match view coordinates one to one,
        // which updateColor depends on when it reads the pixel at thumbPoint.
        colorBitmap = Bitmap.createScaledBitmap(colorBitmap, circleRadius * 2, circleRadius * 2, false);
        centerPoint = new Point(circleRadius, circleRadius);
        // A copy, so moving the thumb never shifts centerPoint.
        thumbPoint = new Point(centerPoint);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);
        borderPaint.setColor(centerColor);
        borderPaint.setAntiAlias(true);

        // Runs while the thumb is at the center, so the first color is the center pixel, and
        // centerPaint starts with it.
        updateColor();

        centerPaint = new Paint();
        centerPaint.setColor(currentColor);
        centerPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);

        canvas.drawBitmap(colorBitmap, 0, 0, mPaint);

        canvas.drawCircle(thumbPoint.x, thumbPoint.y, centerRadius, borderPaint);

        centerPaint.setColor(currentColor);

        // The fill is 3 px smaller than the ring radius, so it sits inside the 6 px border stroke
        // drawn just before.
        canvas.drawCircle(thumbPoint.x, thumbPoint.y, centerRadius - 3, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        boolean isIntoBig = false;
        switch (event.getAction()) {
            // 手指按下,仅在位置合适时变化坐标
            case MotionEvent.ACTION_DOWN:
                // For example, circleRadius 100 and centerRadius 10 give a limit of 90. A press at
                // (160, 180) is dx 60 and dy 80, so 100 > 90 and the press is ignored.
                mLength = (int) Math.sqrt(Math.pow(event.getX() - centerPoint.x, 2)
                    + Math.pow(event.getY() - centerPoint.y, 2));
                if (mLength > circleRadius - centerRadius) {
                    // Returning here also skips invalidate, so a press outside the limit leaves
                    // the thumb and the color unchanged.
                    return true;
                }
                thumbPoint.set((int) event.getX(), (int) event.getY());
                updateColor();
                synchronized (LOCK) {
                    if (colorListener != null) {
                        isIntoBig = true;
                    }
                }
                break;
            // 手指移动时
            case MotionEvent.ACTION_MOVE:
                mLength = (int) Math.sqrt(Math.pow(event.getX() - centerPoint.x, 2)
                    + Math.pow(event.getY() - centerPoint.y, 2));
                if (mLength <= circleRadius - centerRadius) {
                    thumbPoint.set((int) event.getX(), (int) event.getY());
                } else {
                    // Outside the limit, the thumb is placed on the same ray at exactly
                    // circleRadius - centerRadius from the center.
                    thumbPoint = calculateMaxRadius(centerPoint, new Point((int) event.getX(), (int) event.getY()),
                        circleRadius - centerRadius);
                }

                updateColor();
                synchronized (LOCK) {
                    if (colorListener != null) {
                        isIntoBig = true;
                    }
                }
                break;
            // 其他状态
            default:
                break;
        }
        // Runs for every action that reaches it, including ones that changed nothing.
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always reports the bitmap's size and ignores the parent's constraints.
        setMeasuredDimension(circleRadius * 2, circleRadius * 2);
    }

    private void updateColor() {
        synchronized (LOCK) {
            // getPixel throws when thumbPoint lies outside the 2*circleRadius bitmap, so every
            // thumb update must keep the point inside it.
            currentColor = colorBitmap.getPixel(thumbPoint.x, thumbPoint.y);
        }
    }

    public void setOnColorChangedListener(ColorPickListener listener) {
        synchronized (LOCK) {
            this.colorListener = listener;
        }
    }

    /**
     * 获取当前颜色
     *
     * @return colorInt
     */
    public int getColor() {
        synchronized (LOCK) {
            return currentColor;
        }
    }

    /**
     * 设置当前颜色
     * 仅在颜色不是白色时更新位置
     *
     * @param currentColor 当前颜色
     */
    public void setCurrentColor(int currentColor) {
        // The value is stored as given and not re-read from the bitmap, so getColor returns
        // exactly this value until the next touch.
        this.currentColor = currentColor;
        if (currentColor == Color.WHITE) {
            return;
        }
        setLocationByColor(currentColor);
        postInvalidate();
    }

    // 根据颜色更新位置，圆心为原点
    private void setLocationByColor(int currentColor) {
        double[] colorValue = ColorUtils.rgbToHsv(currentColor);
        double ninetyAngle = 180.0D;
        double radius = colorValue[1] * circleRadius;
        // colorValue[0] is used as a hue in degrees and colorValue[1] as a saturation fraction.
        // For example, hue 90 gives an angle of 270/180·π, and saturation 1 with circleRadius 100
        // gives x ≈ 0 and y = -100.
        double angle = (360.0D - colorValue[0]) / ninetyAngle * Math.PI;
        double x = radius * Math.cos(angle);
        double y = radius * Math.sin(angle);

        if (x == 0 && y == 0) {
            return;
        }

        double newPos = x * x + y * y;
        // Despite the name, isOut is true when the point lies inside the usable radius. Continuing
        // the example, 10000 is not below 90² = 8100, so the thumb is clamped to (100, 10).
        boolean isOut = newPos < ((circleRadius - centerRadius) * (circleRadius - centerRadius));

        double r = Math.sqrt(newPos);
        if (Math.abs(r - 0) < 1e-6) {
            return;
        } else if (!isOut) {
            thumbPoint.set((int) ((circleRadius - centerRadius) * x / r) + circleRadius,
                circleRadius + (int) ((circleRadius - centerRadius) * y / r));
        } else {
            thumbPoint.set((int) (circleRadius + x), (int) (circleRadius + y));
        }
        return;
    }

    /**
     * Returns the point at maxRadius from the center toward mPoint. acos gives an angle from 0 to
     * π, which is negated when mPoint is above the center because view Y grows downward. When both
     * points are equal, the angle stays 0, which points straight right.
     */
    private Point calculateMaxRadius(Point centerPoint, Point mPoint, int maxRadius) {
        if (centerPoint == null) {
            return null;
        }
        float a = 0;
        if (centerPoint != null && (centerPoint.x != mPoint.x || centerPoint.y != mPoint.y)) {
            int denominator = -1;
            int numerator = 1;
            float xOffset = mPoint.x - centerPoint.x;
            float yOffset = mPoint.y - centerPoint.y;
            float length = (float) Math.sqrt(xOffset * xOffset + yOffset * yOffset);
            double epsilon = 1e-6F;
            a = Math.abs(length) < epsilon ? 0 : (float) Math.acos(xOffset / length) * (mPoint.y < centerPoint.y ? denominator : numerator);
        }
        return new Point(centerPoint.x + (int) (maxRadius * Math.cos(a)), centerPoint.x + (int) (maxRadius * Math.sin(a)));
    }

    public interface ColorPickListener {
    }
}
