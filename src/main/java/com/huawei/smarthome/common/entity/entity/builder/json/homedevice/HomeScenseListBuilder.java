/*
 * Fetches the smart scene list and maps each element of the reply array to a SceneCloudEntity.
 * Error replies carry only errorCode, and empty replies give a model with no list set. The request
 * body is always empty.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.cloud.SceneCloudEntity;
import com.huawei.smarthome.common.entity.entity.model.home.HomeScenesEntityModel;

/**
 * 获取智能场景列表
 */
public class HomeScenseListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7341152570711584035L;

    public HomeScenseListBuilder() {
        mUri = "/api/shp/scenes";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HomeScenesEntityModel model = new HomeScenesEntityModel();
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // The result of parseArray is stored as returned, with no null check or entry
                // filtering, unlike the device-list builder.
                model.setSmartSceneList(JsonUtil.parseArray(response, SceneCloudEntity.class));
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
