/*
 * Describes the request for a web server token: the constructor targets the token endpoint with a
 * timeout, no request body is sent, and the XML reply is mapped field by field onto a
 * WebServerTokenEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver;

import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerTokenEntityModel;

import java.util.Map;

/**
 * 获取网络token构造器
 *
 */
public class WebServerGetTokenBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4219920541544024941L;

    public WebServerGetTokenBuilder() {
        mUri = "/api/webserver/token";
        mDefaultHttpTimeout = 3000;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        WebServerTokenEntityModel entity = new WebServerTokenEntityModel();
        // Null or empty input returns the freshly built entity unpopulated rather than null.
        if (!StringUtils3.isEmpty(responseStream)) {
            Map<String, Object> responseMap = XmlMapConverter.parseXml(responseStream);
            XmlMapConverter.populateEntity(responseMap, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        // An empty string means the request carries no payload.
        return "";
    }
}
