/*
 * Handles the reply to an STS message sent by a DeviceSendTask. A non-zero code, or a payload that
 * is not an MqttResMsgEntity, is logged as a failure and dropped. Otherwise the task's user id is
 * hashed with CommonLibUtil2.sha, and it goes with the peer id and the parsed message body to
 * SessionManager.processReceivedMsg. A body that is not valid JSON is logged and dropped.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

final class StsMessageCallback implements ResultCallback17<Object> {
    final DeviceSendTask task;

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        LogUtil2.info(true, "HomeCenterSessionCallback", "sendStsMessage onResult error code = ", Integer.valueOf(i));
        // Both conditions must hold: code 0 and an MqttResMsgEntity. A null payload fails the
        // instanceof test.
        if (i != 0 || !(obj instanceof MqttResMsgEntity)) {
            LogUtil2.error(true, "HomeCenterSessionCallback", "sendStsMessage--onFail");
            return;
        }
        try {
            String hashedUserId = CommonLibUtil2.sha(this.task.deviceContext.deviceInfo.userId);
            SessionManager.getInstance().processReceivedMsg(hashedUserId, this.task.deviceContext.deviceInfo.peerId, new JSONObject(((MqttResMsgEntity) obj).getBody()));
        } catch (JSONException e) {
            LogUtil2.error(true, "HomeCenterSessionCallback", "sendStsMessage--JSONException");
        }
    }

    StsMessageCallback(DeviceSendTask deviceSendTask) {
        this.task = deviceSendTask;
    }
}
