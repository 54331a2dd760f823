/*
 * Draws a bar chart of integer values over a solid baseline, with dashed lines at half height and
 * at the top. updateData copies the values, scales them against the largest value, spreads
 * fixed-width bars evenly across the width and starts a 400 ms rise of the bars. onSizeChanged
 * recomputes the same geometry when the view is resized. onDraw reads the bar tops through the
 * animator's Y phase, and each animation frame invalidates the view.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Router 网络容量条形柱图
 *
 */
public class NetworkChartView extends View {
    private static final String TAG = "NetworkChartView";

    private static final int BAR_WIDTH_SCREEN_PERCENT = 25;

    private static final int LINE_HEIGHT = 1;

    private static final int UNIT_TOP_MARGIN = 0;

    // 虚线段的长度(dp)
    private static final int DASH_LENGTH = 4;

    private static final int DEFAULT_HEIGHT_PERCENT = 100 * 24 * 36;

    private static final int NUMBER_TWO = 2;

    private static final int ANIM_DURATION = 400;

    private static final float FLOAT_VALUE = 1.0f;

    private static final int HOUR_SIZE = 24;

    // 条形柱的个数
    private int itemNumber;

    /**
     * Holds a copy of the last data list, so clearing it does not affect the caller's list.
     */
    private List<Integer> itemBeans = new ArrayList<>(HOUR_SIZE);

    private int gapNumber;

    private float gapWidth;

    // 当前图表宽度
    private int chartWidth;

    // 当前view高度
    private int viewHeight;

    private float itemWidth;

    /**
     * Pixels per data unit: the view height divided by the scale value in heightPercent.
     */
    private float percentValue;

    // 边距
    private int marginValue;

    // 默认为24小时=100*24*36
    private int heightPercent;

    private Paint paint;

    private PathEffect pathEffect;

    private MyChartAnimator chartAnimator;

    public NetworkChartView(Context context) {
        super(context);
        init();
    }

    public NetworkChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void initAnim() {
        chartAnimator = new MyChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

    /**
     * A null list is ignored and the current chart is kept.
     */
    public void updateData(List<Integer> dataList, float percentHeight) {
        if (dataList == null) {
            return;
        }
        itemBeans.clear();
        itemBeans.addAll(dataList);
        itemNumber = itemBeans.size();

        // 百分比的高度换算成实时高度
        int maxValue = 0;
        for (Integer data : itemBeans) {
            if (data > maxValue) {
                maxValue = data;
            }
        }
        // Bars are scaled so that maxValue * percentHeight fills the view. With max 50 and
        // percentHeight 2 the scale is 100, and on a 300 px view the largest bar is 150 px tall,
        // reaching the dashed midline.
        this.heightPercent = (int)(maxValue * percentHeight);

        gapNumber = itemNumber;
        // Each bar is a twenty-fifth of the chart width, whatever the number of bars.
        itemWidth = chartWidth * FLOAT_VALUE / BAR_WIDTH_SCREEN_PERCENT;

        // The width left after the bars and both margins is split into one gap per bar: 1000 px
        // and 5 bars of 40 px give 800 / 5 = 160 px gaps.
        float removeGapWidth = chartWidth - itemWidth * gapNumber - marginValue * NUMBER_TWO;
        gapWidth = removeGapWidth / getGapNumber();
        percentValue = viewHeight * FLOAT_VALUE / getHeightPercent();
        // Bars grow from the baseline; the animator's listener posts an invalidate on each frame.
        chartAnimator.animateY(ANIM_DURATION);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Stored for updateData, which computes the widths and the scale from these sizes.
        chartWidth = width;
        marginValue = dpToPx(UNIT_TOP_MARGIN);

        itemWidth = chartWidth * FLOAT_VALUE / BAR_WIDTH_SCREEN_PERCENT;

        float removeGapWidth = chartWidth - itemWidth * itemNumber - marginValue * NUMBER_TWO;
        gapWidth = removeGapWidth / getGapNumber();

        viewHeight = height;
        percentValue = viewHeight * FLOAT_VALUE / getHeightPercent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawInfoLines(canvas);
        drawChart(canvas);
    }

    private void init() {
        itemNumber = itemBeans.size();
        gapNumber = itemNumber - 1;
        heightPercent = DEFAULT_HEIGHT_PERCENT;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dashes and spaces are both 4 dp long.
        pathEffect = new DashPathEffect(new float[] {dpToPx(DASH_LENGTH), dpToPx(DASH_LENGTH)}, 0);
        initAnim();
    }

    /**
     * 画信息线和底线
     */
    private void drawInfoLines(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black_10alpha));
        // 实线
        paint.setStrokeWidth(dpToPx(LINE_HEIGHT));
        paint.setPathEffect(null);
        // Draws the solid baseline at the bottom edge, inset by the margin at both ends.
        canvas.drawLine(marginValue, viewHeight, chartWidth - marginValue, viewHeight, paint);

        // dash line
        paint.setPathEffect(pathEffect);
        canvas.drawLine(marginValue, viewHeight / 2f, chartWidth - marginValue, viewHeight / 2f, paint);
        canvas.drawLine(marginValue, 0, chartWidth - marginValue, 0, paint);
    }

    /**
     * Replaces a zero gap count with 1 so the gap division never divides by zero; the replacement
     * is stored in the field.
     */
    private int getGapNumber() {
        if (gapNumber == 0) {
            gapNumber = 1;
        }
        return gapNumber;
    }

    /**
     * Replaces a zero scale, as when all values are zero, with 1 so the pixels-per-unit division
     * never divides by zero.
     */
    private int getHeightPercent() {
        if (heightPercent == 0) {
            heightPercent = 1;
        }
        return heightPercent;
    }

    /**
     * 画条形柱
     */
    private void drawChart(Canvas canvas) {
        for (int i = 0; i < itemNumber; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.home_blue_btn_color));
            // Each bar's right edge is i full gaps plus i + 1 bars, plus the margin and half a
            // gap; the left edge is one bar width back. With 160 px gaps, 40 px bars and no
            // margin, bar 0 spans 80 to 120, centred in its 200 px slot.
            float itemStartX = i * gapWidth + (i + 1) * itemWidth + marginValue + gapWidth / NUMBER_TWO;
            float itemEndX = itemStartX - itemWidth;
            float heightItem = itemBeans.get(i) * percentValue;
            // The bar's top rises from the baseline as phaseY goes from 0 to 1.
            float itemStartY = viewHeight - heightItem * chartAnimator.getPhaseY();
            float itemEndY = viewHeight;
            canvas.drawRect(itemEndX, itemStartY, itemStartX, itemEndY, paint);
        }
    }

    private int dpToPx(int dp) {
        // Converts dp to pixels with the display density and truncates the result to int.
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
