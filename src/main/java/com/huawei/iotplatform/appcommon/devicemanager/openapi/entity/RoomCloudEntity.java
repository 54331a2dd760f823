/*
 * Describes a room as fastjson reads it: numeric id, name, owning home id, member and device
 * lists, description, role and allowed operation names. Fields and accessors share the same
 * @JSONField keys, so data flows in and out under those names. Nested members and devices are
 * bound through MemberEntity and HiLinkDeviceEntity. toString builds a log line that passes the
 * home id through LogUtil2.maskSensitive.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * RoomCloudEntity.
 */
public class RoomCloudEntity implements Serializable {
    private static final long serialVersionUID = 6995885220473585481L;

    /**
     * The id is a boxed Long, so a missing "id" leaves null instead of 0.
     */
    @JSONField(name = "id")
    private Long mId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "members")
    private List<MemberEntity> mMembers;

    @JSONField(name = "devices")
    private List<HiLinkDeviceEntity> mDevices;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "role")
    private String mRole;

    /**
     * Operation names are kept as raw strings; nothing here checks them against the role.
     */
    @JSONField(name = "operations")
    private List<String> mOperations;

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "devices")
    public List<HiLinkDeviceEntity> getDevices() {
        return mDevices;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "id")
    public Long getId() {
        return mId;
    }

    @JSONField(name = "members")
    public List<MemberEntity> getMembers() {
        return mMembers;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "operations")
    public List<String> getOperations() {
        return mOperations;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "devices")
    public void setDevices(List<HiLinkDeviceEntity> devices) {
        mDevices = devices;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "id")
    public void setId(Long id) {
        mId = id;
    }

    @JSONField(name = "members")
    public void setMembers(List<MemberEntity> members) {
        mMembers = members;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        mOperations = operations;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * Prints the id, name, masked home id, description and devices, and leaves out members, role
     * and operations. Each device shows through its own toString, so the output grows with the
     * device list.
     */
    @Override
    public String toString() {
        // StringBuffer appends are synchronized, but the buffer is local, so each call builds its
        // own string.
        return new StringBuffer("Room{")
                .append("mId=").append(mId)
                .append(", mName='").append(mName)
                .append(", mHomeId='").append(LogUtil2.maskSensitive(mHomeId))
                .append("', mDescription='").append(mDescription)
                .append("', mDevices=").append(mDevices).append("}").toString();
    }
}
