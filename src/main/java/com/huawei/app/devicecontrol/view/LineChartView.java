/*
 * Draws a horizontally scrollable line chart with y labels, grid lines, point circles, a gradient
 * fill under the line and a value bubble for a tapped point. Callers set the data and the
 * appearance options first; onMeasure then clears mIsInit, so the next onDraw runs init() to
 * compute margins, tick step, geometry and paints. Touch events update the shared scroll state
 * (baseOffset, mOffset) and selection state (selectedX, isSelecting), and every redraw reads that
 * state. Each value maps to a y of chartBottom minus value divided by
 * valueStep*(verticalLabelCount-1), times chartHeight. Many sizes, colors and rules depend on
 * mStyle and on whether mType equals the one string literal compared throughout, called the
 * alternate type below.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.FloatFormatter2;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Extends View directly and lays out the whole chart itself in onDraw; it has no child views and
 * consumes every touch event it gets.
 */
public class LineChartView extends View {
    private static final String TAG = LineChartView.class.getSimpleName();

    /**
     * Top edge of the plot in px, set from 11 dp in initMargins; for the alternate type init
     * overwrites it with one label spacing.
     */
    private int mMarginTop;

    /**
     * Left edge of the plot in px; starts at 35 dp, and getVerticalLabels widens it when the top y
     * label plus 16 dp needs more room.
     */
    private int mMarginLeft;

    private int marginRight;

    private int marginBottom;

    /**
     * Copy of mMarginLeft taken after the labels may have widened it; this is the x of the first
     * point when mOffset is zero.
     */
    private float chartLeft;

    /**
     * y of the zero value line, chartHeight plus mMarginTop; values are measured upward from here.
     */
    private float chartBottom;

    /**
     * Horizontal px between neighboring points; one sixth of the plot width, so seven points span
     * the plot.
     */
    private float pointSpacing;

    private Paint gridPaint;

    private Paint xAxisTextPaint;

    private Paint yAxisTextPaint;

    private Paint valuePaint;

    private Paint linePaint;

    private Paint circleBgPaint;

    private Paint whiteCirclePaint;

    private Paint mSelectedCirclePaint;

    private Paint mCirclePaint;

    private Paint mShaderPaint;

    /**
     * Rectangle of the last drawn value bubble; rebuilt on every draw that shows a bubble.
     */
    private RectF promptRect;

    private String[] horizontalLabels;

    /**
     * Paired by index with horizontalLabels; setLineChartData only stores lists of equal size.
     */
    private Float[] values;

    private String[] verticalLabels;

    /**
     * Vertical px between y labels, which is also the gap between horizontal grid lines.
     */
    private float verticalLabelSpacing;

    /**
     * Height in px from the zero line up to the top label's line.
     */
    private float chartHeight;

    /**
     * Latest finger x; on a tap it becomes selectedX.
     */
    float mTouchX;

    /**
     * Scroll offset committed when the finger last went up; each drag adds its delta to this.
     */
    float baseOffset;

    /**
     * Delta from the down point at the latest move; unlike touchDeltaX it is never zeroed by
     * clamping, so ACTION_UP can tell a tap from a drag.
     */
    private float lastMoveDeltaX;

    /**
     * Drag distance since ACTION_DOWN still to be committed; zeroed when the offset hits a bound,
     * so ACTION_UP does not add the overshoot.
     */
    float touchDeltaX;

    /**
     * True only from a tap until the next move; while true, onDraw re-picks selectedIndex from
     * selectedX.
     */
    boolean isSelecting;

    /**
     * Current horizontal scroll in px, kept between maxOffset and 0; negative values shift the
     * points left.
     */
    float mOffset;

    /**
     * Most negative scroll allowed; 0 when all points fit, which disables scrolling.
     */
    int maxOffset;

    /**
     * Highest point a bubble's top may reach before the bubble is moved beside its point; stays 0
     * for the alternate type and copies mMarginTop otherwise.
     */
    private int topBoundary = 0;

    private Context mContext;

    private Paint dashPaint;

    private Path linePath = new Path();

    private Path fillPath = new Path();

    private Path dashPath = new Path();

    private float promptHalfWidth;

    private float promptHalfHeight;

    private float promptOffsetX;

    private float promptMarginY;

    private float promptY;

    /**
     * Gradient colors for the fill: the style color at index 0 and 0, a fully transparent color,
     * at index 1.
     */
    private int[] mColors;

    private Paint promptPaint;

    private int cornerRadius;

    /**
     * Right edge of the plot, mMarginLeft plus the plot width.
     */
    private int chartRight;

    /**
     * x of the last point at zero scroll; maxOffset is derived from it.
     */
    int contentWidth;

    private Rect labelBounds = new Rect();

    private Rect textBounds = new Rect();

    /**
     * Value between neighboring y labels, from calculateTickStep; the top label is
     * valueStep*(verticalLabelCount-1).
     */
    private float valueStep;

    private String mUnit = "";

    /**
     * Color set selector: 200 and 100 each pick a color set, any other value the fallback colors.
     */
    private int mStyle = 100;

    /**
     * x of the selected point in the current draw, used to place the bubble.
     */
    private float selectedPointX;

    /**
     * x of the last tap; 0 means no tap yet and hides both the highlight and the bubble.
     */
    float selectedX;

    /**
     * Index of the highlighted point; kept while scrolling, so the highlight moves with the data.
     */
    private int selectedIndex;

    private float arrowHalfWidth;

    private float arrowHeight;

    private String mType;

    /**
     * Drawing flags read in onDraw and its helpers; mIsConnect hides the ring drawn over each
     * point's filled circle.
     */
    private boolean drawDottedHorizontalLines = false;

    private boolean drawVerticalLines = true;

    private boolean drawCurveBrokenLine = false;

    private boolean mIsConnect = false;

    /**
     * Finger x at ACTION_DOWN; every drag delta in the gesture is measured from it.
     */
    private float downX;

    /**
     * Tick counter used by LineChartScrollToEndTimer to step the scroll animation.
     */
    int mCount;

    /**
     * Number of y labels and horizontal grid lines, kept at 3 or more by setVerticalLabelCount;
     * count minus one is the number of gaps the tick step divides.
     */
    private int verticalLabelCount = 6;

    public LineChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    public LineChartView(Context context) {
        this(context, null);
    }

    /**
     * 设置折线图样式
     *
     * @param style 界面类型
     */
    public void setStyle(int style) {
        // Read only by the paint helpers that init calls, so a new style shows after the next
        // measure pass or a direct init call.
        this.mStyle = style;
    }

    /**
     * 设置触摸提示，单位单位
     *
     * @param unit 触摸提示，单位单位
     */
    public void setTouchDataUnit(String unit) {
        // Appended after the value in the bubble text, so value 12.5 with unit "ug" shows
        // "12.5ug".
        this.mUnit = unit;
    }

    /**
     * 设置折线图来自哪个界面，用于区分
     *
     * @param type 折线图来自哪个界面
     */
    public void setType(String type) {
        // Chooses between two sets of sizes, colors, label formats and tick rules; it is read in
        // init and while drawing.
        this.mType = type;
    }

    /**
     * 设置折线图数据，只获取最新的count个数据
     *
     * @param horizontalLabels X轴标签
     * @param values 原始数据
     * @param count 获取最新的数据的数量
     */
    public void setLineChartData(List<String> horizontalLabels, List<Float> values, int count) {
        // A null or empty list or a count of 0 or less leaves the previous data untouched.
        if (horizontalLabels == null || horizontalLabels.isEmpty() ||
                values == null || values.isEmpty() || count <= 0) {
            return;
        }
        int xLabelSize = horizontalLabels.size();
        int valuesSize = values.size();
        // Labels and values are paired by index, so lists of different sizes are ignored as well.
        if (xLabelSize != valuesSize) {
            return;
        }
        List<String> xlabels = horizontalLabels;
        List<Float> xValues = values;
        // Keeps only the newest count entries at the tail; with 30 entries and count 24, indexes 6
        // to 29 remain. A count at or above the size keeps everything.
        if (count < xLabelSize) {
            xlabels = horizontalLabels.subList(xLabelSize - count, xLabelSize);
            xValues = values.subList(valuesSize - count, valuesSize);
        }

        // Stores the data as arrays; this neither redraws nor clears mIsInit, so the new scale is
        // computed at the next init.
        this.horizontalLabels = xlabels.toArray(new String[xlabels.size()]);
        this.values = xValues.toArray(new Float[xValues.size()]);
    }

    /**
     * Rebuilds all layout and paints from the current data, type and style, then redraws. Without
     * data it returns before setting mIsInit, so onDraw draws nothing. The order matters: margins
     * reset first, the tick step comes before the labels, and the label pass may widen the left
     * margin before the widths below are computed.
     */
    public final void init() {
        if (horizontalLabels == null) {
            return;
        }
        this.mIsInit = true;
        initMargins();
        // The largest value sets the scale; with the default six labels a maximum of 37 gives a
        // step of 8 and labels 0 to 40.
        float valueMax = Collections.max(Arrays.asList(values)).floatValue();
        this.valueStep = ObjectConverter.doubleToFloat(calculateTickStep(valueMax));
        // The y label paint must exist before getVerticalLabels measures the top label text.
        initYAxisPaint();
        getVerticalLabels();
        int width = getMeasuredWidth();
        // Plot width is the measured width minus both margins; if that is exactly zero the full
        // measured width is kept instead.
        if (width - this.mMarginLeft - this.marginRight != 0) {
            width = width - this.mMarginLeft - this.marginRight;
        }
        // Six intervals fill the plot; for example width 1080 with margins 105 and 45 gives 930 /
        // 6 = 155 px per point.
        this.pointSpacing = ((float) width) / 6.0f;
        // Chart geometry uses a fixed 140 dp height here, whatever height was measured.
        int height = DensityUtils2.dipToPx(getContext(), 140);
        if ("nimovaLamp".equals(this.mType)) {
            // Alternate type: labels are spread over the height above the bottom margin and the
            // top margin equals one spacing, so chartBottom ends at height minus marginBottom. For
            // example 420 px height, 57 px bottom margin and six labels give spacing 60.5 and
            // chartHeight 302.5.
            if (this.verticalLabelCount != 0) {
                this.verticalLabelSpacing = ((float) (height - this.marginBottom))
                        / ObjectConverter.intToFloat(this.verticalLabelCount);
                this.chartHeight = ((float) (this.verticalLabelCount - 1)) * this.verticalLabelSpacing;
                this.mMarginTop = ObjectConverter.floatToInt(this.verticalLabelSpacing);
            }
        } else {
            // Other types place the labels between fixed margins, splitting chartHeight into count
            // minus one gaps.
            this.chartHeight = (float) (height - this.mMarginTop - this.marginBottom);
            this.verticalLabelSpacing =
                    this.chartHeight / ((float) (this.verticalLabels.length - 1));
        }
        this.chartLeft = (float) this.mMarginLeft;
        this.chartBottom = this.chartHeight + this.mMarginTop;
        this.chartRight = this.mMarginLeft + width;
        // x of the last point when the chart is not scrolled.
        this.contentWidth = (int) ((((float) (horizontalLabels.length - 1)) * this.pointSpacing)
                + this.chartLeft);
        // With 24 points at 155 px, contentWidth is 23*155+105 = 3670 and maxOffset is
        // 1080-3670-45 = -2635; with seven points the result is 0 and the chart cannot scroll.
        this.maxOffset = Math.min(0, getWidth() - this.contentWidth - this.marginRight);
        initGridPaint();
        initDashPaint();
        initXAxisPaint();
        initValuePaint();
        initLinePaint();
        initCircleBgPaint();
        initWhiteCirclePaint();
        this.mCirclePaint = new Paint();
        this.mCirclePaint.setColor(-1);
        setPaintAttributes(this.mCirclePaint);
        initSelectedCirclePaint();
        this.mShaderPaint = new Paint();
        this.mShaderPaint.setStyle(Paint.Style.FILL);
        initPromptPaint();
        // Runs after the margin changes above, because the non-alternate branch copies mMarginTop
        // into topBoundary.
        initDimens();
        this.mColors = getLineBackgroundColor();
        invalidate();
    }

    /**
     * Builds the text for i*valueStep for each i from 0, using two-decimal formatting for the
     * alternate type, then widens the left margin to fit the top label.
     */
    private void getVerticalLabels() {
        this.verticalLabels = new String[this.verticalLabelCount];
        for (int i = 0; i < this.verticalLabels.length; i++) {
            if ("nimovaLamp".equals(this.mType)) {
                this.verticalLabels[i] = FloatFormatter2.formatTwoDecimals(this.valueStep * i);
            } else {
                this.verticalLabels[i] = String.valueOf(
                        FloatFormatter2.formatFloat(this.valueStep * i));
            }
        }
        // Value of the top label; step 8 with six labels gives 40.0, measured as the text "40.0"
        // plus 16 dp of padding.
        float axisYMax = (((float) this.verticalLabelCount) * this.valueStep) - this.valueStep;
        int labelWidth = Math.round(this.yAxisTextPaint.measureText(String.valueOf(axisYMax)))
                + ScreenLayoutUtils.dipToPxAppContext(16.0f);
        if (labelWidth > this.mMarginLeft) {
            this.mMarginLeft = labelWidth;
        }
    }

    private void initGridPaint() {
        this.gridPaint = new Paint();
        if ("nimovaLamp".equals(this.mType)) {
            this.gridPaint.setColor(-1);
        } else {
            this.gridPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        }
        // Alpha 26 of 255 keeps the grid faint; setChartLinePaintColor reapplies it after every
        // color change.
        this.gridPaint.setAlpha(26);
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setStrokeWidth(DensityUtils2.dipToPx(this.mContext, 0.5f));
    }

    /**
     * Used only for the middle horizontal lines when dotted lines are enabled; dashes and gaps are
     * 10 px each.
     */
    private void initDashPaint() {
        this.dashPaint = new Paint();
        if ("nimovaLamp".equals(this.mType)) {
            this.dashPaint.setColor(-16777216);
        } else {
            this.dashPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        }
        this.dashPaint.setAlpha(51);
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(DensityUtils2.dipToPx(this.mContext, 0.5f));
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
    }

    /**
     * The axis text paints differ by type in color, alpha and size; while drawing, xAxisTextPaint
     * is recolored per label by setHorizontalAxisTextPaintColor.
     */
    private void initXAxisPaint() {
        this.xAxisTextPaint = new Paint();
        if ("nimovaLamp".equals(this.mType)) {
            this.xAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
            this.xAxisTextPaint.setTextSize((float) DensityUtils2.dipToPx(this.mContext, 10));
        } else {
            this.xAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            this.xAxisTextPaint.setAlpha(153);
            this.xAxisTextPaint.setTextSize((float) DensityUtils2.dipToPx(this.mContext, 9));
        }
        this.xAxisTextPaint.setStrokeWidth(2.0f);
        this.xAxisTextPaint.setAntiAlias(true);
    }

    private void initYAxisPaint() {
        this.yAxisTextPaint = new Paint();
        if ("nimovaLamp".equals(this.mType)) {
            this.yAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
            this.yAxisTextPaint.setTextSize((float) DensityUtils2.dipToPx(this.mContext, 10));
        } else {
            this.yAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            this.yAxisTextPaint.setAlpha(64);
            this.yAxisTextPaint.setTextSize((float) DensityUtils2.dipToPx(this.mContext, 11));
        }
        this.yAxisTextPaint.setStrokeWidth(2.0f);
        this.yAxisTextPaint.setAntiAlias(true);
    }

    /**
     * Paint for the bubble text; the text alignment is set to center at draw time.
     */
    private void initValuePaint() {
        this.valuePaint = new Paint();
        this.valuePaint.setColor(-1);
        this.valuePaint.setAntiAlias(true);
        this.valuePaint.setTextSize((float) DensityUtils2.dipToPx(this.mContext, 11));
    }

    /**
     * The line, point circles, selection ring, bubble and fill all pick their color from mStyle
     * with the same three-way choice.
     */
    private void initLinePaint() {
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        if (this.mStyle == 200) {
            this.linePaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_paint_color_blue));
        } else if (this.mStyle == 100) {
            this.linePaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_paint_color_green));
        } else {
            this.linePaint.setColor(-1);
        }
        this.linePaint.setStrokeWidth(DensityUtils2.dipToPx(this.mContext, 1.5f));
        this.linePaint.setStyle(Paint.Style.STROKE);
    }

    private void initCircleBgPaint() {
        this.circleBgPaint = new Paint();
        if (this.mStyle == 200) {
            this.circleBgPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_blue));
        } else if (this.mStyle == 100) {
            this.circleBgPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_green));
        } else {
            this.circleBgPaint.setColor(-1);
        }
        this.circleBgPaint.setAntiAlias(true);
        this.circleBgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Bubble sizes in px, stored as halves because the bubble is positioned around a center point.
     * Only the non-alternate branch sets topBoundary.
     */
    private void initDimens() {
        if ("nimovaLamp".equals(this.mType)) {
            this.cornerRadius = DensityUtils2.dipToPx(getContext(), 6);
            this.promptHalfWidth = ((float) DensityUtils2.dipToPx(getContext(), 54)) * 0.5f;
            this.promptHalfHeight = ((float) DensityUtils2.dipToPx(getContext(), 30)) * 0.5f;
            this.promptOffsetX = ((float) DensityUtils2.dipToPx(this.mContext, 50));
            this.arrowHalfWidth = ((float) DensityUtils2.dipToPx(this.mContext, 12)) * 0.5f;
            this.arrowHeight = (float) DensityUtils2.dipToPx(this.mContext, 8);
            this.promptMarginY = (float) DensityUtils2.dipToPx(this.mContext, 30);
        } else {
            this.cornerRadius = DensityUtils2.dipToPx(this.mContext, 10);
            this.promptHalfWidth = ((float) DensityUtils2.dipToPx(this.mContext, 48)) * 0.5f;
            this.promptHalfHeight = ((float) DensityUtils2.dipToPx(this.mContext, 20)) * 0.5f;
            this.promptOffsetX = (float) DensityUtils2.dipToPx(this.mContext, 35);
            this.arrowHalfWidth = ((float) DensityUtils2.dipToPx(this.mContext, 6)) * 0.5f;
            this.arrowHeight = (float) DensityUtils2.dipToPx(this.mContext, 4);
            this.promptMarginY = (float) DensityUtils2.dipToPx(this.mContext, 25);
            this.topBoundary = this.mMarginTop;
        }
    }

    private void initPromptPaint() {
        this.promptPaint = new Paint();
        this.promptPaint.setAntiAlias(true);
        if (this.mStyle == 200) {
            this.promptPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_blue));
        } else if (this.mStyle == 100) {
            this.promptPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_green));
        } else {
            this.promptPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_prompt_box_paint_color_gray));
        }
    }

    /**
     * Index 0 holds the style color and index 1 the value 0, so the fill fades to transparent
     * toward the chart bottom.
     */
    private int[] getLineBackgroundColor() {
        int[] colors = new int[2];
        int color;
        if (this.mStyle == 200) {
            color = ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_blue);
        } else if (this.mStyle == 100) {
            color = ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_green);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.line_chart_broken_line_bg_paint_color_white);
        }
        colors[0] = color;
        colors[1] = 0;
        return colors;
    }

    private void initSelectedCirclePaint() {
        this.mSelectedCirclePaint = new Paint();
        if (this.mStyle == 200) {
            this.mSelectedCirclePaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_blue));
        } else if (this.mStyle == 100) {
            this.mSelectedCirclePaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_circle_bg_paint_color_green));
        } else {
            this.mSelectedCirclePaint.setColor(-1);
        }
        setPaintAttributes(this.mSelectedCirclePaint);
    }

    /**
     * Shared ring style: a 4 px stroke outline drawn over filled circles.
     */
    private void setPaintAttributes(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
    }

    private void initWhiteCirclePaint() {
        this.whiteCirclePaint = new Paint();
        this.whiteCirclePaint.setColor(-1);
        this.whiteCirclePaint.setAntiAlias(true);
        this.whiteCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reset on every init, so a widening done by a previous label pass does not carry over.
     */
    private void initMargins() {
        this.mMarginLeft = DensityUtils2.dipToPx(this.mContext, 35);
        this.marginRight = DensityUtils2.dipToPx(this.mContext, 15);
        this.mMarginTop = DensityUtils2.dipToPx(this.mContext, 11);
        this.marginBottom = DensityUtils2.dipToPx(this.mContext, 19);
    }

    /**
     * Picks the value between y labels so that the top label, step*(count-1), covers maxValue;
     * with six labels there are five gaps. Ranges switch to coarser or fixed steps as the maximum
     * grows.
     */
    private double calculateTickStep(float maxValue) {
        int yValueCount = this.verticalLabelCount - 1;
        if ("nimovaLamp".equals(this.mType)) {
            // Alternate type rounds the step up to a multiple of 0.01, 0.05, 0.5 or 1 depending on
            // the range; a maximum of 0.13 gives ceil(13/5)/100 = 0.03 (top 0.15), and 1.3 gives
            // ceil(26/5)/20 = 0.3 (top 1.5).
            if (maxValue <= 0.2f) {
                return Math.ceil(maxValue * 100.0f / yValueCount) / 100.0d;
            }
            if (maxValue <= 2.0f) {
                return Math.ceil(maxValue * 20.0f / yValueCount) / 20.0d;
            }
            if (maxValue <= 12.0f) {
                return Math.ceil(maxValue * 2.0f / yValueCount) / 2.0d;
            }
            return Math.ceil(maxValue / yValueCount);
        }
        // Small maxima use step 1, so with six labels the scale runs 0 to 5.
        if (maxValue <= 5.0f) {
            return 1.0d;
        }
        if (maxValue <= 50.0f) {
            // A maximum of 37 gives ceil(7.4) = 8 and a top label of 40.
            return Math.ceil(maxValue / yValueCount);
        } else if (maxValue <= 100.0f) {
            // Forces an even step: 80 gives ceil(8/2)*2 = 16 (top 80), and 90 gives ceil(9)*2 = 18
            // (top 90).
            return Math.ceil(maxValue / yValueCount / 2.0f) * 2.0d;
        } else if (maxValue <= 200.0f) {
            // Fixed scale for this range: with six labels the step is 40 and the top is 200; with
            // seven labels it is ceil(33.3) = 34 and the top is 204.
            return Math.ceil(200.0d / yValueCount);
        } else {
            if (maxValue <= 500.0f) {
                return Math.ceil(500.0d / yValueCount);
            }
            if (maxValue <= 1000.0f) {
                return Math.ceil(1000.0d / yValueCount);
            }
            // For example, 1234 gives 1300 / 5 = 260, so the top label is 1300 with six labels.
            return Math.ceil(Math.ceil(maxValue / 100.0f) * 100.0d / yValueCount);
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing the flag makes the next onDraw rebuild the layout for the new size.
        this.mIsInit = false;
        int defaultHeight = DensityUtils2.dipToPx(getContext(), 140);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the spec height only in MeasureSpec.EXACTLY mode (1073741824); otherwise the height
        // is 140 dp. Width is always the spec size.
        if (heightMode == 1073741824) {
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(width, defaultHeight);
        }
    }

    /**
     * Whether init has run since the last measure; onMeasure clears it and an init with data sets
     * it.
     */
    private boolean mIsInit = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event, including a null one. Down starts a gesture, move scrolls, and up
        // commits the scroll or, if the finger barely moved, selects a point; other actions change
        // nothing.
        if (event == null) {
            return true;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Any move leaves selection mode, so onDraw keeps the current selectedIndex
                    // instead of re-picking it.
                    this.isSelecting = false;
                    this.mTouchX = event.getX();
                    this.touchDeltaX = this.mTouchX - this.downX;
                    this.lastMoveDeltaX = this.touchDeltaX;
                    // Moves under 3 px from the down point count as jitter and do not scroll.
                    if (Math.abs(this.touchDeltaX) < 3.0f) {
                        return true;
                    }
                    this.mOffset = this.baseOffset + this.touchDeltaX;
                    // Clamps to the range from maxOffset to 0. At a bound the base is set to that
                    // bound and touchDeltaX is zeroed; for example base -100 and a drag of +150
                    // give 50, which is clamped to 0.
                    if (this.mOffset > 0.0f) {
                        this.baseOffset = 0.0f;
                        this.touchDeltaX = 0.0f;
                        this.mOffset = 0.0f;
                    } else if (this.mOffset < ((float) this.maxOffset)) {
                        this.mOffset = (float) this.maxOffset;
                        this.baseOffset = (float) this.maxOffset;
                        this.touchDeltaX = 0.0f;
                    }
                    invalidate();
                }
            } else {
                // Commits the drag, so the next gesture continues from the offset now shown.
                this.baseOffset += this.touchDeltaX;
                // a tap without noticeable movement selects the touched point
                if (Math.abs(this.lastMoveDeltaX) < 3.0f) {
                    // Stores the raw tap x; onDraw turns it into the nearest point index.
                    this.selectedX = this.mTouchX;
                    this.isSelecting = true;
                    invalidate();
                }
            }
        } else {
            // Start of a gesture: deltas are cleared, so a tap with no move has lastMoveDeltaX 0.
            this.downX = event.getX();
            this.mTouchX = this.downX;
            this.touchDeltaX = 0.0f;
            this.lastMoveDeltaX = 0.0f;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs init lazily after each measure; without data init leaves the flag false and nothing
        // is drawn. The drawing order is: vertical lines, then inside the plot clip the fill, line
        // and circles, then unclipped end circles, highlight, horizontal grid, labels and bubble.
        if (!this.mIsInit) {
            init();
            if (!this.mIsInit) {
                return;
            }
        }
        if (canvas != null) {
            this.linePath.reset();
            this.fillPath.reset();
            canvas.save();
            int index = 0;
            float x;
            float y;
            // Lines at indexes 0 and 6 stay pinned to the plot's left and right edges while the
            // rest scroll with mOffset; lines left of mMarginLeft get a different color from
            // setChartLinePaintColor.
            if (this.drawVerticalLines) {
                while (index < this.horizontalLabels.length) {
                    float f = (float) index;
                    if (f == 0.0f || f == 6.0f) {
                        x = this.chartLeft + (((float) index) * this.pointSpacing);
                        y = this.chartBottom;
                    } else {
                        x = this.chartLeft + this.mOffset + (((float) index) * this.pointSpacing);
                        y = this.chartBottom;
                    }
                    setChartLinePaintColor(x);
                    canvas.drawLine(x, y, x, this.mMarginTop, this.gridPaint);
                    index++;
                }
            }
            // Clips horizontally to the plot, with 12 px of vertical slack to match the circle
            // radius, so circles on the top and bottom lines stay whole.
            canvas.clipRect(this.chartLeft, this.mMarginTop - 12, this.chartRight,
                    this.chartBottom + 12.0f);
            for (int index2 = 0; index2 < this.horizontalLabels.length; index2++) {
                float x2 = this.chartLeft + this.mOffset + (((float) index2) * this.pointSpacing);
                // Adds only points from one spacing left of the plot up to one spacing right of
                // it; since x grows with the index, the loop stops at the first point past that.
                if (x2 >= this.chartLeft - this.pointSpacing) {
                    if (x2 > this.chartRight + this.pointSpacing) {
                        break;
                    }
                    // Maps value to y: step 8 with six labels gives a range of 40, so value 20
                    // with chartHeight 300 lands 150 px above chartBottom. A zero range puts every
                    // point on the bottom line.
                    float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
                    float y2 = this.chartBottom - (valueRange == 0.0f ? 0.0f
                            : this.values[index2].floatValue() / valueRange * this.chartHeight);
                    if (index2 == 0) {
                        this.linePath.moveTo(x2, y2);
                        this.fillPath.moveTo(x2, y2);
                    } else if (this.drawCurveBrokenLine) {
                        float x3 = this.chartLeft + this.mOffset
                                + (((float) (index2 - 1)) * this.pointSpacing);
                        float y3 = this.chartBottom - (valueRange == 0.0f ? 0.0f
                                : this.values[index2 - 1].floatValue() / valueRange * this.chartHeight);
                        this.fillPath.cubicTo((x2 + x3) * 0.5f, y3, (x2 + x3) * 0.5f, y2, x2, y2);
                        this.linePath.cubicTo((x2 + x3) * 0.5f, y3, (x2 + x3) * 0.5f, y2, x2, y2);
                    } else {
                        this.linePath.lineTo(x2, y2);
                        this.fillPath.lineTo(x2, y2);
                    }
                }
            }
            // Runs the fill down to the bottom-right corner and back along the bottom to
            // chartLeft, closing the area under the line.
            this.fillPath.lineTo(this.chartRight, this.chartBottom);
            this.fillPath.lineTo(this.chartLeft, this.chartBottom);
            this.fillPath.close();
            // The vertical gradient spans y 0 to chartBottom and is rebuilt on each draw, because
            // init can change chartBottom.
            Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, this.chartBottom, this.mColors,
                    null, Shader.TileMode.CLAMP);
            this.mShaderPaint.setShader(shader);
            canvas.drawPath(this.fillPath, this.mShaderPaint);
            canvas.drawPath(this.linePath, this.linePaint);
            drawCircles(canvas);
            canvas.restore();
            // After the restore there is no clip, so a first point sitting on the plot's left edge
            // (offset 0) is drawn again whole; inside the clip its left half would be cut away.
            if (!(this.values == null || this.values.length == 0)) {
                if (this.mOffset == 0.0f) {
                    float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
                    float x4 = this.chartLeft + this.mOffset;
                    float y4 = this.chartBottom - (valueRange == 0.0f ? 0.0f
                            : this.values[0].floatValue() / valueRange * this.chartHeight);
                    canvas.drawCircle(x4, y4, 12.0f, this.circleBgPaint);
                    if (!this.mIsConnect) {
                        canvas.drawCircle(this.chartLeft + this.mOffset, y4, 12.0f,
                                this.mCirclePaint);
                    }
                }
                // The same applies to the last point when scrolled to within 0.1 px of maxOffset,
                // where that point sits on chartRight.
                if (Math.abs(this.mOffset - ((float) this.maxOffset)) < 0.1f
                        && this.values.length - 1 >= 0) {
                    float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
                    float x5 = this.chartLeft + this.mOffset
                            + (((float) (this.values.length - 1)) * this.pointSpacing);
                    float y5 = this.chartBottom - (valueRange == 0.0f ? 0.0f
                            : this.values[this.values.length - 1].floatValue() / valueRange * this.chartHeight);
                    canvas.drawCircle(x5, y5, 12.0f, this.circleBgPaint);
                    if (!this.mIsConnect) {
                        canvas.drawCircle(x5, y5, 12.0f, this.mCirclePaint);
                    }
                }
            }
            // Skipped until a tap sets selectedX. Right after a tap the nearest index comes from
            // rounding; with chartLeft 105, offset -310, spacing 155 and a tap at 420,
            // (420-105+310)/155 ≈ 4.03 gives index 4 at x 415. A nearest point outside the plot
            // keeps the old index.
            if (!(this.selectedX == 0.0f || this.pointSpacing == 0.0f)) {
                if (this.isSelecting) {
                    int movedPoints = Math.round(
                            (this.selectedX - this.chartLeft - this.mOffset) / this.pointSpacing);
                    if (this.chartLeft
                            <= ((float) ((int) (this.chartLeft + this.mOffset
                                    + (((float) movedPoints) * this.pointSpacing))))
                            && ((float) ((int) (this.chartLeft + this.mOffset
                                    + (((float) movedPoints) * this.pointSpacing))))
                                    <= this.chartRight) {
                        this.selectedIndex = movedPoints;
                    }
                }
                // Draws the highlight only when the point lies inside the plot and the index is
                // valid: a filled circle from whiteCirclePaint under the selection ring.
                float centerX = (float) ((int) (this.chartLeft + this.mOffset
                        + (((float) this.selectedIndex) * this.pointSpacing)));
                if (this.chartRight >= centerX && centerX >= this.chartLeft
                        && this.selectedIndex >= 0 && this.selectedIndex < this.values.length) {
                    float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
                    canvas.drawCircle(centerX,
                            this.chartBottom - (valueRange == 0.0f ? 0.0f
                                    : this.values[this.selectedIndex].floatValue() / valueRange * this.chartHeight),
                            12.0f, this.whiteCirclePaint);
                    canvas.drawCircle(centerX,
                            this.chartBottom - (valueRange == 0.0f ? 0.0f
                                    : this.values[this.selectedIndex].floatValue() / valueRange * this.chartHeight),
                            12.0f, this.mSelectedCirclePaint);
                }
            }
            // These are drawn after the clip is restored, so the grid and labels are not limited
            // to the plot.
            drawGridLines(canvas);
            drawXAxisLabels(canvas);
            canvas.save();
            drawVerticalLabels(canvas);
            // A bubble is shown only for a selected point between chartLeft and mMarginLeft plus
            // six spacings.
            if (this.selectedX != 0.0f) {
                this.selectedPointX = this.chartLeft + this.mOffset
                        + (((float) this.selectedIndex) * this.pointSpacing);
                if (this.selectedPointX >= this.chartLeft
                        && this.selectedPointX <= ((float) this.mMarginLeft)
                                + (6.0f * this.pointSpacing) && this.selectedIndex >= 0
                        && this.selectedIndex < this.values.length) {
                    float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
                    this.promptY = this.chartBottom - (valueRange == 0.0f ? 0.0f
                            : this.values[this.selectedIndex].floatValue() / valueRange * this.chartHeight);
                    // The default bubble is centered on the point's x and raised promptMarginY
                    // above it, with an arrow pointing down at the point.
                    float left = this.selectedPointX - this.promptHalfWidth;
                    float top = this.promptY - this.promptHalfHeight - this.promptMarginY;
                    float right = this.selectedPointX + this.promptHalfWidth;
                    float bottom = this.promptY + this.promptHalfHeight - this.promptMarginY;
                    boolean overPrompt = left < this.chartLeft || right > this.chartRight;
                    // The bubble is moved when its top would go above topBoundary or either side
                    // would cross the plot edge.
                    if (top < ((float) this.topBoundary) || overPrompt) {
                        // no room above the point: show the prompt beside it, right if it fits, else left
                        float left2 = (this.selectedPointX - this.promptHalfWidth)
                                + this.promptOffsetX;
                        float centerY = this.promptY;
                        float top2 = this.promptY - this.promptHalfHeight;
                        float right2 = this.selectedPointX + this.promptHalfWidth
                                + this.promptOffsetX;
                        float bottom2 = this.promptY + this.promptHalfHeight;
                        float rectTop;
                        if (right2 <= this.chartRight) {
                            // Keeps the bubble bottom at or above chartBottom + halfHeight -
                            // promptMarginY by shifting it up; otherwise it stays centered on the
                            // point.
                            if (bottom2 > (this.chartBottom + this.promptHalfHeight)
                                    - this.promptMarginY) {
                                centerY = centerY - bottom2
                                        + ((this.chartBottom + this.promptHalfHeight) - this.promptMarginY);
                                bottom2 = centerY + this.promptHalfHeight;
                                rectTop = centerY - this.promptHalfHeight;
                            } else {
                                rectTop = top2;
                            }
                            // Pins the bubble below the top margin; promptY cancels out, so
                            // centerY becomes mMarginTop + promptHalfHeight and the top of the
                            // rectangle sits at mMarginTop.
                            if (top2 < ((float) this.topBoundary)) {
                                centerY = this.mMarginTop - this.promptY + this.promptHalfHeight
                                        + this.promptY;
                                rectTop = centerY - this.promptHalfHeight;
                                bottom2 = this.promptHalfHeight + centerY;
                            }
                            this.promptRect = new RectF(left2, rectTop, right2, bottom2);
                            RectF rectF = this.promptRect;
                            int i = this.cornerRadius;
                            canvas.drawRoundRect(rectF, (float) i, (float) i, this.promptPaint);
                            // Arrow on the bubble's left side pointing at the point; its base
                            // starts 2 px inside the rectangle, so the two shapes overlap without
                            // a seam.
                            Path arrowPath = new Path();
                            arrowPath.setFillType(Path.FillType.EVEN_ODD);
                            arrowPath.moveTo(2.0f + left2, centerY - this.arrowHalfWidth);
                            arrowPath.lineTo(2.0f + left2, this.arrowHalfWidth + centerY);
                            arrowPath.lineTo(left2 - this.arrowHeight + 2.0f, centerY);
                            arrowPath.close();
                            canvas.drawPath(arrowPath, this.promptPaint);
                            // Centers the text vertically: with a rectangle from 100 to 140 and
                            // font metrics top -30, bottom 8, the baseline is (240 - 8 + 30) / 2 =
                            // 131.
                            Paint.FontMetricsInt fontMetricsInt = this.valuePaint.getFontMetricsInt();
                            int baseline = (int) ((((this.promptRect.bottom + this.promptRect.top)
                                    - fontMetricsInt.bottom) - fontMetricsInt.top) * 0.5f);
                            this.valuePaint.setTextAlign(Paint.Align.CENTER);
                            if (this.values != null && this.selectedIndex >= 0
                                    && this.selectedIndex < this.values.length) {
                                // The text is the float's string form plus the unit, so 12.5f with
                                // unit "ug" becomes "12.5ug".
                                canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.mUnit).toString(),
                                        this.promptRect.centerX(), (float) baseline, this.valuePaint);
                            }
                            return;
                        }
                        // Left-side branch: same vertical limits as the right side, but it moves
                        // promptY itself, and the arrow is placed from promptY.
                        if (bottom2 > (this.chartBottom + this.promptHalfHeight) - this.promptMarginY) {
                            this.promptY = centerY - bottom2
                                    + ((this.chartBottom + this.promptHalfHeight) - this.promptMarginY);
                            bottom2 = this.promptY + this.promptHalfHeight;
                            rectTop = this.promptY - this.promptHalfHeight;
                        } else {
                            rectTop = top2;
                        }
                        if (top2 < ((float) this.topBoundary)) {
                            this.promptY = this.mMarginTop + this.promptHalfHeight;
                            rectTop = (float) this.mMarginTop;
                            bottom2 = this.promptY + this.promptHalfHeight;
                        }
                        // The right edge lies promptOffsetX left of where the centered bubble's
                        // right edge would be; halfWidth/0.5 is the full width, so the rectangle
                        // extends one bubble width to the left of it.
                        float right3 = (this.selectedPointX + this.promptHalfWidth)
                                - this.promptOffsetX;
                        this.promptRect = new RectF(right3 - (this.promptHalfWidth / 0.5f), rectTop,
                                right3, bottom2);
                        RectF rectF2 = this.promptRect;
                        int i2 = this.cornerRadius;
                        canvas.drawRoundRect(rectF2, (float) i2, (float) i2, this.promptPaint);
                        // Arrow on the right side pointing right toward the point, overlapping the
                        // rectangle by 2 px.
                        Path triangle = new Path();
                        triangle.setFillType(Path.FillType.EVEN_ODD);
                        triangle.moveTo(right3 - 2.0f, this.promptY - this.arrowHalfWidth);
                        triangle.lineTo(right3 - 2.0f, this.promptY + this.arrowHalfWidth);
                        triangle.lineTo(right3 + this.arrowHeight - 2.0f, this.promptY);
                        triangle.close();
                        canvas.drawPath(triangle, this.promptPaint);
                        Paint.FontMetricsInt fontMetrics = this.valuePaint.getFontMetricsInt();
                        int baseline2 = (int) ((((this.promptRect.bottom + this.promptRect.top)
                                - fontMetrics.bottom) - fontMetrics.top) * 0.5f);
                        this.valuePaint.setTextAlign(Paint.Align.CENTER);
                        if (this.selectedIndex >= 0 && this.selectedIndex < this.values.length) {
                            canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.mUnit)
                                            .toString(),
                                    this.promptRect.centerX(), (float) baseline2, this.valuePaint);
                        }
                        return;
                    }
                    // The bubble fits above the point: it is drawn there with a downward arrow
                    // whose base overlaps the rectangle by 2 px, and the text is centered on the
                    // point's x.
                    this.promptRect = new RectF(left, top, right, bottom);
                    RectF rectF3 = this.promptRect;
                    int i3 = this.cornerRadius;
                    canvas.drawRoundRect(rectF3, (float) i3, (float) i3, this.promptPaint);
                    Path path2 = new Path();
                    path2.setFillType(Path.FillType.EVEN_ODD);
                    path2.moveTo(this.selectedPointX - this.arrowHalfWidth, bottom - 2.0f);
                    path2.lineTo(this.selectedPointX, bottom + this.arrowHeight);
                    path2.lineTo(this.selectedPointX + this.arrowHalfWidth, bottom - 2.0f);
                    path2.close();
                    canvas.drawPath(path2, this.promptPaint);
                    Paint.FontMetricsInt fontMetrics2 = this.valuePaint.getFontMetricsInt();
                    int baseline3 = (int) ((((this.promptRect.bottom + this.promptRect.top)
                            - fontMetrics2.bottom) - fontMetrics2.top) * 0.5f);
                    this.valuePaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(new StringBuilder(5).append(this.values[this.selectedIndex]).append(this.mUnit).toString(),
                            this.selectedPointX, (float) baseline3, this.valuePaint);
                }
            }
        }
    }

    private void drawVerticalLabels(Canvas canvas) {
        // Right-aligns each label 24 px left of the plot and centers it vertically on its grid
        // line by adding half its text height.
        for (int index = 0; index < this.verticalLabels.length; index++) {
            this.yAxisTextPaint.getTextBounds(this.verticalLabels[index], 0,
                    this.verticalLabels[index].length(), this.textBounds);
            canvas.drawText(this.verticalLabels[index], (this.chartLeft - ((float) this.textBounds.width())) - 24.0f,
                    (this.chartBottom - (this.verticalLabelSpacing * ((float) index)))
                            + (((float) this.textBounds.height()) * 0.5f),
                    this.yAxisTextPaint);
        }
    }

    private void drawCircles(Canvas canvas) {
        // Every point gets a filled circle of radius 12; the clip set in onDraw hides those
        // outside the plot. The ring on top is skipped when mIsConnect is set.
        for (int i = 0; i < this.horizontalLabels.length; i++) {
            float x = this.chartLeft + this.mOffset + (((float) i) * this.pointSpacing);
            float valueRange = this.valueStep * ((float) (this.verticalLabelCount - 1));
            float y = this.chartBottom - (valueRange == 0.0f ? 0.0f
                    : this.values[i].floatValue() / valueRange * this.chartHeight);
            canvas.drawCircle(x, y, 12.0f, this.circleBgPaint);
            if (!this.mIsConnect) {
                canvas.drawCircle(x, y, 12.0f, this.mCirclePaint);
            }
        }
    }

    private void setChartLinePaintColor(float x) {
        // Lines scrolled left of mMarginLeft fall in the y label area, which is outside the clip,
        // so they are drawn in the background color; alpha is reapplied because setColor replaces
        // it.
        if (Math.round(x) < this.mMarginLeft) {
            if ("nimovaLamp".equals(this.mType)) {
                this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.reading_lamp_line_chart_background));
            } else {
                this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_normal_background));
            }
        } else if ("nimovaLamp".equals(this.mType)) {
            this.gridPaint.setColor(-1);
        } else {
            this.gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        }
        this.gridPaint.setAlpha(26);
    }

    private void drawXAxisLabels(Canvas canvas) {
        // Each label starts at its point's x minus half the width of the first label, so labels as
        // wide as the first are centered on their points; the baseline sits two label heights
        // below chartBottom.
        for (int index = 0; index < this.horizontalLabels.length; index++) {
            this.xAxisTextPaint.getTextBounds(this.horizontalLabels[0], 0,
                    this.horizontalLabels[0].length(), this.labelBounds);
            // For the color test this x is the label's own center: its start plus half its own
            // measured width.
            float x = ((((this.chartLeft + this.mOffset) + (((float) index) * this.pointSpacing))
                    - (((float) this.labelBounds.width()) * 0.5f))
                    + (this.xAxisTextPaint.measureText(this.horizontalLabels[index])
                            * 0.5f));
            // Labels are not clipped, so those scrolled into the y label area are hidden by a
            // background color.
            setHorizontalAxisTextPaintColor(x);
            float x2 = (this.chartLeft + this.mOffset)
                    + (((float) index) * this.pointSpacing)
                    - (((float) this.labelBounds.width()) * 0.5f);
            canvas.drawText(this.horizontalLabels[index], x2, this.chartBottom + ((float) (this.labelBounds.height() * 2)),
                    this.xAxisTextPaint);
        }
    }

    private void setHorizontalAxisTextPaintColor(float x) {
        if (Math.round(x) < this.mMarginLeft) {
            if ("nimovaLamp".equals(this.mType)) {
                this.xAxisTextPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.reading_lamp_line_chart_background));
            } else {
                this.xAxisTextPaint.setColor(
                        ContextCompat.getColor(getContext(), R.color.aircleaner_normal_background));
            }
        } else if ("nimovaLamp".equals(this.mType)) {
            this.xAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.line_chart_axis_text_paint_color));
        } else {
            this.xAxisTextPaint.setColor(
                    ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
            // Alpha 153 is reapplied only for the non-alternate in-plot color, matching
            // initXAxisPaint.
            this.xAxisTextPaint.setAlpha(153);
        }
    }

    private void drawGridLines(Canvas canvas) {
        // Draws one line per y label from chartLeft to six spacings past mMarginLeft; the bottom
        // and top lines are always solid, and the middle ones are dashed when
        // drawDottedHorizontalLines is set.
        float left = this.chartLeft;
        float right = (float) (this.mMarginLeft + ((int) (6.0f * this.pointSpacing)));
        for (int index = 0; index < this.verticalLabels.length; index++) {
            float top = this.chartBottom - (this.verticalLabelSpacing * ((float) index));
            float bottom = this.chartBottom - (this.verticalLabelSpacing * ((float) index));
            if (index == 0 || index == this.verticalLabels.length - 1) {
                canvas.drawLine(left, top, right, bottom, this.gridPaint);
            } else if (this.drawDottedHorizontalLines) {
                // dashPath is reused and reset after each line, so the lines do not pile up in one
                // path.
                this.dashPath.moveTo(left, top);
                this.dashPath.lineTo(right, bottom);
                canvas.drawPath(this.dashPath, this.dashPaint);
                this.dashPath.reset();
            } else {
                canvas.drawLine(left, top, right, bottom, this.gridPaint);
            }
        }
    }

    /**
     * These setters only store flags that drawing reads; none of them redraws the view.
     */
    public void setDrawHorizontalLineDottedLines(boolean isDraw) {
        this.drawDottedHorizontalLines = isDraw;
    }

    public void setDrawVerticalLines(boolean isDraw) {
        this.drawVerticalLines = isDraw;
    }

    public void setDrawBrokenLineOfCurve(boolean isDraw) {
        this.drawCurveBrokenLine = isDraw;
    }

    public void setCircleConnectBrokenLine(boolean isConnect) {
        this.mIsConnect = isConnect;
    }

    public void setVerticalLabelCount(int count) {
        // Counts below 3 are ignored; a new count takes effect at the next init, changing the
        // label count, tick step and spacing.
        if (count < 3) {
            return;
        }
        this.verticalLabelCount = count;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops parent views such as scroll containers from taking over the gesture, so horizontal
        // drags reach onTouchEvent.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Cancelled and cleared on detach; nothing else in this class starts it.
     */
    public CountDownTimer scrollTimer;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer when the view leaves the window, so it stops ticking for a detached
        // view.
        if (this.scrollTimer != null) {
            this.scrollTimer.cancel();
            this.scrollTimer = null;
        }
    }
}
