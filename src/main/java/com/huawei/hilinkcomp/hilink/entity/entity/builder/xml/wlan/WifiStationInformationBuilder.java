/*
 * Reads the reply of /api/wlan/station-information into a WifiStationInformationEntityModel; there
 * is no request body, and makeResponseEntity is the only method with logic.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiStationInformationBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4320002803960220605L;

    public WifiStationInformationBuilder() {
        this.uri = "/api/wlan/station-information";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        // This is empty on every call, as this builder holds no entity to serialise.
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        // The model is created before the empty check, so callers never receive null from this
        // method.
        WifiStationInformationEntityModel wifiStationInformationEntityModel = new WifiStationInformationEntityModel();
        if (!TextUtils.isEmpty(str)) {
            // No errorCode check is made here. The whole parsed map goes to setEntityValue2, and empty
            // input returns a default model.
            EntityParser.setEntityValue2(XmlParser.parseToMap(str), wifiStationInformationEntityModel);
        }
        return wifiStationInformationEntityModel;
    }
}
