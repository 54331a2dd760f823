/*
 * Handles the reply to an STS negotiation message sent over MQTT. When the code is zero and the
 * payload is an MQTT message, it parses the body as JSON and passes it to the session manager
 * under the task's device id, with an empty second argument.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

final class StsMessageCallback2 implements ResultCallback17<Object> {
    final SessionDataTask session;

    StsMessageCallback2(SessionDataTask sessionDataTask) {
        this.session = sessionDataTask;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "SecurityMqttControl", "sendStsMessage--CommonCallback onResult errorcode =", Integer.valueOf(i));
        // A nonzero code or a null payload is only logged, and nothing is passed to the session
        // manager.
        if (i != 0 || obj == null) {
            LogUtil2.info(true, "SecurityMqttControl", "sendStsMessage--error: onFail");
            return;
        }
        try {
            if (obj instanceof MqttResMsgEntity) {
                String body = ((MqttResMsgEntity) obj).getBody();
                SessionManager.getInstance().processReceivedMsg(this.session.propertyEntity.deviceId, "", new JSONObject(body));
                return;
            }
            LogUtil2.error(true, "SecurityMqttControl", "reponse data is not mqtt msg");
        } catch (JSONException e) {
            LogUtil2.error("SecurityMqttControl", "sendStsMessage--JSONException");
        }
    }
}
