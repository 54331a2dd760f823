/*
 * Binds one group member entry from JSON, mapping the "action" key to an int action type and the
 * "id" key to a device id string; until set, they hold 0 and null.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 组成员设备实体类<br>
 */
public class GroupMemberDeviceModel {
    private static final long serialVersionUID = -1019079796033910185L;

    /**
     * An entry without an "action" key leaves this at 0.
     */
    @JSONField(name = "action")
    private int mActionType;

    @JSONField(name = "id")
    private String mDeviceId;

    /**
     * 获取设备ID<br>
     *
     * @return 设备ID
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * setDeviceId<br>
     *
     * @param deviceId 设置设备ID
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获取Action类型<br>
     *
     * @return 类型
     */
    public int getActionType() {
        return mActionType;
    }

    /**
     * setActionType<br>
     *
     * @param actionType 设置Action类型
     */
    public void setActionType(int actionType) {
        this.mActionType = actionType;
    }
}
