/*
 * Bridges a key-exchange result back into device control. Code 0 retries the command end to end
 * with two attempts through the owning controller. Any other code reports failure with the
 * entity's uuid.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class DeviceControlCallback implements ResultCallback<Object> {
    final ResultCallback callback;
    final ModifyDevicePropertyEntity2 entity;
    final SecurityMqttControl outer;

    DeviceControlCallback(SecurityMqttControl securityMqttControl, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, ResultCallback resultCallback) {
        this.outer  = securityMqttControl;
        this.entity = modifyDevicePropertyEntity2;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        // Only code 0 continues; every failure code is passed through unchanged, along with its
        // message.
        if (i == 0) {
            this.outer.setDeviceControlE2E(2, this.entity, this.callback);
        } else {
            this.callback.onResult(i, str, this.entity.uuid);
        }
    }

}
