/*
 * Queries device access authorization with an empty request body. The reply is parsed twice: once
 * into a DeviceAuthEntityModel, and once into a list whose last element gives the error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 设备授权接口
 *
 */
public class DeviceAuthBuilder extends BaseBuilder {

    /**
     * 构造方法
     */
    public DeviceAuthBuilder() {
        uri = "/api/ntwk/access_auth";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceAuthEntityModel deviceAuthEntityModel = new DeviceAuthEntityModel();
        if (!TextUtils.isEmpty(response)) {
            List<Object> resList = JsonParser.parseListWithDefaultAction(response);
            // Replaces the fresh model, so if this parse yields null the method returns null
            // rather than an empty model.
            deviceAuthEntityModel = JsonUtil.parseObject(response, DeviceAuthEntityModel.class);
            if (deviceAuthEntityModel != null) {
                // A null last element yields an error code of -1.
                Object object = resList.get(resList.size() - 1);
                deviceAuthEntityModel.errorCode = object == null ? -1
                        : StringUtils.parseStringNum(object.toString());
            }
        }
        return deviceAuthEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
