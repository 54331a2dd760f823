/*
 * Holds a device version as a code and a name, both kept as strings from JSON, and
 * getVersionCodeNumber reads the code as an int.
 */
package com.huawei.iotplatform.appcommon.devicemanager.profile.entity;

import cafebabe.StringUtils5;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DeviceVersionEntity implements Serializable {
    private static final long serialVersionUID = -1124831294824768468L;

    @JSONField(name = "versionCode")
    private String mVersionCode;

    @JSONField(name = "versionName")
    private String mVersionName;

    @JSONField(name = "versionCode")
    public String getVersionCode() {
        return this.mVersionCode;
    }

    /**
     * Parses the code only when StringUtils5.isDigits accepts it and returns 0 otherwise, so "105"
     * gives 105, and 0 also stands for a missing or rejected code. A digit string above 2147483647
     * would still make Integer.parseInt throw NumberFormatException.
     */
    public int getVersionCodeNumber() {
        if (StringUtils5.isDigits(this.mVersionCode)) {
            return Integer.parseInt(this.mVersionCode);
        }
        return 0;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return this.mVersionName;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(String versionCode) {
        this.mVersionCode = versionCode;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }
}
