/*
 * Text view with the auto-fit behavior of HwTextView that re-measures whenever its text changes.
 * On releases before Lollipop, it also turns a one-line maximum into single-line mode.
 */
package com.huawei.perrier.support.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

/**
 * 自定义控件按钮
 */
public class HwButton extends HwTextView {
    public HwButton(Context context) {
        this(context, null);
    }

    public HwButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (getMaxLines() == 1) {
                setSingleLine();
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // After the new text is stored, requestLayout makes HwTextView.onMeasure fit the new text
        // again, and invalidate redraws the view.
        super.setText(text, type);

        /* 设置文本时重新设置大小 */
        requestLayout();
        invalidate();
    }
}
