/*
 * A TextView that, when the system font scale is above 1.0, sets its end padding to 8dp and keeps
 * the inflated start, top and bottom padding. At other font scales its padding is unchanged. Both
 * shorter constructors delegate to the three-argument one, and measuring is left to TextView.
 */
package com.huawei.perrier.ota.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自适应Padding TextView， 增加长度
 *
 */
@SuppressLint("AppCompatCustomView")
public class AutoPaddingTextView extends TextView {
    /**
     * 自适应Padding TextView
     * @param context
     */
    public AutoPaddingTextView(Context context) {
        this(context, null);
    }

    /**
     * 自适应Padding TextView
     *
     * @param context
     * @param attrs
     */
    public AutoPaddingTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 自适应Padding TextView
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public AutoPaddingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Relative padding puts the 8dp on the right in left-to-right layouts and on the left in
        // right-to-left ones. At density 3.0 that is 24px.
        if (this.getResources().getConfiguration().fontScale > 1.0f) {
            setPaddingRelative(
                    getPaddingStart(),
                    getPaddingTop(),
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8,
                            this.getResources().getDisplayMetrics()),
                    getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
