/*
 * Holds the outcome of a device-command action: the same devId, devType and cmd keys as
 * ActionDeviceCmdEntity, plus an ExecuteResult under result. Type, id, execution time and
 * transInfo are kept by BaseActionResultEntity, whose fields are private, so toString reaches the
 * execution time through its getter.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import cafebabe.ExecuteResult;
import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Execution result of a device command action.
 */
public class ActionDeviceCmdResultEntity extends BaseActionResultEntity {
    /**
     * Kept fixed so Java-serialized instances stay readable; changing it makes data serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = -1137860234563407937L;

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

    /**
     * Execution results
     */
    @JSONField(name = "result")
    private ExecuteResult mResult;

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "cmd")
    public CmdEntity getCommand() {
        return mCommand;
    }

    @JSONField(name = "cmd")
    public void setCommand(CmdEntity command) {
        mCommand = command;
    }

    @JSONField(name = "result")
    public ExecuteResult getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(ExecuteResult result) {
        mResult = result;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ActionDeviceCmdResultEntity{");
        // Execution time is read through the inherited getter because the base field is private;
        // the base type, id and transInfo are not printed here.
        sb.append(", executeTime='").append(getExecuteTime()).append('\'');
        // The device id is passed through MaskUtils.maskString, matching ActionDeviceCmdEntity.
        sb.append(", mDeviceId='").append(MaskUtils.maskString(mDeviceId)).append('\'');
        sb.append(", mDeviceType='").append(mDeviceType).append('\'');
        sb.append(", mCommand=").append(mCommand);
        sb.append(", mResult=").append(mResult);
        sb.append('}');
        return sb.toString();
    }
}
