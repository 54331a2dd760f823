/*
 * Reads the reply of /api/wlan/sta-sim-relation into a WifiStaSimRelationEntityModel; the builder
 * sends no body, since makeRequestStream always returns an empty string, and the constructor only
 * sets the uri.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStaSimRelationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiStaSimRelationBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3553534220165718270L;

    public WifiStaSimRelationBuilder() {
        this.uri = "/api/wlan/sta-sim-relation";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        // Returning an empty string means no request body is composed for this endpoint.
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        // A fresh model is built on every call, so nothing from an earlier reply carries over into
        // this one.
        WifiStaSimRelationEntityModel wifiStaSimRelationEntityModel = new WifiStaSimRelationEntityModel();
        if (!TextUtils.isEmpty(str)) {
            // No errorCode check is made here. Whatever the reply holds goes to setEntityValue2, and
            // empty input gives a default model.
            EntityParser.setEntityValue2(XmlParser.parseToMap(str), wifiStaSimRelationEntityModel);
        }
        return wifiStaSimRelationEntityModel;
    }
}
