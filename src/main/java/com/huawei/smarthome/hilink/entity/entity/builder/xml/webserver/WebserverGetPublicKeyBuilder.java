/*
 * Describes the request for the web server's public key: the constructor sets only the endpoint
 * URI and leaves the timeout at whatever the base class holds, the request body is empty, and the
 * XML reply fills an EncPubKeyOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.EncPubKeyOutputEntityModel;

import java.util.Map;

/**
 * 获取PublicKey
 *
 */
public class WebserverGetPublicKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3223110233665496399L;

    public WebserverGetPublicKeyBuilder() {
        super();
        mUri = "/api/webserver/publickey";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        EncPubKeyOutputEntityModel entity = new EncPubKeyOutputEntityModel();
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
        // yields an unpopulated entity.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> responseMap = XmlMapConverter.parseXml(responseStream);
            XmlMapConverter.populateEntity(responseMap, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
