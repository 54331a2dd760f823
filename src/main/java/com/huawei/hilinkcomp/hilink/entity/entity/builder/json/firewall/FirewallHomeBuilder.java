/*
 * Reads state from /api/ntwk/homesec_state and sends no request body, because makeRequestStream
 * always returns an empty string. Replies are parsed into a FirewallHomeEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class FirewallHomeBuilder extends BaseBuilder {
    public FirewallHomeBuilder() {
        this.uri = "/api/ntwk/homesec_state";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        FirewallHomeEntityModel responseEntityModel = new FirewallHomeEntityModel();
        // A null or empty reply returns the fresh model unparsed.
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Only error code 0 leads to parsing. A null parse result is passed on as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, FirewallHomeEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
