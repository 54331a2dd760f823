/*
 * Draws a fixed-size circular ring in one of three states chosen by two flags. In the spinning
 * state a sweep-gradient ring is redrawn with its gradient rotated 5 degrees per frame, and the
 * view invalidates itself until stopped; a message from setShowMessage is wrapped and drawn in the
 * middle. After setIsAnimationStop(true) the ring is drawn plain and still, under the same
 * message. setProgress switches to the percent state, which draws a track ring, an arc from the
 * top covering progress out of 100, the number and a smaller % sign. All geometry is computed once
 * in initView from dip sizes and shared by onMeasure, onDraw and initOval.
 */
package com.huawei.hilinkcomp.common.ui.circleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.Locale;

/**
 * 添加圆环动画.
 *
 */
public class CircleProgressView extends View {
    /**
     * Canvas angles grow clockwise from 3 o'clock, so -90 starts the arc at 12 o'clock.
     */
    protected static final int BEGIN_DEGREE = -90;
    private static final int CIRCLE_RADIUS = 300;
    private static final float FLOAT_TO_HALF = 2.0f;
    private static final int TO_HALF = 2;
    private static final int TO_PERCENT = 100;
    private static final int FULL_ROTATE = 360;
    private static final String TAG = "CircleProgressView";
    private static final float PERCENT_SIZE_VALUE = 20.0f;
    private static final float PERCENT_TEXT_SIZE_VALUE = 60.0f;
    private static final float WIDTH_VALUE = 3.0f;
    private static final float ROTATE = 5.0f;
    private static final float PAINT_SIZE_VALUE = 16.0f;
    private static final float RADIUS_VALUE = 85.0f;
    // 行间距的额外增量
    private static final float SPACING_ADD = 0.0f;
    // 行间距倍数
    private static final float SPACING_MULT = 1.0f;
    private static final int TO_DOUBLE = 2;
    /**
     * 弧形的矩阵区域.
     */
    protected RectF mOval = new RectF();
    private Context mContext;
    /**
     * Replaced in initView by the dip-converted radius; the literal is only the starting value.
     */
    private int mCircleRadius = 300;
    private float mPointX;
    private float mPointY;
    private Paint mPaint;
    private TextPaint mTextPaint;
    private SweepGradient mSweepGradient = null;
    private int[] mSweepGradientColors = new int[0];
    private Matrix mMatrix = new Matrix();
    private float mCircleWidth = 0.0f;
    private int mTextPaintSize = 0;
    private boolean mIsAnimationStop = false;
    private RectF mPercentRect;
    private int mPercentTextSize;
    private float mPercentX;
    private float mPercentY;
    private int mPercentSize;
    private int mTipOffset = 0;
    private RectF mTextRect;
    /**
     * Current gradient rotation in degrees, advanced on each spinning frame.
     */
    private float mRotate = 0.0f;
    private StaticLayout mTipLayout;
    private int mTextColor;
    private boolean mIsShowProgress = false;
    private int mDownloadProgress = 0;
    private String mShowMessage = "";

    public CircleProgressView(@NonNull Context context) throws NullPointerException {
        super(context);
        initView(context);
    }

    public CircleProgressView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
        throws NullPointerException {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CircleProgressView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        mContext = context;
        mTextColor = mContext.getResources().getColor(R.color.black_85alpha);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"mContext", mContext}));
        mSweepGradientColors = new int[] {
            mContext.getResources().getColor(R.color.plugin_upgrade_check_end),
            mContext.getResources().getColor(R.color.plugin_upgrade_check_start)
        };
        mCircleWidth = (float)CommonLibUtils.dip2px(mContext, WIDTH_VALUE);
        mCircleRadius = CommonLibUtils.dip2px(mContext, RADIUS_VALUE);
        // The circle center is offset from the top-left by radius plus stroke width, e.g. a 255 px
        // radius and 9 px stroke put it at (264, 264) in a 528 px square view.
        mPointX = mCircleRadius + mCircleWidth;
        mPointY = mCircleRadius + mCircleWidth;

        // The gradient is centered on the ring, so rotating its local matrix around the same point
        // turns the colours along the ring without moving the ring.
        mSweepGradient = new SweepGradient(mPointX, mPointY, mSweepGradientColors, null);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mContext.getResources().getColor(R.color.plugin_upgrade_check_start));
        mPaint.setShader(mSweepGradient);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mCircleWidth);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mTextColor);
        mTextPaintSize = CommonLibUtils.dip2px(mContext, PAINT_SIZE_VALUE);
        mTextPaint.setTextSize(mTextPaintSize);
        mMatrix.setRotate(mRotate, mPointX, mPointY);
        mSweepGradient.setLocalMatrix(mMatrix);

        mPercentTextSize = CommonLibUtils.dip2px(mContext, PERCENT_TEXT_SIZE_VALUE);
        mPercentSize = CommonLibUtils.dip2px(mContext, PERCENT_SIZE_VALUE);

        // Width given to the message layout, one and a half radii, e.g. 382 px for a 255 px
        // radius.
        mTipOffset = mCircleRadius + mCircleRadius / TO_HALF;
        mPercentRect = new RectF(0, 0, mCircleRadius * TO_DOUBLE, mCircleRadius * TO_DOUBLE);
        mTextRect = new RectF(0, 0, mCircleRadius * TO_DOUBLE, mCircleRadius * TO_DOUBLE);
        // The % sign starts right of the radius by half the large text size plus the small text
        // size; progress 100 moves it further in onDraw.
        mPercentX = mCircleRadius + mPercentTextSize / TO_HALF + mPercentSize;
        mPercentY = mCircleRadius;
        initOval();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"canvas == null"}));
            return;
        }
        // setProgress sets this flag, so once progress arrives the percent state takes precedence
        // over both waiting states.
        if (getIsShowProgress()) {
            // 触发重绘
            requestLayout();
            // Full track ring drawn first so the progress arc covers it.
            mPaint.setColor(mContext.getResources().getColor(R.color.plugin_upgrade_progress_circle));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mCircleWidth);
            mPaint.setTextSize(mPercentSize);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPointX = mCircleRadius + mCircleWidth;
            mPointY = mCircleRadius + mCircleWidth;
            canvas.drawCircle(mPointX, mPointY, mCircleRadius, mPaint);
            // 弧形所在的椭圆对象
            initOval();
            // The arc sweep is the progress mapped from 0..100 to 0..360 degrees.
            mPaint.setColor(mContext.getResources().getColor(R.color.plugin_upgrade_check_start));
            // 绘制当前进度
            canvas.drawArc(mOval, BEGIN_DEGREE, getShowProgress(), false, mPaint);
            // 设置当前百分比的样式
            mPaint.setShader(null);
            mPaint.setColor(mContext.getResources().getColor(R.color.black));
            mPaint.setTextSize(mPercentTextSize);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The number is centered horizontally on mPercentRect, with its baseline half the
            // large text size below the rect's middle.
            canvas.drawText(String.valueOf(getProgress()), mPercentRect.centerX(),
                mPercentRect.centerY() + mPercentTextSize / FLOAT_TO_HALF, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // At 100 the number is three digits wide, so the % position is recomputed from the
            // measured width of "100"; the new value stays in mPercentX for later frames.
            if (getProgress() == TO_PERCENT) {
                mPercentX = mPaint.measureText(String.valueOf(TO_PERCENT)) / FLOAT_TO_HALF
                    + mCircleRadius + mPercentSize;
            }
            // 设置百分比符号的样式
            mPaint.setTextSize(mPercentSize);
            // The % baseline sits at the radius height, above the number's baseline.
            canvas.drawText("%", mPercentX, mPercentY, mPaint);
        } else {
            // Handles both the spinning and the stopped waiting states.
            stopShowProgressDraw(canvas);
        }
    }

    private void stopShowProgressDraw(Canvas canvas) {
        // Stopped state: the shader is removed so the plain circle colour shows, and no further
        // invalidate is requested.
        if (mIsAnimationStop) {
            requestLayout();
            mPaint.setShader(null);
            mPaint.setColor(mContext.getResources().getColor(R.color.plugin_upgrade_progress_circle));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mCircleWidth);
            mPaint.setTextSize(mPercentSize);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawCircle(mPointX, mPointY, mCircleRadius, mPaint);

            // The layout is rebuilt on each draw so message and locale changes show; the canvas is
            // moved to the rect's horizontal middle and half a text line above the radius height.
            mTipLayout = getStaticLayout();
            canvas.translate(mTextRect.centerX(), mCircleRadius - mTextPaintSize / TO_HALF);
            mTipLayout.draw(canvas);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mContext.getResources().getColor(R.color.plugin_upgrade_check_start));
            mPaint.setStrokeWidth(mCircleWidth);
            mPaint.setShader(mSweepGradient);
            // Rotating the gradient matrix rather than the canvas keeps the circle and the text
            // still while the colours turn.
            mMatrix.setRotate(mRotate, mPointX, mPointY);
            mSweepGradient.setLocalMatrix(mMatrix);
            canvas.drawCircle(mPointX, mPointY, mCircleRadius, mPaint);

            // Angles run 0, 5, ..., 360, then 365 resets to 0, so one full turn takes 73 frames.
            mRotate += ROTATE;
            // 当圆环进度的绘制在一个周期后,角度值会溢出,直接使之重新为0
            if (mRotate >= 365.0f) {
                mRotate = 0.0f;
            }

            // Applies any colour set through setTextColor; the stopped branch does not refresh it.
            mTextPaint.setColor(mTextColor);
            mTipLayout = getStaticLayout();
            canvas.translate(mTextRect.centerX(), mCircleRadius - mTextPaintSize / TO_HALF);
            mTipLayout.draw(canvas);
            // Requesting another draw from inside onDraw keeps the ring spinning, until
            // setIsAnimationStop(true) or setProgress changes the flags.
            if (!mIsAnimationStop) {
                invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure spec: width and height are always the diameter plus one
        // stroke width on each side.
        setMeasuredDimension(mCircleRadius * TO_DOUBLE + (int)(mCircleWidth * FLOAT_TO_HALF),
            mCircleRadius * TO_DOUBLE + (int)(mCircleWidth * FLOAT_TO_HALF));
    }

    /**
     * 设置动画状态.
     *
     * @param value 表示是否设置动画结束
     */
    public void setIsAnimationStop(boolean value) {
        // true freezes the waiting ring; false restarts the spinning.
        mIsAnimationStop = value;
        invalidate();
    }

    private StaticLayout getStaticLayout() {
        // 根据当前区域Locale获取相应的对齐方式
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // 1 is the right-to-left layout direction value, for which the text is aligned to the
        // opposite edge.
        final int getLayoutDirectionField = 1;
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == getLayoutDirectionField) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        // Wraps the message to mTipOffset pixels, with normal line spacing and font padding
        // included.
        return new StaticLayout(getShowMessage(), mTextPaint, mTipOffset, alignment,
            SPACING_MULT, SPACING_ADD, true);
    }

    public void setShowMessage(String message) {
        mShowMessage = message;
        invalidate();
    }

    /**
     * 设置字体的颜色.
     *
     * @param value 字体的颜色值,例如->颜色值#FF372D
     */
    public void setTextColor(int value) {
        // Not invalidated here; the colour takes effect when the spinning branch next draws.
        mTextColor = value;
    }

    public String getShowMessage() {
        return mShowMessage;
    }

    /**
     * Insetting the bounds by the stroke width gives the oval the same center and radius as the
     * drawn circle, so the arc lies exactly on the track.
     */
    public void initOval() {
        mOval.left = mCircleWidth;
        mOval.top = mCircleWidth;
        mOval.right = (mCircleRadius * TO_DOUBLE) + (int)mCircleWidth;
        mOval.bottom = (mCircleRadius * TO_DOUBLE) + (int)mCircleWidth;
    }

    /**
     * Despite its name and lack of an argument, it clears both flags and returns the view to the
     * spinning waiting state.
     */
    public void setIsShowProgress() {
        mIsShowProgress = false;
        mIsAnimationStop = false;
        invalidate();
    }

    public boolean getIsShowProgress() {
        return mIsShowProgress;
    }

    /**
     * Treated as a percentage: 0..100 maps to a 0..360 degree arc; this also switches the view to
     * the percent state.
     */
    public void setProgress(int progress) {
        mDownloadProgress = progress;
        mIsShowProgress = true;
        mIsAnimationStop = true;
        invalidate();
    }

    public int getProgress() {
        return mDownloadProgress;
    }

    private int getShowProgress() {
        // Integer math with the multiplication first, e.g. 37 gives 13320 / 100 = 133 degrees.
        return mDownloadProgress * FULL_ROTATE / TO_PERCENT;
    }
}
