/*
 * Shows the device's mobile data usage from models held in EntityCache: a monthly plan panel, a
 * daily limit panel, a three-day plan panel or used traffic alone, plus an optional per-day bar
 * chart, and runs an SMS-based traffic revise. initView binds the first layout and posts message 1
 * to ReviseHandler, which may swap in the chart layout, rebind the views and pick a panel.
 * onResume and the refresh broadcast redraw through refreshView. Every panel routine writes the
 * shared displayTraffic field just before calling buildUsageText, and bindViews must follow each
 * setContentView.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CarrierInfo;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NetFlowListener;
import cafebabe.NetFlowManagerImpl;
import cafebabe.NumberParser2;
import cafebabe.ReceiverUtils;
import cafebabe.ResponseCallback4;
import cafebabe.SmsSenderReceiver;
import cafebabe.RouterDataCleaner;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.plotchart.StatisticsChartView;
import com.huawei.hilinkcomp.common.ui.plotchart.StatisticsView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;
import com.huawei.mw.plugin.statistics.model.CalculateDate;
import com.huawei.mw.plugin.statistics.utils.StatisticsSharedPreferences;

import java.lang.ref.WeakReference;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The view fields below belong to whichever layout is current; bindViews reassigns them, so a
 * reference taken before a setContentView points at a view that is no longer on screen.
 */
@SuppressWarnings("checkstyle:ClassFanOutComplexity")
public class StatisticsActivity extends HiLinkBaseActivity {
    /**
     * Request gateway obtained once when the activity object is built; every day-statistics
     * request in this class goes through it.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Last day-statistics response seen; both nested callbacks in loadDayStatistics overwrite it,
     * so the error code checked before drawing belongs to the most recent response that had this
     * type.
     */
    MonitoringStatisticByDayResponseEntityModel dayStatisticResponse = new MonitoringStatisticByDayResponseEntityModel();

    /**
     * Days of the current calendar month, filled by the first request in loadDayStatistics and
     * placed after the history range in the chart.
     */
    List<MonitoringStatisticByDayResponseEntityModel.Day> dayList;

    /**
     * Days of the range computed by CalculateDate, filled by the second request and placed at the
     * start of the chart.
     */
    List<MonitoringStatisticByDayResponseEntityModel.Day> dayStatisticsList;

    /**
     * Points at the placeholder container after drawDayChart and at the real chart container once
     * the real chart is drawn.
     */
    LinearLayout chartLayout;

    /**
     * Placeholder chart container; set only in the handler's layout swap, which is the only path
     * into loadDayStatistics, and hidden once real data is drawn.
     */
    LinearLayout chartTemplateLayout;

    /**
     * Reassigned to whichever scroll view the last chart was drawn in, so the posted scroll acts
     * on that one.
     */
    HorizontalScrollView chartScrollView;

    StatisticsView statisticsView;

    /**
     * Shows the last revise time or a prompt to revise; package-visible because ReviseHandler and
     * the receivers change it.
     */
    TextView reviseLastTimeText;

    /**
     * Province, operator and service ids read in initComplete; while null, a revise sends an empty
     * attribution info.
     */
    private CarrierInfo operatorSelection;

    private CustomTitle mTitle;

    private TextView rightText;

    /**
     * Scratch input for buildUsageText: each panel routine assigns the text to show here just
     * before the call, and buildUsageText writes the spaced version back.
     */
    private String displayTraffic;

    private RelativeLayout notSetMealLayout;

    private Button rightButton;

    private Button reviseButton;

    private LinearLayout progressBarLayout;

    private TextView usedTodayValueText;

    private TextView usedYesterdayValueText;

    private TextView leftLabelText;

    private TextView leftValueText;

    private ProgressBar toTodayProgressBar;

    private ProgressBar toYesterdayProgressBar;

    private TextView totalUsedText;

    private TextView notSetMealText;

    private Button leftButton;

    private View flowTodayUsedLayout;

    private TextView flowUsedTitleText;

    private TextView flowUsedNameText;

    private TextView flowUsedTodayText;

    private TextView flowTotalTodayText;

    private ProgressBar flowTodayProgressBar;

    /**
     * Last traffic-statistics model taken from the cache; a cache miss keeps the previous value
     * instead of clearing it.
     */
    private MonitoringTrafficStatisticsResponseEntityModel trafficStatistics;

    /**
     * Wraps the shared preferences that hold the operator ids; created in initComplete.
     */
    private StatisticsSharedPreferences preferences;

    /**
     * Last revise time text from preferences; empty means none is stored, and the revise button
     * reads it at click time to choose between querying and opening the operator picker.
     */
    private String mLastTime = "";

    /**
     * Created with the activity, so it runs on the main looper; message 0 ends a revise as failed
     * and message 1 builds the screen once the day-statistics flag is settled.
     */
    ReviseHandler reviseHandler = new ReviseHandler(this);

    /**
     * Sends the revise SMS and owns the handler that runs its check and read runnables; created in
     * onCreate.
     */
    SmsSenderReceiver mSenderReceiver;

    /**
     * Obtained again on each revise click and handed to mSenderReceiver for the traffic query.
     */
    private NetFlowListener netFlowQueryHelper;

    /**
     * Registers both receivers for the activity's whole life; onDestroy undoes both registrations.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshReceiver listens on the in-app local broadcast channel, separate from the system
        // registration below.
        mLocalBroadcast.registerReceiver(refreshReceiver, new IntentFilter("com.huawei.mw.action.REFRESH_DATA_COMPLETED"));
        // smsReceiver starts with only the send action and is guarded by the insideAppBroadcast
        // permission, so only senders holding it reach it; a revise click adds the query result
        // action later.
        registerReceiver(smsReceiver, new IntentFilter("com.huawei.mw.revise.sms.send"),
            CommonLibConstants.insideAppBroadcast, null);

        // Needs reviseHandler, which already exists from the field initializers; the send callback
        // later reports failures to that handler.
        mSenderReceiver = new SmsSenderReceiver(this, reviseHandler);
    }

    /**
     * Runs on every return to the foreground: revise controls first, then the stored time text,
     * then a panel refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateReviseVisibility();
        // The empty default marks that no revise time has been stored yet.
        mLastTime = SharedPreferencesUtil.getStringSharedPre(this, "last_revise_time", "");

        if (!"".equals(mLastTime)) {
            // The label text is set even when updateReviseVisibility has hidden it, so it is
            // current when it is shown again.
            reviseLastTimeText.setText(getString(R.string.IDS_plugin_statistics_revise_last_time) + mLastTime);
        } else {
            reviseLastTimeText.setText(R.string.IDS_plugin_statistics_notify_to_revise);
        }

        // refreshView redraws the panels only; the day chart drawn through the handler stays as it
        // is.
        refreshView();
    }

    /**
     * smsReceiver goes through unregisterSafely, the same helper used when its filters are reset
     * during a revise.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocalBroadcast.unregisterReceiver(refreshReceiver);
        ReceiverUtils.unregisterSafely(smsReceiver, this);
    }

    /**
     * Redraws the panels when the local broadcast announces completed data refresh; the action
     * check ignores any other intent delivered here.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && "com.huawei.mw.action.REFRESH_DATA_COMPLETED".equals(intent.getAction())) {
                refreshView();
            }
        }
    };

    /**
     * Draws the placeholder chart, requests the daily statistics of the last and current month and
     * updates the month panel.
     */
    private void loadDayStatistics() {
        // Year, month and day are formatted separately with an English locale so the digits stay
        // ASCII and can be parsed as ints and joined into yyyyMMdd strings.
        DateFormat yearDateFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

        DateFormat monthDateFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        DateFormat dayDateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        Date todayItem = new Date(System.currentTimeMillis());
        String yearValue = yearDateFormat.format(todayItem);
        String monthValue = monthDateFormat.format(todayItem);
        String dayValue = dayDateFormat.format(todayItem);
        // CalculateDate turns today's month and day into the year, month and start day of the
        // history range; its results are strings that get concatenated below.
        String currentMonthValue = CalculateDate.calcMonth(monthValue);
        String currentYearValue = CalculateDate.calcYear(yearValue, monthValue, "");
        String currentStartDayValue = CalculateDate.calcStartDay(monthValue, dayValue);
        String endDateValue;
        String startDateValue;
        // Days in the history month; the history range runs from its start day to this last day.
        int daysNumValue = CalculateDate.calcDaysNum(currentYearValue, currentMonthValue);
        // A start day past the end of that month leaves no history range, so both ends become the
        // all-zero marker that later code tests for.
        if (NumberParser2.parseObjectInt(currentStartDayValue) <= daysNumValue) {
            // For a start day of 25 in a month of 30 days, the start ends in 25 and the end in 30,
            // both with the same year and month prefix.
            startDateValue = currentYearValue + currentMonthValue + currentStartDayValue;
            endDateValue = currentYearValue + currentMonthValue + String.valueOf(daysNumValue);
        } else {
            startDateValue = "00000000";
            endDateValue = "00000000";
        }

        // Today as yyyyMMdd; together with firstDayOfThisMonthStr it bounds the current month's
        // request.
        SimpleDateFormat todayFommat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String todayFommatStr = todayFommat.format(todayItem);
        String firstDayOfThisMonthStr = yearValue + monthValue + "01";
        // The placeholder chart is drawn at once, before any request, so empty bars are shown
        // while data loads.
        drawDayChart(todayFommatStr, firstDayOfThisMonthStr, endDateValue, startDateValue);
        GlobalModuleSwitchIoEntityModel moduleModel =
            EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;

        if (moduleModel == null) {
            FileLogger.logError("StatisticsActivity", "GlobalModuleSwitchOEntityModel is null");
        } else {
            int historyDateLengh = 0;
            if ("00000000".equals(startDateValue)) {
                historyDateLengh = 0;
            } else {
                // Both ends share the year and month prefix, so subtracting them as ints gives the
                // day difference; start 25 and end 30 give 6 history bars.
                historyDateLengh = NumberParser2.parseObjectInt(endDateValue) - NumberParser2.parseObjectInt(
                    startDateValue) + 1;
            }

            final int rectDate = historyDateLengh;
            // Total bars are history days plus today's day of month, so 6 history days on day 10
            // give 16 bars; index rectDate is the first day of the current month.
            final int ordinateValueLengh =
                historyDateLengh + (NumberParser2.parseObjectInt(todayFommatStr) - NumberParser2.parseObjectInt(
                    firstDayOfThisMonthStr) + 1);
            final MonitoringStatisticByDayRequestEntityModel requestEntity =
                new MonitoringStatisticByDayRequestEntityModel();
            // The first request covers the current month from day 01 up to today.
            requestEntity.setStartDate(firstDayOfThisMonthStr);
            requestEntity.setEndDate(todayFommatStr);
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel =
                EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                    ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;
            final String loginStatus = EntityCache.getString("login-status");
            if (globalModuleSwitchIoEntityModel == null
                || globalModuleSwitchIoEntityModel.getDayStatisticEnable() != 1
                || "0".equals(loginStatus)) {
                // first the current month, then the last billing month
                mEntity.updateStatisticByDayRequest(requestEntity, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof MonitoringStatisticByDayResponseEntityModel) {
                            dayStatisticResponse = (MonitoringStatisticByDayResponseEntityModel) baseEntityModel;
                            dayList = dayStatisticResponse.getDayList();
                        }
                        // The second request is sent only after the first answers, so both lists
                        // are set before the chart is built.
                        MonitoringStatisticByDayRequestEntityModel requestEntity =
                            new MonitoringStatisticByDayRequestEntityModel();
                        requestEntity.setStartDate(startDateValue);
                        requestEntity.setEndDate(endDateValue);
                        mEntity.updateStatisticByDayRequest(requestEntity, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel instanceof MonitoringStatisticByDayResponseEntityModel) {
                                    dayStatisticResponse =
                                        (MonitoringStatisticByDayResponseEntityModel) baseEntityModel;
                                    dayStatisticsList = dayStatisticResponse.getDayList();
                                }
                                // Raw byte totals per bar; bars without data stay 0.
                                double[] ordinateValueTemps = new double[ordinateValueLengh];
                                double maxValue = 0;
                                // Both 0 and 115003 are accepted as codes that allow drawing; any
                                // other code leaves the placeholder in place.
                                if (dayStatisticResponse.errorCode == 0 || dayStatisticResponse.errorCode == 115003) {
                                    int dayStatisticsListSize =
                                        (dayStatisticsList == null) ? 0 : dayStatisticsList.size();
                                    for (int i = 0; i < dayStatisticsListSize; i++) {
                                        // Offset from the range start, so day 27 in a range
                                        // starting on day 25 lands at index 2.
                                        int dateInt = NumberParser2.parseObjectInt(dayStatisticsList.get(i).getDate())
                                                      - NumberParser2.parseObjectInt(startDateValue);
                                        // An offset outside the bar array logs and returns, so no
                                        // real chart replaces the placeholder.
                                        if (dateInt < 0 || dateInt >= ordinateValueLengh) {
                                            FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                                                FileLogger.joinArgs(
                                                    "plotStatisticsImageView() ordinateValueTemps[position] error"));
                                            return;
                                        }
                                        // Each bar is upload plus download; maxValue tracks the
                                        // largest raw total to choose one unit for all bars.
                                        ordinateValueTemps[dateInt] =
                                            dayStatisticsList.get(i).getUl() + dayStatisticsList.get(i).getDl();
                                        if (ordinateValueTemps[dateInt] > maxValue) {
                                            maxValue = ordinateValueTemps[dateInt];
                                        }
                                    }

                                    int dayListSize = (dayList == null) ? 0 : dayList.size();
                                    for (int j = 0; j < dayListSize; j++) {
                                        // Offset within the current month, shifted by rectDate so
                                        // these bars follow the history ones; day 03 lands at
                                        // rectDate + 2.
                                        int dateInt = NumberParser2.parseObjectInt(dayList.get(j).getDate())
                                                      - NumberParser2.parseObjectInt(firstDayOfThisMonthStr);
                                        double ordinateItem = dayList.get(j).getUl() + dayList.get(j).getDl();
                                        ordinateValueTemps[dateInt + rectDate] = ordinateItem;
                                        if (ordinateValueTemps[dateInt + rectDate] > maxValue) {
                                            maxValue = ordinateValueTemps[dateInt + rectDate];
                                        }
                                    }

                                    // One unit chosen from the largest raw total is applied to
                                    // every bar, so bar heights stay comparable.
                                    String unit = ByteFormatUtil.getTrafficUnit(maxValue);
                                    double[] ordinateValue = new double[ordinateValueLengh];
                                    for (int k = 0; k < ordinateValueLengh; k++) {
                                        // Zero bars are skipped and stay 0 in the converted array.
                                        if (ordinateValueTemps[k] != 0) {
                                            ordinateValue[k] =
                                                ByteFormatUtil.getTrafficNumByUnit(ordinateValueTemps[k], unit, 1);
                                        }
                                    }
                                    // Labels use the same split as the values: rectDate history
                                    // labels, then current-month labels.
                                    String[] xordinateValue =
                                        StatisticsActivity.buildAxisLabels(startDateValue, firstDayOfThisMonthStr,
                                            rectDate, ordinateValueLengh);
                                    StatisticsChartView plot = new StatisticsChartView(StatisticsActivity.this);
                                    plot.initParams(xordinateValue, ordinateValue);
                                    // Screen metrics are read fresh for each chart and handed to
                                    // it before plotting.
                                    DisplayMetrics dm = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    plot.setDisplayMetrics(dm);

                                    // Looked up again instead of reusing the field, because
                                    // drawDayChart pointed chartLayout at the placeholder
                                    // container.
                                    chartLayout = (LinearLayout) findViewById(R.id.cus);
                                    View statisticsViewView = findViewById(R.id.cus_item_y_view);
                                    // The instanceof check leaves statisticsView unchanged when
                                    // the id holds another view type.
                                    if (statisticsViewView instanceof StatisticsView) {
                                        statisticsView = (StatisticsView) statisticsViewView;
                                    }
                                    // Hides the placeholder and shows the real chart only now that
                                    // data is ready.
                                    chartTemplateLayout.setVisibility(View.GONE);
                                    chartLayout.setVisibility(View.VISIBLE);

                                    plot.setLinearLayoutToDisplay(chartLayout);
                                    plot.setUnit(CalculateDate.getSimpleUnit(unit));
                                    plot.setModify(48);
                                    // The axis top comes from CalculateDate.calcMaxY using the bar
                                    // count and the largest converted value; the side scale view
                                    // gets the same number so both agree.
                                    int totalValue = (int) CalculateDate.calcMaxY(ordinateValueLengh,
                                            ByteFormatUtil.findMaxValue(ordinateValue));
                                    plot.setTotalValue(totalValue);
                                    plot.setToday(getString(R.string.IDS_plugin_statistics_today));
                                    plot.plotChart();
                                    statisticsView.setMaxValue(totalValue);
                                    statisticsView.invalidate();

                                    // The scroll is posted so it runs after layout, when the
                                    // content width is known; HorizontalScrollView clamps the
                                    // large offset to the right edge, where today's bar is.
                                    chartScrollView = (HorizontalScrollView) findViewById(R.id.statixtic_realchart);
                                    chartScrollView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            chartScrollView.scrollBy(50000, 0);
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        }
        // Runs right after the requests are sent, without waiting for them, so the month panel
        // updates from cached models while the chart loads.
        updateMonthStatistics();
    }

    /**
     * Draws an empty placeholder chart until the daily statistics are loaded.
     *
     * @param todayFommatStr today formated
     * @param firstDayOfThisMonthStr first day of this month
     * @param endDateValue end date value
     * @param startDateValue start date value
     */
    private void drawDayChart(String todayFommatStr, String firstDayOfThisMonthStr, String endDateValue,
        String startDateValue) {
        // Same bar-count arithmetic as loadDayStatistics, so the placeholder has as many bars and
        // labels as the real chart will.
        int historyDateLengh = 0;
        if ("00000000".equals(startDateValue)) {
            historyDateLengh = 0;
        } else {
            historyDateLengh =
                NumberParser2.parseObjectInt(endDateValue) - NumberParser2.parseObjectInt(startDateValue) + 1;
        }
        int ordinateValueLengh = historyDateLengh + (NumberParser2.parseObjectInt(todayFommatStr)
                                                     - NumberParser2.parseObjectInt(firstDayOfThisMonthStr) + 1);

        String[] xordinateValues =
            StatisticsActivity.buildAxisLabels(startDateValue, firstDayOfThisMonthStr, historyDateLengh,
                ordinateValueLengh);
        double[] ordinateValues = new double[ordinateValueLengh];
        for (int k = 0; k < ordinateValueLengh; k++) {
            ordinateValues[k] = 0;
        }
        StatisticsChartView plot = new StatisticsChartView(StatisticsActivity.this);
        plot.initParams(xordinateValues, ordinateValues);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        plot.setDisplayMetrics(dm);
        // chartLayout is left pointing at the placeholder container; loadDayStatistics looks up
        // the real one again.
        chartLayout = (LinearLayout) findViewById(R.id.cus_tem);
        plot.setLinearLayoutToDisplay(chartLayout);
        // Fixed unit and axis top, since every bar here is 0.
        plot.setUnit("B");
        plot.setModify(48);
        plot.setTotalValue(500);
        plot.setToday(getString(R.string.IDS_plugin_statistics_today));
        plot.plotChart();
        plot.setToday(getString(R.string.IDS_plugin_statistics_today));
        // Scrolls the placeholder's own scroll view to its right end after layout, matching where
        // the real chart is scrolled.
        chartScrollView = (HorizontalScrollView) findViewById(R.id.statixtic_fakechart);
        chartScrollView.post(new Runnable() {
            @Override
            public void run() {
                chartScrollView.scrollBy(50000, 0);
            }
        });
    }

    /**
     * Picks between the used-traffic-only view and the monthly plan panel from cached month
     * statistics, module switches and the start-date model; a missing model or non-zero error code
     * in the month statistics or start-date model returns with the views unchanged.
     */
    private void updateMonthStatistics() {
        MonitoringMonthStatisticsEntityModel monthStatisticsModel =
            EntityCache.get("month-statistics") instanceof MonitoringMonthStatisticsEntityModel
                ? (MonitoringMonthStatisticsEntityModel) EntityCache.get("month-statistics") : null;

        final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
            EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;

        final MonitoringStatisticFeatureSwitchEntityModel switchModel =
            EntityCache.get("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel
                ? (MonitoringStatisticFeatureSwitchEntityModel) EntityCache.get("traffic_statistics_enable") : null;

        if (monthStatisticsModel == null || monthStatisticsModel.errorCode != 0) {
            FileLogger.writeLog(Log.ERROR, "StatisticsActivity", FileLogger.joinArgs("monthStatisticsModel is null"));
            return;
        }
        // This month's use is upload plus download, combined with the stored traffic balance by
        // RouterDataCleaner.sumNonNegative.
        double statisticsUsed = RouterDataCleaner.sumNonNegative(
            monthStatisticsModel.getCurrentMonthUpload() + monthStatisticsModel.getCurrentMonthDownload(),
            RouterDataCleaner.getTrafficBalance());
        // Today's usage, passed on for the daily reminder bar.
        double traffic = monthStatisticsModel.getCurrentDayUsed();
        final MonitoringStartDateResponseEntityModel dateModel =
            EntityCache.get("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel
                ? (MonitoringStartDateResponseEntityModel) EntityCache.get("monitoring-start-date") : null;
        if (dateModel == null || dateModel.errorCode != 0) {
            return;
        }

        boolean limit3DayEnabled = (moduleSwitchModel != null)
                ? (moduleSwitchModel.getStatistic3DaysEnabled() == 1) : false;
        // A month plan flag of 1, or the three-day switch being on, leads to the plan panel; flag
        // 0 without the switch shows used traffic only; any other flag value leaves the views as
        // they are.
        if ((dateModel.getSetMonthData() != 1) && !limit3DayEnabled) {
            if (dateModel.getSetMonthData() == 0) {
                updateTrafficOnly();
            }
        } else {
            updateMonthPanel(moduleSwitchModel, switchModel, dateModel, traffic, statisticsUsed);
        }
    }

    /**
     * Shows only the used traffic when no data plan is set.
     */
    private void updateTrafficOnly() {
        MonitoringTrafficStatisticsResponseEntityModel monitoringTrafficStatisticsModel =
            (EntityCache.get("traffic-statistics"))
                instanceof MonitoringTrafficStatisticsResponseEntityModel
                ? (MonitoringTrafficStatisticsResponseEntityModel) EntityCache.get("traffic-statistics") : null;

        String trafficStatistics;
        // Falls back to the string "0" when the model is missing or carries an error, giving
        // parseDouble a valid input.
        if (monitoringTrafficStatisticsModel != null && monitoringTrafficStatisticsModel.errorCode == 0) {
            trafficStatistics =
                monitoringTrafficStatisticsModel.getTotalDownload() + monitoringTrafficStatisticsModel.getTotalUpload()
                    + "";
            Long.valueOf(monitoringTrafficStatisticsModel.getTotalDownload());
            Long.valueOf(monitoringTrafficStatisticsModel.getTotalUpload());
        } else {
            trafficStatistics = "0";
        }

        // Switches to used-traffic mode: no total line, the no-plan notice shown, no title menu,
        // no right label, hidden buttons and no daily bar.
        leftLabelText.setText(R.string.IDS_main_traffic_used);
        displayTraffic = ByteFormatUtil.formatBit(Double.parseDouble(trafficStatistics));
        SpannableStringBuilder packageText = buildUsageText();
        leftValueText.setText(packageText);
        totalUsedText.setVisibility(View.GONE);
        notSetMealLayout.setVisibility(View.VISIBLE);
        mTitle.setMenuBtnVisible(false);
        rightText.setVisibility(View.GONE);
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        flowTodayUsedLayout.setVisibility(View.GONE);
    }

    /**
     * Puts a space before a trailing run of capitals, so "1.5GB" becomes "1.5 GB", and keeps that
     * text in the field; the range CalculateDate.getChangeTextIndex writes into changeIndex gets
     * the small grey style. Callers must set displayTraffic first, since replaceAll on null
     * throws.
     */
    private SpannableStringBuilder buildUsageText() {
        int[] changeIndex = {0, 0};
        displayTraffic = displayTraffic.replaceAll("([A-Z]+)$", " $1");
        CalculateDate.getChangeTextIndex(displayTraffic, changeIndex);
        SpannableStringBuilder packageText = new SpannableStringBuilder(displayTraffic);
        // super halves the size, then setTextSize replaces it with an absolute 13 dp, so the span
        // draws at 13 dp in 50% black whatever the surrounding size.
        final RelativeSizeSpan sizeSpanItem = new RelativeSizeSpan(0.5F) {
            @Override
            public void updateDrawState(TextPaint paint) {
                // The null check keeps super and the color lookup from running without a paint.
                if (null != paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(getCurrentContext(), R.color.black_50alpha));
                    paint.setTextSize(CommonLibUtils.dip2px(StatisticsActivity.this, 13.0F));
                }
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the style from spreading to text inserted at either edge
        // of the range.
        packageText.setSpan(sizeSpanItem, changeIndex[0], changeIndex[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return packageText;
    }

    /**
     * Shows the monthly plan panel: remaining or excess traffic, the plan total and, depending on
     * the switches, a daily reminder bar or a monthly threshold bar.
     */
    private void updateMonthPanel(GlobalModuleSwitchIoEntityModel moduleSwitchModel,
        MonitoringStatisticFeatureSwitchEntityModel switchModel, MonitoringStartDateResponseEntityModel dateModel,
        double traffic, double statisticsUsed) {
        totalUsedText.setVisibility(View.VISIBLE);
        notSetMealLayout.setVisibility(View.GONE);
        mTitle.setMenuBtnVisible(true);

        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getResources().getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        // The limit string is converted to bytes to compare with statisticsUsed; a 2 GB limit with
        // 1.5 GB used leaves 0.5 GB, and 2.5 GB used shows 0.5 GB under the excess label.
        double modTraffic = ByteFormatUtil.byteFormat(dateModel.getDataLimit());
        double diffTraffic = modTraffic - statisticsUsed;

        if (diffTraffic >= 0) {
            leftLabelText.setText(R.string.IDS_plugin_statistics_traffic_left);
            displayTraffic = ByteFormatUtil.formatBit(diffTraffic);
            SpannableStringBuilder packageText = buildUsageText();
            leftValueText.setText(packageText);
        } else {
            leftLabelText.setText(R.string.IDS_plugin_statistics_out_of_range);
            // 0 - diffTraffic turns the negative difference into the positive excess shown.
            displayTraffic = ByteFormatUtil.formatBit(0 - diffTraffic);
            SpannableStringBuilder packageText = buildUsageText();
            leftValueText.setText(packageText);
        }

        // The total line shows the limit string as stored, not a reformatted byte value.
        displayTraffic = dateModel.getDataLimit();
        SpannableStringBuilder packageText = buildUsageText();
        totalUsedText.setText(packageText);
        // The daily reminder switch wins when both are on; with neither on, the bar layout keeps
        // whatever state it had.
        if (moduleSwitchModel != null && moduleSwitchModel.getStatisticDayRemindEnable() == 1) {
            updateMonthProgress(dateModel, traffic, modTraffic);
        } else if (switchModel != null && switchModel.getDailyStatisticLimitEnable() == 1) {
            updateDailyProgress(dateModel, statisticsUsed, modTraffic);
        }
    }

    /**
     * Shows the traffic used today against the daily reminder threshold of the monthly data limit.
     *
     * @param dateModel startDateModel
     * @param statisticsUsed traffic used today
     * @param modTraffic monthly data limit
     */
    private void updateMonthProgress(MonitoringStartDateResponseEntityModel dateModel, double statisticsUsed,
        double modTraffic) {
        FileLogger.writeLog(Log.INFO, "StatisticsActivity",
            FileLogger.joinArgs("StatisticsActivity: updateMonthDate"));
        // Without a month plan the bar is hidden and nothing else changes.
        if (dateModel == null || dateModel.getSetMonthData() != 1) {
            flowTodayUsedLayout.setVisibility(View.GONE);
            return;
        }
        // The reminder threshold is dayThreshold percent of the monthly limit; 10 GB at 5 gives
        // 0.5 GB, and 0.2 GB used fills 40 of 100.
        double scaleTraffic = modTraffic * dateModel.getDayThreshold() / 100;
        String toYesterDayValue = ByteFormatUtil.formatBit(scaleTraffic);
        String usedTodayStr = ByteFormatUtil.formatBit(statisticsUsed);
        flowTodayUsedLayout.setVisibility(View.VISIBLE);
        flowUsedTodayText.setText(usedTodayStr);
        flowTotalTodayText.setText(toYesterDayValue);
        double percent = modTraffic * dateModel.getDayThreshold() / 100;
        // Below the threshold, or with nothing used, the normal drawable shows the used share;
        // nothing used against a zero threshold gives 0/0, which toProgressPercent turns into 0.
        if (percent > statisticsUsed || Double.compare(statisticsUsed, 0) <= 0) {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_progress_drawable));
            flowTodayProgressBar.setMax(100);
            flowTodayProgressBar.setProgress(toProgressPercent(100.0 * (statisticsUsed / percent)));
        } else {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_limit_progress_drawable));
            flowTodayProgressBar.setMax(100);
            flowTodayProgressBar.setProgress(100);
        }
    }

    /**
     * Maps a percentage to a whole step: values in (0, 50) round up so tiny use still shows, 0.2
     * giving 1; values in [50, 100) round down, 99.7 giving 99, so only a full share reads 100;
     * 100 and above give 100; zero, negatives and NaN give 0.
     */
    private static int toProgressPercent(double percent) {
        if ((0.0 < percent) && (percent < 50.0)) {
            return (int) Math.ceil(percent);
        } else if ((percent >= 50.0) && (percent < 100.0)) {
            return (int) Math.floor(percent);
        } else if (percent >= 100.0) {
            return 100;
        } else {
            return 0;
        }
    }

    /**
     * Shows this month's usage against the whole monthly limit, colored by the monthThreshold
     * percentage; hidden when no month plan is set.
     */
    private void updateDailyProgress(MonitoringStartDateResponseEntityModel dateModel, double statisticsUsed,
        double modTraffic) {
        FileLogger.writeLog(Log.INFO, "StatisticsActivity",
            FileLogger.joinArgs("StatisticsActivity: updateDailyDate"));
        if (dateModel == null || dateModel.getSetMonthData() != 1) {
            flowTodayUsedLayout.setVisibility(View.GONE);
            return;
        }
        // Threshold in bytes is monthThreshold percent of the limit, so 80 on 10 GB gives 8 GB.
        double scaleTraffic = modTraffic * dateModel.getMonthThreshold() / 100;
        String usedMonthStr = ByteFormatUtil.formatBit(statisticsUsed);
        flowTodayUsedLayout.setVisibility(View.VISIBLE);
        flowUsedTodayText.setText(usedMonthStr);
        flowTotalTodayText.setText(dateModel.getDataLimit());
        flowUsedTitleText.setText(R.string.IDS_plugin_statistics_traffic_month_threshold);
        flowUsedNameText.setText(R.string.IDS_plugin_statistics_traffic_used);
        // scale the values down while the limit exceeds the int range
        while (modTraffic > 2.147483647E9) {
            // Each pass divides the limit by 100; used and threshold shrink only when used is
            // positive, with a floor of 1, so their ratios to the limit hold unless the floor
            // lifts a tiny value; a 5e10 limit becomes 5e8 after one pass.
            modTraffic /= 100.0;
            if (statisticsUsed > 0) {
                statisticsUsed /= 100.0;
                statisticsUsed = Math.max(statisticsUsed, 1);
                scaleTraffic /= 100.0;
                scaleTraffic = Math.max(scaleTraffic, 1);
            }
        }
        flowTodayProgressBar.setMax(100); // update progress bar maximum
        // The bar shows the share of the whole limit, not of the threshold; 9 GB of 10 GB gives
        // 90.
        double percent = 100.0 * (statisticsUsed / modTraffic);
        // Three bands: below the threshold or nothing used takes the normal drawable, between
        // threshold and limit the threshold drawable, at or past the limit the limit drawable with
        // a full bar; with 10 GB at 80, 5 GB is normal, 9 GB threshold, 12 GB limit.
        if (scaleTraffic > statisticsUsed || Double.compare(statisticsUsed, 0) <= 0) {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_progress_drawable));
            flowTodayProgressBar.setProgress(toProgressPercent(percent));
        } else if (modTraffic > statisticsUsed) {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_threshold_progress_drawable));
            flowTodayProgressBar.setProgress(toProgressPercent(percent));
        } else {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_limit_progress_drawable));
            flowTodayProgressBar.setProgress(100);
        }
    }

    /**
     * Looks up every view of the current layout; must run again after each setContentView, because
     * the handler swaps layouts and older references would point at views no longer shown.
     */
    private void bindViews() {
        mTitle = (CustomTitle) findViewById(R.id.custom_title_statics);
        // The title bar is made transparent so the screen background shows through it.
        mTitle.setBackgroundColor(Color.TRANSPARENT);
        leftValueText = (TextView) findViewById(R.id.statistics_left);
        notSetMealLayout = (RelativeLayout) findViewById(R.id.statistic_not_set_meal);
        rightText = (TextView) findViewById(R.id.statistics_righttext);
        leftButton = (Button) findViewById(R.id.statistics_button_total_left);
        rightButton = (Button) findViewById(R.id.statistics_button_total_right);
        totalUsedText = (TextView) findViewById(R.id.statistics_total);
        leftLabelText = (TextView) findViewById(R.id.statistics_lefttext);
        reviseButton = (Button) findViewById(R.id.traffic_revise_button);
        reviseLastTimeText = (TextView) findViewById(R.id.traffic_revise_last_time);
        progressBarLayout = (LinearLayout) findViewById(R.id.progress_bar_layout);
        usedTodayValueText = (TextView) findViewById(R.id.text_used_to_today_value);
        usedYesterdayValueText = (TextView) findViewById(R.id.text_used_to_yestorday_value);
        toTodayProgressBar = (ProgressBar) findViewById(R.id.to_today_progressbar);
        toYesterdayProgressBar = (ProgressBar) findViewById(R.id.to_yestorday_progressbar);
        notSetMealText = (TextView) findViewById(R.id.static_not_set_meal_text);
        flowTodayUsedLayout = findViewById(R.id.flow_today_used_layout);
        flowUsedTitleText = (TextView) findViewById(R.id.flow_used_title);
        flowUsedNameText = (TextView) findViewById(R.id.flow_used_name);
        flowUsedTodayText = (TextView) findViewById(R.id.flow_used_today);
        flowTotalTodayText = (TextView) findViewById(R.id.flow_total_today);
        flowTodayProgressBar = (ProgressBar) findViewById(R.id.flow_today_progress);
    }

    /**
     * Shows the daily traffic plan when the daily statistics limit is enabled.
     */
    private void updateDailyTraffic() {
        // A cache miss keeps the previous model; with none ever seen, the month panel is used
        // instead.
        trafficStatistics = (EntityCache.get("traffic-statistics"))
                instanceof MonitoringTrafficStatisticsResponseEntityModel
                    ? (MonitoringTrafficStatisticsResponseEntityModel) EntityCache.get("traffic-statistics")
                    : trafficStatistics;
        if (trafficStatistics == null) {
            progressBarLayout.setVisibility(View.GONE);
            updateMonthStatistics();
            return;
        }
        // showTraffic 0 shows used traffic only with revise controls hidden, 2 the daily plan, and
        // 1 or any other value the month panel; case 2 still matches after default because switch
        // matching does not depend on label order.
        switch (trafficStatistics.getShowTraffic()) {
            case 0:
                progressBarLayout.setVisibility(View.GONE);
                reviseButton.setVisibility(View.INVISIBLE);
                reviseLastTimeText.setVisibility(View.INVISIBLE);
                updateTrafficOnly();
                notSetMealText.setVisibility(View.GONE);
                break;
            case 1:
            default:
                progressBarLayout.setVisibility(View.GONE);
                updateMonthStatistics();
                break;
            case 2:
                MonitoringMonthStatisticsEntityModel monthStatisticsModel =
                    (EntityCache.get("month-statistics"))
                        instanceof MonitoringMonthStatisticsEntityModel
                            ? (MonitoringMonthStatisticsEntityModel) EntityCache.get("month-statistics") : null;
                MonitoringGetDailyDataLimitOEntityModel dailyDataLimitModel = (EntityCache.get(
                            "monitoring_daily_data_limit"))
                            instanceof MonitoringGetDailyDataLimitOEntityModel
                                ? (MonitoringGetDailyDataLimitOEntityModel) EntityCache.get("monitoring_daily_data_limit")
                                : null;

                // Missing or failed month statistics or daily-limit models end the update with the
                // views unchanged.
                if (monthStatisticsModel == null || monthStatisticsModel.errorCode != 0) {
                    FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                        FileLogger.joinArgs("monthStatisitcsModel is null"));
                    return;
                }
                // Today's usage, compared with the daily limit below.
                double traffic = monthStatisticsModel.getCurrentDayUsed();
                if (dailyDataLimitModel == null || dailyDataLimitModel.errorCode != 0) {
                    return;
                }
                // setDayData 1 shows the daily plan panel, 0 shows used traffic only, and other
                // values only log.
                if (dailyDataLimitModel.setDayData == 1) {
                    double rightValue = 0;
                    String flowLimit = "";
                    if (dailyDataLimitModel != null) {
                        rightValue = ByteFormatUtil.byteFormat(dailyDataLimitModel.dayDataLimit);
                        flowLimit = dailyDataLimitModel.dayDataLimit;
                    }

                    totalUsedText.setVisibility(View.VISIBLE);
                    notSetMealLayout.setVisibility(View.GONE);
                    mTitle.setMenuBtnVisible(true);

                    rightText.setVisibility(View.VISIBLE);
                    rightText.setText(getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan));
                    flowUsedTitleText.setText(R.string.IDS_plugin_statistics_traffic_month_threshold);
                    flowUsedNameText.setText(R.string.IDS_plugin_statistics_traffic_used);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    // Remaining daily traffic is the limit in bytes minus today's usage; a 1 GB
                    // limit with 300 MB used leaves 700 MB, and 1.2 GB used shows 200 MB under the
                    // excess label.
                    double modTraffic = rightValue - traffic;
                    if (modTraffic >= 0) {
                        leftLabelText.setText(R.string.IDS_mbb_plugin_statistics_daily_remain);
                        displayTraffic = ByteFormatUtil.formatBit(modTraffic);
                        SpannableStringBuilder packageText = buildUsageText();
                        leftValueText.setText(packageText);
                    } else {
                        leftLabelText.setText(R.string.IDS_main_traffic_out_of_range);
                        displayTraffic = ByteFormatUtil.formatBit(0 - modTraffic);
                        SpannableStringBuilder packageText = buildUsageText();
                        leftValueText.setText(packageText);
                    }
                    // The total line shows the daily limit string as stored.
                    displayTraffic = flowLimit;
                    SpannableStringBuilder packageText = buildUsageText();
                    totalUsedText.setText(packageText);
                    if (dailyDataLimitModel != null) {
                        if (dailyDataLimitModel.setDayData == 1) {
                            updateDailyLimitProgress(dailyDataLimitModel, traffic);
                        } else {
                            flowTodayUsedLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (dailyDataLimitModel.setDayData == 0) {
                    updateTrafficOnly();
                } else {
                    FileLogger.writeLog(Log.WARN, "StatisticsActivity",
                        FileLogger.joinArgs("Don't know the monthly traffic is setted of not"));
                }

                break;
        }
    }

    /**
     * Fills the bar with today's usage as a share of dailyTrafficMaxLimit, so 30 MB of 100 MB
     * gives 30; usage at or above the limit switches to the limit drawable and a full bar. A null
     * model returns before any view changes.
     */
    private void updateDailyLimitProgress(MonitoringGetDailyDataLimitOEntityModel dataLimitOEntityModel,
        double traffic) {
        FileLogger.writeLog(Log.INFO, "StatisticsActivity",
            FileLogger.joinArgs("StatisticsActivity: updateDailyProgress"));
        if (dataLimitOEntityModel == null) {
            return;
        }
        // The reminder total is formatted from the numeric max limit, not from the limit string
        // shown in the panel.
        String dayDataLimit = ByteFormatUtil.formatBit(dataLimitOEntityModel.dailyTrafficMaxLimit);
        String usedTodayStr = ByteFormatUtil.formatBit(traffic);
        flowTodayUsedLayout.setVisibility(View.VISIBLE);
        flowUsedTodayText.setText(usedTodayStr);
        flowTotalTodayText.setText(dayDataLimit);
        flowUsedTitleText.setText(R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder);
        flowUsedNameText.setText(R.string.IDS_plugin_statistics_traffic_used_today);
        if (dataLimitOEntityModel.dailyTrafficMaxLimit > traffic || Double.compare(traffic, 0) <= 0) {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_progress_drawable));
            // Nothing used against a zero limit gives 0/0 here, which toProgressPercent maps to 0.
            double percent = traffic / dataLimitOEntityModel.dailyTrafficMaxLimit * 100.0;
            flowTodayProgressBar.setMax(100);
            flowTodayProgressBar.setProgress(toProgressPercent(percent));
        } else {
            flowTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.seekbar_limit_progress_drawable));
            flowTodayProgressBar.setMax(100);
            flowTodayProgressBar.setProgress(100);
        }
    }

    /**
     * With the three-day switch on, showTraffic picks used-only, month or three-day; otherwise the
     * daily-limit switch picks the daily panel and the month panel is the fallback. The day chart
     * is never drawn from here; only ReviseHandler's message 1 does that.
     */
    final void refreshView() {
        final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
            EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;

        final MonitoringStatisticFeatureSwitchEntityModel switchModel =
            EntityCache.get("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel
                ? (MonitoringStatisticFeatureSwitchEntityModel) EntityCache.get("traffic_statistics_enable") : null;

        if (moduleSwitchModel != null && moduleSwitchModel.getStatistic3DaysEnabled() == 1) {
            trafficStatistics = (EntityCache.get("traffic-statistics"))
                    instanceof MonitoringTrafficStatisticsResponseEntityModel
                        ? (MonitoringTrafficStatisticsResponseEntityModel) EntityCache.get("traffic-statistics")
                        : trafficStatistics;
            // Without any traffic model the views stay as they were.
            if (trafficStatistics == null) {
                FileLogger.writeLog(Log.ERROR, "StatisticsActivity", FileLogger.joinArgs("mTrafficStatistics == null"));
                return;
            }
            switch (trafficStatistics.getShowTraffic()) {
                case 0:
                    progressBarLayout.setVisibility(View.GONE);
                    reviseButton.setVisibility(View.INVISIBLE);
                    reviseLastTimeText.setVisibility(View.INVISIBLE);
                    updateTrafficOnly();
                    notSetMealText.setVisibility(View.GONE);
                    break;
                case 1:
                    progressBarLayout.setVisibility(View.GONE);
                    updateMonthStatistics();
                    break;
                case 2:
                    updateThreeDaysTraffic();
                    break;
                default:
                    FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                        FileLogger.joinArgs("mTrafficStatistics.showTraffic no branch"));
                    break;
            }
        } else {
            if (switchModel != null && switchModel.getDailyStatisticLimitEnable() == 1) {
                updateDailyTraffic();
            } else {
                progressBarLayout.setVisibility(View.GONE);
                updateMonthStatistics();
            }
        }
    }

    /**
     * Hides revise controls, fills today's and yesterday's usage labels and hands both totals to
     * updateThreeDaysProgress; a missing or failed start-date or three-day model returns before
     * any panel change beyond the revise controls.
     */
    private void updateThreeDaysTraffic() {
        reviseButton.setVisibility(View.INVISIBLE);
        reviseLastTimeText.setVisibility(View.INVISIBLE);
        final MonitoringStartDateResponseEntityModel startDateModel =
            EntityCache.get("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel
                ? (MonitoringStartDateResponseEntityModel) EntityCache.get("monitoring-start-date") : null;
        MonitoringThreeDaysStatisticsEntityModel threeDaysModel =
            EntityCache.get("three_days-statistics") instanceof MonitoringThreeDaysStatisticsEntityModel
                ? (MonitoringThreeDaysStatisticsEntityModel) EntityCache.get("three_days-statistics") : null;
        if (startDateModel == null || startDateModel.errorCode != 0) {
            FileLogger.writeLog(Log.ERROR, "StatisticsActivity", FileLogger.joinArgs("startDateModel is null"));
            return;
        }
        if (threeDaysModel == null || threeDaysModel.errorCode != 0) {
            return;
        }
        // An empty limit string with a zero numeric limit is replaced by "0GB" on the cached model
        // itself, so later readers of that cache entry see it too, and buildUsageText gets a
        // non-empty string.
        if (TextUtils.isEmpty(startDateModel.getData3DaysLimit())
            && startDateModel.getTraffic3DaysMaxLimit() == 0) {
            startDateModel.setData3DaysLimit("0GB");
        }

        totalUsedText.setVisibility(View.VISIBLE);
        notSetMealLayout.setVisibility(View.GONE);
        mTitle.setMenuBtnVisible(true);

        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getResources().getString(R.string.IDS_plugin_statistics_three_days_packages));
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);

            /* set used traffic text */
        final double usedToday = threeDaysModel.getToTodayDownload() + threeDaysModel.getToTodayUpload();
        // Each day's usage is its upload plus download from the three-day model.
        usedTodayValueText.setText(ByteFormatUtil.formatBit(usedToday));
        final double usedYestorday = threeDaysModel.getToYestodayDownload() + threeDaysModel.getToYestodayUpload();
        usedYesterdayValueText.setText(ByteFormatUtil.formatBit(usedYestorday));

            /* set update Progress bar */
        updateThreeDaysProgress(startDateModel, usedToday, usedYestorday);
    }

    /**
     * Colors each bar by whether that day's total exceeds the three-day limit and sets its share
     * of the limit; 0.25 GB of 1 GB gives 25. A zero limit gives 0 progress instead of dividing,
     * while any positive use still turns the drawables to out of limit.
     */
    private void updateThreeDaysProgress(MonitoringStartDateResponseEntityModel startDateModel, double usedToday,
        double usedYestorday) {
        double traffic = ByteFormatUtil.byteFormat(startDateModel.getData3DaysLimit());
        double progressTmp = (traffic != 0.0) ? usedToday * 100.0 / traffic : 0.0;
        int progressToday = toProgressPercent(progressTmp);
        double diffTraffic = traffic - usedToday; // left traffic
        if (diffTraffic < 0) {
            toTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.statistic_used_out_of_limit));
        } else {
            toTodayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.statistic_used));
        }
        double diffTemp = traffic - usedYestorday;
        if (diffTemp < 0) {
            toYesterdayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this,
                R.drawable.statistic_used_out_of_limit));
        } else {
            toYesterdayProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.statistic_used));
        }
        toTodayProgressBar.setProgress(progressToday);
        progressTmp = (traffic != 0.0) ? 100.0 * usedYestorday / traffic : 0.0;
        int progressYestorday = toProgressPercent(progressTmp);
        toYesterdayProgressBar.setProgress(progressYestorday);
        // The remaining and excess labels follow today's total only; yesterday's total affects
        // just its own bar.
        if (diffTraffic >= 0) {
            leftLabelText.setText(getResources().getString(R.string.IDS_plugin_statistics_three_days_remaining));
            displayTraffic = ByteFormatUtil.formatBit(diffTraffic);
            SpannableStringBuilder packageText = buildUsageText();
            leftValueText.setText(packageText);
        } else {
            leftLabelText.setText(getResources().getString(R.string.IDS_plugin_statistics_three_days_limit));
            displayTraffic = ByteFormatUtil.formatBit(0 - diffTraffic);
            SpannableStringBuilder packageText = buildUsageText();
            leftValueText.setText(packageText);
        }

        // The total line shows the limit string, which may be the "0GB" set in
        // updateThreeDaysTraffic.
        displayTraffic = startDateModel.getData3DaysLimit();
        SpannableStringBuilder packageText = buildUsageText();
        totalUsedText.setText(packageText);
    }

    /**
     * Both dates must be yyyyMMdd; empty input yields an array of nulls of the right length.
     * History labels count up from startDateValue's day in its month, then current-month labels
     * count up from day 01; start month 4 day 28 with 3 history bars and 5 in all gives 4/28,
     * 4/29, 4/30, 5/1, 5/2.
     */
    static String[] buildAxisLabels(String startDateValue, String firstDayOfThisMonthStr,
            int historyDateLengh, int ordinateValueLengh) {
        if (TextUtils.isEmpty(startDateValue) || TextUtils.isEmpty(firstDayOfThisMonthStr)) {
            return new String[ordinateValueLengh];
        }
        String[] tickLabels = new String[ordinateValueLengh];
        int startDay = NumberParser2.parseObjectInt(startDateValue.substring(6, 8));
        String startMonth = String.valueOf(NumberParser2.parseObjectInt(startDateValue.substring(4, 6)));
        int indexItem = 0;
        // With the all-zero marker historyDateLengh is 0, so this loop is skipped and only
        // current-month labels are written.
        for (; indexItem < historyDateLengh; indexItem++) {
            tickLabels[indexItem] = startMonth + "/" + String.valueOf(startDay + indexItem);
        }
        int endDay = NumberParser2.parseObjectInt(firstDayOfThisMonthStr.substring(6, 8));
        String endMonth = String.valueOf(NumberParser2.parseObjectInt(firstDayOfThisMonthStr.substring(4, 6)));
        // index restarts at 0 for the current month while indexItem continues where the history
        // labels stopped.
        for (int index = 0; indexItem < ordinateValueLengh; indexItem++, index++) {
            tickLabels[indexItem] = endMonth + "/" + String.valueOf(endDay + index);
        }
        return tickLabels;
    }

    /**
     * Starts with the layout without the day chart and a loading dialog; ReviseHandler's message 1
     * dismisses the dialog, posted either at once or after the probe below answers.
     */
    @Override
    public void initView() {
        mPageTag = "StatisticsActivity";
        setContentView(R.layout.activity_statistics_daily_disabled);
        bindViews();
        createWaitingDialogBase();
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));

        final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
            EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;

        // -1 means support for daily statistics is not known yet; only then is the probe sent, and
        // its outcome is written to the cached model.
        if (moduleSwitchModel != null && moduleSwitchModel.getDayStatisticEnable() == -1) {
            // probe whether the device supports daily statistics
            MonitoringStatisticByDayRequestEntityModel requestEntity = new MonitoringStatisticByDayRequestEntityModel();
            // A fixed one-month range is requested; only the error code of the answer is used.
            requestEntity.setStartDate("20120101");
            requestEntity.setEndDate("20120131");
            mEntity.updateStatisticByDayRequest(requestEntity, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null) {
                        Integer.valueOf(baseEntityModel.errorCode);
                        // 0 or 115003 marks daily statistics as supported; any other code, or no
                        // response, marks them unsupported.
                        if (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == 115003) {
                            moduleSwitchModel.setDayStatisticEnable(1);
                        } else {
                            moduleSwitchModel.setDayStatisticEnable(0);
                        }
                    } else {
                        moduleSwitchModel.setDayStatisticEnable(0);
                    }
                    // The model goes back into the cache before message 1, which reads the flag
                    // from the cache to decide on the chart layout.
                    EntityCache.put("module-switch", moduleSwitchModel);
                    reviseHandler.sendEmptyMessage(1);
                }
            });
        } else {
            reviseHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Traffic revised region controlled by visibility.
     */
    private void updateReviseVisibility() {
        // Revise controls show only when traffic statistics are available, a month plan is set,
        // the SMS switch is 1 and isVsimActive is false; every other case hides both.
        if (RouterDataCleaner.isTrafficStatisticsAvailable()) {
            final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
                EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                    ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;
            final MonitoringStartDateResponseEntityModel dateModel =
                EntityCache.get("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel
                    ? (MonitoringStartDateResponseEntityModel) EntityCache.get("monitoring-start-date") : null;
            boolean reviseEnabled = (moduleSwitchModel != null)
                    ? (moduleSwitchModel.getSmsEnabled() == 1) : false;
            boolean monthSet = (dateModel != null)
                    ? (dateModel.getSetMonthData() == 1) : false;
            if (monthSet && reviseEnabled && !CommonUtil2.isVsimActive()) {
                showReviseButton();
            } else {
                reviseButton.setVisibility(View.INVISIBLE);
                reviseLastTimeText.setVisibility(View.INVISIBLE);
            }
        } else {
            reviseButton.setVisibility(View.INVISIBLE);
            reviseLastTimeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles two actions: the SMS send request registered in onCreate, and the traffic query
     * result that a revise click adds as a second filter; other actions only log.
     */
    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                    FileLogger.joinArgs("mTrafficRevise----received null intent"));
                return;
            }
            String action = intent.getAction();
            if ("com.huawei.mw.revise.sms.send".equals(intent.getAction())) {
                // abortBroadcast stops an ordered send broadcast from reaching later receivers.
                abortBroadcast();
                String phone = intent.getStringExtra("phone_number");
                String msg = intent.getStringExtra("sms_content");
                // The number is stored on mSenderReceiver before the null check, so a rejected
                // request still replaces the previous number.
                mSenderReceiver.phone = phone;
                if (phone == null || msg == null) {
                    FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                        FileLogger.joinArgs("mTrafficRevise----phone or body is null"));
                    return;
                }
                // A failed send ends the revise at once through message 0, with any pending 0
                // removed first so only one failure runs; success schedules the send check 3
                // seconds later on mSenderReceiver's handler.
                mSenderReceiver.sendSms(phone, msg, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                            FileLogger.joinArgs("sms send failed"));
                            reviseHandler.removeMessages(0);
                            reviseHandler.sendEmptyMessage(0);
                        } else {
                            mSenderReceiver.mHandler.postDelayed(mSenderReceiver.sendCheckRunnable, 3000L);
                        }
                    }
                });
            } else if ("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT".equals(intent.getAction())) {
                // Starts from an empty info so a missing or wrong-typed extra does not leave
                // queryInfo null.
                NetFlowQueryInfo queryInfo = new NetFlowQueryInfo();
                if (intent != null
                        && (intent.getSerializableExtra("extra.netflow_query_result")) instanceof NetFlowQueryInfo) {
                    queryInfo = (NetFlowQueryInfo) intent.getSerializableExtra("extra.netflow_query_result");
                }
                // A used value of -1 is ignored, leaving the pending read and the 40-second
                // timeout in place.
                if (queryInfo == null || queryInfo.getUsed() == -1) {
                    return;
                }
                // A valid result cancels the pending read, the dialog and the timeout before
                // recording the revise.
                mSenderReceiver.mHandler.removeCallbacks(mSenderReceiver.readRunnable);
                dismissWaitingDialogBase();
                reviseHandler.removeMessages(0);
                // The time is stored both as text for the label and as epoch millis under a
                // separate key.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String lastReviseTime = sdf.format(new java.sql.Date(System.currentTimeMillis()));
                SharedPreferencesUtil.setStringSharedPre(StatisticsActivity.this,
                    "last_revise_time", lastReviseTime);
                SharedPreferencesUtil.setLongSharedPre(StatisticsActivity.this, "last_traffic_revise_time_longtype",
                    System.currentTimeMillis());
                reviseLastTimeText.setText(getString(R.string.IDS_plugin_statistics_revise_last_time) + lastReviseTime);
                // The query info is passed to RouterDataCleaner under the traffic_balance key
                // before refreshView redraws the panels.
                RouterDataCleaner.reviseTrafficBalance(StatisticsActivity.this, queryInfo, "traffic_balance");
                refreshView();
                ToastUtil.showShortToast(StatisticsActivity.this, getString(R.string.IDS_plugin_statistics_revise_success));

                // Unregistering removes the receiver for every filter it holds, including the send
                // action registered in onCreate, so the send action is registered again at once.
                ReceiverUtils.unregisterSafely(smsReceiver, StatisticsActivity.this);
                registerReceiver(smsReceiver, new IntentFilter("com.huawei.mw.revise.sms.send"),
                    CommonLibConstants.insideAppBroadcast, null);
            } else {
                FileLogger.writeLog(Log.ERROR, "StatisticsActivity", FileLogger.joinArgs("queryInfo else"));
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static so it holds no implicit reference to the activity; the WeakReference lets a finished
     * activity be collected while a delayed message such as the 40-second timeout is still queued.
     */
    static final class ReviseHandler extends Handler {
        WeakReference<StatisticsActivity> mActivity;

        ReviseHandler(StatisticsActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.ERROR, "StatisticsActivity", FileLogger.joinArgs("msg == null"));
                return;
            }
            super.handleMessage(msg);
            StatisticsActivity activity = mActivity.get();
            // Messages arriving after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                    FileLogger.joinArgs("activity is finishing"));
                return;
            }

            switch (msg.what) {
                case 0:
                    // revise timed out
                    ReceiverUtils.unregisterSafely(activity.smsReceiver, activity);
                    activity.registerReceiver(activity.smsReceiver, new IntentFilter("com.huawei.mw.revise.sms.send"),
                        CommonLibConstants.insideAppBroadcast, null);
                    activity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_plugin_statistics_revise_failed));
                    // The pending read on mSenderReceiver is cancelled so it does not run after
                    // the revise has failed.
                    activity.mSenderReceiver.mHandler.removeCallbacks(activity.mSenderReceiver.readRunnable);

                    break;
                case 1:
                    // Closes the loading dialog opened in initView before the panels are built.
                    activity.dismissWaitingDialogBase();
                    final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
                        EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                            ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch")
                            : null;

                    boolean isDayStatisticEnable = false;
                    final MonitoringStatisticFeatureSwitchEntityModel switchModel =
                        EntityCache.get("traffic_statistics_enable") instanceof
                            MonitoringStatisticFeatureSwitchEntityModel
                                ? (MonitoringStatisticFeatureSwitchEntityModel) EntityCache.get("traffic_statistics_enable")
                                : null;
                    // With daily statistics supported, the chart layout replaces the current one,
                    // and bindViews must run again because every view field still points at the
                    // old layout.
                    if (moduleSwitchModel != null && moduleSwitchModel.getDayStatisticEnable() == 1) {
                        isDayStatisticEnable = true;
                        activity.setContentView(R.layout.activity_statistics);
                        activity.chartTemplateLayout = (LinearLayout) activity.findViewById(R.id.cus_tem);
                        activity.chartLayout = (LinearLayout) activity.findViewById(R.id.cus);
                        activity.bindViews();
                    }
                    // Revise visibility is applied after the layout choice so it acts on the views
                    // actually shown.
                    activity.updateReviseVisibility();
                    // Same panel choice as refreshView, except that the month case loads the day
                    // chart when the chart layout is active; loadDayStatistics also updates the
                    // month panel.
                    if (moduleSwitchModel != null && moduleSwitchModel.getStatistic3DaysEnabled() == 1) {
                        activity.trafficStatistics = (EntityCache.get("traffic-statistics"))
                                instanceof MonitoringTrafficStatisticsResponseEntityModel
                                    ? (MonitoringTrafficStatisticsResponseEntityModel) EntityCache.get("traffic-statistics")
                                    : activity.trafficStatistics;
                        if (activity.trafficStatistics == null) {
                            FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                                FileLogger.joinArgs("mTrafficStatistics == null"));
                            return;
                        }
                        switch (activity.trafficStatistics.getShowTraffic()) {
                            case 0:
                                activity.progressBarLayout.setVisibility(View.GONE);
                                activity.reviseButton.setVisibility(View.INVISIBLE);
                                activity.reviseLastTimeText.setVisibility(View.INVISIBLE);
                                activity.updateTrafficOnly();
                                activity.notSetMealText.setVisibility(View.GONE);
                                break;
                            case 1:
                                activity.progressBarLayout.setVisibility(View.GONE);
                                if (isDayStatisticEnable) {
                                    activity.loadDayStatistics();
                                } else {
                                    activity.updateMonthStatistics();
                                }
                                break;
                            case 2:
                                activity.updateThreeDaysTraffic();
                                break;
                            default:
                                FileLogger.writeLog(Log.ERROR, "StatisticsActivity",
                                    FileLogger.joinArgs("mTrafficStatistics.showTraffic no branches"));
                                break;
                        }
                    } else {
                        if (switchModel != null && switchModel.getDailyStatisticLimitEnable() == 1) {
                            activity.updateDailyTraffic();
                        } else {
                            activity.progressBarLayout.setVisibility(View.GONE);
                            if (isDayStatisticEnable) {
                                activity.loadDayStatistics();
                            } else {
                                activity.updateMonthStatistics();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set packages, configuring traffic monitoring and customer set traffic packages.
     *
     * @param view trigger a view
     */
    public void onStatisticsSettingClick(View view) {
        // Both flags are cache strings: the device must report "TRUE" and the login status must be
        // "0" before a settings screen opens; otherwise showFloatHint gets 2 or 1.
        final String deviceAvailble = EntityCache.getString("is_device_available");
        final String loginStatus = EntityCache.getString("login-status");
        final GlobalModuleSwitchIoEntityModel moduleSwitchModel =
            EntityCache.get("module-switch") instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch") : null;

        final MonitoringStatisticFeatureSwitchEntityModel switchModel =
            EntityCache.get("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel
                ? (MonitoringStatisticFeatureSwitchEntityModel) EntityCache.get("traffic_statistics_enable") : null;
        if (!"TRUE".equals(deviceAvailble)) {
            showFloatHint(2);
        } else {
            if ("0".equals(loginStatus)) {
                // The three-day switch opens the month-or-three-days screen, the daily-limit
                // switch opens it with daily_statistic_limit_enable set, and otherwise the plain
                // settings screen opens; every branch uses request code 2.
                if (moduleSwitchModel != null && moduleSwitchModel.getStatistic3DaysEnabled() == 1) {
                    Intent intentPackage = new Intent(StatisticsActivity.this,
                        StatisticsMonthOrThreeDaysSetActivity.class);
                    startActivityForResult(intentPackage, 2);
                } else if (switchModel != null && switchModel.getDailyStatisticLimitEnable() == 1) {
                    Integer dailyLimit = switchModel.getDailyStatisticLimitEnable();
                    Intent intentPackage = new Intent(StatisticsActivity.this,
                        StatisticsMonthOrThreeDaysSetActivity.class);
                    intentPackage.putExtra("daily_statistic_limit_enable", true);
                    startActivityForResult(intentPackage, 2);
                } else {
                    Intent intentPackage = new Intent(StatisticsActivity.this, StatisticsSetActivity.class);
                    startActivityForResult(intentPackage, 2);
                }
            } else {
                showFloatHint(1);
            }
        }
    }

    /**
     * Loading revised button and revise last time.
     */
    private void showReviseButton() {
        reviseButton.setVisibility(View.VISIBLE);
        reviseLastTimeText.setVisibility(View.VISIBLE);
        mLastTime = SharedPreferencesUtil.getStringSharedPre(StatisticsActivity.this,
            "last_revise_time", "");
        if (!"".equals(mLastTime)) {
            reviseLastTimeText.setText(getString(R.string.IDS_plugin_statistics_revise_last_time) + mLastTime);
        } else {
            reviseLastTimeText.setText(R.string.IDS_plugin_statistics_notify_to_revise);
        }
        // The listener is replaced on every call, so repeated visibility updates leave a single
        // listener.
        reviseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A stored revise time leads to a traffic query; without one the operator picker
                // opens.
                if (!"".equals(mLastTime)) {
                    reviseHandler.removeMessages(0);
                    // The query result action is added as a second filter on smsReceiver; it is
                    // removed again on a valid result or when message 0 resets the registration.
                    registerReceiver(smsReceiver,
                        new IntentFilter("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT"),
                        CommonLibConstants.insideAppBroadcast, null);
                    netFlowQueryHelper = NetFlowManagerImpl.getInstance(StatisticsActivity.this);

                    // Attribution comes from operatorSelection read in initComplete; while that is
                    // null the info is sent empty.
                    PhoneNumberAttributionInfo info = new PhoneNumberAttributionInfo();
                    if (operatorSelection != null) {
                        info.setProvinceIndex(operatorSelection.provinceId);
                        info.setProviderIndex(operatorSelection.operatorId);
                        info.setBandIndex(operatorSelection.serviceId);
                    }
                    netFlowQueryHelper.onAttributionResult(info);
                    mSenderReceiver.queryReviseTime(netFlowQueryHelper);
                    // The read runs after 10 seconds, and message 0 fires after 40 seconds unless
                    // a valid query result removes it first.
                    mSenderReceiver.mHandler.postDelayed(mSenderReceiver.readRunnable, 10000L);
                    showWaitingDialogBase(getString(R.string.IDS_plugin_statistics_hard_revising));
                    reviseHandler.sendEmptyMessageDelayed(0, 40000L);
                } else {
                    // no operator selected yet
                    Intent intentPackage = new Intent(StatisticsActivity.this, TelecomOperatorsActivity.class);
                    startActivity(intentPackage);
                }
            }
        });
    }

    /**
     * Reads the saved province, operator and service ids into operatorSelection for the revise
     * query, using a fresh CarrierInfo's values as defaults when a key is absent.
     */
    @Override
    public void initComplete() {
        preferences = new StatisticsSharedPreferences(this);
        operatorSelection = new CarrierInfo();
        operatorSelection.provinceId =
            preferences.preferences.getInt("provinceId", operatorSelection.provinceId);
        operatorSelection.operatorId = preferences.preferences
            .getInt("telecomOperatorsId", operatorSelection.operatorId);
        operatorSelection.serviceId =
            preferences.preferences.getInt("serviceId", operatorSelection.serviceId);
    }
}
