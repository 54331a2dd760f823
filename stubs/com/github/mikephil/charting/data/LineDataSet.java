/*
 * Stand-in for the chart library line data set; only its drawing modes are used.
 */
package com.github.mikephil.charting.data;

public final class LineDataSet {
    private LineDataSet() {
    }

    /**
     * How a line joins its points.
     */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
