/*
 * Frame layout that measures itself as a square: width is forced to EXACTLY at the offered size,
 * and height is set EXACTLY to that same width, ignoring the parent's height constraint.
 */
package com.huawei.smarthome.homepage.classify.simple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubDeviceCard extends FrameLayout {
    public SubDeviceCard(@NonNull Context context) {
        super(context);
    }

    public SubDeviceCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubDeviceCard(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec = widthMeasureSpec;
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != View.MeasureSpec.EXACTLY) {
            newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
        }
        // Reusing widthSize for the height means a 200 px width gives a 200 px tall card, and an
        // offered width of 0 gives 0 by 0.
        int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
