/*
 * Stand-in for the chart library bar entry: a bar value, or a stack of values with their sums
 * and ranges.
 */
package com.github.mikephil.charting.data;

import cafebabe.ChartOffset;

public class BarEntry extends Entry {
    public float[] mYVals;
    public ChartOffset[] mRanges;
    public float mNegativeSum;
    public float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
        if (y < 0) {
            mNegativeSum = -y;
        } else {
            mPositiveSum = y;
        }
    }
}
