/*
 * Shows a water dispenser's daily usage, received through the launching intent as a list of
 * entities, in three charts: 7-day and 30-day bar charts and a 90-day line chart. Each chart is
 * fed the last N entries. onCreate reads the list, binds all three charts once and makes the 7-day
 * chart and checkbox current. The checkboxes then call switchChart, which swaps the visible chart
 * and recomputes the totals for that window. A tip line shows the label and value of the selected
 * day, and the last selection on each bar chart is kept in a field so switching back restores it.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.FloatFormatter2;
import cafebabe.ForegroundOverlayHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.device.WaterBarChartView;
import com.huawei.app.devicecontrol.view.device.WaterChartView;
import com.huawei.app.devicecontrol.view.device.WaterLineChartView;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 饮水机用水量统计界面
 */
public class DeviceWaterUsageStatisticsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceWaterUsageStatisticsActivity.class.getSimpleName();

    private String mProductId;
    private String mDeviceModel;
    private String mDeviceSn;

    private ImageView backButton;
    private TextView titleView;

    private CheckBox checkBox7Days;
    private CheckBox checkBox30Days;
    private CheckBox checkBox90Days;
    /**
     * The bold, checked box. switchChart resets this box before replacing it, so it must be set
     * before any click arrives.
     */
    private CheckBox selectedCheckBox;

    private TextView tipMessageView;
    private TextView tipVolumeView;

    WaterBarChartView barChart7;
    WaterBarChartView barChart30;
    private WaterLineChartView lineChart90;
    /**
     * The visible chart. switchChart hides it before showing the new one, so like selectedCheckBox
     * it is assigned in onCreate.
     */
    private WaterChartView currentChart;

    /**
     * Last selected index on each bar chart, updated by the chart listeners and handed back to
     * switchChart. The 90-day chart has no field because it always uses 89.
     */
    int selectedIndex7;
    int selectedIndex30;

    private TextView totalInfoView;
    private TextView totalView;
    private TextView maxView;
    private TextView averageView;

    /**
     * Entities in received order. bindChart takes only the final N of them, so the last entry is
     * the one each chart selects first.
     */
    private ArrayList<DeviceWaterStatisticsEntity> mDataList = new ArrayList<>(90);
    /**
     * Holds each entry's vertical value at the same position as in mDataList. updateTotals reads
     * only this list, so the two must stay in step.
     */
    private ArrayList<Float> valueList = new ArrayList<>(90);

    private long startTime;
    private ForegroundOverlayHelper activityHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activityHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_water_usage_statistics);
        startTime = System.currentTimeMillis();

        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            mProductId = intent.getStringExtra("device_product_id");
            mDeviceSn = intent.getStringExtra("device_sn");
            mDeviceModel = intent.getStringExtra("device_model");
            Serializable serializable = intent.getSerializableExtra("key_statistic");
            // Only an ArrayList extra is copied. A missing or other-typed extra leaves both lists
            // empty, so bindChart returns early and updateTotals shows zeros.
            if (serializable instanceof ArrayList) {
                List<DeviceWaterStatisticsEntity> dataList =
                    AppUtils.toList(serializable, DeviceWaterStatisticsEntity.class);
                mDataList.addAll(dataList);
            }
        }

        for (DeviceWaterStatisticsEntity device : mDataList) {
            valueList.add(device.getVerticalValue());
        }

        backButton = (ImageView) findViewById(R.id.iv_title_back);
        titleView = (TextView) findViewById(R.id.tv_title_name);

        checkBox7Days = (CheckBox) findViewById(R.id.cb_waterStat_data7);
        checkBox30Days = (CheckBox) findViewById(R.id.cb_waterStat_data30);
        checkBox90Days = (CheckBox) findViewById(R.id.cb_waterStat_data90);

        tipMessageView = (TextView) findViewById(R.id.tv_waterStat_tipMsg);
        tipVolumeView = (TextView) findViewById(R.id.tv_waterStat_tipVol);

        barChart7 = (WaterBarChartView) findViewById(R.id.wbc_waterStat_barChart7);
        barChart30 = (WaterBarChartView) findViewById(R.id.wbc_waterStat_barChart30);
        lineChart90 = (WaterLineChartView) findViewById(R.id.wlc_waterStat_lineChart90);

        totalView = (TextView) findViewById(R.id.tv_waterStat_total);
        totalInfoView = (TextView) findViewById(R.id.tv_waterStat_totalInfo);
        maxView = (TextView) findViewById(R.id.tv_waterStat_max);
        averageView = (TextView) findViewById(R.id.tv_waterStat_average);

        backButton.setOnClickListener(this);
        checkBox7Days.setOnClickListener(this);
        checkBox30Days.setOnClickListener(this);
        checkBox90Days.setOnClickListener(this);

        // The 7-day chart reports taps and the 30-day chart reports selection changes. Both store
        // the index first so it survives a switch to another chart, then refresh the tip.
        barChart7.setOnClickListener(new WaterChartView.ClickListener() {
            @Override
            public void onClick(int index) {
                selectedIndex7 = index;
                showDayTip(barChart7, index);
            }
        });
        barChart30.setOnSelectedDataChangedListener(new WaterChartView.SelectionListener() {
            @Override
            public void onSelectedChanged(int index) {
                selectedIndex30 = index;
                showDayTip(barChart30, selectedIndex30);
            }
        });

        // 饮水机用水量统计
        titleView.setText(R.string.water_bioler_drinking_statistics);
        selectedCheckBox = checkBox7Days;
        selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        currentChart = barChart7;
        // 6, 29 and 89 are the last positions of the 7, 30 and 90 windows, so each chart opens on
        // the newest entry. Every bindChart call also rewrites the tip, so after onCreate the tip
        // text comes from the 90-day bind.
        selectedIndex7 = 6;
        bindChart(barChart7, 7, selectedIndex7);
        updateTotals(7);

        selectedIndex30 = 29;
        bindChart(barChart30, 30, selectedIndex30);
        bindChart(lineChart90, 90, 89);
        // The 90-day chart takes no taps, which is why onClick always passes 89 for it.
        lineChart90.setChartClickable(false);

        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_startup_title_action_bar));
    }

    final void showDayTip(WaterChartView chart, int index) {
        // An index of -1 leaves the current tip text unchanged.
        if (index == -1) {
            return;
        }
        if (chart == null) {
            return;
        }
        String xValue = chart.getXLabel(index);
        float yValue = chart.getValue(index);
        tipMessageView.setText(getString(R.string.water_bioler_statistics_day, xValue));
        tipVolumeView.setText(FloatFormatter2.formatTwoDecimals(yValue));
    }

    private void bindChart(WaterChartView chartView, int days, int selectIndex) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        ArrayList<String> xValueList = new ArrayList<>(days);
        ArrayList<Float> yValueList = new ArrayList<>(days);
        int size = mDataList.size();
        // Starting at size - days selects exactly the last days entries, for example size 40, days
        // 30 gives i = 10..39. With fewer entries than days, the start is negative and the i >= 0
        // test ends the loop at once, so the chart gets empty lists. For example, size 20, days 30
        // starts at -10.
        for (int i = size - days; i >= 0 && i < size; i++) {
            xValueList.add(mDataList.get(i).getHorizontalValue());
            yValueList.add(mDataList.get(i).getVerticalValue());
        }
        chartView.setXAxisLableList(xValueList);
        chartView.setValueList(yValueList);
        // The selection is set before invalidate so the redraw shows it. The tip is then filled
        // from the same index.
        chartView.setSelectedIndex(selectIndex);
        chartView.invalidate();

        showDayTip(chartView, selectIndex);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.cb_waterStat_data7) {
            switchChart(checkBox7Days, barChart7, 7, selectedIndex7);
        } else if (view.getId() == R.id.cb_waterStat_data30) {
            switchChart(checkBox30Days, barChart30, 30, selectedIndex30);
        } else if (view.getId() == R.id.cb_waterStat_data90) {
            switchChart(checkBox90Days, lineChart90, 90, 89);
        }
    }

    private void switchChart(CheckBox checkBox, WaterChartView chartView, int days, int selectIndex) {
        // A CheckBox flips its own checked state before its click listener runs, so clicking the
        // already chosen box would uncheck it. It is set back to checked and nothing else changes.
        if (checkBox == selectedCheckBox) {
            selectedCheckBox.setChecked(true);
            return;
        }

        // The old box and chart are cleared before the new ones are made current. currentChart and
        // selectedCheckBox are then reassigned, so the next switch resets the right views.
        selectedCheckBox.setChecked(false);

        currentChart.setVisibility(View.GONE);
        selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        if (checkBox != null) {
            checkBox.setChecked(true);
            selectedCheckBox = checkBox;
            selectedCheckBox.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (chartView != null) {
            chartView.setVisibility(View.VISIBLE);
            currentChart = chartView;
            // The tip uses the stored index passed in, so it shows the day last picked on that
            // chart rather than the newest day.
            showDayTip(chartView, selectIndex);
        }

        updateTotals(days);
    }

    private void updateTotals(int days) {
        totalInfoView.setText(getString(R.string.water_bioler_statistics_total, days));

        if (valueList == null || valueList.isEmpty()) {
            totalView.setText(FloatFormatter2.formatTwoDecimals(0f));
            maxView.setText(FloatFormatter2.formatTwoDecimals(0f));
            averageView.setText(FloatFormatter2.formatTwoDecimals(0f));
            return;
        }

        float sum = 0;
        float max = 0;
        int size = valueList.size();
        // The window is the same as in bindChart. With fewer values than days nothing is summed,
        // and total, max and average all show 0.
        for (int i = size - days; i >= 0 && i < size; i++) {
            sum += valueList.get(i);
            // max starts at 0, so if every value in the window is negative the shown maximum is 0.
            max = (max <= valueList.get(i)) ? valueList.get(i) : max;
        }
        // The sum is divided by the window length, not by how many values were added. For example,
        // last seven values 2, 0, 3, 1, 4, 0, 4 give sum 14, max 4 and average 2.
        float average = sum / days;

        totalView.setText(FloatFormatter2.formatTwoDecimals(sum));
        maxView.setText(FloatFormatter2.formatTwoDecimals(max));
        averageView.setText(FloatFormatter2.formatTwoDecimals(average));
    }

    @Override
    public void onDestroy() {
        // 页面停留时长
        BiBaseActivity.reportDeviceStatistic(startTime, mProductId, mDeviceSn, "waterDispenserLog", mDeviceModel);
        super.onDestroy();
    }
}
