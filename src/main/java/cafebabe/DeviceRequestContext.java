package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.SessionCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import org.json.JSONObject;

/**
 * Session callback of a device behind a home center (SecurityMqttControl.getHomeCenterStsSession):
 * the negotiation messages go to the device over the STS channel (DeviceSendTask), and the
 * negotiated cipher is kept as a home center session (code 1).
 */
final class DeviceRequestContext implements SessionCallback {
    final PeerInfo deviceInfo;
    final ModifyDevicePropertyEntity2 entity;
    final ResultCallback<Object> callback;
    final int retry;

    DeviceRequestContext(ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback, int retry) {
        this.entity = entity;
        this.callback = callback;
        this.retry = retry;
        // The session is asked for with the user id (sceneId here) and the gateway as peer.
        this.deviceInfo = new PeerInfo(entity.deviceId, entity.gatewayId, entity.sceneId);
    }

    @Override
    public final boolean sendMsg(@NonNull IdentityInfo identityInfo, @NonNull JSONObject message) {
        TaskExecutor.execute(new DeviceSendTask(this, message));
        return true;
    }

    @Override
    public final void onSuccess(String peerAuthId, SecurityCipher securityCipher) {
        if (securityCipher == null) {
            LogUtil2.error(true, "SecurityMqttControl", "getHomeCenterStsSession error : securityCipher == null");
            this.callback.onResult(-1, "Error", null);
            return;
        }
        SensitiveDeviceManager.setSessionCipher(1, securityCipher, this.entity.deviceId, this.entity.gatewayId);
        this.callback.onResult(0, "", null);
    }

    /**
     * Retries with a forced new session while attempts are left, else reports the error code.
     */
    @Override
    public final void onFailure(SessionException exception) {
        if (this.retry - 1 > 0) {
            SecurityMqttControl.getInstance().getSecurityControlSession(this.retry - 1, true, this.entity, this.callback);
            return;
        }
        this.callback.onResult(exception != null ? exception.getErrorCode() : -1, "Error", null);
    }

    /**
     * Ids the STS messages of the session are sent and matched with.
     */
    static final class PeerInfo {
        final String deviceId;
        final String peerId;
        final String userId;

        PeerInfo(String deviceId, String peerId, String userId) {
            this.deviceId = deviceId;
            this.peerId = peerId;
            this.userId = userId;
        }
    }
}
