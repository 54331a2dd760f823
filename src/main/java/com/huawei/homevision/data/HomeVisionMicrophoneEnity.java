/*
 * Stores the whole microphone JSON object as one string, returned by getMicrophoneInformation.
 * parseJsonData returns this same instance.
 */
package com.huawei.homevision.data;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 麦克风数据对象
 */
public class HomeVisionMicrophoneEnity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 3805708010246065685L;

    private String mMicrophoneData;

    public String getMicrophoneInformation() {
        return mMicrophoneData;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Null input clears the stored string rather than keeping the previous data.
            mMicrophoneData = jsonObject.toString();
        } else {
            mMicrophoneData = null;
        }
        return this;
    }
}
