/*
 * Adapts a local HiLink device-control call to CoAP. sendRequest builds the transport settings and
 * wraps the caller's callback. buildRequest turns a request map into a control builder filled from
 * the device record held by LocalDeviceDataManager, and parseResponse hands the reply back. The
 * phone account id from that same manager feeds both the IV and the request model.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;
import com.huawei.smarthome.model.control.CoapControlHiLinkBuilder;
import com.huawei.smarthome.model.control.CoapControlRequestModel;
import com.huawei.smarthome.model.packet.BasicPacketBuilder;

import java.util.List;
import java.util.Map;

public final class HiLinkLocalControlAdaptor implements CoapRequestBuilder {
    @Override
    public final CoapResult sendRequest(Map<String, Object> map, ResultCallback<List<String>> resultCallback17) {
        int i;
        int i2 = 6;
        // Both values must be Integer to be used; otherwise read timeout 1000 and retry count 6
        // apply. For example, scan_interval 500 with scan_times "3" fails the check, so 1000 and 6
        // are used.
        if (map == null || !(map.get("scan_interval") instanceof Integer) || !(map.get("scan_times") instanceof Integer)) {
            i = 1000;
        } else {
            int intValue = ((Integer) map.get("scan_interval")).intValue();
            i2 = ((Integer) map.get("scan_times")).intValue();
            i = intValue;
        }
        CryptoConfig cryptoConfig = new CryptoConfig();
        // Port 5686 and a connect timeout of 1000 are fixed; only the read timeout and retry count
        // vary with the map.
        cryptoConfig.setKey(CryptoConfig.getDefaultKey());
        cryptoConfig.port = 5686;
        cryptoConfig.connectTimeout = 1000;
        cryptoConfig.readTimeout = i;
        cryptoConfig.retryCount = i2;
        // The IV is the packet built from the phone account id.
        cryptoConfig.setIv(BasicPacketBuilder.buildPacket(LocalDeviceDataManager.getInstance().getPhoneAccountId()));
        // The converter is tagged "type_HiLink" and reports results to the caller's callback.
        return new CoapResult(cryptoConfig, new NameListConverter(this, "type_HiLink", resultCallback17));
    }

    @Override
    public final CoapBaseBuilder buildRequest(Map<String, ? extends Object> map) {
        // Checks run in order: map, deviceId, stored device, serviceId, uuid, data map. The first
        // failure logs and returns null.
        if (map == null) {
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "data is null");
            return null;
        }
        String str = SafeConverter.cast(map.get("deviceId"), String.class);
        if (TextUtils.isEmpty(str)) {
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "device id is null");
            return null;
        }
        DeviceLocalControlTable2 device = LocalDeviceDataManager.getInstance().getDevice(str);
        if (device == null) {
            // The device id is masked before it goes to the log.
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "device not store", LogUtil2.maskSensitive(str));
            return null;
        }
        String str2 = SafeConverter.cast(map.get("serviceId"), String.class);
        if (TextUtils.isEmpty(str2)) {
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "serviceId id is null");
            return null;
        }
        String str3 = SafeConverter.cast(map.get("uuid"), String.class);
        if (TextUtils.isEmpty(str3)) {
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "uuid id is null");
            return null;
        }
        Map<String, Object> asMap = SafeConverter.asMap(map.get("data"));
        if (asMap == null) {
            LogUtil2.error(true, "LocalControl-HiLinkLocalControlAdaptor", "payload map is null");
            return null;
        }
        CoapControlRequestModel coapControlRequestModel = new CoapControlRequestModel();
        coapControlRequestModel.setDeviceId(str);
        coapControlRequestModel.setServiceId(str2);
        coapControlRequestModel.setPayloadMap(asMap);
        // The auth code, session id, sn1, sn2 and both sequence numbers come from the stored
        // device record, so the device must have been saved locally first.
        coapControlRequestModel.setAuthCode(device.authCode);
        coapControlRequestModel.setPhoneAccountId(LocalDeviceDataManager.getInstance().getPhoneAccountId());
        coapControlRequestModel.setSessionId(device.sessionId);
        coapControlRequestModel.setSn1(device.sn1);
        coapControlRequestModel.setSn2(device.sn2);
        coapControlRequestModel.setAppSequenceNum(device.appReqNo);
        coapControlRequestModel.setDeviceSequenceNum(device.deviceReqNo);
        coapControlRequestModel.setReqId(str3);
        return new CoapControlHiLinkBuilder(coapControlRequestModel);
    }

    @Override
    public final Object parseResponse(BaseEntityModel baseEntityModel) {
        // Both branches return the same object; the cast only narrows the static type.
        if (!(baseEntityModel instanceof HiLinkControlResponse)) {
            return baseEntityModel;
        }
        return (HiLinkControlResponse) baseEntityModel;
    }
}
