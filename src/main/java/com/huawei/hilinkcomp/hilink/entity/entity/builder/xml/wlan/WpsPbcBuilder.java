/*
 * Builds requests for /api/wlan/wps-pbc and reads the reply into a WpsPbcIoEntityModel. Only the
 * one-argument constructor, given a WpsPbcIoEntityModel, supplies the WPS mode and SSID index
 * written into the request. The no-argument form leaves mEntity null and sends no body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsPbcIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class WpsPbcBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7575896660619757055L;
    /**
     * The same model type serves as request source and reply target.
     */
    private WpsPbcIoEntityModel mEntity = null;

    public WpsPbcBuilder() {
        this.uri = "/api/wlan/wps-pbc";
    }

    public WpsPbcBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/wps-pbc";
        if (baseEntityModel instanceof WpsPbcIoEntityModel) {
            this.mEntity = (WpsPbcIoEntityModel) baseEntityModel;
        }
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        if (this.mEntity != null) {
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            // WPSMode is put before ssidindex, and the LinkedHashMap keeps that order in the XML.
            linkedHashMap.put("WPSMode", this.mEntity.getWpsMode());
            linkedHashMap.put("ssidindex", this.mEntity.getSsidIndex());
            return XmlParser.mapToXml(linkedHashMap);
        }
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WpsPbcIoEntityModel wpsPbcIoEntityModel = new WpsPbcIoEntityModel();
        // An empty reply returns the blank model early; no errorCode check is made before
        // setEntityValue2 receives the parsed map.
        if (TextUtils.isEmpty(str)) {
            return wpsPbcIoEntityModel;
        }
        EntityParser.setEntityValue2(XmlParser.parseToMap(str), wpsPbcIoEntityModel);
        return wpsPbcIoEntityModel;
    }
}
