package cafebabe;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Replies with the device name (infoType 0) or the room name (infoType 1). Any other infoType
 * still replies success, with an empty string. A failed lookup or a non-HiLink result replies
 * -2003.
 */
final class DeviceInfoCallback2 implements ResultCallback20 {
    final int infoType;
    final RemoteControlCallback callback;

    DeviceInfoCallback2(int infoType, RemoteControlCallback remoteControlCallback) {
        this.infoType = infoType;
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        Object[] logArgs = {"getDeviceInfo() errorCode = ", errCode};
        Logger.writeLog(PluginFunctionDispatcher.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(PluginFunctionDispatcher.TAG, logArgs);
        if (errCode == 0) {
            if (object instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) object;
                String returnStr;
                int type = this.infoType;
                if (type == 1) {
                    returnStr = hiLinkDeviceEntity.getRoomName();
                } else if (type == 0) {
                    returnStr = hiLinkDeviceEntity.getDeviceName();
                } else {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceInfo() unknown infoType = ", this.infoType);
                    returnStr = "";
                }
                try {
                    this.callback.onResultReceived(0, "operation success", returnStr);
                } catch (RemoteException e) {
                    Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                }
            } else {
                PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
            }
        } else {
            PluginFunctionDispatcher.reportError(this.callback, -2003, "operation failure");
        }
    }
}
