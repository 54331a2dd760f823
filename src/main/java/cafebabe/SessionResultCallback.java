/*
 * Turns the result code of an STS session request into a call on the wrapped ResultCallback and
 * always passes along the session's uuid.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

final class SessionResultCallback implements ResultCallback17<Object> {
    final ResultCallback callback;
    final SecurityMqttControl mqttControl;
    final ModifyDevicePropertyEntity2 session;

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "SecurityMqttControl", "getStsSession homeCenter errCode = ", Integer.valueOf(i));
        // Code 0 is passed on with an empty message. The STS peer-verification failure code is
        // passed on unchanged, also with an empty message. Any other code becomes -1 and keeps the
        // original message.
        if (i == 0) {
            this.callback.onResult(0, "", this.session.uuid);
        } else if (i == ErrorInfo.STS_PEER_VERIFY_FAILED.getErrorCode()) {
            this.callback.onResult(i, "", this.session.uuid);
        } else {
            this.callback.onResult(-1, str, this.session.uuid);
        }
    }

    SessionResultCallback(SecurityMqttControl securityMqttControl, ResultCallback resultCallback, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity) {
        this.mqttControl = securityMqttControl;
        this.callback = resultCallback;
        this.session = modifyDevicePropertyEntity;
    }
}
