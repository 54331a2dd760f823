/*
 * Draws a numeric badge whose size comes from the font size given at construction. init turns that
 * size into a pixel radius and a text size. onDraw outlines a rounded rectangle that widens with
 * each extra digit and writes the number centred horizontally inside it. onMeasure reserves a
 * fixed width and a height a little above the radius. mNum starts at 0, and onDraw draws nothing
 * while it is 0.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public class ChoosedTextImageButton extends View {
    // 描边宽度
    private static final int STROKE_WIDTH = 2;

    // 半径系数
    private static final double ONE_AND_HALF = 1.5;

    // 将float转成1/2
    private static final float FLOAT_TO_HALF = 2.0f;

    /**
     * 文字常量
     */
    private static final int FONT_SIZE = 5;

    /**
     * 常量
     */
    private static final int REDUCE_VALUE = 2;

    /**
     * 常量
     */
    private static final int TO_HALF = 2;

    // 测量宽度
    private static final int MEASURED_WIDTH = 200;

    // 测量高度附加值
    private static final int MEASURED_HEIGHT = 7;

    private RectF mOval;

    private Paint mPaint;

    private int mRadius = 0;

    // 两位数与一位数size相差
    private int mModify = 0;

    // 标签数字
    private int mNum = 0;

    // 字体大小
    private int mSize = 0;

    public ChoosedTextImageButton(@NonNull Context context, int fontSize)
            throws NullPointerException {
        super(context);
        init(context, fontSize);
    }

    public ChoosedTextImageButton(@NonNull Context context, AttributeSet attrs, int fontSize)
            throws NullPointerException {
        this(context, attrs, 0, fontSize);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public ChoosedTextImageButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
                                  int fontSize) throws NullPointerException {
        super(context, attrs, defStyleAttr);
        init(context, fontSize);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context, int fontSize) {
        // The radius is one and a half times the font size in pixels: if dip2px returns 20 px,
        // mRadius is 30. The text size is the font size plus FONT_SIZE, in dp.
        mRadius = (int) (CommonLibUtils.dip2px(context, fontSize) * ONE_AND_HALF);
        mPaint = new Paint();
        mOval = new RectF();
        mSize = fontSize + FONT_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero count draws nothing, not even the outline.
        if (canvas == null || mNum == 0) {
            return;
        }

        mPaint.setColor(0xffff0000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(STROKE_WIDTH);
        String txt = mNum + "";
        // Each digit beyond the first widens the badge by half the radius. With mRadius 30 and the
        // text "12", mModify is 30 * 1 / 2 = 15, so the outline spans 1 to 45 across and 1 to 30
        // down.
        mModify = mRadius * (txt.length() - 1) / TO_HALF;
        mOval.top = 1;
        mOval.left = mOval.top;
        mOval.right = mRadius + mModify;
        mOval.bottom = mRadius;

        canvas.drawRoundRect(mOval, mRadius, mRadius, mPaint);

        mPaint.setColor(0xffff0000);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(CommonLibUtils.dip2px(getContext(), mSize - 1));

        int strWidth = getTextWidth(mPaint, txt);
        int strHeight = getFontHeight(mPaint);

        // x centres the measured text width within the badge width mRadius + mModify. y is the
        // baseline, set from the text size minus 2 dp plus half the gap between mRadius and the
        // font height.
        canvas.drawText(txt,
                (mRadius + mModify - strWidth) / FLOAT_TO_HALF,
                CommonLibUtils.dip2px(getContext(), mSize - 2)
                        + (mRadius - strHeight) / FLOAT_TO_HALF, mPaint);
    }

    /**
     * 取字符串宽度
     *
     * @param paint 画笔
     * @param str   字符串
     * @return 字符串宽度
     */
    private static int getTextWidth(Paint paint, String str) {
        // Sums each glyph's width rounded up, so the total is never below the sum of the raw
        // widths. Returns 0 for null or empty text; paint must not be null.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }

        return iRet;
    }

    /**
     * 取字符串高度
     *
     * @param paint 画笔
     * @return 字符串高度
     */
    private int getFontHeight(Paint paint) {
        // Measures the height from ascent to descent and rounds it up.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The result of the super call is replaced. The width is always MEASURED_WIDTH and the
        // height is mRadius plus MEASURED_HEIGHT, for example 37 px for a radius of 30, whatever
        // the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(MEASURED_WIDTH, mRadius + MEASURED_HEIGHT);
    }
}
