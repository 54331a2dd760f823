/*
 * Draws a filled circle with a thin border whose colour follows the fill: black around white, blue
 * around any other colour. The radius is half the width and the centre sits at (radius, radius),
 * so the circle touches the left, top and right edges.
 */
package com.huawei.app.devicecontrol.view.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 可设置填充色的圆形控件
 */
public class ShiningMoonCircleView extends View {
    private static final String TAG = ShiningMoonCircleView.class.getSimpleName();

    /**
     * Last value passed to setFillColor, returned by getFillColor. It stays 0 until the first
     * call, although the fill paint starts white.
     */
    private int mColor;

    /**
     * 圆半径
     */
    private int mRadius;

    private Paint mPaint;

    private Paint borderPaint;

    public ShiningMoonCircleView(Context context) {
        this(context, null);
    }

    public ShiningMoonCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiningMoonCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Integer division: a width of 101 gives a radius of 50.
        mRadius = getWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The border disc is drawn first, then the fill disc 3 px smaller on top, leaving a 3 px
        // border ring.
        canvas.drawCircle(mRadius, mRadius, mRadius, borderPaint);
        canvas.drawCircle(mRadius, mRadius, mRadius - 3, mPaint);
    }

    /**
     * 设置填充色
     *
     * @param color 填充色
     */
    public void setFillColor(int color) {
        mColor = color;
        mPaint.setColor(color);
        if (color == Color.WHITE) {
            borderPaint.setColor(Color.BLACK);
        } else {
            borderPaint.setColor(Color.BLUE);
        }
        invalidate();
    }

    public int getFillColor() {
        return mColor;
    }
}
