/*
 * Draws a five-step speed scale as coloured segments from slow to fast across the view's width,
 * with the network_slow text under the first segment and network_fast under the last. A downward
 * triangle marks the segment that matches the current SpeedStatus. setColorModel only stores the
 * status, and onDraw reads it through getSpeedStatusItem on every draw. Every size is a dip value
 * converted to whole pixels with the display density.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;

/**
 * 测速显示自定义view
 */
public class SpeedResultView extends View {
    private Path path;
    private Paint paint;
    private Paint labelPaint;
    private Paint indicatorPaint;
    /**
     * Segment colours from slowest to fastest; each index matches the value getSpeedStatusItem
     * returns for its status.
     */
    private static final int[] levelColors = new int[]{
        Color.parseColor("#FF6B00"),
        Color.parseColor("#FFBE00"),
        Color.parseColor("#5BAF34"),
        Color.parseColor("#16AFA3"),
        Color.parseColor("#007DFF"),
    };
    /**
     * Defaults to VERY_FAST, so the marker sits over the last segment until setColorModel is
     * called.
     */
    private SpeedStatus speedStatus = SpeedStatus.VERY_FAST;

    /**
     * 5种状态
     */
    public enum SpeedStatus {
        /**
         * 非常慢
         */
        VERY_SLOW,
        /**
         * 慢
         */
        SLOW,
        /**
         * 普通
         */
        COMMON,
        /**
         * 快
         */
        FAST,
        /**
         * 非常快
         */
        VERY_FAST
    }

    public SpeedResultView(Context context) {
        this(context, null);
    }

    public SpeedResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        // Butt caps end each stroke exactly at its endpoints, so a coloured segment does not spill
        // into the white divider drawn after it.
        paint.setStrokeCap(Paint.Cap.BUTT);
        // 6 dip is converted and truncated to whole pixels; at density 2.75 this gives 16 px
        // rather than 16.5.
        paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
            getResources().getDisplayMetrics()));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setDither(true);
        labelPaint.setStyle(Paint.Style.STROKE);
        // Centre alignment makes the x passed to drawText the middle of the label.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
            getResources().getDisplayMetrics()));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setDither(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置配色，默认 VERY_FAST 状态
     *
     * @param speedStatus VERY_FAST 非常快 FAST 快 COMMON 普通 SLOW 慢 VERY_SLOW 非常慢
     */
    public void setColorModel(SpeedStatus speedStatus) {
        // Only stored here; the new colour and marker show once the view is next drawn.
        this.speedStatus = speedStatus;
    }

    /**
     * 获取速度状态对应的色块下标
     *
     * @return 色块下标，颜色值代表 0 #FF6B00 1 #FFBE00 2 #5BAF34 3 #16AFA3 4 #007DFF
     */
    private int getSpeedStatusItem() {
        // Maps each status to its segment index, from 0 for the slowest to 4 for the fastest; the
        // default branch returns 0.
        switch (speedStatus) {
            case VERY_SLOW:
                return 0;
            case SLOW:
                return 1;
            case COMMON:
                return 2;
            case FAST:
                return 3;
            case VERY_FAST:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tagtWeight = 5;
        // Each of the five segments is one fifth of the width; for example, a 500 px view gives
        // 100 px segments.
        float singleItemWeight = (float) getWidth() / tagtWeight;
        int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
            getResources().getDisplayMetrics());
        float startX = 0;
        for (int i = 0; i < levelColors.length; i++) {
            paint.setColor(levelColors[i]);
            // Segments are drawn 25 dip from the top with a 6 dip stroke, and each is followed by
            // a 2 dip white line that divides it from the next.
            canvas.drawLine(startX, lineHeight, startX + singleItemWeight, lineHeight, paint);
            paint.setColor(Color.WHITE);
            canvas.drawLine(startX + singleItemWeight, lineHeight, startX + singleItemWeight + (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()),
                lineHeight, paint);
            if (i == 0) {
                labelPaint.setColor(levelColors[i]);
                // On the first pass startX is 0, so (startX + singleItemWeight) / 2 is the
                // segment's centre, and the label sits there at 52 dip.
                canvas.drawText(getResources().getString(R.string.network_slow),
                    (startX + singleItemWeight) / 2, (int) TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics()), labelPaint);
            } else if (i == levelColors.length - 1) {
                labelPaint.setColor(levelColors[i]);
                canvas.drawText(getResources().getString(R.string.network_fast),
                    (startX + singleItemWeight) - singleItemWeight / 2,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        52, getResources().getDisplayMetrics()), labelPaint);
            } else {
                FileLogger.writeLog(Log.WARN, "SpeedResultView", FileLogger.joinArgs(new Object[]{"It is neither" +
                    " the first item nor the last item"}));
            }
            if (i == getSpeedStatusItem()) {
                // Centre of the current segment; the triangle's tip is at 15 dip and its 12 dip
                // wide base at 5 dip, so it points down at the bar.
                float circleX = (startX + singleItemWeight) - singleItemWeight / 2;
                indicatorPaint.setColor(levelColors[i]);
                path.reset();
                path.moveTo(circleX, (int) TypedValue.applyDimension(TypedValue
                        .COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
                path.lineTo(circleX - (int) TypedValue.applyDimension
                    (TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()), (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                path.lineTo(circleX + (int) TypedValue.applyDimension
                    (TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()), (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                path.close();
                canvas.drawPath(path, indicatorPaint);
            }
            // Each step moves past the segment and its 2 dip divider; with 100 px segments at
            // density 2, the segments start at 0, 104, 208, 312 and 416.
            startX += singleItemWeight + ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, getResources().getDisplayMetrics()));
        }
    }
}
