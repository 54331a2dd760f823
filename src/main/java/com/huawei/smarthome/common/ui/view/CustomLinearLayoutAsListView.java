/*
 * Vertical LinearLayout filled from a ViewItemAdapter: setAdapter asks the adapter for count views
 * and adds each non-null one full width. There is no recycling or refresh; views are built once
 * per call.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ViewItemAdapter;

/**
 * 模仿ListView的垂直布局LinearLayout,可setAdapter方法，用于垂直列表的需求。
 *
 */
public class CustomLinearLayoutAsListView extends LinearLayout {
    ViewItemAdapter adapter;

    public CustomLinearLayoutAsListView(@NonNull Context context) {
        super(context);
    }

    public CustomLinearLayoutAsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayoutAsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为该CustomLinearLayoutAsListView设定一组View定义
     *
     * @param itemAdapter view的定义
     */
    public void setAdapter(ViewItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
        // Orientation is forced to vertical on each call, whatever the XML set.
        this.setOrientation(VERTICAL);
        // A null adapter or a count of zero adds nothing; existing children are never removed, so
        // each call appends.
        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 0) {
                // One params object is shared by all added views: full width, height wrapping the
                // content.
                LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < count; i++) {
                    View itemView = adapter.getView(i);
                    if (itemView != null) {
                        this.addView(itemView, paramsLayout);
                    }
                }
            }
        }
    }
}
