/*
 * A serializable room record for fastjson. It binds the room id, name, description and list of
 * member devices to the JSON keys "id", "name", "description" and "members". Each device is a
 * nested Members object keyed by "devId" and "devName". Every key is declared on the field and
 * again on its getter and setter, so fastjson uses the same name whichever way it reaches the
 * value.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 房间成员信息
 * </p>
 */
public class RoomMemberInfo implements Serializable {
    private static final long serialVersionUID = -1102729274103325791L;

    /**
     * The field is named for the room, but it is read from and written to the plain JSON key "id".
     */
    @JSONField(name = "id")
    private String mRoomId;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "name")
    private String mName;

    /**
     * Stays null when the JSON has no "members" key. The setter stores the given list reference,
     * so later changes to that list show here.
     */
    @JSONField(name = "members")
    private List<Members> mMembers;

    @JSONField(name = "id")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "id")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "members")
    public List<Members> getMembers() {
        return mMembers;
    }

    @JSONField(name = "members")
    public void setMembers(List<Members> members) {
        this.mMembers = members;
    }

    @Override
    public String toString() {
        // Each part starts with ", " and '*' takes the place of the name. Only the description and
        // the member list are printed, the list through its own toString. The room id and the real
        // name never appear.
        return new StringBuilder("RoomMemberInfo{").append(", name='*")
            .append(", description='")
            .append(mDescription)
            .append(", members='")
            .append(mMembers)
            .append("}")
            .toString();
    }

    /**
     * 设备信息
     */
    public static class Members implements Serializable {
        private static final long serialVersionUID = 6044020387879007192L;

        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "devName")
        private String mDeviceName;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "devName")
        public String getDeviceName() {
            return mDeviceName;
        }

        @JSONField(name = "devName")
        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        @Override
        public String toString() {
            // Always returns the same fixed text, with neither the device id nor the device name
            // in it.
            return new StringBuilder("Member{").append(", devName='*}").toString();
        }
    }
}
