/*
 * Requests one service of one device at "/api/shp/devices/{deviceId}/services/{serviceId}" and
 * stores the raw reply text in a DevicePropertyModel without parsing it. If the reply mentions
 * "errcode", only errorCode is set instead.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;

/**
 * device property builder
 * 获取设备属性
 */
public class DevicePropertyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8311851430064076767L;

    /**
     * 构造方法
     *
     * @param deviceId  deviceId
     * @param serviceId serviceId
     */
    public DevicePropertyBuilder(String deviceId, String serviceId) {
        // Both ids must be non-empty; if either is missing, mUri is not set here and keeps the
        // base class value.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(serviceId)) {
            mUri = "/api/shp/devices/" + deviceId + "/services/" + serviceId;
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DevicePropertyModel entityModel = new DevicePropertyModel();
        if (!StringUtils3.isEmpty(stream)) {
            if (stream.contains("errcode")) {
                JSONObject object = JsonUtil2.parseObject(stream);
                entityModel.errorCode = JsonUtil2.getInteger(object, "errcode", entityModel.errorCode);
            } else {
                // The stream is stored as is, so whoever reads the model parses the service
                // properties.
                entityModel.setData(stream);
            }
        }
        return entityModel;
    }
}
