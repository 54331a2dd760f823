/*
 * Turns generic parameter maps into local CoAP control traffic. buildRequest fills a control
 * request with the caller's device id, command type, data and plugin, plus that device's stored
 * session values. sendRequest wraps plugin and data in a JSON packet inside a crypto config for a
 * scan, and replies go to a LocalScanCallback tagged "type_msdp". parseResponse returns the
 * response model unchanged. Both builders read the phone account id or device records from the
 * LocalDeviceDataManager singleton, so buildRequest only succeeds for a device already stored
 * there.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.MsdpControResponse;
import com.huawei.smarthome.model.control.CoapControlMsdpBuilder;
import com.huawei.smarthome.model.control.CoapControlRequestModel;
import com.huawei.smarthome.model.packet.PluginPacketBuilder;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MsdpLocalControlAdaptor implements CoapRequestBuilder {
    @Override
    public final Object parseResponse(BaseEntityModel baseEntityModel) {
        // Both branches return the same object; the cast only narrows the static type when the
        // model is an MsdpControResponse.
        return baseEntityModel instanceof MsdpControResponse ? (MsdpControResponse) baseEntityModel : baseEntityModel;
    }

    @Override
    public final CoapBaseBuilder buildRequest(Map<String, ? extends Object> map) {
        if (map == null) {
            Logger4.warn(true, "LocalControl-MsdpLocalControlAdaptor", "control params is null");
            return null;
        }
        // Required values are checked in the order deviceId, data, stored device, plugin; the
        // first one that is missing makes the method return null without building a request.
        String str2 = JsonConvertUtil.cast(map.get("deviceId"), String.class);
        if (TextUtils.isEmpty(str2)) {
            return null;
        }
        Number number = (Number) JsonConvertUtil.cast(map.get("commandType"), Integer.class);
        // When the cast yields null, the command type falls back to 0 instead of failing.
        int intValue = number != null ? number.intValue() : 0;
        String str3 = JsonConvertUtil.cast(map.get("data"), String.class);
        if (TextUtils.isEmpty(str3)) {
            Logger4.error(true, "LocalControl-MsdpLocalControlAdaptor", "commandData is null");
            return null;
        }
        DeviceLocalControlTable2 device = LocalDeviceDataManager.getInstance().getDevice(str2);
        if (device == null) {
            Logger4.error(true, "LocalControl-MsdpLocalControlAdaptor", "device not store", Logger4.maskSensitive(str2));
            return null;
        }
        // Auth code, session id, sn1, sn2 and both sequence numbers are copied from the stored
        // device record, so the request carries the session state as it was at build time.
        CoapControlRequestModel coapControlRequestModel = new CoapControlRequestModel();
        coapControlRequestModel.setData(str3);
        coapControlRequestModel.setDeviceId(str2);
        coapControlRequestModel.setAuthCode(device.authCode);
        coapControlRequestModel.setPhoneAccountId(LocalDeviceDataManager.getInstance().getPhoneAccountId());
        coapControlRequestModel.setSessionId(device.sessionId);
        coapControlRequestModel.setSn1(device.sn1);
        coapControlRequestModel.setSn2(device.sn2);
        coapControlRequestModel.setAppSequenceNum(device.appReqNo);
        coapControlRequestModel.setDeviceSequenceNum(device.deviceReqNo);
        coapControlRequestModel.setCommandType(intValue);
        String str4 = JsonConvertUtil.cast(map.get("plugin"), String.class);
        if (TextUtils.isEmpty(str4)) {
            Logger4.error(true, "LocalControl-MsdpLocalControlAdaptor", "plugin is null");
            return null;
        }
        coapControlRequestModel.setPlugin(str4);
        // Each build gets a fresh random request id.
        coapControlRequestModel.setReqId(UUID.randomUUID().toString());
        return new CoapControlMsdpBuilder(coapControlRequestModel);
    }

    @Override
    public final CoapResult sendRequest(Map<String, Object> map, ResultCallback<List<String>> resultCallback) {
        if (map == null) {
            if (resultCallback != null) {
                // A null map reports code 9100 to the callback, if there is one, and returns no
                // result.
                resultCallback.onResult(9100, null, null);
            }
            Logger4.warn(true, "LocalControl-MsdpLocalControlAdaptor", "scan params is null");
            return null;
        }
        String asString = JsonConvertUtil.asString(map.get("plugin"));
        String asString2 = JsonConvertUtil.asString(map.get("data"));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("plugin", (Object) asString);
        jSONObject.put("data", (Object) asString2);
        String jsonString = JsonUtil.toJsonString(jSONObject);
        CryptoConfig cryptoConfig = new CryptoConfig();
        // The defaults of 1000 for read timeout and 6 retries stay unless both scan_interval and
        // scan_times are Integer values; if only one of them is present, neither is used.
        int i = 1000;
        int i2 = 6;
        if (map != null && (map.get("scan_interval") instanceof Integer) && (map.get("scan_times") instanceof Integer)) {
            i = ((Integer) map.get("scan_interval")).intValue();
            i2 = ((Integer) map.get("scan_times")).intValue();
        }
        cryptoConfig.setKey(CryptoConfig.getDefaultKey());
        cryptoConfig.port = 5686;
        cryptoConfig.connectTimeout = 1000;
        cryptoConfig.readTimeout = i;
        cryptoConfig.retryCount = i2;
        // The IV slot carries the plugin packet built from the phone account id and the JSON of
        // plugin and data.
        cryptoConfig.setIv(PluginPacketBuilder.buildPluginPacket(LocalDeviceDataManager.getInstance().getPhoneAccountId(), jsonString));
        return new CoapResult(cryptoConfig, new LocalScanCallback(this, "type_msdp", resultCallback));
    }
}
