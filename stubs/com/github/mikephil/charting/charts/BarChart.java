/*
 * Stand-in for the chart library bar chart: draws the bars of its data plainly, with grid lines
 * and the labels of its axes, showing at most the maximum visible count of bars up to the x it
 * was moved to.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cafebabe.BarDataSet2;
import cafebabe.EntryDataSet;
import cafebabe.FloatFormatter;
import cafebabe.IBarDataProvider;
import cafebabe.Transformer2;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarDataSet2> implements IBarDataProvider {
    private static final int GRID_LINES = 4;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Transformer2 leftTransformer;
    private Transformer2 rightTransformer;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private float viewRight = Float.NaN;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public BarDataSet2 getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBar() {
        return drawValueAboveBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }

    /**
     * When set, the x range is widened by half a bar on each side so the outer bars show whole.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Shows the bars up to the given x on the right edge.
     */
    public void moveViewToX(float xValue) {
        viewRight = xValue;
        invalidate();
    }

    @Override
    public Transformer2 getAxis(YAxis.AxisDependency axisDependency) {
        if (axisDependency == YAxis.AxisDependency.RIGHT) {
            if (rightTransformer == null) {
                rightTransformer = new Transformer2(mViewPortHandler);
            }
            return rightTransformer;
        }
        if (leftTransformer == null) {
            leftTransformer = new Transformer2(mViewPortHandler);
        }
        return leftTransformer;
    }

    /**
     * This chart draws its bars from the bottom up on both axes, never inverted.
     */
    @Override
    public boolean isInverted(YAxis.AxisDependency axisDependency) {
        return false;
    }

    @Override
    public float getLowestVisibleX() {
        return getHighestVisibleX() - (mMaxVisibleCount - 1);
    }

    @Override
    public float getHighestVisibleX() {
        if (!Float.isNaN(viewRight)) {
            return viewRight;
        }
        return mData == null ? 0f : mData.getXMax();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float labelWidth = textPaint.measureText("0000");
        if (mAxisLeft.isEnabled()) {
            left += labelWidth;
        }
        if (mAxisRight.isEnabled()) {
            right -= labelWidth;
        }
        float bottom = getHeight() - getPaddingBottom() - (mXAxis.isEnabled() && mXAxis.isDrawLabels() ? textPaint.getTextSize() * 1.5f : 0f);
        float yMax = mAxisLeft.axisMaximum > 0 ? mAxisLeft.axisMaximum : Math.max(mData.getYMax(), 1f);
        float highest = getHighestVisibleX();
        float lowest = getLowestVisibleX();
        float slots = highest - lowest + 1f;
        float slotWidth = (right - left) / slots;
        float barWidth = slotWidth * (fitBars ? 1f : mData.barWidth);
        drawGrid(canvas, left, top, right, bottom, yMax);
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            EntryDataSet<?> dataSet = mData.getDataSetByIndex(i);
            if (dataSet == null || !dataSet.isVisible()) {
                continue;
            }
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryAt(j);
                if (entry.getX() < lowest || entry.getX() > highest) {
                    continue;
                }
                float center = left + (entry.getX() - lowest + 0.5f) * slotWidth;
                float barTop = bottom - (bottom - top) * Math.min(entry.getY(), yMax) / yMax;
                barPaint.setColor(dataSet.getColor(j));
                canvas.drawRect(center - barWidth / 2f, Math.min(barTop, bottom), center + barWidth / 2f, bottom, barPaint);
                drawXLabel(canvas, entry.getX(), center, bottom);
            }
        }
    }

    private void drawGrid(Canvas canvas, float left, float top, float right, float bottom, float yMax) {
        gridPaint.setColor(mAxisLeft.gridColor);
        gridPaint.setStrokeWidth(mAxisLeft.gridLineWidth);
        gridPaint.setPathEffect(mAxisLeft.gridDashPathEffect);
        for (int i = 0; i <= GRID_LINES; i++) {
            float value = yMax * i / GRID_LINES;
            float y = bottom - (bottom - top) * i / GRID_LINES;
            if (mAxisLeft.isDrawGridLines()) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            drawYLabel(canvas, mAxisLeft, value, left, y, Paint.Align.RIGHT);
            drawYLabel(canvas, mAxisRight, value, right, y, Paint.Align.LEFT);
        }
    }

    private void drawYLabel(Canvas canvas, YAxis axis, float value, float x, float y, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabels() || (!axis.mDrawTopYLabelEntry && y <= getPaddingTop())) {
            return;
        }
        textPaint.setTextAlign(align);
        FloatFormatter formatter = axis.getValueFormatter();
        String label = formatter == null ? String.valueOf(value) : formatter.formatFloatWithContext(value, axis);
        canvas.drawText(label, x, y, textPaint);
    }

    private void drawXLabel(Canvas canvas, float value, float center, float bottom) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabels()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        FloatFormatter formatter = mXAxis.getValueFormatter();
        String label = formatter == null ? String.valueOf(value) : formatter.formatFloatWithContext(value, mXAxis);
        canvas.drawText(label, center, bottom + textPaint.getTextSize() * 1.2f, textPaint);
    }
}
