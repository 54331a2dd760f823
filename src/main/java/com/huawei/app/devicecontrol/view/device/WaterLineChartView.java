/*
 * Line chart that spreads points evenly across the plot width and draws the series as a stroked
 * line over a half-transparent vertical gradient fill. X labels are placed on a spacing inset by
 * half the first and last label widths, with only every 15th label from the end drawn along with
 * the first. A tap picks the point whose column contains the touch x and redraws with that point's
 * label highlighted.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 折线统计图
 *
 * 折线图为某一个时间段内的改变情况
 */
public class WaterLineChartView extends WaterChartView {
    /**
     * 折线颜色
     */
    private int lineColor2;

    /**
     * 折线宽度
     */
    private float lineWidth;
    /**
     * 阴影渐变起始色
     */
    private int mStartColor;

    /**
     * 阴影渐变结束色
     */
    private int mEndColor;

    public WaterLineChartView(Context context) {
        this(context, null);
    }

    public WaterLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineColor2 = ContextCompat.getColor(getContext(), R.color.color_water_boiler_line);
        lineWidth = ScreenLayoutUtils.dipToPx(getContext(),
                2.0f);
        mStartColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_gradient_start);
        mEndColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_gradient_end);
    }

    /**
     * 获取设置 X 轴刻度时刻度间的步长，根据当前设置的刻度个数均分刻度间距
     */
    @Override
    protected final float computeStepWidth() {
        // With 0 or 1 labels, one step spans the whole plot width.
        if (xLabels == null || xLabels.size() <= 1) {
            return plotWidth;
        }
        // n labels leave n - 1 gaps, so the first point sits at the left edge and the last at the
        // right: 7 labels over 300 px give 50 px steps.
        return plotWidth / (xLabels.size() - 1);
    }

    @Override
    protected final void drawXLabels(Canvas canvas, float offsetX) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(xLabelTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);

        if (xLabels == null || xLabels.isEmpty()) {
            return;
        }
        // 起始文字宽度
        int startXLabelWidth;
        // 终止文字宽度
        int endXLabelWidth;

        if (canvas == null) {
            return;
        }

        int count = xLabels.size();

        Rect rect = new Rect();
        mPaint.getTextBounds(xLabels.get(0), 0, xLabels.get(0).length(), rect);
        startXLabelWidth = rect.width();
        Rect rect2 = new Rect();
        mPaint.getTextBounds(xLabels.get(count - 1), 0, xLabels.get(count - 1).length(), rect2);
        endXLabelWidth = rect2.width();
        // 间隔线段的长度
        float plotStep;
        if (count == 1) {
            plotStep = 0;
        } else {
            // Labels are centred, so the span is shortened by half of each outer label's width to
            // keep the first and last text inside the plot.
            plotStep = (plotWidth - 0.5f * startXLabelWidth - 0.5f * endXLabelWidth) / (count - 1);
        }
        int i = count - 1;
        // Steps back from the last index by 15: 31 labels draw indexes 30 and 15, 20 labels draw
        // 19 and 4, and index 0 is always drawn after the loop.
        while (i > 0) { // X轴坐标每隔15个坐标画一个
            if (i == getSelectedIndex()) {
                mPaint.setColor(selectedLabelColor);
            } else {
                mPaint.setColor(xLabelColor);
            }
            float px = ((startXLabelWidth) * 0.5f) + offsetX + i * plotStep;
            canvas.drawText(xLabels.get(i), px, xLabelBaseline, mPaint);
            i = i - 15;
        }
        if (getSelectedIndex() == 0) {
            mPaint.setColor(selectedLabelColor);
        } else {
            mPaint.setColor(xLabelColor);
        }
        canvas.drawText(xLabels.get(0), offsetX + (startXLabelWidth) * 0.5f, xLabelBaseline, mPaint);
    }

    /**
     * 绘制折线和渐变阴影
     *
     * @param canvas  画布
     * @param offsetX 水平偏移
     */
    @Override
    protected final void drawData(Canvas canvas, float offsetX) {
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(lineColor2);

        // A zero yMax would make the height scale below divide by zero, so nothing is drawn.
        if (canvas == null || values == null || Math.abs(yMax) < 1e-06f) {
            return;
        }

        Path path = new Path();
        Path linePath = new Path();

        float px = offsetX;
        float py = plotBottom;
        float val = 0;

        // The fill outline starts on the bottom axis so the area under the line can be closed.
        path.moveTo(offsetX + lineWidth * 0.5f, py);

        int count = values.size();
        for (int i = 0; i < count; i++) {
            px = offsetX + i * stepWidth;
            // Scales the value into pixels above plotBottom: gridHeight 97, yMax 4 and value 2
            // give 48.5 px.
            val = (gridHeight / yMax) * (values.get(i) != null ? values.get(i) : 0);
            // Keeps zero and small values half a line width above the axis so the stroke is not
            // drawn over it.
            if (val < lineWidth * 0.5f) {
                val = lineWidth * 0.5f;
            }
            py = plotBottom - val;
            path.lineTo(px, py);
            if (i == 0) {
                linePath.moveTo(px, py);
            } else {
                linePath.lineTo(px, py);
            }
        }

        // Brings the outline back down to the bottom axis at the right edge, closing the area
        // under the series.
        path.lineTo(plotRight - lineWidth * 0.5f, plotBottom);
        // Vertical gradient from the top grid line (start colour) to the bottom axis (end colour).
        LinearGradient shader = new LinearGradient(offsetX, firstLabelY, offsetX, plotBottom,
                new int[]{mStartColor, mEndColor}, null,
                Shader.TileMode.REPEAT);
        mPaint.setShader(shader);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Half-transparent fill; alpha is set back to opaque before the line is stroked over it.
        mPaint.setAlpha(0x7f);
        canvas.drawPath(path, mPaint);
        mPaint.setShader(null);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAlpha(0xff);
        canvas.drawPath(linePath, mPaint);
    }

    @Override
    protected final void handleClick(float x) {
        if (xLabels == null || xLabels.isEmpty()) {
            return;
        }
        int index = -1;

        // Taps left of the plot pick the first point, and taps right of it the last.
        if (x < plotLeft) {
            index = 0;
        } else if (x > plotRight) {
            index = xLabels.size() - 1;
        } else {
            int size = xLabels.size();
            for (int i = 0; i < size; i++) {
                // Each point's column runs half a step to either side of its scrolled position:
                // with plotLeft 40, 50 px steps and no scroll, x 60 gives index 0 and x 70 index
                // 1.
                float pointX = plotLeft + stepWidth * i + scrollOffset;
                if (x > pointX - stepWidth * 0.5f && x <= pointX + stepWidth * 0.5f) {
                    index = i;
                    break;
                }
            }
        }
        // Tapping the selected point again changes nothing and does not notify the click listener.
        if (index == getSelectedIndex()) {
            return;
        }
        setSelectedIndex(index);
        invalidate();
        // Runs after the selection is updated, so the click listener receives the new index, or -1
        // if no column matched.
        super.handleClick(x);
    }
}
