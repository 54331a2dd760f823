/*
 * Drives a router's profile upgrade through CommControl and reports outcomes to a
 * DownloadMessageHandler. checkProfile starts the update with a callback that only logs;
 * checkDownloadedProfile queries profile update info and lets ProfileCheckCallback decide whether
 * the expected version is in place; DownloadProfileCallback reads the update state after a
 * download check and may start the update itself. Both result callbacks share a local profile
 * status in DeviceUpgradeHelper, storing the latest model or clearing it with null.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.CommControl;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DownloadMessageHandler;
import cafebabe.ErrorCounter;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ResultCallback20;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;

import java.lang.ref.WeakReference;

public class RouterUpgrade extends DeviceUpgradeBase {
    public static final String TAG = RouterUpgrade.class.getSimpleName();

    /**
     * RouterUpgrade
     *
     * @param context context
     */
    public RouterUpgrade(Context context) {
        super(context);
    }

    /**
     * getUpgradeVersion
     *
     * @return String
     */
    @Override
    public final String getUpgradeVersion() {
        return "";
    }

    /**
     * 检查升级
     *
     * @param deviceUpgradeItem DeviceUpgradeItem
     */
    public static void checkProfile(DeviceUpgradeItem deviceUpgradeItem) {
        // Starts the profile update; the result code is only logged, so no handler message comes
        // from this call.
        CommControl.setProfileUpdate(new ErrCodeLogCallback((byte) 0));
    }

    /**
     * 查询升级进展回调
     *
     * @param item    DeviceUpgradeItem
     * @param handler DownloadMessageHandler
     */
    public static void checkDownloadedProfile(DeviceUpgradeItem item, DownloadMessageHandler<?> handler) {
        // Asks for update info under the key profile; ProfileCheckCallback posts the outcome for
        // this item.
        CommControl.getProfileUpdateInfo(new ProfileCheckCallback(item, handler, (byte) 0), "profile");
    }

    /**
     * Result sink that logs the error code and nothing else; used wherever a profile update is
     * started.
     */
    static final class ErrCodeLogCallback implements ResultCallback20 {
        private ErrCodeLogCallback() {
        }

        ErrCodeLogCallback(byte unused) {
            this();
        }

        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            Logger.printLog(true, TAG, " errCode = ", errCode);
        }
    }

    static final class ProfileCheckCallback implements ResultCallback20 {
        private DeviceUpgradeItem item;
        private DownloadMessageHandler<?> handler;

        ProfileCheckCallback(DeviceUpgradeItem deviceUpgradeItem, DownloadMessageHandler downloadMessageHandler,
                byte unused) {
            this(deviceUpgradeItem, downloadMessageHandler);
        }

        private ProfileCheckCallback(DeviceUpgradeItem deviceUpgradeItem,
                DownloadMessageHandler<?> downloadMessageHandler) {
            this.item = deviceUpgradeItem;
            this.handler = downloadMessageHandler;
        }

        /**
         * Failure form: what 2, arg1 2, arg2 -1, with the device id; with no item nothing is
         * posted, and with no handler the failure is only logged.
         */
        private void onFailed(int errCode) {
            Logger.printError(true, TAG, "Downloaded Check Callback Failed errCode = ", errCode);
            if (item == null) {
                Logger.printError(true, TAG, "Downloaded Check item is null");
                return;
            }
            if (handler != null) {
                handler.obtainMessage(2, 2, -1, item.getDeviceId()).sendToTarget();
            }
        }

        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            if (errCode == 0) {
                // A wrong or null result type returns after logging, with no handler message.
                if (!(obj instanceof ProfileAutoUpdateEntityModel)) {
                    Logger.printError(true, TAG, "Downloaded Check Callback obj type error");
                    return;
                }
                if (item == null) {
                    Logger.printError(true, TAG, "Downloaded Check item is null");
                    return;
                }
                ProfileAutoUpdateEntityModel profileAutoUpdateEntityModel = (ProfileAutoUpdateEntityModel) obj;
                boolean isSameVersion = TextUtils.equals(profileAutoUpdateEntityModel.getVersion(), item.getVersionName());
                Logger.printLog(true, TAG, "isSameVersion= ", isSameVersion);
                // Success needs the reported version to equal the item's version name and an
                // update state other than 28 or 22; for example a matching version in state 28
                // goes to onFailed with errCode 0.
                if (isSameVersion && profileAutoUpdateEntityModel.getUpdateState() != 28 && profileAutoUpdateEntityModel.getUpdateState() != 22) {
                    if (handler != null) {
                        handler.obtainMessage(0, item.getDeviceId()).sendToTarget();
                    }
                    // The stored local profile status is cleared once the expected version is
                    // confirmed, even when no handler is set.
                    DeviceUpgradeHelper.setLocalProfileUpgradeStatus(null);
                    return;
                } else {
                    onFailed(errCode);
                    return;
                }
            }
            onFailed(errCode);
        }
    }

    /**
     * Static, holding the RouterUpgrade only weakly; once that object has been collected, results
     * are dropped without any message.
     */
    public static final class DownloadProfileCallback implements ResultCallback20 {
        private WeakReference<RouterUpgrade> mReference;
        private DeviceUpgradeItem item;
        private DownloadMessageHandler<?> handler;

        public DownloadProfileCallback(RouterUpgrade routerUpgrade, DeviceUpgradeItem deviceUpgradeItem,
                DownloadMessageHandler downloadMessageHandler, byte unused) {
            this(routerUpgrade, deviceUpgradeItem, downloadMessageHandler);
        }

        private DownloadProfileCallback(RouterUpgrade routerUpgrade, DeviceUpgradeItem deviceUpgradeItem, DownloadMessageHandler<?> downloadMessageHandler) {
            this.mReference = new WeakReference<>(routerUpgrade);
            this.item = deviceUpgradeItem;
            this.handler = downloadMessageHandler;
        }

        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            RouterUpgrade routerUpgrade = mReference.get();
            if (routerUpgrade == null) {
                Logger.printError(true, TAG, "return with routerUpgrade is null");
                return;
            }
            if (errCode == 0) {
                if (!(obj instanceof ProfileAutoUpdateEntityModel)) {
                    Logger.printError(true, TAG, "Downloaded profile Callback obj type error");
                    return;
                }
                if (item == null || handler == null) {
                    Logger.printError(true, TAG, "Downloaded profile item is null");
                    return;
                }
                ProfileAutoUpdateEntityModel profileModelTemp = (ProfileAutoUpdateEntityModel) obj;
                // Stored before branching: states 18 and 17 keep this model as the local status,
                // while every other state and every failure clears it.
                DeviceUpgradeHelper.setLocalProfileUpgradeStatus(profileModelTemp);
                // State 18: posts what 3, arg1 0 with no device id, records success for 2014 in
                // ErrorCounter, then starts the profile update.
                if (profileModelTemp.getUpdateState() == 18) {
                    Logger.printLog(true, TAG, "download check has newer");
                    handler.obtainMessage(3, 0, -1).sendToTarget();
                    Logger3.info(TAG, "msgno=", 2014L, "| check DownloadProfile success ");
                    ErrorCounter.recordResult(2014L, 0L);
                    CommControl.setProfileUpdate(new ErrCodeLogCallback((byte) 0));
                    return;
                }
                // State 17: posts what 3, arg1 1 with the device id; no update is started.
                if (profileModelTemp.getUpdateState() == 17) {
                    Logger.printLog(true, TAG, "download check already new");
                    handler.obtainMessage(3, 1, -1, item.getDeviceId()).sendToTarget();
                } else {
                    // Any other state counts as a failed check: what 4, arg1 2, with the device
                    // id.
                    Logger.printError(true, TAG, "download check do nothing, updateState =", profileModelTemp.getUpdateState());
                    DeviceUpgradeHelper.setLocalProfileUpgradeStatus(null);
                    handler.obtainMessage(4, 2, -1, item.getDeviceId()).sendToTarget();
                }
                return;
            }
            // Failure records -1 for 2014 in ErrorCounter and clears the local status; the what 4
            // message needs both handler and item.
            Logger.printError(true, TAG, "download check Failed errCode = ", errCode);
            Logger3.error(TAG, errCode, "msgno=", 2014L, "| check DownloadProfile failed.");
            ErrorCounter.recordResult(2014L, -1L);
            DeviceUpgradeHelper.setLocalProfileUpgradeStatus(null);
            if (handler != null && item != null) {
                handler.obtainMessage(4, 2, -1, item.getDeviceId()).sendToTarget();
            }
        }
    }
}
