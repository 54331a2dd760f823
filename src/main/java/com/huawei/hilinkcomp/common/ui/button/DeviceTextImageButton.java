/*
 * Draws a device-count badge. A filled oval in the white_85alpha colour resource is drawn first,
 * then a slightly inset coloured oval over it, then the count in bold white text. The count comes
 * from a constructor or from updateDeviceNum, which redraws the view. init derives the pixel
 * radius and the text size from the given font size. onDraw widens the ovals for each extra digit
 * and stores that extra width in mModify, and onMeasure sizes the view from mRadius and the stored
 * mModify.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

public class DeviceTextImageButton extends View {
    private static final int BLUE_VALUE = 37;

    private static final int GREEN_VALUE = 38;

    private static final int RED_VALUE = 223;

    // 文字大小
    private static final int FONT_SIZE = 10;

    // 宽高调整的范围
    private static final int MEASURED_VALUE = 7;

    /**
     * 浮点数
     */
    private static final float FLOAT_HALF = 0.5f;

    private static final float FLOAT_TO_HALF = 2.0f;

    /**
     * 常量
     */
    private static final int REDUCE_VALUE = 2;

    /**
     * 常量
     */
    private static final int TO_HALF = 2;

    private RectF mOval;

    private Paint mPaint;

    private int mRadius = 0;

    // 两位数与一位数size相差
    private int mModify = 0;

    // 标签数字
    private int mNum = 0;

    // 字体大小
    private int mSize = 0;

    public DeviceTextImageButton(@NonNull Context context, int fontSize)
            throws NullPointerException {
        // Starts with a count of 0, which is still drawn as the digit 0.
        this(context, fontSize, 0);
    }

    public DeviceTextImageButton(@NonNull Context context, int fontSize, int deviceCount)
            throws NullPointerException {
        super(context);
        init(context, fontSize);
        mNum = deviceCount;
    }

    public DeviceTextImageButton(@NonNull Context context, AttributeSet attrs, int fontSize)
            throws NullPointerException {
        this(context, attrs, 0, fontSize);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public DeviceTextImageButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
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
        // The badge height is the font size converted to pixels; mSize keeps the unconverted value
        // for sizing the text later.
        mRadius = CommonLibUtils.dip2px(context, fontSize);
        mPaint = new Paint();
        mOval = new RectF();
        mSize = fontSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // mModify is recomputed on every draw from the current count.
        mModify = 0;
        mPaint.setColor(getResources().getColor(R.color.white_85alpha));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // 设备数量转化为字符
        String txt = mNum + "";
        // Each digit beyond the first adds half the radius to the width. With mRadius 20, a count
        // of 5 gives a 20 by 20 circle, and a count of 12 gives mModify 10 and a 30 by 20 oval.
        mModify = mRadius * (txt.length() - 1) / TO_HALF;

        mOval.top = 0;
        mOval.left = mOval.top;
        mOval.right = mRadius + mModify;
        mOval.bottom = mRadius;
        canvas.drawOval(mOval, mPaint);

        // 数量背景颜色
        mPaint.setColor(Color.rgb(RED_VALUE, GREEN_VALUE, BLUE_VALUE));
        // The second oval is inset half a pixel on each side, so the first one shows only as a
        // thin rim around it.
        mOval.top = FLOAT_HALF;
        mOval.left = mOval.top;
        mOval.right = mRadius + mModify - FLOAT_HALF;
        mOval.bottom = mRadius - FLOAT_HALF;
        canvas.drawOval(mOval, mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(CommonLibUtils.dip2px(getContext(), mSize - 1));

        int strWidth = getTextWidth(mPaint, txt);
        int strHeight = getFontHeight(mPaint);

        // x centres the text within the oval width: with a width of 30 and text 14 px wide, x is
        // 8.
        float x = (mRadius + mModify - strWidth) / FLOAT_TO_HALF;
        float y = 0f;

        // The baseline starts at half the radius plus half the font height and is pulled up by how
        // much the font height exceeds the text size in pixels. Up to FONT_SIZE that size is mSize
        // - 1 dp, above it mSize - 2 dp. mRadius / TO_HALF and strHeight / TO_HALF are integer
        // divisions, so odd values drop half a pixel.
        if (mSize <= FONT_SIZE) {
            y = mRadius / TO_HALF + strHeight / TO_HALF
                    - (strHeight - CommonLibUtils.dip2px(getContext(), mSize - 1));
        } else {
            y = mRadius / TO_HALF + strHeight / TO_HALF
                    - (strHeight - CommonLibUtils.dip2px(getContext(), mSize - 2));
        }

        canvas.drawText(txt, x, y, mPaint);
    }

    /**
     * 取字符串宽度
     *
     * @param paint 画笔
     * @param str   字符串
     * @return 字符串宽度
     */
    public static int getTextWidth(Paint paint, String str) {
        // Sums each glyph's width rounded up, and returns 0 for a null paint or for null or empty
        // text.
        int iRet = 0;
        if (paint == null) {
            return iRet;
        }
        if (!TextUtils.isEmpty(str)) {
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
    public int getFontHeight(Paint paint) {
        if (paint == null) {
            return 0;
        }
        // Measures the height from ascent to descent at the paint's current text size and rounds
        // it up; returns 0 for a null paint.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 更新设备数量
     *
     * @param deviceCount 设备数量
     */
    public void updateDeviceNum(int deviceCount) {
        mNum = deviceCount;
        // invalidate triggers a redraw, which also recomputes mModify for the new digit count.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are both mRadius + mModify + MEASURED_VALUE, so the view is square
        // whatever the parent allows. mModify comes from the latest onDraw, so it is 0 before the
        // first draw; with mRadius 20 that gives 27 by 27.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mRadius + mModify + MEASURED_VALUE, mRadius + mModify + MEASURED_VALUE);
    }
}
