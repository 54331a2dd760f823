/*
 * Reads session and token information from the webserver SesTokInfo endpoint. No request body is
 * built, and the XML reply is parsed into a map that XmlParser.setEntityValue2 uses to fill a new
 * WebServerSesTokInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取sessionid等信息的builder
 */
public class WebServerGetSesTokInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3286907356557614299L;

    /**
     * 构造器
     */
    public WebServerGetSesTokInfoBuilder() {
        uri = "/api/webserver/SesTokInfo";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WebServerSesTokInfoEntityModel entityModel = new WebServerSesTokInfoEntityModel();
        // TextUtils.isEmpty treats null and an empty string the same way. In both cases the
        // returned model keeps its default values rather than the method returning null.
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
