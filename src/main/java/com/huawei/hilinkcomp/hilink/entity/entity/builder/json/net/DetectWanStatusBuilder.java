/*
 * Reads WAN-detection status as a plain query: the request body is empty, and the reply's JSON
 * keys are copied into a new DetectWanStatusEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * builder for detecting the wan status
 */
public class DetectWanStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -212061849532831050L;

    public DetectWanStatusBuilder() {
        this.uri = "/api/ntwk/wandetect";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        DetectWanStatusEntityModel entityModel = new DetectWanStatusEntityModel();
        // An empty or null reply still returns a model, with default values, instead of null.
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(content);
            EntityParser.setEntityValue2(map, entityModel);
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        // A read needs no parameters, so the body is empty.
        return "";
    }
}
