/*
 * Shows a chart of temperature or humidity history for one device, with the last 24 hours, 7 days
 * or 30 days chosen by radio buttons. start() passes the device id and a type flag; onCreate sets
 * up the views for that type and requests statistics. Each request resets the view to a loading
 * state and asks DeviceFacade for the "airDetector" service data over the selected range.
 * handleStatistics builds a slot for every hour or day in the range, fills the slots from the
 * returned entries, trims empty ends and tracks max and min. Results reach the views through
 * SummaryHandler messages: 3 for no data, 4 for no network and 5 for drawing the chart and stats.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import cafebabe.DeviceFacade;
import cafebabe.DeviceRuleHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.view.HornLineChartView;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.StatisticsDataEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TemperatureHumiditySummaryActivity extends BiBaseActivity implements OnClickListener {
    /**
     * These four arrays are indexed together by selectedIndex: 0 is 24 hourly points over 86400
     * seconds, 1 is 7 daily points over 604800 seconds and 2 is 30 daily points over 2592000
     * seconds.
     */
    private static final String[] accuracies = new String[]{"HOUR", "DAILY", "DAILY"};
    private static final String[] dateFormats = new String[]{"yyyyMMddHH", "yyyyMMdd", "yyyyMMdd"};
    private static final long[] intervalSeconds = new long[]{86400, 604800, 2592000};
    private static final int[] pointCounts = new int[]{24, 7, 30};
    /**
     * -200 doubles as an "unset" marker: handleStatistics takes the first entry's max and min as
     * the starting values while mMaxValue still holds -200.
     */
    private int mMaxValue = -200;
    private AppCompatRadioButton monthButton;
    private int mFlag;
    private String mDeviceId;
    private View humidityDescription;
    private ImageView emptyImage;
    private View tempDescription;
    private TextView emptyText;
    private ImageView rightIcon;
    private TextView scopeText;
    private AppCompatRadioButton hourButton;
    private LinearLayout emptyLayout;
    /**
     * labels and values are parallel lists: index i of each describes the same time slot.
     */
    private ArrayList<String> labels = new ArrayList<>(30);
    private TextView descriptionText;
    private SummaryHandler handler;
    private int minValue = -200;
    private int selectedIndex;
    private TextView minText;
    private TextView avgText;
    private TextView maxText;
    private TextView unitText;
    private ImageView backButton;
    private HornLineChartView chartView;
    private AppCompatRadioButton weekButton;
    private TextView mTitle;
    private ForegroundOverlayHelper biHelper;
    private ArrayList<Float> values = new ArrayList<>(30);
    private static final String TAG = TemperatureHumiditySummaryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog window style is applied before super.onCreate and setContentView run.
        this.biHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temhum_summary);
        this.tempDescription = findViewById(R.id.ll_temperature_description);
        this.humidityDescription = findViewById(R.id.ll_humidity_description);
        this.unitText = (TextView) findViewById(R.id.tv_unit);
        this.chartView = (HornLineChartView) findViewById(R.id.linechartview);
        this.mTitle = (TextView) findViewById(R.id.title);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.rightIcon = (ImageView) findViewById(R.id.right);
        this.rightIcon.setVisibility(View.GONE);
        this.hourButton = (AppCompatRadioButton) findViewById(R.id.rb_hour);
        this.weekButton = (AppCompatRadioButton) findViewById(R.id.rb_week);
        this.monthButton = (AppCompatRadioButton) findViewById(R.id.rb_month);
        this.emptyLayout = (LinearLayout) findViewById(R.id.empty_view);
        this.emptyImage = (ImageView) findViewById(R.id.empty_img);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.maxText = (TextView) findViewById(R.id.max_value);
        this.minText = (TextView) findViewById(R.id.min_value);
        this.avgText = (TextView) findViewById(R.id.avg_value);
        this.scopeText = (TextView) findViewById(R.id.humiture_scope);
        this.descriptionText = (TextView) findViewById(R.id.humiture_description);
        // A flag of 1 selects humidity; any other value, including the default 0, selects
        // temperature for the chart, unit, range text, description and title.
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            this.mDeviceId = safeIntent.getStringExtra("summary_device_id");
            this.mFlag = safeIntent.getIntExtra("start_activity_type", 0);
            if (this.mFlag == 1) {
                this.chartView.setTemperatureType(false);
                this.unitText.setText(getString(R.string.seven_unit, getString(R.string.seven_hum_precent)));
                this.scopeText.setText(R.string.ihorn_hum_scope);
                this.tempDescription.setVisibility(View.GONE);
                this.humidityDescription.setVisibility(View.VISIBLE);
                this.mTitle.setText(R.string.humidity);
            } else {
                this.chartView.setTemperatureType(true);
                this.unitText.setText(getString(R.string.seven_unit, getString(R.string.seven_tem_sign)));
                this.scopeText.setText(R.string.ihorn_tem_scope);
                this.tempDescription.setVisibility(View.VISIBLE);
                this.humidityDescription.setVisibility(View.GONE);
                this.mTitle.setText(R.string.temperature);
            }
        }
        this.backButton.setOnClickListener(this);
        this.hourButton.setOnClickListener(this);
        this.weekButton.setOnClickListener(this);
        this.monthButton.setOnClickListener(this);
        // The handler has to exist before loadStatistics, because the request callback sends its
        // results through it.
        this.handler = new SummaryHandler(this);
        loadStatistics();
    }

    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(243, 242, 242, 242));
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            if (v.getId() == R.id.back) {
                finish();
            } else if (v.getId() == R.id.rb_hour) {
                // Each range button stores its index into the four static arrays, sets the
                // matching description and starts a new request.
                this.selectedIndex = 0;
                this.descriptionText.setText(R.string.siemens_air_detector_statistics_chart_data_comment_hours);
                loadStatistics();
            } else if (v.getId() == R.id.rb_week) {
                this.selectedIndex = 1;
                this.descriptionText.setText(R.string.siemens_air_detector_statistics_chart_data_comment_7days);
                loadStatistics();
            } else if (v.getId() == R.id.rb_month) {
                this.selectedIndex = 2;
                this.descriptionText.setText(R.string.siemens_air_detector_statistics_chart_data_comment_30days);
                loadStatistics();
            }
        }
    }

    private void loadStatistics() {
        // Every request first shows the loading placeholder, hides the chart, clears the stat
        // texts and resets both extremes to the -200 marker.
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.emptyImage.setImageResource(R.drawable.ihorn_loading);
        this.emptyText.setText(R.string.IDS_Airpurifier_Chart_Loading_Data);
        this.chartView.setVisibility(View.GONE);
        this.mMaxValue = -200;
        this.minValue = -200;
        this.maxText.setText("-");
        this.minText.setText("-");
        this.avgText.setText("-");
        // Times are in epoch seconds, for example an endTime of 1000000 in month mode gives a
        // startTime of 1000000 - 2592000.
        long endTime = new Date().getTime() / 1000;
        long startTime = endTime - intervalSeconds[this.selectedIndex];
        GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity = new GetDeviceStatisticsDataEntity();
        getDeviceStatisticsDataEntity.setServiceId("airDetector");
        getDeviceStatisticsDataEntity.setCharacter(this.mFlag == 1 ? "humidity" : "temperature");
        getDeviceStatisticsDataEntity.setStartTime(startTime);
        getDeviceStatisticsDataEntity.setEndTime(endTime);
        getDeviceStatisticsDataEntity.setAccuracy(accuracies[this.selectedIndex]);
        DeviceFacade.getInstance();
        DeviceFacade.getDeviceStatistics(this.mDeviceId, getDeviceStatisticsDataEntity, new ResultCallback20() {
            @Override
            public final void onResult(int resultCode, String resultDesc, @Nullable Object statisticsJson) {
                // Codes -3 and -10 show the no-network view through message 4; any other failure
                // or a null result returns without a message, so the loading placeholder stays
                // shown.
                if (resultCode != 0 || statisticsJson == null) {
                    if (resultCode == -3 || resultCode == -10) {
                        TemperatureHumiditySummaryActivity.this.handler.sendEmptyMessage(4);
                        return;
                    }
                    return;
                }
                // The result is parsed from its string form as a JSON array of
                // StatisticsDataEntity.
                List<StatisticsDataEntity> statistics = JsonUtil2.parseArray(statisticsJson.toString(), StatisticsDataEntity.class);
                TemperatureHumiditySummaryActivity.this.handleStatistics(statistics);
            }
        });
    }

    /**
     * Drops leading and trailing points that carry no data.
     */
    private int trimInvalidValues() {
        // For example [-250, -250, 20, -250, 21, -250] becomes [20, -250, 21]: the two leading
        // placeholders and the trailing one go, and the inner gap stays. If every value is a
        // placeholder, all points are removed.
        int startIndex = 0;
        int endIndex = this.values.size();
        while (startIndex < endIndex && this.values.get(startIndex).floatValue() <= -200.0f) {
            startIndex++;
        }
        // Removing from the highest index down keeps the lower indices valid while the loop runs.
        for (int i = startIndex - 1; i >= 0; i--) {
            this.labels.remove(i);
            this.values.remove(i);
        }
        // The loop stops at index 0, so after leading removal at least the first value is kept as
        // long as any remain.
        for (endIndex = this.values.size() - 1; endIndex > 0 && this.values.get(endIndex).floatValue() <= -200.0f; endIndex--) {
            this.labels.remove(endIndex);
            this.values.remove(endIndex);
        }
        return this.values.size();
    }

    /**
     * An entry is matched to a slot by its formatted label, for example "14" style hour text in
     * hourly mode. The first slot with an equal label gets the entry's average; an entry whose
     * label matches no slot, including one with an unparsable time, changes nothing.
     */
    private void updatePoint(StatisticsDataEntity entity) {
        String label;
        Calendar calendar = parseTime(entity.getTime());
        if (calendar == null) {
            label = "";
        } else {
            label = formatLabel(calendar);
        }
        int count = this.labels.size();
        for (int i = 0; i < count; i++) {
            if (TextUtils.equals(this.labels.get(i), label)) {
                this.values.set(i, Float.valueOf(parseAverage(entity)));
                return;
            }
        }
    }

    private static float parseAverage(StatisticsDataEntity entity) {
        // Averages arrive scaled by 100 and are rounded to one decimal place, for example 2156
        // gives 21.56 and then 21.6. Locale.ENGLISH keeps "." as the decimal mark so that
        // parseFloat can read the text back.
        float value = entity.getAverage() * 0.01f;
        String averageString = String.format(Locale.ENGLISH, "%.1f", Float.valueOf(value));
        try {
            return Float.parseFloat(averageString);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "parse to float error");
            return 0.0f;
        }
    }

    private String formatLabel(Calendar calendar) {
        // Calendar fields 2, 5, 7 and 11 are MONTH, DAY_OF_MONTH, DAY_OF_WEEK and HOUR_OF_DAY.
        // MONTH is zero-based, hence the +1 in month mode.
        if (this.selectedIndex == 2) {
            int month = calendar.get(2);
            int day = calendar.get(5);
            return getString(R.string.time_month_day, Integer.valueOf(month + 1), Integer.valueOf(day));
        } else if (this.selectedIndex == 1) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is used directly as the
            // index into the weekday array.
            int dayOfWeek = calendar.get(7);
            return getResources().getStringArray(R.array.IDS_device_week_of_day)[dayOfWeek];
        } else {
            int hour = calendar.get(11);
            return getString(R.string.time_hour, Integer.valueOf(hour));
        }
    }

    /**
     * The time string is parsed with the pattern of the current range, "yyyyMMddHH" for hours and
     * "yyyyMMdd" for days. It returns null for empty text or text that does not match the pattern.
     */
    private Calendar parseTime(String statisticsTime) {
        if (TextUtils.isEmpty(statisticsTime)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(dateFormats[this.selectedIndex]).parse(statisticsTime));
            return calendar;
        } catch (ParseException e) {
            Logger.printError(true, TAG, "parse time error ", statisticsTime);
            return null;
        }
    }

    /**
     * The humidity choice travels as start_activity_type 1 or 0, which onCreate reads back into
     * mFlag.
     */
    public static void start(Context context, String deviceId, boolean isHumidity) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), TemperatureHumiditySummaryActivity.class.getName());
        if (isHumidity) {
            intent.putExtra("start_activity_type", 1);
        } else {
            intent.putExtra("start_activity_type", 0);
        }
        intent.putExtra("summary_device_id", deviceId);
        context.startActivity(intent);
    }

    private void renderChart() {
        // All slots may have been trimmed away, in which case the no-data placeholder replaces the
        // chart that message 5 has just made visible.
        if (this.labels != null && this.values != null) {
            if (this.labels.isEmpty() || this.values.isEmpty()) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.emptyImage.setImageResource(R.drawable.tem_hum_no_data);
                this.emptyText.setText(R.string.no_data_tips);
                this.chartView.setVisibility(View.GONE);
                return;
            }
            // Gaps between valid points keep the -250 placeholder, which is below the -200 passed
            // here. The bound is set first, because setAxisList applies it to the ordinate range.
            this.chartView.setMinAbscissaValue(-200);
            this.chartView.setAxisList(this.labels, this.values);
            this.chartView.resetScroll(true);
        }
    }

    /**
     * Only values above -200 count, and the running sum is cut to an int after each addition. For
     * example 21.5 and 22.4 with one placeholder give a sum of 21, then 43, over 2 valid points,
     * so the average shown is 21.
     */
    private void updateStats() {
        int maxCount = this.values.size();
        int i = 0;
        int nullCount = 0;
        for (Float f : this.values) {
            if (f.floatValue() > -200.0f) {
                i = (int) (i + f.floatValue());
            } else {
                nullCount++;
            }
        }
        // nullCount is reused here to hold the number of valid points; with none, the "-" texts
        // set by loadStatistics stay.
        nullCount = maxCount - nullCount;
        if (nullCount > 0) {
            this.maxText.setText(String.valueOf(this.mMaxValue));
            this.minText.setText(String.valueOf(this.minValue));
            this.avgText.setText(String.valueOf(i / nullCount));
        }
    }

    /**
     * An empty or null result shows the no-data view; otherwise the slots are rebuilt for the
     * current range, and message 5 is sent after filling and trimming.
     */
    private void handleStatistics(List<StatisticsDataEntity> statistics) {
        if (statistics == null || statistics.isEmpty()) {
            this.handler.sendEmptyMessage(3);
        } else {
            this.labels.clear();
            this.values.clear();
            // Fresh lists are sized to the point count of the current range.
            this.labels = new ArrayList<>(pointCounts[this.selectedIndex]);
            this.values = new ArrayList<>(pointCounts[this.selectedIndex]);
            Calendar calendar = Calendar.getInstance();
            int left = pointCounts[this.selectedIndex];
            // Every slot starts with a placeholder below the valid range until data fills it.
            switch (this.selectedIndex) {
                // The calendar steps back 24 hours and then forward one hour per slot, so with the
                // current hour at 14 the labels run from 15 yesterday to 14 today.
                case 0:
                    calendar.add(11, -left);
                    while (left > 0) {
                        calendar.add(11, 1);
                        this.labels.add(formatLabel(calendar));
                        this.values.add(Float.valueOf(-250.0f));
                        left--;
                    }
                    break;
                case 1:
                    // The calendar steps back 7 days and forward one day per slot, so the slots
                    // run from six days ago to today.
                    calendar.add(7, -left);
                    while (left > 0) {
                        calendar.add(7, 1);
                        this.labels.add(formatLabel(calendar));
                        this.values.add(Float.valueOf(-250.0f));
                        left--;
                    }
                    break;
                case 2:
                    // Adding to DAY_OF_WEEK moves by whole days, so this steps back 30 days; the
                    // loop then adds one day of the month per slot, giving 29 days ago to today.
                    calendar.add(7, -left);
                    while (left > 0) {
                        calendar.add(5, 1);
                        this.labels.add(formatLabel(calendar));
                        this.values.add(Float.valueOf(-250.0f));
                        left--;
                    }
                    break;
            }
            // Each entry first fills its slot's average. Its max and min, scaled down by 100 and
            // cut to int (2567 gives 25), then update the overall extremes.
            for (StatisticsDataEntity entity : statistics) {
                float value;
                updatePoint(entity);
                value = entity.getMax() * 0.01f;
                float minimum = entity.getMinimum() * 0.01f;
                if (this.mMaxValue == -200) {
                    this.mMaxValue = (int) value;
                    this.minValue = (int) minimum;
                } else {
                    if (this.mMaxValue < value) {
                        this.mMaxValue = (int) value;
                    }
                    if (this.minValue > minimum) {
                        this.minValue = (int) minimum;
                    }
                }
            }
            // Trimming runs after every entry is placed, so only slots still holding the
            // placeholder at the ends are dropped.
            trimInvalidValues();
            this.handler.sendEmptyMessage(5);
        }
    }

    /**
     * The handler holds the activity through WeakRefHandler, so messages that arrive after the
     * activity is gone are ignored through the null owner check.
     */
    static final class SummaryHandler extends WeakRefHandler {
        SummaryHandler(TemperatureHumiditySummaryActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object owner, Message msg) {
            TemperatureHumiditySummaryActivity activity = (TemperatureHumiditySummaryActivity) owner;
            if (activity != null && msg != null) {
                // Messages 3 and 4 show the no-data and no-network placeholders. Message 5 shows
                // the chart, then draws it and fills the stats from the lists built in
                // handleStatistics.
                switch (msg.what) {
                    case 3:
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.emptyImage.setImageResource(R.drawable.tem_hum_no_data);
                        activity.emptyText.setText(R.string.no_data_tips);
                        activity.chartView.setVisibility(View.GONE);
                        return;
                    case 4:
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.emptyImage.setImageResource(R.drawable.ihorn_no_network);
                        activity.emptyText.setText(R.string.IDS_Airpurifier_Chart_No_Network);
                        activity.chartView.setVisibility(View.GONE);
                        return;
                    case 5:
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.chartView.setVisibility(View.VISIBLE);
                        activity.renderChart();
                        activity.updateStats();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
