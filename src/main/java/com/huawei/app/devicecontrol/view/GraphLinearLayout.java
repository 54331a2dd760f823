/*
 * LinearLayout whose height is fixed at its measured width times a ratio from the sizeRatio
 * attribute, 0.75 by default.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * LinearLayout子类，等比例调整自身大小
 *
 */
public class GraphLinearLayout extends LinearLayout {
    private static final String TAG = GraphLinearLayout.class.getSimpleName();

    /**
     * Left at 0 by the one-argument constructor or a null context, giving a measured height of 0.
     */
    private float mRatio;

    public GraphLinearLayout(Context context) {
        super(context);
    }

    public GraphLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GraphLinearLayout);
        try {
            mRatio = arr.getFloat(R.styleable.GraphLinearLayout_sizeRatio, 0.75F);
        } catch (Resources.NotFoundException | UnsupportedOperationException e) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            arr.recycle();
        }
    }

    /**
     * The cast truncates: a width of 400 px with ratio 0.75 gives an exact height of 300 px,
     * whatever height the parent offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认height，固定高宽比
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * mRatio), MeasureSpec.EXACTLY));
    }
}
