/*
 * Polls the connected device for status, traffic, SMS, host and MAC-filter data, stores each
 * result in EntityCache, and raises or cancels Android notifications based on the traffic, SMS,
 * battery and network-mode results. queryMainDeviceInfo fires its requests asynchronously, and
 * every response path in it calls sendEvent, which counts completions; at seven it marks dataReady
 * and calls updateRefreshInterval. updateRefreshInterval picks a 10000 ms or 600000 ms period from
 * app and screen state. switchRefreshInterval then rebuilds the shared TaskScheduler task, whose
 * onTick calls queryMainDeviceInfo again and so closes the polling loop. The request API, timer,
 * interval and SMS flag are static and shared by all instances, and notification state persists
 * between rounds in TrafficNotificationUtils flags.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCounterStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneTrafficStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.message.activity.MessageActivity;
import com.huawei.mw.plugin.settings.activity.NetworkOperatorActivity;
import com.huawei.mw.plugin.settings.activity.ShortcutActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载基本信息
 */
public final class MainDeviceInfoQuery {
    /**
     * Request API shared by every instance. Each constructor call replaces it, and onTick replaces
     * it with Entity.getCurrentImpl(), so every callback uses whichever API was set last. Several
     * request steps skip both the request and its sendEvent when it is null, so a single round
     * then produces fewer than seven completions.
     */
    static HiLinkRequestApi entity;
    /**
     * Written through setAutoRefreshEnabled, which the multi-MAC-filter response calls with false
     * on an error code and true on success.
     */
    private static boolean autoRefreshEnabled = true;
    /**
     * Period in milliseconds given to each new TimedTask. switchRefreshInterval keeps it at 10000
     * (app running, screen on) or 600000 (otherwise), and compares it with those two values to
     * detect whether the mode changed.
     */
    public static long refreshInterval = 10 * 1000;
    /**
     * Task currently registered on timer; replaced on each rebuild in switchRefreshInterval and
     * nulled by release.
     */
    public static TaskScheduler.TimedTask timerTask;
    /**
     * Zero-length array used only as a monitor; release holds it so the null check, clearAll and
     * the nulling of both references happen as one step.
     */
    public static final byte[] LOCKS = new byte[0];
    /**
     * Scheduler shared by all instances; volatile so that a teardown on one thread is visible to
     * switchRefreshInterval on another. This class never creates it, so while it is null
     * switchRefreshInterval registers no task.
     */
    public static volatile TaskScheduler timer;
    /**
     * Static, so the SMS-full notification is raised once per full period across all instances. It
     * resets to false whenever the local total drops below the maximum.
     */
    static boolean smsFullNotified = false;
    Context context;
    /**
     * Becomes true after the first round reaches seven completions or after the 3000 ms fallback,
     * whichever comes first. queryMainDeviceInfo posts that fallback only while this is false.
     */
    public boolean dataReady;
    /**
     * When true, the month-statistics response only counts and skips all monthly notification
     * logic. onTick also polls counter and popup status while this is set and the device is logged
     * in.
     */
    public boolean monthStatisticsPending;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this object; only the data fallback uses it.
     */
    public Handler handler;
    /**
     * Module-switch model taken from EntityCache. It is re-read at several points of
     * queryMainDeviceInfo and in the MAC-filter failure path, and stays null until a
     * GlobalModuleSwitchIoEntityModel has been cached.
     */
    public GlobalModuleSwitchIoEntityModel moduleSwitch;
    /**
     * Number of sendEvent calls since the last reset at seven; only touched inside the
     * synchronized sendEvent.
     */
    private int completedCount;
    /**
     * Host list being built by the current host query. The WLAN host-list response stores it here
     * so that the nested Wi-Fi host-list callback and updateHost can merge into it.
     */
    WifiHostListResponseEntityModel hostList;

    /**
     * Takes the module switch from the cache when one of the right type is present; otherwise
     * moduleSwitch stays null until queryMainDeviceInfo reads the cache again.
     */
    public MainDeviceInfoQuery(@NonNull Context context, HiLinkRequestApi hiLinkRequestApi) {
        this.handler = new Handler();
        this.completedCount = 0;
        this.hostList = null;
        this.context = context;
        BaseEntityModel module = EntityCache.getModel("module-switch");
        if (module instanceof GlobalModuleSwitchIoEntityModel) {
            this.moduleSwitch = (GlobalModuleSwitchIoEntityModel) module;
        }
        // Stored into the static field, so constructing a second instance redirects the requests
        // of the first one too.
        entity = hiLinkRequestApi;
    }

    public static void setAutoRefreshEnabled(boolean z) {
        autoRefreshEnabled = z;
    }

    /**
     * Stops polling by clearing the shared scheduler and dropping both the scheduler and task
     * references. A later switchRefreshInterval then adds nothing until timer is assigned again.
     */
    public static void release() {
        synchronized (LOCKS) {
            if (timer != null) {
                timer.clearAll();
                timer = null;
                timerTask = null;
            }
        }
    }

    /**
     * 通知超额
     */
    final void notifyExceedStatistics(BaseEntityModel obj) {
        // A null context returns before the handling flag is touched, so a later call can still
        // notify.
        if (context == null) {
            return;
        }
        // The global handling flag makes this one-shot: once set, repeated exceed reports do
        // nothing until it is reset. onTick resets it when counter status is 0 or popup status is
        // not 1, 2 or 3.
        if (!CommonLibUtils.getIsHandleStatistics()) {
            CommonLibUtils.setIsHandleStatistics(context, true);
            // While the app is running, a local broadcast with notification extra 4 is sent
            // instead of a system notification, and the passed model is not used.
            if (ServiceIsAlive.isAppRunning(context)) {
                Intent intent = new Intent("appUpdateAction");
                intent.putExtra("notification", 4);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                return;
            }
            // In the background only a start-date model can supply the limit and threshold for the
            // message. Any other model leaves the handling flag set with no notification shown.
            if (obj instanceof MonitoringStartDateResponseEntityModel) {
                MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) obj;
                // The exceed text is built from the plan's data limit and monthly threshold, and
                // is inserted into the notification tip string below.
                String exceedStatistics = ByteFormatUtil.getExceedStatistics(monitoringStartDateResponseEntityModel.getDataLimit(), monitoringStartDateResponseEntityModel.getMonthThreshold());
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setContext(context);
                notificationModel.setTargetClass(HiLinkMainActivity.class);
                notificationModel.setScrollText(context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert));
                notificationModel.setTitle(context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert));
                notificationModel.setMessage(context.getString(R.string.IDS_plugin_statistics_notification_tip, exceedStatistics));
                notificationModel.setWhich(14);
                NotificationUtil.notificationService(notificationModel);
            }
        }
    }

    public static void setTimerTask(TaskScheduler.TimedTask timedTask) {
        timerTask = timedTask;
    }

    public static TaskScheduler.TimedTask getTimerTask() {
        return timerTask;
    }

    /**
     * 查询主设备信息：发起各项请求，每个请求结束后调用 sendEvent() 计数
     */
    public final void queryMainDeviceInfo() {
        // Arms a 3000 ms fallback so that a round which never reaches seven completions still
        // marks the data ready and adjusts the refresh interval. Once dataReady is true, no
        // further fallback is posted.
        if (!dataReady) {
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Checked again inside the runnable because sendEvent may have completed the
                    // round during the delay; in that case updateRefreshInterval has already run.
                    if (!dataReady) {
                        dataReady = true;
                        FileLogger.writeLog(5, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"getCommonData restful data is time out for 5s!"}));
                        updateRefreshInterval();
                    }
                }
            }, 3000);
        }
        // When isScramLoginSupported is true, the monitoring-status request is skipped but its
        // slot is still counted, which keeps the total of seven reachable.
        if (NetworkModeSwitch.isScramLoginSupported()) {
            sendEvent();
        } else if (entity != null) {
            entity.getMonitoringStatus(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel obj) {
                    // Only a successful MonitoringStatusEntityModel is cached and examined. Any
                    // other response falls through to the single sendEvent at the end of this
                    // callback.
                    if ((obj instanceof MonitoringStatusEntityModel) && obj.errorCode == 0) {
                        MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) obj;
                        EntityCache.putModel("monitoring-status", monitoringStatusEntityModel);
                        long longSharedPre = SharedPreferencesUtil.getLongSharedPre(context, "last_check_lowbattery_time");
                        // The battery check runs at most once per 900000 ms (15 minutes), and the
                        // stored timestamp is refreshed whenever that window has passed, whatever
                        // the battery status. Example: with the last check at 12:00, a response at
                        // 12:10 skips the check, while one at 12:16 stores the new time and
                        // checks.
                        if (System.currentTimeMillis() - longSharedPre >= 900000) {
                            SharedPreferencesUtil.setLongSharedPre(context, "last_check_lowbattery_time", System.currentTimeMillis());
                            if (monitoringStatusEntityModel.getBatteryStatus() == -1) {
                                NotificationModel notificationModel = new NotificationModel();
                                notificationModel.setContext(context);
                                notificationModel.setTargetClass(HiLinkMainActivity.class);
                                notificationModel.setScrollText(context.getString(R.string.IDS_plugin_battery_power_low));
                                notificationModel.setTitle(context.getString(R.string.IDS_plugin_battery_power_low));
                                notificationModel.setMessage(context.getString(R.string.IDS_plugin_battery_power_low_notify));
                                notificationModel.setWhich(5);
                                NotificationUtil.notificationService(notificationModel);
                            }
                        }
                        // With isVsimV2Enabled and a load status of 8, extra traffic statistics
                        // are fetched and the nested response does the counting. Otherwise, an
                        // active vsim clears the cached entry by storing null. Each of the three
                        // branches counts exactly once and returns.
                        if (CommonUtil2.isVsimV2Enabled() && monitoringStatusEntityModel.getVsimLoadStatus() == 8) {
                            entity.getSkytoneTrafficStatistics(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel obj) {
                                    if ((obj instanceof SkytoneTrafficStatisticsEntityModel) && obj.errorCode == 0) {
                                        EntityCache.putModel("skytone-traffic", (SkytoneTrafficStatisticsEntityModel) obj);
                                    }
                                    sendEvent();
                                }
                            });
                            return;
                        } else if (CommonUtil2.isVsimActive()) {
                            EntityCache.putModel("skytone-traffic", null);
                            sendEvent();
                            return;
                        } else {
                            sendEvent();
                            return;
                        }
                    }
                    // Failed or mistyped status responses still count, so the round can complete.
                    sendEvent();
                }
            });
        }
        if (entity != null) {
            // Traffic statistics are cached only on success; the slot is counted either way.
            entity.getTrafficStatistics(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel obj) {
                    if ((obj instanceof MonitoringTrafficStatisticsResponseEntityModel) && obj.errorCode == 0) {
                        EntityCache.putModel("traffic-statistics", (MonitoringTrafficStatisticsResponseEntityModel) obj);
                    }
                    sendEvent();
                }
            });
        }
        // Without a cached module-switch model the method returns here. The month, three-day,
        // daily, SMS, host and MAC-filter steps are all skipped this round, and at most two
        // completions are counted; completedCount carries them into the next round.
        BaseEntityModel moduleSwitchModel = EntityCache.getModel("module-switch");
        if (!(moduleSwitchModel instanceof GlobalModuleSwitchIoEntityModel)) {
            return;
        }
        this.moduleSwitch = (GlobalModuleSwitchIoEntityModel) moduleSwitchModel;
        // With monthly volume enabled, the start date is fetched first because the
        // month-statistics handler needs its limit, threshold and switch values. Both requests
        // share one count slot.
        if (this.moduleSwitch != null && this.moduleSwitch.getMonthlyVolumeEnabled() == 1) {
            if (entity != null) {
                entity.getMonitoringStartDate(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof MonitoringStartDateResponseEntityModel) && obj.errorCode == 0) {
                            MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) obj;
                            EntityCache.putModel("monitoring-start-date", monitoringStartDateResponseEntityModel);
                            // Nested inside the start-date success path, so month statistics are
                            // requested only after a valid start date has been cached.
                            entity.getMonthStatistics(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel obj) {
                                    if ((obj instanceof MonitoringMonthStatisticsEntityModel) && obj.errorCode == 0) {
                                        MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel = (MonitoringMonthStatisticsEntityModel) obj;
                                        EntityCache.putModel("month-statistics", monitoringMonthStatisticsEntityModel);
                                        // When getSetMonthData is not 1, the monthly notification
                                        // (id 3) is cancelled and its flag is cleared before the
                                        // slot is counted.
                                        if (monitoringStartDateResponseEntityModel.getSetMonthData() != 1) {
                                            NotificationUtil.cancelNotification(context, 3);
                                            TrafficNotificationUtils.setTrafficNotificationFlag(false);
                                        } else if (monthStatisticsPending) {
                                            sendEvent();
                                            return;
                                        } else {
                                            int monthThreshold = monitoringStartDateResponseEntityModel.getMonthThreshold();
                                            // The data limit is normalised by
                                            // ByteFormatUtil.byteFormat and truncated to long so
                                            // it can be compared with the summed download and
                                            // upload counters. A limit of zero takes the reset
                                            // branch further down.
                                            long monthLimit = (long) ByteFormatUtil.byteFormat(monitoringStartDateResponseEntityModel.getDataLimit());
                                            monitoringStartDateResponseEntityModel.getDataLimit();
                                            if (monthLimit != 0) {
                                                long monthUsed = monitoringMonthStatisticsEntityModel.getCurrentMonthDownload() + monitoringMonthStatisticsEntityModel.getCurrentMonthUpload();
                                                ByteFormatUtil.formatBit(monthUsed);
                                                String scrollText = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert);
                                                String title = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert);
                                                Boolean.valueOf(TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag());
                                                Boolean.valueOf(TrafficNotificationUtils.isTrafficNotificationFlag());
                                                Boolean.valueOf(TrafficNotificationUtils.isTrafficLocalFlag());
                                                // The cut-off notice takes priority. When both
                                                // turn-off values are 1 and no cut-off notice has
                                                // been sent, the limited message is shown and the
                                                // net-cut flag is set. While that flag stays set, it
                                                // blocks the threshold, over-limit and daily checks
                                                // below, including in this same response.
                                                if (!TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag() && monitoringStartDateResponseEntityModel.getTurnOffDataSwitch() == 1 && monitoringStartDateResponseEntityModel.getTurnOffDataFlag() == 1) {
                                                    showNotification(scrollText, title, context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_limited));
                                                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
                                                    TrafficNotificationUtils.setTrafficMessageTypeFlag(1);
                                                } else if (!TrafficNotificationUtils.isTrafficNotificationFlag() && !TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag() && monthThreshold * monthLimit * 0.01f < monthUsed) {
                                                    TrafficNotificationUtils.setTrafficLocalFlag(false);
                                                    String leftText = ByteFormatUtil.formatBit(monthLimit - monthUsed);
                                                    // ".00" is removed from both formatted amounts so
                                                    // that whole values print without decimals.
                                                    showNotification(scrollText, title, context.getString(R.string.IDS_plugin_statistics_total_and_left, ByteFormatUtil.formatBit(monthLimit).replaceAll("\\.00", ""), leftText.replaceAll("\\.00", "")));
                                                    TrafficNotificationUtils.setTrafficMessageTypeFlag(2);
                                                }
                                                // The over-limit notice fires once per local flag.
                                                // Example: limit 1000 with 1050 used shows the
                                                // total-and-over message with 50 over. If the
                                                // threshold branch also ran in this response, this
                                                // notice is shown after it, and the message type
                                                // ends at 3.
                                                if (!TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag() && monthLimit < monthUsed && !TrafficNotificationUtils.isTrafficLocalFlag()) {
                                                    String overText = ByteFormatUtil.formatBit(monthUsed - monthLimit);
                                                    String limitText = ByteFormatUtil.formatBit(monthLimit);
                                                    showNotification(scrollText, title, context.getString(R.string.IDS_plugin_statistics_total_and_over, limitText.replaceAll("\\.00", ""), overText.replaceAll("\\.00", "")));
                                                    TrafficNotificationUtils.setTrafficLocalFlag(true);
                                                    TrafficNotificationUtils.setTrafficMessageTypeFlag(3);
                                                }
                                                GlobalModuleSwitchIoEntityModel moduleSwitchModel = moduleSwitch;
                                                // The daily reminder is measured against the monthly
                                                // limit. Example: limit 1000 with day threshold 5
                                                // gives 50, so 60 used today sends notification 17
                                                // once and sets the day flag.
                                                if (moduleSwitchModel != null && moduleSwitchModel.getStatisticDayRemindEnable() == 1) {
                                                    long currentDayUsed = monitoringMonthStatisticsEntityModel.getCurrentDayUsed();
                                                    if (!TrafficNotificationUtils.isDayTrafficNotificationFlag() && !TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag() && monthLimit * monitoringStartDateResponseEntityModel.getDayThreshold() * 0.01f < currentDayUsed) {
                                                        FileLogger.writeLog(4, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"Local Traffics Overrun"}));
                                                        NotificationModel notificationModel = new NotificationModel();
                                                        notificationModel.setContext(context);
                                                        notificationModel.setTargetClass(ShortcutActivity.class);
                                                        notificationModel.setScrollText(scrollText);
                                                        notificationModel.setTitle(title);
                                                        notificationModel.setMessage(context.getString(R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message));
                                                        notificationModel.setWhich(17);
                                                        NotificationUtil.notificationService(notificationModel);
                                                        TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                                                    }
                                                }
                                            } else {
                                                // A zero limit resets the monthly notification
                                                // state, clears the day flag when daily reminders
                                                // are on, and sets message type 0.
                                                NotificationUtil.cancelNotification(context, 3);
                                                TrafficNotificationUtils.setTrafficNotificationFlag(false);
                                                GlobalModuleSwitchIoEntityModel remindSwitch = moduleSwitch;
                                                if (remindSwitch != null && remindSwitch.getStatisticDayRemindEnable() == 1) {
                                                    TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                                                }
                                                TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
                                            }
                                        }
                                    }
                                    sendEvent();
                                }
                            });
                            // Returns so that the failure sendEvent below is not also called; the
                            // nested month-statistics callback does the counting.
                            return;
                        }
                        // A failed or mistyped start-date response counts without requesting month
                        // statistics.
                        sendEvent();
                    }
                });
            }
        } else {
            // Monthly volume is disabled, so any monthly notification is cancelled and the slot is
            // counted without a request.
            NotificationUtil.cancelNotification(context, 3);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            sendEvent();
        }
        MonitoringStatisticFeatureSwitchEntityModel monitoringStatisticFeatureSwitchEntityModel = null;
        // The three-day and daily-limit requests share one count slot. Three-day statistics are
        // chosen when both the monthly and three-day switches are 1. Otherwise the daily limit is
        // used if its feature switch is cached and enabled.
        BaseEntityModel statisticSwitchModel = EntityCache.getModel("traffic_statistics_enable");
        if (statisticSwitchModel instanceof MonitoringStatisticFeatureSwitchEntityModel) {
            monitoringStatisticFeatureSwitchEntityModel = (MonitoringStatisticFeatureSwitchEntityModel) statisticSwitchModel;
        }
        if (this.moduleSwitch != null && this.moduleSwitch.getMonthlyVolumeEnabled() == 1 && this.moduleSwitch.getStatistic3DaysEnabled() == 1) {
            if (entity != null) {
                entity.getThreeDaysStatistics(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof MonitoringThreeDaysStatisticsEntityModel) && obj.errorCode == 0) {
                            EntityCache.putModel("three_days-statistics", obj);
                        }
                        sendEvent();
                    }
                });
            }
        } else if (monitoringStatisticFeatureSwitchEntityModel != null && monitoringStatisticFeatureSwitchEntityModel.getDailyStatisticLimitEnable() == 1) {
            // The daily-limit check runs only when the three-day condition failed.
            if (entity != null) {
                entity.getDailyDataLimit(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        // Any error-free response is accepted. A response of another type is
                        // replaced by an empty MonitoringGetDailyDataLimitOEntityModel, so the
                        // cache still receives a model of that class.
                        if (!(obj == null || obj.errorCode != 0)) {
                            MonitoringGetDailyDataLimitOEntityModel latestDataLimitOEntityModel = new MonitoringGetDailyDataLimitOEntityModel();
                            if (obj instanceof MonitoringGetDailyDataLimitOEntityModel) {
                                latestDataLimitOEntityModel = (MonitoringGetDailyDataLimitOEntityModel) obj;
                            }
                            EntityCache.putModel("monitoring_daily_data_limit", latestDataLimitOEntityModel);
                            // Only a setDayData of 1 runs the daily check. Any other value clears
                            // the day flag and the daily message type and cancels notification 17.
                            if (!(latestDataLimitOEntityModel == null || latestDataLimitOEntityModel.setDayData != 1)) {
                                // Daily usage comes from the cached month statistics. Nothing here
                                // waits for this round's month-statistics response, so the value
                                // may be from an earlier round. Without it, nothing is shown or
                                // reset.
                                BaseEntityModel monthStatModel = EntityCache.getModel("month-statistics");
                                if (monthStatModel instanceof MonitoringMonthStatisticsEntityModel) {
                                    long currentDayUsed = ((MonitoringMonthStatisticsEntityModel) monthStatModel).getCurrentDayUsed();
                                    double dailyTrafficMaxLimit = latestDataLimitOEntityModel.dailyTrafficMaxLimit;
                                    if (context != null) {
                                        String scrollText = context.getString(R.string.IDS_mbb_plugin_statistics_overrun_today);
                                        String title = context.getString(R.string.IDS_mbb_plugin_statistics_overrun_today);
                                        if (dailyTrafficMaxLimit != 0) {
                                            // i is 1 only when both daily turn-off values are 1.
                                            int i = latestDataLimitOEntityModel.dailyTurnOffDataEnable == 1 && latestDataLimitOEntityModel.dailyturnoffdataflag == 1 ? 1 : 0;
                                            // The cut-off notice is chosen only when i is 1 and
                                            // neither the day flag nor the net-cut flag is set;
                                            // otherwise the plain overrun check runs. Example:
                                            // limit 500, 620 used, i of 0 and a clear day flag
                                            // produce the daily-over message with 120 over and
                                            // daily type 3.
                                            if ((TrafficNotificationUtils.isDayTrafficNotificationFlag() || TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag()) || i == 0) {
                                                if (currentDayUsed >= dailyTrafficMaxLimit && !TrafficNotificationUtils.isDayTrafficNotificationFlag()) {
                                                    FileLogger.writeLog(4, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"-Local Traffics Overrun"}));
                                                    String overText = ByteFormatUtil.formatBit(currentDayUsed - dailyTrafficMaxLimit);
                                                    String message = context.getString(R.string.IDS_mbb_plugin_statistics_total_and_daily_over, ByteFormatUtil.formatBit(dailyTrafficMaxLimit).replaceAll("\\.00", ""), overText.replaceAll("\\.00", ""));
                                                    NotificationModel notificationModel = new NotificationModel();
                                                    notificationModel.setContext(context);
                                                    notificationModel.setTargetClass(ShortcutActivity.class);
                                                    notificationModel.setScrollText(scrollText);
                                                    notificationModel.setTitle(title);
                                                    notificationModel.setMessage(message);
                                                    notificationModel.setWhich(17);
                                                    NotificationUtil.notificationService(notificationModel);
                                                    TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                                                    TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(3);
                                                }
                                            } else {
                                                // Daily cut-off: sends notification 17 with the
                                                // limited message and sets both the net-cut and day
                                                // flags, so neither daily branch repeats it.
                                                FileLogger.writeLog(4, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"Local Traffics Overrun "}));
                                                String message = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_limited);
                                                NotificationModel notificationModel = new NotificationModel();
                                                notificationModel.setContext(context);
                                                notificationModel.setTargetClass(ShortcutActivity.class);
                                                notificationModel.setScrollText(scrollText);
                                                notificationModel.setTitle(title);
                                                notificationModel.setMessage(message);
                                                notificationModel.setWhich(17);
                                                NotificationUtil.notificationService(notificationModel);
                                                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
                                                TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                                                TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(1);
                                            }
                                        } else {
                                            // A zero daily limit resets the daily state and
                                            // cancels notification 17.
                                            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                                            TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
                                            NotificationUtil.cancelNotification(context, 17);
                                        }
                                    }
                                }
                            } else {
                                TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                                TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
                                NotificationUtil.cancelNotification(context, 17);
                            }
                        }
                        sendEvent();
                    }
                });
            }
        } else {
            // Neither statistics feature applies, so the slot is counted at once.
            sendEvent();
        }
        // The module switch is read from the cache again so that the SMS, host and MAC-filter
        // decisions use the newest cached entry.
        BaseEntityModel latestModuleSwitch = EntityCache.getModel("module-switch");
        if (latestModuleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            this.moduleSwitch = (GlobalModuleSwitchIoEntityModel) latestModuleSwitch;
        }
        // SMS counting needs the SMS switch at 1; otherwise the slot is counted immediately.
        if (this.moduleSwitch == null || this.moduleSwitch.getSmsEnabled() != 1) {
            sendEvent();
        } else {
            entity.getSmsCount(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel obj) {
                    // Only a successful count response is cached and passed to the new-message
                    // notification helper; any other response just counts.
                    if ((obj instanceof SmsCountEntityModel) && obj.errorCode == 0) {
                        SmsCountEntityModel smsCountEntityModel = (SmsCountEntityModel) obj;
                        EntityCache.putModel("sms-count", smsCountEntityModel);
                        Integer.valueOf(smsCountEntityModel.getNewMsg());
                        SmsNotificationHelper.showNewSmsNotification(smsCountEntityModel, context);
                        // The local total adds the inbox, outbox, draft and deleted counts.
                        // Example: with max 500 and counts 300, 150, 40 and 10, the total reaches
                        // 500, so the full-box notification (id 2) is shown once. It can show
                        // again only after the total falls below the max, or the max is 0 or less,
                        // which clears smsFullNotified.
                        int localTotal = smsCountEntityModel.getLocalInbox() + smsCountEntityModel.getLocalOutbox() + smsCountEntityModel.getLocalDraft() + smsCountEntityModel.getLocalDeleted();
                        if (smsCountEntityModel.getLocalMax() <= 0 || localTotal < smsCountEntityModel.getLocalMax()) {
                            smsFullNotified = false;
                        } else if (!smsFullNotified) {
                            NotificationModel notificationModel = new NotificationModel();
                            notificationModel.setContext(context);
                            notificationModel.setTargetClass(MessageActivity.class);
                            notificationModel.setScrollText(context.getString(R.string.IDS_plugin_sms_max_tips));
                            notificationModel.setTitle(context.getString(R.string.IDS_plugin_sms_currtitle));
                            notificationModel.setMessage(context.getString(R.string.IDS_plugin_sms_max_tips));
                            notificationModel.setWhich(2);
                            NotificationUtil.notificationService(notificationModel);
                            smsFullNotified = true;
                        }
                    }
                    sendEvent();
                }
            });
        }
        // Host data is requested only when login-status is "0", the session nonce state is
        // nonzero, and the app is running with the screen on; the ^ true negates that last pair.
        // If any condition fails, the slot is simply counted.
        if (!"0".equals(EntityCache.getString("login-status")) || NetworkModeSwitch.getSessionNonceState() == 0 || ((ServiceIsAlive.isAppRunning(context) && ServiceIsAlive.isScreenOn()) ^ true)) {
            sendEvent();
        } else {
            if (this.moduleSwitch == null) {
                FileLogger.writeLog(5, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"moduleSwitchModel null!"}));
            }
            GlobalModuleSwitchIoEntityModel hilinkSwitch = this.moduleSwitch;
            // Three sources are tried according to the module-switch flags checked here, each
            // counting once: WLAN host info first, then the WLAN host list when host info is
            // enabled, otherwise the Wi-Fi host list.
            if (hilinkSwitch != null && hilinkSwitch.getHilinkEnabled() == 1) {
                entity.getWlanHostInfo(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof WlanHostInfoIoEntityModel) && obj.errorCode == 0) {
                            EntityCache.putModel("mbb_system_host_info", (WlanHostInfoIoEntityModel) obj);
                        }
                        sendEvent();
                    }
                });
            } else if (this.moduleSwitch != null && this.moduleSwitch.getHostInfoEnable() == 1) {
                // The WLAN host list is stored in the hostList field rather than a local, so the
                // nested merge and updateHost can work on it.
                entity.getWlanHostList(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof WifiHostListResponseEntityModel) && obj.errorCode == 0) {
                            hostList = (WifiHostListResponseEntityModel) obj;
                            // A null list, or a list of exactly 32 entries, triggers a second
                            // request to the Wi-Fi host list, which is merged below. Any other
                            // size is cached as it is.
                            if (hostList.getHostList() == null || hostList.getHostList().size() == 32) {
                                entity.getWifiHostList(new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel obj) {
                                        if ((obj instanceof WifiHostListResponseEntityModel) && obj.errorCode == 0) {
                                            WifiHostListResponseEntityModel response = (WifiHostListResponseEntityModel) obj;
                                            // When the first list was null, the Wi-Fi response
                                            // becomes the base. The merge below then finds every
                                            // MAC already present and only refreshes entries.
                                            if (hostList.getHostList() == null) {
                                                hostList = response;
                                            }
                                            // Holds the MAC addresses of the base list and decides
                                            // whether each Wi-Fi host is new; every MAC seen is
                                            // also passed to CommonLibUtils.setMacHint.
                                            ArrayList macList = new ArrayList(10);
                                            for (WifiHostListResponseEntityModel host : hostList.getHostList()) {
                                                if (host != null) {
                                                    macList.add(host.getMacAddress());
                                                    CommonLibUtils.setMacHint(host.getMacAddress());
                                                }
                                            }
                                            // A host whose MAC is not yet listed is appended. A
                                            // known one replaces the listed entry through
                                            // updateHost unless its address source is the empty
                                            // string. Example: 32 base hosts plus a response with
                                            // 3 new MACs and 2 known ones gives 35 entries, with
                                            // the 2 known entries replaced.
                                            for (WifiHostListResponseEntityModel host : response.getHostList()) {
                                                if (host != null) {
                                                    CommonLibUtils.setMacHint(host.getMacAddress());
                                                    if (!macList.contains(host.getMacAddress())) {
                                                        hostList.getHostList().add(host);
                                                    } else if (!"".equals(host.getAddressSource())) {
                                                        updateHost(host);
                                                    }
                                                }
                                            }
                                            for (WifiHostListResponseEntityModel host : hostList.getHostList()) {
                                                if (host != null) {
                                                    macList.add(host.getMacAddress());
                                                    CommonLibUtils.setMacHint(host.getMacAddress());
                                                }
                                            }
                                            // The merged list is cached under the same key that
                                            // the other host paths use.
                                            EntityCache.putModel("wifi_host_list", hostList);
                                        }
                                        sendEvent();
                                    }
                                });
                                return;
                            }
                            // Lists of any size other than 32 are cached without merging.
                            EntityCache.putModel("wifi_host_list", hostList);
                            sendEvent();
                            return;
                        }
                        sendEvent();
                    }
                });
            } else {
                // Neither host flag is set, so the Wi-Fi host list is fetched directly and cached
                // on success.
                entity.getWifiHostList(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof WifiHostListResponseEntityModel) && obj.errorCode == 0) {
                            hostList = (WifiHostListResponseEntityModel) obj;
                            EntityCache.putModel("wifi_host_list", hostList);
                        }
                        sendEvent();
                    }
                });
            }
        }
        // Without a request API, the MAC-filter slot is neither requested nor counted.
        if (entity == null) {
            return;
        }
        // Same login, nonce and foreground test as for the host data; failing it counts the slot.
        if (!"0".equals(EntityCache.getString("login-status")) || NetworkModeSwitch.getSessionNonceState() == 0 || ((ServiceIsAlive.isAppRunning(context) && ServiceIsAlive.isScreenOn()) ^ true)) {
            sendEvent();
            return;
        }
        // The MAC-filter settings depend on the cached Wi-Fi feature switch; without it, the slot
        // counts at once. The extended settings are requested when getWifiMacFilterExtendEnable is
        // 1.
        BaseEntityModel baseEntityModel = EntityCache.getModel("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            if (((WifiFeatureSwitchEntityModel) baseEntityModel).getWifiMacFilterExtendEnable() == 1) {
                entity.getMultiMacFilterSettingsEx(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if ((obj instanceof WlanMultiMacFilterSettingsExIoEntityModel) && obj.errorCode == 0) {
                            Integer.valueOf(obj.errorCode);
                            EntityCache.putModel("multi_macfilter_settings_ex", (WlanMultiMacFilterSettingsExIoEntityModel) obj);
                        }
                        sendEvent();
                    }
                });
            } else if (entity != null) {
                entity.getMultiMacFilterSettings(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        // On success, auto refresh is re-enabled, and the model is cached only if
                        // it has the expected type.
                        if (obj.errorCode == 0) {
                            MainDeviceInfoQuery.setAutoRefreshEnabled(true);
                            if (obj instanceof WifiMultiMacFilterSettingsIoEntityModel) {
                                EntityCache.putModel("multi_macfilter_settings", (WifiMultiMacFilterSettingsIoEntityModel) obj);
                            }
                            sendEvent();
                            return;
                        }
                        // On failure, auto refresh is disabled and the code falls back, based on
                        // the cached module switch, to either the single MAC filter or the multi
                        // basic settings. Each fallback path counts exactly once.
                        FileLogger.writeLog(5, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"get api/wlan/multi-macfilter-settings failed"}));
                        MainDeviceInfoQuery.setAutoRefreshEnabled(false);
                        BaseEntityModel moduleSwitchModel = EntityCache.getModel("module-switch");
                        if (!(moduleSwitchModel instanceof GlobalModuleSwitchIoEntityModel)) {
                            sendEvent();
                            return;
                        }
                        MainDeviceInfoQuery.this.moduleSwitch = (GlobalModuleSwitchIoEntityModel) moduleSwitchModel;
                        // A getMultSsidEnable other than 1 selects the single MAC-filter request,
                        // made only when logged in with a nonzero nonce state. Otherwise the multi
                        // basic settings are fetched under that same login test.
                        if (MainDeviceInfoQuery.this.moduleSwitch.getMultSsidEnable() != 1) {
                            FileLogger.writeLog(5, "QueryMainDeviceInfoBiz", FileLogger.joinArgs(new Object[]{"get module-switch failed or multssid_enable not equals 1 failed"}));
                            if (!"0".equals(EntityCache.getString("login-status")) || NetworkModeSwitch.getSessionNonceState() == 0) {
                                sendEvent();
                            } else {
                                entity.getMacFilter(new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel obj) {
                                        if ((obj instanceof WifiMacFilterIoEntityModel) && obj.errorCode == 0) {
                                            EntityCache.putModel("mac_filter_mbb", (WifiMacFilterIoEntityModel) obj);
                                        }
                                        sendEvent();
                                    }
                                });
                            }
                        } else if ("0".equals(EntityCache.getString("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
                            entity.getMultiBasicSettings(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel obj) {
                                    if ((obj instanceof WifiMultiBasicSettingsIoEntityModel) && obj.errorCode == 0) {
                                        EntityCache.putModel("multi_basic_settings", (WifiMultiBasicSettingsIoEntityModel) obj);
                                    }
                                    sendEvent();
                                }
                            });
                        } else {
                            sendEvent();
                        }
                    }
                });
            }
        } else {
            sendEvent();
        }
    }

    /**
     * Replaces every entry of hostList whose MAC equals the given host's MAC with that host; a
     * null or empty list is left unchanged. It is called only from the merge callback, after
     * hostList has been set.
     */
    final void updateHost(WifiHostListResponseEntityModel wifiHostListResponseEntityModel) {
        if (hostList.getHostList() != null && !hostList.getHostList().isEmpty()) {
            for (int i = 0; i < hostList.getHostList().size(); i++) {
                if (hostList.getHostList().get(i).getMacAddress().equals(wifiHostListResponseEntityModel.getMacAddress())) {
                    hostList.getHostList().set(i, wifiHostListResponseEntityModel);
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent callbacks cannot lose an increment. Completions from
     * overlapping rounds add to the same counter.
     */
    final synchronized void sendEvent() {
        completedCount++;
        // Seven is the number of count slots that one full round produces: status, traffic,
        // monthly, three-day or daily, SMS, hosts and MAC filter. Reaching it marks the data
        // ready, restarts the count and re-evaluates the refresh interval.
        if (completedCount == 7) {
            dataReady = true;
            completedCount = 0;
            updateRefreshInterval();
        }
    }

    /**
     * 更新刷新间隔起定义自动登录或heartbeat刷新时间 refreshInterval 决定TimedTask每次执行间隔
     */
    public final void updateRefreshInterval() {
        // The long interval is chosen whenever the app is not running or the screen is off; the
        // short one only when both are true. switchRefreshInterval skips the timer rebuild when
        // the interval already matches.
        if (!ServiceIsAlive.isAppRunning(context)) {
            switchRefreshInterval(true);
        } else if (!ServiceIsAlive.isScreenOn()) {
            switchRefreshInterval(true);
        } else {
            switchRefreshInterval(false);
        }
    }

    /**
     * Sets refreshInterval to 600000 or 10000 ms and, when the value changes, rebuilds the timer
     * task with the new period. Moving to the short interval also runs either an automatic login
     * or the PIN, mode-list and feature-switch chain that can lead to checkNetMode.
     */
    public final void switchRefreshInterval(boolean useLongInterval) {
        if (useLongInterval) {
            // The interval is already long, so the existing task keeps its period.
            if (refreshInterval == 600000) {
                return;
            }
            refreshInterval = 600000;
            // Entering the long interval stops the heartbeat; the timer is then rebuilt below with
            // the 600000 ms period.
            CommonUtil2.stopHeartbeat();
        } else {
            // 间隔已是10秒时只查询PIN状态，不重建定时任务
            boolean intervalUnchanged = refreshInterval == 10 * 1000;
            refreshInterval = 10 * 1000;
            // Auto login runs only on a change to the short interval, and then only when
            // isLocalVerSion is false, or when it is true with isbLocal true and getIsAutoLogin
            // false. Example: moving from 600000 with isLocalVerSion false logs in again before
            // the rebuild.
            if (!intervalUnchanged && ((!HiLinkMainActivity.getIsAutoLogin() && CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isbLocal()) || !CommonLibUtils.isLocalVerSion())) {
                autoLogin();
            } else if (entity != null) {
                // A chain of three requests, each started only after the previous one succeeded:
                // PIN status, network mode list, then network feature switch. The last one runs
                // the no-service decision even if it failed, using whatever feature switch is
                // cached.
                entity.getPinStatus(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel obj) {
                        if (!(obj == null || obj.errorCode != 0)) {
                            EntityCache.putModel("pin-status", obj);
                            if (entity != null) {
                                entity.getNetModeList(new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel obj) {
                                        if (!(obj == null || obj.errorCode != 0)) {
                                            EntityCache.putModel("net-mode-list", obj);
                                            if (entity != null) {
                                                entity.getNetFeatureSwitch(new ResponseCallback4() {
                                                    @Override
                                                    public final void onResponse(BaseEntityModel obj) {
                                                        if (obj != null && obj.errorCode == 0) {
                                                            EntityCache.putModel("net-feature-switch", obj);
                                                        }
                                                        // The decision reads the cached monitoring status;
                                                        // without one, no flag changes.
                                                        BaseEntityModel statusModel = EntityCache.getModel("monitoring-status");
                                                        if (statusModel instanceof MonitoringStatusEntityModel) {
                                                            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) statusModel;
                                                            // The extended network type is preferred, and a -1
                                                            // from getCurrentNetworkTypeEx falls back to
                                                            // getCurrentNetworkType.
                                                            int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx() != -1 ? monitoringStatusEntityModel.getCurrentNetworkTypeEx() : monitoringStatusEntityModel.getCurrentNetworkType();
                                                            // Only a status with network type 0, service domain
                                                            // 0 or a service status other than 2 goes further;
                                                            // any other status leaves the flags untouched.
                                                            if (currentNetworkTypeEx == 0 || monitoringStatusEntityModel.getCurrentServiceDomain() == 0 || monitoringStatusEntityModel.getServiceStatus() != 2) {
                                                                int specialSrvStatus = monitoringStatusEntityModel.getSpecialSrvStatus();
                                                                boolean hasSim = false;
                                                                // A special service status of 1 with a non-empty
                                                                // description skips the carrier check and goes
                                                                // straight to clearing the can-send flag.
                                                                if (specialSrvStatus != 1 || TextUtils.isEmpty(monitoringStatusEntityModel.getSpecialSrvStatusStr())) {
                                                                    BaseEntityModel pinStatusEntityModel = EntityCache.getModel("pin-status");
                                                                    if (!(pinStatusEntityModel instanceof PinStatusEntityModel)) {
                                                                        return;
                                                                    }
                                                                    // Sets hasSim for any SIM state other than 255; a
                                                                    // state of 255 leads to clearing the can-send flag
                                                                    // below.
                                                                    if (((PinStatusEntityModel) pinStatusEntityModel).getSimState() != 255) {
                                                                        hasSim = true;
                                                                    }
                                                                    // The net-mode check needs isVsimActive false, a
                                                                    // cached module switch with getNetworkCarrierEnabled
                                                                    // nonzero, and hasSim. If any of these fails, the
                                                                    // can-send flag is cleared instead.
                                                                    if (!CommonUtil2.isVsimActive() && moduleSwitch != null && moduleSwitch.getNetworkCarrierEnabled() != 0 && hasSim) {
                                                                        BaseEntityModel featureSwitchModel = EntityCache.getModel("net-feature-switch");
                                                                        NetFeatureSwitchEntityModel netFeatureSwitchEntityModel = null;
                                                                        if (featureSwitchModel instanceof NetFeatureSwitchEntityModel) {
                                                                            netFeatureSwitchEntityModel = (NetFeatureSwitchEntityModel) featureSwitchModel;
                                                                        }
                                                                        BaseEntityModel modeListModel = EntityCache.getModel("net-mode-list");
                                                                        NetModeListEntityModel netModeListEntityModel = null;
                                                                        if (modeListModel instanceof NetModeListEntityModel) {
                                                                            netModeListEntityModel = (NetModeListEntityModel) modeListModel;
                                                                        }
                                                                        // Without a cached feature switch, checkNetMode runs
                                                                        // unless the no-service notice has already been
                                                                        // sent.
                                                                        if (netFeatureSwitchEntityModel == null) {
                                                                            if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                checkNetMode();
                                                                                return;
                                                                            }
                                                                            return;
                                                                        } else if (netModeListEntityModel != null && netModeListEntityModel.getAccessList() != null) {
                                                                            List<String> accessList = netModeListEntityModel.getAccessList();
                                                                            boolean order0407 = accessList.size() >= 2 && "04".equals(accessList.get(0)) && "07".equals(accessList.get(1));
                                                                            boolean order0704 = accessList.size() >= 2 && "07".equals(accessList.get(0)) && "04".equals(accessList.get(1));
                                                                            // With getNetPreModeSwitch nonzero, the access list
                                                                            // must hold exactly "04" and "07" in either order.
                                                                            // Example: ["07","04"] passes, while
                                                                            // ["04","07","08"] returns here. With the switch at
                                                                            // 0, any non-null list passes.
                                                                            if (netFeatureSwitchEntityModel.getNetPreModeSwitch() != 0 && (accessList.size() != 2 || (!order0407 && !order0704))) {
                                                                                return;
                                                                            }
                                                                            Integer.valueOf(netFeatureSwitchEntityModel.getNetPreModeSwitch());
                                                                            if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                checkNetMode();
                                                                                return;
                                                                            }
                                                                            return;
                                                                        } else {
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the carrier conditions fail or the
                                                                // special service status applies. Clearing the
                                                                // can-send flag means that checkNetMode's next
                                                                // non-"00" result arms the flag again instead of
                                                                // notifying.
                                                                TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
            // Staying on the short interval keeps the current task, so no rebuild happens.
            if (intervalUnchanged) {
                return;
            }
        }
        // Rebuild: all tasks are removed first, and a new one is added only for an available
        // device of type MBB. For any other device the scheduler is left empty.
        if (timer != null) {
            timer.clearAll();
            if ("TRUE".equals(EntityCache.getString("is_device_available")) && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                timerTask = null;
                // The new task uses refreshInterval as read at this moment, which is 10000 or
                // 600000 ms.
                timerTask = new TaskScheduler.TimedTask(refreshInterval) {
                    @Override
                    public final void onTimeout() {
                        // On timeout the task only removes itself from the scheduler.
                        timer.removeTask(this);
                    }

                    @Override
                    public final void onTick() {
                        // Each tick starts a new query round. The counter and popup check runs
                        // only with monthStatisticsPending set, the device available and
                        // login-status "0".
                        queryMainDeviceInfo();
                        MainDeviceInfoQuery query = MainDeviceInfoQuery.this;
                        boolean loggedIn = "TRUE".equals(EntityCache.getString("is_device_available")) && "0".equals(EntityCache.getString("login-status"));
                        Boolean.valueOf(query.monthStatisticsPending);
                        if (query.monthStatisticsPending && loggedIn) {
                            // The shared request API is refreshed from Entity.getCurrentImpl()
                            // before the counter request, which also changes it for every later
                            // round.
                            entity = Entity.getCurrentImpl();
                            entity.getCounterStatus(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel obj) {
                                    if ((obj instanceof MonitoringCounterStatusEntityModel) && obj.errorCode == 0) {
                                        MonitoringCounterStatusEntityModel monitoringCounterStatusEntityModel = (MonitoringCounterStatusEntityModel) obj;
                                        // Counter status 1 leads to the popup check, and 0 resets
                                        // the handling flag and broadcasts notification extra 5;
                                        // other values do nothing.
                                        if (monitoringCounterStatusEntityModel.getCounterStatus() == 1) {
                                            entity.getPopupStatus(new ResponseCallback4() {
                                                @Override
                                                public final void onResponse(BaseEntityModel obj) {
                                                    if ((obj instanceof MonitoringPopupStatusEntityModel) && obj.errorCode == 0) {
                                                        MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel = (MonitoringPopupStatusEntityModel) obj;
                                                        EntityCache.putModel("mbb_statistics_has_exceed", monitoringPopupStatusEntityModel);
                                                        int popUpStatus = monitoringPopupStatusEntityModel.getPopUpStatus();
                                                        // A popup status of 1, 2 or 3 reports the exceed
                                                        // through notifyExceedStatistics. Any other value
                                                        // resets the handling flag and broadcasts extra 5.
                                                        if (popUpStatus == 1 || popUpStatus == 2 || popUpStatus == 3) {
                                                            BaseEntityModel startDateModel = EntityCache.getModel("monitoring-start-date");
                                                            // Uses the cached start date when present; otherwise
                                                            // the start date is fetched and reported only if the
                                                            // response has no error code.
                                                            if (startDateModel != null) {
                                                                notifyExceedStatistics(startDateModel);
                                                            } else {
                                                                entity.getMonitoringStartDate(new ResponseCallback4() {
                                                                    @Override
                                                                    public final void onResponse(BaseEntityModel obj) {
                                                                        if (obj != null && obj.errorCode == 0) {
                                                                            notifyExceedStatistics(obj);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            CommonLibUtils.setIsHandleStatistics(false);
                                                            Intent intent = new Intent("appUpdateAction");
                                                            intent.putExtra("notification", 5);
                                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                        }
                                                    }
                                                }
                                            });
                                        } else if (monitoringCounterStatusEntityModel.getCounterStatus() == 0) {
                                            CommonLibUtils.setIsHandleStatistics(false);
                                            Intent intent = new Intent("appUpdateAction");
                                            intent.putExtra("notification", 5);
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }
                                    }
                                }
                            });
                        }
                    }
                };
                // Added only after a successful build, so this method leaves at most one task on
                // the scheduler.
                timer.addTask(timerTask);
            }
        }
    }

    /**
     * 自动登陆
     */
    private void autoLogin() {
        // Marks login as in progress while loginMbb runs. Success and failure both clear the mark
        // and run the same PIN, mode-list and feature-switch chain as switchRefreshInterval.
        NetworkModeSwitch.setLoginInProgress(true);
        if (entity != null) {
            NetworkModeSwitch.loginMbb(entity, context, null, new NetworkModeSwitch.LoginCallbackWithModel() {
                @Override
                public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel requestModel, LoginResponseEntityModel responseModel) {
                    // Cleared first so that the follow-up chain runs with no login pending.
                    NetworkModeSwitch.setLoginInProgress(false);
                    if (entity != null) {
                        entity.getPinStatus(new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel obj) {
                                if (!(obj == null || obj.errorCode != 0)) {
                                    EntityCache.putModel("pin-status", obj);
                                    if (entity != null) {
                                        entity.getNetModeList(new ResponseCallback4() {
                                            @Override
                                            public final void onResponse(BaseEntityModel obj) {
                                                if (!(obj == null || obj.errorCode != 0)) {
                                                    EntityCache.putModel("net-mode-list", obj);
                                                    if (entity != null) {
                                                        entity.getNetFeatureSwitch(new ResponseCallback4() {
                                                            @Override
                                                            public final void onResponse(BaseEntityModel obj) {
                                                                if (obj != null && obj.errorCode == 0) {
                                                                    EntityCache.putModel("net-feature-switch", obj);
                                                                }
                                                                // Same no-service decision as in
                                                                // switchRefreshInterval: the network type, service,
                                                                // SIM, carrier and access-list tests come before
                                                                // checkNetMode.
                                                                BaseEntityModel statusModel = EntityCache.getModel("monitoring-status");
                                                                if (statusModel instanceof MonitoringStatusEntityModel) {
                                                                    MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) statusModel;
                                                                    int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx() != -1 ? monitoringStatusEntityModel.getCurrentNetworkTypeEx() : monitoringStatusEntityModel.getCurrentNetworkType();
                                                                    if (currentNetworkTypeEx == 0 || monitoringStatusEntityModel.getCurrentServiceDomain() == 0 || monitoringStatusEntityModel.getServiceStatus() != 2) {
                                                                        int specialSrvStatus = monitoringStatusEntityModel.getSpecialSrvStatus();
                                                                        boolean hasSim = false;
                                                                        if (specialSrvStatus != 1 || TextUtils.isEmpty(monitoringStatusEntityModel.getSpecialSrvStatusStr())) {
                                                                            BaseEntityModel pinStatusEntityModel = EntityCache.getModel("pin-status");
                                                                            if (!(pinStatusEntityModel instanceof PinStatusEntityModel)) {
                                                                                return;
                                                                            }
                                                                            if (((PinStatusEntityModel) pinStatusEntityModel).getSimState() != 255) {
                                                                                hasSim = true;
                                                                            }
                                                                            if (!CommonUtil2.isVsimActive() && moduleSwitch != null && moduleSwitch.getNetworkCarrierEnabled() != 0 && hasSim) {
                                                                                BaseEntityModel featureSwitchModel = EntityCache.getModel("net-feature-switch");
                                                                                NetFeatureSwitchEntityModel netFeatureSwitchEntityModel = null;
                                                                                if (featureSwitchModel instanceof NetFeatureSwitchEntityModel) {
                                                                                    netFeatureSwitchEntityModel = (NetFeatureSwitchEntityModel) featureSwitchModel;
                                                                                }
                                                                                BaseEntityModel modeListModel = EntityCache.getModel("net-mode-list");
                                                                                NetModeListEntityModel netModeListEntityModel = null;
                                                                                if (modeListModel instanceof NetModeListEntityModel) {
                                                                                    netModeListEntityModel = (NetModeListEntityModel) modeListModel;
                                                                                }
                                                                                if (netFeatureSwitchEntityModel == null) {
                                                                                    if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                        checkNetMode();
                                                                                        return;
                                                                                    }
                                                                                    return;
                                                                                } else if (netModeListEntityModel != null && netModeListEntityModel.getAccessList() != null) {
                                                                                    List<String> accessList = netModeListEntityModel.getAccessList();
                                                                                    boolean order0407 = accessList.size() >= 2 && "04".equals(accessList.get(0)) && "07".equals(accessList.get(1));
                                                                                    boolean order0704 = accessList.size() >= 2 && "07".equals(accessList.get(0)) && "04".equals(accessList.get(1));
                                                                                    if (netFeatureSwitchEntityModel.getNetPreModeSwitch() != 0 && (accessList.size() != 2 || (!order0407 && !order0704))) {
                                                                                        return;
                                                                                    }
                                                                                    Integer.valueOf(netFeatureSwitchEntityModel.getNetPreModeSwitch());
                                                                                    if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                        checkNetMode();
                                                                                        return;
                                                                                    }
                                                                                    return;
                                                                                } else {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                        TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public final void loginFail(Entity.DEVICE_TYPE deviceType, int i, BaseEntityModel baseEntityModel) {
                    // A failed login takes the same follow-up as a successful one, so the
                    // no-service check still runs.
                    NetworkModeSwitch.setLoginInProgress(false);
                    if (entity != null) {
                        entity.getPinStatus(new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel obj) {
                                if (!(obj == null || obj.errorCode != 0)) {
                                    EntityCache.putModel("pin-status", obj);
                                    if (entity != null) {
                                        entity.getNetModeList(new ResponseCallback4() {
                                            @Override
                                            public final void onResponse(BaseEntityModel obj) {
                                                if (!(obj == null || obj.errorCode != 0)) {
                                                    EntityCache.putModel("net-mode-list", obj);
                                                    if (entity != null) {
                                                        entity.getNetFeatureSwitch(new ResponseCallback4() {
                                                            @Override
                                                            public final void onResponse(BaseEntityModel obj) {
                                                                if (obj != null && obj.errorCode == 0) {
                                                                    EntityCache.putModel("net-feature-switch", obj);
                                                                }
                                                                BaseEntityModel statusModel = EntityCache.getModel("monitoring-status");
                                                                if (statusModel instanceof MonitoringStatusEntityModel) {
                                                                    MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) statusModel;
                                                                    int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx() != -1 ? monitoringStatusEntityModel.getCurrentNetworkTypeEx() : monitoringStatusEntityModel.getCurrentNetworkType();
                                                                    if (currentNetworkTypeEx == 0 || monitoringStatusEntityModel.getCurrentServiceDomain() == 0 || monitoringStatusEntityModel.getServiceStatus() != 2) {
                                                                        int specialSrvStatus = monitoringStatusEntityModel.getSpecialSrvStatus();
                                                                        boolean hasSim = false;
                                                                        if (specialSrvStatus != 1 || TextUtils.isEmpty(monitoringStatusEntityModel.getSpecialSrvStatusStr())) {
                                                                            BaseEntityModel pinStatusEntityModel = EntityCache.getModel("pin-status");
                                                                            if (!(pinStatusEntityModel instanceof PinStatusEntityModel)) {
                                                                                return;
                                                                            }
                                                                            if (((PinStatusEntityModel) pinStatusEntityModel).getSimState() != 255) {
                                                                                hasSim = true;
                                                                            }
                                                                            if (!CommonUtil2.isVsimActive() && moduleSwitch != null && moduleSwitch.getNetworkCarrierEnabled() != 0 && hasSim) {
                                                                                BaseEntityModel featureSwitchModel = EntityCache.getModel("net-feature-switch");
                                                                                NetFeatureSwitchEntityModel netFeatureSwitchEntityModel = null;
                                                                                if (featureSwitchModel instanceof NetFeatureSwitchEntityModel) {
                                                                                    netFeatureSwitchEntityModel = (NetFeatureSwitchEntityModel) featureSwitchModel;
                                                                                }
                                                                                BaseEntityModel modeListModel = EntityCache.getModel("net-mode-list");
                                                                                NetModeListEntityModel netModeListEntityModel = null;
                                                                                if (modeListModel instanceof NetModeListEntityModel) {
                                                                                    netModeListEntityModel = (NetModeListEntityModel) modeListModel;
                                                                                }
                                                                                if (netFeatureSwitchEntityModel == null) {
                                                                                    if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                        checkNetMode();
                                                                                        return;
                                                                                    }
                                                                                    return;
                                                                                } else if (netModeListEntityModel != null && netModeListEntityModel.getAccessList() != null) {
                                                                                    List<String> accessList = netModeListEntityModel.getAccessList();
                                                                                    boolean order0407 = accessList.size() >= 2 && "04".equals(accessList.get(0)) && "07".equals(accessList.get(1));
                                                                                    boolean order0704 = accessList.size() >= 2 && "07".equals(accessList.get(0)) && "04".equals(accessList.get(1));
                                                                                    if (netFeatureSwitchEntityModel.getNetPreModeSwitch() != 0 && (accessList.size() != 2 || (!order0407 && !order0704))) {
                                                                                        return;
                                                                                    }
                                                                                    Integer.valueOf(netFeatureSwitchEntityModel.getNetPreModeSwitch());
                                                                                    if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                                        checkNetMode();
                                                                                        return;
                                                                                    }
                                                                                    return;
                                                                                } else {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                        TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }
            });
            return;
        }
        // Without a request API, the in-progress mark is cleared straight away instead of waiting
        // for a login callback.
        NetworkModeSwitch.setLoginInProgress(false);
        if (entity != null) {
            entity.getPinStatus(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel obj) {
                    if (!(obj == null || obj.errorCode != 0)) {
                        EntityCache.putModel("pin-status", obj);
                        if (entity != null) {
                            entity.getNetModeList(new ResponseCallback4() {
                                @Override
                                public final void onResponse(BaseEntityModel obj) {
                                    if (!(obj == null || obj.errorCode != 0)) {
                                        EntityCache.putModel("net-mode-list", obj);
                                        if (entity != null) {
                                            entity.getNetFeatureSwitch(new ResponseCallback4() {
                                                @Override
                                                public final void onResponse(BaseEntityModel obj) {
                                                    if (obj != null && obj.errorCode == 0) {
                                                        EntityCache.putModel("net-feature-switch", obj);
                                                    }
                                                    // Same decision again, reached when loginMbb was not
                                                    // called.
                                                    BaseEntityModel statusModel = EntityCache.getModel("monitoring-status");
                                                    if (statusModel instanceof MonitoringStatusEntityModel) {
                                                        MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) statusModel;
                                                        int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx() != -1 ? monitoringStatusEntityModel.getCurrentNetworkTypeEx() : monitoringStatusEntityModel.getCurrentNetworkType();
                                                        if (currentNetworkTypeEx == 0 || monitoringStatusEntityModel.getCurrentServiceDomain() == 0 || monitoringStatusEntityModel.getServiceStatus() != 2) {
                                                            int specialSrvStatus = monitoringStatusEntityModel.getSpecialSrvStatus();
                                                            boolean hasSim = false;
                                                            if (specialSrvStatus != 1 || TextUtils.isEmpty(monitoringStatusEntityModel.getSpecialSrvStatusStr())) {
                                                                BaseEntityModel pinStatusEntityModel = EntityCache.getModel("pin-status");
                                                                if (!(pinStatusEntityModel instanceof PinStatusEntityModel)) {
                                                                    return;
                                                                }
                                                                if (((PinStatusEntityModel) pinStatusEntityModel).getSimState() != 255) {
                                                                    hasSim = true;
                                                                }
                                                                if (!CommonUtil2.isVsimActive() && moduleSwitch != null && moduleSwitch.getNetworkCarrierEnabled() != 0 && hasSim) {
                                                                    BaseEntityModel featureSwitchModel = EntityCache.getModel("net-feature-switch");
                                                                    NetFeatureSwitchEntityModel netFeatureSwitchEntityModel = null;
                                                                    if (featureSwitchModel instanceof NetFeatureSwitchEntityModel) {
                                                                        netFeatureSwitchEntityModel = (NetFeatureSwitchEntityModel) featureSwitchModel;
                                                                    }
                                                                    BaseEntityModel modeListModel = EntityCache.getModel("net-mode-list");
                                                                    NetModeListEntityModel netModeListEntityModel = null;
                                                                    if (modeListModel instanceof NetModeListEntityModel) {
                                                                        netModeListEntityModel = (NetModeListEntityModel) modeListModel;
                                                                    }
                                                                    if (netFeatureSwitchEntityModel == null) {
                                                                        if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                            checkNetMode();
                                                                            return;
                                                                        }
                                                                        return;
                                                                    } else if (netModeListEntityModel != null && netModeListEntityModel.getAccessList() != null) {
                                                                        List<String> accessList = netModeListEntityModel.getAccessList();
                                                                        boolean order0407 = accessList.size() >= 2 && "04".equals(accessList.get(0)) && "07".equals(accessList.get(1));
                                                                        boolean order0704 = accessList.size() >= 2 && "07".equals(accessList.get(0)) && "04".equals(accessList.get(1));
                                                                        if (netFeatureSwitchEntityModel.getNetPreModeSwitch() != 0 && (accessList.size() != 2 || (!order0407 && !order0704))) {
                                                                            return;
                                                                        }
                                                                        Integer.valueOf(netFeatureSwitchEntityModel.getNetPreModeSwitch());
                                                                        if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                                                                            checkNetMode();
                                                                            return;
                                                                        }
                                                                        return;
                                                                    } else {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 查询网络模式，非自动模式（"00"）时发送无服务通知
     */
    final void checkNetMode() {
        // Requires a request API and a login-status of exactly "0"; a null status returns just
        // like any other value.
        if (entity == null) {
            return;
        }
        String loginStatus = EntityCache.getString("login-status");
        if (loginStatus == null) {
            return;
        }
        if (!"0".equals(loginStatus)) {
            return;
        }
        entity.getNetMode(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel obj) {
                if ((obj instanceof NetModeIoEntityModel) && obj.errorCode == 0) {
                    NetModeIoEntityModel netModeIoEntityModel = (NetModeIoEntityModel) obj;
                    EntityCache.putModel("net-mode", netModeIoEntityModel);
                    // A mode of "00" leaves both no-service flags as they are.
                    boolean equals = "00".equals(netModeIoEntityModel.getNetworkMode());
                    if (!equals) {
                        // Notifying takes two steps. The first non-"00" result only sets the
                        // can-send flag. The next one, if the flag is still set, shows
                        // notification 12, marks it sent and clears can-send. Example: with
                        // can-send false, a non-"00" mode sets it true, and a second non-"00" mode
                        // notifies.
                        if (TrafficNotificationUtils.isTrafficNetNoServiceCanSendFlag()) {
                            NotificationModel notificationModel = new NotificationModel();
                            notificationModel.setContext(context);
                            notificationModel.setTargetClass(NetworkOperatorActivity.class);
                            notificationModel.setScrollText(context.getString(R.string.IDS_plugin_settings_netmode_no_service_title));
                            notificationModel.setTitle(context.getString(R.string.IDS_plugin_settings_netmode_no_service_title));
                            notificationModel.setMessage(context.getString(R.string.IDS_plugin_settings_netmode_no_service_subtitle));
                            notificationModel.setWhich(12);
                            NotificationUtil.notificationService(notificationModel);
                            TrafficNotificationUtils.setTrafficNetNoServiceSendFlag(true);
                            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
                            return;
                        }
                        // Arms the flag so that the following non-"00" result notifies, unless a
                        // caller clears it first.
                        TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(true);
                    }
                }
            }
        });
    }

    /**
     * Returns the shared period set by switchRefreshInterval.
     */
    public static long getRefreshInterval() {
        return refreshInterval;
    }

    /**
     * Shows the monthly traffic notification (id 3), which opens the shortcut activity.
     */
    final void showNotification(String scrollText, String title, String message) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setContext(context);
        notificationModel.setTargetClass(ShortcutActivity.class);
        notificationModel.setScrollText(scrollText);
        notificationModel.setTitle(title);
        notificationModel.setMessage(message);
        notificationModel.setWhich(3);
        NotificationUtil.notificationService(notificationModel);
        // This flag keeps the threshold warning in queryMainDeviceInfo from repeating until the
        // flag is cleared again.
        TrafficNotificationUtils.setTrafficNotificationFlag(true);
    }
}
