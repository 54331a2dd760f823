/*
 * Turns the isHasCrackEnable flag of a CrackDefenseEntityModel into an "update" request for
 * /api/ntwk/homesec_abfa, and parses replies into that same model type. Only the constructor that
 * takes a model stores a request model. After the no-argument constructor, makeRequestStream
 * returns an empty string. Reply parsing never reads the stored model, so both constructors handle
 * replies the same way.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class CrackDefenseBuilder extends BaseBuilder {
    private static final String CRACK_ENABLE = "AbfaEnable";

    /**
     * Capacity 1 fits the single key the request map ever holds.
     */
    private static final int JSON_INIT_SIZE = 1;

    private CrackDefenseEntityModel requestEntityModel;

    public CrackDefenseBuilder() {
        this.uri = "/api/ntwk/homesec_abfa";
    }

    public CrackDefenseBuilder(CrackDefenseEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_abfa";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            Map<String, Object> map = new HashMap<>(JSON_INIT_SIZE);
            map.put(CRACK_ENABLE, requestEntityModel.isHasCrackEnable());
            json = JsonParser.mapToJsonWithAction(map, "update").toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        CrackDefenseEntityModel responseEntityModel = new CrackDefenseEntityModel();
        // A null or zero-length reply yields a fresh model without any parsing.
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Only code 0 parses the reply. Any other code returns the fresh model from above, whose
        // errorCode is not set here. If JsonUtil.parseObject gives null, null is returned.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, CrackDefenseEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
