/*
 * Sends the isHasHijackEnable flag of a HijackEntityModel as an "update" request to
 * /api/ntwk/homesec_hijacknet and parses replies into the same model type. Without a request
 * model, as after the no-argument constructor, makeRequestStream returns an empty string. Reply
 * parsing does not read the stored model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HijackEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class HijackBuilder extends BaseBuilder {
    private static final String HIJACK_ENABLE = "HijackEnable";

    /**
     * Capacity for the single HijackEnable entry.
     */
    private static final int JSON_INIT_SIZE = 1;

    private HijackEntityModel requestEntityModel;

    public HijackBuilder() {
        this.uri = "/api/ntwk/homesec_hijacknet";
    }

    public HijackBuilder(HijackEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_hijacknet";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            Map<String, Object> map = new HashMap<>(JSON_INIT_SIZE);
            // The boolean is stored boxed in the map under HijackEnable.
            map.put(HIJACK_ENABLE, requestEntityModel.isHasHijackEnable());
            json = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        HijackEntityModel responseEntityModel = new HijackEntityModel();
        // A null or empty reply skips parsing and returns a fresh model.
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Any code but 0 returns the fresh model. A null parse result is returned as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, HijackEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
