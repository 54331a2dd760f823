/*
 * Draws a number as a badge: a filled oval in the white_85alpha colour, then a red oval inset by
 * half a pixel on top of it so a thin pale rim shows, then the digits in bold white centred
 * inside. The oval widens with each extra character through mModify. onDraw recomputes mModify on
 * every draw and onMeasure reads it, so the measured size follows the number shown at the last
 * draw, and before the first draw it uses the single-character size. Zero is drawn like any other
 * value.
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

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 显示数字角标的自定义image button控件
 *
 */
public class DeviceTextImageButton extends View {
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
     */
    public DeviceTextImageButton(@NonNull Context context) {
        super(context);
        // Without attributes the size is 10 dp, which sets both the text size and the badge
        // height.
        init(context, 10);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     * @param size    字体大小
     */
    public DeviceTextImageButton(@NonNull Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        init(context, size);
    }

    private void init(Context context, int size) {
        // Badge height equals the size converted from dp to pixels.
        mRadius = ScreenLayoutUtils.dipToPx(context, size);
        mPaint = new Paint();
        mOval = new RectF();
        mSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        mModify = 0;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_85alpha));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        String str = mNumber + "";
        // Half a height per extra character, in integer division: with mRadius 20, "9" gives 0,
        // "15" gives 10 and "150" gives 20; a minus sign counts as a character.
        mModify = mRadius * (str.length() - 1) / 2;
        mOval.top = 0;
        mOval.left = mOval.top;
        mOval.right = mRadius + mModify;
        mOval.bottom = mRadius;
        canvas.drawOval(mOval, mPaint);

        //画正圆背景
        mPaint.setColor(Color.rgb(223, 38, 37));
        // Moving the top and left in and the right and bottom back by 0.5 px leaves the pale oval
        // beneath showing as a rim.
        mOval.top = 0.5f;
        mOval.left = mOval.top;
        mOval.right = mRadius + mModify - 0.5f;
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

        // The baseline is the vertical centre plus half the font height, pulled up by the gap
        // between font height and the pixel text size. Sizes above 10 dp use one dp less in that
        // gap. For mRadius 20, strHeight 12 and a converted size of 9 px the baseline is 10 + 6 -
        // 3 = 13.
        if (mSize <= 10) {
            canvas.drawText(str, (mRadius + mModify - strWidth) / 2f, mRadius / 2f + strHeight / 2f - (strHeight - ScreenLayoutUtils.dipToPx(getContext(), mSize - 1)), mPaint);
        } else {
            canvas.drawText(str, (mRadius + mModify - strWidth) / 2f, mRadius / 2f + strHeight / 2f - (strHeight - ScreenLayoutUtils.dipToPx(getContext(), mSize - 2)), mPaint);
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
        // Adds each character's advance rounded up, so the total can exceed the real width; a null
        // paint or empty string yields 0.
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

    /**
     * 获取数字
     *
     * @return 数字
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * 设置数字
     *
     * @param number 数字
     */
    public void setNumber(int number) {
        // Only stores the value; it shows on the next draw, and onMeasure sees any new width only
        // after that draw has recomputed mModify.
        mNumber = number;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both axes add mModify, so a multi-digit badge is measured square at its wider size, plus
        // 7 px on each axis.
        int width = mRadius + mModify + 7;
        int height = mRadius + mModify + 7;
        setMeasuredDimension(width, height);
    }
}
