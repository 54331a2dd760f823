/*
 * Draws the vertical-axis value labels: six numbers from the top value down to zero, one per row.
 * Rows are spaced by the height that PlotChartView stored in Utils, so the labels line up only
 * after the chart has drawn.
 */
package com.huawei.hilinkcomp.common.ui.plotchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.utils.Utils;

/**
 * 自定义竖坐标视图
 *
 */
public class StatisticsView extends View {
    // 绘制循环的上限
    private static final int CANVAS_DRAW_COUNT = 7;
    private static final int MAX_COUNT = 6;
    private static final int PADDING_TOP_DIVIDEND = 5;
    private static final int PADDING_TOP_DIVISOR = 3;
    private static final int PAINT_TEXT_SIZE = 11;
    private int mMaxValue;
    private Context mContext;
    private Paint mPaint;

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Returns the int as a double; onDraw casts it back.
     */
    public double getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.black_20alpha));
        mPaint.setTextSize(CommonLibUtils.dip2px(mContext, PAINT_TEXT_SIZE));
        // 绘制竖坐标文本内容
        int height = Utils.getHeight();
        // Each label sits three fifths of a row above its row line; with height 100 the offset is
        // 60, so labels fall at y 40, 140, ..., 540.
        int i = height * PADDING_TOP_DIVISOR / PADDING_TOP_DIVIDEND;
        for (int count = 1; count < CANVAS_DRAW_COUNT; count++) {
            // Label = (6 - count) * (max / 5) with integer division first; max 30 gives 30, 24,
            // ..., 0, but max 7 gives 5, 4, ..., 0.
            canvas.drawText(String.valueOf((MAX_COUNT - count) * ((int) getMaxValue()
                / (MAX_COUNT - 1))), 0, count * height - i, mPaint);
        }
    }
}
