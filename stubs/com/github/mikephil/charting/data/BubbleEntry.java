/*
 * Stand-in for the chart library bubble entry: a value with a bubble size.
 */
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    public float mSize;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        mSize = size;
    }
}
