/*
 * Draws a battery gauge: a rounded fill bar whose width follows a charge fraction from 0 to 1,
 * with a battery outline bitmap painted over it. setBatteryState picks the bitmap and fill color
 * by charge band, derives the fill rectangle from the bitmap's pixel size, and invalidates. onDraw
 * only paints those two stored results. The constructor calls setBatteryState(0.5f), so the bitmap
 * and rectangle exist before the first draw.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 电池状态图
 *
 */

public class BatteryStateView extends View {
    private static final String TAG = BatteryStateView.class.getSimpleName();

    /**
     * One paint serves both the fill and the bitmap; setBatteryState changes its color for each
     * band.
     */
    private Paint mPaint;

    /**
     * Fill area in the bitmap's pixel coordinates, replaced on each accepted setBatteryState call.
     */
    private RectF batteryRect;

    public Bitmap batteryBitmap;

    public BatteryStateView(Context context) {
        this(context, null);
    }

    public BatteryStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        //默认半电
        setBatteryState(0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The fill is drawn before the bitmap so the outline covers its edges. Both start from the
        // top-left corner, so the rectangle is relative to the unscaled bitmap.
        if (null == canvas) {
            return;
        }

        //绘制电池内部矩形
        canvas.drawRoundRect(batteryRect, 2.5f, 2.5f, mPaint);
        //绘制电池底图
        canvas.drawBitmap(batteryBitmap, 0, 0, mPaint);
    }

    /**
     * setBatteryState
     * <p>
     *
     * @param batteryState of type float
     */
    public void setBatteryState(float batteryState) {
        // Out-of-range values are logged and dropped, leaving the previous bitmap, color and fill
        // unchanged.
        if (batteryState > 1.0f || batteryState < 0f) {
            Logger.printLog(true, TAG, "Illegal batteryState ", batteryState);
            return;
        }
        //选择电池底图及画笔
        if (batteryState <= 0.1f) {
            batteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_red);
            mPaint.setColor(ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.box_battery_red));
        } else if (batteryState > 0.1f && batteryState <= 0.3f) {
            batteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_yellow);
            mPaint.setColor(ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.box_battery_yellow));
        } else {
            batteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.box_battery_green);
            mPaint.setColor(ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.box_battery_green));
        }

        // The fill runs from 15% of the bitmap width (empty) to 75% (full), and vertically from
        // 25% to 76% of its height. For example, a 100 px wide bitmap at 0.5 gives left 15 and
        // right 15 + 0.5 × 60 = 45.
        float left = batteryBitmap.getWidth() * 0.15f;
        float right = left + batteryState * (0.75f * batteryBitmap.getWidth() - left);
        float top = batteryBitmap.getHeight() * 0.25f;
        float bottom = batteryBitmap.getHeight() * 0.76f;
        batteryRect = new RectF(left, top, right, bottom);
        invalidate();
    }
}
