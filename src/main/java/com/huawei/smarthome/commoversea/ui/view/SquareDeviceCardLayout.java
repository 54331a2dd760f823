/*
 * Keeps the card square by measuring it with its width spec on both axes, so its height follows
 * its width.
 */
package com.huawei.smarthome.commoversea.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 将设备卡片设置为正方形
 *
 */
public class SquareDeviceCardLayout extends RelativeLayout {
    public SquareDeviceCardLayout(Context context) {
        super(context);
    }

    public SquareDeviceCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The width from the default measure becomes an exact spec for both axes. For example, an
        // offer of 300 px wide and 500 px high ends as 300 by 300, and the children are measured
        // within that square.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }
}
