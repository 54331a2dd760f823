/*
 * Starts a firmware online-upgrade check, polls its status until a final answer, an error or a
 * timeout, and passes the result to one waiting callback. startUpdateCheck registers the callback
 * and builds an OnlineUpgEntityModel. It sends that model through deleteOnlineUpg and calls
 * startTimer only when the response has errorCode 0. The scheduled task's onTick queries update
 * status and onTimeout gives up. notifyCallbacks hands the result to the last registered callback,
 * clears the list and calls resetState, which drops the scheduler and counters. All state is
 * static, so checks in the whole process share one callback list, one timer and one set of
 * counters.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirmwareUpdateManager {

    /**
     * Request built by startUpdateCheck. In the non-HOME branch, the getGlobalModuleSwitch
     * callback can still set its device id to "all" before the request is sent.
     */
    static OnlineUpgEntityModel upgradeModel;
    /**
     * Switch model fetched when the stored device-upgrade flag is true. onTick reads it in the
     * non-HOME branch when that same flag is set.
     */
    static GlobalModuleSwitchIoEntityModel hilinkSwitchModel;

    static final String TAG = FirmwareUpdateManager.class.getSimpleName();

    /**
     * Last fallback for HOME devices, used when neither the cached device info nor CommonUtil2
     * supplies a switch model.
     */
    private static GlobalModuleSwitchIoEntityModel defaultSwitchModel;

    /**
     * Chooses 2000 or 5000 for the TimedTask. It is read only when startTimer builds a new task.
     */
    private static boolean shortTimeout = false;
    private static TaskScheduler timer = new TaskScheduler();
    /**
     * One task per check. resetState sets it to null so that the next startTimer builds a fresh
     * task with the current shortTimeout.
     */
    private static TaskScheduler.TimedTask timerCallback;
    /**
     * Replaced by Entity.getCurrentImpl at each start and at each tick, so requests go to whatever
     * implementation is current at that moment.
     */
    static HiLinkRequestApi entity = Entity.getCurrentImpl();
    private static Handler handler = new Handler();
    /**
     * HOME only, and kept between checks. When no cached device info exists, the model from an
     * earlier check is reused before CommonUtil2 or the default is tried.
     */
    static GlobalModuleSwitchIoEntityModel deviceSwitchModel = null;

    /**
     * Callbacks waiting for the result. Every add, read and clear happens under the class lock.
     */
    private static CopyOnWriteArrayList<ResponseCallback3> callbackList = new CopyOnWriteArrayList<>();

    /**
     * Ticks since the last reset. While any device reports state 16, a result is held back until
     * this count reaches 15.
     */
    static int retryCount = 0;
    /**
     * Upgrade requests sent since the last reset. A re-send from onTick happens only while the
     * incremented count is at most 3.
     */
    static int requestCount = 0;

    private FirmwareUpdateManager() {
    }

    public static void setDefaultSwitchModel(GlobalModuleSwitchIoEntityModel defaultSwitchModel) {
        FirmwareUpdateManager.defaultSwitchModel = defaultSwitchModel;
    }

    public static void startUpdateCheck(boolean shortPolling, ResponseCallback3 callback) {
        DeviceInfoEntityModel deviceInfoEntityModel;
        boolean isNoRepeat;
        entity = Entity.getCurrentImpl();

        // Registration happens before the size check. A second distinct caller is therefore
        // rejected here but stays in the list. Because it is the last entry, it is the one
        // notifyCallbacks later calls.
        isNoRepeat = registerCallback(callback);
        synchronized (FirmwareUpdateManager.class) {
            // Returns when the callback was already listed or another callback is waiting, so only
            // the first caller sends requests and starts the timer.
            if (callbackList.size() > 1 || !isNoRepeat) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"getFirmwareUpdateState mCallbackList.size() > 1 return"}));
                return;
            }
        }

        shortTimeout = shortPolling;

        upgradeModel = new OnlineUpgEntityModel();
        upgradeModel.setUpdateAction(1);
        // The HOME branch takes the switch model from the cached device-info capabilities, then
        // from CommonUtil2, then from the default. One-key upgrade support makes the request
        // target "all".
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {

            deviceInfoEntityModel = null;
            BaseEntityModel deviceInstance = EntityCache.getCachedEntity("device-info");
            if (deviceInstance instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInstance;
            }

            if (deviceInfoEntityModel != null) {
                deviceSwitchModel = deviceInfoEntityModel.getCapFromDevice();
            }

            if (deviceSwitchModel == null) {
                deviceSwitchModel = CommonUtil2.getGlobalModuleSwitch();
            }

            // Fall back to the default module switch when no device capability is available
            if (deviceSwitchModel == null) {
                deviceSwitchModel = defaultSwitchModel;
            }

            if (deviceSwitchModel != null && deviceSwitchModel.isSupportOneKeyUpgrade()) {
                upgradeModel.setDevId("all");
            }

            // Counts this first send. For example, start sets requestCount to 1, two re-sends in
            // onTick raise it to 2 and 3, and a third would make it 4 and is skipped.
            requestCount++;
            entity.deleteOnlineUpg(upgradeModel, new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    if (model != null && model.errorCode == 0) {
                        // Polling starts only after a successful send. A null or failed response
                        // gives the waiting callback null and resets state.
                        startTimer();
                    } else {
                        /* start failed, notify callback ,then stop update and timer */
                        notifyCallbacks(null);
                    }
                }
            });
        } else {
            // The non-HOME branch decides whether to target "all" from the cached module-switch
            // entity.
            BaseEntityModel entityInstance = EntityCache.getCachedEntity("module-switch");
            GlobalModuleSwitchIoEntityModel switchModel = null;
            if (entityInstance instanceof GlobalModuleSwitchIoEntityModel) {
                switchModel = (GlobalModuleSwitchIoEntityModel) entityInstance;
            }
            if (switchModel != null && switchModel.getHilinkOnlineUpdateEnabled() == 1) {
                upgradeModel.setDevId("all");
            }

            // When the stored flag parses as true, the switch is fetched again and the upgrade
            // request is sent from inside that callback. A failed fetch still sends, using the
            // device id chosen from the cache.
            String isFromDeviceUpgradeClick = DataBaseApi.getInternalStorage("mbb_is_from_device_upgrade_click");
            if (!TextUtils.isEmpty(isFromDeviceUpgradeClick) && Boolean.parseBoolean(isFromDeviceUpgradeClick)) {
                entity.getGlobalModuleSwitch(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel model) {
                        if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                            hilinkSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
                            if (hilinkSwitchModel.getHilinkOnlineUpdateEnabled() == 1) {
                                upgradeModel.setDevId("all");
                            }
                        }
                        requestCount++;
                        entity.deleteOnlineUpg(upgradeModel, new ResponseCallback3() {
                            @Override
                            public final void onResponse(BaseEntityModel entityModel) {
                                if (entityModel == null || entityModel.errorCode != 0) {
                                    /* start failed, notify callback ,then stop update and timer */
                                    notifyCallbacks(null);
                                    return;
                                }
                                startTimer();
                            }
                        });
                    }
                });
            } else {
                requestCount++;
                entity.deleteOnlineUpg(upgradeModel, new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel entityModel) {
                        if (entityModel == null || entityModel.errorCode != 0) {
                            /* start failed, notify callback ,then stop update and timer */
                            notifyCallbacks(null);
                            return;
                        }
                        startTimer();
                    }
                });
            }
        }
    }

    /**
     * Returns false when contains finds an equal callback already listed. That duplicate makes
     * startUpdateCheck return without sending anything.
     */
    private static boolean registerCallback(ResponseCallback3 callback) {
        synchronized (FirmwareUpdateManager.class) {
            if (callbackList.contains(callback)) {
                return false;
            }
            callbackList.add(callback);
            return true;
        }
    }

    /**
     * Only the most recently added callback is invoked. Any earlier entries are dropped by clear.
     * The callback runs while the class lock is held, and resetState takes the same lock
     * reentrantly.
     */
    static void notifyCallbacks(BaseEntityModel model) {
        synchronized (FirmwareUpdateManager.class) {
            if (callbackList.size() > 0) {
                CopyOnWriteArrayList<ResponseCallback3> list = callbackList;
                ResponseCallback3 callback = list.get(list.size() - 1);
                if (callback != null) {
                    callback.onResponse(model);
                }
            }
            callbackList.clear();
            resetState();
        }
    }

    static synchronized void startTimer() {
        if (timer == null) {
            timer = new TaskScheduler();
        }
        // An existing task is reused. A second startTimer before resetState passes the same task
        // to addTasks again instead of building another.
        if (timerCallback == null) {
            if (timerCallback != null) {
                timerCallback = timerCallback;
            } else {
                timerCallback = new TaskScheduler.TimedTask(shortTimeout ? 2000 : 5000) { // 2000 : 5000 ：默认超时时间
                    // On timeout, polling stops, the counters reset and the waiting callback
                    // gets null.
                    @Override
                    public final void onTimeout() {
                        resetState();
                        notifyCallbacks(null);
                    }

                    @Override
                    public final void onTick() {
                        // Counts every tick. The count is zeroed after the task is added, after a
                        // re-send, and by resetState.
                        retryCount++;
                        entity = Entity.getCurrentImpl();
                        // A HOME device with no deviceSwitchModel skips both queries and falls
                        // through to the null result at the end of onTick.
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                            if (deviceSwitchModel != null) {
                                if (deviceSwitchModel.isSupportOneKeyUpgrade()) {
                                    entity = Entity.getCurrentImpl();
                                    entity.queryHiLinkOnlineUpdateState("all", new ResponseCallback3() {
                                        @Override
                                        public final void onResponse(BaseEntityModel model) {
                                            if (model instanceof HiLinkOnlineUpdateStatusEntityModel && model.errorCode == 0) {
                                                HiLinkOnlineUpdateStatusEntityModel statusModel = (HiLinkOnlineUpdateStatusEntityModel) model;
                                                List updateStateResult = new ArrayList(10);
                                                // Collects the update state of each entry that
                                                // supports online upgrade. An entry that throws
                                                // NumberFormatException is logged and left out.
                                                for (OnlineUpdateStatusEntityModel status : statusModel.getOnlineUpgradeList()) {
                                                    if (status != null && status.getIsSupportOnlineUpg() != 0) {
                                                        try {
                                                            updateStateResult.add(Integer.valueOf(status.getUpdateState()));
                                                        } catch (NumberFormatException unused) {
                                                            FileLogger.logError(TAG, "NumberFormatException");
                                                        }
                                                    }
                                                }

                                                // While any collected state is 16, ticks return with
                                                // no result until retryCount reaches 15. At that
                                                // point the count is zeroed and a re-send is tried.
                                                if (updateStateResult.contains(16)) {
                                                    if (retryCount < 15) {
                                                        return;
                                                    }
                                                    retryCount = 0;
                                                    requestCount++;
                                                    if (requestCount <= 3) {
                                                        OnlineUpgEntityModel onlineUpgEntityModel = new OnlineUpgEntityModel();
                                                        onlineUpgEntityModel.setUpdateAction(1);
                                                        onlineUpgEntityModel.setDevId("all");
                                                        // The re-send response is ignored. Polling just
                                                        // continues on the next ticks.
                                                        entity.deleteOnlineUpg(onlineUpgEntityModel, new ResponseCallback3() {
                                                            @Override
                                                            public final void onResponse(BaseEntityModel model) {
                                                            }
                                                        });
                                                        return;
                                                    }
                                                }
                                                // Reached when no entry is at 16 or the re-sends are
                                                // used up. The status model is delivered. The extra
                                                // resetState before notifyCallbacks has no further
                                                // effect.
                                                resetState();
                                                notifyCallbacks(statusModel);
                                            } else {
                                                notifyCallbacks(null);
                                            }
                                        }
                                    });
                                    return;
                                }
                                // A HOME device without one-key upgrade polls a single device
                                // status. State 16 produces no result and has no retry limit here,
                                // so only a later tick or the timeout ends the check.
                                entity.getOnlineUpdateStatus(new ResponseCallback3() {
                                    @Override
                                    public final void onResponse(BaseEntityModel model) {
                                        if (model instanceof OnlineUpdateStatusEntityModel && model.errorCode == 0) {
                                            OnlineUpdateStatusEntityModel statusModel = (OnlineUpdateStatusEntityModel) model;
                                            if (statusModel.getUpdateState() != 16) {
                                                resetState();
                                                notifyCallbacks(statusModel);
                                            }
                                        } else {
                                            notifyCallbacks(null);
                                        }
                                    }
                                });
                                return;
                            }
                        } else {
                            // 从设备升级入口进入时使用内存中缓存的开关信息
                            GlobalModuleSwitchIoEntityModel tempswitchModel;
                            // The flag is read again on every tick, so changing the stored value
                            // during a check changes which switch model is consulted.
                            String isFromDeviceUpgradeClick = DataBaseApi.getInternalStorage(
                                    "mbb_is_from_device_upgrade_click");
                            if (!TextUtils.isEmpty(isFromDeviceUpgradeClick) && Boolean.parseBoolean(isFromDeviceUpgradeClick)) {
                                tempswitchModel = hilinkSwitchModel;
                            } else {
                                BaseEntityModel moduleSwitch = EntityCache.getCachedEntity("module-switch");
                                if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
                                    tempswitchModel = (GlobalModuleSwitchIoEntityModel) moduleSwitch;
                                } else {
                                    tempswitchModel = null;
                                }
                            }
                            if (tempswitchModel != null && tempswitchModel.getHilinkOnlineUpdateEnabled() == 1) {
                                entity = Entity.getCurrentImpl();
                                entity.queryHiLinkOnlineUpdateState("all", new ResponseCallback3() {
                                    @Override
                                    public final void onResponse(BaseEntityModel model) {
                                        if (model instanceof HiLinkOnlineUpdateStatusEntityModel && model.errorCode == 0) {
                                            HiLinkOnlineUpdateStatusEntityModel statusModel = (HiLinkOnlineUpdateStatusEntityModel) model;
                                            List updateStateResult = new ArrayList(10);
                                            for (OnlineUpdateStatusEntityModel status : statusModel.getOnlineUpgradeList()) {
                                                if (status != null && status.getIsSupportOnlineUpg() != 0) {
                                                    try {
                                                        updateStateResult.add(Integer.valueOf(status.getUpdateState()));
                                                    } catch (NumberFormatException unused) {
                                                        FileLogger.logError(TAG, "NumberFormatException");
                                                    }
                                                }
                                            }

                                            // Applies the same hold-back and re-send rule as the
                                            // HOME one-key branch, using the shared retryCount and
                                            // requestCount.
                                            if (updateStateResult.contains(16)) {
                                                if (retryCount < 15) {
                                                    return;
                                                }
                                                retryCount = 0;
                                                requestCount++;
                                                if (requestCount <= 3) {
                                                    OnlineUpgEntityModel onlineUpgEntityModel = new OnlineUpgEntityModel();
                                                    onlineUpgEntityModel.setUpdateAction(1);
                                                    onlineUpgEntityModel.setDevId("all");
                                                    entity.deleteOnlineUpg(onlineUpgEntityModel, new ResponseCallback3() {
                                                        @Override
                                                        public final void onResponse(BaseEntityModel deviceRes) {
                                                        }
                                                    });
                                                    return;
                                                }
                                            }
                                            resetState();
                                            notifyCallbacks(statusModel);
                                        } else {
                                            notifyCallbacks(null);
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        // Reached only when no status query was sent on this tick. The waiting
                        // callback gets null and the check ends.
                        notifyCallbacks(null);
                    }
                };
            }
        }
        // retryCount is zeroed after the task is added, so the first tick of every check starts
        // counting from 1.
        timer.addTasks(timerCallback);
        retryCount = 0;
    }

    /**
     * Always clears the send count; the timer state only when a timer exists, so repeated calls
     * are harmless. Afterwards startTimer builds a new scheduler and task.
     */
    static synchronized void resetState() {
        if (timer != null) {
            timer.clearAll();
            timerCallback = null;
            timer = null;
            retryCount = 0;
        }
        requestCount = 0;
    }
}
