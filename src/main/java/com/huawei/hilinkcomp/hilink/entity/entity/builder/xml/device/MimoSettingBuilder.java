/*
 * Builds the XML request body for the MIMO setting endpoint and reads the XML reply back into a
 * MimoSettingIoEntityModel. The request model is kept only when the constructor receives a
 * MimoSettingIoEntityModel, and makeRequestStream depends on it: without one the body is an empty
 * string. A reply is parsed into a map, errorCode is converted to a number when present, and then
 * the matching fields are copied into a new model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MimoSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MimoSetting: mimo状态设置接口报文字段类
 */
public class MimoSettingBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4909048041732684375L;

    /**
     * Stays null after the no-argument constructor or when the model passed in is not a
     * MimoSettingIoEntityModel, and makeRequestStream then returns "".
     */
    private MimoSettingIoEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public MimoSettingBuilder() {
        uri = "/api/device/mimo-setting";
    }

    /**
     * 构造函数
     *
     * @param entityModel : MimoSettingIoEntityModel
     */
    public MimoSettingBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/device/mimo-setting";
        if (entityModel instanceof MimoSettingIoEntityModel) {
            mEntity = (MimoSettingIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("mimostatus", mEntity.mimostatus);
        return XmlParser.mapToXml(fields);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MimoSettingIoEntityModel entityModel = new MimoSettingIoEntityModel();
        if (response == null || response.isEmpty()) {
            return entityModel;
        }
        Map<String, Object> responseMap = XmlParser.parseToMap(response);
        // errorCode is set only when the reply has one; otherwise it keeps the value the new model
        // starts with, not the -1 that sibling builders assign.
        if (responseMap.get("errorCode") != null) {
            entityModel.errorCode = NumberParser2
                    .parseStringNum(responseMap.get("errorCode").toString());
        }
        EntityParser.setEntityValue2(responseMap, entityModel);
        return entityModel;
    }
}
