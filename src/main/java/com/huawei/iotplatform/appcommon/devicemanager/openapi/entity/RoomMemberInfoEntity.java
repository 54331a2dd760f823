/*
 * Models a room with its member devices: a string id, name, description and a list of nested
 * Members, each holding a device id and device name. All values map through fastjson @JSONField
 * keys placed on both fields and accessors. Both toString methods feed logs. The outer one prints
 * its own fields and the member list; because the list prints each element through
 * Members.toString, device ids come out masked while the room id is shown as is.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * RoomMemberInfoEntity.
 */
public class RoomMemberInfoEntity implements Serializable {
    private static final long serialVersionUID = -1102729274103325791L;
    
    /**
     * The id is a String here, whereas RoomCloudEntity holds its room id as a Long.
     */
    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "members")
    private List<Members> mMembers;

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "members")
    public List<Members> getMembers() {
        return mMembers;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "members")
    public void setMembers(List<Members> members) {
        mMembers = members;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return new StringBuffer("RoomMemberInfo{")
                .append("id=").append(mId)
                .append(", name='").append(mName)
                .append(", description='").append(mDescription)
                .append(", members='").append(mMembers)
                .append("}").toString();
    }

    /**
     * Members.
     */
    public static class Members implements Serializable {
        private static final long serialVersionUID = 6044020387879007192L;

        /**
         * Device entries use the keys "devId" and "devName"; the latter differs from the
         * "deviceName" key used by DeviceDataChangeEntity.
         */
        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "devName")
        private String mDeviceName;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "devName")
        public String getDeviceName() {
            return mDeviceName;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String devId) {
            mDeviceId = devId;
        }

        @JSONField(name = "devName")
        public void setDeviceName(String devName) {
            mDeviceName = devName;
        }

        /**
         * Masks the device id with LogUtil2.maskSensitive and prints the device name unmasked.
         */
        @Override
        public String toString() {
            return new StringBuffer("Member{")
                    .append("devId=").append(LogUtil2.maskSensitive(mDeviceId))
                    .append(", devName='").append(mDeviceName)
                    .append("}").toString();
        }
    }
}
