/*
 * Draws a horizontally scrollable bar chart on top of WaterChartView, fitting dataCount bars into
 * the plot width and letting a tap select one bar. Bar i is centered at stepWidth * (i + 0.5) plus
 * scrollOffset, and the same formula places the bars, their labels and their tap targets.
 * onBeforeDraw scrolls to the end of the data when it holds more than dataCount values.
 * getStartIndex and getEndIndex report which bar centers lie within the visible width. handleClick
 * changes the selected index, and drawXLabels and drawData draw that index in a separate color.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

public class WaterBarChartView extends WaterChartView {
    @Override
    public int getStartIndex() {
        if (stepWidth == 0f) {
            return 0;
        }
        // Returns the first bar whose center is at or right of the left edge. Example: with
        // stepWidth 100 and scrollOffset -250, ceil((250 - 50) / 100) = 2, and bar 2's center at
        // 250 lands exactly at the left edge.
        return (int) Math.ceil((Math.abs(scrollOffset) - stepWidth * 0.5f) / stepWidth);
    }

    @Override
    public int getEndIndex() {
        if (stepWidth == 0f) {
            if (values == null || values.isEmpty()) {
                return 0;
            } else {
                return values.size() - 1;
            }
        }
        // Returns the last bar whose center is at or left of the right edge. Example: with
        // stepWidth 100, scrollOffset -250 and plotWidth 700, floor((250 + 700 - 50) / 100) = 9.
        // Neither index is clamped to the size of the data.
        return ObjectConverter.doubleToInt(
            Math.floor((Math.abs(scrollOffset) + plotWidth - stepWidth * 0.5f) / stepWidth));
    }

    private int dataCount = 7;

    private float barWidth = ScreenLayoutUtils.dipToPx(getContext(), 6);

    private int normalColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_bar_normal);

    private int selectedColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_bar_selected);

    //点击命中区域在柱宽之外的扩展距离
    private float hitPadding = ScreenLayoutUtils.dipToPx(getContext(), 8);

    public WaterBarChartView(Context context) {
        this(context, null);
    }

    public WaterBarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final float computeStepWidth() {
        // Divides the plot width into dataCount equal slots, so exactly dataCount bars are visible
        // at once.
        return plotWidth / dataCount;
    }

    @Override
    protected final void onBeforeDraw() {
        super.onBeforeDraw();
        if (values == null) {
            return;
        }
        // This runs only while minOffset is still 0, so it happens once. Example: 10 values,
        // dataCount 7 and stepWidth 100 give a minOffset of -300, which scrolls so the last 7 bars
        // are visible.
        if (values.size() > dataCount && minOffset == 0) {
            minOffset = -(values.size() - dataCount) * stepWidth;
            scrollOffset = minOffset;
        }
    }

    @Override
    protected final void drawXLabels(Canvas canvas, float plotTop) {
        // The paint is configured before the null check, so the text size, style and alignment
        // change even when nothing is drawn.
        mPaint.setTextSize(xLabelTextSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);

        if (xLabels == null || canvas == null) {
            return;
        }

        int count = xLabels.size();
        for (int i = 0; i < count; i++) {
            float x = stepWidth * (i + 0.5f) + plotTop + scrollOffset;
            if (i == getSelectedIndex()) {
                mPaint.setColor(selectedLabelColor);
            } else {
                mPaint.setColor(xLabelColor);
            }
            canvas.drawText(xLabels.get(i), x, xLabelBaseline, mPaint);
        }
    }

    @Override
    protected final void drawData(Canvas canvas, float plotTop) {
        mPaint.setStrokeWidth(ScreenLayoutUtils.spToPx(getContext(), 1f));
        if (canvas == null || values == null) {
            return;
        }

        // The bar height is divided by yMax, so a yMax of almost zero skips drawing entirely.
        if (Math.abs(yMax) < 0.000001f) {
            //分母不能为0
            return;
        }

        final int count = values.size();
        for (int i = 0; i < count; i++) {
            //颜色设置
            if (i == getSelectedIndex()) {
                mPaint.setColor(selectedColor);
            } else {
                mPaint.setColor(normalColor);
            }

            float currentLineCenterX = stepWidth * (i + 0.5f) + plotTop + scrollOffset;
            // Scales each value to pixels as gridHeight * value / yMax. A null value draws as
            // height 0.
            float currentLineTopY = gridHeight / yMax * (values.get(i) != null ? values.get(i).floatValue() : 0);
            // Tall bars become a rectangle plus a half-circle cap whose top stays at the value
            // height. Example: a barWidth of 18 and a height of 100 put the rectangle top at
            // plotBottom - 91, and the cap of radius 9 reaches plotBottom - 100.
            if (currentLineTopY > this.barWidth * 0.5f) {
                //如果有实心矩形 和 上方的圈圈
                float rectTopY = plotBottom - (currentLineTopY - this.barWidth * 0.5f);
                Path path = new Path();
                path.moveTo(currentLineCenterX - this.barWidth * 0.5f, plotBottom);
                path.lineTo(currentLineCenterX - this.barWidth * 0.5f, rectTopY);
                path.lineTo(currentLineCenterX + this.barWidth * 0.5f, rectTopY);
                path.lineTo(currentLineCenterX + this.barWidth * 0.5f, plotBottom);
                path.addArc(new RectF(currentLineCenterX - this.barWidth * 0.5f,
                    rectTopY - this.barWidth * 0.5f, currentLineCenterX + this.barWidth * 0.5f,
                    rectTopY + this.barWidth * 0.5f), 180f, 180f);
                canvas.drawPath(path, mPaint);
            } else {
                // Bars no taller than half the bar width are drawn as just the upper half of an
                // ellipse whose half-height equals the value height.
                canvas.drawArc(new RectF(currentLineCenterX - this.barWidth * 0.5f,
                    plotBottom - currentLineTopY, currentLineCenterX + this.barWidth * 0.5f,
                    plotBottom + currentLineTopY), 180f, 180f, false, mPaint);
            }
        }
    }

    @Override
    protected final void handleClick(float x) {
        if (xLabels == null || xLabels.isEmpty()) {
            return;
        }

        int index = -1;

        int nextSelectedIndex = getSelectedIndex();

        int count = xLabels.size();
        for (int i = 0; i < count; i++) {
            float currentX = plotLeft + stepWidth * (i + 0.5f) + scrollOffset;
            // The hit range extends hitPadding beyond each side of the bar; the left end is
            // excluded and the right end included. Example: with plotLeft 0, stepWidth 100,
            // barWidth 18 and hitPadding 24, bar 0 accepts x in (17, 83]. The first bar that
            // matches wins.
            if (x > currentX - this.barWidth * 0.5f - this.hitPadding
                && x <= currentX + this.barWidth * 0.5f + this.hitPadding) {
                index = i;
                break;
            }
        }

        // Tapping the bar that is already selected, or tapping outside all bars when nothing is
        // selected, changes nothing.
        if (index == nextSelectedIndex) {
            return;
        }

        // In this mode a tap outside all bars keeps the current selection. Otherwise the selection
        // is cleared to -1.
        if (isHighLightOnClickOutside() && index == -1) {
            return;
        }

        setSelectedIndex(index);
        invalidate();
        super.dispatchSelectedIndex(index);
        super.handleClick(x);
    }

    public void setShowDataCount(int dataCount) {
        // Zero and negative counts are ignored, which keeps the divisor in computeStepWidth
        // positive.
        if (dataCount > 0) {
            this.dataCount = dataCount;
        }
    }
}
