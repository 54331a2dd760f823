/*
 * Maps the outcome of a session setup onto the wrapped callback, always passing the entity's uuid.
 * Code 0 is passed as 0 with an empty message. The peer-verification failure code is passed
 * unchanged with an empty message. Any other code is reduced to -1 and keeps the original message.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

final class E2eResultCallback implements ResultCallback17<Object> {
    final SecurityMqttControl control;
    final ResultCallback callback;
    final ModifyDevicePropertyEntity2 entity;

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "SecurityMqttControl", "getStsSession E2E errCode = ", i);
        if (i == 0) {
            this.callback.onResult(0, "", this.entity.uuid);
        } else if (i == ErrorInfo.STS_PEER_VERIFY_FAILED.getErrorCode()) {
            this.callback.onResult(i, "", this.entity.uuid);
        } else {
            this.callback.onResult(-1, str, this.entity.uuid);
        }
    }

    E2eResultCallback(SecurityMqttControl securityMqttControl, ResultCallback resultCallback17, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2) {
        this.control = securityMqttControl;
        this.callback = resultCallback17;
        this.entity = modifyDevicePropertyEntity2;
    }
}
