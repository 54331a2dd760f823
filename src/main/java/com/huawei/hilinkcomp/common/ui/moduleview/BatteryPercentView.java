/*
 * Fills its whole area with one rectangle in either of two styles chosen by setShowGradient: a
 * flat translucent blue, or a vertical gradient from mStartColor at the top to an end colour
 * picked from the percent given to setPercent. Neither setter calls invalidate, so a redraw has to
 * be requested for a change to show.
 */
package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery Percentage Diagram
 *
 */
public class BatteryPercentView extends View {
    private static final int ALPHA_MAX = 255;
    private static final int DEFAULT_MID_WAVE_COLOR = Color.parseColor("#BF70B5FE");

    private static final int BATTERY_POWER_HIGH = 80;

    private static final int BATTERY_POWER_MEDIUM = 60;

    private static final int BATTERY_POWER_LOW = 40;

    private static final int BATTERY_POWER_WARNING = 20;

    private Paint mPaint = new Paint();

    private boolean mIsShowGradient = false;

    private int mStartColor = Color.parseColor("#70B5FE");
    private int mEndColor = Color.parseColor("#3370B5FE");

    private int mPercent = 0;

    public BatteryPercentView(Context context) {
        super(context);
        init();
    }

    public BatteryPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryPercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Get the End Color
     *
     * @return endColor
     */
    private int getEndColor() {
        /*
         * Adjust the alpha value separately based on the current power displayed
         */
        if (mPercent < BATTERY_POWER_WARNING) {
            mEndColor = Color.parseColor("#CC70B5FE");
        } else if (mPercent < BATTERY_POWER_LOW) {
            mEndColor = Color.parseColor("#9970B5FE");
        } else if (mPercent < BATTERY_POWER_MEDIUM) {
            mEndColor = Color.parseColor("#CC70B5FE");
        } else if (mPercent < BATTERY_POWER_HIGH) {
            mEndColor = Color.parseColor("#6670B5FE");
        } else {
            mEndColor = Color.parseColor("#3370B5FE");
        }
        // Bands are tested from the lowest upward: a percent of 50 fails the 20 and 40 checks and
        // takes the third colour, and 80 or more takes the last.
        return mEndColor;
    }

    public void setPercent(int power) {
        mPercent = power;
    }

    private void init() {
        // init replaces the Paint built at the field with an anti-aliased one; the colour set here
        // is the flat colour used when no gradient is shown.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAlpha(ALPHA_MAX);
        mPaint.setAntiAlias(true);
        mPaint.setColor(DEFAULT_MID_WAVE_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        int contentHeight = getHeight();
        int contentWidth = getWidth();
        if (mIsShowGradient) {
            // The gradient runs from y 0 to the view height with x fixed, so colour changes only
            // from top to bottom; the end colour is recomputed on every draw.
            LinearGradient lg =
                    new LinearGradient(0, 0, 0, contentHeight, mStartColor, getEndColor(), Shader.TileMode.MIRROR);
            mPaint.setShader(lg);
            canvas.drawRect(0, 0, contentWidth, contentHeight, mPaint);
        } else {
            // The gradient branch leaves its shader on the shared paint, and a set shader would
            // take the place of the flat colour, so it is cleared first.
            mPaint.setShader(null);
            mPaint.setColor(DEFAULT_MID_WAVE_COLOR);
            canvas.drawRect(0, 0, contentWidth, contentHeight, mPaint);
        }
    }

    public void setShowGradient(boolean showGradient) {
        mIsShowGradient = showGradient;
    }
}
