package com.huawei.mw.plugin.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The plugin list of one plugin type: as tall as all its rows, as the types stand one under
 * another in a scrolling page.
 */
public class PluginListView extends ListView {
    public PluginListView(Context context) {
        super(context);
    }

    public PluginListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PluginListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
