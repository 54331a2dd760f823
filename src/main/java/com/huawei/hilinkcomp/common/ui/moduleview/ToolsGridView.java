package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Tool homepage grid layout.
 *
 */
public class ToolsGridView extends GridView {
    private static final int RIGHT_SHIFT = 2;

    public ToolsGridView(Context context) {
        this(context, null);
    }

    public ToolsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so that all rows are laid out
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> RIGHT_SHIFT, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
