/*
 * Lets the user set month and day traffic alert thresholds as percentages of the data limit, using
 * two seek bars. initComplete loads the cached monitoring-start-date model and the module-switch
 * model. It sizes and positions the bars and decides whether the day row is shown. When a drag
 * ends, a listener sends a full start-date request that differs from the cached model only in the
 * dragged threshold. On success the cached model, cache entry and text are updated and related
 * notifications are cleared; on failure the bar snaps back to the cached value. initView must run
 * first, since every later step uses the views it finds.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.view.SeekBarTextTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

import java.text.NumberFormat;

/**
 * Local.DayThresholdActivity 页面显示类
 *
 */
public class DayThresholdActivity extends HiLinkBaseActivity {
    private TextView monthThresholdText;

    SeekBarTextTitle monthThresholdSeekBar;

    private TextView dayThresholdText;

    SeekBarTextTitle dayThresholdSeekBar;

    private View dayThresholdLayout;

    private EntityService mEntity;

    /**
     * Cached traffic settings read from the monitoring-start-date entry. It stays null when that
     * entry is missing or of another type; then the bars keep their defaults and both listeners
     * return early.
     */
    MonitoringStartDateResponseEntityModel mStartDateEntity;

    /**
     * Binds the views that initComplete, the listeners and the text updates use; it must run
     * before them.
     */
    @Override
    public void initView() {
        setContentView(R.layout.flow_threshold_layout);
        monthThresholdText = findViewById(R.id.month_threshold_tv);
        monthThresholdSeekBar = findViewById(R.id.month_threshold_seekbar);
        dayThresholdText = findViewById(R.id.day_threshold_tv);
        dayThresholdSeekBar = findViewById(R.id.day_threshold_seekbar);
        dayThresholdLayout = findViewById(R.id.day_threshold_layout);
    }

    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        // The cache entry is read twice, once for the type check and once for the cast; a missing
        // or mistyped entry leaves the field null.
        if (DeviceCacheUtils.getCache("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) DeviceCacheUtils
                    .getCache("monitoring-start-date");
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchEntityModel = null;
        // Without a module-switch entry of the expected type the model stays null, and the day row
        // is hidden below.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCache("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (mStartDateEntity != null) {
            int monthThreshold = mStartDateEntity.getMonthThreshold();
            Integer.valueOf(mStartDateEntity.getTenPercentUnit());

            // With tenPercentUnit 1 the month bar moves in ten-percent steps: max 10, and a stored
            // threshold of 80 shows as progress 8. Otherwise the bar runs 0 to 100 and progress
            // equals the percent.
            if (mStartDateEntity.getTenPercentUnit() == 1) {
                monthThresholdSeekBar.setMax(10);
                monthThreshold = mStartDateEntity.getMonthThreshold() / 10;
            } else {
                monthThresholdSeekBar.setMax(100);
            }
            // The text updates run after setMax, so updateDayThresholdText sees a nonzero
            // month-bar maximum and computes the byte amount.
            updateDayThresholdText();
            updateMonthThresholdText();
            // 最大值转换成字符串
            monthThresholdSeekBar.setMaxString(mStartDateEntity.getDataLimit());
            dayThresholdSeekBar.setMaxString(mStartDateEntity.getDataLimit());
            // 设置monthThresholdSeekBar的进度
            monthThresholdSeekBar.setProgress(monthThreshold);
            // 设置dayThresholdSeekBar的进度
            dayThresholdSeekBar.setProgress(mStartDateEntity.getDayThreshold());
        }
        // 设置日使用量
        if (globalModuleSwitchEntityModel != null && globalModuleSwitchEntityModel.getStatisticDayRemindEnable() ==
                1) {
            dayThresholdLayout.setVisibility(View.VISIBLE);
        } else {
            dayThresholdLayout.setVisibility(View.GONE);
        }

        // Listeners are attached after the initial progress is set, and only onStopTrackingTouch
        // does work, so only a finished drag sends a request.
        monthThresholdSeekBar.setOnSeekBarChangeListener(monthSeekBarListener);
        dayThresholdSeekBar.setOnSeekBarChangeListener(daySeekBarListener);
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        // Login status 0 enables both bars; any other value disables them.
        if (loginStatus == 0) {
            setViewEnabled(true, monthThresholdSeekBar, dayThresholdSeekBar);
        } else {
            setViewEnabled(false, monthThresholdSeekBar, dayThresholdSeekBar);
        }
        super.handleSendLoginStatus(loginStatus);
    }

    /**
     * setViewEnabled 方法
     *
     * @param enable 是否enable
     * @param view   需要enable的view
     */
    @Override
    public void setViewEnabled(boolean enable, View... view) {
        // Delegates unchanged to the base class.
        super.setViewEnabled(enable, view);
    }

    /**
     * 月阈值进度条监听
     */
    private SeekBar.OnSeekBarChangeListener monthSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar == null) {
                return;
            }
            // process is the bar position. In ten-percent mode it is scaled back to a percent, so
            // position 7 is sent as 70.
            int process = seekBar.getProgress();
            if (mStartDateEntity == null) {
                FileLogger.writeLog(5, "DayThresholdActivity", FileLogger.joinArgs
                        (new Object[]{"setMonthThreshold" + " : mStartDateEntity == null"}));
                return;
            }
            if (mStartDateEntity.getTenPercentUnit() == 1) {
                process = process * 10;
            }
            // Every other field is copied from the cached model, so the request changes only the
            // month threshold.
            final MonitoringStartDateRequestEntityModel requestModel = new MonitoringStartDateRequestEntityModel();
            // 设置流量上限
            requestModel.setDataLimit(mStartDateEntity.getDataLimit());
            // 设置起始日
            requestModel.setStartDay(mStartDateEntity.getStartDay());
            requestModel.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
            // 设置月阈值
            requestModel.setMonthThreshold(process);
            // 设置日阈值
            requestModel.setDayThreshold(mStartDateEntity.getDayThreshold());
            // 设置总流量
            requestModel.setSetMonthData(mStartDateEntity.getSetMonthData());
            // 设置最大值
            requestModel.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
            // 设置关闭流量开关
            requestModel.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
            // 设置3天流量限制
            requestModel.setData3DaysLimit(mStartDateEntity.getData3DaysLimit());
            // 设置3天流量最大值
            requestModel.setTraffic3DaysMaxLimit(mStartDateEntity.getTraffic3DaysMaxLimit());
            showWaitingDialogBase(getString(R.string.IDS_common_settings));
            mEntity.fetchStartDateRequest(requestModel, new ResponseCallback3() {
                @Override
                public void onResponse(final BaseEntityModel mResponseModel) {
                    // A null response or a nonzero errorCode counts as failure. The bar is reset
                    // from the unchanged cached threshold, using the same divide-by-ten rule as
                    // initComplete.
                    if (mResponseModel == null || mResponseModel.errorCode != 0) {
                        FileLogger.writeLog(6, "DayThresholdActivity", FileLogger.joinArgs(
                                new Object[]{"setMonthThreshold : " + "setMonitoringStartDate----operation failed"}));
                        ToastUtil.showShortToast(DayThresholdActivity.this, getString(R.string.IDS_common_failed));
                        monthThresholdSeekBar.setProgress(mStartDateEntity.getTenPercentUnit() == 1
                                ? mStartDateEntity.getMonthThreshold() / 10 : mStartDateEntity.getMonthThreshold());
                    } else {
                        // 更新月阈值
                        mStartDateEntity.setMonthThreshold(requestModel.getMonthThreshold());
                        // The model already holds the percent sent, not the bar position; it is
                        // stored back under the same cache key before the text is redrawn from it.
                        DeviceCacheUtils.putCache("monitoring-start-date", mStartDateEntity);
                        updateMonthThresholdText();
                        // After a successful month change, statistics handling is reset to false,
                        // notification id 3 is cancelled and both traffic notification flags are
                        // cleared.
                        CommonLibUtils.setIsHandleStatistics(DayThresholdActivity.this, false);

                        // 取消通知栏
                        NotificationUtil.cancelNotification(getApplicationContext(), 3);

                        TrafficNotificationUtils.setTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    }
                    // The waiting dialog shown before the request is dismissed after either
                    // outcome.
                    dismissWaitingDialogBase();
                }
            });
        }
    };

    /**
     * 日阈值进度条监听
     */
    private SeekBar.OnSeekBarChangeListener daySeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar == null) {
                return;
            }
            // The day bar has no scaling: its position is sent directly as the day percent.
            final int process = seekBar.getProgress();
            if (mStartDateEntity == null) {
                FileLogger.writeLog(5, "DayThresholdActivity", FileLogger.joinArgs
                        (new Object[]{"setDayThreshold" + " : mStartDateEntity == null"}));
                return;
            }

            // As in the month listener, every other field comes from the cached model; only the
            // day threshold differs.
            final MonitoringStartDateRequestEntityModel requestModel = new MonitoringStartDateRequestEntityModel();
            // 设置流量上限
            requestModel.setDataLimit(mStartDateEntity.getDataLimit());
            // 设置起始天数
            requestModel.setStartDay(mStartDateEntity.getStartDay());
            requestModel.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
            // 设置月阈值
            requestModel.setMonthThreshold(mStartDateEntity.getMonthThreshold());
            // 设置日阈值
            requestModel.setDayThreshold(process);
            // 设置月使用量
            requestModel.setSetMonthData(mStartDateEntity.getSetMonthData());
            // 设置阈值最大值
            requestModel.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
            // 设置开启关闭流量开关
            requestModel.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
            // 设置3天内流量使用情况
            requestModel.setData3DaysLimit(mStartDateEntity.getData3DaysLimit());
            // 设置3天流量使用最大值
            requestModel.setTraffic3DaysMaxLimit(mStartDateEntity.getTraffic3DaysMaxLimit());
            // 加载
            showWaitingDialogBase(getString(R.string.IDS_common_settings));
            mEntity.fetchStartDateRequest(requestModel, new ResponseCallback3() {
                @Override
                public void onResponse(final BaseEntityModel mResponseModel) {
                    if (mResponseModel == null || mResponseModel.errorCode != 0) {
                        FileLogger.writeLog(6, "DayThresholdActivity", FileLogger.joinArgs(
                                new Object[]{"setDayThreshold : " + "setMonitoringStartDate----operation failed"}));
                        ToastUtil.showShortToast(DayThresholdActivity.this, getString(R.string.IDS_common_failed));
                        // On failure the bar returns to the cached day threshold, which the
                        // callback has not changed.
                        dayThresholdSeekBar.setProgress(mStartDateEntity.getDayThreshold());
                    } else {
                        // On success the sent value goes into the model and the cache, the day
                        // text is redrawn, and notification 17 and the day notification flag are
                        // cleared.
                        mStartDateEntity.setDayThreshold(requestModel.getDayThreshold());
                        // 缓存并更新日阈值的显示内容
                        DeviceCacheUtils.putCache("monitoring-start-date", mStartDateEntity);
                        updateDayThresholdText();
                        CommonLibUtils.setIsHandleStatistics(DayThresholdActivity.this, false);
                        // 取消通知
                        NotificationUtil.cancelNotification(getApplicationContext(), 17);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                    }
                    dismissWaitingDialogBase();
                }
            });
        }
    };

    /**
     * 日使用量文本修改
     */
    final void updateDayThresholdText() {
        // 日使用
        int monthThresholdMax = monthThresholdSeekBar.getMax();
        // dayUsage is the day percent of the value ByteFormatUtil.byteFormat returns for the data
        // limit, truncated to a long. For example, 5 percent of 2048 is 102.4, giving 102. It is
        // computed only when the month bar's maximum is nonzero and stays 0 otherwise.
        double dataLimit1 = ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());
        long dayUsage = 0;
        if (monthThresholdMax != 0) {
            dayUsage = (long) (mStartDateEntity.getDayThreshold() * dataLimit1 / 100D);
        }

        String dayTrafficString = ByteFormatUtil.formatBit(dayUsage);
        // The threshold is divided by 100 first, so 5 becomes 0.05 and the percent format shows it
        // as 5% in the current locale; the local named monthUsage holds this day percent.
        NumberFormat percent = NumberFormat.getPercentInstance();
        String monthUsage = percent.format(mStartDateEntity.getDayThreshold() / 100F);
        String dayThresholdString = getString(R.string.IDS_plugin_statistics_traffic_day_threshold_message,
                monthUsage, dayTrafficString);
        dayThresholdText.setText(dayThresholdString);
    }

    /**
     * 设置当月使用量文本修改
     */
    final void updateMonthThresholdText() {
        // The month text uses the same calculation without the max check: a threshold of 80 and a
        // byteFormat value of 1000 give 800, shown beside 80%. mStartDateEntity must be non-null
        // here.
        double dataLimit = ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());
        long monthUsage = (long) (mStartDateEntity.getMonthThreshold() * dataLimit / 100D);
        String monthTrafficString = ByteFormatUtil.formatBit(monthUsage);
        NumberFormat percent = NumberFormat.getPercentInstance();
        String monthThresholdString = getString(R.string.IDS_plugin_statistics_traffic_month_threshold_message,
                percent.format(mStartDateEntity.getMonthThreshold() / 100F), monthTrafficString);
        monthThresholdText.setText(monthThresholdString);
    }
}
