/*
 * Stand-in for the chart library x axis: the axis base of the app plus where the labels stand
 * and how large they are.
 */
package com.github.mikephil.charting.components;

import cafebabe.AxisBase;

public class XAxis extends AxisBase {
    public XAxisPosition mPosition = XAxisPosition.TOP;
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;
    public boolean mAvoidFirstLastClipping;

    /**
     * Where the x axis labels stand.
     */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public void disableGridLines() {
        drawGridLines = false;
    }

    /**
     * Writes each label between two grid lines instead of on one.
     */
    public void enableCenterAxisLabels() {
        centerAxisLabels = true;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
