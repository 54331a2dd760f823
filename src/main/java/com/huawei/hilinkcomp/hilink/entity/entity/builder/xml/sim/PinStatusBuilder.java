/*
 * Reads /api/pin/status. The request body is always empty, and a non-empty XML reply is parsed
 * into a map whose entries setEntityValue2 copies into a new PinStatusEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * pin status Builder
 */
public class PinStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1893340889512855421L;

    public PinStatusBuilder() {
        uri = "/api/pin/status";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        PinStatusEntityModel entity = new PinStatusEntityModel();
        // Empty data returns the new model with its default field values rather than null, so
        // callers always get an object.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> nodeTree = XmlParser.parseToMap(data);
            EntityParser.setEntityValue2(nodeTree, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
