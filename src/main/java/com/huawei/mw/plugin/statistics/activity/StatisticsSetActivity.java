/*
 * Drives the data-traffic settings screen: it mirrors the router's monthly-plan and
 * traffic-monitoring state from EntityCache models into rows, switches and labels, and turns user
 * edits into requests sent through mEntity. updateView is the central refresh. It runs from
 * onResume, from initComplete, from the handler's message 0 and after month statistics are fetched
 * again. It reloads mStartDateEntity and monthStatistics from the cache. Every write request is
 * built by copying the current mStartDateEntity fields into a new
 * MonitoringStartDateRequestEntityModel and changing only the edited field. On success the shared
 * cached start-date model is updated; on failure the UI is rolled back or a toast is shown. With
 * title type 1, month-plan toggling goes through RouterDataCleaner, and a Handler registered for
 * the activity's lifetime delivers the completion message.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.NumericWheelAdapter;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel.WheelView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

public class StatisticsSetActivity extends HiLinkBaseActivity {
    /**
     * The start-day picker dialog most recently built by showStartDateDialog. Its dismiss calls
     * and the big-screen adjustment in onConfigurationChanged act on this field, so only the
     * latest dialog is tracked.
     */
    AlertDialog dateDialog;

    protected SlipButtonView mSwitchButton;

    protected Context mContext;

    protected LinearLayout dataTrafficSettingLayout;

    protected LinearLayout startDateLayout;

    protected LinearLayout dataPackageLayout;

    private TextView clearDataTextView;

    /**
     * The cached start-date model that updateView loads from EntityCache. It is the source of
     * every field copied into start-date requests. Most handlers stop early while it is null,
     * because they have no current values to copy.
     */
    protected MonitoringStartDateResponseEntityModel mStartDateEntity;

    protected LinearLayout trafficThresholdLayout;

    protected LinearLayout usedDataLayout;

    protected TextView startDateTextView;

    protected TextView usedDataTextView;

    /**
     * The request API is fetched once, when the activity instance is constructed, and every
     * network call in this screen goes through it.
     */
    protected HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    protected TextView dataPackageTextView;

    protected View trafficOutOfRangeLine;

    protected TextView lastClearTextView;

    protected SlipButtonView trafficOutOfRangeSwitch;

    protected LinearLayout trafficOutOfRangeLayout;

    protected LinearLayout clearDataLayout;

    protected LinearLayout trafficReviseLayout;

    protected TextView autoReviseTextView;

    protected View trafficStartDateLine;

    protected View trafficMonthUsedLine;

    protected View trafficLimitLine;

    protected View trafficThresholdLine;

    protected WheelView dayWheelView;

    protected View trafficReviseLayoutLine;

    protected LinearLayout autoReviseLayout;

    protected View autoReviseLayoutLine;

    /**
     * The latest month statistics loaded by updateView. The clear-data handler zeroes its
     * current-month counters after a successful clear, so later reads of the same object see the
     * reset values.
     */
    protected MonitoringMonthStatisticsEntityModel monthStatistics;

    protected TextView thisMonthUsedTextView;

    protected TextView trafficReviseTextView;

    /**
     * Set by updateTurnOffDataState from the start-date model's turn-off-data-enable flag.
     * setTrafficOn reads it to decide whether the out-of-range row may reappear when the monthly
     * plan is switched on.
     */
    protected boolean trafficOutOfRangeEnabled;

    private LinearLayout trafficReviseView;

    private View clearDataLayoutLine;

    /**
     * Dismisses the dialog on the negative button. It is shared by the clear-data confirmation,
     * and the null check covers callers that pass no dialog.
     */
    protected DialogInterface.OnClickListener mNegativeButtonClick = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    protected View.OnClickListener startDateClickListener = view -> {
        // Without a loaded start-date model there is no start day to preselect in the wheel, so
        // the click is only logged.
        if (mStartDateEntity == null) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"mStartDateClickListener----mStartDateEntity is null"}));
            return;
        }
        showStartDateDialog();
    };

    // 界面跳转
    protected View.OnClickListener thresholdClickListener = view -> {
        // The threshold screen is opened only once start-date data has been loaded. A click before
        // the first successful updateView does nothing beyond logging.
        if (mStartDateEntity == null) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"mThresholdClickListener----mStartDateEntity is null"}));
            return;
        }
        Intent intent = new Intent(StatisticsSetActivity.this, DayThresholdActivity.class);
        jumpActivity(StatisticsSetActivity.this, intent, false);
    };

    protected View.OnClickListener usedDataClickListener = view -> {
        // The detail screen receives the row's current label text under "name". That label is the
        // traffic-used or month-used caption set by showStartDateViews or hideMonthViews, so the
        // detail screen can tell which mode it was opened from.
        Intent intent = new Intent();
        intent.setClass(StatisticsSetActivity.this, StatisticsUsedAndMonthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", thisMonthUsedTextView.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    };

    // 套餐流量超额断网设置
    protected SlipButtonView.OnChangedListener trafficOutOfRangeChangedListener = chkState -> {
        // Toggles cutting the network off when the plan is exceeded. The switch and the net-cut
        // flag change at once, before any request is made. If a request fails later, the switch is
        // flipped back. Pending traffic notifications and their sent-flags are cleared up front,
        // so alerts are re-evaluated under the new setting.
        if (mStartDateEntity == null) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"mSwitchButtonChangedListener----mStartDateEntity is null"}));
            return;
        }
        // Every start-date field is copied from the cached model so that only the turn-off-data
        // switch differs from what the router already holds.
        final MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
        model.setStartDay(mStartDateEntity.getStartDay());
        model.setDataLimit(mStartDateEntity.getDataLimit());
        model.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        model.setMonthThreshold(mStartDateEntity.getMonthThreshold());
        model.setDayThreshold(mStartDateEntity.getDayThreshold());
        model.setSetMonthData(mStartDateEntity.getSetMonthData());
        model.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
        // Checked maps to 1 and unchecked to 0. The same value is written back into
        // mStartDateEntity when the request succeeds.
        if (chkState) {
            trafficOutOfRangeSwitch.setChecked(true);
            model.setTurnOffDataSwitch(1);
        } else {
            trafficOutOfRangeSwitch.setChecked(false);
            model.setTurnOffDataSwitch(0);
        }
        TrafficNotificationUtils.setTrafficNetCutFlag(trafficOutOfRangeSwitch.getChecked());
        NotificationUtil.cancelNotification(getApplicationContext(), 3);
        NotificationUtil.cancelNotification(getApplicationContext(), 17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
        // When the cached turn-off-data flag is 1, the mobile data switch model with dataSwitch 1
        // is sent through deleteDialupMobileDataSwitch first. The start-date request is chained
        // inside its success callback, so the two calls always run in that order, and a failure of
        // the first means the second is never sent.
        if (mStartDateEntity.getTurnOffDataFlag() == 1) {
            final DialupMobileDataSwitchEntityModel dataSwitchEntityModel = new DialupMobileDataSwitchEntityModel();
            dataSwitchEntityModel.setDataSwitch(1);
            FileLogger.log(4, "StatisticsSetActivity", FileLogger.buildMessage(
                new Object[]{"setDataFlow()---> dataSwitch:", Integer.valueOf(dataSwitchEntityModel.getDataSwitch())}));
            mEntity.deleteDialupMobileDataSwitch(dataSwitchEntityModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        FileLogger.log(4, "StatisticsSetActivity", FileLogger.buildMessage(
                            new Object[]{"setDataFlow()--->errorCode:", Integer.valueOf(baseEntityModel.errorCode)}));

                        // Only after the data-switch call succeeds is the new turn-off setting
                        // sent. On success just that one field is copied into the cached model and
                        // re-stored under "monitoring-start-date".
                        mEntity.fetchStartDateRequest(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                    FileLogger.log(4, "StatisticsSetActivity",
                                        FileLogger.buildMessage(new Object[]{"Slide switch setting success"}));
                                    if (mStartDateEntity != null) {
                                        mStartDateEntity.setTurnOffDataSwitch(model.getTurnOffDataSwitch());
                                        EntityCache.putModel("monitoring-start-date", mStartDateEntity);
                                    }
                                } else {
                                    FileLogger.log(6, "StatisticsSetActivity",
                                        FileLogger.buildMessage(new Object[]{"Slide switch setting failed"}));
                                    // Rollback flips the switch to the opposite of its current
                                    // state instead of to a saved value. The net-cut flag is then
                                    // re-synced so it matches what the switch now shows.
                                    if (trafficOutOfRangeSwitch.getChecked()) {
                                        trafficOutOfRangeSwitch.setChecked(false);
                                    } else {
                                        trafficOutOfRangeSwitch.setChecked(true);
                                    }
                                    TrafficNotificationUtils.setTrafficNetCutFlag(trafficOutOfRangeSwitch.getChecked());
                                }
                            }
                        });
                    } else {
                        FileLogger.log(6, "StatisticsSetActivity",
                            FileLogger.buildMessage(new Object[]{"Mobile data switch setting failed"}));
                        // The data-switch call failed, so the start-date request is skipped and
                        // the optimistic toggle is undone the same way.
                        if (trafficOutOfRangeSwitch.getChecked()) {
                            trafficOutOfRangeSwitch.setChecked(false);
                        } else {
                            trafficOutOfRangeSwitch.setChecked(true);
                        }
                        TrafficNotificationUtils.setTrafficNetCutFlag(trafficOutOfRangeSwitch.getChecked());
                    }
                }
            });
        } else {
            // When the turn-off-data flag is not 1, the start-date request is sent directly, with
            // the same success and rollback handling as the chained branch.
            mEntity.fetchStartDateRequest(model, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        FileLogger.log(4, "StatisticsSetActivity",
                            FileLogger.buildMessage(new Object[]{"Slide switch setting success"}));
                        if (mStartDateEntity != null) {
                            mStartDateEntity.setTurnOffDataSwitch(model.getTurnOffDataSwitch());
                            EntityCache.putModel("monitoring-start-date", mStartDateEntity);
                        }
                    } else {
                        FileLogger.log(6, "StatisticsSetActivity",
                            FileLogger.buildMessage(new Object[]{"Slide switch setting failed"}));
                        if (trafficOutOfRangeSwitch.getChecked()) {
                            trafficOutOfRangeSwitch.setChecked(false);
                        } else {
                            trafficOutOfRangeSwitch.setChecked(true);
                        }
                        TrafficNotificationUtils.setTrafficNetCutFlag(trafficOutOfRangeSwitch.getChecked());
                    }
                }
            });
        }
    };

    /**
     * The cancel button of the month-display confirmation. Besides closing the dialog, it unchecks
     * the data-traffic switch, because the user declined to switch to month display.
     */
    private DialogInterface.OnClickListener cancelSwitchClickListener = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mSwitchButton != null) {
            mSwitchButton.setChecked(false);
        }
    };

    /**
     * Stays -1 until initView reads the "title_name" extra, which defaults to 0. Only the value 1
     * selects the month-setting mode that uses RouterDataCleaner and the registered handler.
     */
    private int titleType = -1;

    /**
     * Receives completion messages from RouterDataCleaner, which is registered in initView for
     * title type 1 only. Message 0 closes the loading dialog shown by the month-display
     * confirmation and refreshes the screen. Other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.log(6, "StatisticsSetActivity", FileLogger.buildMessage(new Object[]{"msg == null"}));
                return;
            }
            super.handleMessage(msg);
            // A message can arrive after finish() has been called. Touching views then is skipped.
            if (isFinishing()) {
                FileLogger.log(6, "StatisticsSetActivity",
                    FileLogger.buildMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switch (msg.what) {
                case 0:
                    dismissLoadingDialog();
                    updateView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the plan-size editor with the current data limit, or an empty string when no
     * start-date model is loaded. The result comes back in onActivityResult, which matches result
     * code 1001 rather than request code 10.
     */
    private View.OnClickListener dataPackageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(StatisticsSetActivity.this, StatisticsUsedAndMonthActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
            bundle.putString("statistic_month_setting",
                (mStartDateEntity != null ? mStartDateEntity.getDataLimit() : ""));
            intent.putExtras(bundle);
            startActivityForResult(intent, 10);
        }
    };

    private View.OnClickListener clearDataClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clear-data confirmation pairs the shared dismiss-only negative handler with
            // mPositiveButtonClick, which sends the clear request.
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), getString(
                R.string.IDS_plugin_statistics_cleardata_content), mNegativeButtonClick, mPositiveButtonClick);
            showConfirmDialogBase();
        }
    };

    private SlipButtonView.OnChangedListener dataTrafficChangedListener = new SlipButtonView.OnChangedListener() {
        @Override
        public void onChanged(boolean checkState) {
            // With title type 1 the month-data setting goes through RouterDataCleaner; any other
            // title type sends the start-date request directly through setTrafficOn.
            if (titleType == 1) {
                if (checkState) {
                    // The wording of the confirmation depends on what the home screen currently
                    // displays. The "none" message is used when the cached traffic model has
                    // showTraffic 0 or no daily limit is set (setDayData is not 1); otherwise the
                    // "daily" message is used. A missing daily-limit model counts as not set.
                    BaseEntityModel baseEntityModel = EntityCache.getModel("traffic-statistics");
                    MonitoringTrafficStatisticsResponseEntityModel trafficModel = baseEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel
                        ? (MonitoringTrafficStatisticsResponseEntityModel) baseEntityModel
                        : null;
                    BaseEntityModel getDailyDataLimitObj = EntityCache.getModel("monitoring_daily_data_limit");
                    MonitoringGetDailyDataLimitOEntityModel dailyModel = getDailyDataLimitObj instanceof MonitoringGetDailyDataLimitOEntityModel
                        ? (MonitoringGetDailyDataLimitOEntityModel) getDailyDataLimitObj
                        : null;
                    boolean setDayData = dailyModel != null && dailyModel.setDayData == 1;
                    String message = (trafficModel != null && trafficModel.getShowTraffic() == 0) || !setDayData
                        ? getResources().getString(R.string.IDS_mbb_plugin_statistics_none_change_to_month)
                        : getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_change_to_month);
                    createConfirmDialogBase(
                        getResources().getString(R.string.IDS_plugin_statistics_home_display),
                        message,
                        cancelSwitchClickListener,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The loading dialog stays up until RouterDataCleaner posts
                                // message 0 to the handler registered in initView, which dismisses
                                // it and refreshes the views.
                                showLoadingDialog();
                                RouterDataCleaner.setMonthDataEnabled(StatisticsSetActivity.this, true);
                            }
                        });
                    showConfirmDialogBase();
                } else {
                    // Switching month data off needs no confirmation and is sent to
                    // RouterDataCleaner at once.
                    RouterDataCleaner.setMonthDataEnabled(StatisticsSetActivity.this, false);
                }
            } else {
                setTrafficOn(checkState);
            }
        }
    };

    /**
     * 切换月套餐开关并下发起始日设置
     *
     * @param checkState 是否打开流量套餐
     */
    private void setTrafficOn(boolean checkState) {
        // The views are updated before mStartDateEntity is checked. The screen therefore reflects
        // the new switch state even when no request can be sent because the start-date model is
        // missing.
        if (checkState) {
            showStartDateViews();
            BaseEntityModel monthStatisticsObj = EntityCache.getModel("month-statistics");
            // The used-data label is recomputed from cached month statistics. A missing or wrongly
            // typed cache entry passes null, and updateUsedTraffic then leaves the label
            // unchanged.
            updateUsedTraffic(monthStatisticsObj instanceof MonitoringMonthStatisticsEntityModel
                ? (MonitoringMonthStatisticsEntityModel) monthStatisticsObj : null);
            refreshTrafficViews(true);
            // The out-of-range row comes back only if the router reported the feature as enabled
            // during the last updateTurnOffDataState.
            if (trafficOutOfRangeEnabled) {
                trafficOutOfRangeLayout.setVisibility(View.VISIBLE);
                trafficOutOfRangeLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Turning the plan off hides the month rows and shows the total traffic instead.
            // Traffic notifications and their sent-flags are then cleared, and the out-of-range
            // row is hidden, because it only applies while a plan is active.
            hideMonthViews();
            updateTrafficStatistics();
            refreshTrafficViews(false);
            NotificationUtil.cancelNotification(getApplicationContext(), 3);
            NotificationUtil.cancelNotification(getApplicationContext(), 17);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            trafficOutOfRangeLayout.setVisibility(View.GONE);
            trafficOutOfRangeLine.setVisibility(View.GONE);
        }
        if (mStartDateEntity == null) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"settingStartDate----mStartDateEntity is null"}));
            return;
        }
        final MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
        model.setDataLimit(mStartDateEntity.getDataLimit());
        model.setStartDay(mStartDateEntity.getStartDay());
        model.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        model.setMonthThreshold(mStartDateEntity.getMonthThreshold());
        model.setDayThreshold(mStartDateEntity.getDayThreshold());
        // Switching on sets setMonthData to 1. A plan size of exactly "0MB" or "0GB" is replaced
        // by "1GB" in the request, so enabling with a zero plan sends, caches on success and
        // displays 1GB. Any other string, such as "0.5GB", is sent unchanged.
        if (checkState) {
            enableUsedData();
            model.setSetMonthData(1);
            // 套餐为0时默认设置为1GB
            if (TextUtils.equals("0MB", mStartDateEntity.getDataLimit())
                || TextUtils.equals("0GB", mStartDateEntity.getDataLimit())) {
                model.setDataLimit("1GB");
            }
        } else {
            disableUsedData();
            model.setSetMonthData(0);
        }
        model.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
        model.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
        // The start day and plan size are shown from the request before the response arrives. A
        // failed request only shows a toast; it does not revert these labels or the switch.
        setStartDayText(model.getStartDay());
        dataPackageTextView.setText(model.getDataLimit());
        mEntity.fetchStartDateRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // On success, only setMonthData and dataLimit are written back into the cached
                    // model. The other fields were copied from it unchanged.
                    mStartDateEntity.setSetMonthData(model.getSetMonthData());
                    mStartDateEntity.setDataLimit(model.getDataLimit());
                    EntityCache.putModel("monitoring-start-date", mStartDateEntity);
                    return;
                }
                FileLogger.log(6, "StatisticsSetActivity",
                    FileLogger.buildMessage(new Object[]{"----setMonitoringStartDate----operation failed"}));
                ToastUtil.showShortToast(StatisticsSetActivity.this, getString(R.string.IDS_common_failed));
            }
        });
    }

    /**
     * Confirms clearing traffic: sends a clear request with clearTraffic 1 and clearType 99. The
     * dialog is dismissed from the callback after either outcome, so it stays open while the
     * request is pending.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = (dialog, which) -> {
        final MonitoringClearTrafficEntityModel model = new MonitoringClearTrafficEntityModel();
        model.setClearTraffic(1);
        model.setClearType(99);

        mEntity.fetchClearTraffic(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // After a successful clear, the held month counters are zeroed and
                    // RouterDataCleaner's statistics are reset, but only when month statistics
                    // were loaded. The label shows "0B" in both cases.
                    if (monthStatistics != null) {
                        monthStatistics.setCurrentMonthDownload(0L);
                        monthStatistics.setCurrentMonthUpload(0L);
                        RouterDataCleaner.resetTrafficStatistics();
                    }
                    usedDataTextView.setText("0B");
                    // Month statistics are fetched again only to cache them and show the new
                    // last-clear time. A failed or wrongly typed response leaves the old time
                    // displayed.
                    mEntity.getMonthStatistics(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel
                                && baseEntityModel.errorCode == 0) {
                                MonitoringMonthStatisticsEntityModel monthStatisticsModel
                                    = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                                EntityCache.putModel("month-statistics", monthStatisticsModel);
                                lastClearTextView.setText(getString(R.string.IDS_plugin_statistics_last_clear_time)
                                    + CommonLibUtils.getNewLineCharacter()
                                    + monthStatisticsModel.getMonthLastClearTime());
                            }
                        }
                    });
                    // The handle-statistics flag and the traffic notification flags are reset
                    // after a successful clear, so usage alerts start again from the cleared
                    // counters.
                    CommonLibUtils.setIsHandleStatistics(mContext, false);
                    NotificationUtil.cancelNotification(getApplicationContext(), 3);
                    NotificationUtil.cancelNotification(getApplicationContext(), 17);
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                } else {
                    ToastUtil.showShortToast(StatisticsSetActivity.this, getString(
                        R.string.IDS_common_failed));
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    };

    private View.OnClickListener telecomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(StatisticsSetActivity.this, TelecomOperatorsActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Inflates the layout, reads the title type, binds every row view and its listener, and loads
     * the saved auto-revise frequency label. The handler is registered here for title type 1 and
     * released in onDestroy under the same condition, so the two must stay paired. mContext is
     * assigned last; it is read later by the clear-data callback.
     */
    @Override
    public void initView() {
        // 设置界面布局
        setContentView(R.layout.statistics_setting_layout);
        CustomTitle customTitle = (CustomTitle) findViewById(R.id.statistics_setting_title);
        Intent intent = getIntent();
        if (intent != null) {
            titleType = intent.getIntExtra("title_name", 0);
        }
        // Title type 1 is the month-setting mode. Only that mode registers the handler for
        // RouterDataCleaner's completion message and uses the month-setting title.
        if (titleType == 1) {
            RouterDataCleaner.registerHandler(handler);
            customTitle.setTitleLabel(getString(R.string.IDS_plugin_statistics_month_setting));
        } else {
            customTitle.setTitleLabel(getString(R.string.IDS_plugin_statistics_traffic_setting));
        }
        dataTrafficSettingLayout = (LinearLayout) findViewById(R.id.data_traffic_setting_layout);
        startDateLayout = (LinearLayout) findViewById(R.id.start_date_linearlayout);
        startDateLayout.setOnClickListener(startDateClickListener);
        dataPackageLayout = (LinearLayout) findViewById(R.id.data_package_linearlayout);
        dataPackageLayout.setOnClickListener(dataPackageClickListener);
        trafficThresholdLayout = (LinearLayout) findViewById(R.id.traffic_threshold_linearlayout);
        trafficThresholdLayout.setOnClickListener(thresholdClickListener);
        usedDataLayout = (LinearLayout) findViewById(R.id.used_data_linearlayout);
        usedDataLayout.setOnClickListener(usedDataClickListener);
        trafficOutOfRangeLayout = (LinearLayout) findViewById(R.id.traffic_out_of_range_linearlayout);

        trafficReviseLayout = (LinearLayout) findViewById(R.id.traffic_revise_linearlayout);
        trafficReviseLayout.setOnClickListener(telecomClickListener);
        clearDataLayout = (LinearLayout) findViewById(R.id.clear_data_linearlayout);
        clearDataLayoutLine = findViewById(R.id.clear_data__layout_line);
        clearDataLayout.setOnClickListener(clearDataClickListener);
        clearDataTextView = (TextView) findViewById(R.id.clear_data_tx);
        mSwitchButton = (SlipButtonView) findViewById(R.id.data_traffic_switch);
        mSwitchButton.setOnChangedListener(dataTrafficChangedListener);
        trafficOutOfRangeSwitch = (SlipButtonView) findViewById(R.id.traffic_out_of_range_switch);
        trafficOutOfRangeSwitch.setOnChangedListener(trafficOutOfRangeChangedListener);
        startDateTextView = (TextView) findViewById(R.id.start_date_textview);
        usedDataTextView = (TextView) findViewById(R.id.used_data_textview);
        dataPackageTextView = (TextView) findViewById(R.id.data_package_textview);
        lastClearTextView = (TextView) findViewById(R.id.traffic_last_clear_textview);
        trafficReviseTextView = (TextView) findViewById(R.id.traffic_revise_layout);
        trafficReviseView = (LinearLayout) findViewById(R.id.traffic_revise_view);

        trafficStartDateLine = findViewById(R.id.traffic_start_data_line);
        trafficMonthUsedLine = findViewById(R.id.traffic_monthused_line);
        trafficLimitLine = findViewById(R.id.traffic_limit_line);
        trafficThresholdLine = findViewById(R.id.traffic_threshold_line);
        trafficOutOfRangeLine = findViewById(R.id.traffic_out_of_range_line);
        trafficReviseLayoutLine = findViewById(R.id.traffic_revise_layout_line);
        thisMonthUsedTextView = (TextView) findViewById(R.id.this_monthused_historytraffic);

        //字体加粗
        TextView address = (TextView) findViewById(R.id.mobile_network_layout);
        // getPaint is null-checked before fake bold is applied to the two section captions.
        Paint tp = address.getPaint();
        if (tp != null) {
            tp.setFakeBoldText(true);
        }
        TextView automation = trafficReviseTextView;
        Paint auto = automation.getPaint();
        if (auto != null) {
            auto.setFakeBoldText(true);
        }

        autoReviseLayout = (LinearLayout) findViewById(R.id.auto_revise_linearlayout);
        autoReviseLayoutLine = findViewById(R.id.auto_revise_linearlayout_line);
        autoReviseTextView = (TextView) findViewById(R.id.auto_revise_textview);
        // The stored frequency is in milliseconds: -1 means closed, 86400000 is 24 hours,
        // 259200000 is 72 hours and 604800000 is 168 hours. Any other stored value, including 0,
        // falls through to the closed label.
        long autoFrequence = SharedPreferencesUtil.getLongSharedPre(this, "traffic_revise_auto_frequence");
        if (autoFrequence == -1L) {
            autoReviseTextView.setText(R.string.IDS_plugin_statistics_auto_revise_close);
        } else if (autoFrequence == 86400000L) {
            autoReviseTextView.setText(R.string.IDS_plugin_statistics_auto_revise_one_day);
        } else if (autoFrequence == 259200000L) {
            autoReviseTextView.setText(R.string.IDS_plugin_statistics_auto_revise_three_day);
        } else if (autoFrequence == 604800000L) {
            autoReviseTextView.setText(R.string.IDS_plugin_statistics_auto_revise_one_week);
        } else {
            autoReviseTextView.setText(R.string.IDS_plugin_statistics_auto_revise_close);
        }

        autoReviseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Auto revise needs an earlier manual revise. With no saved "last_revise_time", a
                // tip is shown and the operator screen opens instead of the frequency chooser.
                String lastReviseTime = SharedPreferencesUtil.getStringSharedPre(StatisticsSetActivity.this,
                    "last_revise_time", "");
                if (TextUtils.isEmpty(lastReviseTime)) {
                    ToastUtil.cancelToast();
                    ToastUtil.showShortToast(StatisticsSetActivity.this, R.string.IDS_mbb_plugin_statistics_set_telecom_tip);
                    Intent intent = new Intent(StatisticsSetActivity.this, TelecomOperatorsActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(StatisticsSetActivity.this, FrequenceChooseActivity.class);
                // The chooser gets 1000 as its "resultCode" extra and the current label as
                // "frequence". onActivityResult treats result code 1000 as a frequency answer,
                // whatever the request code.
                intent.putExtra("resultCode", 1000);
                if ((autoReviseTextView != null) && (autoReviseTextView.getText() != null)) {
                    intent.putExtra("frequence", autoReviseTextView.getText().toString());
                }
                startActivityForResult(intent, 0);
            }
        });
        mContext = this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored entirely, including the call to super.
        if (data == null) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"onActivityResult() data == null"}));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen label is shown and mapped back to milliseconds by comparing it with the
        // localized strings. For example, the one-week label stores 604800000. A label that
        // matches none of them keeps the initial 0, which initView later displays as closed.
        if (resultCode == 1000) {
            // 获取自动修正频率返回
            String successData = data.getStringExtra("frequence");
            if (successData == null) {
                successData = "";
            }
            autoReviseTextView.setText(successData);

            long autoFrequence = 0L;
            if (getString(R.string.IDS_plugin_statistics_auto_revise_one_day).equals(successData)) {
                autoFrequence = 86400000L;
            } else if (getString(R.string.IDS_plugin_statistics_auto_revise_three_day).equals(successData)) {
                autoFrequence = 259200000L;
            } else if (getString(R.string.IDS_plugin_statistics_auto_revise_one_week).equals(successData)) {
                autoFrequence = 604800000L;
            } else if (getString(R.string.IDS_plugin_statistics_auto_revise_close).equals(successData)) {
                autoFrequence = -1L;
            } else {
                FileLogger.log(6, "StatisticsSetActivity",
                    FileLogger.buildMessage(new Object[]{"autoFrequenceStr else"}));
            }
            SharedPreferencesUtil.setLongSharedPre(this, "traffic_revise_auto_frequence", autoFrequence);
        }
        // Result code 1001 comes from the plan-size editor. Its "successData" string replaces the
        // plan label directly, without reloading the cache.
        if (resultCode == 1001) {
            // 获取流量套餐返回
            String successData = data.getStringExtra("successData");
            dataPackageTextView.setText(successData);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the handler only when initView registered it, matching the title-type-1
        // condition there.
        if (titleType == 1) {
            RouterDataCleaner.unregisterHandler(handler);
        }
        super.onDestroy();
    }

    /**
     * 单击标题栏返回按钮
     *
     * @param view View
     */
    @Override
    public void onBackClick(View view) {
        // Both the title back button and the system back key report RESULT_OK to the caller before
        // finishing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initComplete() {
        // updateView runs first so that mStartDateEntity, monthStatistics and the module-switch
        // visibility are loaded before the entry rows below are configured.
        updateView();
        MonitoringStartDateResponseEntityModel model = EntityCache
            .getModel("monitoring-start-date")
            instanceof MonitoringStartDateResponseEntityModel ? ((MonitoringStartDateResponseEntityModel) EntityCache
                .getModel("monitoring-start-date")) : null;

        // 判断智能修正入口是否展示
        if (RouterDataCleaner.isTrafficStatisticsAvailable()) {
            BaseEntityModel globalModuleSwitchObj = EntityCache.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel mGlobalSwitchModel =
                globalModuleSwitchObj instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) globalModuleSwitchObj
                    : null;
            boolean isTelecomOperatorsShow = mGlobalSwitchModel != null
                && mGlobalSwitchModel.getSmsEnabled() == 1;
            boolean isMonthDataEnable = model != null
                && model.getSetMonthData() == 1;

            // The auto-revise and operator rows appear only when traffic statistics are available,
            // the module switch has SMS enabled (1), the monthly plan is on (setMonthData 1) and
            // no vsim is active. Any missing cached model counts as false.
            if (isTelecomOperatorsShow && isMonthDataEnable && !CommonUtil2.isVsimActive()) {
                showAutoReviseViews();
            } else {
                hideAutoReviseViews();
            }
        } else {
            hideAutoReviseViews();
        }

        // 设置界面刷新
        if (model != null && model.getSetMonthData() != 0) {
            enableUsedData();
        } else {
            disableUsedData();
        }
        updateUsedDataVisibility();

        // With a vsim active, the clear-data row is disabled and greyed; otherwise it is
        // re-enabled with the normal text color.
        if (CommonUtil2.isVsimActive()) {
            clearDataLayout.setEnabled(false);
            clearDataTextView.setEnabled(false);
            clearDataTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        } else {
            clearDataLayout.setEnabled(true);
            clearDataTextView.setEnabled(true);
            clearDataTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        }

        // The month-setting mode hides clear data and its divider entirely, after the enable state
        // above has already been set.
        if (titleType == 1) {
            clearDataLayout.setVisibility(View.GONE);
            clearDataLayoutLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-fits the start-day dialog to the new screen configuration.
        BigScreenUtil.adjustBigScreenDialog(dateDialog, StatisticsSetActivity.this);
    }

    /**
     * 仅刷新流量相关的视图
     *
     * @param isMonthOn 是否打开流量套餐
     */
    private void refreshTrafficViews(boolean isMonthOn) {
        // Recomputes the auto-revise entry and the used-data state from the switch value the user
        // just chose, rather than from the cached start-date model. Unlike initComplete, it does
        // not check for an active vsim.
        if (RouterDataCleaner.isTrafficStatisticsAvailable()) {
            BaseEntityModel moduleSwitchObj = EntityCache.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel mSwitchModel = moduleSwitchObj instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) moduleSwitchObj : null;
            boolean isTelecomOperatorsShow = mSwitchModel != null
                && mSwitchModel.getSmsEnabled() == 1;
            // 短信开关开启且流量套餐打开时显示自动修正入口
            if (isTelecomOperatorsShow && isMonthOn) {
                showAutoReviseViews();
            } else {
                hideAutoReviseViews();
            }
        } else {
            hideAutoReviseViews();
        }

        if (!isMonthOn) {
            disableUsedData();
        } else {
            enableUsedData();
        }
    }

    /**
     * Hides the used-data row and its divider when the module switch reports
     * setRemainderTrafficEnabled 0. When monthDataEdit is 0, the row instead loses its drawables
     * and stops responding to clicks. It only hides or locks the row; it never makes it visible or
     * clickable again.
     */
    protected final void updateUsedDataVisibility() {
        BaseEntityModel startDateObj = EntityCache.getModel("monitoring-start-date");
        final MonitoringStartDateResponseEntityModel startDateModel = startDateObj instanceof MonitoringStartDateResponseEntityModel
            ? (MonitoringStartDateResponseEntityModel) EntityCache.getModel("monitoring-start-date")
            : null;
        BaseEntityModel moduleSwitchObj = EntityCache.getModel("module-switch");
        final GlobalModuleSwitchIoEntityModel switchModel = moduleSwitchObj instanceof GlobalModuleSwitchIoEntityModel
            ? (GlobalModuleSwitchIoEntityModel) moduleSwitchObj
            : null;
        if (switchModel != null && switchModel.getSetRemainderTrafficEnabled() == 0) {
            usedDataLayout.setVisibility(View.GONE);
            trafficMonthUsedLine.setVisibility(View.GONE);
            return;
        }

        if (startDateModel != null && startDateModel.getMonthDataEdit() == 0) {
            usedDataTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            usedDataLayout.setClickable(false);
        }
    }

    /**
     * Enabled and disabled states differ in the row's enabled flag and in the colors of both its
     * labels. setTrafficOn, refreshTrafficViews, initComplete and updateView switch between them.
     */
    private void enableUsedData() {
        usedDataLayout.setEnabled(true);
        usedDataTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
        thisMonthUsedTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
    }

    private void disableUsedData() {
        usedDataLayout.setEnabled(false);
        usedDataTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        thisMonthUsedTextView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
    }

    private void hideAutoReviseViews() {
        trafficReviseLayout.setVisibility(View.GONE);
        trafficReviseTextView.setVisibility(View.GONE);
        trafficReviseView.setVisibility(View.GONE);
        trafficReviseLayoutLine.setVisibility(View.GONE);
        autoReviseLayout.setVisibility(View.GONE);
        autoReviseLayoutLine.setVisibility(View.GONE);
    }

    /**
     * Unlike the other revise views, the divider under the revise layout stays GONE even when the
     * entries are shown.
     */
    private void showAutoReviseViews() {
        trafficReviseLayout.setVisibility(View.VISIBLE);
        trafficReviseTextView.setVisibility(View.VISIBLE);
        trafficReviseView.setVisibility(View.VISIBLE);
        trafficReviseLayoutLine.setVisibility(View.GONE);
        autoReviseLayout.setVisibility(View.VISIBLE);
        autoReviseLayoutLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from the cache on every resume, so edits made in child screens show once they
        // are stored in EntityCache.
        updateView();
    }

    protected void updateView() {
        // Fields are replaced only when the cache holds a model of the expected type. Otherwise
        // the previous values stay, and a field loaded earlier survives a missing cache entry.
        BaseEntityModel startDateObj = EntityCache.getModel("monitoring-start-date");
        if (startDateObj instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) startDateObj;
        }
        BaseEntityModel monthStatisticsObj = EntityCache.getModel("month-statistics");
        if (monthStatisticsObj instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) monthStatisticsObj;
        }
        BaseEntityModel moduleSwtichObj = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel mModuleSwitchModel = moduleSwtichObj instanceof GlobalModuleSwitchIoEntityModel
            ? (GlobalModuleSwitchIoEntityModel) moduleSwtichObj : null;
        if (mModuleSwitchModel != null) {
            // A monthBtDisplayEnable of 0 hides the whole data-traffic switch row. Without a
            // module-switch model, visibility is left as it is.
            if (mModuleSwitchModel.getMonthBtDisplayEnable() == 0) {
                dataTrafficSettingLayout.setVisibility(View.GONE);
            } else {
                dataTrafficSettingLayout.setVisibility(View.VISIBLE);
            }
        }

        // Without valid month statistics nothing else is refreshed, not even the turn-off-data
        // state. Both showTrafficStatistics and the month branch read from this model.
        if (monthStatistics == null || monthStatistics.errorCode != 0) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"initComplete----monthStatisitcsModel is null"}));
            return;
        }

        // With month statistics but no valid start-date model, the screen falls back to plain
        // total-traffic display and also skips the turn-off-data update.
        if (mStartDateEntity == null || mStartDateEntity.errorCode != 0) {
            FileLogger.log(6, "StatisticsSetActivity",
                FileLogger.buildMessage(new Object[]{"initComplete----startDateModel is null"}));
            showTrafficStatistics(monthStatistics);
            return;
        }

        // A setMonthData of 1 selects the month-plan layout: checked switch, start day, month
        // usage, plan size and last clear time. Any other value shows total traffic with the used
        // row disabled.
        if (mStartDateEntity.getSetMonthData() == 1) {
            showStartDateViews();
            mSwitchButton.setChecked(true);
            setStartDayText(mStartDateEntity.getStartDay());
            updateUsedTraffic(monthStatistics);
            dataPackageTextView.setText(mStartDateEntity.getDataLimit());
            lastClearTextView.setText(getString(R.string.IDS_plugin_statistics_last_clear_time)
                + CommonLibUtils.getNewLineCharacter() + monthStatistics.getMonthLastClearTime());
            enableUsedData();
        } else {
            showTrafficStatistics(monthStatistics);
            disableUsedData();
        }
        updateTurnOffDataState();
    }

    /**
     * The out-of-range row is shown only when turnOffDataEnable is 1 and setMonthData is 1. The
     * switch follows turnOffDataSwitch, and the net-cut flag is synced to the switch. In every
     * other case the row is hidden and trafficOutOfRangeEnabled becomes false.
     */
    protected final void updateTurnOffDataState() {
        // 处理断网按钮页面状态
        if (mStartDateEntity != null
            && mStartDateEntity.getTurnOffDataEnable() == 1) {
            trafficOutOfRangeEnabled = true;

            if (mStartDateEntity.getSetMonthData() == 1) {
                trafficOutOfRangeLayout.setVisibility(View.VISIBLE);
                trafficOutOfRangeLine.setVisibility(View.VISIBLE);
            } else {
                trafficOutOfRangeLayout.setVisibility(View.GONE);
                trafficOutOfRangeLine.setVisibility(View.GONE);
            }
            if (mStartDateEntity.getTurnOffDataSwitch() == 1) {
                trafficOutOfRangeSwitch.setChecked(true);
            } else {
                trafficOutOfRangeSwitch.setChecked(false);
            }
            TrafficNotificationUtils.setTrafficNetCutFlag(trafficOutOfRangeSwitch.getChecked());
        } else {
            trafficOutOfRangeLayout.setVisibility(View.GONE);
            trafficOutOfRangeLine.setVisibility(View.GONE);
            trafficOutOfRangeEnabled = false;
        }
    }

    /**
     * Shows the day number, with the day unit string appended only for simplified Chinese. For
     * example, start day 5 shows "5" followed by the unit there, and just "5" otherwise.
     */
    protected final void setStartDayText(int startDay) {
        StringBuffer strBuffer = new StringBuffer(16);
        strBuffer.append(String.valueOf(startDay));
        if (CommonLibUtils.isSimplifiedChinese()) {
            strBuffer.append(getString(R.string.IDS_plugin_statistics_startday_unit));
        }
        startDateTextView.setText(strBuffer);
    }

    protected final void showStartDateViews() {
        BaseEntityModel globalModuleSwitchObj = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel mGlobalSwitchModel =
            globalModuleSwitchObj instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) globalModuleSwitchObj
                : null;
        // The start-date row is hidden only when the module switch explicitly sets
        // hideStatisticStartDateEnable to 1. The plan-size and threshold rows are always shown.
        boolean isHide = mGlobalSwitchModel != null
            && mGlobalSwitchModel.getHideStatisticStartDateEnable() == 1;
        if (isHide) {
            startDateLayout.setVisibility(View.GONE);
            trafficStartDateLine.setVisibility(View.GONE);
        } else {
            startDateLayout.setVisibility(View.VISIBLE);
            trafficStartDateLine.setVisibility(View.VISIBLE);
        }
        dataPackageLayout.setVisibility(View.VISIBLE);
        trafficLimitLine.setVisibility(View.VISIBLE);
        trafficThresholdLayout.setVisibility(View.VISIBLE);
        trafficThresholdLine.setVisibility(View.VISIBLE);
        thisMonthUsedTextView.setText(getString(R.string.IDS_plugin_statistics_traffic_used));
    }

    /**
     * Reverses showStartDateViews, hiding the start-date row regardless of the module switch, and
     * swaps the used label back to the general traffic-used caption.
     */
    private void hideMonthViews() {
        startDateLayout.setVisibility(View.GONE);
        trafficStartDateLine.setVisibility(View.GONE);
        dataPackageLayout.setVisibility(View.GONE);
        trafficLimitLine.setVisibility(View.GONE);
        trafficThresholdLayout.setVisibility(View.GONE);
        trafficThresholdLine.setVisibility(View.GONE);
        thisMonthUsedTextView.setText(getString(R.string.IDS_main_traffic_used));
    }

    /**
     * A null model leaves the label unchanged. In the formatted result every ".00" is removed, so
     * a value formatted as "1.00GB" shows as "1GB".
     */
    protected final void updateUsedTraffic(MonitoringMonthStatisticsEntityModel model) {
        if (model == null) {
            return;
        }
        String strText;
        // Month usage is upload plus download combined with the traffic balance from
        // RouterDataCleaner.
        double allTraffic = RouterDataCleaner.sumNonNegative(
            model.getCurrentMonthUpload() + model.getCurrentMonthDownload(), RouterDataCleaner.getTrafficBalance());
        strText = ByteFormatUtil.formatBit(allTraffic).replaceAll("\\.00", "");
        usedDataTextView.setText(strText);
    }

    /**
     * Totals download and upload from the cached traffic-statistics model, shown as zero when that
     * model is missing or has an error. Unlike updateUsedTraffic, trailing ".00" is kept.
     */
    private void updateTrafficStatistics() {
        BaseEntityModel dataObj = EntityCache.getModel("traffic-statistics");
        final MonitoringTrafficStatisticsResponseEntityModel model = dataObj
            instanceof MonitoringTrafficStatisticsResponseEntityModel
            ? (MonitoringTrafficStatisticsResponseEntityModel) EntityCache.getModel("traffic-statistics")
            : null;
        double totalTraffic = 0.00;
        if (model != null && model.errorCode == 0) {
            totalTraffic = model.getTotalDownload() + model.getTotalUpload();
        }
        String strText = ByteFormatUtil.formatBit(totalTraffic);
        usedDataTextView.setText(strText);

    }

    /**
     * Needs a non-null model for the last-clear time. Both callers in updateView pass
     * monthStatistics only after checking it is loaded without error.
     */
    private void showTrafficStatistics(MonitoringMonthStatisticsEntityModel model) {
        hideMonthViews();
        mSwitchButton.setChecked(false);
        updateTrafficStatistics();
        lastClearTextView.setText(getString(R.string.IDS_plugin_statistics_last_clear_time)
            + CommonLibUtils.getNewLineCharacter() + model.getMonthLastClearTime());
    }

    // 弹出每月起始日选择框
    private void showStartDateDialog() {
        // The wheel lists days 1 to 31, and its index is the day minus 1. A start day of 15
        // selects index 14, and the confirm handler adds 1 back, so index 14 saves day 15.
        NumericWheelAdapter adapter = new NumericWheelAdapter(1, 31);
        String startDayUnit = getString(R.string.IDS_plugin_statistics_startday_unit);
        int currentItem = mStartDateEntity.getStartDay() - 1;
        View.OnClickListener sureClickListener = v -> {
            if (mStartDateEntity == null) {
                FileLogger.log(6, "StatisticsSetActivity",
                    FileLogger.buildMessage(new Object[]{"setStartDateListener----mStartDateEntity is null"}));
                if (dateDialog != null) {
                    dateDialog.dismiss();
                }
                return;
            }
            // Falls back to day 1 if the wheel was never created, then copies every start-date
            // field, including the three-day limits, so only the start day changes.
            int startDay = 1;
            if (dayWheelView != null) {
                startDay = 1 + dayWheelView.getCurrentItem();
            }
            MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
            model.setDataLimit(mStartDateEntity.getDataLimit());
            model.setStartDay(startDay);
            model.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
            model.setMonthThreshold(mStartDateEntity.getMonthThreshold());
            model.setDayThreshold(mStartDateEntity.getDayThreshold());
            model.setSetMonthData(mStartDateEntity.getSetMonthData());
            model.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
            model.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
            model.setData3DaysLimit(mStartDateEntity.getData3DaysLimit());
            model.setTraffic3DaysMaxLimit(mStartDateEntity.getTraffic3DaysMaxLimit());
            saveStartDate(model);
        };
        View.OnClickListener cancelClickListener = v -> {
            if (dateDialog != null) {
                dateDialog.dismiss();
            }
        };
        // The dialog is shown before its window content is replaced with the inflated wheel
        // layout. The width is then set from the display, halved on spread big screens and pad
        // landscape; for example, 2000 pixels becomes 1000. It is centered on pad landscape and
        // bottom-aligned otherwise.
        dateDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        Window window = dateDialog.getWindow();
        if (window != null) {
            dateDialog.setCanceledOnTouchOutside(true);
            dateDialog.show();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.every_date_layout, null);
            window.setContentView(dialogView);
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            defaultDisplay.getMetrics(metrics);
            WindowManager.LayoutParams attributes = window.getAttributes();
            Point point = new Point();
            defaultDisplay.getSize(point);
            if (BigScreenUtil.isScreenSpreaded(this) || DensityUtils.isPadLandscapeMode(this)) {
                point.x = (int) (metrics.widthPixels * 0.5);
            }
            if (DensityUtils.isPadLandscapeMode(this)) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(Gravity.BOTTOM);
            }
            attributes.width = point.x;
            window.setAttributes(attributes);
            dayWheelView = (WheelView) dialogView.findViewById(R.id.day);
            dayWheelView.setEmui5(true);
            // The wheel is cyclic, so scrolling past 31 wraps to 1. It shows five visible items
            // and is preselected on the current day.
            dayWheelView.setCyclic(true);
            dayWheelView.setAdapter(adapter);
            if (CommonLibUtils.isSimplifiedChinese()) {
                dayWheelView.setLabel(startDayUnit);
            } else {
                dayWheelView.setLabel("");
            }
            dayWheelView.setVisibleItems(5);
            dayWheelView.setCenterDrawableResource(R.drawable.wheelview_bg_line);
            dayWheelView.setCurrentItem(currentItem);
            dayWheelView.setValueTextSize(18.0F);
            dayWheelView.setLabelSize(18);
            dayWheelView.setItemTextSize(15.0F);
            Button sureButton = (Button) dialogView.findViewById(R.id.btn_datetime_sure);
            Button cancelButton = (Button) dialogView.findViewById(R.id.btn_datetime_cancle);
            sureButton.setOnClickListener(sureClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    /**
     * The new day is applied to the cached model, the label and the dialog before the response
     * arrives. The callback then confirms it or restores the old value. previousStartDay must be
     * read before the optimistic write below; otherwise the restore would see the new day.
     */
    private void saveStartDate(final MonitoringStartDateRequestEntityModel model) {
        final int previousStartDay = mStartDateEntity.getStartDay();
        mEntity.fetchStartDateRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // On success the new day is stored again and the handle-statistics and
                    // notification flags are reset. Month statistics are then fetched again so the
                    // usage figures match the new start day.
                    mStartDateEntity.setStartDay(model.getStartDay());
                    EntityCache.putModel("monitoring-start-date", mStartDateEntity);
                    setStartDayText(mStartDateEntity.getStartDay());
                    CommonLibUtils.setIsHandleStatistics(StatisticsSetActivity.this, false);
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    refreshMonthStatistics();
                    if (dateDialog != null) {
                        dateDialog.dismiss();
                    }
                    return;
                }
                FileLogger.log(6, "StatisticsSetActivity",
                    FileLogger.buildMessage(new Object[]{"setMonitoringStartDate operation failed"}));
                ToastUtil.showShortToast(StatisticsSetActivity.this, getString(R.string.IDS_common_failed));
                // The start day shown before the request is restored.
                mStartDateEntity.setStartDay(previousStartDay);
                EntityCache.putModel("monitoring-start-date", mStartDateEntity);
                setStartDayText(previousStartDay);
            }
        });
        // Applied immediately after the request is sent, so the dialog closes and the label
        // updates without waiting for the router.
        mStartDateEntity.setStartDay(model.getStartDay());
        EntityCache.putModel("monitoring-start-date", mStartDateEntity);
        setStartDayText(mStartDateEntity.getStartDay());
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
    }

    /**
     * Fetches month statistics and caches them when valid. The full view refresh is skipped if the
     * activity is finishing by the time the response arrives.
     */
    private void refreshMonthStatistics() {
        mEntity.getMonthStatistics(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                MonitoringMonthStatisticsEntityModel monthStatisticsModel;
                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
                    monthStatisticsModel = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                } else {
                    monthStatisticsModel = null;
                }
                if (monthStatisticsModel != null && monthStatisticsModel.errorCode == 0) {
                    FileLogger.log(4, "StatisticsSetActivity",
                        FileLogger.buildMessage(new Object[]{"updateUsedView () SUCCESS"}));
                    EntityCache.putModel("month-statistics", monthStatisticsModel);
                    if (!isFinishing()) {
                        updateView();
                    }
                }
            }
        });
    }
}
