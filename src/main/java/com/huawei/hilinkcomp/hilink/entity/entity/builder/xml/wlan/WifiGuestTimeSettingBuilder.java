/*
 * Reads and sets the guest WLAN time extension at /api/wlan/guesttime-setting. With a
 * WlanGuestTimeSettingIoEntityMode, the request carries a single extendtime element; the
 * no-argument builder sends an empty body. The reply's error code is stored. When it is 0, the
 * parsed fields are copied onto a new model unless the reply's response value is "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestTimeSettingIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WIfi来宾控制时间请求<br>/api/wlan/guesttime-setting
 *
 */
public class WifiGuestTimeSettingBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7259479043675701585L;

    /**
     * Null unless the constructor got a WlanGuestTimeSettingIoEntityMode; makeRequestStream then
     * returns "".
     */
    private WlanGuestTimeSettingIoEntityMode mEntity = null;

    public WifiGuestTimeSettingBuilder() {
        uri = "/api/wlan/guesttime-setting";
    }

    public WifiGuestTimeSettingBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/guesttime-setting";
        if (baseEntityModel instanceof WlanGuestTimeSettingIoEntityMode) {
            mEntity = (WlanGuestTimeSettingIoEntityMode) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("extendtime", mEntity.getExtendTime());
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WlanGuestTimeSettingIoEntityMode responseEntityModel = new WlanGuestTimeSettingIoEntityMode();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // A missing errorCode gives -1, which skips the field copy.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
            if (errorCode == 0) {
                Object object = map.get("response");
                // For example, errorCode "0" with response "OK" returns the model with default
                // fields. errorCode "0" with no response key copies the parsed entries through
                // setEntityValue2.
                if (object == null || !"OK".equals(String.valueOf(object))) {
                    EntityParser.setEntityValue2(map, responseEntityModel);
                }
            }
        }
        return responseEntityModel;
    }
}
