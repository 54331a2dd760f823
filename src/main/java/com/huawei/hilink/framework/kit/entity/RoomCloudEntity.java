package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 房间云Entity
 *
 */
public class RoomCloudEntity implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier can still be read after the class changes.
     */
    private static final long serialVersionUID = 6995885220473585481L;
    /**
     * home id
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * room id
     */
    @JSONField(name = "id")
    private Long mId;

    /**
     * room name
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * the role of room
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * the description of room
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * room's device
     */
    @JSONField(name = "devices")
    private List<HiLinkDeviceEntity> mDevices;

    /**
     * Operation permission
     */
    @JSONField(name = "operations")
    private List<String> mOperations;

    /**
     * Collection of users with operation permission on the room
     */
    @JSONField(name = "members")
    private List<MemberEntity> mMembers;

    /**
     * Get home ID
     *
     * @return home ID
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * Sets the home ID of the room
     *
     * @param homeId Sets the home ID of the room
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * Gets the room ID
     *
     * @return Room ID
     */
    @JSONField(name = "id")
    public Long getId() {
        // The ID is a boxed Long and is null when the JSON has no id. Unboxing it without a check
        // throws NullPointerException.
        return mId;
    }

    /**
     * Sets the room ID
     *
     * @param id Room ID
     */
    @JSONField(name = "id")
    public void setId(Long id) {
        this.mId = id;
    }

    /**
     * Gets the room name
     *
     * @return Room name
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * Sets the room name.
     *
     * @param roomName Room name
     */
    @JSONField(name = "name")
    public void setName(String roomName) {
        // The parameter is called roomName, but it is bound to the JSON key name.
        this.mName = roomName;
    }

    /**
     * Gets the description
     *
     * @return Description
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    /**
     * Sets the description
     *
     * @param description Description
     */
    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * Gets the devices
     *
     * @return Devices
     */
    @JSONField(name = "devices")
    public List<HiLinkDeviceEntity> getDevices() {
        // Returns the stored list itself, so changes made by the caller change this room's
        // devices.
        return mDevices;
    }

    /**
     * Sets devices
     *
     * @param hiLinkDevs Devices
     */
    @JSONField(name = "devices")
    public void setDevices(List<HiLinkDeviceEntity> hiLinkDevs) {
        this.mDevices = hiLinkDevs;
    }

    /**
     * @return 获取角色
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * @param role role
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 取得operations
     *
     * @return operations
     */
    @JSONField(name = "operations")
    public List<String> getOperations() {
        return mOperations;
    }

    /**
     * 设置operations
     *
     * @param operations operations
     */
    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        mOperations = operations;
    }

    /**
     * @return member
     */
    @JSONField(name = "members")
    public List<MemberEntity> getMembers() {
        // Members here are MemberEntity items carrying devId, role and operations, not
        // MemberInfoEntity.
        return mMembers;
    }

    /**
     * @param members members
     */
    @JSONField(name = "members")
    public void setMembers(List<MemberEntity> members) {
        mMembers = members;
    }

    @Override
    public String toString() {
        // Prints only id, name, home ID, description and devices; role, operations and members are
        // left out. Null fields appear as "null".
        return "Room{" +
                "mId=" + mId +
                ", mName='" + mName +
                ", mHomeId='" + mHomeId + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mDevices=" + mDevices +
                "}";
    }
}
