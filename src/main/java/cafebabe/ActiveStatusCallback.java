/*
 * Turns the result of a device active-status query into a message with what=2 on
 * NetworkCheckManager's shared handler. The message carries Integer 1 when the returned entity
 * reports activated, and 0 otherwise, which includes a nonzero code or a result of another type.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;

final class ActiveStatusCallback implements ResultCallback<Object> {
    final NetworkCheckManager manager;

    ActiveStatusCallback(NetworkCheckManager networkCheckManager) {
        this.manager = networkCheckManager;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        Message obtainMessage = NetworkCheckManager.handler.obtainMessage(2);
        // A nonzero code and a wrong result type both give 0, the same value a non-activated
        // device gives.
        if (i != 0 || !(obj instanceof GetDeviceActiveStatusEntity)) {
            obtainMessage.obj = 0;
            LogUtil2.error(true, "NetworkCheckManager", "checkWhickHilink fail");
        } else {
            boolean isActivated = ((GetDeviceActiveStatusEntity) obj).isActivated();
            LogUtil2.debug(true, "NetworkCheckManager", "checkWhickHilink networkType:", Integer.valueOf(isActivated ? 1 : 0));
            obtainMessage.obj = Integer.valueOf(isActivated ? 1 : 0);
        }
        // Clears any what=2 message still queued so the handler handles only this latest result;
        // the message obtained above is not queued yet, so it survives.
        NetworkCheckManager.handler.removeMessages(2);
        NetworkCheckManager.handler.sendMessage(obtainMessage);
    }
}
