/*
 * Stand-in for the chart library candle entry: open, close, high and low of one position.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public float mShadowHigh;
    public float mShadowLow;
    public float mOpen;
    public float mClose;

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
        mShadowHigh = shadowHigh;
        mShadowLow = shadowLow;
        mOpen = open;
        mClose = close;
    }
}
