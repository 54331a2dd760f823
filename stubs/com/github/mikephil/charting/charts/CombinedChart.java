/*
 * Stand-in for the chart library combined chart: a bar chart whose data may also hold line,
 * candle, bubble and scatter data, drawn in its draw order; this stand-in draws the bars.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import cafebabe.BarDataSet2;
import cafebabe.ChartDataHolder;
import cafebabe.CombinedChartData;
import cafebabe.DeviceList;
import cafebabe.DeviceProxy;
import cafebabe.ICombinedDataProvider;
import cafebabe.SpeakerBleDeviceBase;

public class CombinedChart extends BarChart implements ICombinedDataProvider {
    private CombinedChartData combinedData;
    private final DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The kinds of data, in the order they can be drawn.
     */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setData(CombinedChartData data) {
        combinedData = data;
        super.setData(data == null ? null : data.barData);
    }

    @Override
    public CombinedChartData getCombinedData() {
        return combinedData;
    }

    @Override
    public BarDataSet2 getBarData() {
        return combinedData == null ? null : combinedData.barData;
    }

    @Override
    public DeviceProxy getLineData() {
        return combinedData == null ? null : combinedData.lineData;
    }

    @Override
    public DeviceList getBubbleData() {
        return combinedData == null ? null : combinedData.bubbleData;
    }

    @Override
    public SpeakerBleDeviceBase getCandleData() {
        return combinedData == null ? null : combinedData.candleData;
    }

    @Override
    public ChartDataHolder getScatterData() {
        return combinedData == null ? null : combinedData.scatterData;
    }
}
