/*
 * Draws a row of ten faint dots and, while isAnimating is true, a five-dot highlight that sweeps
 * along the row. A handler created in the constructor ticks every 80 ms, moves dotIndex one step
 * in the current direction and requests a redraw. onDraw paints the base row and then
 * drawActiveDots paints the highlight around dotIndex, both in a colour set by the dark-mode flag.
 * setDirection and stopAnimation put dotIndex back at the starting end of the current direction,
 * and the tick loop runs from construction until the view is detached.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * 自定义控件(加载、结束动画)
 *
 */

public class LoadingPointView extends View {

    //独立变量
    public Handler animationHandler;
    public DirectionType direction = DirectionType.TO_RIGHT;
    /**
     * Index of the first highlighted dot; besides 0 to 9 it also takes 10 to 12 when moving right
     * and -1 to -3 when moving left, values for which drawActiveDots draws nothing.
     */
    public int dotIndex;
    /**
     * The true initializer is overwritten with false in the constructor, so the highlight stays
     * hidden until a caller sets this field.
     */
    public boolean isAnimating = true;
    private static final int dotColorDark = Color.parseColor("#000000");
    private static final int dotColorLight = Color.parseColor("#FFFFFF");
    private Context context;
    private Paint basePaint, activePaint;
    private int circleRadius;
    private int height;
    private int width;
    private boolean isDarkMode;

    public LoadingPointView(@Nullable Context context) {
        this(context, null);
        this.context = context;
    }

    public LoadingPointView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public LoadingPointView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        animationHandler = new AnimationHandler(this);
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(dotColorDark);
        // These alpha values are replaced in onDraw and drawActiveDots before any dot is drawn.
        basePaint.setAlpha(76);
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(dotColorDark);
        activePaint.setAlpha(102);
        circleRadius = DensityUtils.dipToPx(this.context, 3);
        direction = DirectionType.TO_RIGHT;
        dotIndex = 0;
        isAnimating = false;
        // Starts the tick loop; each handled message queues the next, so this one message keeps it
        // going.
        animationHandler.sendEmptyMessageDelayed(0, 80);
    }

    /**
     * 自定义类型
     */
    public enum DirectionType {
        /**
         * 向右
         */
        TO_RIGHT,
        /**
         * 向左
         */
        TO_LEFT
    }

    /**
     * 自定义加载类
     */
    public static final class AnimationHandler extends WeakRefHandler<LoadingPointView> {
        public AnimationHandler(LoadingPointView object) {
            super(object);
        }

        @Override
        public final void handleMessage(LoadingPointView object, Message msg) {
            LoadingPointView view = object;
            if (view != null) {
                // The next tick is queued before the state check, so the loop keeps running while
                // the animation is stopped; only a null view ends it.
                this.sendEmptyMessageDelayed(0, 80);
                if (view.isAnimating) {
                    if (view.direction == DirectionType.TO_RIGHT) {
                        view.dotIndex++;
                        // Moving right, indices 10 to 12 draw no highlight, so the sweep pauses
                        // for three ticks (240 ms) before restarting at 0.
                        if (view.dotIndex == 13) {
                            view.dotIndex = 0;
                        }
                    } else {
                        view.dotIndex--;
                        // Moving left, indices -1 to -3 draw nothing, giving the same 240 ms pause
                        // before the sweep restarts at 9.
                        if (view.dotIndex == -4) {
                            view.dotIndex = 9;
                        }

                    }
                    view.postInvalidate();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画10个精灵
        if (isDarkMode) {
            basePaint.setColor(dotColorLight);
        } else {
            basePaint.setColor(dotColorDark);
        }
        // Base dots use alpha 0x19, about 10% opacity, so the highlight stands out against them.
        basePaint.setAlpha(0x19);
        int absRadius = height / 2;
        int left = DensityUtils.dipToPx(context, 6);
        for (int i = 0; i < 10; i++) {
            // Centres start at 6 dp plus half the height and step by one diameter plus 7 px; at
            // density 2 with a 20 px height, dot 0 is at 22 px and dot 1 at 41 px.
            int drawWidth = absRadius + i * circleRadius * 2 + i * 7;
            canvas.drawCircle(left + drawWidth, absRadius, circleRadius, basePaint);
        }
        if (!isAnimating) {
            return;
        }
        if (direction == DirectionType.TO_RIGHT) {
            drawActiveDots(canvas, false);
        } else {
            drawActiveDots(canvas, true);
        }
    }

    /**
     * Draws dotIndex and up to four neighbours in the sweep direction, with alpha rising from 0x4C
     * to 0x99 at the third dot and falling back, so the group is brightest in its middle. A
     * neighbour outside 0 to 9 is skipped, so the group shrinks at the end of the row.
     */
    private void drawActiveDots(Canvas canvas, boolean isBackwards) {
        if (dotIndex < 0 || dotIndex >= 10) {
            return;
        }
        int direction = 1;
        if (isBackwards) {
            direction = -1;
        }
        if (isDarkMode) {
            activePaint.setColor(dotColorLight);
        } else {
            activePaint.setColor(dotColorDark);
        }
        int left = DensityUtils.dipToPx(context, 6);
        activePaint.setAlpha(0x4C);
        int absRadius = height / 2;
        int drawWidth = absRadius + dotIndex * circleRadius * 2 + dotIndex * 7;
        canvas.drawCircle(left + drawWidth, absRadius, circleRadius, activePaint);
        // For example, moving right from dotIndex 7, only dots 7, 8 and 9 are drawn.
        if (dotIndex + direction < 10 && dotIndex + direction >= 0) {
            activePaint.setAlpha(0x66);
            drawWidth = absRadius + (dotIndex + direction) * circleRadius * 2 + (dotIndex + direction) * 7;
            canvas.drawCircle(left + drawWidth, absRadius, circleRadius, activePaint);
        }
        if (dotIndex + direction * 2 < 10 && dotIndex + direction * 2 >= 0) {
            activePaint.setAlpha(0x99);
            drawWidth = absRadius + (dotIndex + direction * 2) * circleRadius * 2 + (dotIndex + direction * 2) * 7;
            canvas.drawCircle(left + drawWidth, absRadius, circleRadius, activePaint);
        }
        if (dotIndex + direction * 3 < 10 && dotIndex + direction * 3 >= 0) {
            activePaint.setAlpha(0x66);
            drawWidth = absRadius + (dotIndex + direction * 3) * circleRadius * 2 + (dotIndex + direction * 3) * 7;
            canvas.drawCircle(left + drawWidth, absRadius, circleRadius, activePaint);
        }
        if (dotIndex + direction * 4 < 10 && dotIndex + direction * 4 >= 0) {
            activePaint.setAlpha(0x4C);
            drawWidth = absRadius + (dotIndex + direction * 4) * circleRadius * 2 + (dotIndex + direction * 4) * 7;
            canvas.drawCircle(left + drawWidth, absRadius, circleRadius, activePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing pending ticks ends the loop, since each tick is queued only by the one before
        // it.
        animationHandler.removeMessages(0);
        animationHandler = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view always asks for 100 dp by 10 dp, whatever the
        // parent allows.
        width = 10 * DensityUtils.dipToPx(context, 10);
        height = DensityUtils.dipToPx(context, 10);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置动画方向状态
     *
     * @param direction 动画方向
     */
    public void setDirection(DirectionType direction) {
        // Moves the sweep to the start of the new direction without touching isAnimating or
        // requesting a redraw; the next tick redraws if animating.
        this.direction = direction;
        if (direction == DirectionType.TO_RIGHT) {
            dotIndex = 0;
        } else {
            dotIndex = 9;
        }
    }

    /**
     * 设置当前是否夜间模式
     *
     * @param isDarkMode 是否是夜间模式
     */
    public void setIsDarkMode(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
    }

    /**
     * 停止动画
     */
    public final void stopAnimation() {
        if (!isAnimating) {
            return;
        }
        if (direction == DirectionType.TO_RIGHT) {
            dotIndex = 0;
        } else {
            dotIndex = 9;
        }
        // The redraw below makes onDraw return after the base row, which clears the highlight.
        isAnimating = false;
        invalidate();
    }

}
