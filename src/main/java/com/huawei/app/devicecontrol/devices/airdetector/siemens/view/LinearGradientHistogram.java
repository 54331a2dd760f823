/*
 * Draws a vertical bar chart with a gradient fill on a canvas. setData stores the values, works
 * out the axis top (axisMax) and the number of value ticks, and builds both label lists. onMeasure
 * fits the grid cells to the screen width, and onDraw paints the grid lines, the bars and the two
 * label rows. The constructor reads dimensions and colours from resources into a ChartConfig;
 * onMeasure later overwrites its originX and gridSpacing. onDraw paints only after
 * setRefresh(true) and then clears that flag, and it reads the value list that setData creates, so
 * setData has to come first.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;
import cafebabe.ViewUtils4;
import cafebabe.ScreenSleepUtils;
import cafebabe.FloatParams;

import com.huawei.smarthome.devicecontrol.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Linear histogram view.
 */
public class LinearGradientHistogram extends View {
    /**
     * Corner radius in pixels, used for both x and y of each bar's rounded rectangle when
     * roundedBars is set.
     */
    private static final int DRAWABLE_CORNER_RADIUS = 25;
    private static final String TAG = LinearGradientHistogram.class.getSimpleName();
    /**
     * Four ARGB colours for the bar gradient, paired one to one with gradientPositions and laid
     * out along the chart height from bottom to top.
     */
    private static final int[] gradientColors = new int[]
            {0xFF47CC47, 0xFFEFD200, 0xFFFFB200, 0xFFE9391E};
    /**
     * Fractions of the gradient length where each colour sits; from 0.75 up to the top the last
     * colour holds, because the shader uses CLAMP.
     */
    private static final float[] gradientPositions = new float[]
            {0.0F, 0.35F, 0.5F, 0.75F};
    /**
     * Pixel sizes and colours for the chart, filled by setParams; onMeasure rewrites originX and
     * gridSpacing.
     */
    private ChartConfig chartConfig;
    /**
     * X of the grid's left edge, copied from chartConfig.originX in updateChartMetrics; onDraw
     * uses it as the start of the first cell.
     */
    private float chartLeft;
    private float chartTop;
    private float chartBottom;
    /**
     * Unrounded cell width from onMeasure, used only for the bar width; bar and label positions
     * use the int chartConfig.gridSpacing instead.
     */
    private float gridWidth;
    private float chartHeight;
    private float measuredWidth;
    private float measuredHeight;
    private DashPathEffect dashEffect;
    /**
     * Bar values in draw order, created on the first setData call and replaced by each later call.
     */
    private List<Float> values;
    private float mMaxValue;
    /**
     * Top of the value axis; bar heights and the vertical labels are both scaled against it.
     */
    private int axisMax;
    /**
     * After setData holds verticalTickCount + 1 formatted values running from 0 up to axisMax.
     */
    private List<String> verticalLabels = new ArrayList<>(5);
    /**
     * One label per column; setData pads it to at least minHorizontalGridCount entries, so the
     * column count always equals its size.
     */
    private List<String> horizontalLabels = new ArrayList<>(7);
    /**
     * Optional external layout that receives the value labels as TextViews when
     * verticalSerialInContainer is true; on the canvas path it is hidden.
     */
    private LinearLayout verticalSerialContainer;
    private boolean showVerticalGrid = false;
    private boolean showHorizontalGrid = true;
    private boolean showBarValues = false;
    private boolean showAxisBorder = false;
    private boolean showBackground = false;
    /**
     * Gate for onDraw: when false, nothing beyond super.onDraw is painted.
     */
    private boolean needsRedraw = false;
    private boolean showLeftSerial = true;
    private boolean showRightSerial = true;
    /**
     * One Path reused for every dashed and solid grid line, reset before each line.
     */
    private Path mPath = new Path();
    private Paint commonPaint;
    private Paint axesPaint;
    private Paint gridPaint;
    private Paint fillPaint;
    private Paint labelPaint;
    private Paint barPaint;
    /**
     * Built on the first bar draw from that draw's bottom and top, then reused by every later
     * draw.
     */
    private LinearGradient barGradient;
    /**
     * Up to two fraction digits with no trailing zeros; under DecimalFormat's default half-even
     * rounding 31.625 formats as "31.62" and 0 as "0".
     */
    private String decimalPattern = "####.##";
    /**
     * When true, setData labels each column with its index; when false, the list holds only the
     * padding labels.
     */
    private boolean autoHorizontalLabels = true;
    private AxisScale axisScale;
    /**
     * Base tick step passed to computeAxisScale; setData overwrites it with the chosen step, so
     * the next setData starts from that step.
     */
    private float verticalStep = 10.0F;
    private int verticalTickCount = 5;
    /**
     * Minimum number of columns drawn and labelled, however few values are given.
     */
    private int minHorizontalGridCount = 7;
    private boolean roundedBars = true;
    /**
     * Chooses between drawing value labels on the canvas (false) and filling
     * verticalSerialContainer with TextViews (true).
     */
    private boolean verticalSerialInContainer = false;
    private boolean showVerticalLabels = true;

    public LinearGradientHistogram(Context context) {
        this(context, null);
    }

    public LinearGradientHistogram(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The four-argument View constructor exists from API 21, which the annotation declares.
     */
    @TargetApi(21)
    public LinearGradientHistogram(Context context,
            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        if (chartConfig == null) {
            chartConfig = new ChartConfig();
        }
        // setParams has to fill chartConfig before updateChartMetrics and setPaint read from it;
        // getHeight() is still 0 here, so the metrics are provisional until onMeasure and onDraw
        // recompute them.
        setParams();
        // 在开始绘制前必须要的参数
        updateChartMetrics();
        setPaint();
    }

    /**
     * Creates each paint only if it is null, then configures it. onDraw and the label helpers
     * reset commonPaint, axesPaint and gridPaint and set them up again before use. barPaint keeps
     * the settings made here and gets its fill style and shader in onDraw.
     */
    private void setPaint() {
        // 公共的画笔
        if (commonPaint == null) {
            commonPaint = new Paint();
        }
        commonPaint.setStyle(Paint.Style.STROKE);
        commonPaint.setAntiAlias(true);
        commonPaint.setDither(true);
        commonPaint.setColor(chartConfig.commonColor);
        commonPaint.setStrokeWidth(4.0F);

        // 画坐标轴（x与y轴）的画笔
        if (axesPaint == null) {
            axesPaint = new Paint();
        }
        axesPaint.setStyle(Paint.Style.STROKE);
        axesPaint.setAntiAlias(true);
        axesPaint.setDither(true);
        axesPaint.setColor(chartConfig.axesColor);
        axesPaint.setStrokeWidth(chartConfig.axisLineWidth);

        // 画图表坐标刻度的画笔
        if (gridPaint == null) {
            gridPaint = new Paint();
        }
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setDither(true);
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(chartConfig.coordinateColor);
        gridPaint.setStrokeWidth(chartConfig.coordinateLineWidth);
        gridPaint.setTextSize(chartConfig.xSerialTextSize);

        // 画图表（填充）的画笔
        if (fillPaint == null) {
            fillPaint = new Paint();
        }
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(1.0F);

        // 画图表标签的画笔
        if (labelPaint == null) {
            labelPaint = new Paint();
        }
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setAntiAlias(true);
        labelPaint.setDither(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10.0F);

        // 画条形的画笔
        if (barPaint == null) {
            barPaint = new Paint();
        }
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setTextAlign(Paint.Align.CENTER);
        barPaint.setTextSize(10.0F);
    }

    /**
     * Each dimension is truncated to whole pixels by the int casts, and each colour resource is
     * resolved against the current context.
     */
    private void setParams() {
        chartConfig.mChartHeight = (int) getResources().getDimension(R.dimen.histogram_canvas_height);
        chartConfig.originX = (int) getResources().getDimension(R.dimen.histogram_canvas_begin_x);
        chartConfig.originY = (int) getResources().getDimension(R.dimen.histogram_canvas_begin_y);
        chartConfig.xOffset = (int) getResources().getDimension(R.dimen.histogram_canvas_x_offset);
        chartConfig.gridSpacing = (int) getResources().getDimension(R.dimen.histogram_canvas_x_space);
        chartConfig.axisLineWidth = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_xy_line_width);
        chartConfig.coordinateLineWidth = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_coordinates_line_width);
        chartConfig.ySerialLabelOffset = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_y_serial_label_offset);
        chartConfig.paddingRight = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_padding_right);
        chartConfig.paddingLeft = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_padding_left);
        chartConfig.paddingVertical = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_padding_y);
        chartConfig.paddingTop = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_padding_top);
        chartConfig.paddingBottom = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_padding_bottom);
        chartConfig.xSerialHeight = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_x_serial_height);
        chartConfig.lineEdge = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_line_edge);
        chartConfig.xSerialTextSize = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_x_serial_label_textsize);
        chartConfig.ySerialTextSize = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_y_serial_label_textsize);
        // Stored as a third of the dimension, truncated; addVerticalSerialViews passes it to
        // TextView.setTextSize, which reads the number as scaled pixels.
        chartConfig.ySerialOuterTextSize = (int) (getResources()
                .getDimension(R.dimen.histogram_canvas_y_serial_outer_label_textsize) / 3.0F);
        chartConfig.barLabelTextSize = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_bar_label_textsize);
        chartConfig.barLabelTipOffset = (int) getResources()
                .getDimension(R.dimen.histogram_canvas_bar_label_tip_offset);
        chartConfig.commonColor = ContextCompat.getColor(getContext(), R.color.histogram_paint_common);
        chartConfig.axesColor = ContextCompat.getColor(getContext(), R.color.histogram_paint_axes);
        chartConfig.coordinateColor = ContextCompat.getColor(getContext(), R.color.histogram_paint_coordinate);
        chartConfig.ySerialLabelColor = ContextCompat
                .getColor(getContext(), R.color.histogram_y_serial_label_text);
        chartConfig.ySerialOuterColor = ContextCompat
                .getColor(getContext(), R.color.histogram_y_serial_outer_label_text);
        chartConfig.xSerialLabelColor = ContextCompat
                .getColor(getContext(), R.color.histogram_x_serial_label_text);
        chartConfig.barLabelColor = ContextCompat
                .getColor(getContext(), R.color.histogram_bar_label_text);
    }

    /**
     *  设置数据
     *  Set Data
     *
     * @param dataList histograph data
     */
    public void setData(List<Float> dataList) {
        // The list is created once and then cleared and refilled, so a reference to it stays valid
        // across setData calls.
        if (values == null) {
            values = new LinkedList<>();
        }
        // Reset to 0 so a list that is empty or all negative yields a maximum of 0 rather than a
        // stale value.
        mMaxValue = 0.0F;
        values.clear();
        horizontalLabels.clear();
        // A null dataList throws a NullPointerException here, after the old values and labels have
        // already been cleared.
        values.addAll(dataList);
        int i = 0;
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            float f = ((Float) iterator.next());
            if (mMaxValue < f) {
                mMaxValue = f;
            }
            // Adds one index label per value to the freshly cleared horizontalLabels.
            if (autoHorizontalLabels) {
                horizontalLabels.add(String.valueOf(i));
            }
            i++;
        }
        // Pads with index labels up to the minimum; with three values the labels become "0" to "2"
        // from the loop and "3" to "6" from here.
        i = horizontalLabels.size();
        if (i < minHorizontalGridCount) {
            for (; i < minHorizontalGridCount; i++) {
                horizontalLabels.add(String.valueOf(i));
            }
        }
        // Top of the value axis is the maximum plus 10 percent, rounded to the nearest int; 230
        // gives 253, and it is never below the maximum rounded up to a whole number.
        axisMax = Math.max((int) (mMaxValue * 1.1F + 0.5F), (int) Math.ceil(mMaxValue));
        //  根据最大实际数值以及可能的纵坐标刻度值区间计算得到纵坐标的刻度间隔值和刻度数
        //  Calculates the interval value and scale number of the ordinate scale based on the maximum actual
        //  value and the possible ordinate scale interval.
        axisScale = computeAxisScale(mMaxValue, verticalStep,
                chartConfig.minTickCount, chartConfig.maxTickCount);
        // The computed step only becomes the base for the next setData; the labels are spaced by
        // axisMax divided by the tick count instead.
        verticalStep = axisScale.tickStep;
        verticalTickCount = axisScale.tickCount;
        buildVerticalLabels();
    }

    /**
     *  设置下一次绘制时是否绘制图表，绘制后自动复位。
     *  Whether the chart is drawn on the next draw pass; reset after drawing.
     *
     * @param refresh if true show histograph
     */
    public void setRefresh(boolean refresh) {
        needsRedraw = refresh;
    }

    /**
     * 设置纵坐标外部容器View
     */
    public void setVerticalSerialViewContainer(LinearLayout verticalSerialView) {
        this.verticalSerialContainer = verticalSerialView;
    }

    /**
     * 纵坐标的刻度数与刻度间隔
     */
    static final class AxisScale {
        /**
         * Number of value intervals; the label list holds one more entry than this.
         */
        int tickCount;

        /**
         * Step chosen by computeAxisScale, which setData copies into verticalStep.
         */
        float tickStep;
    }

    /**
     * 根据最大实际数值以及可能的纵坐标刻度值区间计算得到纵坐标的刻度
     *
     * @param maxValue 最大实际数值，max actual value
     * @param baseStep 可能的纵坐标刻度值区间，possible ordinate scale interval
     * @param minCount 纵坐标的刻度数最小值，min tick count
     * @param maxCount 纵坐标的刻度数最大值，max tick count
     * @return 刻度数与刻度间隔，tick count and tick step
     */
    private static AxisScale computeAxisScale(float maxValue, float baseStep, int minCount,
            int maxCount) {
        // Widens the step by whole multiples of baseStep until at most maxCount intervals cover
        // maxValue. With maxValue 230, baseStep 10 and limits 5 and 10: 23 intervals, then 12 at
        // step 20, then 8 at step 30, which is returned.
        int count = (int) Math.ceil(maxValue / baseStep);
        float step = baseStep;
        while (count > maxCount) {
            step += baseStep;
            count = (int) Math.ceil(maxValue / step);
        }
        int tickCount;
        // Too few intervals forces minCount ticks with a recomputed step. With maxValue 20 and
        // step 10, count is 2, so step becomes 40 / 5 - 10 % 5 = 8 and tickCount 5. An empty data
        // set (maxValue 0) gives step 4 and five ticks.
        if (count < minCount) {
            float minCountValue = minCount;
            step = (maxValue + 2.0F * step) / minCountValue - step % minCountValue;
            tickCount = minCount;
        } else {
            tickCount = count;
        }
        AxisScale axisScale = new AxisScale();
        axisScale.tickCount = tickCount;
        axisScale.tickStep = step;
        return axisScale;
    }

    //  每单位数值对应的高度
    private float getSingleHeight() {
        // Pixels per unit of value, spread over the chart height up to axisMax; with a height of
        // 480 and axisMax 253 that is about 1.9, so a value of 230 stands about 436 px tall.
        // Returns 0 when axisMax is 0, which keeps bars flat.
        int i = axisMax;
        float f = 0.0F;
        if (i != 0) {
            f = (this.chartBottom - this.chartTop) / i;
        }
        return f;
    }

    private int getHorizontalGridCount() {
        // Larger of the label count and the minimum; 12 labels give 12 columns, 3 labels give 7.
        int i = horizontalLabels.size();
        if (i > minHorizontalGridCount) {
            return i;
        }
        return minHorizontalGridCount;
    }

    //  构建纵坐标刻度
    private void buildVerticalLabels() {
        // Labels are evenly spaced by axisMax / tickCount rather than by the tick step: axisMax
        // 253 with 8 ticks gives a step of 31.625 and labels "0", "31.62", "63.25" up to "253".
        if (showVerticalLabels && verticalTickCount != 0) {
            NumberFormat numberFormat = new DecimalFormat(decimalPattern);
            float step = ObjectConverter.intToFloat(axisMax) / verticalTickCount;
            verticalLabels.clear();
            for (int i = 0; i <= verticalTickCount; i++) {
                verticalLabels.add(numberFormat.format(i * step));
            }
        }
    }

    private void updateChartMetrics() {
        // Depends on getHeight(), which is 0 before layout, so the value from the constructor is
        // negative; onDraw sets chartBottom again from the real height.
        this.chartHeight = ((getHeight() - this.chartConfig.xSerialHeight
                - this.chartConfig.originY));
        float[] arrayOfFloat = new float[]{this.chartConfig.dashLength,
                this.chartConfig.dashLength,
                this.chartConfig.dashLength, this.chartConfig.dashLength};
        // All four dash and gap lengths equal chartConfig.dashLength, with a phase of 1.
        this.dashEffect = new DashPathEffect(arrayOfFloat, 1.0F);
        this.chartLeft = this.chartConfig.originX;
        this.chartTop = this.chartConfig.originY;
        this.chartBottom = this.chartHeight;
    }

    private float getVerticalSerialWidth() {
        // Reserves the width ViewUtils4 reports for "0000" at the inner label size on each side
        // that shows labels, whatever the real label lengths are.
        return ViewUtils4.getTextWidth(this.chartConfig.ySerialTextSize, "0000");
    }

    //  绘制纵坐标数值列
    private void drawVerticalSerial(Canvas canvas, float startX, float baseY,
            float gridSpacing, float tickHeight) {
        // 绘制Y轴数值，Y坐标偏移
        float textOffset = getVerticalSerialTextSize() / 2.0F;
        // Canvas path: labels are drawn beside the grid and any external container is hidden so
        // the labels are not shown twice.
        if (!verticalSerialInContainer) {
            if (verticalSerialContainer != null) {
                verticalSerialContainer.setVisibility(GONE);
            }
            this.commonPaint.reset();
            this.commonPaint.setAntiAlias(true);
            this.commonPaint.setDither(true);
            this.commonPaint.setColor(this.chartConfig.ySerialLabelColor);
            this.commonPaint.setTextSize(this.chartConfig.xSerialTextSize);
            // Left labels are right-aligned ending one label offset before the grid; right labels
            // start two offsets after the grid's right end.
            float leftX = startX - this.chartConfig.ySerialLabelOffset;
            float rightX = startX
                    + gridSpacing * getHorizontalGridCount()
                    + this.chartConfig.ySerialLabelOffset * 2;
            int i;
            if (showLeftSerial) {
                this.commonPaint.setTextAlign(Paint.Align.RIGHT);
                // Draws indices 0 to tickCount - 1, so the top label (axisMax) is not drawn on the
                // canvas. Each label sits at baseY - i * tickHeight, moved down by half the text
                // height; with baseY 500 and tickHeight 65, label 2 is centred near y 370.
                for (i = 0; i < this.verticalTickCount; i++) {
                    canvas.drawText(this.verticalLabels.get(i), leftX,
                            baseY - i * tickHeight + textOffset, this.commonPaint);
                }
            }
            if (showRightSerial) {
                this.commonPaint.setTextAlign(Paint.Align.LEFT);
                for (i = 0; i < this.verticalTickCount; i++) {
                    canvas.drawText(this.verticalLabels.get(i), rightX,
                            baseY - i * tickHeight + textOffset, this.commonPaint);
                }
            }
        } else {
            // Container path: with no container attached, no value labels appear at all.
            if (verticalSerialContainer == null) {
                return;
            }
            verticalSerialContainer.setVisibility(VISIBLE);
            verticalSerialContainer.removeAllViews();
            // Container height matches the tick span plus the vertical padding above and below, so
            // the TextViews line up with the grid lines.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (this.verticalTickCount * tickHeight
                            + this.chartConfig.paddingVertical * 2));
            verticalSerialContainer.setLayoutParams(layoutParams);
            addVerticalSerialViews((int) tickHeight, textOffset);
        }
    }

    private void addVerticalSerialViews(int itemHeight, float textOffset) {
        // Every label row is one tick high and right-aligned. The first row (the top label) uses a
        // separate height built from paddingVertical, twice lineEdge and half the text height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        params.gravity = Gravity.RIGHT;
        LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (this.chartConfig.paddingVertical
                        + this.chartConfig.lineEdge * 2 + textOffset));
        bottomLayoutParams.gravity = Gravity.RIGHT;
        TextView textView;
        int i;
        for (i = 0; i <= this.verticalTickCount; i++) {
            textView = new TextView(getContext());
            // Fills from the top down, so the first TextView shows axisMax and the last shows "0".
            textView.setText(this.verticalLabels.get(this.verticalTickCount - i));
            textView.setTextColor(this.chartConfig.ySerialOuterColor);
            textView.setTextSize(this.chartConfig.ySerialOuterTextSize);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            if (i == 0) {
                textView.setLayoutParams(bottomLayoutParams);
            } else {
                textView.setLayoutParams(params);
            }
            this.verticalSerialContainer.addView(textView);
        }
    }

    private float getHorizontalSerialTextSize() {
        return ViewUtils4.getTextHeight(this.chartConfig.xSerialTextSize);
    }

    private float getVerticalSerialTextSize() {
        return ViewUtils4.getTextHeight(this.chartConfig.ySerialTextSize);
    }

    private float getBarWidth() {
        // A bar takes 35% of the cell; a 101.78 px cell gives a 35.6 px bar centred in it.
        return this.gridWidth * 0.35F;
    }

    //  绘制底部横坐标标签
    private void drawHorizontalSerial(Canvas canvas, float startX,
            float baseY, float gridSpacing) {
        this.commonPaint.reset();
        this.commonPaint.setAntiAlias(true);
        this.commonPaint.setColor(this.chartConfig.xSerialLabelColor);
        this.commonPaint.setTextSize(this.chartConfig.xSerialTextSize);
        this.commonPaint.setTextAlign(Paint.Align.CENTER);
        float textY = getHorizontalSerialTextSize();
        // Baseline of the bottom labels: one label offset plus one text height below the chart
        // baseline.
        textY = baseY + this.chartConfig.ySerialLabelOffset + textY;
        for (int i = 0; i < getHorizontalGridCount(); i++) {
            // Each label is centred in its cell; with startX 60 and spacing 101, label 0 sits at x
            // 110.5.
            canvas.drawText(this.horizontalLabels.get(i), startX + i * gridSpacing
                    + gridSpacing / 2.0F, textY, this.commonPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps the data and label lists so setData and a refreshed draw still work after the
        // view is attached again; only the path is reset.
        mPath.reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量宽高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width budget is the screen width minus xOffset, not the width offered by the
        // parent's measure spec.
        float availableWidth = (float) getResources().getDisplayMetrics().widthPixels
                - this.chartConfig.xOffset;
        // The budget is split into nine cells; with nine columns or fewer the chart keeps this
        // nine-cell layout.
        float cellWidth = availableWidth / 9.0F;
        int gridCount = getHorizontalGridCount();
        float screenScale = 0.0F;
        if (showLeftSerial) {
            screenScale = 0.0F + getVerticalSerialWidth();
        }
        if (showRightSerial) {
            screenScale += getVerticalSerialWidth();
        }
        float labelOffsets = this.chartConfig.ySerialLabelOffset * 2;
        float totalWidth;
        // More than nine columns keep the full cell width and make the view wider than the budget,
        // by one cell for each extra column.
        if (gridCount > 9) {
            totalWidth = gridCount * cellWidth + labelOffsets + screenScale;
        } else {
            float fixedWidth = cellWidth * 9.0F + labelOffsets + screenScale;
            // Shrinks or grows the cells so that nine cells plus label widths and offsets fill
            // exactly the budget. With a budget of 1020, cells of 113.33 and 104 px of extras,
            // fixedWidth is 1124, so each cell loses 104 / 9 and ends at 101.78; the total is
            // 1020.
            if (fixedWidth > availableWidth) {
                cellWidth -= (fixedWidth - availableWidth) / 9.0F;
            } else {
                cellWidth = cellWidth + Math.abs(fixedWidth - availableWidth) / 9.0F;
            }
            totalWidth = 9.0F * cellWidth + labelOffsets + screenScale;
        }
        this.gridWidth = cellWidth;
        // The cell width is also stored truncated to an int; onDraw positions grid lines, bars and
        // labels from this int value.
        this.chartConfig.gridSpacing = ((int) cellWidth);
        if (showLeftSerial) {
            // With left labels shown, the grid starts after their reserved width plus one offset;
            // otherwise it starts after the offset alone.
            this.chartConfig.originX = (int) (this.chartConfig.ySerialLabelOffset + getVerticalSerialWidth());
        } else {
            this.chartConfig.originX = this.chartConfig.ySerialLabelOffset;
        }
        updateChartMetrics();
        this.measuredWidth = totalWidth;
        // The height always comes from the histogram_canvas_height dimension, whatever the height
        // spec says.
        this.measuredHeight = this.chartConfig.mChartHeight;
        setMeasuredDimension((int) this.measuredWidth, (int) this.measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing needs an explicit setRefresh(true) and a non-zero tick count; otherwise the
        // chart area stays empty.
        if (needsRedraw && verticalTickCount != 0) {
            // 开始绘制
            float left = chartLeft;
            float top = chartTop;
            // The bar baseline sits xSerialHeight above the view bottom, less a further chartLeft;
            // bars, the x-axis line and both label rows start from it.
            float bottom = getHeight() - chartConfig.xSerialHeight - chartLeft;
            chartBottom = bottom;
            mPath.reset();

            // The FloatParams fields hold other quantities than their names: bottom holds the left
            // x, top the top y, left the baseline y, right the cell spacing and scale the tick
            // height. The code below reads them with this mapping.
            FloatParams paramsValue = new FloatParams();
            paramsValue.bottom = left;
            paramsValue.top = top;
            paramsValue.left = bottom;
            float gridSpacing = chartConfig.gridSpacing;
            paramsValue.right = gridSpacing;
            // Tick height splits the height left after the label strip, the top offset and both
            // vertical paddings; with a height of 600, a strip of 40, padding 10, top 20 and 8
            // ticks it is 65 px.
            float tickHeight = (getHeight() - chartConfig.xSerialHeight
                    - chartConfig.paddingVertical * 2 - top) / verticalTickCount;
            paramsValue.scale = tickHeight;

            // 背景、坐标轴边框
            float borderLeft = paramsValue.bottom - chartConfig.paddingLeft;
            float borderTop = paramsValue.top - chartConfig.paddingTop;
            float borderRight = paramsValue.bottom
                    + paramsValue.right * getHorizontalGridCount() + chartConfig.paddingRight;
            float borderBottom = paramsValue.top + chartConfig.paddingBottom
                    + paramsValue.scale * verticalTickCount;
            if (showBackground) {
                commonPaint.reset();
                commonPaint.setAntiAlias(true);
                commonPaint.setColor(Color.parseColor("#E4E4E4"));
                canvas.drawRect(borderLeft, borderTop, borderRight, borderBottom, commonPaint);
            }
            if (showAxisBorder) {
                commonPaint.reset();
                commonPaint.setAntiAlias(true);
                commonPaint.setColor(chartConfig.axesColor);
                commonPaint.setStrokeWidth(chartConfig.axisLineWidth);
                canvas.drawLine(borderLeft, borderTop, borderRight, borderTop, commonPaint);
                canvas.drawLine(borderLeft, borderBottom, borderRight, borderBottom, commonPaint);
                canvas.drawLine(borderLeft, borderTop, borderLeft, borderBottom, commonPaint);
                canvas.drawLine(borderRight, borderTop, borderRight, borderBottom, commonPaint);
            }

            // 网格线
            axesPaint.reset();
            axesPaint.setAntiAlias(true);
            axesPaint.setDither(true);
            axesPaint.setStyle(Paint.Style.STROKE);
            axesPaint.setColor(chartConfig.axesColor);
            axesPaint.setStrokeWidth(chartConfig.axisLineWidth);
            axesPaint.setPathEffect(dashEffect);
            gridPaint.reset();
            gridPaint.setDither(true);
            gridPaint.setAntiAlias(true);
            gridPaint.setColor(chartConfig.coordinateColor);
            gridPaint.setTextSize(chartConfig.xSerialTextSize);

            // Dashed horizontal lines at the inner ticks only (1 to tickCount - 1), spaced by the
            // tick height upward from the baseline.
            if (showHorizontalGrid) {
                mPath.reset();
                float gridLength = getHorizontalGridCount() * paramsValue.right;
                for (int i = 1; i < verticalTickCount; i++) {
                    float lineY = paramsValue.left - i * paramsValue.scale;
                    mPath.reset();
                    mPath.moveTo(paramsValue.bottom, lineY);
                    mPath.lineTo(paramsValue.bottom + gridLength, lineY);
                    canvas.drawPath(mPath, axesPaint);
                }
            }

            // Dashed vertical separators between columns, inset by paddingVertical at both ends.
            if (showVerticalGrid) {
                int gridCount = getHorizontalGridCount();
                for (int i = 1; i < gridCount; i++) {
                    float lineX = paramsValue.bottom + i * paramsValue.right;
                    canvas.drawLine(lineX, paramsValue.top + chartConfig.paddingVertical, lineX,
                            paramsValue.left - chartConfig.paddingVertical, axesPaint);
                }
            }

            gridPaint.reset();
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setDither(true);
            gridPaint.setAntiAlias(true);
            gridPaint.setColor(chartConfig.coordinateColor);
            gridPaint.setStrokeWidth(chartConfig.coordinateLineWidth);
            gridPaint.setTextSize(chartConfig.xSerialTextSize);

            // Solid x-axis line along the baseline, drawn with gridPaint rather than the dashed
            // axesPaint.
            if (showHorizontalGrid) {
                mPath.reset();
                float axisEnd = getHorizontalGridCount() * paramsValue.right + paramsValue.bottom;
                mPath.reset();
                mPath.moveTo(paramsValue.bottom, paramsValue.left);
                mPath.lineTo(axisEnd, paramsValue.left);
                canvas.drawPath(mPath, gridPaint);
            }
            // Solid line closing the grid at its right edge.
            if (showVerticalGrid) {
                float axisX = paramsValue.bottom + paramsValue.right * getHorizontalGridCount();
                canvas.drawLine(axisX, paramsValue.top, axisX, paramsValue.left, gridPaint);
            }
            //  绘制柱状图
            if (getHorizontalGridCount() > 0) {
                int size = values.size();
                if (size > 0) {
                    // Bars are centred in their cells: with spacing 101, left 60 and a 35.6 px
                    // bar, bar 2 spans x 294.7 to 330.3.
                    float halfBarWidth = getBarWidth() / 2.0F;
                    float halfGrid = gridSpacing / 2.0F;
                    float singleHeight = getSingleHeight();
                    for (int m = 0; m < size; m++) {
                        float value = values.get(m).floatValue();
                        commonPaint.reset();
                        commonPaint.setAntiAlias(true);
                        commonPaint.setTextSize(chartConfig.barLabelTextSize);
                        commonPaint.setColor(chartConfig.barLabelColor);
                        barPaint.setStyle(Paint.Style.FILL);
                        // The gradient spans the full chart height rather than each bar, so a
                        // bar's top colour depends on how tall it is.
                        if (barGradient == null) {
                            barGradient = new LinearGradient(0.0F, bottom, 0.0F, top,
                                    gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                        }
                        barPaint.setShader(barGradient);
                        RectF rectF = new RectF();
                        float barStart = gridSpacing * m + left;
                        rectF.left = (barStart - halfBarWidth + halfGrid);
                        rectF.right = (barStart + halfBarWidth + halfGrid);
                        // A negative value puts the top below the baseline; a value of 0 gives a
                        // flat rectangle.
                        rectF.top = (bottom - value * singleHeight);
                        rectF.bottom = bottom;
                        if (roundedBars) {
                            canvas.drawRoundRect(rectF, DRAWABLE_CORNER_RADIUS,
                                    DRAWABLE_CORNER_RADIUS, barPaint);
                        } else {
                            canvas.drawRect(rectF, barPaint);
                        }
                        // Value text is drawn centred above the bar by barLabelTipOffset,
                        // formatted with String.valueOf, so 23 shows as "23.0".
                        if (showBarValues && value > 0.0F) {
                            commonPaint.reset();
                            commonPaint.setAntiAlias(true);
                            commonPaint.setTextSize(chartConfig.barLabelTextSize);
                            commonPaint.setTextAlign(Paint.Align.CENTER);
                            commonPaint.setColor(chartConfig.barLabelColor);
                            canvas.drawText(String.valueOf(value), barStart + halfGrid, rectF.top
                                    - chartConfig.barLabelTipOffset, commonPaint);
                        }
                    }
                }
            }
            drawHorizontalSerial(canvas, left, bottom, gridSpacing);//绘制底部横坐标标签
            drawVerticalSerial(canvas, left, bottom, gridSpacing, tickHeight);
            // Cleared only after a full paint, so the next draw pass shows nothing unless
            // setRefresh(true) is called again.
            needsRedraw = false;
        }
    }

    @Override
    public Resources getResources() {
        // Every resource read in this view, including each dimension in setParams and the display
        // metrics in onMeasure, goes through ScreenSleepUtils.applyFontScale.
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }

    /**
     * 配置类
     */
    static final class ChartConfig {

        //  网格起始横坐标
        int originX;

        //  网格起始纵坐标
        int originY;

        //  画布末尾预留空间
        int xOffset;

        //  网格的纵向分割铺开间隔
        int gridSpacing;

        //  坐标轴（纵、横）颜色
        int axesColor;

        /**
         * Used as all four dash and gap lengths of the dashed grid-line effect.
         */
        int dashLength = 0;

        //  坐标轴线条宽度
        int axisLineWidth;

        //  图表坐标刻度的颜色
        int coordinateColor;

        //  坐标刻度的线宽
        float coordinateLineWidth;

        //  柱状图数值标签的颜色
        int barLabelColor;

        //  柱状图数值标签的文字尺寸
        int barLabelTextSize;

        //  图表的高度
        int mChartHeight;

        //  纵坐标的刻度数最大值
        int maxTickCount = 10;

        //  纵坐标的刻度数最小值
        int minTickCount = 5;

        //  公共画笔颜色
        int commonColor;

        int ySerialOuterColor;

        int paddingRight;

        int paddingLeft;

        /**
         * Height of the strip at the bottom kept for the column labels; the baseline and tick
         * heights are measured above it.
         */
        int xSerialHeight;

        //  纵坐标标签的位置偏移
        int ySerialLabelOffset;

        //  X数值列颜色
        int xSerialLabelColor;

        //  横坐标文字尺寸
        int xSerialTextSize;

        //  纵坐标文字尺寸(内部)
        int ySerialTextSize;

        //  纵坐标文字尺寸(外部)
        int ySerialOuterTextSize;

        //  纵坐标标签的颜色
        int ySerialLabelColor;

        /**
         * Vertical inset used for the tick height, the grid separators and the external label
         * container's height.
         */
        int paddingVertical;

        /**
         * Used only in the height of the top TextView in the external label container.
         */
        int lineEdge;

        /**
         * Gap in pixels between a bar's top and the baseline of its value text.
         */
        int barLabelTipOffset;

        /**
         * This and paddingBottom, like paddingLeft and paddingRight, only widen the background and
         * border frame around the grid.
         */
        int paddingTop;

        int paddingBottom;
    }
}
