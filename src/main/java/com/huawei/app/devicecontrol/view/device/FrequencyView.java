/*
 * Draws a row of vertical bars whose tops rise and fall endlessly at random, like a level meter.
 * onMeasure fixes the content box and the spacing between bars, and creates the positions and
 * pillars arrays with a random starting height for each bar. The first onDraw then starts one
 * looping animator per bar. Each animator writes its 0–1 progress into positions and redraws, and
 * on every repeat it flips the bar's direction and picks a new random target inside the box.
 * onDetachedFromWindow cancels the animators so that the next draw after reattaching starts a new
 * set. setPillar changes count, width and colours, and these take effect at the next measure.
 */
package com.huawei.app.devicecontrol.view.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cafebabe.AppUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import java.util.ArrayList;

/**
 * FrequencyView 频率条
 */
public class FrequencyView extends View {
    private static final String TAG = FrequencyView.class.getSimpleName();

    // 柱状条宽度
    private int pillarWidth = 10;

    // 柱状条数
    private int pillarCount = 4;

    // 柱状条间隔
    private float pillarGap;

    // 默认蓝色
    private int pillarColor = 0xFF0000FF;

    /**
     * Per-bar colours, sized to the count given to setPillar and read only while useColorArray is
     * true.
     */
    private int[] pillarColors;

    // 节奏，影响动画时长
    private double rhythm = 0.5;

    // 内容区上边界
    int mTop;

    // 内容区下边界
    int mBottom;

    // 是否使用数组颜色，设置颜色时设置
    private boolean useColorArray = false;

    // 内容区左边界
    private int mLeft;

    private int mRight;

    // 内容区宽度
    private int mContentWidth;

    /**
     * Upper bound for each bar's random starting travel in onMeasure.
     */
    private int mContentHeight;

    // 用于dp转px
    private final Context mContext;

    // 画笔
    private final Paint mPaint;

    // 柱状条动画进度，为0.0-1.0的值，有几个柱状就对应有几个值
    float[] positions;

    // 柱状条集合
    Pillar[] pillars;

    // 动画是否已启动
    private boolean animating = false;

    // 动画，有几个柱状条就有几个动画
    private ArrayList<ValueAnimator> animators = new ArrayList<>(10);

    private boolean started = false;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FrequencyView(final Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   布局属性
     */
    public FrequencyView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param attrs        布局属性
     * @param defStyleAttr 控件样式
     */
    public FrequencyView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The anti-aliased paint is created once and only recoloured per bar during each draw.
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Animators are created on the first draw after attaching, one per entry of positions, so positions
        // and pillars must already exist from onMeasure. Later changes to pillarCount do not add
        // or remove animators.
        if (!animating) {
            // Set before any animator exists, so the draws that the animators trigger through
            // invalidate do not start another set.
            animating = true;
            // 为每个柱状条创建一个动画
            for (int pillarPosition = 0; pillarPosition < positions.length; pillarPosition++) {
                final ValueAnimator maxPositionAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animators.add(maxPositionAnimator);
                Object[] logArgs = {" startAnim pillarPosition = ", pillarPosition};
                Logger.printMessage(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLog(TAG, logArgs);
                // Each animator captures its bar index but reads the positions and pillars fields
                // at callback time, so arrays replaced by a later onMeasure are the ones it
                // updates.
                final int index = pillarPosition;
                // 更新柱状条的动画进度并重绘
                maxPositionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(final ValueAnimator animation) {
                        if (animation == null) {
                            return;
                        }
                        Object updateValueObject = animation.getAnimatedValue();
                        if (!(updateValueObject instanceof Float)) {
                            return;
                        }
                        // Progress from 0 to 1 within the current sweep; onDraw uses it to move
                        // the top from mStartPosition toward endPosition.
                        positions[index] = ((Float) updateValueObject).floatValue();
                        invalidate();
                    }
                });
                // 每次重复时反转方向并随机生成新的移动距离
                maxPositionAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationRepeat(final Animator animation) {
                        super.onAnimationRepeat(animation);
                        // nextDouble is in [0, 1), so the gain is in [0.5, 1.0): each sweep covers
                        // between half and nearly all of the room left toward the edge it heads
                        // for.
                        final double gainRandom =
                            getRandomDouble() / 2.0d + 0.5d;
                        final int direction = - pillars[index].mDirection;
                        int travelDistance;
                        // Example with mTop 0 and mBottom 100: a bar ending at 40 after moving up
                        // (-1) now heads down; with gain 0.5 it travels (100 - 40) * 0.5 = 30,
                        // giving start 40 and end 70. Because the gain stays below 1, the end
                        // stays between mTop and mBottom.
                        if (direction == 1) {
                            travelDistance = (int) ((mBottom - pillars[index].endPosition) * gainRandom);
                        } else {
                            travelDistance = (int) ((pillars[index].endPosition - mTop) * gainRandom);
                        }
                        final float firstPosition = pillars[index].endPosition;
                        pillars[index].mDirection = direction;
                        pillars[index].travelDistance = travelDistance;
                        pillars[index].mStartPosition = firstPosition;
                        pillars[index].endPosition = firstPosition + direction * travelDistance;
                    }
                });
                // Base time is 750–1000 ms scaled by rhythm. With the default 0.5 this gives
                // 375–500 ms; after setRhythm(1) it gives 750–1000 ms. Each bar draws its own
                // value, so the bars drift out of step.
                long duration = (long) ((0.75d + getRandomDouble() / 4.0d) * 1000 * rhythm);
                maxPositionAnimator.setDuration(duration);
                // 无限重复
                maxPositionAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // 每次重复从头开始
                maxPositionAnimator.setRepeatMode(ValueAnimator.RESTART);
                started = true;
                // 开启动画
                maxPositionAnimator.start();
            }
        }
        // The top is mStartPosition + mDirection * travelDistance * progress; for example, start
        // 100, direction -1, travel 60 and progress 0.5 give a top of 70. Each rectangle runs from
        // that top down to mBottom, so the bars grow from the bottom edge.
        for (int pillarPosition = 0; pillarPosition < pillarCount; pillarPosition++) {
            if (useColorArray) {
                // 循环赋值颜色
                mPaint.setColor(pillarColors[pillarPosition]);
            } else {
                // 使用单一颜色
                mPaint.setColor(pillarColor);
            }
            float top = pillars[pillarPosition].mStartPosition + pillars[pillarPosition].mDirection
                * pillars[pillarPosition].travelDistance * positions[pillarPosition];
            // With mLeft 0, a gap of 20 and a width of 10, bar 2 spans 60 to 70.
            float left = mLeft + pillarPosition * (pillarGap + pillarWidth);
            float right = mLeft + pillarPosition * (pillarGap + pillarWidth) + pillarWidth;
            canvas.drawRect(left, top, right, mBottom, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and clearing here, together with resetting animating, makes the next onDraw
        // after reattaching build a fresh set instead of stacking animators.
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        animating = false;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 记录尺寸
        // 宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // 最小宽度为所有柱状条宽度加内边距
        int measureWidth = this.pillarWidth * pillarCount + getPaddingLeft() + getPaddingRight();
        // Only an EXACTLY spec wider than that minimum widens the view; AT_MOST and UNSPECIFIED
        // keep the minimum, while the height is taken from the spec size as is.
        if (widthMode == MeasureSpec.EXACTLY && widthSpecSize > measureWidth) {
            measureWidth = widthSpecSize;
        }
        setMeasuredDimension(measureWidth, MeasureSpec.getSize(heightMeasureSpec));
        mContentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        mContentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getMeasuredWidth() - getPaddingRight();
        mBottom = getMeasuredHeight() - getPaddingBottom();
        if (pillarCount > 1) {
            // The spare width is shared among the pillarCount - 1 gaps; for example, content width
            // 100 with 4 bars of 10 gives (100 - 40) / 3 = 20. A single bar gets no gap.
            pillarGap = (float) (mContentWidth - this.pillarWidth * pillarCount) / (pillarCount - 1);
        } else {
            pillarGap = 0;
        }

        // The arrays are replaced on every measure, so every bar's progress restarts at 0 and the
        // bars get new random heights.
        positions = new float[pillarCount];
        pillars = new Pillar[pillarCount];
        // 随机初始化每个柱状条的高度
        for (int i = 0; i < pillars.length; i++) {
            // The first sweep lifts a bar from mBottom to mBottom - firstPosition; for example,
            // content height 80 and a random value of 0.25 give Pillar(20, mBottom, mBottom - 20),
            // moving up by 20.
            final int firstPosition = (int) (getRandomDouble() * mContentHeight);
            pillars[i] = new Pillar(firstPosition, mBottom, mBottom - firstPosition);
        }
    }

    /**
     * 属性定义
     *
     * @param count 柱状条数
     * @param width dp
     * @param color 颜色值
     */
    public void setPillar(final int count, final int width, final int color) {
        // Negative counts and widths become 0, and the width is converted from dp to px. Nothing
        // here requests a layout, so the new values reach the bars only at the next onMeasure.
        pillarCount = count > 0 ? count : 0;
        pillarWidth = width > 0 ? ScreenLayoutUtils.dipToPx(mContext, width) : 0;
        // 不使用颜色数组，使用单一颜色
        useColorArray = false;
        // Switches back to a single colour even if a colour array was set before.
        pillarColor = color;
    }

    /**
     * 属性定义
     *
     * @param count  柱状条数
     * @param width  dp
     * @param colors 柱状条的颜色数组，循环赋值
     */
    public void setPillar(final int count, final int width, final int[] colors) {
        pillarCount = count > 0 ? count : 0;
        pillarWidth = width > 0 ? ScreenLayoutUtils.dipToPx(mContext, width) : 0;
        // With no colours given, count and width still change, while the previous colour mode and
        // colours stay.
        if (colors == null || colors.length <= 0) {
            return;
        }
        // 使用颜色数组，循环赋值，详见画笔方法onDraw
        useColorArray = true;
        pillarColors = new int[count];
        // This condition is true only when colours are fewer than bars, and then they repeat: {A,
        // B} with count 5 gives A, B, A, B, A. Otherwise the first count colours are copied.
        if (colors.length != count && colors.length <= count) {
            for (int i = 0; i < count; i++) {
                pillarColors[i] = colors[i % colors.length];
            }
        } else {
            System.arraycopy(colors, 0, pillarColors, 0, count);
        }
    }

    /**
     * 属性定义
     *
     * @param rhythm 节奏
     */
    public void setRhythm(double rhythm) {
        // The input is clamped to 0–1 and then mapped to 0.75–1.0, so 0 becomes 0.75 and 1 becomes
        // 1.0. The field's default of 0.5 lies below this range, so a view that never goes through
        // here animates faster.
        if (rhythm < 0) {
            rhythm = 0;
        } else if (rhythm > 1) {
            rhythm = 1;
        }
        this.rhythm = 0.75 + rhythm / 4;
    }

    /**
     * 返回0-1的随机值
     *
     * @return 随机值
     */
    static double getRandomDouble() {
        // A new SecureRandom is created on each call, and nextDouble gives a value in [0, 1).
        return AppUtils.createSecureRandom().nextDouble();
    }

    /**
     * 方块定义
     */
    static final class Pillar {
        // 正为向下，负为向上
        int mDirection = -1;

        // 停止时的距离，或运动时的总距离
        float travelDistance;

        // 起始位置
        float mStartPosition;

        // 停止时的位置，或运动时的总距离的终点位置
        float endPosition;

        /**
         * 构造函数
         *
         * @param travelDistance 移动距离
         * @param startParam     起点Y坐标值
         * @param endParam       终点Y坐标值
         */
        private Pillar(final float travelDistance, final float startParam, final float endParam) {
            // The argument order is travel first, then start Y, then end Y, unlike the order of
            // the fields.
            this.travelDistance = travelDistance;
            this.mStartPosition = startParam;
            this.endPosition = endParam;
        }
    }
}
