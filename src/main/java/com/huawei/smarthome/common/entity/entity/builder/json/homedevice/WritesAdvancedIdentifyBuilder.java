/*
 * Sends a verification-code update built from a WritesAdvancedIdentifyModel and leaves reply
 * handling to the inherited getBaseEntityModel. Only the fields that are set reach the body, which
 * JsonParser.toJsonWithAction wraps with the action update.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class WritesAdvancedIdentifyBuilder extends BaseBuilder
{
    private static final long serialVersionUID = 5886439826585476980L;

    private WritesAdvancedIdentifyModel mModel;

    public WritesAdvancedIdentifyBuilder(WritesAdvancedIdentifyModel entity)
    {
        mUri = "/api/shp/verifycode";
        mModel = entity;
    }

    @Override
    public String makeRequestStream()
    {
        Map<String, Object> requestMap = CommonUtils3.newHashMap();
        // Each key is added only when its getter returns non-null, so absent fields are left out
        // rather than sent as null. A model with only deviceId d1 and code 123 gives {devId: d1,
        // code: 123} before wrapping, and a null model gives an empty map.
        if (mModel != null)
        {
            if (mModel.getDeviceId() != null)
            {
                requestMap.put("devId", mModel.getDeviceId());
            }
            if (mModel.getPsk() != null)
            {
                requestMap.put("psk", mModel.getPsk());
            }
            if (mModel.getCode() != null)
            {
                requestMap.put("code", mModel.getCode());
            }
            if (mModel.getCloudUrl() != null)
            {
                requestMap.put("cloudUrl", mModel.getCloudUrl());
            }
            if (mModel.getHwAccount() != null)
            {
                requestMap.put("hwAccount", mModel.getHwAccount());
            }
        }
        // The action is update even when the map is empty.
        return JsonParser.toJsonWithAction(requestMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result)
    {
        return getBaseEntityModel(result);
    }
}
