/*
 * Receives the reply to the router capability-status query and logs its code. It stamps the
 * original request id into the reply header, serializes the entity to JSON, then posts a
 * CapStatusDeliverTask to the main handler.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;

final class RouterCapStatusCallback implements ResultCallback16 {
    final String requestId;

    RouterCapStatusCallback(String requestId) {
        this.requestId = requestId;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int code, String message, Object result) {
        MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) result;
        String tag = RouterHelper2.TAG;
        Object[] logParts = {"getRouterCapStatus result code : ", Integer.valueOf(code)};
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
        // Stays empty when the result or its header is null, and the empty string is still
        // delivered so the requester gets an answer.
        String response = "";
        if (mqttResMsgEntity != null && mqttResMsgEntity.getHeader() != null) {
            mqttResMsgEntity.getHeader().setRequestId(this.requestId);
            response = JSON.toJSONString(mqttResMsgEntity);
        }
        RouterHelper2.mainHandler.post(new CapStatusDeliverTask(this, response));
    }
}
