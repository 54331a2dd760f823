/*
 * Answers getDeviceFirmwareUpdateInfo once the dispatcher has found the device. It builds an
 * upgrade item for the device. It replies 1001 with a JSON object of change log and version when a
 * newer version exists and the device is online, and 0 with no data otherwise.
 */
package cafebabe;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

final class FirmwareUpdateInfoCallback implements ResultCallback20 {
    final RemoteControlCallback callback;

    FirmwareUpdateInfoCallback(RemoteControlCallback remoteControlCallback) {
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object object) {
        if (errorCode == 0) {
            if (object instanceof HiLinkDeviceEntity) {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceFirmwareUpdateInfo success");
                DeviceUpgradeItem deviceUpgradeItem = DeviceUpgradeHelper.buildUpgradeItem((HiLinkDeviceEntity) object);
                // Three cases share the no-update reply: no upgrade item could be built, there is
                // no newer version, or the device is offline. An offline device that has a newer
                // version therefore also gets result 0.
                if (deviceUpgradeItem == null || !deviceUpgradeItem.isHasNewVersion() || !deviceUpgradeItem.isOnline()) {
                    try {
                        Logger.printLog(true, PluginFunctionDispatcher.TAG, "not new version");
                        this.callback.onResultReceived(0, "No new firmware version", null);
                    } catch (RemoteException e) {
                        Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                    }
                } else {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, " hasDeviceNewVersion = true");
                    try {
                        // The payload keys are updateIntroduction and version, filled from the
                        // item's change log text and version name.
                        JSONObject updateInfo = new JSONObject();
                        updateInfo.put("updateIntroduction", deviceUpgradeItem.getChangeLogText());
                        updateInfo.put("version", deviceUpgradeItem.getVersionName());
                        this.callback.onResultReceived(1001, "Large system / main system upgrade", updateInfo.toString());
                    } catch (RemoteException e) {
                        Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                    }
                }
                return;
            }
            // A failed lookup, or a payload that is not a device entity, falls through to event
            // -2003 below.
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceFirmwareUpdateInfo HiLinkDeviceEntity is empty");
        }
        PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
    }
}
