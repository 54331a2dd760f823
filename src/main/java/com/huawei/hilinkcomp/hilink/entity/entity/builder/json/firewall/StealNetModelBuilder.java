/*
 * Sends the getStealNetModel value of a StealNetEntityModel as an "update" request to
 * /api/ntwk/homesec_stealnet and parses replies into the same model type. Unlike the sibling
 * builders, reply handling also reads the stored request model. When a model was given and the
 * reply carries a non-zero code, a warning with the sent value and the code is written to the file
 * log. With the no-argument constructor there is no body and no such log.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.JsonUtil;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.StealNetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class StealNetModelBuilder extends BaseBuilder {
    private static final String STEAL_NET_MODEL = "StealNetModel";
    private static final int JSON_INIT_SIZE = 1;
    private StealNetEntityModel stealNetEntityModel;

    public StealNetModelBuilder() {
        this.uri = "/api/ntwk/homesec_stealnet";
    }

    public StealNetModelBuilder(StealNetEntityModel stealNetEntityModel) {
        super(stealNetEntityModel);
        this.uri = "/api/ntwk/homesec_stealnet";
        this.stealNetEntityModel = stealNetEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (stealNetEntityModel != null) {
            Map<String, Object> map = new HashMap<>(JSON_INIT_SIZE);
            // Whatever getStealNetModel returns is sent as is under StealNetModel.
            map.put(STEAL_NET_MODEL, stealNetEntityModel.getStealNetModel());
            json = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        StealNetEntityModel responseEntityModel = new StealNetEntityModel();
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Logging comes before the success check, so it never changes what is returned.
        if (stealNetEntityModel != null && errorCode != 0) {
            FileLogger.writeLog(Log.WARN, StealNetModelBuilder.class.getName(), FileLogger.joinArgs(new Object[]{
                    "Switch code:", stealNetEntityModel.getStealNetModel(), " Error code:", errorCode}));
        }
        // Only code 0 parses. A null parse result is returned as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, StealNetEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
