/*
 * Ring-shaped colour temperature picker that draws only its thumb, placed on a circle around the
 * view centre, and turns the thumb's direction into both a colour and a temperature value. A touch
 * moves the thumb to the finger and clamps it to the ring band. It then takes an angle in screen
 * coordinates, where y grows downward, which picks a colour from mColors. A second angle, measured
 * from straight down, goes to setCCT, which maps it symmetrically to mProgress. setProgress runs
 * that mapping backwards and always places the thumb on the right half. The changed listener hears
 * about DOWN and MOVE and the selected listener about UP or CANCEL, each getting mMin + mProgress
 * plus the colour.
 */
package com.huawei.smarthome.ecologicaldevice.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.ControlButtonFactory;
import cafebabe.Logger;

import com.huawei.smarthome.experience.R;

/**
 * 色温调节控件
 *
 */
public class ColorTempRegulateView extends View {
    /**
     * 日志标志
     */
    private static final String TAG = ColorTempRegulateView.class.getSimpleName();

    /**
     * Upper bound of the temperature range; the span mMax - mMin (4500 by default) is mapped onto
     * half a turn of the ring.
     */
    private int mMax = 6500;

    private int mMin = 2000;

    /**
     * Five colour stops spread evenly over a full turn from angle 0, right of centre. Because y
     * points down, a quarter turn lands below the centre on the second stop and three quarters
     * lands above it on the fourth. The first and last stops are equal, so the colour is
     * continuous where the angle wraps.
     */
    private final int[] mColors = new int[] {
            BaseUtil2.getColor(R.color.color_shallow_orange), BaseUtil2.getColor(R.color.color_deep_orange),
            BaseUtil2.getColor(R.color.color_shallow_orange), BaseUtil2.getColor(R.color.color_near_white),
            BaseUtil2.getColor(R.color.color_shallow_orange)
    };

    // 控制空心绘制的半径和中空的半径
    private int thumbRadius, outerThumbRadius;

    // 绘制调色盘的圆半径，中空内圆
    private int innerRadius, outerRadius;

    // 调色控制按钮的坐标
    private float wheelCenter, thumbX, thumbY;

    // 调色盘控制线宽
    private int thickness;

    // 调色盘外边距
    private int wheelPadding = 0;

    // 画笔
    private Paint strokePaint, colorPaint, whitePaint;

    // 调色监听器
    private OnColorTempChangedListener changedListener;

    // 调色监听器
    private OnColorTempSelectedListener selectedListener;

    /**
     * trackRadius is the radius of the band's midline, where setProgress places the thumb;
     * lastColor and color hold the colour last given to setColor.
     */
    private int trackRadius, lastColor, color;

    /**
     * Thumb direction in radians as from atan2(thumbY, thumbX), so roughly -PI to PI with positive
     * values below the centre; it alone decides the thumb colour.
     */
    private float angle;

    /**
     * True from DOWN/MOVE until UP/CANCEL; onDraw enlarges the thumb by 4dp while it is set.
     */
    private boolean touching = false;

    /**
     * Temperature as an offset from mMin, from 0 to mMax - mMin; listeners receive mProgress +
     * mMin.
     */
    private int mProgress = 0;

    public ColorTempRegulateView(Context context) {
        super(context);
        initView(null, 0);
    }

    public ColorTempRegulateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public ColorTempRegulateView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * Reads ring geometry from the ColorRing attributes, falling back to dimension resources, then
     * creates the paints and places the thumb at the midpoint temperature before any measure pass.
     */
    private void initView(AttributeSet attrs, int defStyle) {
        // 初始化配置
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.ColorRing, defStyle, 0);

        final Resources mRes = getContext().getResources();

        // 外环半径
        outerRadius = typedArray.getDimensionPixelSize(R.styleable.ColorRing_colorWheelExternalRadius,
                mRes.getDimensionPixelSize(R.dimen.device_aar_colorWheelExternalRadius));
        // 线宽
        thickness = typedArray.getDimensionPixelSize(R.styleable.ColorRing_colorWheelThickness,
                mRes.getDimensionPixelSize(R.dimen.device_aar_color_wheel_thickness));

        // For example, outerRadius 150 px and thickness 20 px give innerRadius 130 and trackRadius
        // 140.
        innerRadius = outerRadius - thickness;

        trackRadius = innerRadius + (thickness / 2);

        wheelPadding =
                typedArray.getDimensionPixelSize(R.styleable.ColorRing_colorWheelpaddingLength, 0);

        // The centre sits padding beyond the outer radius, so 2 * wheelCenter is the preferred
        // size onMeasure starts from.
        wheelCenter = outerRadius + wheelPadding;

        thumbRadius = ControlButtonFactory.dip2Px(18);

        outerThumbRadius = ControlButtonFactory.dip2Px(20);

        // Recycled only after every attribute is read; typedArray must not be used past this
        // point.
        typedArray.recycle();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        // The software layer set at the start of initView and again in onDraw is what lets this
        // shadow render around the drawn circles.
        whitePaint.setShadowLayer(ControlButtonFactory.dip2Px(2), 0, ControlButtonFactory.dip2Px(1),
                BaseUtil2.getColor(R.color.device_aar_circle_shadow));
        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setStyle(Paint.Style.FILL);
        // mProgress is still 0 here, so the thumb always starts at (2000 + 6500) / 2 = 4250, using
        // the radius from attributes; onMeasure later rescales it.
        if (0 == mProgress) {
            setProgress((mMax + mMin) / 2);
        }
        // Both start as the colour at the initial angle; setNewColor compares against lastColor to
        // skip repeated notifications.
        lastColor = colorForAngle(angle);
        color = colorForAngle(angle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is the wheel diameter plus the padding on both sides.
        int availableWidth = (int) wheelCenter * 2;
        int availableHeight = (int) wheelCenter * 2;

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        // EXACTLY takes the parent's size, AT_MOST caps the preferred size by it and UNSPECIFIED
        // uses the preferred size; height follows the same rule.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(availableWidth, widthSpecSize);
        } else {
            width = availableWidth;
        }

        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(availableHeight, heightSpecSize);
        } else {
            height = availableHeight;
        }

        // The view is kept square on the smaller side and every radius is rebuilt from it, keeping
        // thickness and padding fixed.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        int oldTrackRadius = trackRadius;
        wheelCenter = min * 0.5f;
        outerRadius = (int) wheelCenter - wheelPadding;
        innerRadius = outerRadius - thickness;
        trackRadius = innerRadius + (thickness / 2);
        // Thumb coordinates are scaled by the radius ratio so the thumb keeps its direction: (140,
        // 0) becomes (210, 0) when the track radius grows from 140 to 210. The step is skipped
        // when the old radius was 0, avoiding a division by zero.
        if (oldTrackRadius != 0 && oldTrackRadius != trackRadius) {
            thumbX = thumbX * trackRadius / oldTrackRadius;
            thumbY = thumbY * trackRadius / oldTrackRadius;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The origin moves to the centre because thumbX and thumbY are stored relative to it.
        canvas.translate(wheelCenter, wheelCenter);
        strokePaint.setStyle(Paint.Style.FILL);
        colorPaint.setColor(colorForAngle(angle));

        // Only the thumb is painted: a white shadowed disc 2dp wider than the colour disc on top
        // of it, both grown by 4dp while touching.
        if (touching) {
            canvas.drawCircle(thumbX, thumbY, outerThumbRadius + ControlButtonFactory.dip2Px(4), whitePaint);
            canvas.drawCircle(thumbX, thumbY, thumbRadius + ControlButtonFactory.dip2Px(4), colorPaint);
        } else {
            canvas.drawCircle(thumbX, thumbY, outerThumbRadius, whitePaint);
            canvas.drawCircle(thumbX, thumbY, thumbRadius, colorPaint);
        }
    }

    /**
     * Maps the angle to a fraction of a full turn and blends the two neighbouring stops in mColors
     * linearly, channel by channel. Angle -PI/2 gives position -0.25, wrapped to 0.75, so p = 3.0,
     * i = 3 and the fourth stop comes back unblended. Angle PI/4 gives 0.125 and p = 0.5, halfway
     * between the first two stops.
     */
    private int colorForAngle(float angle) {
        float position = (float) (angle / (2 * Math.PI));
        // 指定位置小于0.获取正数位置,表示改点小于0度
        if (position < 0) {
            position += 1;
        }
        int color;
        // These guards keep i + 1 inside the array; position 1 would give i = 4.
        if (position <= 0) {
            color = mColors[0];
        } else if (position >= 1) {
            color = mColors[mColors.length - 1];
        } else {
            // Five stops make four segments of a quarter turn each; i is the segment and p the
            // fraction within it.
            float p = position * (mColors.length - 1);
            int i = (int) p;
            p -= i;
            // 获取两个相邻的颜色
            int c0 = mColors[i];
            int c1 = mColors[i + 1];
            // 计算中间渲染虚拟色
            int a = Color.alpha(c0);
            a += Math.round(p * (Color.alpha(c1) - a));
            int r = Color.red(c0);
            r += Math.round(p * (Color.red(c1) - r));
            int g = Color.green(c0);
            g += Math.round(p * (Color.green(c1) - g));
            int b = Color.blue(c0);
            b += Math.round(p * (Color.blue(c1) - b));
            color = Color.argb(a, r, g, b);
        }
        return color;
    }

    /**
     * Classifies a point against the ring band: 1 is inside the band, 2 inside the inner circle
     * and 3 beyond the outer circle. For 2 and 3 the thumb moves radially onto that edge,
     * truncated to whole pixels; with innerRadius 130 a thumb at (30, 40) becomes (78, 104).
     * Distance comes from the thumb fields, not from x and y, so the caller sets them to the same
     * point first. At the exact centre the distance is 0 and nothing is clamped.
     */
    private int caculateLocation(float x, float y) {
        double mDistance = Math.sqrt(thumbX * thumbX + thumbY * thumbY);
        float dis = x * x + y * y;
        int type = 1;
        if (dis < innerRadius * innerRadius) {
            type = 2;
        }
        if (dis > outerRadius * outerRadius) {
            type = 3;
        }

        if (mDistance != 0) {
            if (type == 2) {
                this.thumbX = (int) (innerRadius * this.thumbX / mDistance);
                this.thumbY = (int) (innerRadius * this.thumbY / mDistance);
            } else if (type == 3) {
                this.thumbX = (int) (outerRadius * this.thumbX / mDistance);
                this.thumbY = (int) (outerRadius * this.thumbY / mDistance);
            } else {
                Logger.printError(true, TAG, "caculateLocation pointLocation not enable");
            }
        }
        return type;
    }

    /**
     * Every event is consumed, including those ignored because the view is hidden or disabled, so
     * gestures never reach views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        if (getVisibility() != VISIBLE) {
            return true;
        }
        if (!isEnabled()) {
            return true;
        }
        // Stops a scrolling parent from taking over the gesture while the thumb is dragged.
        getParent().requestDisallowInterceptTouchEvent(true);

        float centerX = wheelCenter;
        float centerY = wheelCenter;

        // The thumb follows the finger, relative to the centre, on every action before being
        // clamped to the band.
        thumbX = event.getX() - centerX;
        thumbY = event.getY() - centerY;
        caculateLocation(thumbX, thumbY);
        switch (event.getAction()) {
            // UP and CANCEL do not recompute angle or mProgress, so the selected listener gets the
            // values from the last DOWN or MOVE, even though the thumb was placed at the release
            // point.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                final int up = colorForAngle(angle);

                if (selectedListener != null) {
                    // Notify the listener so the new color can be processed.
                    selectedListener.onColorTempSelected(mProgress + mMin, up);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // A touch straight above the centre yields -PI/2 here and so the fourth,
                // near-white stop.
                angle = (float) Math.atan2(thumbY, thumbX);
                colorPaint.setColor(colorForAngle(angle));

                // 根据角度换算成色温
                float deg = (float) Math.toDegrees(Math.atan2(thumbX, thumbY)) + 0;
                // deg comes from atan2(thumbX, thumbY), the degrees from straight down; wrapping
                // negatives gives 0..360, so below is 0, right 90, above 180 and left 270.
                if (deg < 0) {
                    deg += 360;
                }
                setCCT(deg);

                if (changedListener != null) {
                    // Notify the listener so the new color can be processed.
                    changedListener.onColorTempChanged(mProgress + mMin, colorForAngle(angle));
                }

                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Folds 0..360 degrees onto 0..180 so both halves of the ring give the same temperature, then
     * scales the result to 0..mMax - mMin. With the defaults, 90 or 270 degrees give 2250
     * (reported as 4250) and 180 gives 4500 (reported as 6500).
     */
    private void setCCT(float deg) {
        if (deg < 180) {
            mProgress = (int) (deg * (mMax - mMin) / 180);
        } else {
            mProgress = (int) ((360 - deg) * (mMax - mMin) / 180);
        }
    }

    /**
     * Colour for the current thumb angle, not the value last passed to setColor.
     */
    public int getCurrentColor() {
        return colorForAngle(angle);
    }

    /**
     * Inverse of setCCT for a temperature within mMin..mMax; values outside the range are ignored.
     * 4250 gives mProgress 2250 and angle 0, so the thumb lands at (trackRadius, 0). mMin gives
     * -PI/2, which puts the thumb straight below the centre.
     */
    public void setProgress(int progress) {
        if (progress >= mMin && progress <= mMax) {
            mProgress = progress - mMin;
            angle = (float) ((mProgress * Math.PI / (mMax - mMin)) - Math.PI / 2);
            thumbX = (float) (trackRadius * Math.cos(angle));
            // Mirroring x keeps the thumb on the right half, the side setCCT reads as 0..180
            // degrees.
            if (thumbX < 0) {
                thumbX *= -1;
            }
            // Negating y and the angle turns the maths angle into screen coordinates, matching the
            // angle onTouchEvent stores.
            thumbY = (float) (trackRadius * Math.sin(angle) * -1);
            angle *= -1;

            // Invalidate so the pointer is drawn in the correct location
            invalidate();
        }
    }

    /**
     * Records the colour and notifies the selected listener only when it differs from lastColor,
     * so repeated calls with one colour report once.
     */
    private void setNewColor(int color) {
        this.color = color;

        if (selectedListener != null && color != lastColor) {
            // Notify the listener so the new color can be processed.
            selectedListener.onColorTempSelected(color, colorForAngle(angle));
        }

        lastColor = color;

        invalidate();
    }

    /**
     * Only stores the bounds; the thumb and mProgress keep their current values until setProgress
     * is called.
     */
    public void setColorTemperatureRange(int min, int max) {
        this.mMin = min;
        this.mMax = max;
    }

    public int getColor() {
        return color;
    }

    /**
     * Takes the hue in degrees and uses its negative in radians as the thumb angle, so hue 90
     * gives -PI/2. Only the angle and colour change; the thumb coordinates stay where they were.
     */
    public void setColor(int color) {
        float[] hsvColor = new float[3];
        Color.colorToHSV(color, hsvColor);
        angle = -(float) Math.toRadians(hsvColor[0]);

        colorPaint.setColor(colorForAngle(angle));

        setNewColor(color);
    }

    public void setOnColorTemperatureSelectedListener(
            OnColorTempSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setOnColorTemperatureChangedListener(
            OnColorTempChangedListener listener) {
        this.changedListener = listener;
    }

    /**
     * 用于监听用户选择颜色的回调
     */
    public interface OnColorTempSelectedListener {
        /**
         * 当色彩选择器触摸停止时回调，并返回选择的颜色;
         *
         * @param tem 色温
         * @param color 颜色
         */
        void onColorTempSelected(int tem, int color);
    }

    /**
     * 用于监听用户选择颜色的回调
     */
    public interface OnColorTempChangedListener {
        /**
         * 当色彩选择器滑动时回调，并返回当前的颜色;
         *
         * @param tem 色温
         * @param color 颜色
         */
        void onColorTempChanged(int tem, int color);
    }
}
