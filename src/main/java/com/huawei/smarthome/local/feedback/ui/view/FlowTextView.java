/*
 * Plain TextView subclass with the two standard constructors; it adds no behaviour of its own.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 反馈页面使用的TextView
 */
public class FlowTextView extends TextView {
    public FlowTextView(Context context) {
        super(context);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
