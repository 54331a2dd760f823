/*
 * Bridges a local control reply back to whoever asked for it. It logs the status code and turns
 * the raw result into a device-data-changed message through LocalControlManager3, which also
 * broadcasts that message. It then passes the code, the text and the message to the request's own
 * callback, if the request has one.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;

final class ControlResultCallback implements ResultCallback17<Object> {
    final LocalControlManager3 manager;
    final DevicePropertyRequest request;

    ControlResultCallback(LocalControlManager3 localControlManager3, DevicePropertyRequest devicePropertyRequest) {
        this.manager = localControlManager3;
        this.request = devicePropertyRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.info(true, LocalControlManager3.TAG, "local control result:", i);
        MqttResMsgEntity mqttResMsgEntity = LocalControlManager3.buildResultMessage(this.manager, obj);
        if (this.request.callback != null) {
            this.request.callback.onResult(i, str, mqttResMsgEntity);
        }
    }
}
