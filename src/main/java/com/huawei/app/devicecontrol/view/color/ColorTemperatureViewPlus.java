/*
 * Draws a ring-shaped colour-temperature picker with a draggable thumb that selects a value from
 * 2000 to 6500. onLayout sizes the ring and thumb, sets the centre and sweep shader, and places
 * the thumb. onDraw caches the ring in a bitmap and paints the thumb over it. Touches move the
 * thumb, map its angle to a temperature through calculateTemperature and report each value to the
 * show listener; the changed listener is called once, on release. Layout must run before the first
 * draw, because it creates thumbPosition and sets the centre.
 */
package com.huawei.app.devicecontrol.view.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 色温选择控件
 */
public class ColorTemperatureViewPlus extends View {
    private static final String TAG = ColorTemperatureViewPlus.class.getSimpleName();

    /**
     * 滑块当前色温
     */
    private int temperature = 6500;

    /**
     * 是否需要初始化滑块位置
     */
    private boolean needsInitialPosition = true;

    /**
     * 上下镜像对称，默认false
     */
    private boolean mirrored = false;

    /**
     * 颜色渲染组
     */
    private int[] mColors;

    /**
     * Outer ring radius, 0.4 of the shorter side. The inner white disc covers half of it, so the
     * usable band runs from 0.5 to 1.0 of mRadius.
     */
    private float mRadius;

    private PointF center;

    private Paint thumbPaint;

    private float thumbRadius;

    private PointF thumbPosition;

    private Paint ringPaint;

    private Paint innerPaint;

    private Paint bitmapPaint;

    private TemperatureChangedListener temperatureChangedListener;

    private TemperatureShowListener temperatureShowListener;
    /**
     * Cached ring drawing. It is dropped on a layout change and on detach, so onDraw rebuilds it
     * at the current size.
     */
    private Bitmap colorWheelBitmap;

    /**
     * Time of the last ACTION_UP, used to ignore touches for 500 ms after a release.
     */
    private long lastTouchTime;

    public ColorTemperatureViewPlus(Context context) {
        this(context, null);
    }

    public ColorTemperatureViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集
     * @param defStyleAttr Defines a default style to apply to this view
     */
    public ColorTemperatureViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        center = new PointF();
        mColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.temperature_color_low), // 起始颜色
            ContextCompat.getColor(getContext(), R.color.temperature_color_high), // 中间颜色
            ContextCompat.getColor(getContext(), R.color.temperature_color_low) // 结束颜色
        };
        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeWidth(2);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 初始化画笔
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(2);
        ringPaint.setStyle(Paint.Style.FILL);

        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(2);
        innerPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 600×800 view gives mRadius 240 and thumbRadius 50.
        mRadius = Math.min(getWidth(), getHeight()) * 0.4f;
        thumbRadius = Math.min(getWidth(), getHeight()) / 12f;

        // The first layout places the thumb from the stored temperature and announces it. This
        // also covers a setTemperature call made before layout, when the width and mRadius were
        // still zero.
        if (needsInitialPosition) {
            thumbPosition = getPositionForTemperature(temperature);
            needsInitialPosition = false;
            if (temperatureShowListener != null) {
                temperatureShowListener.onTemperatureShow(temperature);
            }
        } else if (changed) {
            thumbPosition = getPositionForTemperature(temperature);
        }
        if (changed && colorWheelBitmap != null) {
            colorWheelBitmap.recycle();
            colorWheelBitmap = null;
        }
        // getPositionForTemperature above reads getWidth and getHeight directly, so it does not
        // depend on the centre updated here.
        center.x = getWidth() / 2f;
        center.y = getHeight() / 2f;

        // Null positions spread the three colours evenly around the circle, starting from the
        // positive x axis.
        SweepGradient gradient = new SweepGradient(center.x, center.y, mColors, null);
        ringPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // 生成色盘
        if (colorWheelBitmap == null) {
            // Built only when missing, so the gradient ring and inner disc are rendered once per
            // size. The white disc at half radius turns the filled circle into a ring.
            colorWheelBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(colorWheelBitmap);
            bitmapCanvas.drawCircle(center.x, center.y, mRadius, ringPaint);
            bitmapCanvas.drawCircle(center.x, center.y, mRadius * 0.5f, innerPaint);
        }
        canvas.drawBitmap(colorWheelBitmap, 0, 0, bitmapPaint);

        // 绘制滑块
        thumbPaint.setColor(Color.WHITE);
        // A white disc is drawn first, then a 0.9-size disc in the temperature colour, leaving a
        // white rim around the thumb.
        canvas.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius, thumbPaint);
        thumbPaint.setColor(getColorForTemperature(temperature));
        canvas.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius * 0.9f, thumbPaint);
    }

    private int calculateTemperature(PointF point) {
        // atan2 with x and y swapped, converted to degrees and shifted by 90, gives 0 right of the
        // centre, 90 above, 180 to the left and 270 below. For example, a point straight above
        // yields 90 and so 4250.
        float angle = ObjectConverter.doubleToFloat(
            ObjectConverter.doubleToFloat(Math.atan2(point.x - center.x, point.y - center.y))
                * 57.29577951308232 - 90.0);
        if (angle < 0) {
            angle += 360;
        }
        // Angles past 180 come from the lower half. They are folded back (270 becomes 90), and
        // mirrored is recorded so the same temperature maps back below the centre.
        if (angle > 180) {
            mirrored = true;
            angle = 360 - angle;
        } else {
            mirrored = false;
        }
        if (angle > 180) {
            angle = 360 - angle;
        }
        // 计算角度与色温范围的比例，温度范围 2000-6500
        return ObjectConverter.floatToInt(angle / 180f * 4500f + 2000f);
    }

    private PointF getPositionForTemperature(int temp) {
        // 计算角度，映射到0至π范围
        float angle = ObjectConverter.doubleToFloat((temp - 2000) / ObjectConverter.intToFloat(4500) * Math.PI);
        // 滑块相对圆心的偏移
        double distance = mRadius * 0.75f;
        // Inverse of calculateTemperature: 2000 gives angle 0 (right), 4250 gives π/2 (above) and
        // 6500 gives π (left). The thumb sits at 0.75·mRadius, the middle of the ring band, and y
        // is negated because screen y grows downward.
        float x0 = ObjectConverter.doubleToFloat(Math.cos(angle) * distance);
        float y0 = -ObjectConverter.doubleToFloat(distance * Math.sin(angle));
        if (mirrored) {
            y0 = -y0;
        }
        return new PointF(getWidth() / 2f + x0, getHeight() / 2f + y0);
    }

    private int getColorForTemperature(int temp) {
        float[] hsvColor = new float[3];
        // Hue and value come from the low colour. Saturation falls linearly from 1 at 2000 to 0 at
        // 6500; for example, 4250 gives 0.5.
        Color.colorToHSV(mColors[0], hsvColor);
        hsvColor[1] = ObjectConverter.intToFloat(6500 - temp) / ObjectConverter.intToFloat(4500);
        return Color.HSVToColor(hsvColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        // Within 500 ms after a release, every event is consumed and ignored, so a drag starting
        // in that window does not move the thumb.
        if (now - lastTouchTime < 500) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 将触摸点限制在色环的内外半径之间
                float dx = x - center.x;
                float dy = y - center.y;
                float distance = ObjectConverter.doubleToFloat(Math.sqrt(dy * dy + dx * dx));
                // A point outside the ring is pulled along its ray to the outer edge. For example,
                // with centre (300,400), mRadius 240 and a touch at (300,0), the thumb lands at
                // (300,160). The zero check keeps the division defined.
                if (distance > mRadius && distance != 0) {
                    dx = x - center.x;
                    dy = y - center.y;
                    x = center.x + mRadius * dx / distance;
                    y = center.y + mRadius * dy / distance;
                }
                // A point inside the inner disc is pushed out along the same ray to 0.5·mRadius.
                // Both checks use the original distance, so they cannot both hold. A touch exactly
                // at the centre stays there and reads as 4250.
                if (distance < mRadius * 0.5f && distance != 0) {
                    dx = x - center.x;
                    dy = y - center.y;
                    x = mRadius * 0.5f * dx / distance + center.x;
                    y = mRadius * 0.5f * dy / distance + center.y;
                }

                thumbPosition.x = x;
                thumbPosition.y = y;
                // 根据新的拇指位置计算并更新色温
                temperature = calculateTemperature(thumbPosition);
                thumbPaint.setColor(getColorForTemperature(temperature));
                if (temperatureShowListener != null) {
                    temperatureShowListener.onTemperatureShow(temperature);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                lastTouchTime = now;
                // 触摸结束时回调最终色温
                int finalTemperature = calculateTemperature(thumbPosition);
                if (temperatureChangedListener != null) {
                    temperatureChangedListener.onTemperatureChanged(finalTemperature);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置滑动监听
     *
     * @param listener 监听
     */
    public void setOnTemperatureChangedListener(TemperatureChangedListener listener) {
        temperatureChangedListener = listener;
    }

    /**
     * 外部实时监听色温值
     *
     * @param listener 监听
     */
    public void setTemperatureShowListener(TemperatureShowListener listener) {
        this.temperatureShowListener = listener;
    }

    /**
     * 提供方法设置当前的色温
     *
     * @param temp 色温
     */
    public void setTemperature(int temp) {
        // Out-of-range and unchanged values are ignored. An accepted value moves the thumb to
        // 0.75·mRadius on the side given by mirrored and notifies only the show listener.
        if (temp < 2000 || temp > 6500) {
            return;
        }
        if (temp == temperature) {
            return;
        }
        thumbPosition = getPositionForTemperature(temp);
        temperature = temp;
        if (temperatureShowListener != null) {
            temperatureShowListener.onTemperatureShow(temp);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (colorWheelBitmap != null) {
            colorWheelBitmap.recycle();
            colorWheelBitmap = null;
        }
    }

    public interface TemperatureChangedListener {
        /**
         * 色温变化时回调
         *
         * @param temperature 色温值
         */
        void onTemperatureChanged(int temperature);
    }

    public interface TemperatureShowListener {
        /**
         * 色温变化时实时回调
         *
         * @param temperature 色温值
         */
        void onTemperatureShow(int temperature);
    }
}
