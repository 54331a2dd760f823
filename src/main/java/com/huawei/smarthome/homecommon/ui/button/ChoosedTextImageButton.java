/*
 * Draws a number in bold red text inside a red rounded-rectangle outline that widens with the
 * number of digits, and draws nothing while the number is zero. The constructor derives the
 * outline height and text size from the given size. onDraw computes the widened outline and
 * centres the text using getTextWidth. onMeasure reports a fixed width and a height taken from the
 * outline.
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

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

/**
 * 选中状态下显示数字的自定义image button控件
 *
 */
public class ChoosedTextImageButton extends View {
    private Paint mPaint;
    private RectF mOval;
    private int mRadius = 0;
    private int mModify = 0;
    private int mNumber = 0;
    private int mSize = 0;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     * @param size    字体大小
     */
    public ChoosedTextImageButton(@NonNull Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        // Outline height in pixels is one and a half times the size converted from dp, so a size
        // that converts to 20 px gives 30.
        mRadius = ObjectConverter.doubleToInt((ScreenLayoutUtils.dipToPx(context, size) * 1.5f));
        mPaint = new Paint();
        mOval = new RectF();
        // Kept in dp and converted at draw time; the text is drawn at this value minus one and
        // offset by this value minus two.
        mSize = size + 5;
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

        //画圆角矩形边框
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(2f);

        String str = mNumber + "";
        // Each character past the first adds half an outline height, in integer division: with
        // mRadius 30, "7" gives 0, "42" gives 15 and "123" gives 30.
        mModify = mRadius * (str.length() - 1) / 2;
        // Starting at 1 keeps the 2 px stroke, which is centred on the edge, inside the top and
        // left bounds of the view.
        mOval.top = 1;
        mOval.left = 1;
        mOval.right = mRadius + mModify;
        mOval.bottom = mRadius;
        canvas.drawRoundRect(mOval, mRadius, mRadius, mPaint);

        //画字体
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(ScreenLayoutUtils.dipToPx(getContext(), mSize - 1));
        int strWidth = getTextWidth(mPaint, str);
        // 字体高度
        int strHeight;
        if (mPaint == null) {
            strHeight = 0;
        } else {
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            strHeight = (int) Math.ceil(fm.descent - fm.ascent);
        }
        // Horizontally centres the text within the widened outline; the baseline is half the
        // leftover height below the top plus a dp offset derived from the text size.
        canvas.drawText(str, (mRadius + mModify - strWidth) / 2f, (mRadius - strHeight) / 2f + ScreenLayoutUtils.dipToPx(getContext(), mSize - 2), mPaint);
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
            for (int j = 0; j < len; j++)
                iRet += (int) Math.ceil(widths[j]);
        }

        return iRet;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is a fixed 200 px whatever the specs say; height is the outline height plus 7 px.
        int width = 200;
        int height = 7 + mRadius;
        setMeasuredDimension(width, height);
    }
}
