/*
 * Reads the reply of /api/wlan/wifiscanresult into a WifiScanResultEntityModel; the request body
 * is always empty, so only makeResponseEntity carries logic.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WifiScanResultBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8354980580758625097L;

    public WifiScanResultBuilder() {
        this.uri = "/api/wlan/wifiscanresult";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WifiScanResultEntityModel wifiScanResultEntityModel = new WifiScanResultEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> parseToMap = XmlParser.parseToMap(str);
            Object obj = parseToMap.get("errorCode");
            // A reply without an errorCode element is marked -1, so the model reads as failed
            // rather than as success.
            wifiScanResultEntityModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            // The SSID list is copied only when errorCode is 0 and SsidLists parsed as a nested
            // map; a missing element, or one that parsed to anything other than a Map, leaves the
            // list unset.
            if (wifiScanResultEntityModel.errorCode == 0 && (parseToMap.get("SsidLists") instanceof Map)) {
                wifiScanResultEntityModel.setSsidList((Map) parseToMap.get("SsidLists"));
            }
        }
        return wifiScanResultEntityModel;
    }
}
