/*
 * Receives the result of switching a device's sensitive mode and applies the follow-up step for
 * that device. A successful enable uploads the device public key, and a successful disable records
 * the device id with value 0. A failure is only logged. In every case the original code, message
 * and object are passed on to the wrapped callback.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class ChangeSensitiveCallback implements ResultCallback17<Object> {
    final boolean enabled;
    final ResultCallback callback;
    final String deviceId;
    final SensitiveDeviceManager owner;

    ChangeSensitiveCallback(SensitiveDeviceManager owner, boolean enabled, String deviceId, ResultCallback callback) {
        this.owner = owner;
        this.enabled = enabled;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public final void onResult(int errCode, String message, @Nullable Object obj) {
        LogUtil2.info(true, SensitiveDeviceManager.tag, "changeSensitive errCode = ", errCode, " isEnable = ", this.enabled);
        boolean isSuccess = errCode == 0;
        if (isSuccess && this.enabled) {
            SensitiveDeviceManager.uploadDevicePublicKey(this.deviceId);
        } else if (isSuccess) {
            SensitiveDeviceManager.getInstance();
            SensitiveDeviceManager.updateProtectedDeviceIds(this.deviceId, 0);
        } else {
            LogUtil2.error(true, SensitiveDeviceManager.tag, "changeSensitive fail");
        }
        this.callback.onResult(errCode, message, obj);
    }
}
