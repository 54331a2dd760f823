/*
 * Requests a token from the webserver token endpoint with an empty body. It builds a
 * WebServerTokenEntityModel by parsing the XML reply into a map and letting
 * XmlParser.setEntityValue2 fill the model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerTokenEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取token值得builder
 */
public class WebServerGetTokenBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4219920541544024941L;

    /**
     * 构造器
     */
    public WebServerGetTokenBuilder() {
        uri = "/api/webserver/token";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WebServerTokenEntityModel entityModel = new WebServerTokenEntityModel();
        // Null or empty replies leave the model unfilled, so the caller always receives a non-null
        // model.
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
