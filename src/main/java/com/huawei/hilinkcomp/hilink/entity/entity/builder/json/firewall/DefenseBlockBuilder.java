/*
 * Builds a "block" request for one device MAC on /api/ntwk/homesec_abfa and parses the reply into
 * a DefenseBlockEntityModel. The only constructor takes a model, and a null one is tolerated:
 * makeRequestStream then returns an empty string. CrackDefenseBuilder uses the same URI with the
 * action "update"; this builder sends the action "block" instead.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefenseBlockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class DefenseBlockBuilder extends BaseBuilder {
    private static final String MAC = "Mac";
    /**
     * Action name passed to JsonParser together with the request map.
     */
    private static final String BLOCK = "block";
    private static final int JSON_INIT_SIZE = 1;
    private DefenseBlockEntityModel requestEntityModel;

    public DefenseBlockBuilder(DefenseBlockEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_abfa";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            Map<String, Object> map = new HashMap<>(JSON_INIT_SIZE);
            // The MAC goes in exactly as getDeviceMac returns it, with no format check here.
            map.put(MAC, requestEntityModel.getDeviceMac());
            json = JsonParser.mapToJsonWithAction(map, BLOCK).toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        DefenseBlockEntityModel responseEntityModel = new DefenseBlockEntityModel();
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Non-zero codes skip parsing and return the fresh model. A null parse result is returned
        // as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, DefenseBlockEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
