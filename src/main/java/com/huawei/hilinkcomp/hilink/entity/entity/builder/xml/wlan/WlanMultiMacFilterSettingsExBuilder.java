/*
 * Reads the reply of /api/wlan/multi-macfilter-settings-ex into a
 * WlanMultiMacFilterSettingsExIoEntityModel; no request body is sent. Unlike the builders here
 * that pass the whole map to setEntityValue2, this one picks out errorCode, enable,
 * wifimacfilterstatus and the nested Ssids map by hand.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WlanMultiMacFilterSettingsExBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8385622740496997141L;

    public WlanMultiMacFilterSettingsExBuilder() {
        this.uri = "/api/wlan/multi-macfilter-settings-ex";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel = new WlanMultiMacFilterSettingsExIoEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> parseToMap = XmlParser.parseToMap(str);
            Object obj = parseToMap.get("errorCode");
            // An absent errorCode becomes -1; only 0 lets any other field be read.
            wlanMultiMacFilterSettingsExIoEntityModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (wlanMultiMacFilterSettingsExIoEntityModel.errorCode == 0) {
                Object obj2 = parseToMap.get("response");
                // A reply whose response element is OK stops here with errorCode 0, leaving
                // enable, wifimacfilterstatus and Ssids unset.
                if (obj2 == null || !"OK".equals(obj2.toString())) {
                    Object obj3 = parseToMap.get("enable");
                    // Each integer field falls back to -1 when its element is missing, so -1 means
                    // not reported. For example, a reply with enable 1 but no wifimacfilterstatus
                    // gives enable 1 and status -1.
                    wlanMultiMacFilterSettingsExIoEntityModel.setEnable(obj3 == null ? -1 : NumberParser2.parseStringNum(obj3.toString()));
                    Object obj4 = parseToMap.get("wifimacfilterstatus");
                    wlanMultiMacFilterSettingsExIoEntityModel.setWifiMacFilterStatus(obj4 == null ? -1 : NumberParser2.parseStringNum(obj4.toString()));
                    Object obj5 = parseToMap.get("Ssids");
                    // Ssids is kept only when it parsed to a nested map.
                    if (obj5 instanceof Map) {
                        wlanMultiMacFilterSettingsExIoEntityModel.setSsids((Map) obj5);
                    }
                }
                return wlanMultiMacFilterSettingsExIoEntityModel;
            }
        }
        return wlanMultiMacFilterSettingsExIoEntityModel;
    }
}
