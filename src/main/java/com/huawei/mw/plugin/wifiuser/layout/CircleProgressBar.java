/*
 * Draws a circular wipe: a filled pie covering the part of the circle not yet reached by progress,
 * which ProgressUpdateListener sets in degrees from an animator before requesting a redraw.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 圆形进度条自定义view
 */
public class CircleProgressBar extends View {
    private static final int DEFAULT_COLOR = Color.parseColor("#DD131F42");
    /**
     * Swept angle in degrees, clockwise from the top; 0 shows the full circle, and 360 or more
     * shows none of it.
     */
    float progress;
    ValueAnimator animator;
    private RectF arcBounds;
    private Paint.Style style = Paint.Style.FILL;
    private int inset = 0;
    private Paint paint;

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context, AttributeSet set) {
        super(context, set);
        paint = new Paint();
        paint.setColor(DEFAULT_COLOR);
        paint.setAntiAlias(true);
        paint.setStyle(style);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(DEFAULT_COLOR);
        // Created at the first draw and updated to the current size on every draw.
        if (arcBounds == null) {
            arcBounds = new RectF();
        }
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (progress < 360) {
            // Android measures angles clockwise from 3 o'clock, so 270 is the top; e.g. progress
            // 90 draws a 270-degree sector from 3 o'clock round to the top, leaving the top-right
            // quarter empty.
            canvas.drawArc(arcBounds, 270 + progress, 360 - progress, style == Paint.Style.FILL, paint);
        }
        paint.setColor(Color.TRANSPARENT);
        // The transparent color leaves the swept sector showing whatever is behind the view.
        canvas.drawArc(arcBounds, 270, progress, style == Paint.Style.FILL, paint);
    }
}
