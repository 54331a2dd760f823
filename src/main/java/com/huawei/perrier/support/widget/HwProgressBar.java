/*
 * Indeterminate progress bar whose spinner drawable is built from a fill color read from XML
 * attributes. Each constructor reads the attributes and then builds the spinner. The color comes
 * from perrier_fillColor, falling back to the default style and then to gray. The color must be
 * read before the drawable is created, because the drawable is given the color once, when it is
 * built.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cafebabe.LoadingSpinnerDrawable;

import com.huawei.perrier.R;
import com.huawei.perrier.support.widget.hwanimation.CubicBezierInterpolator;

public class HwProgressBar extends ProgressBar {

    /**
     * 默认进度颜色的值
     */
    private static final int DEFAULT_FILL_COLOR = Color.GRAY;
    private int fillColor;

    public HwProgressBar(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 初始化圆圈
     */
    private void initIndeterminate() {
        // The spinner size is the smaller of the minimum width and height; for example, 48 by 36
        // gives 36.
        int minSize = getMinimumWidth() > getMinimumHeight() ? getMinimumHeight() : getMinimumWidth();
        setIndeterminateDrawable(new LoadingSpinnerDrawable(getResources(), minSize, fillColor));
        setInterpolator(new CubicBezierInterpolator(0.38f, 0.1f, 0.0f, 0.93f));
    }

    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainedAttributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.perrier_HwProgressBar, defStyleAttr, R.style.perrier_Widget_Emui_ProgressBar);
        fillColor = obtainedAttributes.getColor(R.styleable.perrier_HwProgressBar_perrier_fillColor, DEFAULT_FILL_COLOR);
        // Recycled before initIndeterminate runs, because only the extracted color is needed after
        // this point.
        obtainedAttributes.recycle();
        initIndeterminate();
    }
}
