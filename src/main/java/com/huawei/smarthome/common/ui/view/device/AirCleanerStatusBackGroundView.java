/*
 * Paints a rounded-corner gradient background whose colors follow an air-quality level, and
 * animates each change between levels. setLevel and setSwitch record the previous and new level
 * and call startTimer, whose TimerTask asks for a redraw every 70 ms. Each onDraw call advances
 * mOffset by one step and cancels the timer once the step limit is reached. Level 0 shrinks and
 * fades a radial circle of the previous level over the off background. Levels 1 to 3 grow a radial
 * circle of the new level over the previous level's linear gradient.
 */
package com.huawei.smarthome.common.ui.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.base.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 空气净化器页面整体背景
 */
public class AirCleanerStatusBackGroundView extends View {
    // 渐变色占比
    private static final float[] GRADIENT_STOPS = new float[]{0.0f, 0.15f, 0.5f, 0.85f, 1.0f};

    /**
     * mTimerTask and mTimer are created together in startTimer and cleared together in
     * cancelTimer, so both are null whenever no animation runs.
     */
    private TimerTask mTimerTask;

    /**
     * 计时器
     */
    private Timer mTimer;

    /**
     * Rounded-rectangle outline used to clip the canvas while a level 1 to 3 circle grows, so the
     * circle stays inside the corners.
     */
    private Path mPath;
    /**
     * 总体渐变色
     */
    private LinearGradient mLinearShader;

    /**
     * 放射渐变画笔
     */
    private Paint mPaint;

    /**
     * 背景颜色
     */
    private Paint mBackgroundPaint;

    /**
     * Reused bounds for the background round rect, reset to the full view size before each
     * background draw.
     */
    private RectF mRectF;

    /**
     * 偏移量
     */
    private float mOffset = 0;

    /**
     * 放射渐变左右边界
     */
    private float mInnerLeft;
    /**
     * Mirror of mInnerLeft around the centre, clamped to the view width.
     */
    private float mRightBound;

    /**
     * 放射渐变半径
     */
    private float mRadius;
    /**
     * The centre and wave width are recomputed on every frame from the current size, so a resize
     * during an animation is picked up.
     */
    private float mCenterX;
    /**
     * Width divided by 0.7, which is wider than the view: a width of 700 gives 1000.
     */
    private float mWaveWidth;
    private float mCenterY;

    /**
     * Half of the width minus the wave width, so it is negative: a width of 700 gives -150.
     */
    private float mLeftLimit;

    /**
     * 默认尺寸
     */
    private int mViewSize;

    /**
     * 开关是否开启
     */
    private boolean mSwitchOn;

    /**
     * 放射渐变透明度递减的步数
     */
    private int mAlpha = 0;
    /**
     * -1 until a level is set; the color getters map 0 to off, 1 to excellent, 2 to good and 3 to
     * bad, and any other value to off.
     */
    private int mLevel = -1;
    /**
     * Level shown before the latest change; the animations draw it underneath or fade it out.
     */
    private int mPreviousLevel;

    /**
     * 离线的渐变颜色
     */
    private int[] mOffGradientColors;

    /**
     * 差值的渐变颜色
     */
    private int[] mBadGradientColors;

    /**
     * 离线的放射渐变颜色
     */
    private int[] mOffRadialColors;

    /**
     * 差值的放射渐变颜色
     */
    private int[] mBadRadialColors;

    /**
     * 良好的渐变颜色
     */
    private int[] mGoodGradientColors;

    /**
     * 良好的放射渐变颜色
     */
    private int[] mGoodRadialColors;

    /**
     * 优秀的渐变颜色
     */
    private int[] mExcellentGradientColors;

    /**
     * 优秀的放射渐变颜色
     */
    private int[] mExcellentRadialColors;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public AirCleanerStatusBackGroundView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public AirCleanerStatusBackGroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化view
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        mPath = new Path();
        // 默认80
        mViewSize = ScreenLayoutUtils.dipToPx(context, 80);
        mPaint = new Paint();
        mBackgroundPaint = new Paint();
        mRectF = new RectF();
        initData();
        invalidate();
    }

    /**
     * Each gradient array holds outer, middle, inner, middle, outer colors to match the five
     * GRADIENT_STOPS, so the inner color peaks at the horizontal middle. Each radial array runs
     * from the inner color at the centre outwards. Off uses one color everywhere.
     */
    private void initData() {
        int out0 = ContextCompat.getColor(getContext(), R.color.bad_color_out);
        int middle0 = ContextCompat.getColor(getContext(), R.color.bad_color_middle);
        int in0 = ContextCompat.getColor(getContext(), R.color.bad_color_in);
        mBadGradientColors = new int[]{out0, middle0, in0, middle0, out0};
        mBadRadialColors = new int[]{in0, middle0, out0};
        int out1 = ContextCompat.getColor(getContext(), R.color.good_color_out);
        int middle1 = ContextCompat.getColor(getContext(), R.color.good_color_middle);
        int in1 = ContextCompat.getColor(getContext(), R.color.good_color_in);
        mGoodGradientColors = new int[]{out1, middle1, in1, middle1, out1};
        mGoodRadialColors = new int[]{in1, middle1, out1};
        int out2 = ContextCompat.getColor(getContext(), R.color.excellent_color_out);
        int middle2 = ContextCompat.getColor(getContext(), R.color.excellent_color_middle);
        int in2 = ContextCompat.getColor(getContext(), R.color.excellent_color_in);
        mExcellentGradientColors = new int[]{out2, middle2, in2, middle2, out2};
        mExcellentRadialColors = new int[]{in2, middle2, out2};
        int out3 = ContextCompat.getColor(getContext(), R.color.off_color);
        mOffGradientColors = new int[]{out3, out3, out3, out3, out3};
        mOffRadialColors = new int[]{out3, out3, out3};
    }

    /**
     * 启动定时，动画
     */
    private void startTimer() {
        // The offset resets even when a timer is already running, because that timer is kept
        // rather than replaced, so a new level restarts the animation from its first step.
        mOffset = 0;
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread, so the redraw is posted instead of
                    // calling invalidate.
                    postInvalidate();
                }
            };
            mTimer.schedule(mTimerTask, 0L, 70L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec));
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps the 80dp default at the limit (a 60dp limit
     * yields 60dp), and UNSPECIFIED yields 80dp.
     */
    private int measureDimension(int measureSpec) {
        int specModeValue = View.MeasureSpec.getMode(measureSpec);
        int specSizeValue = View.MeasureSpec.getSize(measureSpec);
        int resultValue = specSizeValue;
        if (specModeValue != View.MeasureSpec.EXACTLY) {
            if (specModeValue == View.MeasureSpec.AT_MOST) {
                resultValue = Math.min(mViewSize, specSizeValue);
            } else {
                resultValue = mViewSize;
            }
        }
        return resultValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Clears the shader and alpha left over from the previous frame's radial circle.
        mPaint.reset();
        mLinearShader = new LinearGradient(0, 0, getWidth(), 0, getLinearColors(mLevel), GRADIENT_STOPS,
            Shader.TileMode.CLAMP);
        // With no level set yet, the view shows the static off gradient and does not animate.
        if (mLevel == -1) {
            drawLinearBackground(canvas);
            return;
        }
        mCenterX = getWidth() * 0.5f;
        mCenterY = getHeight() * 0.5f;
        mWaveWidth = getWidth() / 0.7f;
        mLeftLimit = (getWidth() - mWaveWidth) * 0.5f;
        if (mLevel == 0) {
            // Step of width/14 per draw. With a width of 700, offsets 50, 100 and 150 draw circles
            // of radius 300, 250 and 200. At 200 the check below stops the animation, because
            // mInnerLeft equals mOffset and the check trips once the offset reaches a quarter of
            // the width.
            mOffset = mOffset + (mWaveWidth / 20.0f);
            mAlpha = mAlpha + 1;
            mInnerLeft = mOffset;
            mRightBound = getWidth() - mOffset;
            drawLinearBackground(canvas);
            if (mInnerLeft >= mCenterX - mOffset || mRightBound <= mCenterX + mOffset) {
                cancelTimer();
                mAlpha = 0;
                return;
            }
            RadialGradient radialGradient = new RadialGradient(mCenterX, mCenterY, mCenterX - mInnerLeft,
                getRadialColors(mPreviousLevel), null, Shader.TileMode.CLAMP);
            mPaint.setShader(radialGradient);
            // Opacity drops by 25 per frame: 230, 205 and 180 in the three drawn frames.
            mPaint.setAlpha(255 - mAlpha * 25);
            canvas.drawCircle(mCenterX, mCenterY, mCenterX - mInnerLeft, mPaint);
            return;
        }
        // Rounded clip so the growing circle does not spill past the corners.
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), 15, 15, Path.Direction.CW);
        canvas.clipPath(mPath);
        // A step of waveWidth/24 moves mInnerLeft to mLeftLimit once the offset reaches
        // waveWidth/2, which happens on about the 12th draw whatever the width.
        mOffset += 0.5f * mWaveWidth / 12;
        mInnerLeft = mCenterX - mOffset;
        mRightBound = mCenterX + mOffset;
        // With a width of 700 the offset grows by about 41.67 per draw, and mInnerLeft passes -150
        // at an offset of 500, the 12th draw, which stops the timer.
        if (mInnerLeft <= mLeftLimit || mRightBound >= mWaveWidth) {
            mInnerLeft = mLeftLimit;
            cancelTimer();
        }
        // Clamping mInnerLeft at 0 fixes the radius at three times mCenterX once the offset passes
        // the centre, so the last frames hold the full spread.
        if (mInnerLeft <= 0) {
            mInnerLeft = 0;
        }
        if (mRightBound >= getWidth()) {
            mRightBound = getWidth();
        }
        mRectF.set(0, 0, getWidth(), getHeight());
        // The previous level's gradient is the backdrop, so the new level's circle visibly spreads
        // over the old colors.
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0,
            getLinearColors(mPreviousLevel), GRADIENT_STOPS, Shader.TileMode.CLAMP);
        mBackgroundPaint.setShader(linearGradient);
        canvas.drawRoundRect(mRectF, 15, 15, mBackgroundPaint);
        // Three times the offset while mInnerLeft is above zero: the first frame at a width of 700
        // has an offset of 41.67 and a radius of 125.
        mRadius = mCenterX * 3 - mInnerLeft * 3;
        RadialGradient radialGradient = new RadialGradient(mCenterX, mCenterY, mRadius,
            getRadialColors(mLevel), null, Shader.TileMode.CLAMP);
        mPaint.setShader(radialGradient);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
    }

    /**
     * Called from onDraw when a step limit is reached; clearing both fields lets the next
     * startTimer build a fresh timer, since a cancelled Timer cannot be rescheduled.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Uses mLinearShader, which onDraw rebuilds at its start for the current level.
     */
    private void drawLinearBackground(Canvas canvas) {
        mBackgroundPaint.setShader(mLinearShader);
        mRectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRectF, 15, 15, mBackgroundPaint);
    }

    private int[] getLinearColors(int level) {
        if (level == 0) {
            return mOffGradientColors;
        } else if (level == 1) {
            return mExcellentGradientColors;
        } else if (level == 2) {
            return mGoodGradientColors;
        } else if (level == 3) {
            return mBadGradientColors;
        } else {
            return mOffGradientColors;
        }
    }

    private int[] getRadialColors(int level) {
        if (level == 0) {
            return mOffRadialColors;
        } else if (level == 1) {
            return mExcellentRadialColors;
        } else if (level == 2) {
            return mGoodRadialColors;
        } else if (level == 3) {
            return mBadRadialColors;
        } else {
            return mOffRadialColors;
        }
    }

    /**
     * 设置等级
     *
     * @param level 等级
     */
    public void setLevel(int level) {
        // Repeating the current level neither animates nor overwrites mPreviousLevel.
        if (level == mLevel) {
            return;
        }
        mPreviousLevel = mLevel;
        mLevel = level;
        // While switched off, the level is recorded without animating; a later setSwitch(true)
        // then animates from the recorded previous level.
        if (mSwitchOn) {
            startTimer();
        }
    }

    public void setSwitch(boolean switchOn) {
        if (switchOn != mSwitchOn) {
            mSwitchOn = switchOn;
            if (switchOn) {
                // No level has been set yet, or only the switch-off level 0 is left, so there is
                // nothing to show until setLevel gives a level.
                if (mLevel == -1 || mLevel == 0) {
                    return;
                }
                startTimer();
            } else {
                // Switching off fades out the current level by moving to level 0, with the old
                // level as the circle to shrink.
                mPreviousLevel = mLevel;
                mLevel = 0;
                startTimer();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Same cleanup as cancelTimer, so the timer stops posting redraws once the view has left
        // the window.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
