package com.huawei.homevision.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Access key of the screen: the server's public key (info) and the access code, both Base64.
 */
public class AccessBean {
    @JSONField(name = "accesscode")
    public String mAccesscode;

    @JSONField(name = "info")
    public String mInfo;

    @JSONField(name = "accesscode")
    public String getAccesscode() {
        return mAccesscode;
    }

    @JSONField(name = "accesscode")
    public void setAccesscode(String accesscode) {
        this.mAccesscode = accesscode;
    }

    @JSONField(name = "info")
    public String getInfo() {
        return mInfo;
    }

    @JSONField(name = "info")
    public void setInfo(String info) {
        this.mInfo = info;
    }
}
