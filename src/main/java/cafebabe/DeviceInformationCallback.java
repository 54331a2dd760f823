/*
 * Carries the target view and page identifier of an openHostView request through the asynchronous
 * device lookup, then opens the host page for the device that was found.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class DeviceInformationCallback implements ResultCallback20 {
    final int targetView;
    final String pageIdentifier;
    final RemoteControlCallback callback;

    DeviceInformationCallback(int targetView, String pageIdentifier, RemoteControlCallback remoteControlCallback) {
        this.targetView = targetView;
        this.pageIdentifier = pageIdentifier;
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object object) {
        // A failed lookup and a payload that is not a HiLinkDeviceEntity both end in event -2003.
        // Only a found device reaches openHostPage, which then decides the reply.
        if (errorCode == 0) {
            if (object instanceof HiLinkDeviceEntity) {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "processDeviceInformation success");
                PluginFunctionDispatcher.openHostPage((HiLinkDeviceEntity) object, this.targetView, this.pageIdentifier, this.callback);
                return;
            }
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "processDeviceInformation HiLinkDeviceEntity is empty");
        }
        PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
    }
}
