/*
 * Models a cloud action message that fastjson binds to the "devId", "sid", "messageType" and
 * "data" keys, with the payload parsed into a CharacteristicsEntity. The accessors only read and
 * write the fields, and toString builds a readable summary for logs.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * action cloud Entity
 */
public class ActionCloudEntity {
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "sid")
    private String mSid;
    @JSONField(name = "messageType")
    private String mMessageType;
    @JSONField(name = "data")
    private CharacteristicsEntity mData;

    /**
     * Fastjson needs a no-argument constructor to create the instance before filling it from JSON,
     * so this has to stay if other constructors are added.
     */
    public ActionCloudEntity() {
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "sid")
    public String getSid() {
        return mSid;
    }

    @JSONField(name = "sid")
    public void setSid(String sid) {
        mSid = sid;
    }

    @JSONField(name = "messageType")
    public String getMessageType() {
        return mMessageType;
    }

    @JSONField(name = "messageType")
    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    @JSONField(name = "data")
    public CharacteristicsEntity getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(CharacteristicsEntity data) {
        mData = data;
    }

    @Override
    public String toString() {
        // Prints sid, messageType and data only, so the device id does not appear in the output;
        // data is rendered through CharacteristicsEntity's own toString, or as "null" when unset.
        final StringBuffer sb = new StringBuffer("ActionCloudEntity{");
        sb.append("sid='").append(mSid).append('\'');
        sb.append(", messageType='").append(mMessageType).append('\'');
        sb.append(", data=").append(mData);
        sb.append('}');
        return sb.toString();
    }
}
