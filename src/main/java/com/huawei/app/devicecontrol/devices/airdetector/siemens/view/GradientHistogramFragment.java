/*
 * Shows StatData values as a horizontally scrolling bar chart inside a fragment, using one stacked
 * bar data set and a renderer that may draw gradients. onCreateView inflates the layout once and
 * configures the chart and its axes through initChart and configureAxes. It then fills the chart
 * with maxVisibleCount zero bars and scrolls to the right end, and later creations reuse the same
 * root view. setData turns values into entries at x = 1, 2, 3 and so on, recomputes the y-axis
 * maximum and passes the entries to updateData, which reuses the existing data set or builds a new
 * one. Formatters, useGradient and setChartRange must be set before the view is created to affect
 * the first layout.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cafebabe.BarChartRenderer;
import cafebabe.BarDataSet;
import cafebabe.BarDataSet2;
import cafebabe.BaseUtil2;
import cafebabe.DateAxisFormatter;
import cafebabe.FloatFormatter;
import cafebabe.ObjectConverter;
import cafebabe.StackedBarDataSet;
import cafebabe.ThousandsValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.AxisMarkerView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 渐变柱形图
 *
 */
public class GradientHistogramFragment extends Fragment {
    private static final String TAG = GradientHistogramFragment.class.getSimpleName();
    /**
     * These colours are resolved once when the class is loaded, so the application context must
     * already be available then, and later colour resource changes are not picked up.
     */
    private static final int axisLineColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.black_30alpha);
    private static final int yAxisTextColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.black_50alpha);
    private static final int xAxisTextColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.black_50alpha);

    /**
     * The root view is cached so the chart and its data survive view recreation; onCreateView
     * detaches it from its old parent before returning it again.
     */
    private View mRootView;

    /**
     * BarChart
     */
    protected BarChart chart;

    /**
     * x轴格式器
     */
    public FloatFormatter xAxisFormatter;

    /**
     * y轴格式器
     */
    public FloatFormatter yAxisFormatter;

    protected RectF tempRect = new RectF();

    /**
     * The renderer is created lazily by getBarRenderer and then reused, so it keeps the
     * useGradient value read when it was built.
     */
    private BarChartRenderer barRenderer;

    /**
     * This is read only when the renderer is first built, which happens when the first data set is
     * created in onCreateView; setting it afterwards does not change the drawn bars.
     */
    public boolean useGradient;

    /**
     * 最大可见 item个数
     */
    private int maxVisibleCount = 30;
    /**
     * y轴最大值
     * */
    private float mMaxValue = 50f;
    /**
     * y轴最小值
     * */
    private float mMinValue = 50f;

    private boolean legendEnabled = false;

    private boolean defaultFlag = true;

    /**
     * The left axis is hidden by default and the right axis carries the labels; both share the
     * same formatter and maximum.
     */
    private boolean axisLeftEnabled = false;

    private boolean axisRightEnabled = true;

    /**
     * The flag starts true and setData only ever sets it to true, so every setData call applies
     * mMaxValue to both axes.
     */
    private boolean autoScaleEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeated creation the cached view may still be attached to the previous container,
        // and Android refuses to add a view that already has a parent.
        if (mRootView != null) {
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup contentViewGroup = (ViewGroup) parent;
                contentViewGroup.removeView(mRootView);
            }
        } else if (inflater != null) {
            mRootView = inflater.inflate(R.layout.layout_gradient_histogram, container, false);
            chart = mRootView.findViewById(R.id.chart_linear_gradient_histogram);
            initChart();
            // These placeholder zero bars sit at x = 1 to maxVisibleCount (30 bars by default), so
            // the axis and viewport have a full range before real data arrives.
            ArrayList<BarEntry> defaultData = new ArrayList<>(maxVisibleCount);
            for(int i = 1;i <= maxVisibleCount;i++){
                defaultData.add(new BarEntry(i,0f));
            }
            updateData(defaultData, false);
            updateViewport();
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public final void initChart() {
        // If called before onCreateView has found the chart, the method does nothing.
        if (chart == null) {
            return;
        }

        // 绘制BarEntry的柱状阴影背景
        chart.setDrawBarShadow(false);
        // 和bar水平位置水平 绘制数值
        chart.setDrawValueAboveBar(true);
        // 双击屏幕缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 右下角标签需要关闭
        chart.getDescription().setEnabled(false);
        // bar量少时 适应屏幕宽度
        chart.setFitBars(true);
        chart.setHighlightFullBarEnabled(false);
        // 单屏的可见条形数
        chart.setMaxVisibleValueCount(maxVisibleCount);
        // 拖动缩放
        chart.setPinchZoom(false);
        // 蒙层
        chart.setDrawGridBackground(false);
        configureAxes();
    }

    private void configureAxes() {
        // x轴
        if (xAxisFormatter == null) {
            // Defaults are created only when no formatter was assigned beforehand, so a caller's
            // formatter must be set before the view is created; the date formatter is anchored at
            // the current time.
            xAxisFormatter = new DateAxisFormatter(new Date());
        }
        FloatFormatter xAxisLabelFormat = xAxisFormatter;
        final XAxis xAxis = chart.getXAxis();
        // 轴线显示位置
        xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
        xAxis.setDrawLabels(false);
        xAxis.disableGridLines();
        xAxis.enableCenterAxisLabels();
        xAxis.setValueFormatter(xAxisLabelFormat);
        // 设置标记文本颜色
        xAxis.setTextColor(xAxisTextColor);

        // y轴
        if (yAxisFormatter == null) {
            yAxisFormatter = new ThousandsValueFormatter();
        }
        FloatFormatter leftAxisFormatter = yAxisFormatter;
        final YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // 设置y轴的值格式
        leftAxis.setValueFormatter(leftAxisFormatter);
        leftAxis.mPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        leftAxis.disableTopYLabelEntry();
        leftAxis.disableAxisLine();
        // At this point mMaxValue is 50 unless setChartRange ran earlier; setData later replaces
        // it.
        leftAxis.setAxisMaximum(mMaxValue);
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(axisLeftEnabled);
        leftAxis.useDashedGridLine();
        // 不透明黑色
        leftAxis.axisLineColor = -16777216;
        leftAxis.gridColor = axisLineColor;
        leftAxis.setTextColor(yAxisTextColor);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.removeAllLimitLines();
        rightAxis.setValueFormatter(leftAxisFormatter);
        rightAxis.setDrawGridLines(false);
        rightAxis.disableTopYLabelEntry();
        rightAxis.disableAxisLine();
        rightAxis.setAxisMaximum(mMaxValue);
        rightAxis.useDashedGridLine();
        // 不透明黑色
        rightAxis.axisLineColor = -16777216;
        rightAxis.gridColor = axisLineColor;
        rightAxis.setTextColor(yAxisTextColor);
        rightAxis.setEnabled(axisRightEnabled);
        Legend legend = chart.getLegend();
        // 设置图例的放置位置水平与
        legend.mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        legend.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        legend.mOrientation = Legend.LegendOrientation.HORIZONTAL;
        legend.mDrawInside = false;
        legend.mShape = Legend.LegendForm.SQUARE;
        // 设置图形标志文本的大小
        legend.mFormSize = 9f;
        // 设置它们之间的间距
        legend.applyXEntrySpace();
        legend.mYEntrySpace = 4f;
        legend.setEnabled(legendEnabled);

        // 标记图表View
        AxisMarkerView markerView = new AxisMarkerView(getContext());
        markerView.setChartView(chart);
    }

    /**
     * 更新 BarDataSet
     * <P>
     * isClearValues 是否清空原先的数据
     * </P>
     */
    private void updateData(ArrayList<BarEntry> mValues, boolean isClearValues) {
        // With no data yet, or an empty data set, a fresh data set and renderer are built and the
        // remaining steps are skipped.
        if (chart.getData() == null || chart.getData().getEntryCount() <= 0) {
            createDataSet(mValues);
            return;
        }
        BarDataSet set = chart.getData().getDataSetByIndex(0);

        // A data set of any other type is replaced rather than cast.
        if (!(set instanceof StackedBarDataSet)) {
            createDataSet(mValues);
            return;
        }
        StackedBarDataSet stackedBarDataSet = (StackedBarDataSet) set;
        if (isClearValues) {
            // 清空.
            stackedBarDataSet.clear();
        }
        stackedBarDataSet.setValues(mValues);
        // Min and max must be recomputed before notifyDataSetChanged, otherwise the axes would
        // keep the old value range.
        chart.getData().refreshMinMax();
        chart.notifyDataSetChanged();
    }

    /**
     * 创建DataSet
     *
     * @param mValues BarEntry
     */
    private void createDataSet(ArrayList<BarEntry> mValues) {
        // The chart holds a single data set with an empty label; the legend is disabled by
        // default.
        StackedBarDataSet stackedGradientDataSet = new StackedBarDataSet(mValues, "");
        // 绘制柱的颜色
        stackedGradientDataSet.applyBarColor();
        ArrayList<BarDataSet> dataSets = new ArrayList<>(1);
        dataSets.add(stackedGradientDataSet);
        // 显示柱形顶端数值
        stackedGradientDataSet.enableValueLabels();
        stackedGradientDataSet.mHighLightAlpha = 10;
        BarDataSet2 data = new BarDataSet2(dataSets);
        data.applyDefaultStyle();
        // Each bar takes 0.35 of its one-unit x slot, which leaves gaps between bars.
        data.barWidth = 0.35f;
        chart.setData(data);
        // The renderer is created once and shared, so repeated createDataSet calls keep the same
        // gradient setting.
        chart.setRenderer(getBarRenderer());
    }

    public final void setData(List<StatData> statData) {
        // 集合判空
        if(statData == null || statData.isEmpty()){
            return;
        }
        ArrayList<BarEntry> mValues = new ArrayList<>(statData.size());
        // 构建绘制数据
        float maxValue = 0;
        // Entries start at x = 1 to line up with the placeholder bars built in onCreateView.
        int index = 1;
        for (StatData data : statData) {
            float v = data.getValue();
            mValues.add(new BarEntry(index, v));
            // This keeps the largest value seen, starting from 0, so all-negative input leaves
            // maxValue at 0.
            if (!(maxValue > v)) {
                maxValue = v;
            }
            index++;
        }
        // 设置最大值
        float newMaxValue = 1.2f * maxValue;
        // The new maximum adds 20% headroom and is compared with the larger of maxValue and
        // mMinValue. With a largest value of 40 and mMinValue 50, 48 differs from 50 by 2, so
        // mMaxValue becomes 48. If every value is 0 and mMinValue is 0, the difference is 0 and
        // the previous maximum stays. All zeros with mMinValue 50 give the floor of 0.07.
        if (Math.abs(newMaxValue - (!(maxValue < mMinValue) ? maxValue : mMinValue)) > 0.01) {
            autoScaleEnabled = true;
            mMaxValue = Math.max(newMaxValue, 0.07f);
        }

        if (this.autoScaleEnabled) {
            chart.getAxisLeft().setAxisMaximum(mMaxValue);
            chart.getAxisRight().setAxisMaximum(mMaxValue);
        }
        buildDataSetLabel(statData);

        updateData(mValues, true);
        updateViewport();
    }

    private void updateViewport() {
        Matrix matrix = new Matrix();
        // Zooming x by maxVisibleCount / 7, for example 30 / 7 ≈ 4.29, shows about seven of the 30
        // slots at once.
        int xLabelWidth = 7;
        //x轴方向缩放
        matrix.postScale(ObjectConverter.intToFloat(this.maxVisibleCount) / xLabelWidth, 1f);

        // The matrix is applied without invalidating, so calculateOffsets recomputes the content
        // offsets for the new zoom before scrolling.
        chart.getViewPortHandler().applyMatrix(matrix, this.chart, false);
        chart.calculateOffsets();
        // This scrolls so the bars near x = maxVisibleCount - 1, the highest x values, are in
        // view.
        this.chart.moveViewToX(maxVisibleCount - 1);
        // User zooming is switched off after the fixed zoom, leaving only horizontal dragging.
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Values are only stored here. Axis maxima take effect on the next configureAxes or setData,
     * and the placeholder bars and zoom use the new count only if this runs before onCreateView.
     * mMinValue is read only by the comparison in setData.
     */
    public final void setChartRange(int maxVisibleCount, float maxValue, float minValue){
        this.maxVisibleCount = maxVisibleCount;
        this.mMaxValue = maxValue;
        this.mMinValue = minValue;
        if(chart != null){
            chart.setMaxVisibleValueCount(maxVisibleCount);
        }
    }

    /**
     * 获取 barRenderer
     *
     * @return BarChartRenderer
     */
    private BarChartRenderer getBarRenderer() {
        if (barRenderer == null) {
            barRenderer = new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), useGradient);
        }
        return barRenderer;
    }

    /**
     * Builds "DataSet" followed by each value and a ", " separator, including one after the last
     * value.
     */
    private static String buildDataSetLabel(List<StatData> statData){
        StringBuilder label = new StringBuilder("DataSet");
        for(StatData data : statData){
            label.append(data.getValue());
            label.append(", ");
        }
        return label.toString();
    }
}
