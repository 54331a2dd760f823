/*
 * Sends the heartbeat request with an empty body and turns the reply into a heartbeat model. A
 * reply containing "errcode" yields a fresh model that carries only that code. Any other non-empty
 * reply is deserialised whole into the model. An empty reply gives a default model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkHeartbeatEntityModel;

/**
 * Device HeartBeat
 */
public class HiLinkHeartbeatBuilder extends BaseBuilder {
    private static final long serialVersionUID = -292377187054852068L;

    public HiLinkHeartbeatBuilder() {
        mUri = "/api/system/heartbeat";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HiLinkHeartbeatEntityModel model;
        // The check is a plain substring test, so a reply holding the text errcode anywhere, even
        // inside a value, takes the error branch.
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                model = new HiLinkHeartbeatEntityModel();
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // The result of JsonUtil.parseObject is returned as is, while the two other
                // branches always return a newly built model.
                model = JsonUtil.parseObject(response, HiLinkHeartbeatEntityModel.class);
            }
        } else {
            model = new HiLinkHeartbeatEntityModel();
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
