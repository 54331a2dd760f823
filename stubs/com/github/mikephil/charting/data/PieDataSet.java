/*
 * Stand-in for the chart library pie data set; only its value positions are used.
 */
package com.github.mikephil.charting.data;

public final class PieDataSet {
    private PieDataSet() {
    }

    /**
     * Where a slice's value is written.
     */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }
}
