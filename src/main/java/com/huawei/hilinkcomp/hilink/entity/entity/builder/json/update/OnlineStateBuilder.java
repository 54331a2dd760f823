/*
 * Queries online update state at /api/system/onlinestate. The request body is always empty, and a
 * non-empty reply is copied field by field into a new OnlineUpdateStatusEntityModel through
 * EntityParser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 在线更新状态信息工厂类
 *
 */
public class OnlineStateBuilder extends BaseBuilder {
    private static final long serialVersionUID = 151626488088193831L;

    public OnlineStateBuilder() {
        uri = "/api/system/onlinestate";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        OnlineUpdateStatusEntityModel entityModel = new OnlineUpdateStatusEntityModel();
        // An empty or null reply returns the model with its constructed defaults.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(map, entityModel);
        }

        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        // No model is held, so there is nothing to serialize.
        return "";
    }
}
