/*
 * GridView measured against a very large AT_MOST height, so it grows to fit all of its rows
 * instead of scrolling within a fixed height.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度自适应GridView
 *
 */
public class GateGridView extends GridView {
    public GateGridView(Context context) {
        this(context, null);
    }

    public GateGridView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GateGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the 30 bits that MeasureSpec reserves for the
        // size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
