/*
 * Draws a speed-test gauge: a grey 260-degree track from canvas angle 140 to 400 with tick labels,
 * a gradient progress arc and a needle, plus, once finished, the speed reading, a download or
 * upload title and a direction arrow. setRealTimeValue stores a target and starts
 * SpeedAnimationHandler, which moves the shown value one unit per message, recomputes pointerAngle
 * through getScaledValue and getAngleOfValue, and invalidates. Tick values map piecewise-linearly
 * onto evenly spaced positions, so every segment gets the same arc however wide its numeric range.
 * Messages with what 1 reveal tick labels step by step and end by setting finished; other codes
 * besides 0 set finished at once. Center and arc rectangle are fixed in init from dip sizes.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.IperfUtil;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.smarthome.hilink.R;

public class DashboardView extends View {
    /**
     * Labels already passed by the reveal animation (or all labels once finished) use
     * dimTextColor; the rest, and both ends of the idle gradient, use lightGrayColor.
     */
    private static final int dimTextColor = Color.parseColor("#888888");

    private static final int lightGrayColor = Color.parseColor("#E1E2E6");

    private static final int startSweepColor = Color.parseColor("#5FECFC");

    private static final int downColor = Color.parseColor("#0CB2FA");

    private static final int upStartColor = Color.parseColor("#EF22B3");

    private static final int upEndColor = Color.parseColor("#8B0BE2");

    /**
     * Tick labels placed around the dial; the last entry is the scale maximum.
     */
    private static final int[] defaultAngleNumbers = {0, 5, 10, 25, 50, 100, 150, 300, 500};

    /**
     * segmentCount and maxValue must stay consistent with this array: length minus one and last
     * entry, as setAngleNumber keeps them.
     */
    private int angleNumbers[] = defaultAngleNumbers;

    private int segmentCount = 8;

    private int maxValue = 500;

    /**
     * Sets the default view size and, minus a 10dp inset, the radius of the drawn arc.
     */
    private int arcRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126,
            getResources().getDisplayMetrics());

    /**
     * Needle length from the center to its tip.
     */
    private int pointerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66,
            getResources().getDisplayMetrics());

    /**
     * Half the width of the needle's base, which straddles the center.
     */
    private int circleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
            getResources().getDisplayMetrics());

    /**
     * Value shown as text and used for the needle; during animation it follows the handler's
     * displayValue.
     */
    private float currentValue = 0;

    /**
     * Canvas degrees, clockwise from 3 o'clock with y growing downward: 140 at zero, 400 (same
     * direction as 40) at maxValue.
     */
    private float pointerAngle;

    /**
     * Set only in init; onMeasure changes the reported size but not where the gauge is drawn.
     */
    private float centerX = 0;

    private float centerY = 0;

    private int viewWidth;

    private int viewHeight;

    private Paint arcPaint = new Paint();

    private Paint progressPaint;

    private int arcColor;

    private int backgroundColor;

    private int unitColor;

    private int startPointColor;

    private int valueColor;

    private Paint textPaint;

    private int textRadius;

    private RectF arcRect;

    private Paint pointerPaint;

    private Paint arrowPaint;

    private Rect tickTextBounds;

    /**
     * Degrees between neighbouring ticks, 260 / segmentCount; 32.5 for the default eight segments.
     */
    private float angleStep;

    private boolean arrowUp = false;

    /**
     * Set by the animation handler; gates the value text, title and arrow and dims every tick
     * label.
     */
    private boolean finished = false;

    private SpeedTestMode speedTestMode = SpeedTestMode.INIT_DATA;

    private Rect unitTextBounds;

    private Rect valueTextBounds;

    /**
     * Reused for the arrow and then the needle, reset before each.
     */
    private Path path;

    private Paint valuePaint;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs here so paints, handler, colors and geometry exist before any measure, draw or
     * setter call.
     */
    public DashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Style.STROKE);
        arcPaint.setStrokeCap(Cap.BUTT);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        progressPaint.setStyle(Style.STROKE);
        progressPaint.setStrokeCap(Cap.BUTT);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics()));
        textPaint.setStyle(Style.FILL);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setDither(true);
        pointerPaint.setStyle(Style.FILL);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setDither(true);
        arrowPaint.setStyle(Style.FILL);

        tickTextBounds = new Rect();
        unitTextBounds = new Rect();
        valueTextBounds = new Rect();
        path = new Path();

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setDither(true);
        valuePaint.setStyle(Style.FILL);
        valuePaint.setTextAlign(Align.CENTER);
        valuePaint.setTextSize(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics()));
        // Measures at most the first four characters of the formatted initial value, the same
        // truncation onDraw applies; onMeasure reads the height of these bounds.
        valuePaint.getTextBounds(IperfUtil.formatSpeed(currentValue).length() > 4
                ? IperfUtil.formatSpeed(currentValue).substring(0, 4)
                : IperfUtil.formatSpeed(currentValue), 0, IperfUtil.formatSpeed(currentValue).length() > 4
                ? IperfUtil.formatSpeed(currentValue).substring(0, 4).length()
                : IperfUtil.formatSpeed(currentValue).length(),
                valueTextBounds);
        valuePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        // The no-argument Handler binds to the looper of the constructing thread, so every
        // animation message runs on that thread.
        animationHandler = new SpeedAnimationHandler();

        arcColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_arc);
        valueColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_text_black);
        unitColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_text_gray);
        startPointColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_start_point);

        int textMarginRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                getResources().getDisplayMetrics());

        backgroundColor = ContextCompat.getColor(getContext(), R.color.router_background);

        // Tick labels sit 25dp inside the arc radius.
        textRadius = arcRadius - textMarginRadius;
        angleStep = 260f / segmentCount;
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // Default size is the arc's diameter plus padding plus a 2dp margin on each side.
        viewWidth = 2 * arcRadius + getPaddingLeft() + getPaddingRight() + 2 * strokeWidth;
        viewHeight = 2 * arcRadius + getPaddingTop() + getPaddingBottom() + 2 * strokeWidth;

        int arcRectMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());

        centerX = (float) viewWidth / 2;
        centerY = (float) viewHeight / 2;
        // Arc radius is arcRadius minus 10dp; the 22dp stroke reaches 11dp outward, so its outer
        // edge lies 1dp beyond arcRadius, inside the 2dp margin.
        arcRect = new RectF(
                centerX - arcRadius + arcRectMargin,
                centerY - arcRadius + arcRectMargin,
                centerX + arcRadius - arcRectMargin,
                centerY + arcRadius - arcRectMargin
        );
        // getScaledValue(0) returns 0, so the needle starts at 140 degrees.
        pointerAngle = getAngleOfValue(getScaledValue(currentValue));
    }

    /**
     * Null or empty input leaves the scale unchanged but still redraws. getScaledValue finds a
     * value's segment by comparing neighbours, so entries are expected to rise.
     */
    public void setAngleNumber(int[] angleNumbers) {
        if (angleNumbers != null && angleNumbers.length > 0) {
            this.angleNumbers = new int[angleNumbers.length];
            System.arraycopy(angleNumbers, 0, this.angleNumbers,
                    0, angleNumbers.length);
            segmentCount = angleNumbers.length - 1;
            angleStep = 260f / segmentCount;
            maxValue = angleNumbers[segmentCount];
            // Recomputed so the needle keeps the current value's position on the new scale.
            pointerAngle = getAngleOfValue(getScaledValue(currentValue));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int arcStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        int textMarginRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                getResources().getDisplayMetrics());
        int textMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the spec, AT_MOST caps the default width, UNSPECIFIED keeps the default
        // from init.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            viewWidth = Math.min(viewWidth, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            // Both arc ends (140 and 400, the same as 40) lie below the center, and |y| minus
            // centerY is their depth; at 40 degrees that is about 0.64 of arcRadius, near 81dp.
            // The text stack under the center is used instead when it is deeper.
            float angleMinY = getPolarPoint(arcRadius, 140)[1];
            float angleMaxY = getPolarPoint(arcRadius, 400)[1];
            float maxDifferenceY = Math.max(
                    Math.max(
                            Math.abs(angleMinY) - centerY,
                            Math.abs(angleMaxY) - centerY
                    ),
                    circleRadius + arcStrokeWidth + textMarginRadius + valueTextBounds.height()
            );
            // Height is arcRadius above the center plus that depth, padding and strokes.
            // textMargin is added in setMeasuredDimension, so AT_MOST subtracts it first to keep
            // the total inside the spec.
            viewHeight = (int) (maxDifferenceY + arcRadius + getPaddingTop() + getPaddingBottom()
                    + 2 * arcStrokeWidth);
            if (heightMode == MeasureSpec.AT_MOST) {
                viewHeight = Math.min(viewHeight, heightSize - textMargin);
            }
        }
        setMeasuredDimension(viewWidth, viewHeight + textMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        textPaint.setColor(lightGrayColor);
        // Labels with index below animationStep are dimmed, so the reveal advances one label per
        // what-1 message.
        for (int i = 0; i <= segmentCount; i++) {
            if (animationStep > i || finished) {
                textPaint.setColor(dimTextColor);
            } else {
                textPaint.setColor(lightGrayColor);
            }
            float textAngle = 140 + i * angleStep;
            String textValue = String.valueOf(angleNumbers[i]);
            textPaint.getTextBounds(textValue, 0, textValue.length(), tickTextBounds);
            // Alignment keeps labels inside the dial; with the default scale, 140, 172.5 and 205
            // align LEFT, 237.5 to 302.5 CENTER, and 335, 367.5 (7.5) and 400 (40) RIGHT.
            if (textAngle % 360 > 135f && textAngle % 360 < 225f) {
                textPaint.setTextAlign(Align.LEFT);
            } else if (textAngle % 360 >= 0 && textAngle % 360 < 45f) {
                textPaint.setTextAlign(Align.RIGHT);
            } else if ((textAngle % 360 > 315f && textAngle % 360 <= 360)) {
                textPaint.setTextAlign(Align.RIGHT);
            } else {
                textPaint.setTextAlign(Align.CENTER);
            }
            float[] textPoint = getPolarPoint(
                    textRadius - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                            getResources().getDisplayMetrics()), textAngle);
            // The end labels are lowered by half their height, the others by their full height.
            if (i == 0 || i == segmentCount) {
                canvas.drawText(textValue, textPoint[0], textPoint[1] + tickTextBounds.height() / 2f, textPaint);
            } else {
                canvas.drawText(textValue, textPoint[0], textPoint[1] + tickTextBounds.height(), textPaint);
            }
        }

        arcPaint.setStrokeWidth(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        arcPaint.setColor(arcColor);
        canvas.drawArc(arcRect, 140, 260, false, arcPaint);
        int strtColor;
        int stopColor;
        if (speedTestMode == SpeedTestMode.DOWN) {
            strtColor = startSweepColor;
            stopColor = downColor;
        } else if (speedTestMode == SpeedTestMode.UP) {
            strtColor = upStartColor;
            stopColor = upEndColor;
        } else {
            strtColor = lightGrayColor;
            stopColor = lightGrayColor;
        }
        // In INIT_DATA both colors are light gray, so the progress arc shows no gradient.
        SweepGradient shader = new SweepGradient(centerX, centerY,
                strtColor, stopColor);
        Matrix matrix = new Matrix();
        // SweepGradient starts at 0 degrees; rotating by 400 (40) moves its seam to the dial's
        // end, so the visible 140-to-400 range never crosses the color jump.
        matrix.setRotate(400, centerX, centerY);
        shader.setLocalMatrix(matrix);
        progressPaint.setShader(shader);
        // Sweep is pointerAngle minus 140, zero at value 0 and 260 at maxValue.
        canvas.drawArc(arcRect, 140, pointerAngle - 140, false, progressPaint);
        int textAngleMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        // Y of the 140-degree point on textRadius, below the center; the reading, title and arrow
        // are placed relative to it.
        float[] centerPoint = getPolarPoint(textRadius, 140);
        if (finished) {
            valuePaint.setColor(valueColor);
            if (speedTestMode == SpeedTestMode.INIT_DATA) {
                canvas.drawText("——", centerX, centerPoint[1] + textAngleMargin, valuePaint);
            } else {
                // Cut to four characters, matching the bounds measured in init.
                canvas.drawText(
                        IperfUtil.formatSpeed(currentValue).length() > 4 ? IperfUtil.formatSpeed(currentValue).substring(
                                0, 4)
                                : IperfUtil.formatSpeed(currentValue), centerX, centerPoint[1] + textAngleMargin,
                        valuePaint);
            }
            String unitText = " Mbps";
            textPaint.setColor(unitColor);
            textPaint.setTextAlign(Align.CENTER);
            textPaint.getTextBounds(unitText, 0, unitText.length(), unitTextBounds);
            canvas.drawText(getTitle(), centerX + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                            getResources().getDisplayMetrics()),
                    centerPoint[1] + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                            getResources().getDisplayMetrics()), textPaint);
            path.reset();
            if (speedTestMode == SpeedTestMode.DOWN) {
                arrowPaint.setColor(downColor);
                arrowUp = false;
            } else if (speedTestMode == SpeedTestMode.UP) {
                arrowPaint.setColor(upEndColor);
                arrowUp = true;
            } else {
                arrowPaint.setColor(arcColor);
                arrowUp = false;
            }
            // Title is centered at centerX + 12dp, so its left edge is at centerX + 12dp minus
            // half its width. With arrowXOffset = (width − 20dp) / 2, the arrow's right edge
            // centerX − arrowXOffset sits 2dp left of it, if getTextWidth matches the drawn 13dp
            // title.
            float arrowXOffset = (CommonExtendUtil.getTextWidth(getTitle(), (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())) - (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())) / 2f;
            // Up: base along +30dp and apex at +20dp, 6dp left of the right edge. Down: apex at
            // +30dp and base along +20dp.
            if (arrowUp) {
                path.moveTo(centerX - arrowXOffset, centerPoint[1] + (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
                path.lineTo(
                        centerX - arrowXOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                                getResources().getDisplayMetrics()), centerPoint[1] + (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
                path.lineTo(
                        centerX - arrowXOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                                getResources().getDisplayMetrics()), centerPoint[1] + (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            } else {
                path.moveTo(
                        centerX - arrowXOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                                getResources().getDisplayMetrics()), centerPoint[1] + (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
                path.lineTo(
                        centerX - arrowXOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                                getResources().getDisplayMetrics()),
                        centerPoint[1] + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                                getResources().getDisplayMetrics()));
                path.lineTo(centerX - arrowXOffset,
                        centerPoint[1] + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                                getResources().getDisplayMetrics()));
            }
            path.close();
            canvas.drawPath(path, arrowPaint);
        }
        // Needle is a five-point polygon: base ends at ±90 degrees on circleRadius, shoulders 5dp
        // short of the tip at ±3 degrees, and the tip on pointerRadius.
        int error = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        path.reset();
        float[] startPoint = getPolarPoint(circleRadius, pointerAngle + 90);
        path.moveTo(startPoint[0], startPoint[1]);
        float[] point1 = getPolarPoint(pointerRadius - error, pointerAngle + 3);
        path.lineTo(point1[0], point1[1]);
        float[] point2 = getPolarPoint(pointerRadius, pointerAngle);
        path.lineTo(point2[0], point2[1]);
        float[] point3 = getPolarPoint(pointerRadius - error, pointerAngle - 3);
        path.lineTo(point3[0], point3[1]);
        float[] endPoint = getPolarPoint(circleRadius, pointerAngle - 90);
        path.lineTo(endPoint[0], endPoint[1]);
        path.close();
        int centerLineStopColor = arcColor;
        if (speedTestMode == SpeedTestMode.DOWN) {
            centerLineStopColor = downColor;
        } else if (speedTestMode == SpeedTestMode.UP) {
            centerLineStopColor = upEndColor;
        }
        // Gradient runs from the base end to the tip, startPointColor into the mode color
        // (arcColor in INIT_DATA).
        LinearGradient linearGradient = new LinearGradient(startPoint[0], startPoint[1], point2[0], point2[1],
                startPointColor, centerLineStopColor, Shader.TileMode.CLAMP);
        pointerPaint.setShader(linearGradient);
        canvas.drawPath(path, pointerPaint);
    }

    /**
     * UP gets the upload string; DOWN and any other mode get the download string, each followed by
     * " Mbps".
     */
    private String getTitle() {
        if (speedTestMode == SpeedTestMode.DOWN) {
            return getResources().getString(R.string.IDS_main_home_download) + " Mbps";
        }
        if (speedTestMode == SpeedTestMode.UP) {
            return getResources().getString(R.string.IDS_plugin_storage_upload_file) + " Mbps";
        }
        return getResources().getString(R.string.IDS_main_home_download) + " Mbps";
    }

    /**
     * Every branch equals (centerX + r·cos a, centerY + r·sin a) with y growing down, matching
     * canvas arc angles. Angles above 270, such as 400, go to the last branch and come out as the
     * same point as 40.
     */
    private float[] getPolarPoint(int radius, float angle) {
        float[] point = new float[2];
        double radians = Math.toRadians(angle);
        if (angle < 90) {
            point[0] = (float) (centerX + Math.cos(radians) * radius);
            point[1] = (float) (centerY + Math.sin(radians) * radius);
        } else if (angle == 90) {
            point[0] = centerX;
            point[1] = centerY + radius;
        } else if (angle > 90 && angle < 180) {
            radians = (180 - angle) * Math.PI / 180;
            point[0] = (float) (centerX - Math.cos(radians) * radius);
            point[1] = (float) (centerY + Math.sin(radians) * radius);
        } else if (angle == 180) {
            point[0] = centerX - radius;
            point[1] = centerY;
        } else if (angle > 180 && angle < 270) {
            radians = (angle - 180) * Math.PI / 180;
            point[0] = (float) (centerX - Math.cos(radians) * radius);
            point[1] = (float) (centerY - Math.sin(radians) * radius);
        } else if (angle == 270) {
            point[0] = centerX;
            point[1] = centerY - radius;
        } else {
            radians = (360 - angle) * Math.PI / 180;
            point[0] = (float) (centerX + Math.cos(radians) * radius);
            point[1] = (float) (centerY - Math.sin(radians) * radius);
        }
        return point;
    }

    /**
     * Maps a scaled value 0..maxValue linearly onto 140..400 degrees. Example with maxValue 500:
     * scaled 279 gives 140 + 279·260/500 ≈ 285.1. For a rising, non-negative scale, getScaledValue
     * stays within 0..maxValue.
     */
    private float getAngleOfValue(float value) {
        if (value > maxValue) {
            return maxValue;
        }
        return 140 + (value - 0) * 260 / (maxValue - 0);
    }

    // 定义一个接口类型的变量
    private OnZeroScaleListener zeroScaleListener;

    /**
     * Called with true when the animation reaches its target or the shown value equals zero.
     */
    public interface OnZeroScaleListener {
        void onZeroScale(boolean change);
    }

    /**
     * Maps a real value onto evenly spaced positions. Default scale: 75 lies between 50 (position
     * 248) and 100 (position 310), so it returns (75 − 50)/50 · 62 + 248 = 279.
     */
    private float getScaledValue(float value) {
        // 计算缩放比
        int arr[] = getMeasureNumbers();
        for (int i = 0; i < angleNumbers.length; i++) {
            if (value == angleNumbers[i]) {
                return arr[i];
            }
            // Stops before angleNumbers[i + 1] would run past the last index.
            if (i > segmentCount - 1) {
                break;
            }
            if (value > angleNumbers[i] && value < angleNumbers[i + 1]) {
                int measureRange = arr[i + 1] - arr[i];
                int realRange = angleNumbers[i + 1] - angleNumbers[i];
                return (value - angleNumbers[i]) / realRange * measureRange + arr[i];
            }
        }
        // Values below the first entry or above the last fall through to 0.
        return 0;
    }

    /**
     * Positions are maxValue / segmentCount · i in integer math, with the last forced to maxValue.
     * Default: 500/8 = 62 gives 0, 62, …, 434, 500, so the last segment is 66 wide.
     */
    private int[] getMeasureNumbers() {
        int arr[] = new int[segmentCount + 1];
        for (int i = 0; i <= segmentCount; i++) {
            if (i == 0) {
                arr[i] = 0;
            } else if (i == segmentCount) {
                arr[i] = maxValue;
            } else {
                arr[i] = (maxValue - 0) / segmentCount * i;
            }
        }
        return arr;
    }

    /**
     * Mode picks the gradient, needle, arrow and title. INIT_DATA also shows dashes and makes a
     * falling animation jump straight to 0.
     */
    public enum SpeedTestMode {
        INIT_DATA,
        DOWN,
        UP,
    }

    /**
     * Public so callers can post what-1 reveal messages or other codes that end the reveal.
     */
    public SpeedAnimationHandler animationHandler;

    /**
     * Count of what-1 messages handled; compared with label indices in onDraw.
     */
    private int animationStep;

    public final class SpeedAnimationHandler extends Handler {
        /**
         * Value reached so far, target, and start-to-target distance, all set by setRealTimeValue.
         */
        float displayValue;

        float targetValue;

        float animationSpeed;

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // 从起始值开始平滑过渡到某个值
                if (displayValue > targetValue) {
                    // Outside INIT_DATA each step lowers by 1; in INIT_DATA it subtracts itself,
                    // landing at 0 at once.
                    displayValue -= speedTestMode == SpeedTestMode.INIT_DATA ? displayValue : 1;
                    if (displayValue < 0) {
                        displayValue = 0;
                    }
                } else if (displayValue < targetValue) {
                    displayValue += 1;
                } else {
                    if (zeroScaleListener != null) {
                        zeroScaleListener.onZeroScale(true);
                    }
                    invalidate();
                    return;
                }
                // Example, 0 to 2.5: speed 2.5, so delay 500/2.5 = 200ms. Step one shows 1 (gap
                // 1.5) and reschedules; step two reaches 2 (gap 0.5) and snaps to 2.5. A distance
                // of 0 gives delay 0.
                if (Math.abs(displayValue - targetValue) > 1) {
                    currentValue = displayValue;
                    sendEmptyMessageDelayed(0,
                            DimenUtils.isEqualFloat(animationSpeed, 0) ? 0 : Float.valueOf(500 / animationSpeed).longValue());
                } else {
                    currentValue = targetValue;
                }
                // Above maxValue the needle holds its last angle, since getScaledValue would
                // return 0.
                if (currentValue <= maxValue) {
                    pointerAngle = getAngleOfValue(getScaledValue(currentValue));
                }
                if (DimenUtils.isEqualFloat(currentValue, 0) && zeroScaleListener != null) {
                    zeroScaleListener.onZeroScale(true);
                }
            } else if (msg.what == 1) {
                // After angleNumbers.length + 1 messages the reveal ends and finished is set;
                // until then it reschedules itself every 100ms.
                animationStep++;
                if (animationStep > angleNumbers.length) {
                    finished = true;
                } else {
                    sendEmptyMessageDelayed(1, 100);
                }
            } else {
                finished = true;
            }
            invalidate();
        }
    }

    /**
     * Negative values are clamped to 0.
     */
    public void setRealTimeValue(float value, SpeedTestMode speedTestMode) {
        if (value < 0) {
            value = 0;
        }
        this.speedTestMode = speedTestMode;
        // Animation starts from the value now shown, so a new target mid-animation continues from
        // the current position.
        animationHandler.displayValue = currentValue;
        currentValue = value;
        animationHandler.targetValue = value;
        // Delay per step is 500 / distance ms and steps move 1 unit, so any change takes about
        // 500ms.
        animationHandler.animationSpeed = Math.abs(animationHandler.targetValue - animationHandler.displayValue);
        // Drops a pending step so only one step chain runs.
        animationHandler.removeMessages(0);
        animationHandler.sendEmptyMessage(0);
    }

    public void setOnZeroScalListener(OnZeroScaleListener onZeroScaleListener) {
        this.zeroScaleListener = onZeroScaleListener;
    }
}
