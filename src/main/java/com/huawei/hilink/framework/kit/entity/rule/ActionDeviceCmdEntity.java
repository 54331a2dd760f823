/*
 * Carries a device-command rule action: the target device id and type plus a CmdEntity, bound to
 * the JSON keys devId, devType and cmd by fastjson annotations on both the fields and the
 * accessors. Type, id and transInfo come from BaseActionEntity, and getLabel reads the inherited
 * protected transInfo field directly. toString masks the device id before printing it.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Rule action that sends a command to a device.
 */
public class ActionDeviceCmdEntity extends BaseActionEntity {
    private static final long serialVersionUID = 1922019904914504839L;

    /**
     * Device ID
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * Device type
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * Command
     */
    @JSONField(name = "cmd")
    private CmdEntity mCommand;

    @JSONField(name = "cmd")
    public CmdEntity getCommand() {
        return mCommand;
    }

    @JSONField(name = "cmd")
    public void setCommand(CmdEntity command) {
        mCommand = command;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * Returns the transInfo label, or an empty string both when no transInfo is set and when its
     * label is null, so callers never get null here.
     */
    public String getLabel() {
        if (mTransInfo != null && mTransInfo.getLabel() != null) {
            return mTransInfo.getLabel();
        }
        return "";
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ActionDeviceCmdEntity{");
        // Only the device id goes through MaskUtils.maskString; type and command are appended as
        // they are.
        sb.append(", mDeviceId='").append(MaskUtils.maskString(mDeviceId)).append('\'');
        sb.append(", mDeviceType='").append(mDeviceType).append('\'');
        sb.append(", mCommand=").append(mCommand);
        sb.append('}');
        return sb.toString();
    }
}
