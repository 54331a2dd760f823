/*
 * JSON-mapped endpoint block holding one Device and a locale string. It is nested under the
 * "endpoint" key of the request.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 终端信息实体
 *
 */
public class Endpoint {
    /**
     * 设备信息
     */
    @JSONField(name = "device")
    private Device mDevice;

    /**
     * 语言区域信息.
     */
    @JSONField(name = "locale")
    private String mLocale;

    @JSONField(name = "device")
    public Device getDevice() {
        return mDevice;
    }

    @JSONField(name = "device")
    public void setDevice(Device device) {
        mDevice = device;
    }

    @JSONField(name = "locale")
    public String getLocale() {
        // The locale is a plain string. No format is checked or normalised here.
        return mLocale;
    }

    @JSONField(name = "locale")
    public void setLocale(String locale) {
        mLocale = locale;
    }
}
