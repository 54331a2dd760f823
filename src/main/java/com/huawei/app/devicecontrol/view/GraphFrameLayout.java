/*
 * FrameLayout whose height is its measured width times a ratio read from the sizeRatio attribute,
 * 0.67 by default.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * FrameLayout子类，等比例调整自身大小
 *
 */
public class GraphFrameLayout extends FrameLayout {
    private static final String TAG = GraphFrameLayout.class.getSimpleName();

    /**
     * Stays 0 when the one-argument constructor is used or the context is null, which makes the
     * measured height 0.
     */
    private float mRatio;

    public GraphFrameLayout(Context context) {
        super(context);
    }

    public GraphFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        // Reads the same GraphLinearLayout styleable as GraphLinearLayout, so both layouts accept
        // the sizeRatio attribute.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GraphLinearLayout);
        try {
            mRatio = arr.getFloat(R.styleable.GraphLinearLayout_sizeRatio, 0.67F);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            Logger.printError(true, TAG, "init mRatio error");
        } finally {
            arr.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width of 400 px gives 400 * 0.67, about 268, converted to an int and forced as an
        // exact height; the incoming height spec is ignored.
        float size = MeasureSpec.getSize(widthMeasureSpec) * mRatio;
        int height = ObjectConverter.floatToInt(size);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
