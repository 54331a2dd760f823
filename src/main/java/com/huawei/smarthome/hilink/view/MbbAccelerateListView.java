/*
 * A ListView that measures itself tall enough to hold every item at once instead of scrolling
 * inside a bounded height.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MbbAccelerateListView extends ListView {

    public MbbAccelerateListView(Context context) {
        super(context);
    }

    public MbbAccelerateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MbbAccelerateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest allowed height so that all items are laid out
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within the 30 bits a MeasureSpec has for size,
        // since the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
