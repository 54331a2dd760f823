/*
 * Lets the user pick a color by dragging a dot over a ring between innerRadius and outerRadius
 * around the view's center. onDraw paints only that dot: a white shadowed disc behind a disc of
 * displayColor. Each touch is moved into the ring for the dot, while a separate point, clamped
 * only to outerRadius, goes to ColorUtil to derive pickedRgb, hsbValues, currentColor and
 * displayColor. Down and move events report currentColor through onColorChanged, and up and cancel
 * report pickedRgb and hsbValues through onColorPicked. The two setters go the other way, placing
 * the dot from a color's hue as the angle and its saturation as the distance across the ring.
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
import androidx.core.content.ContextCompat;

import cafebabe.ColorUtil;
import cafebabe.ControlButtonFactory;

import com.huawei.smarthome.experience.R;

/**
 * 色环选择器
 *
 */
public class RingColorPickerView extends View {
    private static final String TAG = RingColorPickerView.class.getSimpleName();
    /**
     * Color reported by onColorChanged: set from the touch point, or by the setters, where the
     * input can be replaced by a resource color.
     */
    private int currentColor;
    /**
     * Color at the touch point whose red, green and blue parts onColorPicked receives.
     */
    private int pickedRgb;
    /**
     * Fill color of the dot in onDraw.
     */
    private int displayColor;
    /**
     * Derived from pickedRgb and passed to onColorPicked as is; it stays null until the first
     * touch.
     */
    private double[] hsbValues;
    /**
     * Dot center relative to the view center, matching the translate in onDraw; y grows downward.
     */
    private float indicatorX;
    private float indicatorY;
    private int indicatorRadius;
    private int indicatorInnerRadius;
    /**
     * Half the measured side, so the view center is (radius, radius) in view coordinates.
     */
    private int radius;
    /**
     * Configured half size from init; unlike radius, onMeasure never overwrites it.
     */
    private int wantedRadius;
    private int outerRadius;
    private int innerRadius;
    private int ringThickness;
    /**
     * Gap between outerRadius and the view edge, kept when onMeasure rebuilds the radii.
     */
    private int paddingLength = 0;
    private Paint strokePaint;
    //跟手指头小圆点的边框
    private Paint shadowPaint;
    //跟手指头小圆点的填充
    private Paint fillPaint;
    /**
     * While true, onDraw draws both discs larger by dip2Px(4.0f).
     */
    private boolean isDragging = false;
    private ColorChangeListener colorChangedListener;

    /**
     * onColorChanged fires on every down and move and from both setters; onColorPicked fires only
     * when a touch ends or is cancelled.
     */
    public interface ColorChangeListener {
        /**
         * 色环拖动时颜色变化
         *
         * @param color 当前颜色
         */
        void onColorChanged(int color);

        /**
         * 颜色选中
         *
         * @param rgb rgb 值
         * @param hsb hsb 值
         */
        void onColorPicked(int[] rgb, double[] hsb);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // On hardware-accelerated views, shadow layers on shapes such as the dot's circles are
        // only rendered with software drawing, hence the software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ColorRing, defStyle, 0);
        Resources res = getContext().getResources();
        outerRadius = array.getDimensionPixelSize(R.styleable.ColorRing_colorWheelExternalRadius,
                res.getDimensionPixelSize(R.dimen.device_aar_colorWheelExternalRadius));
        ringThickness = array.getDimensionPixelSize(R.styleable.ColorRing_colorWheelThickness,
                res.getDimensionPixelSize(R.dimen.color_wheel_thickness));
        // For example, an outer radius of 140 and a thickness of 30 give an inner radius of 110.
        innerRadius = outerRadius - ringThickness;
        paddingLength = array.getDimensionPixelSize(R.styleable.ColorRing_colorWheelpaddingLength, 0);
        // The half size adds the padding outside the ring, e.g. 140 + 10 = 150.
        radius = outerRadius + paddingLength;
        wantedRadius = radius;
        indicatorInnerRadius = ControlButtonFactory.dip2Px(18.0f);
        indicatorRadius = ControlButtonFactory.dip2Px(20.0f);
        // All attributes are read before the array is recycled; it must not be read afterwards.
        array.recycle();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The white disc casts a shadow offset downward by dip2Px(1.0f), in the resource shadow
        // color.
        shadowPaint.setShadowLayer(ControlButtonFactory.dip2Px(2.0f),
                0.0f, ControlButtonFactory.dip2Px(1.0f),
                ContextCompat.getColor(getContext(), R.color.device_aar_circle_shadow));
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Until a setter or a touch moves it, the dot sits at the center, inside the ring's hole.
        indicatorX = 0;
        indicatorY = 0;
    }

    public RingColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RingColorPickerView(Context context) {
        super(context);
        init(null, 0);
    }

    public RingColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants a square of 2 * wantedRadius. EXACTLY takes the given size, AT_MOST caps it, and
        // UNSPECIFIED takes it unchanged. The smaller side wins.
        int d = wantedRadius * 2;
        int wm = MeasureSpec.getMode(widthMeasureSpec);
        int ws = MeasureSpec.getSize(widthMeasureSpec);
        int hm = MeasureSpec.getMode(heightMeasureSpec);
        int hs = MeasureSpec.getSize(heightMeasureSpec);
        int dw = (wm != MeasureSpec.EXACTLY) ? ((wm == MeasureSpec.AT_MOST) ? Math.min(d, ws) : d) : ws;
        int dh = (hm != MeasureSpec.EXACTLY) ? ((hm == MeasureSpec.AT_MOST) ? Math.min(d, hs) : d) : hs;
        int dd = Math.min(dw, dh);
        setMeasuredDimension(dd, dd);
        // The radii are rebuilt from the measured size, keeping padding and thickness. For
        // example, a 300 px limit gives radius 150, outer 140 and inner 110. The wanted size is
        // kept apart, so the next measure pass starts from the configured size again.
        radius = dd / 2;
        outerRadius = radius - paddingLength;
        innerRadius = outerRadius - ringThickness;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Moves the origin to the view center, so the center-relative indicatorX and indicatorY
        // can be drawn directly.
        canvas.translate(radius, radius);
        strokePaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(displayColor);
        // The shadow disc goes first and the colored disc on top, leaving a white border of
        // indicatorRadius minus indicatorInnerRadius.
        if (isDragging) {
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius + ControlButtonFactory.dip2Px(4.0f), shadowPaint);
            canvas.drawCircle(indicatorX, indicatorY, indicatorInnerRadius + ControlButtonFactory.dip2Px(4.0f), fillPaint);
        } else {
            canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, shadowPaint);
            canvas.drawCircle(indicatorX, indicatorY, indicatorInnerRadius, fillPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, even when it is ignored.
        if (event == null) {
            return true;
        }
        if (getVisibility() != VISIBLE || !isEnabled()) {
            return true;
        }
        // Keeps a parent such as a pager from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        indicatorX = event.getX() - radius;
        indicatorY = event.getY() - radius;
        double dist = Math.sqrt(indicatorX * indicatorX + indicatorY * indicatorY);
        // where is 1 inside the ring, 2 inside the hole and 3 outside the outer edge; the tests
        // compare squared distances, so no root is needed.
        int where = 1;
        float d = indicatorX * indicatorX + indicatorY * indicatorY;
        if (d < innerRadius * innerRadius) {
            where = 2;
        } else if (d > outerRadius * outerRadius) {
            where = 3;
        }
        // 指示点限制在色环范围内
        if (where == 2) {
            // Scales the vector onto the inner circle: with innerRadius 110, a touch 55 px right
            // of center moves to (110, 0).
            indicatorX = (int) (innerRadius * indicatorX / dist);
            indicatorY = (int) (innerRadius * indicatorY / dist);
        } else if (where == 3) {
            // The same projection onto the outer circle, so the dot never leaves the ring.
            indicatorX = (int) (outerRadius * indicatorX / dist);
            indicatorY = (int) (outerRadius * indicatorY / dist);
        }

        // A second copy of the touch with y flipped to point up; unlike the dot, it is not clamped
        // at the inner edge.
        int rx = (int) event.getX() - radius;
        int ry = radius - (int) event.getY();
        // Only the outer limit is checked here, so touches inside the hole also count as in the
        // ring.
        boolean inRing = (rx * rx + ry * ry) <= (outerRadius * outerRadius);
        int ax = 0;
        int ay = 0;
        double touchAngle = Math.sqrt(rx * rx + ry * ry);
        // Converts back to view coordinates: the touch unchanged if inside, else projected onto
        // the outer circle. Example: radius 150, outer 140, touch at (350, 150) gives rx 200, ry
        // 0, touchAngle 200, so ax = 140 * 200 / 200 + 150 = 290 and ay = 150.
        if (inRing) {
            ax = rx + radius;
            ay = radius - ry;
        } else {
            ay = (int) (radius - outerRadius * ry / touchAngle);
            ax = (int) (outerRadius * rx / touchAngle + radius);
        }
        // All four values come from the same point (ax, ay) in view coordinates; hsbValues is
        // derived from pickedRgb.
        pickedRgb = ColorUtil.circleColor(ax, ay, outerRadius, radius, innerRadius);
        hsbValues = ColorUtil.rgbToHsv(pickedRgb);
        currentColor = ColorUtil.circleColorShifted(ax, ay, outerRadius, radius, innerRadius);
        displayColor = ColorUtil.circleColorSoft(ax, ay, outerRadius, radius, innerRadius);
        // Redraws the dot for every action, including those the switch below ignores.
        postInvalidate();

        // CANCEL is handled like UP, so isDragging is cleared and onColorPicked is sent.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A down event already enlarges the dot.
                isDragging = true;
                if (colorChangedListener != null) {
                    int r = Color.red(currentColor);
                    int g = Color.green(currentColor);
                    int b = Color.blue(currentColor);
                    colorChangedListener.onColorChanged(currentColor);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restores the normal dot size; a new int[] is built for each pick.
                isDragging = false;
                if (colorChangedListener != null) {
                    int r = Color.red(pickedRgb);
                    int g = Color.green(pickedRgb);
                    int b = Color.blue(pickedRgb);
                    colorChangedListener.onColorPicked(new int[]{r, g, b}, hsbValues);
                }
                break;
            default:
                // Do nothing.
                break;
        }
        return true;
    }

    /**
     * 设置色环显示颜色
     *
     * @param color 颜色
     */
    public void setCurrColor(int color) {
        displayColor = currentColor = color;
        // When the second rgbToHsv component is at most 0.1, both the reported and the displayed
        // color become a fixed resource color.
        if (ColorUtil.rgbToHsv(color)[1] <= 0.1f) {
            currentColor = ContextCompat.getColor(getContext(),
                    R.color.device_aar_smart_light_bg_sun_light);
            displayColor = ContextCompat.getColor(getContext(),
                    R.color.device_aar_smart_light_bg_sun_light);
        }
        float[] hsvColor = new float[3];
        // The angle is the negated hue because canvas y points down: hue 90 gives -90°, cos 0 and
        // sin -1, so the dot sits straight above the center.
        Color.colorToHSV(displayColor, hsvColor);
        float angleInRad = (float) Math.toRadians(-hsvColor[0]);
        float[] hsvDisplayColor = new float[3];
        Color.colorToHSV(displayColor, hsvDisplayColor);
        // Saturation from 0 to 1 sets the distance across the ring: with inner 110, thickness 30
        // and saturation 0.5, the dot sits 125 from the center.
        float thicknessFraction = hsvDisplayColor[1] * ringThickness;
        indicatorX = (float) ((innerRadius + thicknessFraction) * Math.cos(angleInRad));
        indicatorY = (float) ((innerRadius + thicknessFraction) * Math.sin(angleInRad));
        if (colorChangedListener != null) {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // Reports currentColor, which may be the replacement color rather than the argument.
            colorChangedListener.onColorChanged(currentColor);
        }
        postInvalidate();
    }

    public void setColorChangedListener(ColorChangeListener listener) {
        // Only one listener is kept; a later call replaces it, and null stops the callbacks.
        colorChangedListener = listener;
    }

    /**
     * 根据HSB显示颜色
     *
     * @param hsb hsb
     */
    public void setCurrLocationByHSB(double[] hsb) {
        // hsb[1] serves as the saturation for both the threshold and the distance.
        displayColor = currentColor = ColorUtil.hsvToRgb(hsb);
        if (hsb[1] <= 0.1f) {
            currentColor = ContextCompat.getColor(getContext(),
                    R.color.device_aar_smart_light_bg_sun_light);
            displayColor = ContextCompat.getColor(getContext(),
                    R.color.device_aar_smart_light_bg_sun_light);
        }
        // The angle uses displayColor's hue, so when the replacement applies, the dot points at
        // the replacement hue but keeps the input's distance.
        float[] hsvColor = new float[3];
        Color.colorToHSV(displayColor, hsvColor);
        float angleInRad = (float) Math.toRadians(-hsvColor[0]);
        float thicknessFraction = (float) hsb[1] * ringThickness;
        indicatorX = (float) ((innerRadius + thicknessFraction) * Math.cos(angleInRad));
        indicatorY = (float) ((innerRadius + thicknessFraction) * Math.sin(angleInRad));
        if (colorChangedListener != null) {
            int r = Color.red(pickedRgb);
            int g = Color.green(pickedRgb);
            int b = Color.blue(pickedRgb);
            // Like setCurrColor, this reports currentColor.
            colorChangedListener.onColorChanged(currentColor);
        }
        postInvalidate();
    }
}
