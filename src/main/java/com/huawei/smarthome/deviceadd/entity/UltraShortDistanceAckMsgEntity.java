/*
 * An acknowledgement message that fastjson binds to the keys msgId, errcode and stamac. Until set
 * or parsed, both ints are 0 and the station MAC is null.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距响应请求Message
 */
public class UltraShortDistanceAckMsgEntity {
    @JSONField(name = "msgId")
    private int mMsgId;

    @JSONField(name = "errcode")
    private int mErrcode;

    /**
     * The station MAC is kept exactly as received, with no format check.
     */
    @JSONField(name = "stamac")
    private String mStationMac;

    @JSONField(name = "msgId")
    public int getMsgId() {
        return mMsgId;
    }

    @JSONField(name = "msgId")
    public void setMsgId(int msgId) {
        mMsgId = msgId;
    }

    @JSONField(name = "errcode")
    public int getErrcode() {
        return mErrcode;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int errcode) {
        mErrcode = errcode;
    }

    @JSONField(name = "stamac")
    public void setStationMac(String stationMac) {
        mStationMac = stationMac;
    }

    @JSONField(name = "stamac")
    public String getStationMac() {
        return mStationMac;
    }
}
