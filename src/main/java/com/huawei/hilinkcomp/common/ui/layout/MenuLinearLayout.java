/*
 * A LinearLayout whose attribute constructor obtains the common_ui_setting_attrs styleable for the
 * given attributes and releases it right away. The one-argument constructor skips that step.
 */
package com.huawei.hilinkcomp.common.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * Menu LinearLayout
 *
 */

public class MenuLinearLayout extends LinearLayout {
    public MenuLinearLayout(@NonNull Context context) throws NullPointerException {
        super(context);
    }

    public MenuLinearLayout(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        attrsForSetVisibility(context, attrs);
    }

    private void attrsForSetVisibility(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_ui_setting_attrs);
        // A TypedArray from obtainStyledAttributes must be recycled so the platform can reuse it.
        typedArray.recycle();
    }
}
