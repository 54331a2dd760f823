/*
 * Reads the aibindstatus node. XmlParser parses the XML reply into a map, which is handed with a
 * new MbbAiBindStatusModel to EntityParser.setEntityValue2. makeRequestStream returns an empty
 * string because no request content is built.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * aibindstatus节点builder
 *
 */
public class AiBindStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5926859635058190685L;

    public AiBindStatusBuilder() {
        uri = "/api/device/aibindstatus";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        MbbAiBindStatusModel responseEntityModel = new MbbAiBindStatusModel();
        // A null or empty reply skips parsing, and the model is returned as newly constructed.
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
