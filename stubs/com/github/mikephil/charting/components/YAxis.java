/*
 * Stand-in for the chart library y axis: the axis base of the app plus its side and zero line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import cafebabe.AxisBase;

public class YAxis extends AxisBase {
    private static final float DASH = 10f;

    public AxisDependency mAxisDependency;
    public YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    public boolean mDrawTopYLabelEntry = true;
    public boolean mDrawBottomYLabelEntry = true;
    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
    }

    /**
     * The side of the chart an axis stands on.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * Whether the labels stand outside or inside the chart.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public void disableAxisLine() {
        drawAxisLine = false;
    }

    public void disableTopYLabelEntry() {
        mDrawTopYLabelEntry = false;
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /**
     * Draws the grid lines dashed.
     */
    public void useDashedGridLine() {
        gridDashPathEffect = new DashPathEffect(new float[] {DASH, DASH}, 0f);
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }
}
