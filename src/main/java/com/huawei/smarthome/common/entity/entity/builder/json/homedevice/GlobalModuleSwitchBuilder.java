/*
 * Reads device capability data from "/api/system/devcapacity" with an empty request body and maps
 * the reply onto a GlobalModuleSwitchResponseEntityModel. An empty reply gives a blank model, a
 * reply mentioning "errcode" sets only errorCode, and any other reply is parsed as the whole
 * model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.GlobalModuleSwitchResponseEntityModel;

/**
 * 智能设备能力Builder
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8648345224978430788L;

    /**
     * 构造函数
     */
    public GlobalModuleSwitchBuilder() {
        mUri = "/api/system/devcapacity";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        GlobalModuleSwitchResponseEntityModel responseEntityModel;
        if (!StringUtils3.isEmpty(stream)) {
            if (stream.contains("errcode")) {
                responseEntityModel = new GlobalModuleSwitchResponseEntityModel();
                JSONObject object = JsonUtil2.parseObject(stream);
                responseEntityModel.errorCode =
                        JsonUtil2.getInteger(object, "errcode", responseEntityModel.errorCode);
            } else {
                // A normal reply is parsed straight into the model class, so its JSON keys must
                // match that class's mapping; the result is returned without a null check.
                responseEntityModel = JsonUtil2.parseObject(stream, GlobalModuleSwitchResponseEntityModel.class);
            }
        } else {
            responseEntityModel = new GlobalModuleSwitchResponseEntityModel();
        }
        return responseEntityModel;
    }
}
