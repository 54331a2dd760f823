/*
 * Reports a failed device property change when run. It first deletes the stored public key for the
 * device through SensitiveDeviceManager. Only after that call returns does it pass the saved error
 * code, the message "Error" and the entity's uuid to the callback.
 */
package cafebabe;

final class ErrorReportRunnable implements Runnable {
    final SecurityMqttControl control;
    final ResultCallback callback;
    final int errorCode;
    final ModifyDevicePropertyEntity2 entity;
    final String deviceId;

    ErrorReportRunnable(SecurityMqttControl securityMqttControl, String str, ResultCallback resultCallback17, int i, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2) {
        this.control = securityMqttControl;
        this.deviceId = str;
        this.callback = resultCallback17;
        this.errorCode = i;
        this.entity = modifyDevicePropertyEntity2;
    }

    @Override
    public final void run() {
        SensitiveDeviceManager.deleteDevicePublicKey(true, this.deviceId);
        this.callback.onResult(this.errorCode, "Error", this.entity.uuid);
    }
}
