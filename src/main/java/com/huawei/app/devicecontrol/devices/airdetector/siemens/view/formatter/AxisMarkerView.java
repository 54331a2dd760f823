/*
 * Chart marker view, inflated from a fixed layout, that leaves content refresh to the charting
 * library and places itself centred above the highlighted point.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter;

import android.content.Context;

import cafebabe.FloatPoint;
import cafebabe.Highlight;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 描述:自定义MakerView
 */
public class AxisMarkerView extends MarkerView {
    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public AxisMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
    }

    /**
     * 描述:更新markerView内容
     *
     * @param entry     Entry
     * @param highlight Highlight
     */
    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry, highlight);
    }

    /**
     * 描述:获取markerview显示位置
     *
     * @return FloatPoint
     */
    @Override
    public FloatPoint getOffset() {
        // Integer division halves the width, so a 101-pixel-wide marker shifts left by 50, and
        // shifting up by the full height puts its bottom edge on the point; before layout both
        // sizes are 0, giving no offset.
        return new FloatPoint(-(getWidth() / 2), -getHeight());
    }
}
