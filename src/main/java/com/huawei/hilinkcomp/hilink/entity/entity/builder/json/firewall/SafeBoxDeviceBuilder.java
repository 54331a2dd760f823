/*
 * Works on /api/ntwk/homesec_safebox with three constructors: one with no argument, one taking a
 * SafeBoxAddDeviceInfoModel to send, and one taking a boolean that goes into the query string.
 * Only with a model does makeRequestStream produce a body. That body is the serialized model with
 * the action "add" or "delete", chosen by isHasEnable. All replies are parsed into a
 * SafeBoxEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxAddDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SafeBoxDeviceBuilder extends BaseBuilder {

    private static final String SUFFIX = "?type=";

    private SafeBoxAddDeviceInfoModel requestEntityModel;

    public SafeBoxDeviceBuilder() {
        this.uri = "/api/ntwk/homesec_safebox";
    }

    public SafeBoxDeviceBuilder(SafeBoxAddDeviceInfoModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_safebox";
        this.requestEntityModel = requestEntityModel;
    }

    public SafeBoxDeviceBuilder(boolean type) {
        this.uri = "/api/ntwk/homesec_safebox";
        // The boolean is printed as text, so true gives /api/ntwk/homesec_safebox?type=true and
        // false gives ?type=false.
        this.uri = "/api/ntwk/homesec_safebox" + SUFFIX + type;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            // The same model serves both adding and removing: isHasEnable true means "add", false
            // means "delete".
            String action = requestEntityModel.isHasEnable() ? "add" : "delete";
            json = JsonParser.toJsonWithAction(JSON.toJSONString(requestEntityModel), action).toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        SafeBoxEntityModel responseEntityModel = new SafeBoxEntityModel();
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Any code other than 0 returns the fresh model. A null parse result is returned as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, SafeBoxEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
