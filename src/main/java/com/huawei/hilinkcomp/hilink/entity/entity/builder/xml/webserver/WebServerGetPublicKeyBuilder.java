/*
 * Fetches the device public key from the webserver publickey endpoint. makeRequestStream sends no
 * body, and makeResponseEntity parses the XML reply into a map that XmlParser.setEntityValue2 uses
 * to fill a new EncPubKeyEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取公钥的builder
 */
public class WebServerGetPublicKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3223110233665496399L;

    /**
     * 构造器
     */
    public WebServerGetPublicKeyBuilder() {
        uri = "/api/webserver/publickey";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        EncPubKeyEntityModel entityModel = new EncPubKeyEntityModel();
        // A null or empty reply skips parsing, so callers get a model with default field values
        // instead of null.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> result = XmlParser.parseToMap(response);
            XmlParser.setEntityValue2(result, entityModel);
        }

        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
