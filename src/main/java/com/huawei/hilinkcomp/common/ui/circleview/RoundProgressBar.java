/*
 * A custom view that draws a circular progress indicator: a background ring, a progress arc that
 * sweeps clockwise from the top, and, in hollow style, a centred percentage number with a smaller
 * percent sign. Colours, text size, ring width, maximum and style are read once from XML
 * attributes in the three-argument constructor, which the other two constructors delegate to.
 * setProgress clamps the value to mMax and schedules a redraw. onDraw then derives the percentage
 * and sweep angle from mProgress and mMax, reconfiguring one shared Paint before each drawing
 * step.
 */
package com.huawei.hilinkcomp.common.ui.circleview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 圆形进度条。
 */
public class RoundProgressBar extends View {
    /**
     * 空心圆显示属性
     */
    public static final int HOLLOW = 0;

    /**
     * 实心圆显示属性
     */
    public static final int FILL = 1;

    /**
     * Default ring width, passed to getDimension as raw pixels, unlike the two text sizes, which
     * go through dip2px.
     */
    private static final float ROUND_WIDTH_VALUE = 20;

    private static final float TEXT_SIZE_PERCENT_VALUE = 13;

    private static final float TEXT_SIZE_VALUE = 50;

    private static final int MAX_DEF_VALUE = 100;

    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private static final float START_ANGLE = -90;

    private static final int FULL_ROTATE = 360;

    // ----------- format number start -----------
    private static final int TO_PERCENT = 100;

    /**
     * Integer divisor of 2, used to halve the view width and the text size; FLOAT_TO_LEFT_MARGIN
     * halves float widths.
     */
    private static final int TO_LEFT_MARGIN = 2;

    private static final float FLOAT_TO_LEFT_MARGIN = 2.0f;

    // ----------- format number end -----------

    private static final String TAG = "RoundProgressBar";

    /**
     * 描边的颜色
     */
    private int mRoundColor;

    /**
     * 描边进度的颜色
     */
    private int mRoundProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int mTextColor;

    /**
     * 中间进度百分比的字符串大小
     */
    private float mTextSize;

    // Paint
    private Paint mPaint = new Paint();

    /**
     * 百分号的文字大小
     */
    private float mTextSizePercent;

    /**
     * 圆环宽度
     */
    private float mRoundWidth;

    /**
     * 最大进度
     */
    private int mMax;

    /**
     * 当前进度
     */
    private int mProgress;

    /**
     * 是否显示中间的进度
     */
    private boolean mIsTextDisplayable;

    /**
     * 设置圆的样式
     */
    private int mStyle;

    public RoundProgressBar(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public RoundProgressBar(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        this(context, attrs, 0);
    }

    public RoundProgressBar(@NonNull Context context, AttributeSet attrs, int defStyle)
        throws NullPointerException {
        super(context, attrs, defStyle);

        /**
         * 获取自定义属性
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        try {
            // If a resource lookup throws, every field from that point on keeps its Java default,
            // so mMax can stay 0 and onDraw then draws nothing.
            mRoundColor =
                typedArray.getColor(R.styleable.RoundProgressBar_roundColor,
                    getResources().getColor(R.color.storage_ring_background));

            mRoundProgressColor = typedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor,
                getResources().getColor(R.color.storage_progress_color));

            mTextColor =
                typedArray.getColor(R.styleable.RoundProgressBar_textColor,
                    getResources().getColor(R.color.storage_text_color));

            mTextSize =
                typedArray.getDimension(R.styleable.RoundProgressBar_textSize, CommonLibUtils.dip2px(context, TEXT_SIZE_VALUE));

            mTextSizePercent = CommonLibUtils.dip2px(context, TEXT_SIZE_PERCENT_VALUE);

            mRoundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, ROUND_WIDTH_VALUE);

            mMax = typedArray.getInteger(R.styleable.RoundProgressBar_max, MAX_DEF_VALUE);

            mIsTextDisplayable = typedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);

            mStyle = typedArray.getInt(R.styleable.RoundProgressBar_style, HOLLOW);
        } catch (Resources.NotFoundException getResourceException) {
            FileLogger.logWarn("RoundProgressBar getResources() Exception");
        } finally {
            // Recycling in finally returns the TypedArray even when a lookup fails.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero mMax would divide by zero in both the percentage and the sweep, so drawing is
        // skipped.
        if (canvas == null || mMax == 0) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("canvas is null or mMax is 0"));
            return;
        }
        super.onDraw(canvas);

        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / TO_LEFT_MARGIN; // 获取圆心的x坐标
        mPaint.setColor(mRoundColor); // 设置圆环的颜色
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mPaint.setStrokeWidth(mRoundWidth); // 设置圆环的宽度
        mPaint.setAntiAlias(true); // 消除锯齿
        // Only the width is used, for both coordinates. Pulling the radius in by half the stroke
        // keeps the ring inside the view: width 200 and ring 20 give centre 100 and radius 90, so
        // the outer edge lands at 100.
        int radius = (int) (centre - mRoundWidth / FLOAT_TO_LEFT_MARGIN); // 圆环的半径
        canvas.drawCircle(centre, centre, radius, mPaint); // 画出圆环

        // ----------- 画进度百分比（数字）start -----------
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
        // The cast truncates toward zero: progress 1 of 3 gives 33.33, shown as 33. Progress below
        // 1% yields 0, which hides the text below.
        int percent = (int) (((float) mProgress / (float) mMax) * TO_PERCENT); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0
        // The measured string has a trailing space, so it is a little wider than the digits that
        // are drawn. Half of this width shifts the number left of centre and places the percent
        // sign to its right.
        float textWidth = mPaint.measureText(percent + " "); // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        if (mIsTextDisplayable && percent != 0 && mStyle == HOLLOW) {
            // Adding half the text size to the centre puts the baseline low enough that the digits
            // sit roughly centred vertically.
            canvas.drawText(String.valueOf(percent), centre - textWidth / FLOAT_TO_LEFT_MARGIN, centre + mTextSize
                / TO_LEFT_MARGIN, mPaint); // 画出进度百分比
        }
        // ----------- 画进度百分比（数字）end -----------

        // ----------- 画进度百分比（百分号）start -----------
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSizePercent);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        if (mIsTextDisplayable && percent != 0 && mStyle == HOLLOW) {
            // The percent sign shares the number's baseline but uses the smaller mTextSizePercent.
            canvas.drawText("%", centre + textWidth / FLOAT_TO_LEFT_MARGIN, centre + mTextSize / TO_LEFT_MARGIN, mPaint);
        }
        // ----------- 画进度百分比（百分号）end -----------

        /**
         * 画圆弧 ，画圆环的进度
         */
        // 设置进度是实心还是空心
        mPaint.setStrokeWidth(mRoundWidth); // 设置圆环的宽度
        mPaint.setColor(mRoundProgressColor); // 设置进度的颜色
        // The oval uses the same radius as the background ring, so the progress arc lies exactly
        // over it.
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre
            + radius); // 用于定义的圆弧的形状和大小的界限

        checkStyleDrawArc(canvas, oval);
    }

    /**
     * drawArc画圆弧设置空心
     * Paint.Style.STROKE//空心, Paint.Style.FILL_AND_STROKE//实心
     */
    private void checkStyleDrawArc(Canvas canvas, RectF oval) {
        switch (mStyle) {
            case HOLLOW: {
                mPaint.setStyle(Paint.Style.STROKE);
                // Sweep equals 360 times the progress fraction: 25 of 100 gives 90 degrees, from
                // twelve to three o'clock. With useCenter false, only the stroked arc is drawn.
                canvas.drawArc(oval, START_ANGLE, (float) (FULL_ROTATE * mProgress) / mMax, false, mPaint); // 根据进度画圆弧
                break;
            }
            case FILL: {
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Zero progress is skipped here. With useCenter true, the arc is filled as a pie
                // wedge from the centre.
                if (mProgress != 0) {
                    canvas.drawArc(oval, START_ANGLE, (float) (FULL_ROTATE * mProgress) / mMax, true, mPaint); // 根据进度画圆弧
                }
                break;
            }
            default:
                break;
        }
    }

    public int getMax() {
        return mMax;
    }

    /**
     * Zero is accepted and makes onDraw return early. The current progress is not re-clamped and
     * no redraw is requested here.
     */
    public void setMax(int max) {
        if (max < 0) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("max not less than 0"));
            return;
        }
        mMax = max;
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Negative values are logged and ignored. Values above mMax are clamped: with max 100,
     * progress 150 is stored as 100. postInvalidate lets this be called from a non-UI thread.
     */
    public void setProgress(int progress) {
        if (progress < 0) { // 判断传入的进度值是否小于0
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("progress not less than 0"));
            return;
        }

        if (progress > mMax) {
            progress = mMax;
        }
        if (progress <= mMax) {
            mProgress = progress;
            postInvalidate();
        }
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * The new colour is used on the next draw; this setter does not request one.
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * The size affects both the number's font and its baseline offset from the next draw on.
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }
}
