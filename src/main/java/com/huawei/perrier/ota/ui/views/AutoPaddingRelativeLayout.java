/*
 * A RelativeLayout that, when the system font scale is above 1.0, replaces its top and bottom
 * padding with 8dp each. Its start and end padding stay as inflated. At normal or smaller font
 * scales all padding is left untouched. Both shorter constructors chain into the three-argument
 * one, so every creation path runs the check.
 */
package com.huawei.perrier.ota.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * 自适应Padding RelativeLayout， 增加长度
 *
 */

public class AutoPaddingRelativeLayout extends RelativeLayout {
    /**
     *
     * @param context context
     */
    public AutoPaddingRelativeLayout(Context context) {
        this(context, null);
    }

    /**
     *
     * @param context context
     * @param attrs AttributeSet
     */
    public AutoPaddingRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     *
     * @param context context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public AutoPaddingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The check runs only at construction. applyDimension turns 8dp into pixels, for example
        // 16px at density 2.0, and the cast then truncates any fraction.
        if (this.getResources().getConfiguration().fontScale > 1.0f) {
            setPaddingRelative(
                getPaddingStart(),
                (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8,
                    this.getResources().getDisplayMetrics()),
                getPaddingEnd(),
                (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8,
                    this.getResources().getDisplayMetrics()));
        }
    }
}
