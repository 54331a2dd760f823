/*
 * Reads the aideviceinfo node. An XML reply is parsed into a map and handed with a new
 * MbbAiDeviceInfoModel to EntityParser.setEntityValue2. No request content is built, so
 * makeRequestStream returns an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * aideviceinfo节点builder
 *
 */
public class AiDeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5850913352034421440L;

    public AiDeviceInfoBuilder() {
        uri = "/api/device/aideviceinfo";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        MbbAiDeviceInfoModel responseEntityModel = new MbbAiDeviceInfoModel();
        // With a null or empty reply, parsing is skipped and the model comes back as constructed.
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
