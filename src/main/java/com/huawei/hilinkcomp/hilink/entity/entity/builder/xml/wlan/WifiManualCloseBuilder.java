/*
 * Sends the manual Wi-Fi power switch state to /api/wlan/manualpoweroff as a single
 * wifiswitchstatus element and reads back just the error code. The builder has only the model
 * constructor. If that model is not a WifiManualCloseRequestEntityModel, mEntity stays null and
 * the request body is "".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiManualCloseRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WIfi手动开关请求<br>/api/wlan/manualpoweroff
 *
 */
public class WifiManualCloseBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5552017135405347853L;

    private WifiManualCloseRequestEntityModel mEntity = null;

    public WifiManualCloseBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/manualpoweroff";
        if (baseEntityModel instanceof WifiManualCloseRequestEntityModel) {
            mEntity = (WifiManualCloseRequestEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("wifiswitchstatus", mEntity.getWifiSwitchStatus());
        // The value is returned as plain XML, with no encryption step.
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        BasePostEntityModel responseEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // A missing errorCode becomes -1. An empty result skips parsing and leaves errorCode
            // as the model was constructed.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;

        }
        return responseEntityModel;
    }
}
