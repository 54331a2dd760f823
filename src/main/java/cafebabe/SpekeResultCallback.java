/*
 * Handles the result of a request made for the owner's session. On success with an MQTT response
 * entity, it parses the entity's body as JSON and passes it to
 * SensitiveDeviceManager.processSpekeMessage with the session's device id; every failure is only
 * logged.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;

import org.json.JSONException;
import org.json.JSONObject;

final class SpekeResultCallback implements ResultCallback<Object> {
    final KeyExchangeCallback owner;

    SpekeResultCallback(KeyExchangeCallback keyExchangeCallback) {
        this.owner = keyExchangeCallback;
    }

    @Override
    public final void onResult(int errCode, String errDesc, @Nullable Object obj) {
        Logger4.info(true, "SecuritySpekeCallback", "errcode = ", Integer.valueOf(errCode));
        // A nonzero code or an object of another type is logged and dropped, so
        // processSpekeMessage only sees successful MQTT replies.
        if (errCode != 0 || !(obj instanceof MqttResMsgEntity)) {
            Logger4.info(true, "SecuritySpekeCallback", "sendSpekeMessage--error: onFail");
        } else {
            try {
                // A body that is not a JSON object throws JSONException, which is caught and
                // logged; there is no retry.
                JSONObject message = new JSONObject(((MqttResMsgEntity) obj).getBody());
                SensitiveDeviceManager.processSpekeMessage(this.owner.session.deviceId, message);
            } catch (JSONException e) {
                Logger4.error("SecuritySpekeCallback", new Object[]{"processReceivedSpekeMsg--error"});
            }
        }
    }
}
