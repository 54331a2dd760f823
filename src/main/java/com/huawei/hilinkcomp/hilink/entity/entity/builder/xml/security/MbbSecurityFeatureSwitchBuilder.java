/*
 * Asks feature-switch which security features are supported, sending no body. The XML reply is
 * parsed into a map and handed to EntityParser.setEntityValue2 to fill a
 * MbbSecurityFeatureSwitchEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询是否支持功能开关
 */
public class MbbSecurityFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8991299438932829064L;

    public MbbSecurityFeatureSwitchBuilder() {
        uri = "/api/security/feature-switch";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbSecurityFeatureSwitchEntityModel model = new MbbSecurityFeatureSwitchEntityModel();
        if (StringUtils.isEmpty(jsonEntity)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(jsonEntity);
        // Fields are filled before errorCode is read, so an error reply still passes its elements
        // to the model. errorCode is assigned afterwards and is -1 when the reply lacks it.
        EntityParser.setEntityValue2(map, model);
        Object errCode = map.get("errorCode");
        model.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        return model;
    }
}
