/*
 * Reads /api/pin/simlock. The request body is always empty, and a non-empty XML reply is parsed
 * into a map whose entries setEntityValue2 copies into a new PinSimLockEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * sim lock Builder
 */
public class PinSimLockBuilder extends BaseBuilder {
    private static final long serialVersionUID = 298314031338061909L;

    public PinSimLockBuilder() {
        uri = "/api/pin/simlock";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        PinSimLockEntityModel entity = new PinSimLockEntityModel();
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
