/*
 * Queries the home-security and firewall switch states at homesec-state, sending an empty body,
 * and parses the JSON reply into a MbbFirewallHomeEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 查询firewall + home安全开关相关功能状态
 */
public class MbbFirewallHomeModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8580848571643172145L;

    public MbbFirewallHomeModeBuilder() {
        uri = "/api/security/homesec-state";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbFirewallHomeEntityModel model = new MbbFirewallHomeEntityModel();
        if (TextUtils.isEmpty(jsonEntity)) {
            return model;
        }
        // The model is replaced by the parsed object only when this check yields 0. Otherwise the
        // empty model created above is returned, and errorCode is not set here.
        int errorCode = JsonParser.checkErrorCode(jsonEntity, "");
        if (errorCode == 0) {
            model = JsonUtil4.parseObject(jsonEntity, MbbFirewallHomeEntityModel.class);
            // If parsing yields null, the method returns that null.
            if (model != null) {
                model.errorCode = errorCode;
            }
        }
        return model;
    }
}
