/*
 * Reads and sets the guest WLAN switch status at /api/wlan/status-switch-settings. A builder made
 * without a model sends an empty body. With a WlanGuestStatusSwitchSettingsIoEntityMode,
 * makeRequestStream puts the model's status under "radio" and its WifiRestart flag into a map, and
 * passes "radios" to mapToXml along with it. makeResponseEntity stores the error code and, when it
 * is 0, hands the parsed "radios" value to the model if it is a map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WIfi来宾Wifi开关状态请求<br>/api/wlan/status-switch-settings
 *
 */
public class WifiGuestStatusSwitchSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7259479043675701585L;

    /**
     * The same name is given to mapToXml for the request and looked up in the parsed response, so
     * changing it affects both directions.
     */
    private static final String RADIOS = "radios";

    /**
     * Null when the builder was made without a model or with another model type, and
     * makeRequestStream then returns "".
     */
    private WlanGuestStatusSwitchSettingsIoEntityMode mEntity = null;

    public WifiGuestStatusSwitchSettingsBuilder() {
        uri = "/api/wlan/status-switch-settings";
    }

    public WifiGuestStatusSwitchSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/status-switch-settings";
        if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) {
            mEntity = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("radio", mEntity.getStatus());
        requestParams.put("WifiRestart", mEntity.getWifiRestart());
        String xmlRequest = XmlParser.mapToXml(requestParams, RADIOS);
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WlanGuestStatusSwitchSettingsIoEntityMode responseEntityModel = new WlanGuestStatusSwitchSettingsIoEntityMode();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // Becomes -1 when errorCode is absent, so the radios lookup below is skipped.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
            if (errorCode == 0) {
                Object object = map.get(RADIOS);
                // Only a parsed Map is passed on; a missing key or any non-map value leaves the
                // list unset. The cast to a raw Map is unchecked.
                if (object instanceof Map<?, ?>) {
                    responseEntityModel.setGuestStatusSwitchSettingList((Map) object);
                }
            }
        }
        return responseEntityModel;
    }
}
