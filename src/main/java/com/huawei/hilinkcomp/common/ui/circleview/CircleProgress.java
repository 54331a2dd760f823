/*
 * Draws the progress of a ProgressBar as centered text of the form "current/max", for example
 * "3/5", on top of whatever the base class renders. The maximum comes from android:max in the
 * attribute constructors (default 5) or from setMax. The current value comes from setProgress.
 * Both are kept in this class's own fields, and each setter invalidates the view so onDraw redraws
 * the text. onDraw clamps the current value into 1..max before formatting it, and adds no text
 * when max is not positive.
 */
package com.huawei.hilinkcomp.common.ui.circleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 添加圆形进度条.
 *
 */
public class CircleProgress extends ProgressBar {
    private static final int PAINT_STROKE_WIDTH = 0;
    private static final int EQUAL_VALUE = 2;
    private static final int PAINT_COLOR = 0x80000000;
    private static final int PAINT_TEXT_SIZE = 48;
    private static final int PROGRESS_MAX_VALUE = 5;
    private static final int DEFAULT_PROGRESS = 1;
    private static final String SEPARATOR = "/";
    private static final int START_INDEX = 0;
    private int mCurrentProgress = 1;
    /**
     * Used when the view is built without attributes; the attribute constructors replace it with
     * the value of android:max.
     */
    private int mMaxProgress = 5;
    private Paint mPaintProgress = null;

    public CircleProgress(Context context) {
        super(context);
        initPaint();
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMax(context, attrs, android.R.attr.progressBarStyle);
        initPaint();
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readMax(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Only android:max is requested, so index 0 of the TypedArray holds it; recycle hands the
     * array back to the framework.
     */
    private void readMax(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max}, defStyleAttr, 0);
        mMaxProgress = array.getInt(0, PROGRESS_MAX_VALUE);
        array.recycle();
    }

    private void initPaint() {
        mPaintProgress = new Paint();
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setStrokeWidth(PAINT_STROKE_WIDTH);
        mPaintProgress.setColor(PAINT_COLOR);
        // Starts the displayed value at 1 and triggers the first invalidate.
        setProgress(DEFAULT_PROGRESS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // 如果maxProgress为0，则不绘制
        if (mMaxProgress > 0) {
            // Clamps into 1..max and writes the result back to the field, e.g. progress 7 with max
            // 5 shows "5/5" and progress 0 shows "1/5"; the expression in the next check evaluates
            // to 1.
            if (mCurrentProgress >= mMaxProgress) {
                mCurrentProgress = mMaxProgress;
            }
            if (mCurrentProgress <= START_INDEX + PROGRESS_MAX_VALUE - PROGRESS_MAX_VALUE + DEFAULT_PROGRESS) {
                mCurrentProgress = START_INDEX + PROGRESS_MAX_VALUE - PROGRESS_MAX_VALUE + DEFAULT_PROGRESS;
            }
            // 绘制进度值
            String progressValue = String.valueOf(mCurrentProgress) + SEPARATOR + String.valueOf(mMaxProgress);
            if (TextUtils.isEmpty(progressValue)) {
                return;
            }
            mPaintProgress.setTextSize(PAINT_TEXT_SIZE);
            Rect rect = new Rect();
            // The text bounds give the rendered width and height, so x is half the view width
            // minus half the text width, and the baseline sits half the text height below the
            // vertical middle, all in integer division.
            mPaintProgress.getTextBounds(progressValue, START_INDEX, progressValue.length(), rect);
            // 获取控件的高
            int viewHeight = getMeasuredHeight();
            // 进度值颜色,居中
            canvas.drawText(progressValue, getMeasuredWidth() / EQUAL_VALUE - rect.width() / EQUAL_VALUE,
                viewHeight / EQUAL_VALUE + rect.height() / EQUAL_VALUE, mPaintProgress);
        }
    }

    /**
     * Set current progress to {@code progress}.
     *
     * @param progress The progress it should be
     */
    @Override
    public synchronized void setProgress(int progress) {
        // Only this field drives the text; the value is not clamped until drawing.
        mCurrentProgress = progress;
        invalidate();
    }

    /**
     * Sets the maximum value for this CircleProgressbar.
     *
     * @param max The maximum value for this CircleProgressbar.
     */
    @Override
    public synchronized void setMax(int max) {
        mMaxProgress = max;
        invalidate();
    }
}
