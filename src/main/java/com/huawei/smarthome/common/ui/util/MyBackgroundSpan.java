/*
 * Background color span that also sets the TextView's highlight color to the same value each time
 * the span updates its draw state.
 */
package com.huawei.smarthome.common.ui.util;

import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import java.lang.ref.SoftReference;

/**
 * MyBackGround Span to set highlight color
 */
public class MyBackgroundSpan extends BackgroundColorSpan {
    private int mColor;
    private TextView mTextview;

    public MyBackgroundSpan(int color, SoftReference<TextView> textViewSoftReference) {
        super(color);
        this.mColor = color;
        // The TextView is read once here; if the reference has already been cleared, only the
        // background color is applied.
        mTextview = textViewSoftReference.get();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        if (mTextview != null) {
            mTextview.setHighlightColor(mColor);
        }
    }
}
