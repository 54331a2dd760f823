/*
 * Builds HiLink upgrade commands and turns their asynchronous results into handler messages.
 * checkVersion and sendUpgradeDownloadCommand each fill a ModifyDevicePropertyEntity with one
 * action entry, 0 for a version query and 1 for a download, and pass it to DeviceControlManager
 * with a matching action name. CheckVersionCallback fills a caller-supplied DevNewVersionInfo from
 * a CharacteristicsEntity and posts it, while sendResult posts the failure form.
 * DownloadedCheckCallback compares the device's firmware version with the item's expected version
 * name and posts success or failure, re-running checkVersion for product 113J.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.DownloadMessageHandler;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.NewVersionMessageHandler;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HilinkUpgrade extends DeviceUpgradeBase {
    public static final String TAG = HilinkUpgrade.class.getSimpleName();

    /**
     * HilinkUpgrade
     *
     * @param context context
     */
    public HilinkUpgrade(Context context) {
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
     * Failure report for a version check: message what 1, arg1 2, arg2 -1, carrying the version
     * info unchanged; a null handler means nothing is posted.
     */
    public static void sendResult(DevNewVersionInfo newVersionInfo, NewVersionMessageHandler<?> handler) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(1);
        message.arg1 = 2;
        message.arg2 = -1;
        message.obj = newVersionInfo;
        message.sendToTarget();
    }

    /**
     * Non-static inner class, so creating one needs an enclosing HilinkUpgrade instance; results
     * are written into the DevNewVersionInfo object it was given.
     */
    public final class CheckVersionCallback implements ResultCallback20 {
        private DevNewVersionInfo versionInfo;
        private NewVersionMessageHandler<?> handler;

        public CheckVersionCallback(DevNewVersionInfo newVersionInfo, NewVersionMessageHandler newVersionHandler,
                byte unused) {
            this(newVersionInfo, newVersionHandler);
        }

        private CheckVersionCallback(DevNewVersionInfo newVersionInfo, NewVersionMessageHandler<?> newVersionHandler) {
            this.versionInfo = newVersionInfo;
            this.handler = newVersionHandler;
        }

        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            Logger.printLog(true, TAG, "checkNewVersion callback errCode:", errCode);
            // Any non-zero code counts as failure and goes to sendResult without looking at obj.
            if (errCode != 0) {
                sendResult(versionInfo, handler);
                return;
            }
            Logger.printLog(true, TAG, "checkNewVersion success");
            // A null or wrong-typed result is also reported through sendResult, so the handler
            // still hears back.
            if (!(obj instanceof CharacteristicsEntity)) {
                sendResult(versionInfo, handler);
                Logger.printError(true, TAG, "checkNewVersion callback obj error");
                return;
            }

            CharacteristicsEntity entity = (CharacteristicsEntity) obj;

            String changeLog = entity.getIntroduction();
            String version = entity.getVersion();
            Logger.printLog(true, TAG, "checkNewVersion callback version = ", version, ", changeLog = ", changeLog);

            // The version string and the target info object are checked together; if either is
            // reported null or empty, nothing is written and the failure message is posted.
            if (CommonUtils3.isNullOrEmpty(TAG, version, versionInfo)) {
                Logger.printError(true, TAG, "checkNewVersion data error");
                sendResult(versionInfo, handler);
                return;
            }

            // Writes into the shared info in place: a result with version v and introduction t
            // leaves verName v, changeLog t and hasNewVersion true, even when no handler is set
            // below.
            versionInfo.verName = version;
            versionInfo.changeLog = changeLog;
            versionInfo.hasNewVersion = true;
            if (handler != null) {
                // Success uses what 0 with arg1 0, distinct from the what 1, arg1 2 failure form
                // in sendResult.
                Message message = handler.obtainMessage(0);
                message.arg1 = 0;
                message.arg2 = -1;
                message.obj = versionInfo;
                message.sendToTarget();
            }
        }
    }

    /**
     * Inner class that checks, after a download, whether the device reports the expected firmware;
     * outcomes reach the DownloadMessageHandler as what 0 on a match and what 2 with arg1 2
     * otherwise, each carrying the device id.
     */
    public final class DownloadedCheckCallback implements ResultCallback20 {
        private DeviceUpgradeItem item;
        private DownloadMessageHandler<?> handler;

        public DownloadedCheckCallback(DeviceUpgradeItem upgradeItem, DownloadMessageHandler downloadMessageHandler,
                byte unused) {
            this(upgradeItem, downloadMessageHandler);
        }

        private DownloadedCheckCallback(DeviceUpgradeItem upgradeItem,
                DownloadMessageHandler<?> downloadMessageHandler) {
            this.item = upgradeItem;
            this.handler = downloadMessageHandler;
        }

        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            if (errCode != 0) {
                Logger.printError(true, TAG, "DownloadedCheckCallback Failed errCode = ", errCode);
                Logger3.error(TAG, errCode, " getSingleDevice fail");
                // Handler and item must both be present before a message can be built from the
                // device id.
                if (CommonUtils3.isNullOrEmpty(TAG, handler, item)) {
                    Logger.printError(true, TAG, "handler or item is null ");
                    return;
                }
                Message message = handler.obtainMessage(2);
                message.arg1 = 2;
                message.arg2 = -1;
                message.obj = item.getDeviceId();
                message.sendToTarget();
                return;
            }
            Logger.printLog(true, TAG, "downloadedCheck Callback");
            // On a wrong result type the callback only logs; the handler receives no message.
            if (!(obj instanceof HiLinkDeviceEntity)) {
                Logger.printError(true, TAG, "downloadedCheck obj type error");
                return;
            }
            if (CommonUtils3.isNullOrEmpty(TAG, handler, item)) {
                Logger.printError(true, TAG, "handler or item is null ");
                return;
            }
            DeviceInfoEntity deviceInfoEntity = ((HiLinkDeviceEntity) obj).getDeviceInfo();
            // Stays false when the device info is missing, so an absent record is treated like a
            // version mismatch.
            boolean isSameVersion = false;
            if (deviceInfoEntity != null) {
                // TextUtils.equals treats two nulls as equal, so a device with no firmware version
                // matches an item with no version name.
                isSameVersion = TextUtils.equals(deviceInfoEntity.getFirmwareVersion(), item.getVersionName());
                Logger.printLog(true, TAG, "isSameVersion = ", isSameVersion);
            }
            if (!isSameVersion) {
                Object[] logParts = {"DownloadedCheckCallback upgrade fail, device version not match cloud version"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.debug(TAG, logParts);
                // Resets the stored control status of this device to 0 in the current home, using
                // the stored last_id value as the first key.
                DataBaseApi.setDeviceControlStatus(DataBaseApi.getInternalStorage("last_id"),
                        DataBaseApi.getCurrentHomeId(), item.getDeviceId(), 0);
                // Items with product id 113J re-send the version query instead of reporting
                // failure, so no failure message is posted for them here.
                if (TextUtils.equals(item.getProductId(), "113J")) {
                    HilinkUpgrade.checkVersion(item);
                    return;
                }
                Message message = handler.obtainMessage(2);
                message.arg1 = 2;
                message.arg2 = -1;
                message.obj = item.getDeviceId();
                message.sendToTarget();
                return;
            }
            // Match: what 0 with the device id; arg1 and arg2 keep their default of 0.
            Message message = handler.obtainMessage(0, item.getDeviceId());
            message.sendToTarget();
        }
    }

    /**
     * 发送下载升级文件的指令
     *
     * @param item DeviceUpgradeItem
     */
    public static void sendUpgradeDownloadCommand(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        Object[] logParts = {"downloadFile() --"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.debug(TAG, logParts);
        ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();

        // One entry only: action 1 requests the download, while checkVersion builds the same
        // entity with action 0.
        Map<String, Object> map = new HashMap<>(1);
        map.put("action", 1);
        entity.setGatewayId(item.getGatewayId());
        // Each command gets cookie 1 and a fresh random UUID; device, gateway and service ids come
        // straight from the item.
        entity.setCookie(1);
        entity.setUuid(UUID.randomUUID().toString());
        entity.setDeviceId(item.getDeviceId());
        entity.setServiceId(item.getServiceId());
        entity.setMap(map);

        // The second argument labels this as the download step; checkVersion passes the
        // check-version label instead.
        DeviceControlManager.getInstance().sendUpgradeAction(entity, "HILINK_UPGRADE_DOWNLOAD_FILE");
    }

    /**
     * 发送查询版本的指令
     *
     * @param item DeviceUpgradeItem
     */
    public static void checkVersion(DeviceUpgradeItem item) {
        // The whole body sits in one try so that exceptions from the reflective call, checked ones
        // included, leave through rethrow undeclared.
        try {
            Object[] logParts = {"startCheckVersion() -- post"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.debug(TAG, logParts);
            if (item == null) {
                Logger.printError(true, TAG, "startCheckVersion params error");
                return;
            }
            String deviceId = item.getDeviceId();
            String serviceId = item.getServiceId();
            // The device id is logged only in the form returned by fuzzyData, never as the raw
            // string.
            Object[] deviceLogParts = new Object[2];
            deviceLogParts[0] = "startCheckVersion deviceId = ";
            Object fuzzyDeviceId;
            try {
                Object[] args = {deviceId};
                // Reflective call of fuzzyData on a class resolved at runtime
                fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable exception) {
                // Unwraps the reflection wrapper so the caller sees the exception thrown by
                // fuzzyData itself.
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
            deviceLogParts[1] = fuzzyDeviceId;
            Logger.writeLog(TAG, Logger.joinLogParts(deviceLogParts, "|"));
            Logger.debug(TAG, deviceLogParts);
            // The query needs both ids; a null one ends the call after logging, while empty
            // strings still go through.
            if (deviceId == null || serviceId == null) {
                return;
            }
            ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();
            Map<String, Object> map = new HashMap<>(1);
            map.put("action", 0);
            entity.setGatewayId(item.getGatewayId());
            entity.setCookie(1);
            entity.setUuid(UUID.randomUUID().toString());
            entity.setDeviceId(item.getDeviceId());
            entity.setServiceId(item.getServiceId());
            entity.setMap(map);

            DeviceControlManager.getInstance().sendUpgradeAction(entity, "HILINK_UPGRADE_CHECK_VERSION");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
