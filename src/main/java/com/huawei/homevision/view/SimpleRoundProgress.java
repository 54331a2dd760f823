/*
 * A view that draws a ring and, over it, an arc whose sweep is mProgress as a share of
 * mMaxProgress. Colours, widths, maximum, style and start angle come from the SimpleRoundProgress
 * XML attributes. Callers then drive the view through setProgress, which clamps the value and
 * requests a redraw. Style 0 draws an outline ring with an open arc, and style 1 draws a filled
 * disc with a pie-shaped wedge.
 */
package com.huawei.homevision.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.smarthome.homevision.R;

/**
 * 进度环
 *
 */
public class SimpleRoundProgress extends View {
    /**
     * The paint object of a canvas
     */
    private Paint mPaint = new Paint();

    /**
     * Canvas paint color of a ring(Default:RED)
     */
    private int mRoundColor;

    /**
     * Paint width of a ring
     */
    private float mRoundWidth;

    /**
     * Paint color of the progress(Default:GREEN)
     */
    private int progressColor;

    /**
     * The thickness of a progress
     */
    private float progressWidth;

    /**
     * Progress
     */
    private int mProgress;

    /**
     * 设置最大进度(Default:100)
     */
    private int mMaxProgress;

    /**
     * 环样式：0空心，1实心
     */
    private int mStyle;

    /**
     * Start angle
     */
    private int startAngle;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without a context every field stays 0, so mMaxProgress is 0 and onDraw draws nothing
        // until setMaxProgress is called.
        if (context != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.SimpleRoundProgress);
            mRoundColor = mTypedArray.getColor(R.styleable.SimpleRoundProgress_srp_roundColor,
                    Color.RED);
            mRoundWidth = mTypedArray.getDimension(R.styleable.SimpleRoundProgress_srp_roundWidth,
                    5);
            progressColor = mTypedArray
                    .getColor(R.styleable.SimpleRoundProgress_srp_progressColor, Color.GREEN);
            progressWidth = mTypedArray
                    .getDimension(R.styleable.SimpleRoundProgress_srp_progressWidth,
                            mRoundWidth);
            mMaxProgress = mTypedArray.getInteger(R.styleable.SimpleRoundProgress_srp_max, 100);
            mStyle = mTypedArray.getInt(R.styleable.SimpleRoundProgress_srp_style, 0);
            // Canvas angles start at 3 o'clock and grow clockwise, so the default of 90 starts the
            // arc at the bottom.
            startAngle = mTypedArray.getInt(R.styleable.SimpleRoundProgress_srp_startAngle, 90);
            mTypedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A maximum of 0 or less, which the srp_max attribute can supply, skips drawing; this also
        // avoids dividing by mMaxProgress below.
        if (canvas != null && mMaxProgress > 0) {
            /**
             * 画最外层的大圆环
             */
            int centre = getWidth() / 2; // 获取圆心的x坐标
            // Only the width is used, so the circle is centred at (width/2, width/2). Half the
            // stroke is subtracted so the stroke's outer edge meets the view edge: width 200 and
            // ring width 10 give centre 100 and radius 95.
            int radius = (int) (centre - mRoundWidth / 2); // 圆环的半径
            mPaint.setStrokeWidth(mRoundWidth); // 设置圆环的宽度
            mPaint.setColor(mRoundColor); // 设置圆环的颜色
            mPaint.setAntiAlias(true); // 消除锯齿
            // For values other than 0 and 1, the paint's style is left as it was and no progress
            // arc is drawn below.
            if (mStyle != 0) {
                if (mStyle == 1) { // 实心
                    mPaint.setStyle(Paint.Style.FILL_AND_STROKE); // 设置实心
                }
            } else {
                mPaint.setStyle(Paint.Style.STROKE); // 空心
            }

            canvas.drawCircle(centre, centre, radius, mPaint); // 画出圆环

            /**
             * 画进度百分比
             */
            mPaint.setStrokeWidth(progressWidth); // 设置进度的宽度
            mPaint.setColor(progressColor); // 设置进度的颜色

            // Bounds of the progress arc, the same circle as the ring.
            RectF oval = new RectF(centre - radius, centre - radius, centre + radius,
                    centre + radius); // 用于定义的圆弧的形状和大小的界限

            // The sweep is in whole degrees: 25 of 100 gives 90, and 1 of 7 gives 360 / 7 = 51
            // with the remainder dropped.
            int newProgress = mProgress * 360 / mMaxProgress;
            if (mStyle != 0) {
                if (mStyle == 1) {
                    // Including the centre turns the arc into a pie wedge for the filled style.
                    canvas.drawArc(oval, startAngle, newProgress, true, mPaint); // 根据进度画圆弧
                }
            } else {
                canvas.drawArc(oval, startAngle, newProgress, false, mPaint); // 根据进度画圆弧
            }
        }
    }

    /**
     * 设置最大的进度
     *
     * @param maxProgress 最大进度
     */
    public void setMaxProgress(int maxProgress) {
        // Maximums of zero or less are ignored. The current progress is not clamped again, and no
        // redraw is requested here.
        if (maxProgress <= 0) {
            return;
        }

        this.mMaxProgress = maxProgress;
    }

    /**
     * 获取进度
     *
     * @return mProgress
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // Negative values are ignored and values above the maximum are cut to it, e.g. 150 with a
        // maximum of 100 stores 100.
        if (progress < 0) {
            return;
        }

        if (progress > mMaxProgress) {
            progress = mMaxProgress;
        }

        this.mProgress = progress;
        // postInvalidate can be called from any thread, so progress may be set off the UI thread.
        postInvalidate();
    }
}
