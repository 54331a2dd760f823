/*
 * Receives the outcome of an end-to-end session key negotiation for one device property change. On
 * success it stores the cipher for the device and gateway and reports 0 to the result callback. On
 * failure it hands the exception, retry count and request over to SecurityMqttControl, which also
 * carries each outbound negotiation message.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.SessionCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import org.json.JSONObject;

final class SecuritySessionCallback implements SessionCallback {
    final SecurityMqttControl control;
    final ResultCallback callback;
    final ModifyDevicePropertyEntity2 propertyEntity;
    final int retryCount;

    SecuritySessionCallback(SecurityMqttControl securityMqttControl, ResultCallback resultCallback17, ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, int retryCount) {
        this.control = securityMqttControl;
        this.callback = resultCallback17;
        this.propertyEntity = modifyDevicePropertyEntity2;
        this.retryCount = retryCount;
    }

    @Override
    public final void onSuccess(String str, SecurityCipher securityCipher) {
        // A missing cipher is reported as -1 with the request's uuid, so the caller still gets one
        // result.
        if (securityCipher == null) {
            LogUtil2.error(true, "SecurityMqttControl", "getSession error : securityCipher == null");
            this.callback.onResult(-1, "Error", this.propertyEntity.uuid);
            return;
        }
        // The cipher is stored under type 2 for this device and gateway before success is reported
        // with the same uuid.
        SensitiveDeviceManager.setSessionCipher(2, securityCipher, this.propertyEntity.deviceId, this.propertyEntity.gatewayId);
        this.callback.onResult(0, "Error", this.propertyEntity.uuid);
    }

    @Override
    public final void onFailure(SessionException sessionException) {
        SecurityMqttControl.dealStsFailure(this.control, sessionException, this.retryCount, this.callback, this.propertyEntity);
    }

    @Override
    public final boolean sendMsg(@NonNull IdentityInfo identityInfo, @NonNull JSONObject jsonObject) {
        SecurityMqttControl.dealSessionData(this.control, jsonObject, this.propertyEntity);
        // Returning true reports the message as sent, whatever dealSessionData did with it.
        return true;
    }
}
