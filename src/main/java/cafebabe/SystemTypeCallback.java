/*
 * Answers getDeviceCurrentSystemType from the device entity found by the dispatcher's local
 * lookup. It reads the system property of the deviceInfo service and replies 1 or 0. Lookup
 * failures give event -2003.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class SystemTypeCallback implements ResultCallback20 {
    final RemoteControlCallback callback;

    SystemTypeCallback(RemoteControlCallback remoteControlCallback) {
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object object) {
        if (errorCode == 0) {
            // system defaults to 0, so a missing property, or one that is not an Integer, counts
            // as not system 1.
            int system = 0;
            if (object instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) object;
                Object systemTypeState = PluginUtil.getDeviceServiceProperty(deviceEntity, "deviceInfo", "system");
                if (systemTypeState instanceof Integer) {
                    system = ((Integer) systemTypeState).intValue();
                }
                try {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceCurrentSystemType onSuccess");
                    // Result 1 needs both an online status and system 1. An offline device with
                    // system 1, or an online one with system 2, gets 0.
                    if (!TextUtils.equals("online", deviceEntity.getStatus()) || system != 1) {
                        this.callback.onResultReceived(0, "operation success", null);
                        return;
                    }
                    this.callback.onResultReceived(1, "operation success", null);
                } catch (RemoteException e) {
                    Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                }
            } else {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceCurrentSystemType HiLinkDeviceEntity is empty");
                PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
            }
        } else {
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceCurrentSystemType Faile");
            PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
        }
    }
}
