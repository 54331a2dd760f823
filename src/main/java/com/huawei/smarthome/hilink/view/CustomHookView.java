/*
 * Draws a filled circle that pops in with a bouncing scale animation, then draws a white check
 * mark inside it stroke by stroke. The public animator drives scale through keyframes over 700 ms.
 * When it ends, its listener creates and starts a second 500 ms animator that moves progress from
 * 0 to 1. onDraw reads scale and progress on each invalidate, drawing the circle at radius times
 * scale and the leading progress fraction of the check path. The class never starts animator
 * itself, so the user of the view must start it.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.huawei.smarthome.hilink.R;

/**
 * 带对勾动画的圆形视图。
 */
public class CustomHookView extends View {
    /**
     * 默认背景色
     */
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#5ECC49");

    /**
     * 当前已绘制的对勾片段
     */
    public Path animatedPath;

    private PathMeasure pathMeasure;

    /**
     * 完整的对勾路径
     */
    public Path checkPath;

    /**
     * 对勾绘制进度
     */
    public float progress;

    private Paint fillPaint;

    private Paint strokePaint;

    /**
     * 圆形缩放动画
     */
    public ValueAnimator animator;

    private int width;

    private int height;

    /**
     * initPaint sees this 100 default because it runs in the constructor. The check stroke width
     * is therefore fixed at 0.15 * 100 = 15 px and does not follow later size changes.
     */
    private float radius = 100f;

    /**
     * 圆形缩放比例
     */
    private float scale = 1f;

    private Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CustomHookView(@Nullable Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public CustomHookView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    /**
     * 构造方法
     *
     * @param context        上下文
     * @param attrs          attrs
     * @param defStyleAttr   defStyleAttr
     */
    public CustomHookView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // These are the laid-out sizes. For 200 by 160 the radius set below is 160 * 0.8 / 2 = 64,
        // which leaves a margin around the circle.
        width = w;
        height = h;

        // 在宽高确定后，我们要给半径一个合适的值，为宽高最小值的0.8的一半
        radius = Math.min(width, height) * 0.8f / 2.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure-spec sizes can differ from the final size, which onSizeChanged then applies.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        radius = Math.min(width, height) * 0.8f / 2.0f;
    }

    private void initPaint() {
        animatedPath = new Path();
        pathMeasure = new PathMeasure();
        checkPath = new Path();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // 填充
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Without a context or its resources, DEFAULT_BACKGROUND_COLOR is used instead of the
        // resource color.
        if (context == null || context.getResources() == null) {
            fillPaint.setColor(DEFAULT_BACKGROUND_COLOR);
        } else {
            fillPaint.setColor(context.getResources().getColor(R.color.router_hook_view_bg));
        }

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0.15f * radius);
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        initAnimation();
    }

    private void initAnimation() {
        // The keyframes grow the circle from nothing past full size to 1.2, then settle it through
        // 1 and 1.1 to 1.0. They are spaced evenly across the 700 ms before the interpolator is
        // applied.
        animator = ValueAnimator.ofFloat(0f, 0.3f, 0.5f, 0.8f, 1f, 1.2f, 1f, 1.1f, 1.0f);
        animator.setDuration(700);
        // 加速减速
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation != null) {
                    scale = (float) animation.getAnimatedValue();
                    invalidate();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // 开始画勾
                final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                // 匀减速
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(500);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 这里计算出路径的信息后，使用PathMeasure对整个路径进行测量，另外在再使用getSegment()，得到我们想要绘制的这段子路径的信息。
        canvas.drawCircle(width / 2f, width / 2f, radius * scale, fillPaint);

        // 绘制对勾
        int viewWidth = getWidth();

        // 三个头尾点
        checkPath.moveTo(viewWidth / 10.0f * 3.0f, viewWidth / 2.0f);
        float direct = 11.0f;
        checkPath.lineTo(viewWidth / direct * 5.0f, viewWidth / 12.0f * 8.0f);
        checkPath.lineTo(viewWidth / direct * 8.0f, viewWidth / 5.0f * 2.0f);
        // checkPath is never reset, so each draw appends another contour. setPath measures from
        // the first one, so the length stays that of a single check. getSegment appends to
        // animatedPath.
        pathMeasure.nextContour();
        pathMeasure.setPath(checkPath, false);

        // With width 110 the strokes measure about 25.0 and 42.0. Progress 0.5 then gives stop
        // about 33.5: all of the short stroke and 8.5 of the long one.
        float stop = pathMeasure.getLength() * progress;
        pathMeasure.getSegment(0f, stop, animatedPath, true);
        canvas.drawPath(animatedPath, strokePaint);

    }
}
