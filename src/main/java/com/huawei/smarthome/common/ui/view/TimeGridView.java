/*
 * A GridView that exposes a public flag that is true from the start of each measure pass until the
 * next layout pass begins. Nothing in this class reads the flag.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.annotation.NonNull;

public class TimeGridView extends GridView {
    /**
     * Also stays true if a measure pass is not followed by a layout pass.
     */
    public boolean measuring = false;

    public TimeGridView(@NonNull Context context) {
        super(context);
    }

    public TimeGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeGridView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.measuring = false;
        super.onLayout(changed, left, top, right, bottom);
    }
}
