/*
 * Shrinks a text view's font one pixel at a time before each draw, until the whole text fits on
 * one line or a 10sp floor is reached. The line has to fit in the width left after padding and the
 * left and right compound drawables. onDraw copies the view's paint into mPaint, and
 * measureTextLength measures the text with that copy. getAvailableWidth gives the limit, and the
 * chosen size is applied with setTextSize before the normal draw runs.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 支持设置文字最小字号的TextView
 *
 */
public class MinTextSizeTextView extends HwTextView {
    private static final String TAG = MinTextSizeTextView.class.getSimpleName();

    // 当前计算使用的字号（像素）
    private float mTextSize;

    /**
     * Copy of the view's paint, rebuilt on every sized draw, so trial sizes set on it leave the
     * drawing paint untouched until the final setTextSize.
     */
    private Paint mPaint;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public MinTextSizeTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public MinTextSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public MinTextSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绘制前逐步缩小字号，直到文字宽度不超过可用宽度或到达最小字号。
     *
     * @param canvas Canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        final String text = getText().toString();

        int width = getWidth();
        if (width > 0) {
            // 以当前字号为基础处理
            mTextSize = getTextSize();

            mPaint = new Paint();
            mPaint.set(getPaint());

            Layout mLayout = getLayout();
            if (mLayout == null) {
                Logger.warn(TAG, "layout is null");
            } else {
                // 最小字号10sp
                final int MIN_TEXT_SIZE = ScreenLayoutUtils.spToPx(getContext(), 10f);
                float textLength = measureTextLength(mTextSize, text);
                float availableWidth = getAvailableWidth(width);
                // Steps are whole pixels, so a fractional start can end just under the floor: 10.5
                // px with a floor of 10 px ends at 9.5 px.
                while (textLength > availableWidth && mTextSize > MIN_TEXT_SIZE) {
                    mTextSize -= 1;
                    textLength = measureTextLength(mTextSize, text);
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Subtracts horizontal padding and, for the left and right compound drawables, their bound
     * widths plus the drawable padding. The result can be negative.
     */
    private int getAvailableWidth(int width) {
        Drawable[] drawables = getCompoundDrawables();
        int drawablesWidth = 0;
        for (int i = 0; i < drawables.length; i += 2) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawablesWidth += drawable.getBounds().width() + this.getCompoundDrawablePadding();
            }
        }

        // For example, width 400, padding 16 on each side and a 24 px left drawable with drawable
        // padding 8 give 400 - 16 - 16 - 32 = 336.
        return width - this.getPaddingLeft() - getPaddingRight() - drawablesWidth;
    }

    private float measureTextLength(float fontSize, String text) {
        if (mPaint == null) {
            Logger.printLog(true, TAG, "getTextLength mPaint is null");
            // Returning 0 makes the caller's loop treat the text as fitting; onDraw sets mPaint
            // first, so its calls do not reach here.
            return 0.0F;
        }
        mPaint.setTextSize(fontSize);
        return mPaint.measureText(text);
    }
}
