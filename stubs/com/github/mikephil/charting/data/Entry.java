/*
 * Stand-in for the chart library entry: one value (y) at one position (x), with an optional icon.
 * The value, icon and data come from the app's entry base, cafebabe.ChartEntry.
 */
package com.github.mikephil.charting.data;

import cafebabe.ChartEntry;

public class Entry extends ChartEntry {
    private float x;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
