/*
 * Handles the ai-sign-out node. No request content is built. An XML reply is parsed into a map and
 * passed with a plain BaseEntityModel to EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * ai-sign-out节点builder
 *
 */
public class AiSignOutBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5446486980717517831L;

    public AiSignOutBuilder() {
        uri = "/api/device/ai-sign-out";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        // A plain BaseEntityModel is the result type; for a null or empty reply it is returned
        // unfilled.
        BaseEntityModel responseEntityModel = new BaseEntityModel();
        if (!TextUtils.isEmpty(responseResult)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(responseResult);
            EntityParser.setEntityValue2(responseMap, responseEntityModel);
        }
        return responseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
