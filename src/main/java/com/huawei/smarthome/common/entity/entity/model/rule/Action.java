/*
 * Holds one rule action as a fastjson-mapped bean: the target device type and id, the command to
 * send, a time, the owning rule id and push info. Each value is read and written under the JSON
 * key named on its field and repeated on both its getter and setter, so renaming a key means
 * changing all three places together. Accessors only store and return values; nothing is checked
 * or copied.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;

/**
 * 规则动作
 **/
public class Action extends BaseActionEntity {
    private static final long serialVersionUID = -4828170731251368962L;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "cmd")
    private CmdEntity mCommand;

    /**
     * A primitive long, so when the "time" key is missing from the JSON this stays 0 rather than
     * null; contrast the string time kept by the condition bean.
     */
    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "ruleId")
    private String mRuleId;

    @JSONField(name = "pushInfo")
    private PushInfo mPushInfo;

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "cmd")
    public CmdEntity getCommand() {
        return mCommand;
    }

    @JSONField(name = "cmd")
    public void setCommand(CmdEntity command) {
        mCommand = command;
    }

    @JSONField(name = "time")
    public long getTime() {
        return mTime;
    }

    /**
     * The parameter has the same name as the field, so the assignment has to go through this;
     * without it the parameter would be assigned to itself and the field would never change.
     */
    @JSONField(name = "time")
    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    @JSONField(name = "ruleId")
    public String getRuleId() {
        return mRuleId;
    }

    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    @JSONField(name = "pushInfo")
    public PushInfo getPushInfo() {
        return mPushInfo;
    }

    @JSONField(name = "pushInfo")
    public void setPushInfo(PushInfo pushInfo) {
        mPushInfo = pushInfo;
    }
}
