/*
 * Draws a number as a fixed-size round badge: a circle in the white_85alpha colour, an orange
 * circle inset by half a pixel on top of it, and bold white text centred inside. Values of 1000 or
 * more are shown as three dots, and zero draws nothing. The diameter is set once in the
 * constructor, and onDraw and onMeasure both use it, so the badge size never depends on the
 * number.
 */
package com.huawei.smarthome.homecommon.ui.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 显示数字角标的自定义image button控件
 *
 */
public class StorageTextImageButton extends View {
    private Paint mPaint;
    private RectF mOval;
    private int mRadius = 0;
    private int mNumber = 0;
    private int mSize = 0;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     * @param size    字体大小
     */
    public StorageTextImageButton(@NonNull Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        // The diameter is one and a half times the size in pixels; ObjectConverter.doubleToInt
        // turns the double product into the int used for drawing and measuring.
        mRadius = ObjectConverter.doubleToInt(ScreenLayoutUtils.dipToPx(context, size) * 1.5);
        mPaint = new Paint();
        mOval = new RectF();
        mSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mNumber == 0) {
            return;
        }

        if (canvas == null) {
            return;
        }

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_85alpha));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        String str;
        // The circle never widens, so text is capped at three characters: 999 prints as digits and
        // 1000 prints as dots. Negative values are printed as they are.
        if (mNumber >= 1000) {
            str = "...";
        } else {
            str = mNumber + "";
        }
        mOval.top = 0;
        mOval.left = mOval.top;
        mOval.right = mRadius;
        mOval.bottom = mRadius;
        canvas.drawOval(mOval, mPaint);

        //画正圆背景
        mPaint.setColor(Color.rgb(240, 70, 0));
        // The 0.5 px inset on each edge lets the pale circle beneath show as a thin rim.
        mOval.top = 0.5f;
        mOval.left = mOval.top;
        mOval.right = mRadius - 0.5f;
        mOval.bottom = mRadius - 0.5f;
        canvas.drawOval(mOval, mPaint);

        //画字体
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(ScreenLayoutUtils.dipToPx(getContext(), mSize - 1));
        int strWidth = getTextWidth(mPaint, str);
        // 字体高度
        int strHeight = 0;
        if (mPaint != null) {
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            strHeight = (int) Math.ceil(fm.descent - fm.ascent);
        }

        if (mSize <= 10) {
            // mRadius / 2 and strHeight / 2 are integer divisions here, so with mRadius 45 and
            // strHeight 13 the centre terms give 22 + 6 rather than 28.5. Sizes above 10 dp use
            // one dp less when pulling the baseline up.
            canvas.drawText(str, (mRadius - strWidth) / 2f, mRadius / 2 + strHeight / 2 - (strHeight - ScreenLayoutUtils.dipToPx(getContext(), mSize - 1)), mPaint);
        } else {
            canvas.drawText(str, (mRadius - strWidth) / 2f, mRadius / 2 + strHeight / 2 - (strHeight - ScreenLayoutUtils.dipToPx(getContext(), mSize - 2)), mPaint);
        }
    }

    /**
     * 获取字体宽度
     *
     * @param paint 画笔
     * @param str   文字内容
     * @return 字体宽度
     */
    private static int getTextWidth(Paint paint, String str) {
        if (paint == null) {
            return 0;
        }

        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            // Each character's advance is rounded up before summing, so the total can be slightly
            // wider than the drawn text.
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }

        return iRet;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Adds 7 px to the diameter on both axes and ignores the specs passed in.
        int width = 7 + mRadius;
        int height = 7 + mRadius;
        setMeasuredDimension(width, height);
    }
}
