/*
 * Stand-in for the chart library pie chart: draws the entries of its first data set as slices.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import cafebabe.ChartDataGroup;
import cafebabe.EntryDataSet;
import cafebabe.IChartViewport;
import cafebabe.Transformer2;

import com.github.mikephil.charting.components.YAxis;

public class PieChart extends Chart<ChartDataGroup<?>> implements IChartViewport {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getHighestVisibleX() {
        return mData == null ? 0f : mData.getXMax();
    }

    @Override
    public float getLowestVisibleX() {
        return mData == null ? 0f : mData.getXMin();
    }

    /**
     * A pie has no axes, so no transformer.
     */
    @Override
    public Transformer2 getAxis(YAxis.AxisDependency axisDependency) {
        return null;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axisDependency) {
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mData.getDataSets().isEmpty()) {
            return;
        }
        EntryDataSet<?> dataSet = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            total += Math.abs(dataSet.getEntryAt(i).getY());
        }
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        circle.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float start = 270f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(dataSet.getEntryAt(i).getY()) / total;
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawArc(circle, start, sweep, true, slicePaint);
            start += sweep;
        }
    }
}
