/*
 * Stand-in for the chart library pie entry: the value of one slice.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value) {
        super(0f, value);
    }
}
