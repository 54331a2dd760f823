/*
 * A ScrollView whose height is capped at 210 dp. It measures normally first and measures again
 * with an AT_MOST spec at the cap whenever the parent allows more height. Example: at a density of
 * 3, the cap is 630 px.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * 高度上限为210dp的ScrollView
 *
 */
public class MaxHeightScrollView extends ScrollView {
    private Context mContext;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public MaxHeightScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        if (mContext != null && mContext.getResources() != null) {
            // Converts 210 dp to pixels with the display density, rounding to the nearest pixel.
            height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210,
                    mContext.getResources().getDisplayMetrics()));
        }
        int newHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // Measures again with the AT_MOST cap when the parent's height is unspecified or its size is
        // larger than the cap; otherwise the first measure stands.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getSize(heightMeasureSpec) > height) {
            super.onMeasure(widthMeasureSpec, newHeightSpec);
        }
    }
}
