/*
 * Runs a repeating device-status poll. Each cycle sends a batch of asynchronous requests through
 * the shared static EntityService and stores each good answer in DeviceCacheUtils under a string
 * key. It also raises or cancels notifications for traffic limits, low battery, a full SMS store
 * and the end of game acceleration. startPolling runs one cycle at once and hands a
 * PollingTimerTask to a TaskScheduler, whose ticks call queryDeviceInfo and checkPopupStatus
 * again. Six sendEvent calls, or a three-second fallback, end a cycle and trigger
 * adjustPollingInterval, which switches the period between 10000 and 600000 ms and re-registers
 * the task.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DateUtil;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCounterStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;
import com.huawei.mw.plugin.message.activity.MessageActivity;
import com.huawei.mw.plugin.settings.activity.ShortcutActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceInfoPoller {
    /**
     * Held by startPolling and stopPolling so that creating and clearing the scheduler and task
     * never interleave; being static, it serialises these steps across every instance.
     */
    private static final Object LOCK = new Object();

    /**
     * One task shared by all instances. startPolling reuses it when present; stopPolling and
     * setPollingInterval set it to null so that the next task is built with the current period.
     */
    private static TaskScheduler.TimedTask pollingTask;

    /**
     * Tick period in milliseconds, also read by PollingTimerTask.onTick to choose its path;
     * setPollingInterval only ever stores 10000 or 600000 here.
     */
    static long pollIntervalMs = 10 * 1000;
    /**
     * Set true after a good multi MAC filter answer and false after a failed one in queryHostInfo;
     * read from outside through isLoopEnabled.
     */
    private static boolean loopEnabled = true;
    /**
     * Scheduler holding pollingTask; it is null after stopPolling and rebuilt by startPolling.
     * Being volatile, a write on one thread is seen by PollingTimerTask on another.
     */
    volatile TaskScheduler rollingManager;
    /**
     * Service behind every request. It is static and overwritten by the constructor, setEntity,
     * checkPopupStatus and PollingTimerTask.onTick, so the last writer wins for all instances.
     */
    static EntityService entity;
    Context context;
    /**
     * True when the cached module switch has statistic popup enable equal to 1; it gates
     * checkPopupStatus and makes checkMonthTraffic return before raising its own month notices.
     */
    boolean supportPopup;
    /**
     * Cached module flags, refreshed from DeviceCacheUtils in several places. It is replaced only
     * when the cache holds the right type, so an earlier value survives a missing entry.
     */
    GlobalModuleSwitchIoEntityModel moduleSwitch;
    private WifiFeatureSwitchEntityModel wifiFeatureSwitch;
    /**
     * Accelerate state last seen for this device's MAC; gameAccelerateWasOn keeps the state before
     * that, so queryGameAccelerate can spot an on-to-off change.
     */
    private boolean gameAccelerateOn;
    private boolean gameAccelerateWasOn;
    private LocalBroadcastManager broadcastManager;
    /**
     * Latched after the SMS-full notice, so that notice is shown once until the stored count falls
     * below the maximum again.
     */
    private boolean smsMaxNotified = false;
    private Handler handler = new Handler();

    /**
     * sendEvent calls counted so far in the current cycle; it goes back to zero when it reaches 6.
     */
    private int eventCount = 0;
    /**
     * Counts answers to the start-date and month-statistics requests; checkMonthTraffic acts on
     * the second one, and scheduleStatisticsTimeout zeroes the count at the start of each cycle.
     */
    int trafficStatCount = 0;
    /**
     * Becomes true when six events arrive or the three-second fallback fires; only startPolling
     * sets it back to false.
     */
    private boolean allDataReady = false;

    /**
     * Latest host list from requestHostList; mergeMoreHosts changes it in place before it is
     * cached.
     */
    WifiHostListResponseEntityModel wifiHostList = null;
    /**
     * Lower-cased MAC of this device, compared against every game acceleration entry.
     */
    private String localMac = "";

    /**
     * Reads the cached switches at once, so they are set even if a query runs before startPolling
     * refreshes them. It also writes the static entity, replacing the service used by any earlier
     * instance.
     */
    public DeviceInfoPoller(@NonNull Context context, EntityService entity) {
        this.context = context;
        final BaseEntityModel tmEntityModel =
            DeviceCacheUtils.getEntity("module-switch");
        if (tmEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) tmEntityModel;
        }
        final BaseEntityModel wifiEntity = DeviceCacheUtils.getEntity("wifi-feature-switch");
        if (wifiEntity instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) wifiEntity;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language;
        // queryGameAccelerate lower-cases the other side the same way before comparing.
        this.localMac = CommonLibUtils.getCurrentMAC(context).toLowerCase(Locale.ROOT);
        DeviceInfoPoller.entity = entity;
    }

    public static boolean isLoopEnabled() {
        return loopEnabled;
    }

    public static void setLoopEnabled(boolean loopEnabled) {
        DeviceInfoPoller.loopEnabled = loopEnabled;
    }

    public static void setEntity(EntityService entity) {
        DeviceInfoPoller.entity = entity;
    }

    /**
     * Refreshes both switches, makes sure a scheduler exists, runs one cycle at once and then
     * registers the periodic task, all under LOCK.
     */
    public final void startPolling() {
        synchronized (LOCK) {
            final BaseEntityModel tmEntityModel =
                DeviceCacheUtils.getEntity("module-switch");
            if (tmEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) tmEntityModel;
            }
            final BaseEntityModel wifiEntity = DeviceCacheUtils.getEntity("wifi-feature-switch");
            if (wifiEntity instanceof WifiFeatureSwitchEntityModel) {
                wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) wifiEntity;
            }
            if (rollingManager == null) {
                LogUtil.writeLog(5, "QueryDeviceInfoPolling",
                    LogUtil.joinArgs(new Object[]{"startLoopQuery rollingManager is null!"}));
                rollingManager = new TaskScheduler();
            }
            LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"queryDeviceInfo begin"}));
            // Cleared so that scheduleStatisticsTimeout, called first in queryDeviceInfo, arms its
            // three-second fallback for this first cycle.
            allDataReady = false;
            queryDeviceInfo();
            // An existing task is reused, so a second call without stopPolling keeps the period
            // that task was built with and passes the same task to addTasks again.
            pollingTask = pollingTask != null ? pollingTask : new PollingTimerTask(this, pollIntervalMs);
            rollingManager.addTasks(pollingTask);
            final BaseEntityModel tmEntity = DeviceCacheUtils.getEntity("module-switch");
            // Worked out after the first query starts, from the entry now in the cache rather than
            // from the moduleSwitch field.
            supportPopup = tmEntity instanceof GlobalModuleSwitchIoEntityModel
                && ((GlobalModuleSwitchIoEntityModel) tmEntity).getStatisticPopupEnable() == 1;
        }
    }

    /**
     * Drops the scheduler and the static task together, so the next startPolling builds both from
     * scratch; does nothing when no scheduler exists.
     */
    public final void stopPolling() {
        synchronized (LOCK) {
            if (rollingManager != null) {
                rollingManager.clearAll();
                rollingManager = null;
                pollingTask = null;
            }
        }
    }

    /**
     * Acts only when popups are supported, the device value is "TRUE" and login-status is "0". A
     * counter status of 1 leads to a popup-status request whose answer is cached under
     * mbb_statistics_has_exceed. A counter status of 0 dismisses the dialog; any other value or
     * error answer does nothing.
     */
    public final void checkPopupStatus() {
        final boolean isAvailable = "TRUE".equals(DeviceCacheUtils.getValue("is_device_available"));
        final boolean isLogin = "0".equals(DeviceCacheUtils.getValue("login-status"));
        boolean hasLogin = isAvailable && isLogin;
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"isSupportPopup :",
            supportPopup, ",hasLogin:", hasLogin}));
        if (supportPopup && hasLogin) {
            // Replaces the shared static service with the current implementation before the
            // chained requests; the nested callbacks read the static again when they run.
            entity = Entity.getCurrentImpl();
            entity.requestCounterStatus(modelObj -> {
                if (!(modelObj instanceof MonitoringCounterStatusEntityModel)) {
                    return;
                }
                MonitoringCounterStatusEntityModel counterStatusEntityModel =
                    (MonitoringCounterStatusEntityModel) modelObj;
                if (modelObj.errorCode != 0) {
                    return;
                }
                if (counterStatusEntityModel.getCounterStatus() == 1) {
                    if (entity != null) {
                        entity.requestPopupStatus(model -> {
                            if (!(model instanceof MonitoringPopupStatusEntityModel)) {
                                return;
                            }
                            MonitoringPopupStatusEntityModel popupStatusEntityModel =
                                (MonitoringPopupStatusEntityModel) model;
                            if (model.errorCode != 0) {
                                return;
                            }
                            DeviceCacheUtils.putEntity("mbb_statistics_has_exceed", popupStatusEntityModel);
                            int popupStatus = popupStatusEntityModel.getPopUpStatus();
                            // Popup status 1, 2 or 3 counts as exceeded: the cached start date is
                            // used when present, or else fetched once. Any other value, such as 0,
                            // sends the dismiss broadcast.
                            if (popupStatus == 1 || popupStatus == 2 || popupStatus == 3) {
                                BaseEntityModel startDateEntity = DeviceCacheUtils
                                    .getEntity("monitoring-start-date");
                                if (startDateEntity != null) {
                                    handleStatisticsExceed(startDateEntity);
                                } else {
                                    entity.requestStartDate(m -> {
                                        if (m != null && m.errorCode == 0) {
                                            handleStatisticsExceed(m);
                                        }
                                    });
                                }
                            } else {
                                sendDismissStatisticsBroadcast();
                            }
                        });
                    }
                } else if (counterStatusEntityModel.getCounterStatus() == 0) {
                    sendDismissStatisticsBroadcast();
                }
            });
        }
    }

    /**
     * Clears the global handled flag so a later exceed can be shown again, then sends
     * appUpdateAction with notification extra 5 through LocalBroadcastManager, which reaches only
     * receivers in this process.
     */
    final void sendDismissStatisticsBroadcast() {
        CommonLibUtils.setIsHandleStatistics(false);
        Intent intent = new Intent("appUpdateAction");
        intent.putExtra("notification", 5);
        LogUtil.logInfo("QueryDeviceInfoPolling", "send broadcast dismiss hasStatisticsDialog");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns at once while the handled flag is set. The flag is set before anything is shown, so
     * repeated popup polls act once until sendDismissStatisticsBroadcast clears it. A running app
     * gets a local broadcast with extra 4; otherwise a system notice is built from the data limit
     * and month threshold. With any other model type nothing is shown, but the flag still stays
     * set.
     */
    final void handleStatisticsExceed(BaseEntityModel startDateModel) {
        if (CommonLibUtils.getIsHandleStatistics()) {
            return;
        }
        CommonLibUtils.setIsHandleStatistics(context, true);
        if (ServiceIsAlive.isAppRunning(context)) {
            Intent intent = new Intent("appUpdateAction");
            intent.putExtra("notification", 4);
            LogUtil.logInfo("QueryDeviceInfoPolling", "send broadcast handleStatisticsExceed");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            if (startDateModel instanceof MonitoringStartDateResponseEntityModel) {
                MonitoringStartDateResponseEntityModel startDateEntityModel =
                    (MonitoringStartDateResponseEntityModel) startDateModel;
                String exceededTraffic = ByteFormatUtil.getExceedStatistics(startDateEntityModel.getDataLimit(),
                    startDateEntityModel.getMonthThreshold());
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setContext(context);
                notificationModel.setTargetClass(HiLinkMainActivity.class);
                String text = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert);
                notificationModel.setScrollText(text);
                notificationModel.setTitle(text);
                text = context.getString(R.string.IDS_plugin_statistics_notification_tip, exceededTraffic);
                notificationModel.setMessage(text);
                notificationModel.setWhich(14);
                NotificationUtil.notificationService(notificationModel);
            }
        }
    }

    /**
     * Zeroes trafficStatCount so that half a pair from the previous cycle is not combined with
     * this one. It posts a 3000 ms check on the handler, which a no-argument Handler binds to the
     * constructing thread's looper. If the six events have not arrived by then, the interval is
     * adjusted anyway.
     */
    private void scheduleStatisticsTimeout() {
        trafficStatCount = 0;
        // Once allDataReady is true it stays true until startPolling clears it, so later cycles
        // rely on sendEvent alone.
        if (allDataReady) {
            return;
        }
        handler.postDelayed(() -> {
            if (!allDataReady) {
                allDataReady = true;
                adjustPollingInterval();
            }
        }, 3000L);
    }

    /**
     * Starts one cycle. Six sendEvent calls come from it: monitoring status, traffic statistics,
     * two from the monthly branch, one from the three-day, daily or fallback choice, and one from
     * querySmsCount. Host, channel diagnosis, game acceleration and dual WAN queries run alongside
     * but add no events.
     */
    final void queryDeviceInfo() {
        scheduleStatisticsTimeout();
        // With scram login supported the monitoring status is not requested, and its event is
        // counted at once.
        if (NetworkModeSwitch.isScramLoginSupported()) {
            sendEvent();
        } else {
            if (entity != null) {
                entity.requestMonitoringStatus(baseEntityModel -> {
                    // Counted before the answer is checked, so a failed or wrong-typed response
                    // still fills its slot toward six.
                    sendEvent();
                    if (!(baseEntityModel instanceof MonitoringStatusEntityModel)
                        || baseEntityModel.errorCode != 0) {
                        return;
                    }
                    MonitoringStatusEntityModel monitoringStatus = (MonitoringStatusEntityModel) baseEntityModel;
                    DeviceCacheUtils.putEntity("monitoring-status", monitoringStatus);
                    LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                            LogUtil.joinArgs(new Object[]{"enter checkLowBatteryStatus but need check time"}));
                    // Checked at most once every 900000 ms (15 minutes). The timestamp is stored
                    // before the battery value is read, so any good status answer uses up the
                    // window; a value of -1 raises the low-battery notice.
                    long lastCheckLowBatteryTime = SharedPreferencesUtil.getLongSharedPre(context, "last_check_lowbattery_time");
                    if (System.currentTimeMillis() - lastCheckLowBatteryTime >= 900000L) {
                        SharedPreferencesUtil.setLongSharedPre(context, "last_check_lowbattery_time", System.currentTimeMillis());
                        if (monitoringStatus.getBatteryStatus() == -1) {
                            NotificationModel notificationModel = new NotificationModel();
                            notificationModel.setContext(context);
                            notificationModel.setTargetClass(HiLinkMainActivity.class);
                            String batteryBottomTip = context.getString(R.string.IDS_plugin_battery_power_low);
                            notificationModel.setScrollText(batteryBottomTip);
                            notificationModel.setTitle(batteryBottomTip);
                            batteryBottomTip = context.getString(R.string.IDS_plugin_battery_power_low_notify);
                            notificationModel.setMessage(batteryBottomTip);
                            notificationModel.setWhich(5);
                            NotificationUtil.notificationService(notificationModel);
                        }
                    }
                    // With vsim active, load status 8 triggers a traffic request whose good answer
                    // is cached. Any other status stores null under the same key, so old numbers
                    // are not shown.
                    if (GlobalCapabilityProvider.isVsimActive()) {
                        if (monitoringStatus.getVsimLoadStatus() == 8) {
                            if (entity != null) {
                                entity.requestSkytoneTraffic(skTrafficModel -> {
                                    if (!(skTrafficModel instanceof SkytoneTrafficStatisticsEntityModel)
                                        || skTrafficModel.errorCode != 0) {
                                        return;
                                    }
                                    DeviceCacheUtils.putEntity("skytone-traffic", skTrafficModel);
                                });
                            }
                        } else {
                            DeviceCacheUtils.putEntity("skytone-traffic", null);
                        }
                    }
                });
            }
        }
        if (entity != null) {
            // Cached only when typed and error-free, but counted in every case.
            entity.requestTrafficStatistics(model -> {
                if (model instanceof MonitoringTrafficStatisticsResponseEntityModel
                    && model.errorCode == 0) {
                    DeviceCacheUtils.putEntity("traffic-statistics",
                        model);
                }
                sendEvent();
            });
        }
        queryHostInfo();
        queryWifiChannelDiagnosis();
        final BaseEntityModel tmEntityModel =
            DeviceCacheUtils.getEntity("module-switch");
        if (tmEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) tmEntityModel;
        }
        // Game acceleration is polled with isFailed false only when the module reports saEnable 1.
        if (moduleSwitch != null && moduleSwitch.getSaEnable() == 1) {
            queryGameAccelerate(false);
        }
        // The start-date and month-statistics answers each add one event and call
        // checkMonthTraffic, which acts on the second. With monthly volume off, month notice 3 is
        // cancelled and two events are counted at once in their place, keeping the total at six.
        if (moduleSwitch != null && moduleSwitch.getMonthlyVolumeEnabled() == 1) {
            getStatisticData();
            if (entity != null) {
                entity.requestMonthStatistics(monthStatisticsModel -> {
                    if (monthStatisticsModel != null && monthStatisticsModel.errorCode == 0
                        && monthStatisticsModel instanceof MonitoringMonthStatisticsEntityModel) {
                        DeviceCacheUtils.putEntity("month-statistics",
                            (MonitoringMonthStatisticsEntityModel) monthStatisticsModel);
                    }
                    sendEvent();
                    checkMonthTraffic();
                });
            }
        } else {
            NotificationUtil.cancelNotification(context, 3);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            sendEvent();
            sendEvent();
        }

        // Read straight from the cache on each cycle; it stays null when the entry is missing or
        // of another type.
        MonitoringStatisticFeatureSwitchEntityModel statisticFeatureSwitchEntityModel = null;
        if (DeviceCacheUtils.getEntity("traffic_statistics_enable")
            instanceof MonitoringStatisticFeatureSwitchEntityModel) {
            statisticFeatureSwitchEntityModel = (MonitoringStatisticFeatureSwitchEntityModel) DeviceCacheUtils
                .getEntity("traffic_statistics_enable");
        }
        // Exactly one of three runs: three-day data when monthly and three-day flags are both 1;
        // else daily data when the daily limit switch is 1; else one event is counted directly.
        if (moduleSwitch != null && moduleSwitch.getMonthlyVolumeEnabled() == 1
            && moduleSwitch.getStatistic3DaysEnabled() == 1) {
            getThreeDaysStatisticData();
        } else if (statisticFeatureSwitchEntityModel != null
            && statisticFeatureSwitchEntityModel.getDailyStatisticLimitEnable() == 1) {
            getDailyStatisticData();
        } else {
            sendEvent();
        }
        // SMS handling supplies the sixth event, either at once when SMS is off or from its
        // callback.
        querySmsCount();
        // Dual WAN requests add no events, so they do not hold up adjustPollingInterval.
        if (moduleSwitch != null
            && moduleSwitch.getDualWanEnable() == 1) {
            getNetworkDoubleWanInfo();
            getStaticRouteWanPath();
        }
    }

    /**
     * Caches only a typed, error-free answer, but counts the event in all cases; with no service
     * it returns without counting.
     */
    private void getThreeDaysStatisticData() {
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"enter getThreeDaysStatisticData()"}));
        if (entity == null) {
            return;
        }
        entity.requestThreeDaysStatistics(baseModel -> {
            if (baseModel instanceof MonitoringThreeDaysStatisticsEntityModel
                && baseModel.errorCode == 0) {
                DeviceCacheUtils.putEntity("three_days-statistics",
                    baseModel);
            }
            sendEvent();
        });
    }

    /**
     * Counts its event before checking the answer. Then an error-free answer, or an empty model
     * when the type differs, is cached, and the daily notice is raised, kept or cleared.
     */
    private void getDailyStatisticData() {
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"enter getDailyStatisticData()"}));
        if (entity == null) {
            return;
        }
        entity.requestDailyDataLimit(dataLimitModel -> {
            sendEvent();
            if (dataLimitModel == null
                || dataLimitModel.errorCode != 0) {
                return;
            }
            MonitoringGetDailyDataLimitOEntityModel dataLimitEntity = new MonitoringGetDailyDataLimitOEntityModel();
            if (dataLimitModel instanceof MonitoringGetDailyDataLimitOEntityModel) {
                dataLimitEntity = (MonitoringGetDailyDataLimitOEntityModel) dataLimitModel;
            }
            DeviceCacheUtils.putEntity("monitoring_daily_data_limit", dataLimitEntity);
            // Only setDayData 1 leads to the limit check, and that check needs month-statistics in
            // the cache; otherwise the day flag and message type are reset and notice 17 is
            // cancelled.
            if (entity != null
                && dataLimitEntity.setDayData == 1) {
                BaseEntityModel statisticsModel = DeviceCacheUtils
                    .getEntity("month-statistics");
                if (statisticsModel instanceof MonitoringMonthStatisticsEntityModel) {
                    MonitoringMonthStatisticsEntityModel statisticsEntity =
                        (MonitoringMonthStatisticsEntityModel) statisticsModel;
                    long dailyLimited = (long) dataLimitEntity.dailyTrafficMaxLimit;
                    long daily = statisticsEntity.getCurrentDayUsed();
                    String todayContent = context.getString(R.string.IDS_mbb_plugin_statistics_overrun_today);
                    String todayContentBottomTip = context.getString(R.string.IDS_mbb_plugin_statistics_overrun_today);
                    // A zero daily limit clears the day flag, sets message type 0 and cancels
                    // notice 17 before any comparison.
                    if (dailyLimited == 0) {
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
                        NotificationUtil.cancelNotification(context, 17);
                        return;
                    }
                    // The cut-off notice wins. It is sent only when both daily turn-off values are
                    // 1 and neither the day flag nor the net-cut flag is set; it then sets both
                    // flags and message type 1.
                    boolean dailyFlag = dataLimitEntity.dailyTurnOffDataEnable == 1
                        && dataLimitEntity.dailyturnoffdataflag == 1;
                    boolean hasSend = TrafficNotificationUtils.isDayTrafficNotificationFlag()
                        || TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag();
                    if (!hasSend && dailyFlag) {
                        NotificationModel notificationModel = new NotificationModel();
                        notificationModel.setContext(context);
                        notificationModel.setTargetClass(ShortcutActivity.class);
                        notificationModel.setScrollText(todayContent);
                        notificationModel.setTitle(todayContentBottomTip);
                        notificationModel.setMessage(context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_limited));
                        notificationModel.setWhich(17);

                        NotificationUtil.notificationService(notificationModel);
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                        TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(1);
                    } else if (daily >= dailyLimited) {
                        if (!TrafficNotificationUtils.isDayTrafficNotificationFlag()) {
                            String overrunNumber = ByteFormatUtil.formatBit(daily - dailyLimited);
                            String dailyLimit = ByteFormatUtil.formatBit(dailyLimited);
                            if (dailyLimit != null) {
                                dailyLimit = dailyLimit.replaceAll("\\.00", "");
                            }
                            if (overrunNumber != null) {
                                overrunNumber = overrunNumber.replaceAll("\\.00", "");
                            }
                            final String overrunNoti = context.getString(R.string.IDS_mbb_plugin_statistics_total_and_daily_over, dailyLimit, overrunNumber);
                            NotificationModel notificationModel = new NotificationModel();
                            notificationModel.setContext(context);
                            notificationModel.setTargetClass(ShortcutActivity.class);
                            notificationModel.setScrollText(todayContent);
                            notificationModel.setTitle(todayContentBottomTip);
                            notificationModel.setMessage(overrunNoti);
                            notificationModel.setWhich(17);
                            NotificationUtil.notificationService(notificationModel);
                            TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                            TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(3);
                        }
                    }
                }
            } else {
                TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
                NotificationUtil.cancelNotification(context, 17);
            }
        });
    }

    /**
     * Runs only with login-status "0" and a non-zero session nonce state; a typed, error-free
     * answer is cached, and no event is counted.
     */
    private void getStaticRouteWanPath() {
        if (entity != null && "0".equals(DeviceCacheUtils
            .getValue("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
            entity.requestStaticRouteWanPath(model -> {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"getStaticRouteWanPath success"}));
                if (model instanceof DoubleNetStaticRouteWanPathModel
                    && model.errorCode == 0) {
                    DeviceCacheUtils.putEntity("staticroute-wanpath",
                        (DoubleNetStaticRouteWanPathModel) model);
                }
            });
        }
    }

    /**
     * Same gate as getStaticRouteWanPath; the dual WAN answer is cached only when typed and
     * error-free.
     */
    private void getNetworkDoubleWanInfo() {
        if (entity != null && "0".equals(DeviceCacheUtils
            .getValue("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
            entity.requestDualWanInfo(model -> {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"getNetworkDoubleWanInfo success"}));
                if (model instanceof DoubleNetFeatureSwitchModel
                    && model.errorCode == 0) {
                    DeviceCacheUtils.putEntity("ntwk-dualwaninfo",
                        (DoubleNetFeatureSwitchModel) model);
                }
            });
        }
    }

    /**
     * Reads this device's accelerate state and shows a finish notice when it turns from on to off,
     * at most once per calendar day. isFailed true forces the new state to off. Needs login-status
     * "0" and a non-zero session nonce state.
     */
    public final void queryGameAccelerate(boolean isFailed) {
        if (entity == null) {
            return;
        }
        if ("0".equals(DeviceCacheUtils
            .getValue("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
            Entity dispatcher = Entity.getInstance();
            ResponseCallback3 responseCallback = baseEntityModel -> {
                if (!(baseEntityModel instanceof GameAccelerateSwitchEntity)
                    || baseEntityModel.errorCode != 0) {
                    return;
                }
                List<GameAccelerateDeviceEntity> accelerateDeviceEntities =
                    ((GameAccelerateSwitchEntity) baseEntityModel).getGameAccelerateDeviceEntityInfoList();
                // The first entry whose lower-cased MAC equals localMac updates both state fields;
                // if no entry matches, both keep their earlier values.
                for (GameAccelerateDeviceEntity gameAccelerateSwitchEntity : accelerateDeviceEntities) {
                    if (!TextUtils.equals(gameAccelerateSwitchEntity.getMacAddr().toLowerCase(Locale.ROOT), localMac)) {
                        continue;
                    }
                    gameAccelerateWasOn = gameAccelerateOn;
                    if (isFailed) {
                        gameAccelerateOn = false;
                    } else {
                        gameAccelerateOn = gameAccelerateSwitchEntity.getAccelerateStatus();
                    }
                    break;
                }
                // Example: wasOn true and now false go on to the notice; the pairs false/false,
                // false/true and true/true return here.
                if (!gameAccelerateWasOn || gameAccelerateOn) {
                    return;
                }
                // The date is saved before the notice is built, so a second on-to-off change on
                // the same day shows nothing.
                String currentDate = DateUtil.getCurrentDate();
                if (TextUtils.equals(currentDate, SharedPreferencesUtil.getStringSharedPre(
                    context.getApplicationContext(),
                    "game_offline_last_date", "", Boolean.FALSE))) {
                    return;
                }
                SharedPreferencesUtil.setStringSharedPre(context.getApplicationContext(),
                    "game_offline_last_date", currentDate);
                Intent intent = new Intent();
                // SINGLE_TOP lets an instance already on top receive the intent instead of a new
                // one being stacked; the activity is named by its class-name string.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(context, "com.huawei.smarthome.hilink.activity.MbbAccelerateActivity");

                String title = context.getString(R.string.IDS_plugin_settings_game_accelerate_sa);
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setContext(context);
                notificationModel.setIntent(intent);
                notificationModel.setScrollText(title);
                notificationModel.setTitle(title);
                notificationModel.setMessage(context.getString(R.string.IDS_plugin_accelerate_finish_notification));
                notificationModel.setNotificationId(11);
                NotificationUtil.notificationIntent(notificationModel);
            };
            // The builder is set on the shared Entity instance and then sent; responseCallback
            // handles the answer.
            dispatcher.currentBuilder = new GameAccelerateBuilder();
            Entity.sendRequest(dispatcher.currentBuilder, responseCallback);
        }
    }

    /**
     * Needs wifiHostList set and wifiHostTmp to hold a non-null list. A host whose MAC is not in
     * baseHostList is appended; a known MAC with a non-empty address source replaces every entry
     * with that MAC. Example: base [A, B] and incoming [B', C] where B' has source "x" give [A,
     * B', C]. baseHostList is not updated during the loop, so two incoming entries with one new
     * MAC are both appended.
     */
    final void mergeHostList(List<String> baseHostList,
        WifiHostListResponseEntityModel wifiHostTmp) {
        List<WifiHostListResponseEntityModel> tmpHostList = wifiHostTmp.getHostList();
        for (WifiHostListResponseEntityModel hostTmp : tmpHostList) {
            if (hostTmp == null) {
                continue;
            }
            CommonLibUtils.setMacHint(hostTmp.getMacAddress());
            if (!baseHostList.contains(hostTmp.getMacAddress())) {
                wifiHostList.getHostList().add(hostTmp);
            } else if (!"".equals(hostTmp.getAddressSource())) {
                for (int i = 0; i < wifiHostList.getHostList().size(); i++) {
                    WifiHostListResponseEntityModel model = wifiHostList.getHostList().get(i);
                    if (model != null && TextUtils.equals(model.getMacAddress(), hostTmp.getMacAddress())) {
                        wifiHostList.getHostList().set(i, hostTmp);
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the instance so concurrent callbacks cannot lose an increment. Calls one to
     * five only count; the sixth resets the counter and adjusts the interval. Events from
     * overlapping cycles add to the same count.
     */
    final synchronized void sendEvent() {
        eventCount++;
        if (eventCount == 6) {
            allDataReady = true;
            eventCount = 0;
            adjustPollingInterval();
        }
    }

    /**
     * Uses the long interval when the app is not running or the screen is off; the short one needs
     * both.
     */
    public final void adjustPollingInterval() {
        if (!ServiceIsAlive.isAppRunning(context)) {
            setPollingInterval(true);
            return;
        }
        if (!ServiceIsAlive.isScreenOn()) {
            setPollingInterval(true);
            return;
        }
        setPollingInterval(false);
    }

    /**
     * Long: stops the heartbeat unless already at 600000. Short: when already at 10000 it only
     * sends the refresh broadcast, otherwise it logs in or broadcasts. On a real change every task
     * is cleared, and a new one is added only when the device value is "TRUE" and the device type
     * is MBB. Otherwise the scheduler stays empty.
     */
    public final void setPollingInterval(boolean isLongInterval) {
        if (isLongInterval) {
            if (pollIntervalMs == 600000L) {
                return;
            }
            pollIntervalMs = 600000L;
            GlobalCapabilityProvider.stopHeartbeat();
        } else {
            if (pollIntervalMs == 10000L) {
                sendRefreshBroadcast();
                return;
            }
            pollIntervalMs = 10000L;
            loginOrBroadcast();
        }
        if (rollingManager != null) {
            rollingManager.clearAll();
            final boolean isAvailable = "TRUE".equals(DeviceCacheUtils.getValue("is_device_available"));
            boolean isReady = isAvailable && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB;
            if (isReady) {
                // Setting it to null first forces the next line to build a fresh task that carries
                // the new period.
                pollingTask = null;
                pollingTask = pollingTask != null ? pollingTask : new PollingTimerTask(this, pollIntervalMs);
                rollingManager.addTasks(pollingTask);
            }
        }
    }

    /**
     * With auto-login inactive, a local-version build talking to a non-local device returns with
     * no broadcast; otherwise autoLogin runs. With auto-login active, only the refresh broadcast
     * is sent.
     */
    private void loginOrBroadcast() {
        if (!HiLinkMainActivity.getIsAutoLogin()) {
            CurrentDeviceUtils.getInstance();
            String deviceId = CurrentDeviceUtils.getCache();
            boolean isLocal = !App.isOverseaCountry() && DeviceType.isLocalDeviceId(deviceId);
            if (CommonLibUtils.isLocalVerSion() && !isLocal) {
                return;
            }
            autoLogin();
        } else {
            sendRefreshBroadcast();
        }
    }

    /**
     * Marks a login in progress for the length of the attempt. Without a service it clears the
     * mark and broadcasts at once. Either login result clears the mark, stores the database state
     * and writes "0" or "-1" to login-status, the values the gated queries compare against.
     */
    private void autoLogin() {
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"autoLogin Enter"}));
        NetworkModeSwitch.setLoginInProgress(true);
        if (entity == null) {
            NetworkModeSwitch.setLoginInProgress(false);
            sendRefreshBroadcast();
            return;
        }
        NetworkModeSwitch.loginMbb(entity, context, null, new NetworkModeSwitch.LoginCallbackWithModel() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequset,
                LoginResponseEntityModel loginRespone) {
                NetworkModeSwitch.setLoginInProgress(false);
                DataBaseApi.setHilinkLoginState(true);
                DeviceCacheUtils.setValue("login-status", "0");
                sendRefreshBroadcast();
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE deviceType, int errorCode, BaseEntityModel loginRespone) {
                NetworkModeSwitch.setLoginInProgress(false);
                DataBaseApi.setHilinkLoginState(false);
                DeviceCacheUtils.setValue("login-status", "-1");
                sendRefreshBroadcast();
            }
        });
    }

    /**
     * Local broadcast telling in-process listeners that a refresh finished; it is the end point of
     * the short-interval paths and of both login results.
     */
    private void sendRefreshBroadcast() {
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"sendBroadCastToHome"}));
        Intent mIntent = new Intent();
        mIntent.setAction("com.huawei.mw.action.REFRESH_DATA_COMPLETED");
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.sendBroadcast(mIntent);
    }

    /**
     * Reloads the module switch first. With SMS off the event is counted at once; with SMS on and
     * no service it returns without counting.
     */
    private void querySmsCount() {
        final BaseEntityModel tmEntityModel =
            DeviceCacheUtils.getEntity("module-switch");
        if (tmEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) tmEntityModel;
        }
        if (moduleSwitch == null
            || moduleSwitch.getSmsEnabled() != 1) {
            sendEvent();
            return;
        }
        if (entity == null) {
            return;
        }
        entity.requestSmsCount(model -> {
            if (model instanceof SmsCountEntityModel
                && model.getErrorCode() == 0) {
                SmsCountEntityModel countModel = (SmsCountEntityModel) model;
                DeviceCacheUtils.putEntity("sms-count", model);
                SmsNotificationHelper.showNewSmsNotification(countModel, context);
                int localMax = countModel.getLocalMax();
                // Example: localMax 500 with inbox 300, outbox 150, draft 30 and deleted 20 gives
                // 500, so the notice is shown once. A localMax of 0 or less never triggers and
                // resets the latch.
                int localSum = countModel.getLocalInbox()
                    + countModel.getLocalOutbox() + countModel.getLocalDraft()
                    + countModel.getLocalDeleted();
                if (localMax > 0 && localMax <= localSum) {
                    if (!smsMaxNotified) {
                        NotificationModel notificationModel = new NotificationModel();
                        notificationModel.setContext(context);
                        notificationModel.setTargetClass(MessageActivity.class);
                        final String overrunNoti = context.getString(R.string.IDS_plugin_sms_max_tips);
                        notificationModel.setScrollText(overrunNoti);
                        notificationModel.setTitle(context.getString(R.string.IDS_plugin_sms_currtitle));
                        notificationModel.setMessage(context.getString(R.string.IDS_plugin_sms_max_tips));
                        notificationModel.setWhich(2);
                        NotificationUtil.notificationService(notificationModel);
                        smsMaxNotified = true;
                    }
                } else {
                    smsMaxNotified = false;
                }
            }
            // Counted whether the answer was good or not.
            sendEvent();
        });
    }

    /**
     * Caches a typed, error-free start date, then counts an event and reports to checkMonthTraffic
     * either way; with no service it does neither.
     */
    private void getStatisticData() {
        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"enter getStatisticData()"}));
        if (entity == null) {
            return;
        }
        entity.requestStartDate(model -> {
            if (model instanceof MonitoringStartDateResponseEntityModel
                && model.errorCode == 0) {
                DeviceCacheUtils.putEntity("monitoring-start-date",
                    (MonitoringStartDateResponseEntityModel) model);
            }
            sendEvent();
            checkMonthTraffic();
        });
    }

    // Runs once both the start date and the month statistics have been answered.
    private void checkMonthTraffic() {
        // The first arrival only counts to 1. The second resets the count and runs the check on
        // whatever the cache now holds, even if one of the two answers failed.
        trafficStatCount++;
        if (trafficStatCount == 2) {
            trafficStatCount = 0;
            BaseEntityModel startDateModel = DeviceCacheUtils
                .getEntity("monitoring-start-date");
            BaseEntityModel statisticsModel = DeviceCacheUtils
                .getEntity("month-statistics");
            MonitoringStartDateResponseEntityModel startDateEntity;
            MonitoringMonthStatisticsEntityModel statisticsEntity;
            if (startDateModel instanceof MonitoringStartDateResponseEntityModel) {
                startDateEntity = (MonitoringStartDateResponseEntityModel) startDateModel;
            } else {
                startDateEntity = null;
            }
            if (statisticsModel instanceof MonitoringMonthStatisticsEntityModel) {
                statisticsEntity = (MonitoringMonthStatisticsEntityModel) statisticsModel;
            } else {
                statisticsEntity = null;
            }
            // Both entries must be cached with the right types; otherwise nothing is changed.
            if (startDateEntity == null || statisticsEntity == null) {
                return;
            }
            // When setMonthData is not 1, notice 3 is cancelled and the traffic flag is cleared.
            if (startDateEntity.getSetMonthData() == 1) {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"Traffic has Setted Already"}));
                // With popups supported, checkPopupStatus handles the exceed case, so no local
                // month notice is raised.
                if (supportPopup) {
                    return;
                }
                int threshold = startDateEntity.getMonthThreshold();
                // byteFormat's string result is parsed as a Double and cut to a long; month below
                // is the sum of current download and upload, and both are compared as plain
                // numbers.
                long maxLimit = Double.valueOf(
                    ByteFormatUtil.byteFormat(startDateEntity.getDataLimit())).longValue();
                LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                    LogUtil.joinArgs(new Object[]{"monitoringStartDateModel.dataLimit：", startDateEntity.getDataLimit()}));
                LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                    LogUtil.joinArgs(new Object[]{"Enter trafficSettingByUser"}));
                if (maxLimit != 0) {
                    long download = statisticsEntity.getCurrentMonthDownload();
                    long upLoad = statisticsEntity.getCurrentMonthUpload();
                    long month = download + upLoad;
                    ByteFormatUtil.formatBit(month);
                    final String traffic = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert);
                    final String trafficOverTip = context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_alert);
                    boolean accrossing = startDateEntity.getTurnOffDataSwitch() == 1
                        && startDateEntity.getTurnOffDataFlag() == 1;
                    // The net-cut notice takes priority when both turn-off values are 1 and it has
                    // not been sent. Otherwise the threshold notice fires when neither flag is set
                    // and maxLimit * threshold / 100 < month. Example: 10000 * 80 / 100 = 8000; a
                    // month of 8500 shows the threshold notice with formatBit(1500) left.
                    boolean overCutNoti = !TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag() && accrossing;
                    boolean traffifThreshold =
                        !TrafficNotificationUtils.isTrafficNotificationFlag()
                            && !TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag()
                            && maxLimit * threshold / 100 < month;
                    if (overCutNoti) {
                        showTrafficNotification(traffic, trafficOverTip,
                            context.getString(R.string.IDS_plugin_statistics_traffic_exceeded_limited));
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
                        TrafficNotificationUtils.setTrafficMessageTypeFlag(1);
                    } else if (traffifThreshold) {
                        // The local flag is cleared, so the over-limit check just below can still
                        // fire in this same run.
                        TrafficNotificationUtils.setTrafficLocalFlag(false);
                        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"local traffics overrun threshold"}));
                        String leftNumber = ByteFormatUtil.formatBit(maxLimit - month);
                        String limitNumber = ByteFormatUtil.formatBit(maxLimit).replaceAll("\\.00", "");
                        leftNumber = leftNumber.replaceAll("\\.00", "");
                        showTrafficNotification(context.getString(R.string.IDS_plugin_statistics_traffic_threshold),
                            context.getString(R.string.IDS_plugin_statistics_traffic_threshold),
                            context.getString(R.string.IDS_plugin_statistics_total_and_left, limitNumber, leftNumber));
                        TrafficNotificationUtils.setTrafficMessageTypeFlag(2);
                    }
                    // Separate from the choice above. Example: maxLimit 10000 and month 10500 show
                    // formatBit(500) over, once until the local flag is cleared, and set message
                    // type 3; it is skipped after a net-cut notice.
                    boolean dataLimited = maxLimit < month;
                    boolean monthDataFlag = TrafficNotificationUtils.isTrafficLocalFlag();
                    if (!TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag()
                        && dataLimited && !monthDataFlag) {
                        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"local traffics over limit"}));
                        String overflowNumber = ByteFormatUtil.formatBit(month - maxLimit);
                        String limitNumber = ByteFormatUtil.formatBit(maxLimit).replaceAll("\\.00", "");
                        overflowNumber = overflowNumber.replaceAll("\\.00", "");
                        showTrafficNotification(traffic, trafficOverTip,
                            context.getString(R.string.IDS_plugin_statistics_total_and_over, limitNumber, overflowNumber));
                        TrafficNotificationUtils.setTrafficLocalFlag(true);
                        TrafficNotificationUtils.setTrafficMessageTypeFlag(3);
                    }
                    // The day reminder runs only when the module switch has
                    // statisticDayRemindEnable 1.
                    if (moduleSwitch == null
                        || moduleSwitch.getStatisticDayRemindEnable() != 1) {
                        return;
                    }
                    long daily = statisticsEntity.getCurrentDayUsed();
                    int overRun = 100;
                    int dayThreshold = startDateEntity.getDayThreshold();
                    // The day threshold is a percentage of the monthly limit. Example: 10000 * 5 /
                    // 100 = 500, so a day's use of 600 raises notice 17 once and sets the day
                    // flag.
                    if (!TrafficNotificationUtils.isDayTrafficNotificationFlag()
                        && !TrafficNotificationUtils.isTrafficNetCutNotificationSendFlag()
                        && maxLimit * dayThreshold / overRun < daily) {
                        LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"local traffics over day threshold"}));
                        NotificationModel notificationModel = new NotificationModel();
                        notificationModel.setContext(context);
                        notificationModel.setTargetClass(ShortcutActivity.class);
                        notificationModel.setScrollText(traffic);
                        notificationModel.setTitle(trafficOverTip);
                        notificationModel.setMessage(context.getString(R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message));
                        notificationModel.setWhich(17);
                        NotificationUtil.notificationService(notificationModel);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                    }
                } else {
                    // A zero limit cancels notice 3 and clears the traffic flag, the day flag only
                    // when the reminder is on, and the message type.
                    NotificationUtil.cancelNotification(context, 3);
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    if (moduleSwitch != null
                        && moduleSwitch.getStatisticDayRemindEnable() == 1) {
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                    }
                    TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
                }
            } else {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"Notification:Month Traffic Not Setted"}));
                NotificationUtil.cancelNotification(context, 3);
                TrafficNotificationUtils.setTrafficNotificationFlag(false);
            }
        }
    }

    /**
     * Holds 10000 at first and afterwards whichever of 10000 or 600000 setPollingInterval last
     * stored.
     */
    public static long getPollIntervalMs() {
        return pollIntervalMs;
    }

    /**
     * Every month notice uses which value 3, the same value this class passes when cancelling
     * them. Setting the traffic flag blocks the threshold notice in checkMonthTraffic until the
     * flag is cleared.
     */
    final void showTrafficNotification(final String trafficBottomTip, final String trafficOverTip, final String overrunNoti) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setContext(context);
        notificationModel.setTargetClass(ShortcutActivity.class);
        notificationModel.setScrollText(trafficBottomTip);
        notificationModel.setTitle(trafficOverTip);
        notificationModel.setMessage(overrunNoti);

        notificationModel.setWhich(3);
        NotificationUtil.notificationService(notificationModel);
        TrafficNotificationUtils.setTrafficNotificationFlag(true);
    }

    /**
     * Uses the wifiFeatureSwitch field, which only the constructor and startPolling load. It needs
     * the feature on, the device value "TRUE", login-status "0" and a non-zero nonce state. A good
     * answer is cached and message 110010 is sent through App; no event is counted.
     */
    private void queryWifiChannelDiagnosis() {
        if (wifiFeatureSwitch == null
            || wifiFeatureSwitch.getWifiChannelDiagnosisEnable() == 0) {
            return;
        }
        final boolean isAvailable = "TRUE".equals(DeviceCacheUtils.getValue("is_device_available"));
        final boolean isLogin = "0".equals(DeviceCacheUtils.getValue("login-status"));
        boolean hasLogin = isAvailable && isLogin;
        if (!hasLogin) {
            return;
        }
        if (NetworkModeSwitch.getSessionNonceState() == 0) {
            return;
        }
        if (entity == null) {
            return;
        }
        entity.requestWifiChannelDiagnosis(modelObj -> {
            if (!(modelObj instanceof MbbWifiChannelDiagnosisModel)) {
                return;
            }
            MbbWifiChannelDiagnosisModel model = (MbbWifiChannelDiagnosisModel) modelObj;
            if (model.errorCode != 0) {
                return;
            }
            LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                LogUtil.joinArgs(new Object[]{"wifiChannelDiagnosisModel.status:", model.status}));
            DeviceCacheUtils.putEntity("wifi-diagnosisinfo", model);
            App.getInstance();
            App.dispatchMessage(110010);
        });
    }

    public final void queryHostInfo() {
        // True only when the app is running and the screen is on, so host and filter queries stop
        // in the background.
        boolean screenOn = ServiceIsAlive.isAppRunning(context) && ServiceIsAlive.isScreenOn();
        if (entity != null
            && "0".equals(DeviceCacheUtils
            .getValue("login-status"))
            && NetworkModeSwitch.getSessionNonceState() != 0
            && screenOn) {
            // One host query is chosen: host info, cached under two keys, when the module has
            // HiLink enabled; else the paged host list through saveHostList when host info is
            // enabled; else the wifi host list, cached directly.
            boolean isHilinkProtocolEnable = (
                moduleSwitch != null && moduleSwitch.getHilinkEnabled() == 1);
            if (isHilinkProtocolEnable) {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"enter get host info "}));
                entity.requestHostInfo(baseModel -> {
                    if (!(baseModel instanceof WlanHostInfoIoEntityModel)
                        || baseModel.errorCode != 0) {
                        return;
                    }
                    WlanHostInfoIoEntityModel hostInfoEntityModel = (WlanHostInfoIoEntityModel) baseModel;
                    DeviceCacheUtils.putEntity("mbb_system_host_info", hostInfoEntityModel);
                    DeviceCacheUtils.putEntity("host_info_active", hostInfoEntityModel);
                });
            } else if (moduleSwitch != null && moduleSwitch.getHostInfoEnable() == 1) {
                if (entity != null) {
                    entity.requestHostList(hostListModel -> {
                        if (hostListModel instanceof WifiHostListResponseEntityModel
                            && hostListModel.errorCode == 0) {
                            wifiHostList = (WifiHostListResponseEntityModel) hostListModel;
                            saveHostList();
                        }
                    });
                }
            } else {
                entity.requestWifiHostList(hostListModel -> {
                    if (hostListModel instanceof WifiHostListResponseEntityModel
                        && hostListModel.errorCode == 0) {
                        wifiHostList = (WifiHostListResponseEntityModel) hostListModel;
                        DeviceCacheUtils.putEntity("wifi_host_list", wifiHostList);
                    }
                });
            }
        }
        // The MAC filter part repeats the login, nonce and screen gate on its own, so it is not
        // tied to the host query branch above.
        if (!"0".equals(DeviceCacheUtils
            .getValue("login-status"))
            || NetworkModeSwitch.getSessionNonceState() == 0
            || !screenOn) {
            return;
        }
        WifiFeatureSwitchEntityModel wifiModel = null;
        if (DeviceCacheUtils.getEntity("wifi-feature-switch")
            instanceof WifiFeatureSwitchEntityModel) {
            wifiModel = (WifiFeatureSwitchEntityModel) DeviceCacheUtils
                .getEntity("wifi-feature-switch");
        }
        // Reads wifi-feature-switch fresh from the cache rather than from the field; extend enable
        // 1 selects the extended filter request.
        if (entity != null && wifiModel != null
            && wifiModel.getWifiMacFilterExtendEnable() == 1) {
            entity.requestMultiMacFilterSettingsEx(multiMacFilterModel -> {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling", LogUtil.joinArgs(new Object[]{"getWlanMultiMacFilterSettings :",
                    multiMacFilterModel == null ? "response is null" : Integer.valueOf(multiMacFilterModel.errorCode)}));
                if (multiMacFilterModel instanceof WlanMultiMacFilterSettingsExIoEntityModel
                    && multiMacFilterModel.errorCode == 0) {
                    DeviceCacheUtils.putEntity("multi_macfilter_settings_ex",
                        (WlanMultiMacFilterSettingsExIoEntityModel) multiMacFilterModel);
                }
            });
        } else {
            if (entity == null) {
                return;
            }
            // A good answer sets the loop flag true and is cached. A failure sets it false and
            // falls back to the multi basic settings when the module has multi-SSID 1, or else to
            // the plain MAC filter.
            entity.requestMultiMacFilterSettings(wlanMacModel -> {
                if (wlanMacModel instanceof WifiMultiMacFilterSettingsIoEntityModel
                    && wlanMacModel.errorCode == 0) {
                    setLoopEnabled(true);
                    DeviceCacheUtils.putEntity("multi_macfilter_settings",
                        (WifiMultiMacFilterSettingsIoEntityModel) wlanMacModel);
                    return;
                }
                LogUtil.writeLog(5, "QueryDeviceInfoPolling",
                    LogUtil.joinArgs(new Object[]{"getWlanMultiMacFilterSettings failed"}));
                setLoopEnabled(false);
                BaseEntityModel tmEntity =
                    DeviceCacheUtils.getEntity("module-switch");
                if (tmEntity instanceof GlobalModuleSwitchIoEntityModel) {
                    moduleSwitch = (GlobalModuleSwitchIoEntityModel) tmEntity;
                }
                if (moduleSwitch != null && moduleSwitch.getMultSsidEnable() == 1) {
                    // Login and nonce state are checked again inside the callback, since they may
                    // have changed while the request was pending.
                    if (entity != null && "0".equals(DeviceCacheUtils.getValue("login-status"))
                        && NetworkModeSwitch.getSessionNonceState() != 0) {
                        entity.requestMultiBasicSettings(multiBasicSettingModel -> {
                            if (multiBasicSettingModel instanceof WifiMultiBasicSettingsIoEntityModel
                                && multiBasicSettingModel.errorCode == 0) {
                                DeviceCacheUtils.putEntity("multi_basic_settings",
                                    (WifiMultiBasicSettingsIoEntityModel) multiBasicSettingModel);
                            }
                        });
                    }
                    return;
                }
                LogUtil.writeLog(5, "QueryDeviceInfoPolling",
                    LogUtil.joinArgs(new Object[]{"get module-switch failed or multssid_enable not equals 1 failed"}));
                if (entity != null && "0".equals(DeviceCacheUtils.getValue("login-status"))
                    && NetworkModeSwitch.getSessionNonceState() != 0) {
                    entity.requestMacFilter(macFilterIoEntityModel -> {
                        if (macFilterIoEntityModel instanceof WifiMacFilterIoEntityModel
                            && macFilterIoEntityModel.errorCode == 0) {
                            DeviceCacheUtils.putEntity("mac_filter_mbb", (WifiMacFilterIoEntityModel) macFilterIoEntityModel);
                        }
                    });
                }
            });
        }
    }

    /**
     * Expects wifiHostList to have just been set by queryHostInfo. With 31 or 33 entries the list
     * is cached as it is; after a second query the cache is written only by mergeMoreHosts and
     * stays unchanged if that answer fails.
     */
    private void saveHostList() {
        // With 32 entries the list is queried again and the answer merged in.
        if (wifiHostList.getHostList() != null && wifiHostList.getHostList().size() == 32) {
            entity.requestWifiHostList(moreHostsModel -> mergeMoreHosts(moreHostsModel));
            return;
        }
        DeviceCacheUtils.putEntity("wifi_host_list", wifiHostList);
    }

    /**
     * Collects the MACs already held and records a hint for each one, then merges a good second
     * answer into wifiHostList and caches it. A null list in the answer leaves the cache
     * untouched.
     */
    private void mergeMoreHosts(BaseEntityModel model) {
        if (!(model instanceof WifiHostListResponseEntityModel) || model.errorCode != 0) {
            return;
        }
        WifiHostListResponseEntityModel moreHosts = (WifiHostListResponseEntityModel) model;
        List<String> macList = new ArrayList<>(2);
        for (WifiHostListResponseEntityModel host : wifiHostList.getHostList()) {
            if (host != null) {
                macList.add(host.getMacAddress());
                CommonLibUtils.setMacHint(host.getMacAddress());
            }
        }
        if (moreHosts.getHostList() != null) {
            mergeHostList(macList, moreHosts);
            // Records a MAC hint for every host now in the merged list, including the ones just
            // added.
            for (WifiHostListResponseEntityModel host : wifiHostList.getHostList()) {
                if (host != null) {
                    macList.add(host.getMacAddress());
                    CommonLibUtils.setMacHint(host.getMacAddress());
                }
            }
            DeviceCacheUtils.putEntity("wifi_host_list", wifiHostList);
        }
    }

}
