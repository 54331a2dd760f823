/*
 * Describes the request for the web server's session and token information: the constructor points
 * the inherited URI at the SesTokInfo endpoint and sets a timeout, makeRequestStream supplies an
 * empty body, and makeResponseEntity turns the XML reply into a
 * WebServerSessionTokenInfoEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver;

import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;

import java.util.Map;

/**
 * 获取web server的session id和token
 *
 */
public class WebServerGetSessionTokenBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3286907356557614299L;

    public WebServerGetSessionTokenBuilder() {
        mUri = "/api/webserver/SesTokInfo";
        mDefaultHttpTimeout = 3000;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        WebServerSessionTokenInfoEntityModel entity = new WebServerSessionTokenInfoEntityModel();
        // A null or empty reply skips parsing, so the caller still gets a non-null entity holding
        // its default field values.
        if (!StringUtils3.isEmpty(responseStream)) {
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
