/*
 * Fetches the MAC filter configuration from mac-filter with an empty request. The XML reply is
 * parsed into a MbbSecurityMacFilterEntityModel, and the macfilters element is handled on its own.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityMacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取mac过滤配置
 */
public class MbbSecurityMacFilterBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6362712556795973014L;

    public MbbSecurityMacFilterBuilder() {
        uri = "/api/security/mac-filter";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbSecurityMacFilterEntityModel model = new MbbSecurityMacFilterEntityModel();
        if (TextUtils.isEmpty(jsonEntity)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(jsonEntity);
        Object errCode = map.get("errorCode");
        // A reply without an errorCode element gets -1 rather than 0.
        model.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        // EntityParser.setEntityValue2 runs even when errorCode is nonzero or missing (-1).
        EntityParser.setEntityValue2(map, model);
        // macfilters is passed to setMacFilterList only when it parsed as a nested map. A missing
        // or plain-text value leaves the list as setEntityValue2 left it.
        if (map.get("macfilters") instanceof Map) {
            model.setMacFilterList((Map) map.get("macfilters"));
        }
        return model;
    }
}
