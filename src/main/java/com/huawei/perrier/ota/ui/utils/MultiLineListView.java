/*
 * A ListView that always measures its full content height, so it reports the height of all its
 * rows instead of the height its parent offers.
 */
package com.huawei.perrier.ota.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MultiLineListView extends ListView {
    public MultiLineListView(Context context) {
        super(context);
    }

    public MultiLineListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MultiLineListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Integer.MIN_VALUE equals MeasureSpec.AT_MOST and 536870911 is Integer.MAX_VALUE >> 2, so
     * ListView adds up the row heights with no practical limit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded AT_MOST height so every row is laid out
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE);
        super.onMeasure(widthMeasureSpec, makeMeasureSpec);
    }
}
