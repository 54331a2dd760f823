/*
 * Draws a check mark over the image as a stroke that grows along its length. A 400 ms decelerating
 * animator moves progress from 0 to 1 and invalidates on each step. onDraw builds the mark from
 * the view width and draws only the leading progress fraction of its length.
 * setAndStartCheckAnimation clears the image, the paths and progress before starting the animator,
 * and setImageResource clears the mark the same way.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.hilink.R;

public class CheckMarkCustomView extends AppCompatImageView {
    /**
     * Fraction of the mark's length to draw, from 0 to 1. The animator writes it, and it is set
     * back to 0 whenever the image changes.
     */
    private float progress;

    private Paint paint = new Paint();

    private float viewWidth = 0.0f;

    private Path path = new Path();

    private PathMeasure pathMeasure;

    private Path drawnPath = new Path();

    // 对勾动画
    private ValueAnimator checkAnimator;

    public CheckMarkCustomView(@NonNull Context context) {
        super(context);
        init();
    }

    public CheckMarkCustomView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckMarkCustomView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor and replaces the field-initialized paint and paths.
     */
    private void init() {
        paint = new Paint();
        path = new Path();
        pathMeasure = new PathMeasure();
        drawnPath = new Path();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.router_text_100alpha_66alpha));

        initAnim();
    }

    private void initAnim() {
        checkAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // 匀减速
        checkAnimator.setInterpolator(new DecelerateInterpolator());
        checkAnimator.setDuration(400L);
        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation != null) {
                    progress = (float) animation.getAnimatedValue();
                }
                // Each animation step triggers onDraw, which redraws the mark with the new
                // progress.
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();

        // 三个头尾点
        int pointOne = 1;
        int pointTwo = 8;
        int pointThree = 3;
        // The points use the width on both axes, so the mark fits a square view. With width 80
        // they are (10, 40), (30, 60) and (70, 20).
        path.moveTo(viewWidth / pointTwo * pointOne, viewWidth / 2);
        path.lineTo(viewWidth / pointTwo * pointThree, viewWidth / 4 * 3);
        pointOne = 4;
        pointThree = 1;
        path.lineTo(viewWidth / pointTwo * 7, viewWidth / pointOne * pointThree);

        pathMeasure.nextContour();
        pathMeasure.setPath(path, false);

        // With width 80 the two strokes measure about 28.3 and 56.6. Progress 0.5 then gives stop
        // about 42.4: the whole short stroke plus 14.1 of the long one.
        float stop = pathMeasure.getLength() * progress;
        // getSegment appends to drawnPath. path and drawnPath are cleared only in setImageResource
        // and setAndStartCheckAnimation.
        pathMeasure.getSegment(0, stop, drawnPath, true);
        canvas.drawPath(drawnPath, paint);
    }

    @Override
    public void setImageResource(int resId) {
        progress = 0.0f;
        drawnPath.reset();
        path.reset();
        super.setImageResource(resId);
    }

    /**
     * 设置动画
     */
    public void setAndStartCheckAnimation() {
        progress = 0.0f;
        drawnPath.reset();
        path.reset();
        // This also clears the drawable, so the mark is drawn over an empty view.
        setImageResource(0);
        if (checkAnimator != null) {
            checkAnimator.start();
        }
    }
}
