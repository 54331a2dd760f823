package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 垂直viewpager布局参数
 *
 */
public class VerticalViewPagerLayoutParams extends ViewGroup.LayoutParams {
    /**
     * Layout attributes read from the layout: layout_gravity
     */
    private static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity};
    float widthFactor = 0.f;

    /**
     * Gravity read from layout_gravity
     */
    int mGravity;

    /**
     * Indicates whether or not this view is a decoration
     * indicate whether or not it is a decorative view
     */
    boolean isDecor;

    /**
     * The structure of the child view layout is true, showing that the need to re measurement view
     */
    boolean needsMeasure;

    /**
     * Location information
     * location information
     */
    int mPosition;

    int childIndex;

    /**
     * With no XML attributes, the page fills its parent in both directions.
     */
    public VerticalViewPagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * VerticalViewPagerLayoutParams
     *
     * @param c   Context
     * @param set AttributeSet
     */
    public VerticalViewPagerLayoutParams(@NonNull Context c, AttributeSet set) {
        super(c, set);
        // Only layout_gravity is read here. Index 0 in the TypedArray matches the single entry in
        // LAYOUT_ATTRS.
        final TypedArray a = c.obtainStyledAttributes(set, LAYOUT_ATTRS);
        if (a != null) {
            // If the attribute is absent, gravity defaults to Gravity.TOP.
            mGravity = a.getInteger(0, Gravity.TOP);
            a.recycle();
        }
    }
}
