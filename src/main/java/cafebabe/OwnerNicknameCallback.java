/*
 * Replies to getUserNickName with the owner name stored on the device entity that the dispatcher's
 * local lookup found. The name is sent as the result data with code 0.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class OwnerNicknameCallback implements ResultCallback20 {
    final RemoteControlCallback callback;

    OwnerNicknameCallback(RemoteControlCallback remoteControlCallback) {
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        if (errCode == 0) {
            if (object instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) object;
                String ownerNickName = deviceEntity.getOwnerName();
                // An empty or null owner name counts as a failure, so the plugin never receives an
                // empty string as a nickname.
                if (TextUtils.isEmpty(ownerNickName)) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceOwnerNickname ownerName is empty");
                    PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
                    return;
                }
                try {
                    Logger.debug(true, PluginFunctionDispatcher.TAG, "getDeviceOwnerNickname onSuccess");
                    this.callback.onResultReceived(0, "operation success", ownerNickName);
                } catch (RemoteException e) {
                    Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                }
            } else {
                // Every failure path uses the same event -2003: a wrong payload type here, a
                // missing name above, or a failed lookup below.
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceOwnerNickname HiLinkDeviceEntity is empty");
                PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
            }
        } else {
            PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
        }
    }
}
