/*
 * Starts a plugin download for a device that was fetched on its own. On code 0 with a
 * device-entity payload, the download starts directly. Any other code or payload is logged and
 * handed to MainEventHandler.findLocalDevice with the same device id as a fallback.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class PluginDownloadCallback implements ResultCallback20 {
    final MainEventHandler mainEventHandler;
    final String deviceId;

    PluginDownloadCallback(MainEventHandler mainEventHandler, String str) {
        this.mainEventHandler = mainEventHandler;
        this.deviceId = str;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i == 0 && (obj instanceof HiLinkDeviceEntity)) {
            PluginUtil.downloadPlugin((HiLinkDeviceEntity) obj);
            return;
        }
        Logger.printLog(true, MainEventHandler.TAG, "getSingleDevice error");
        MainEventHandler.findLocalDevice(this.mainEventHandler, this.deviceId);
    }
}
