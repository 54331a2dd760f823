/*
 * Fetches the room list and maps the reply array to RoomCloudEntity items on the model. Replies
 * containing errcode set only errorCode. An empty reply gives a model with no list, and the
 * request body is empty.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RoomListEntityModel;

public class RoomListEntityBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6154893495919708316L;

    public RoomListEntityBuilder() {
        mUri = "/api/shp/rooms";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        RoomListEntityModel model = new RoomListEntityModel();
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // Elements are stored without filtering, unlike the device-list builder, which
                // drops entries that have no device id.
                model.setRoomEntityList(JsonUtil.parseArray(response, RoomCloudEntity.class));
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
