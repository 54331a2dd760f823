/*
 * Sends the isHasHealthyNetEnable flag as an "update" request to /api/ntwk/homesec_healthynet and
 * parses replies into a HealthyEntityModel. The no-argument constructor leaves the request model
 * null, so makeRequestStream then returns an empty string; only the constructor that takes a model
 * yields a body. HealthyTypeBuilder targets the same URI with the action "types".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class HealthyNetBuilder extends BaseBuilder {
    private static final String HEALTHY_ENABLE = "HealthyNetEnable";

    /**
     * One slot, matching the single HealthyNetEnable entry.
     */
    private static final int JSON_INIT_SIZE = 1;

    private HealthyEntityModel requestEntityModel;

    public HealthyNetBuilder() {
        this.uri = "/api/ntwk/homesec_healthynet";
    }

    public HealthyNetBuilder(HealthyEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_healthynet";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            Map<String, Object> map = new HashMap<>(JSON_INIT_SIZE);
            map.put(HEALTHY_ENABLE, requestEntityModel.isHasHealthyNetEnable());
            json = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        HealthyEntityModel responseEntityModel = new HealthyEntityModel();
        // A null or empty reply returns the fresh model without calling the parser.
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Code 0 is the only path that parses. Any other code leaves the fresh model as the
        // result. A null from parseObject is returned unchanged.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, HealthyEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
