/*
 * Receives each sensitive MQTT response and decrypts it. "negotiation" messages are parsed from
 * JSON into SecurityShareManager's session fields, filtered by sender and session id, and passed
 * to its first-message or authorization handlers. Any other category goes to E2E control handling
 * and then to the device control command path.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;

import org.json.JSONException;
import org.json.JSONObject;

final class ShareResultCallback implements ResultCallback17 {
    @Override
    public final void onResult(int i, String str, Object obj) {
        MqttResMsgEntity decryptSensitiveRsp = SensitiveDeviceManager.decryptSensitiveRsp((MqttResMsgEntity) obj);
        if ("negotiation".equals(decryptSensitiveRsp.getHeader().getCategory())) {
            String body = decryptSensitiveRsp.getBody();
            SecurityShareManager instance = SecurityShareManager.getInstance();
            // A null body ends the call without any processing.
            if (body != null) {
                JSONObject transmission = null;
                JSONObject message = null;
                JSONObject address = null;
                try {
                    // A missing object makes getJSONObject throw, which leaves it and the later
                    // ones null, so the check below returns.
                    JSONObject root = new JSONObject(body);
                    transmission = root.getJSONObject("transmission");
                    message = root.getJSONObject("message");
                    address = root.getJSONObject("address");
                } catch (JSONException e) {
                    LogUtil2.error(true, "SecurityShareManager", "processUserAuthorization jsonException e");
                }
                if (transmission == null || message == null || address == null) {
                    LogUtil2.info(true, "SecurityShareManager", "data is null");
                    return;
                }
                try {
                    // Messages sent by this phone, where puuid is the local phone id, are dropped.
                    // A missing puuid is only logged and processing goes on.
                    if (TextUtils.equals(message.getString("puuid"), SecurityShareManager.getLocalPhoneId())) {
                        LogUtil2.info(true, "SecurityShareManager", "same user return");
                        return;
                    }
                } catch (JSONException e) {
                    LogUtil2.error(true, "SecurityShareManager", "processUserAuthorization no puuid");
                }
                boolean getCodeAgain = false;
                try {
                    getCodeAgain = message.getBoolean("getCodeAgain");
                } catch (JSONException e) {
                    LogUtil2.error(true, "SecurityShareManager", "processRetryRequest no get code again");
                }
                // Clearing the pin and pending ids here lets a sequence 0 message in this same
                // body register as a new session.
                if (getCodeAgain) {
                    LogUtil2.info(true, "SecurityShareManager", "processRetryRequest reset data");
                    SecurityVerifyDialog.dismissDialog();
                    LogUtil2.info(true, "SecurityShareManager", "clear data");
                    instance.inputPin = null;
                    instance.pendingRequestIds.clear();
                }
                boolean hasSession = false;
                // Example: with nothing pending, id A and sequence 0 adds A and carries on. A
                // later A with sequence 0 is dropped as a duplicate. Id B with any sequence is
                // dropped while A is pending.
                try {
                    String sessionId = transmission.getString("sessionId");
                    int sequence = transmission.getInt("sequence");
                    hasSession = true;
                    LogUtil2.info(true, "SecurityShareManager", "session =", LogUtil2.maskSensitive(sessionId), " sequence =", Integer.valueOf(sequence));
                    if (instance.pendingRequestIds.contains(sessionId) && sequence == 0) {
                        LogUtil2.info(true, "SecurityShareManager", "same request return");
                        return;
                    }
                    if (instance.pendingRequestIds.isEmpty() && sequence == 0) {
                        instance.pendingRequestIds.add(sessionId);
                        LogUtil2.info(true, "SecurityShareManager", "session =", LogUtil2.maskSensitive(sessionId));
                    }
                    if (!instance.pendingRequestIds.contains(sessionId)) {
                        LogUtil2.info(true, "SecurityShareManager", "very important other session id");
                        return;
                    }
                    // Once sessionId and sequence have been read, a later JSON error, such as a
                    // missing type, is only logged. Processing then continues with whichever
                    // fields were already set.
                    instance.sessionId = sessionId;
                    instance.sequence = sequence;
                    instance.authType = transmission.getInt("type");
                    instance.requestPhoneId = message.getString("requestPhoneId");
                    instance.requestUserName = message.getString("requestUserName");
                    instance.fromUserId = address.getString("from");
                    instance.toUserId = address.getString("to");
                    try {
                        // authId is optional; if it is missing, the previous authId stays.
                        JSONObject data = message.getJSONObject("data");
                        if (data != null) {
                            instance.authId = data.getString("authId");
                        }
                    } catch (JSONException e) {
                        LogUtil2.error(true, "SecurityShareManager", "parseBody no mAuthId");
                    }
                } catch (JSONException e) {
                    LogUtil2.error(true, "SecurityShareManager", "parseBody has exception");
                    if (!hasSession) {
                        return;
                    }
                }
                boolean equals = TextUtils.equals(instance.requestPhoneId, SecurityShareManager.getLocalPhoneId());
                LogUtil2.info(true, "SecurityShareManager", "parseBody--mSequenceNum = ", Integer.valueOf(instance.sequence), " isRequestPhone = ", Boolean.valueOf(equals), " mType =", Integer.valueOf(instance.authType));
                // Sequence 0 from another phone is treated as the first message. Anything else
                // cancels the pending message 16 and goes to processAuthorizationMsg.
                if (instance.sequence != 0 || equals) {
                    if (instance.handler.hasMessages(16)) {
                        LogUtil2.info(true, "SecurityShareManager", "processMessage remove over time message");
                        instance.handler.removeMessages(16);
                    }
                    instance.processAuthorizationMsg(message);
                    return;
                }
                instance.processFirstMsg(message);
            }
        } else {
            // Non-negotiation responses go to E2E control handling first and then to the request
            // manager's device control command handler.
            SensitiveDeviceManager.handleE2eControlRsp(decryptSensitiveRsp);
            DeviceControl.getInstance().mqttChannel.requestManager.dealDeviceControlCommand(decryptSensitiveRsp);
        }
    }
}
