/*
 * Stand-in for the chart library radar chart: draws a web with one spoke per entry and the
 * entries of each data set as a polygon on it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import cafebabe.ChartDataGroup;
import cafebabe.EntryDataSet;
import cafebabe.FloatPoint;

public class RadarChart extends Chart<ChartDataGroup<?>> {
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rotationAngle = 270f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setAlpha(0x99);
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /**
     * The angle between two spokes.
     */
    public float getSliceAngle() {
        int count = spokeCount();
        return count == 0 ? 360f : 360f / count;
    }

    public float getYChartMin() {
        return mData == null ? 0f : Math.min(0f, mData.getYMin());
    }

    public float getYRange() {
        return mData == null ? 0f : mData.getYMax() - getYChartMin();
    }

    /**
     * Pixels per value unit along a spoke.
     */
    public float getFactor() {
        float range = getYRange();
        return range <= 0f ? 0f : Math.min(getWidth(), getHeight()) / 2f * 0.8f / range;
    }

    public FloatPoint getCenterOffsets() {
        return FloatPoint.obtain(getWidth() / 2f, getHeight() / 2f);
    }

    private int spokeCount() {
        int count = 0;
        if (mData != null) {
            for (int i = 0; i < mData.getDataSets().size(); i++) {
                count = Math.max(count, mData.getDataSetByIndex(i).getEntryCount());
            }
        }
        return count;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int spokes = spokeCount();
        if (spokes == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float factor = getFactor();
        float outer = getYRange() * factor;
        for (int i = 0; i < spokes; i++) {
            double angle = Math.toRadians(rotationAngle + i * getSliceAngle());
            canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(angle) * outer,
                centerY + (float) Math.sin(angle) * outer, webPaint);
        }
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            EntryDataSet<?> dataSet = mData.getDataSetByIndex(i);
            Path path = new Path();
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                double angle = Math.toRadians(rotationAngle + j * getSliceAngle());
                float distance = (dataSet.getEntryAt(j).getY() - getYChartMin()) * factor;
                float x = centerX + (float) Math.cos(angle) * distance;
                float y = centerY + (float) Math.sin(angle) * distance;
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            dataPaint.setColor(dataSet.getColor());
            canvas.drawPath(path, dataPaint);
        }
    }
}
