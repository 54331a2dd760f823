/*
 * Keeps the whole control JSON object as a single string instead of picking out fields.
 * parseJsonData returns this instance.
 */
package com.huawei.homevision.data;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 控制实体
 */
public class HomeVisionControlEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 3214569474747008477L;
    private String mRemoteControlData;

    public String getRemoteControlData() {
        return mRemoteControlData;
    }

    public void setRemoteControlData(String remoteControlData) {
        this.mRemoteControlData = remoteControlData;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Null input resets the stored string to null. The other entities here instead keep
            // their previous state on null.
            mRemoteControlData = jsonObject.toString();
        } else {
            mRemoteControlData = null;
        }
        return this;
    }
}
