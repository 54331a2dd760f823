/*
 * Stand-in for the vendor UI kit button (phone variant): a plain Button.
 */
package com.huawei.uikit.phone.hwbutton.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HwButton extends Button {
    public HwButton(Context context) {
        super(context);
    }

    public HwButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the largest text size; the text shrinks, down to half of it, when it does not fit.
     */
    public void setAutoTextSize(int unit, float size) {
        setTextSize(unit, size);
        int max = Math.round(size);
        if (max >= 2) {
            setAutoSizeTextTypeUniformWithConfiguration(max / 2, max, 1, unit);
        }
    }
}
