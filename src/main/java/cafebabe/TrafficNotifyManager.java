/*
 * Singleton that shows the monthly and daily traffic dialogs and carries out the user's choice by
 * sending mobile-data and traffic-limit requests through a HiLinkRequestApi. Callbacks in this
 * package first set a message type flag in TrafficNotificationUtils and then call
 * showTrafficConfirmDialog or showDailyTrafficConfirmDialog. The OK listeners read that flag when
 * clicked to decide whether to turn data off, turn it on, or, for type 1, turn it on and also
 * switch off the auto turn-off setting. Each of the four listeners resets its flag to 0 and
 * dismisses the dialog. Replies arrive through chained ResponseCallback4 handlers that cancel
 * notifications and update notification flags from settings read out of EntityCache.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilinkapi.R;

public final class TrafficNotifyManager {
    /**
     * Created lazily in getInstance; volatile so that a thread reading it outside the lock sees a
     * fully constructed manager.
     */
    private static volatile TrafficNotifyManager instance = null;
    private static final Object lock = new Object();
    /**
     * Last dialog built by either show method. The monthly and daily dialogs share this one field,
     * so building a new dialog replaces the reference without dismissing one already on screen.
     */
    private CustomAlertDialog dialog;
    /**
     * Request client taken from Entity.getCurrentImpl() when the singleton is built; every request
     * in this class goes through it.
     */
    public HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * OK handler of the monthly dialog. Flag 2 or 3 turns data off and 4 turns it on. Flag 1 turns
     * data on and, when the two-step path applies, also sets the monthly turn-off switch to 2. Any
     * other value is only logged.
     */
    private DialogInterface.OnClickListener trafficConfirmListener = new DialogInterface.OnClickListener() {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            boolean connectionStatusMatched;
            int turnOffDataSwitchOn;
            Context appContext = App.getAppContext();
            int trafficMessageTypeFlag = TrafficNotificationUtils.getTrafficMessageTypeFlag();
            if (trafficMessageTypeFlag == 2 || trafficMessageTypeFlag == 3) {
                TrafficNotifyManager.this.switchMobileData(false, appContext);
            } else if (trafficMessageTypeFlag == 4) {
                TrafficNotifyManager.this.switchMobileData(true, appContext);
            } else if (trafficMessageTypeFlag != 1) {
                FileLogger.writeLog(5, "TrafficUtils", FileLogger.joinArgs("dealWithTrafficOverClick messageType is error : ", Integer.valueOf(trafficMessageTypeFlag)));
            } else {
                Boolean.valueOf(CommonUtil2.isAtpSupported());
                // Reads the cached monitoring status and start-date settings; either local stays
                // null when the cache holds no entry or an entry of another type.
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring-status");
                MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = null;
                MonitoringStatusEntityModel monitoringStatusEntityModel = cachedEntity instanceof MonitoringStatusEntityModel ? (MonitoringStatusEntityModel) cachedEntity : null;
                BaseEntityModel cachedEntity2 = EntityCache.getCachedEntity("monitoring-start-date");
                if (cachedEntity2 instanceof MonitoringStartDateResponseEntityModel) {
                    monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) cachedEntity2;
                }
                if (monitoringStatusEntityModel == null || !"201".equals(monitoringStatusEntityModel.getConnectionStatus())) {
                    connectionStatusMatched = false;
                } else {
                    connectionStatusMatched = true;
                }
                if (monitoringStartDateResponseEntityModel == null || monitoringStartDateResponseEntityModel.getTurnOffDataEnable() != 1 || monitoringStartDateResponseEntityModel.getTurnOffDataSwitch() != 1) {
                    turnOffDataSwitchOn = 0;
                } else {
                    turnOffDataSwitchOn = 1;
                }
                // The two-step path needs ATP support plus either a cached connection status of
                // exactly "201" or a turn-off setting with both enable and switch equal to 1.
                // Example: enable 1, switch 0 and status "201" still takes it. Otherwise the plain
                // switchMobileData(true) is used.
                if (CommonUtil2.isAtpSupported() && (connectionStatusMatched || turnOffDataSwitchOn != 0)) {
                    // Sends dataSwitch 1 through the same request as switchMobileData, but the
                    // reply goes to onDataSwitchResponse, which then posts the start-date
                    // settings.
                    DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel = new DialupMobileDataSwitchEntityModel();
                    dialupMobileDataSwitchEntityModel.setDataSwitch(1);
                    mEntity.deleteDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, new ResponseCallback4() {

                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            onDataSwitchResponse(appContext, baseEntityModel);
                        }
                    });
                } else {
                    TrafficNotifyManager.this.switchMobileData(true, appContext);
                }
            }
            // Runs as soon as the requests are sent, not after their replies, so the flag is
            // already 0 when any callback fires; none of the reply handlers read it.
            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // After mobile data is back on, turn the monthly auto turn-off switch off
        private void onDataSwitchResponse(final Context context, BaseEntityModel baseEntityModel) {
            // On success, copies start day, limits, threshold and month data from the cached
            // start-date model so that the update keeps them, and sets the turn-off switch to 2.
            // With no cached model, the request is sent with none of these fields set, not even
            // the switch.
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel = new MonitoringStartDateRequestEntityModel();
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring-start-date");
                if (cachedEntity instanceof MonitoringStartDateResponseEntityModel) {
                    MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) cachedEntity;
                    monitoringStartDateRequestEntityModel.setStartDay(monitoringStartDateResponseEntityModel.getStartDay());
                    monitoringStartDateRequestEntityModel.setDataLimit(monitoringStartDateResponseEntityModel.getDataLimit());
                    monitoringStartDateRequestEntityModel.setDataLimitAwoke(monitoringStartDateResponseEntityModel.getDataLimitAwoke());
                    monitoringStartDateRequestEntityModel.setMonthThreshold(monitoringStartDateResponseEntityModel.getMonthThreshold());
                    monitoringStartDateRequestEntityModel.setSetMonthData(monitoringStartDateResponseEntityModel.getSetMonthData());
                    monitoringStartDateRequestEntityModel.setTurnOffDataSwitch(2);
                }
                mEntity.fetchStartDateRequest(monitoringStartDateRequestEntityModel, new ResponseCallback4() {

                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        onStartDateResponse(context, baseEntityModel);
                    }
                });
            }
        }

        private void onStartDateResponse(Context context, BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                // On success, cancels notification 3. If the cached start-date model reports
                // turnOffDataFlag 1, only the net-cut send flag is cleared; otherwise, including
                // when there is no cached model, the monthly notification flag is set.
                NotificationUtil.cancelNotification(context, 3);
                MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = null;
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring-start-date");
                if (cachedEntity instanceof MonitoringStartDateResponseEntityModel) {
                    monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) cachedEntity;
                }
                if (monitoringStartDateResponseEntityModel == null || monitoringStartDateResponseEntityModel.getTurnOffDataFlag() != 1) {
                    TrafficNotificationUtils.setTrafficNotificationFlag(true);
                } else {
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                }
            }
        }
    };
    /**
     * Handler for Cancel, or for the single button of a monthly dialog without OK. It only clears
     * the monthly flag and sends no request.
     */
    private DialogInterface.OnClickListener trafficCancelListener = new DialogInterface.OnClickListener() {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * OK handler of the daily dialog, reading the daily flag. Flag 3 turns data off and 4 turns it
     * on. Flag 1 turns data on and may also set the daily turn-off switch to 2. Any other value is
     * only logged.
     */
    private DialogInterface.OnClickListener dailyConfirmListener = new DialogInterface.OnClickListener() {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Context appContext = App.getAppContext();
            int trafficDailyMessageTypeFlag = TrafficNotificationUtils.getTrafficDailyMessageTypeFlag();
            if (trafficDailyMessageTypeFlag == 3) {
                TrafficNotifyManager.this.switchMobileData(false, appContext);
            } else if (trafficDailyMessageTypeFlag == 4) {
                TrafficNotifyManager.this.switchMobileData(true, appContext);
            } else if (trafficDailyMessageTypeFlag != 1) {
                FileLogger.writeLog(5, "TrafficUtils", FileLogger.joinArgs("dealWithDailyTrafficOverClick messageType is error : ", Integer.valueOf(trafficDailyMessageTypeFlag)));
            } else {
                Boolean.valueOf(CommonUtil2.isAtpSupported());
                MonitoringGetDailyDataLimitOEntityModel dailyDataLimitModel = null;
                if (EntityCache.getCachedEntity("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel) {
                    dailyDataLimitModel = (MonitoringGetDailyDataLimitOEntityModel) EntityCache.getCachedEntity("monitoring_daily_data_limit");
                }
                // True only when a cached daily-limit model has both dailyTurnOffDataEnable and
                // dailyTurnOffDataSwitch equal to 1. Example: enable 1 with switch 0 gives false,
                // so the plain switchMobileData(true) runs. Unlike the monthly handler, no
                // connection status is checked.
                boolean isDailyTurnOffDataSwitchOn = dailyDataLimitModel != null && dailyDataLimitModel.dailyTurnOffDataEnable == 1 && dailyDataLimitModel.dailyTurnOffDataSwitch == 1;
                if (CommonUtil2.isAtpSupported() && isDailyTurnOffDataSwitchOn) {
                    DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel = new DialupMobileDataSwitchEntityModel();
                    dialupMobileDataSwitchEntityModel.setDataSwitch(1);
                    // The reply goes to onDailyDataSwitchResponse, which posts the daily limit
                    // with the turn-off switch set to 2 only after data is confirmed on.
                    TrafficNotifyManager.this.mEntity.deleteDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, new ResponseCallback4() {

                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            onDailyDataSwitchResponse(appContext, baseEntityModel);
                        }
                    });
                } else {
                    TrafficNotifyManager.this.switchMobileData(true, appContext);
                }
            }
            // Cleared right after the requests are sent; the reply handlers do not depend on it.
            TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // After mobile data is back on, turn the daily auto turn-off switch off
        private void onDailyDataSwitchResponse(final Context context, BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                // Carries over setDayData and dayDataLimit from the cached daily model when there
                // is one, and always sets dailyTurnOffDataSwitch to 2, so the request is sent even
                // without a cached model.
                MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel = new MonitoringGetDailyDataLimitIEntityModel();
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring_daily_data_limit");
                MonitoringGetDailyDataLimitOEntityModel monitoringGetDailyDataLimitOEntityModel = cachedEntity instanceof MonitoringGetDailyDataLimitOEntityModel ? (MonitoringGetDailyDataLimitOEntityModel) cachedEntity : null;
                if (monitoringGetDailyDataLimitOEntityModel != null) {
                    monitoringGetDailyDataLimitIEntityModel.setDayData = monitoringGetDailyDataLimitOEntityModel.setDayData;
                    monitoringGetDailyDataLimitIEntityModel.dayDataLimit = monitoringGetDailyDataLimitOEntityModel.dayDataLimit;
                }
                monitoringGetDailyDataLimitIEntityModel.dailyTurnOffDataSwitch = 2;
                TrafficNotifyManager.this.mEntity.applyGetDailyDataLimit(monitoringGetDailyDataLimitIEntityModel, new ResponseCallback4() {

                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        onDailyDataLimitResponse(context, baseEntityModel);
                    }
                });
            }
        }

        private void onDailyDataLimitResponse(Context context, BaseEntityModel baseEntityModel) {
            // Like the monthly chain's handler, but when turnOffDataFlag is not 1, or there is no
            // cached start-date model, both the monthly and daily notification flags are set. When
            // it is 1, only the net-cut send flag is cleared.
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                NotificationUtil.cancelNotification(context, 3);
                MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = null;
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring-start-date");
                if (cachedEntity instanceof MonitoringStartDateResponseEntityModel) {
                    monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) cachedEntity;
                }
                if (monitoringStartDateResponseEntityModel == null || monitoringStartDateResponseEntityModel.getTurnOffDataFlag() != 1) {
                    TrafficNotificationUtils.setTrafficNotificationFlag(true);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                    return;
                }
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            }
        }
    };
    /**
     * Handler for Cancel, or for the single button of a daily dialog without OK; it only clears
     * the daily flag.
     */
    private DialogInterface.OnClickListener dailyCancelListener = new DialogInterface.OnClickListener() {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Private so that getInstance is the only way to obtain the manager and its shared dialog
     * field.
     */
    private TrafficNotifyManager() {
    }

    /**
     * Double-checked creation: the unlocked check avoids synchronizing once the instance exists,
     * and the check inside the lock stops two threads that both saw null from building two
     * managers.
     */
    public static TrafficNotifyManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TrafficNotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends dataSwitch 1 when isChecked is true and 0 otherwise. It returns at once; the reply is
     * passed to onMobileDataSwitched together with the requested direction.
     */
    private void switchMobileData(final boolean isChecked, final Context context) {
        DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel = new DialupMobileDataSwitchEntityModel();
        dialupMobileDataSwitchEntityModel.setDataSwitch(isChecked ? 1 : 0);
        Integer.valueOf(dialupMobileDataSwitchEntityModel.getDataSwitch());
        this.mEntity.deleteDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, new ResponseCallback4() {

            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                TrafficNotifyManager.this.onMobileDataSwitched(context, isChecked, baseEntityModel);
            }
        });
    }

    /**
     * Only a reply with errorCode 0 changes anything. Notifications 3 and 17 are cancelled
     * whichever direction was requested, but notification flags are updated only when data was
     * switched on.
     */
    private void onMobileDataSwitched(Context context, boolean isChecked, BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            NotificationUtil.cancelNotification(context, 3);
            NotificationUtil.cancelNotification(context, 17);
            if (isChecked) {
                BaseEntityModel cachedEntity = EntityCache.getCachedEntity("monitoring-start-date");
                // With no cached start-date model, or turnOffDataFlag other than 1, both the
                // monthly and daily notification flags are set. When it is 1, only the net-cut
                // send flag is cleared.
                if ((cachedEntity instanceof MonitoringStartDateResponseEntityModel ? (MonitoringStartDateResponseEntityModel) cachedEntity : null) == null || ((MonitoringStartDateResponseEntityModel) cachedEntity).getTurnOffDataFlag() != 1) {
                    TrafficNotificationUtils.setTrafficNotificationFlag(true);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(true);
                    return;
                }
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            }
        }
    }

    /**
     * Returns false only when the cached module-switch model reports getDataSwitchEnabled() equal
     * to 1. A missing entry, an entry of another type, or any other value counts as disabled and
     * is logged.
     */
    public static boolean isDataSwitchDisabled() {
        BaseEntityModel cachedEntity = EntityCache.getCachedEntity("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = cachedEntity instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) cachedEntity : null;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getDataSwitchEnabled() == 1) {
            return false;
        }
        FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("moduleSwitchModel == null or not dataSwitch_enabled"));
        return true;
    }

    /**
     * Returns without showing anything if the activity is null or finishing. Otherwise it posts
     * the work with runOnUiThread, so it can be called from a response callback on any thread.
     * With showConfirm, Cancel maps to trafficCancelListener and OK to trafficConfirmListener.
     * Without it, a single negative button labelled with IDS_plugin_harddisk_storage_notice maps
     * to the cancel listener.
     */
    final void showTrafficConfirmDialog(final Activity activity, final String content, final boolean showConfirm) {
        if (activity == null || activity.isFinishing()) {
            FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("showTrafficConfirmDialog activity is null or finished"));
        } else {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(activity);
                    if (showConfirm) {
                        builder.setNegativeButton(activity.getString(R.string.IDS_common_cancel), TrafficNotifyManager.this.trafficCancelListener).setPositiveButton(activity.getString(R.string.IDS_common_ok), TrafficNotifyManager.this.trafficConfirmListener);
                    } else {
                        builder.setNegativeButton(activity.getString(R.string.IDS_plugin_harddisk_storage_notice), TrafficNotifyManager.this.trafficCancelListener);
                    }
                    // Stores the new dialog in the shared field, so that the listeners' dismiss
                    // acts on the DialogInterface they receive rather than on this field.
                    TrafficNotifyManager.this.dialog = builder.create();
                    // An outside touch cannot close the dialog, so it cannot be closed that way
                    // without a listener clearing the flag.
                    TrafficNotifyManager.this.dialog.setCanceledOnTouchOutside(false);
                    TrafficNotifyManager.this.dialog.setMessageGravity(17);
                    TrafficNotifyManager.this.dialog.setTitle(activity.getString(R.string.IDS_plugin_update_prompt_title));
                    TrafficNotifyManager.this.dialog.setMessage(content);
                    TrafficNotifyManager.this.dialog.show();
                }
            });
        }
    }

    /**
     * Same steps as showTrafficConfirmDialog, but the buttons are bound to dailyCancelListener and
     * dailyConfirmListener, so they act on the daily flag and the daily turn-off settings.
     */
    final void showDailyTrafficConfirmDialog(final Activity activity, final String content, final boolean showConfirm) {
        if (activity == null || activity.isFinishing()) {
            FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("showDailyTrafficConfirmDialog activity is null or finished"));
        } else {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(activity);
                    if (showConfirm) {
                        builder.setNegativeButton(activity.getString(R.string.IDS_common_cancel), TrafficNotifyManager.this.dailyCancelListener).setPositiveButton(activity.getString(R.string.IDS_common_ok), TrafficNotifyManager.this.dailyConfirmListener);
                    } else {
                        builder.setNegativeButton(activity.getString(R.string.IDS_plugin_harddisk_storage_notice), TrafficNotifyManager.this.dailyCancelListener);
                    }
                    // Replaces the same shared field used by the monthly dialog, so whichever
                    // dialog was built last is the one referenced.
                    TrafficNotifyManager.this.dialog = builder.create();
                    // As in the monthly dialog, an outside touch cannot close it without a
                    // listener clearing the daily flag.
                    TrafficNotifyManager.this.dialog.setCanceledOnTouchOutside(false);
                    TrafficNotifyManager.this.dialog.setMessageGravity(17);
                    TrafficNotifyManager.this.dialog.setTitle(activity.getString(R.string.IDS_plugin_update_prompt_title));
                    TrafficNotifyManager.this.dialog.setMessage(content);
                    TrafficNotifyManager.this.dialog.show();
                }
            });
        }
    }
}
