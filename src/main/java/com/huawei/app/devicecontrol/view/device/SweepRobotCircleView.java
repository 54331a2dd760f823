package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of a sweeper consumable item: a grey full circle with an arc over it whose length is
 * the part of the consumable that is left (0 to 100 percent, drawn clockwise from the top).
 */
public class SweepRobotCircleView extends View {
    private static final float FULL_ANGLE = 360.0f;

    private static final float MAX_PERCENT = 100.0f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mOval = new RectF();

    private float mSweepAngle;

    public SweepRobotCircleView(Context context) {
        this(context, null);
    }

    public SweepRobotCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    /**
     * Sets the percentage left; values outside 0 to 100 are clamped.
     *
     * @param percent the percentage left
     */
    public void setAngel(float percent) {
        float value = Math.max(0.0f, Math.min(MAX_PERCENT, percent));
        mSweepAngle = value / MAX_PERCENT * FULL_ANGLE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
            getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, FULL_ANGLE, false, mPaint);
        mPaint.setColor(Color.rgb(0x25, 0x6f, 0xff));
        canvas.drawArc(mOval, -90, mSweepAngle, false, mPaint);
    }
}
