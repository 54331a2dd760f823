/*
 * A TextView that, on each draw, shrinks its text size 1 px at a time until the text fits the
 * width left after padding and the left and right compound drawables, stopping at 1 px. Trial
 * widths are measured with a copy of the view's own paint, so trial sizes do not touch the drawn
 * text until the final size is applied.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

/**
 * Customized the textview, automatically reduce the fontsize according to the length of the
 * content.
 *
 */
public class SmartSizeTextView extends TextView {
    private static final String TAG = SmartSizeTextView.class.getSimpleName();
    private float mTextSize;
    private Paint mPaint;

    public SmartSizeTextView(@NonNull Context context) {
        super(context);
    }

    public SmartSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int viewWidth = getWidth();
        // Before layout the width is 0 and the text is drawn at its current size.
        if (viewWidth > 0) {
            // Starts from the current size, which after an earlier shrink is already reduced, so
            // the size only moves down across draws.
            mTextSize = getTextSize();
            mPaint = new Paint();
            mPaint.set(getPaint());
            float textWidth = measureTextWidth(mTextSize, text);
            int availableTextWidth = getAvailableTextWidth(viewWidth);
            // A linear search. For example, at 30 px, if the text measures 180 px against 148 px
            // available, sizes 29, 28 and so on are tried until the measured width is at most 148.
            while (textWidth > availableTextWidth && mTextSize > 1) {
                mTextSize--;
                textWidth = measureTextWidth(mTextSize, text);
            }
            // Set in px because getTextSize, the starting value, is in px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        super.onDraw(canvas);
    }

    private int getAvailableTextWidth(int viewWidth) {
        int total = 0;
        // 累加左右复合drawable的宽度
        Drawable[] compoundDrawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom, so indexes 0 and 2 are the
        // side drawables.
        for (int i = 0; i < compoundDrawables.length; i += 2) {
            Drawable mDrawable = compoundDrawables[i];
            if (mDrawable != null) {
                total += mDrawable.getBounds().width() + getCompoundDrawablePadding();
            }
        }
        // For example, width 200, paddings 10 and 10, drawable padding 8 and one 24 px drawable
        // give 148 px. The drawable padding is subtracted once per side drawable.
        return viewWidth - getPaddingLeft() - getPaddingRight() - total;
    }

    /**
     * 测量文本长度
     *
     * @param textSize 字体大小
     * @param text     需要测量的文本
     * @return 文本宽度
     */
    private float measureTextWidth(float textSize, String text) {
        // Before onDraw creates the paint this returns 0, which makes any text count as fitting.
        if (mPaint == null) {
            Logger.printError(true, TAG, "getTextLength mPaint is null");
            return 0;
        }
        mPaint.setTextSize(textSize);
        return mPaint.measureText(text);
    }
}
