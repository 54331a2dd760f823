/*
 * Carries the reply to a local device control command as parsed by fastjson: an error code, the
 * device ID, a device delay value and the services payload held as one raw string. It extends
 * BaseEntityModel and overrides its error code accessors so that the code binds to the errcode
 * key.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class HiLinkControlResponse extends BaseEntityModel {
    private static final long serialVersionUID = -2656739752115740382L;

    @JSONField(name = "devicedelay")
    private int mDeviceDelay;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "errcode")
    private int mErrorCode;

    /**
     * The services payload stays an unparsed string, and callers must decode it themselves.
     */
    @JSONField(name = "services")
    private String mServices;

    @JSONField(name = "devicedelay")
    public int getDeviceDelay() {
        return this.mDeviceDelay;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @Override
    @JSONField(name = "errcode")
    public int getErrorCode() {
        return this.mErrorCode;
    }

    @JSONField(name = "services")
    public String getServices() {
        return this.mServices;
    }

    @JSONField(name = "devicedelay")
    public void setDeviceDelay(int deviceDelay) {
        this.mDeviceDelay = deviceDelay;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * The annotation binds this setter to the services key even though the method is named
     * setService.
     */
    @JSONField(name = "services")
    public void setService(String services) {
        this.mServices = services;
    }

    @Override
    public String toString() {
        // Leaves out services and passes the device ID through LogUtil2.maskSensitive before
        // appending it, giving a shape like errcode:0, deviceId:..., devicedelay:5.
        StringBuilder builder = new StringBuilder();
        builder.append("errcode:");
        builder.append(this.mErrorCode);
        builder.append(", deviceId:");
        builder.append(LogUtil2.maskSensitive(this.mDeviceId));
        builder.append(", devicedelay:");
        builder.append(this.mDeviceDelay);
        return builder.toString();
    }
}
