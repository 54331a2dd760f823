package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Header of a request to the assistant gateway: the kind of request, e.g. "IntentRequest".
 */
public class Header {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }
}
