/*
 * Builds a PlotChartView from parallel arrays of day labels and traffic values and adds it to a
 * given LinearLayout. initParams turns the arrays into DayTraffic entries. plotChart then sizes
 * the chart from the display metrics, passes on scale, unit and today's label, and attaches it.
 * The setters and initParams must run before plotChart, which reads the fields only at that point.
 */
package com.huawei.hilinkcomp.common.ui.plotchart;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表展示视图
 *
 */
public class StatisticsChartView {
    // 调整值的默认值
    private static final int STATISTIC_MODIFY_VALUE = 30;
    private static final int ONE_FIFTH = 5;

    // 默认参数
    private static final float HEIGHT_TWO_THIRDS = 0.6f;
    private static final int WIDTH_PIXELS_ONE_SEVENTH = 7;
    private Context mContext;
    private int mTotalValue;

    private int mWidth;
    private int mHeight;

    // 显示图表的布局及数据
    private LinearLayout mLinearLayoutToDisplay;
    private List<DayTraffic> mListDays;
    private DisplayMetrics mDisplayMetrics;

    private String mUnit;
    private int mModify = STATISTIC_MODIFY_VALUE; // 调整值
    private String mToday;

    public StatisticsChartView(Context context) {
        mContext = context;
    }

    public DisplayMetrics getDisplayMetrics() {
        return mDisplayMetrics;
    }

    public void setDisplayMetrics(DisplayMetrics displayMetrics) {
        mDisplayMetrics = displayMetrics;
    }

    public void setLinearLayoutToDisplay(LinearLayout linearLayoutToDisplay) {
        mLinearLayoutToDisplay = linearLayoutToDisplay;
    }

    /**
     * 初始化输入数据
     *
     * @param parameter 日期文本
     * @param params 流量数值
     */
    public void initParams(String[] parameter, double[] params) {
        // Null or mismatched arrays return silently and leave any earlier list in place.
        if (parameter == null || params == null || parameter.length != params.length) {
            return;
        }
        mListDays = new ArrayList<DayTraffic>();
        for (int i = 0; i < parameter.length; i++) {
            DayTraffic dayTraffic = new DayTraffic();
            dayTraffic.setDay(parameter[i]);
            dayTraffic.setNum(params[i]);
            mListDays.add(dayTraffic);
        }
    }

    /**
     * 主绘图方法
     */
    public void plotChart() {
        // 计算宽度
        if (mDisplayMetrics != null && mListDays != null) {
            // Each entry gets a seventh of the screen width, plus one spare slot; e.g. 1080 pixels
            // and 8 days give 1080 / 7 = 154, times 9 = 1386.
            mWidth = mDisplayMetrics.widthPixels / WIDTH_PIXELS_ONE_SEVENTH * (mListDays.size() + 1);
        }
        // 搭建好结构打底
        PlotChartView plotChartView = new PlotChartView(mContext, mListDays, false, mWidth);
        plotChartView.setTotalValue(mTotalValue);
        // The average is a fifth of the total, giving about five grid layers; e.g. total 30 gives
        // average 6, 5 layers and 6 lines. A total under 5 makes the average 0, and the chart then
        // skips its grid.
        plotChartView.setAverageValue(mTotalValue / ONE_FIFTH);
        plotChartView.setUnit(mUnit);
        plotChartView.setHorizontalStr("");
        plotChartView.setVerticalStr("");
        plotChartView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        plotChartView.setDesktopStyle(PlotChartView.DesktopStyle.LINE);
        plotChartView.setToday(mToday);
        // 设定大小
        if (mDisplayMetrics != null) {
            // The smaller screen side is used, so the height is the same in both orientations; 0.6
            // of 1080 gives 648 pixels.
            mHeight = mDisplayMetrics.heightPixels < mDisplayMetrics.widthPixels ? mDisplayMetrics.heightPixels
                : mDisplayMetrics.widthPixels;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mWidth, (int) (mHeight * HEIGHT_TWO_THIRDS));
        plotChartView.setLayoutParams(layoutParams);

        if (mLinearLayoutToDisplay != null) {
            mLinearLayoutToDisplay.addView(plotChartView);
        }
    }

    public int getModify() {
        return mModify;
    }

    public void setModify(int modify) {
        mModify = modify;
    }

    /**
     * setTotalValue
     *
     * @param totalValue totalValue
     */
    public void setTotalValue(int totalValue) {
        mTotalValue = totalValue;
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * setUnit
     *
     * @param unit unit
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    public void setToday(String today) {
        mToday = today;
    }
}
