/*
 * Sends one device property command over HTTPS and turns the reply into a command-response
 * message. The constructor keeps the request and its callback. createTask builds the command body,
 * posts it, and on success wraps the reply's payload under a header that reuses the generated
 * request id. onPostExecute then passes code, message and data to the callback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ControlDeviceTask extends BackgroundTask {

    private ResultCallback<Object> callback;

    private DevicePropertyRequest request = null;

    /**
     * The callback is copied out here, so it stays null if a null request gets past the
     * annotation.
     */
    public ControlDeviceTask(@NonNull DevicePropertyRequest controlRequest) {
        this.request = controlRequest;
        DevicePropertyRequest savedRequest = this.request;
        if (savedRequest != null) {
            this.callback = savedRequest.callback;
        }
    }

    @Override // cafebabe.BackgroundTask
    public final ApiResult<Object> createTask() {
        DevicePropertyRequest controlRequest = this.request;
        // A null request yields code -1 without any network call.
        if (controlRequest == null) {
            return new ApiResult<>(-1, "control parameter invalid");
        }
        // The same random id goes into the request body and into the response header, which links
        // the two.
        String uuid = UUID.randomUUID().toString();
        String formatNow = CommonLibUtil2.getUtcTimestamp();
        HashMap hashMap = new HashMap();
        hashMap.put("mode", "ACK");
        hashMap.put("requestId", uuid);
        hashMap.put("timestamp", formatNow);
        hashMap.put("devId", controlRequest.deviceId);
        String str = controlRequest.propertyName;
        StringBuilder sb = new StringBuilder();
        // Property names starting with "gateway" are sent under ".sys/", so "gatewayInfo" becomes
        // ".sys/gatewayInfo". propertyName must not be null, since startsWith is called on it.
        if (str.startsWith("gateway")) {
            sb.append(".sys/");
            sb.append(str);
            str = sb.toString();
        }
        hashMap.put("sid", str);
        Map<String, ? extends Object> map = controlRequest.properties;
        Method method = Method.POST;
        // With no properties, the operation is GET and no "data" key is sent; otherwise it is POST
        // with the properties as data. The HTTP call itself is always a POST.
        if (map == null || map.isEmpty()) {
            method = Method.GET;
        } else {
            hashMap.put("data", controlRequest.properties);
        }
        hashMap.put("operation", method);
        LogUtil2.log(true, "ControlDeviceTask", "  ControlDeviceTaskByHttps start");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(AppConfig2.getAppKey());
        sb2.append("/device-controller/v1/devices/shadow/command");
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.POST, sb2.toString(), hashMap);
        // A failed call returns its code and message with no data.
        if (sendDefaultRequest.code != 0) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        LogUtil2.log(true, "ControlDeviceTask", "  ControlDeviceTaskByHttps success");
        String string = JsonUtil.getString((String) sendDefaultRequest.data, "payload");
        String str2 = controlRequest.deviceId;
        String str3 = controlRequest.propertyName;
        // The response header gets a fresh timestamp rather than the request's, and its from path
        // uses the property name without the ".sys/" prefix.
        String utcTimestamp = CommonLibUtil2.getUtcTimestamp();
        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
        mqttResHeaderEntity.setMethod(method.toString());
        mqttResHeaderEntity.setCategory("device");
        mqttResHeaderEntity.setNotifyType("commandRsp");
        mqttResHeaderEntity.setRequestId(uuid);
        mqttResHeaderEntity.setDeviceId(str2);
        mqttResHeaderEntity.setFrom("/devices/" + str2 + "/services/" + str3);
        mqttResHeaderEntity.setTo("/users/" + AppConfig2.getProductKey());
        mqttResHeaderEntity.setTimestamp(utcTimestamp);
        MqttResMsgEntity mqttResMsgEntity = new MqttResMsgEntity();
        mqttResMsgEntity.setHeader(mqttResHeaderEntity);
        mqttResMsgEntity.setBody(string);
        return new ApiResult<>(0, " ControlDeviceTaskByHttps success", mqttResMsgEntity);
    }

    @Override // cafebabe.BackgroundTask
    protected final void onPostExecute(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ResultCallback<Object> resultCallback17 = this.callback;
        // Nothing is reported when either the callback or the result is null.
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}
