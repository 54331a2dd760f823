/*
 * Polls the endpoint listing newly joined devices and maps the reply array onto DevicesInfo
 * entries in the model. A reply containing errcode sets only errorCode. An empty reply yields a
 * model with no list, and nothing is sent in the request body.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;

/**
 * 新设备入网推送
 */
public class InboxDeviceListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -665689858854708583L;

    public InboxDeviceListBuilder() {
        mUri = "/api/system/hilinknew";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        InboxDeviceListEntityModel model = new InboxDeviceListEntityModel();
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // DevicesInfo is a nested type of the model itself, so the model defines the shape
                // of the elements it stores.
                model.setDeviceList(JsonUtil.parseArray(response, InboxDeviceListEntityModel.DevicesInfo.class));
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
