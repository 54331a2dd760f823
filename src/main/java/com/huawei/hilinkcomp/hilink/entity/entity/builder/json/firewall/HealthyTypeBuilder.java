/*
 * Serializes the whole HealthyTypeRequestEntityModel with fastjson and sends it with the action
 * "types" to /api/ntwk/homesec_healthynet. The reply is parsed into a
 * HealthyTypeRespondEntityModel. Request and reply use different model classes, so the request
 * model is never reused as the result.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyTypeRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyTypeRespondEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HealthyTypeBuilder extends BaseBuilder {
    private static final String ACTION = "types";

    private HealthyTypeRequestEntityModel requestEntityModel;

    public HealthyTypeBuilder(HealthyTypeRequestEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_healthynet";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            // Every property that fastjson serializes from the model goes into the body, unlike
            // the single chosen key in HealthyNetBuilder.
            json = JsonParser.toJsonWithAction(JSON.toJSONString(requestEntityModel), ACTION).toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        HealthyTypeRespondEntityModel responseEntityModel = new HealthyTypeRespondEntityModel();
        // A null or empty reply returns the fresh response model.
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Only code 0 parses. A null parse result is returned as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, HealthyTypeRespondEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
