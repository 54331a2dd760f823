/*
 * Renders and edits the daily traffic settings: a daily-only switch (setDayData), an over-limit
 * cut-off switch (dailyTurnOffDataSwitch) and a row that opens the daily plan editor. Cached
 * models from DeviceCacheUtils are the source of truth. loadSwitchStates copies their flags into
 * boolean fields, and updateView draws visibility, checked states and the limit text from those
 * fields and from the switch itself. Each switch change copies the cached daily model into a
 * request model, changes one flag and sends it through applyGetDailyDataLimit; success writes the
 * flags back into the cache and redraws, while failure reloads from the unchanged cache. The
 * handler is registered with RouterDataCleaner from initComplete until onDestroy.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

/**
 * 流量统计日套餐设置页面
 */
public class StatisticsDailySettingsActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "StatisticsDailySettingsActivity";
    private LinearLayout dataTrafficSettingLayout;
    private View dataTrafficSettingLine;
    private LinearLayout trafficOutOfRangeLayout;
    private View trafficOutOfRangeLine;
    private LinearLayout dataPackageLayout;
    private TextView dailyTextView;
    private View trafficDataLine;
    private SlipButtonView trafficOutOfRangeSwitch;
    /**
     * The checked state of this switch, not dataTrafficSwitchOn, decides whether the plan row and
     * the over-limit row are shown.
     */
    SlipButtonView dataTrafficSwitch;
    /**
     * Daily-only state as last loaded by loadSwitchStates or set by the listener. updateView
     * pushes it onto the switch only while the daily feature flag is 1. It stays false until a
     * daily limit model is cached.
     */
    private boolean dataTrafficSwitchOn = false;
    /**
     * Over-limit cut-off state, applied to trafficOutOfRangeSwitch by updateTrafficOutOfRangeView
     * on every redraw.
     */
    private boolean trafficOutOfRangeSwitchOn = false;
    /**
     * Daily limit model from the cache key monitoring_daily_data_limit. Every request model copies
     * its fields, and successful writes update it in place and store it back. While it is null,
     * both switch listeners log and ignore changes.
     */
    MonitoringGetDailyDataLimitOEntityModel dailyDataLimit;

    /**
     * Feature flags from traffic_statistics_enable; getDailyStatisticLimitEnable() must be 1 for
     * the daily section to show.
     */
    private MonitoringStatisticFeatureSwitchEntityModel statisticFeatureSwitch;

    /**
     * Set in initView from Entity.getCurrentImpl(); every apply request on this screen goes
     * through it.
     */
    EntityService mEntity;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Only
     * what == 0 is acted on: it closes the loading dialog and redraws from the cache.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"msg is null"}));
                return;
            }
            super.handleMessage(msg);
            // Messages can still arrive after finish(); skipping them leaves the views of a
            // closing screen untouched.
            if (isFinishing()) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"activity is finished."}));
                return;
            }
            if (msg.what == 0) {
                // 隐藏等待框
                dismissLoadingDialog();
                updateView();
            }
        }
    };

    @Override
    public void initView() {
        // Binds views and wires the listeners. mEntity must be set here because the listeners call
        // it later.
        setContentView(R.layout.statistics_daily_settings_layout);
        CustomTitle dailySetTitle = (CustomTitle) findViewById(R.id.statistics_setting_title);
        dailySetTitle.setTitleLabel(getString(R.string.IDS_mbb_plugin_statistics_daily_setting));
        mEntity = Entity.getCurrentImpl();
        dataTrafficSettingLayout = (LinearLayout) findViewById(R.id.data_traffic_setting_layout);
        dataTrafficSettingLine = findViewById(R.id.data_traffic_setting_line);
        trafficOutOfRangeLine = findViewById(R.id.traffic_data_line);
        trafficOutOfRangeLayout = (LinearLayout) findViewById(R.id.traffic_out_of_range_linearlayout);
        dataTrafficSwitch = (SlipButtonView) findViewById(R.id.data_traffic_switch);
        trafficOutOfRangeSwitch = (SlipButtonView) findViewById(R.id.traffic_out_of_range_switch);
        dataPackageLayout = (LinearLayout) findViewById(R.id.data_package_linearlayout);
        dailyTextView = (TextView) findViewById(R.id.data_daily_textview);
        trafficDataLine = findViewById(R.id.traffic_data_line);
        dataPackageLayout.setOnClickListener(this);
        dataTrafficSwitch.setOnChangedListener(dataTrafficListener);
        trafficOutOfRangeSwitch.setOnChangedListener(trafficOutOfRangeListener);
    }

    @Override
    public void initComplete() {
        RouterDataCleaner.registerHandler(handler);
        // The cache is read before loadSwitchStates, which needs dailyDataLimit. A missing or
        // differently typed entry leaves the field unchanged, which is null on first start.
        if (DeviceCacheUtils.getData("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel) {
            statisticFeatureSwitch = (MonitoringStatisticFeatureSwitchEntityModel) DeviceCacheUtils.getData("traffic_statistics_enable");
        }
        if (DeviceCacheUtils.getData("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel) {
            dailyDataLimit = (MonitoringGetDailyDataLimitOEntityModel) DeviceCacheUtils.getData("monitoring_daily_data_limit");
        }
        loadSwitchStates();
        updateView();
    }

    @Override
    public void onResume() {
        // Re-syncs from the cache each time the screen returns, for example after the plan editor
        // closes.
        super.onResume();
        loadSwitchStates();
        updateView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerHandler call in initComplete.
        RouterDataCleaner.unregisterHandler(handler);
        super.onDestroy();
    }

    /**
     * Redraws the section from the cache. The order matters: the feature block sets the daily
     * switch, the switch's checked state then decides the plan row, and
     * updateTrafficOutOfRangeView runs last so it sees the final checked state.
     */
    protected final void updateView() {
        // Both entries are read again so that values stored since the last redraw, including
        // successful writes from this screen, are used.
        if (DeviceCacheUtils.getData("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel) {
            dailyDataLimit = (MonitoringGetDailyDataLimitOEntityModel) DeviceCacheUtils.getData("monitoring_daily_data_limit");
        }
        if (DeviceCacheUtils.getData("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel) {
            statisticFeatureSwitch = (MonitoringStatisticFeatureSwitchEntityModel) DeviceCacheUtils.getData("traffic_statistics_enable");
        }
        // If no feature model is cached, this block is skipped and the daily switch keeps its
        // current checked state.
        if (statisticFeatureSwitch != null) { // 流量统计日控制
            // A flag of 1 shows the switch row. Any other value hides the switch, plan and
            // over-limit rows together with their dividers.
            if (statisticFeatureSwitch.getDailyStatisticLimitEnable() == 1) {
                dataTrafficSettingLayout.setVisibility(View.VISIBLE);
                dataTrafficSwitch.setChecked(dataTrafficSwitchOn);
            } else {
                dataTrafficSettingLayout.setVisibility(View.GONE);
                dataTrafficSettingLine.setVisibility(View.GONE);
                dataPackageLayout.setVisibility(View.GONE);
                trafficDataLine.setVisibility(View.GONE);
                trafficOutOfRangeLayout.setVisibility(View.GONE);
                trafficOutOfRangeLine.setVisibility(View.GONE);
            }
        }

        // This reads the switch itself, so a checked switch makes the plan row and its divider
        // visible even after the feature block hid them.
        if (dataTrafficSwitch.getChecked()) {
            dataPackageLayout.setVisibility(View.VISIBLE);
            dataTrafficSettingLine.setVisibility(View.VISIBLE);
        } else {
            dataPackageLayout.setVisibility(View.GONE);
            dataTrafficSettingLine.setVisibility(View.GONE);
        }
        // The limit string is shown as stored, with no formatting.
        if (dailyDataLimit != null) {
            String dayDataLimit = dailyDataLimit.dayDataLimit;
            dailyTextView.setText(dayDataLimit);
        }
        updateTrafficOutOfRangeView();
    }

    /**
     * 流量超限
     */
    private SlipButtonView.OnChangedListener trafficOutOfRangeListener = new SlipButtonView.OnChangedListener() {
        @Override
        public final void onChanged(boolean isChecked) {
            if (dailyDataLimit == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"switchButtonChangedListener----mStartDateEntity is null"}));
                return;
            }
            MonitoringGetDailyDataLimitIEntityModel model = new MonitoringGetDailyDataLimitIEntityModel();
            model.dailyTurnOffDataSwitch = dailyDataLimit.dailyTurnOffDataSwitch;
            model.dayDataLimit = dailyDataLimit.dayDataLimit;
            model.setDayData = dailyDataLimit.setDayData;
            // Before the request is sent, the net-cut flag follows the daily-only switch. The
            // notifications with ids 3 and 17 are cancelled and the day-traffic and net-cut sent
            // flags are cleared, whatever the result.
            TrafficNotificationUtils.setTrafficNetCutFlag(dataTrafficSwitch.getChecked());
            NotificationUtil.cancelNotification(getApplicationContext(), 3);
            NotificationUtil.cancelNotification(getApplicationContext(), 17);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            // Example: turning the switch on sends dailyTurnOffDataSwitch 1, with setDayData and
            // dayDataLimit copied unchanged from the cache.
            if (isChecked) {
                trafficOutOfRangeSwitch.setChecked(true);
                model.dailyTurnOffDataSwitch = 1;
                trafficOutOfRangeSwitchOn = true;
            } else {
                trafficOutOfRangeSwitch.setChecked(false);
                model.dailyTurnOffDataSwitch = 0;
                trafficOutOfRangeSwitchOn = false;
            }
            if (model == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{
                        "changeTurnOffDataSwitchStates() fail, MonitoringGetDailyDataLimitIEntityModel is null"}));
                return;
            }
            mEntity.applyGetDailyDataLimit(model, new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    // A null response or a nonzero error flips the daily-only switch, then reloads
                    // the flags from the unchanged cached model and redraws. This returns the
                    // over-limit switch to its stored state.
                    if (response == null || response.errorCode != 0) {
                        if (dataTrafficSwitch.getChecked()) {
                            dataTrafficSwitch.setChecked(false);
                        } else {
                            dataTrafficSwitch.setChecked(true);
                        }
                        TrafficNotificationUtils.setTrafficNetCutFlag(dataTrafficSwitch.getChecked());
                        loadSwitchStates();
                        updateView();
                        return;
                    }
                    // On success the shared cached object takes both flags from the request and is
                    // stored again; the screen is then redrawn from it.
                    dailyDataLimit.setDayData = model.setDayData;
                    dailyDataLimit.dailyTurnOffDataSwitch = model.dailyTurnOffDataSwitch;
                    DeviceCacheUtils.setData("monitoring_daily_data_limit", dailyDataLimit);
                    loadSwitchStates();
                    updateView();
                }
            });
        }
    };

    /**
     * 只显示日流量
     */
    private SlipButtonView.OnChangedListener dataTrafficListener = new SlipButtonView.OnChangedListener() {
        @Override
        public final void onChanged(boolean isChecked) {
            if (dailyDataLimit == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"switchButtonChangedListener----mStartDateEntity is null"}));
                return;
            }
            // Declared final because the dialog listener and the response callback capture it.
            final MonitoringGetDailyDataLimitIEntityModel model = new MonitoringGetDailyDataLimitIEntityModel();
            model.dailyTurnOffDataSwitch = dailyDataLimit.dailyTurnOffDataSwitch;
            model.dayDataLimit = dailyDataLimit.dayDataLimit;
            String confirmMessage;
            if (isChecked) {
                // The switch and dataTrafficSwitchOn turn on before the user confirms. Cancelling
                // through mNegativeButtonClick reloads them from the cache, where setDayData still
                // holds the old value.
                dataTrafficSwitch.setChecked(true);
                model.setDayData = 1;
                dataTrafficSwitchOn = true;

                BaseEntityModel monitoringStartDate = DeviceCacheUtils.getData("monitoring-start-date");
                MonitoringStartDateResponseEntityModel startDateEntity = null;
                if (monitoringStartDate instanceof MonitoringStartDateResponseEntityModel) {
                    startDateEntity = (MonitoringStartDateResponseEntityModel) monitoringStartDate;
                }
                // True only when a start-date model is cached with setMonthData equal to 1.
                boolean isMonthControlType = startDateEntity != null && startDateEntity.getSetMonthData() == 1;

                BaseEntityModel entityModel = DeviceCacheUtils.getData("traffic-statistics");
                MonitoringTrafficStatisticsResponseEntityModel mTrafficStatisticsModel = null;
                if (entityModel instanceof MonitoringTrafficStatisticsResponseEntityModel) {
                    mTrafficStatisticsModel = (MonitoringTrafficStatisticsResponseEntityModel) entityModel;
                }
                //当当前页面显示模式不为月控制模式时给予提示
                if ((mTrafficStatisticsModel != null && mTrafficStatisticsModel.getShowTraffic() == 0)
                        || !isMonthControlType) {
                    confirmMessage = getResources().getString(R.string.IDS_mbb_plugin_statistics_none_change_to_daily);
                } else {
                    confirmMessage = getResources().getString(R.string.IDS_mbb_plugin_statistics_month_change_to_daily);
                }
                createConfirmDialogBase(getResources().getString(R.string.IDS_plugin_statistics_home_display), confirmMessage,
                        mNegativeButtonClick, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // The loading dialog covers the request, and the failure path
                                // closes it itself.
                                showLoadingDialog();
                                if (model == null) {
                                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{
                                            "changeTurnOffDataSwitchStates() fail, MonitoringGetDailyDataLimitIEntityModel is null"}));
                                } else {
                                    mEntity.applyGetDailyDataLimit(model, new ResponseCallback3() {
                                        @Override
                                        public final void onResponse(BaseEntityModel response) {
                                            if (response == null || response.errorCode != 0) {
                                                if (dataTrafficSwitch.getChecked()) {
                                                    dataTrafficSwitch.setChecked(false);
                                                } else {
                                                    dataTrafficSwitch.setChecked(true);
                                                }
                                                TrafficNotificationUtils.setTrafficNetCutFlag(dataTrafficSwitch.getChecked());
                                                dismissLoadingDialog();
                                                loadSwitchStates();
                                                updateView();
                                                return;
                                            }
                                            // The write-back and redraw follow the same steps as
                                            // the over-limit listener, before the show mode is
                                            // chosen.
                                            dailyDataLimit.setDayData = model.setDayData;
                                            dailyDataLimit.dailyTurnOffDataSwitch = model.dailyTurnOffDataSwitch;
                                            DeviceCacheUtils.setData("monitoring_daily_data_limit", dailyDataLimit);
                                            loadSwitchStates();
                                            updateView();

                                            MonitoringStartDateResponseEntityModel startDateEntity = null;
                                            if (DeviceCacheUtils.getData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
                                                startDateEntity = (MonitoringStartDateResponseEntityModel) DeviceCacheUtils.getData("monitoring-start-date");
                                            }
                                            // Show mode after the write is 2 when daily-only is
                                            // on, otherwise 1 when the cached start date has
                                            // setMonthData 1, otherwise 0. In this confirm path
                                            // setDayData is always 1, so the mode is 2.
                                            if (model.setDayData == 1) {
                                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 2);
                                            } else if (startDateEntity != null && startDateEntity.getSetMonthData() == 1) {
                                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 1);
                                            } else {
                                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 0);
                                            }
                                        }
                                    });
                                }
                                // The dialog closes as soon as the request is sent, not when the
                                // response arrives.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                showConfirmDialogBase();
            } else {
                // Turning the switch off needs no confirmation; the request goes out immediately
                // with setDayData 0.
                dataTrafficSwitch.setChecked(false);
                model.setDayData = 0;
                dataTrafficSwitchOn = false;
                showLoadingDialog();
                if (model == null) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{
                            "changeTurnOffDataSwitchStates() fail, MonitoringGetDailyDataLimitIEntityModel is null"}));
                } else {
                    mEntity.applyGetDailyDataLimit(model, new ResponseCallback3() {
                        @Override
                        public final void onResponse(BaseEntityModel response) {
                            if (response == null || response.errorCode != 0) {
                                if (dataTrafficSwitch.getChecked()) {
                                    dataTrafficSwitch.setChecked(false);
                                } else {
                                    dataTrafficSwitch.setChecked(true);
                                }
                                TrafficNotificationUtils.setTrafficNetCutFlag(dataTrafficSwitch.getChecked());
                                dismissLoadingDialog();
                                loadSwitchStates();
                                updateView();
                                return;
                            }
                            dailyDataLimit.setDayData = model.setDayData;
                            dailyDataLimit.dailyTurnOffDataSwitch = model.dailyTurnOffDataSwitch;
                            DeviceCacheUtils.setData("monitoring_daily_data_limit", dailyDataLimit);
                            loadSwitchStates();
                            updateView();

                            MonitoringStartDateResponseEntityModel startDateEntity = null;
                            if (DeviceCacheUtils.getData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
                                startDateEntity = (MonitoringStartDateResponseEntityModel) DeviceCacheUtils.getData("monitoring-start-date");
                            }
                            // Here setDayData is 0, so the mode is 1 when the cached start date
                            // has setMonthData 1, and 0 otherwise.
                            if (model.setDayData == 1) {
                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 2);
                            } else if (startDateEntity != null && startDateEntity.getSetMonthData() == 1) {
                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 1);
                            } else {
                                RouterDataCleaner.setTrafficShowMode(StatisticsDailySettingsActivity.this, 0);
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Cancel button of the confirm dialog. It reloads the flags from the unchanged cache and posts
     * message 0. The handler then redraws after this click returns, which turns the daily switch
     * back to its cached state.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // 取消不保存，更新开关
            loadSwitchStates();
            handler.sendEmptyMessage(0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Shows the over-limit row only when the feature flag is 1, the cached model has
     * dailyTurnOffDataEnable 1 and the daily switch is checked. Example: with flag 1 and enable 1,
     * an unchecked switch hides the row.
     */
    private void updateTrafficOutOfRangeView() {
        if (statisticFeatureSwitch == null
                || statisticFeatureSwitch.getDailyStatisticLimitEnable() != 1) {
            trafficOutOfRangeLayout.setVisibility(View.GONE);
            trafficOutOfRangeLine.setVisibility(View.GONE);
            return;
        }
        boolean isaBoolean = dailyDataLimit != null
            && dailyDataLimit.dailyTurnOffDataEnable == 1;

        if (isaBoolean && dataTrafficSwitch.getChecked()) {
            trafficOutOfRangeLayout.setVisibility(View.VISIBLE);
            trafficOutOfRangeLine.setVisibility(View.VISIBLE);
        } else {
            trafficOutOfRangeLayout.setVisibility(View.GONE);
            trafficOutOfRangeLine.setVisibility(View.GONE);
        }

        // The switch state and the net-cut flag are refreshed even when the row is hidden.
        trafficOutOfRangeSwitch.setChecked(trafficOutOfRangeSwitchOn);
        TrafficNotificationUtils.setTrafficNetCutFlag(dataTrafficSwitch.getChecked());
    }

    /**
     * A flag equal to 1 means on and any other value means off. With no cached model, the previous
     * values are kept, which are false at first.
     */
    final void loadSwitchStates() {
        if (dailyDataLimit != null) {
            // 获取只显示日流量开关状态
            dataTrafficSwitchOn = dailyDataLimit.setDayData == 1;
            trafficOutOfRangeSwitchOn = dailyDataLimit.dailyTurnOffDataSwitch == 1;
        }
    }

    /**
     * 返回重写
     */
    @Override
    public void onBackClick(View backView) {
        // Returns RESULT_OK just as onBackPressed does, so the caller gets the same result from
        // either back action.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 返回时重写该方法可以设置标题栏返回和手机back键同样的行为
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 matches the code used in onClick. A result of 1001 carrying successData puts
        // the returned text on the daily label.
        if (requestCode == 101 && resultCode == 1001 && data != null) {
            String successData = data.getStringExtra("successData");
            dailyTextView.setText(successData);
        }

    }

    @Override
    public void onClick(View view) {
        // Null guard; the plan row is the only view handled.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.data_package_linearlayout) {
            Intent intent = new Intent();
            intent.setClass(this, StatisticsUsedAndMonthActivity.class);
            Bundle bundle = new Bundle();
            // Tells the editor it was opened from the daily screen. When a model is cached, it
            // also passes the current daily limit under statistic_month_setting.
            bundle.putString("name", getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan));
            bundle.putBoolean("is_from_daily_activity", true);
            if (dailyDataLimit != null) {
                Logger3.info(TAG, "dayDataLimit : ", dailyDataLimit.dayDataLimit);
                bundle.putString("statistic_month_setting", dailyDataLimit.dayDataLimit);
            }
            intent.putExtras(bundle);
            // onActivityResult checks for request code 101.
            jumpActivity(StatisticsDailySettingsActivity.this, intent, false, 101);
        }
    }
}
