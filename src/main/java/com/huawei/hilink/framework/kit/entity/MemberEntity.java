/*
 * Holds one member's name, device ID, role and list of operations, each mapped by fastjson to the
 * JSON key in its annotation; RoomCloudEntity keeps a list of these under "members". The device ID
 * uses the key "devId" on both the field and its accessors, so the Java field name mDeviceId does
 * not reach the JSON.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 成员信息Entity;
 *
 */
public class MemberEntity implements Serializable {
    private static final long serialVersionUID = 7661930722353763924L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "operations")
    private List<String> mOperations;

    /**
     * 获取成员设备ID
     *
     * @return 成员设备ID
     */
    @JSONField(name = "devId")
    public String getDevId() {
        return mDeviceId;
    }

    /**
     * 设置成员设备ID
     *
     * @param devId 设备ID
     */
    @JSONField(name = "devId")
    public void setDevId(String devId) {
        mDeviceId = devId;
    }

    /**
     * 获取成员设备名称
     *
     * @return 成员设备名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置成员设备名称
     *
     * @param name 成员设备名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 获取成员角色
     *
     * @return 成员角色
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 设置成员角色
     *
     * @param role 成员角色
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 获取成员操作
     *
     * @return 成员操作
     */
    @JSONField(name = "operations")
    public List<String> getOperations() {
        // Returns the stored list itself, not a copy, so a caller's changes to it show in this
        // entity; it is null until a value is set.
        return mOperations;
    }

    /**
     * 设置成员操作
     *
     * @param operations 成员操作
     */
    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        mOperations = operations;
    }
}
