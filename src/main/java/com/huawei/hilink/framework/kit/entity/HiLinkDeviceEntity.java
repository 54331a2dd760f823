/*
 * Holds one device record as fastjson binds it: each field carries a @JSONField key, and the
 * annotated getter and setter pairs reuse the same keys, so parsing and serializing go through the
 * same fields. The mDevId field is reachable under two keys, devId and deviceId, through two
 * accessor pairs. Ordering puts named devices ahead of unnamed ones, sorts them by name and falls
 * back to the device id. Equality checks only the id and the name. Two nested classes hold the
 * entries of the child device list and the child scene list.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import cafebabe.ValueComparator;
import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 用于记录设备信息
 *
 */
public class HiLinkDeviceEntity implements Serializable, Comparable<HiLinkDeviceEntity> {
    /**
     * Returned by hashCode for every instance, so the hash never depends on the fields that equals
     * compares and equal objects always share a hash.
     */
    private static final int HASH_CODE_NUM = 42;
    private static final int STRING_BUFFER_LEN = 1024;
    private static final int COMPARE_RESULT_SMALL = -1;
    /**
     * Fixed value, so Java-serialized instances keep a stable class version instead of one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 8211599399697008927L;
    @JSONField(name = "isLocalDevice")
    private boolean mIsLocalDevice = false;
    @JSONField(name = "deviceaddstatus")
    private int mDeviceAddStatus;
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;
    @JSONField(name = "devId")
    private String mDevId;
    @JSONField(name = "nodeType")
    private String mNodeType;
    @JSONField(name = "devInfo")
    private DeviceInfoEntity mDevInfo;
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;
    @JSONField(name = "roomId")
    private Long mRoomId;
    @JSONField(name = "roomName")
    private String mRoomName;
    @JSONField(name = "devName")
    private String mDeviceName;
    @JSONField(name = "status")
    private String mStatus;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "role")
    private String mRole;
    @JSONField(name = "operations")
    private List<String> mOperations;
    @JSONField(name = "isDeleted")
    private boolean mIsDeleted;
    @JSONField(name = "devIds")
    private List<ChildrenDeviceEntity> mChildrenDeviceIds;
    @JSONField(name = "sceneIds")
    private List<ChildrenSceneEntity> mChildrenSceneIds;
    @JSONField(name = "resultCode")
    private String mResultCode;
    @JSONField(name = "device")
    private Device mDevice;
    private String mJumpFrom;
    @JSONField(name = "gatewayId")
    private String mGatewayId;
    @JSONField(name = "from")
    private String mFrom;
    @JSONField(name = "to")
    private String mTo;
    @JSONField(name = "ownerName")
    private String mOwnerName;
    @JSONField(name = "verifyCodeDevId")
    private String mVerifyCodeDeviceId;
    @JSONField(name = "isTitleOrNot")
    private boolean mIsTitle;
    private boolean mIsSupportShare = true;

    @JSONField(name = "deviceaddstatus")
    public int getDeviceAddStatus() {
        return mDeviceAddStatus;
    }

    @JSONField(name = "deviceaddstatus")
    public void setDeviceAddStatus(int deviceAddStatus) {
        this.mDeviceAddStatus = deviceAddStatus;
    }

    @JSONField(name = "isLocalDevice")
    public boolean getIsLocalDevice() {
        return mIsLocalDevice;
    }

    @JSONField(name = "isLocalDevice")
    public void setIsLocalDevice(boolean isLocalDevice) {
        this.mIsLocalDevice = isLocalDevice;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }

    /**
     * This second accessor pair over mDevId uses the key deviceId, so both deviceId and devId in
     * JSON fill the same field; if an input carries both, whichever setter the parser calls last
     * decides the value.
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDevId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDevId = deviceId;
    }

    @JSONField(name = "devId")
    public String getDevId() {
        return mDevId;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    @JSONField(name = "verifyCodeDevId")
    public String getVerifyCodeDeviceId() {
        return mVerifyCodeDeviceId;
    }

    @JSONField(name = "verifyCodeDevId")
    public void setVerifyCodeDeviceId(String verifyCodeDeviceId) {
        this.mVerifyCodeDeviceId = verifyCodeDeviceId;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        this.mNodeType = nodeType;
    }

    @JSONField(name = "devInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDevInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.mDevInfo = deviceInfo;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        this.mServices = services;
    }

    @JSONField(name = "roomId")
    public Long getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    public List<String> getOperations() {
        return mOperations;
    }

    public void setOperations(List<String> operations) {
        this.mOperations = operations;
    }

    @JSONField(name = "isDeleted")
    public boolean isDeleted() {
        return mIsDeleted;
    }

    @JSONField(name = "isDeleted")
    public void setDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public boolean getSupportShare() {
        return mIsSupportShare;
    }

    public void setSupportShare(boolean isSupportShare) {
        this.mIsSupportShare = isSupportShare;
    }

    @JSONField(name = "device")
    public Device getDevice() {
        return mDevice;
    }

    @JSONField(name = "device")
    public void setDevice(Device device) {
        this.mDevice = device;
    }

    /**
     * Bound to the JSON key devIds, which holds a list of child entries rather than this device's
     * own devId.
     */
    @JSONField(name = "devIds")
    public List<ChildrenDeviceEntity> getChildrenDeviceIds() {
        return mChildrenDeviceIds;
    }

    @JSONField(name = "devIds")
    public void setChildrenDeviceIds(List<ChildrenDeviceEntity> childrenDeviceIds) {
        this.mChildrenDeviceIds = childrenDeviceIds;
    }

    @JSONField(name = "sceneIds")
    public List<ChildrenSceneEntity> getChildrenSceneIds() {
        return mChildrenSceneIds;
    }

    @JSONField(name = "sceneIds")
    public void setChildrenSceneIds(List<ChildrenSceneEntity> childrenSceneIds) {
        this.mChildrenSceneIds = childrenSceneIds;
    }

    @JSONField(name = "resultCode")
    public String getResultCode() {
        return this.mResultCode;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    public String getJumpFrom() {
        return mJumpFrom;
    }

    public void setJumpFrom(String jumpFrom) {
        this.mJumpFrom = jumpFrom;
    }

    /**
     * Derived from devInfo rather than stored, and marked serialize=false to keep it out of JSON
     * output; returns null when devInfo is absent.
     */
    @JSONField(serialize = false)
    public String getDeviceType() {
        if (mDevInfo != null) {
            return mDevInfo.getDeviceType();
        }
        return null;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        this.mFrom = from;
    }

    @JSONField(name = "to")
    public String getTo() {
        return mTo;
    }

    @JSONField(name = "to")
    public void setTo(String to) {
        this.mTo = to;
    }

    @JSONField(name = "ownerName")
    public String getOwnerName() {
        return mOwnerName;
    }

    @JSONField(name = "ownerName")
    public void setOwnerName(String ownerName) {
        this.mOwnerName = ownerName;
    }

    @JSONField(name = "isTitleOrNot")
    public boolean isTitle() {
        return mIsTitle;
    }

    @JSONField(name = "isTitleOrNot")
    public void setTitle(boolean isTitle) {
        this.mIsTitle = isTitle;
    }

    /**
     * The device id, verify-code id, gateway id, from, to and owner name pass through
     * MaskUtils.maskString before being appended, while the device name, room name, status, node
     * type, role and operations appear as stored. Fields such as services, roomId and homeId are
     * left out.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(1024);
        sb.append("HiLinkDeviceEntity{");
        sb.append("deviceId='");
        sb.append(MaskUtils.maskString(this.mDevId));
        sb.append('\'');
        sb.append("verifyCodeDevId='");
        sb.append(MaskUtils.maskString(this.mVerifyCodeDeviceId));
        sb.append('\'');
        sb.append("devName='");
        sb.append(this.mDeviceName);
        sb.append('\'');
        sb.append("roomName='");
        sb.append(this.mRoomName);
        sb.append('\'');
        sb.append("status='");
        sb.append(this.mStatus);
        sb.append('\'');
        sb.append(", gatewayId='");
        sb.append(MaskUtils.maskString(this.mGatewayId));
        sb.append('\'');
        sb.append(", nodeType='");
        sb.append(this.mNodeType);
        sb.append('\'');
        sb.append(", role=");
        sb.append(this.mRole);
        sb.append(", operations=");
        sb.append(this.mOperations);
        sb.append(", from=");
        sb.append(MaskUtils.maskString(this.mFrom));
        sb.append(", to=");
        sb.append(MaskUtils.maskString(this.mTo));
        sb.append(", ownerName=");
        sb.append(MaskUtils.maskString(this.mOwnerName));
        sb.append(", isTitleOrNot=");
        sb.append(this.mIsTitle);
        sb.append('}');
        return sb.toString();
    }

    /**
     * A null argument makes this entity sort first (-1). When the other device has no name, this
     * one comes first if it has a name, and two unnamed devices order by device id. Otherwise
     * ValueComparator orders the names and the device id breaks ties.
     */
    @Override
    public int compareTo(HiLinkDeviceEntity item) {
        if (item == null) {
            return -1;
        }
        // TextUtils.isEmpty treats null and "" alike, so a device named "" and one with a null
        // name both take this branch.
        if (TextUtils.isEmpty(item.getDeviceName())) {
            if (TextUtils.isEmpty(getDeviceName())) {
                return ValueComparator.compare(this.mDevId, item.mDevId);
            }
            return -1;
        } else if (ValueComparator.compare(this.mDeviceName, item.getDeviceName()) != 0) {
            return ValueComparator.compare(this.mDeviceName, item.getDeviceName());
        } else {
            return ValueComparator.compare(this.mDevId, item.mDevId);
        }
    }

    /**
     * Two entities are equal when both the device id and the device name match by
     * TextUtils.equals, which counts two nulls as equal. Status, room and all other fields are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof HiLinkDeviceEntity)) {
            return false;
        }
        HiLinkDeviceEntity entity = (HiLinkDeviceEntity) obj;
        if (!TextUtils.equals(this.mDevId, entity.mDevId) || !TextUtils.equals(this.mDeviceName, entity.getDeviceName())) {
            return false;
        }
        return true;
    }

    /**
     * Reads the product id from devInfo and returns an empty string, not null, when devInfo is
     * missing, unlike getDeviceType.
     */
    public String getProdId() {
        if (mDevInfo != null) {
            return mDevInfo.getProductId();
        }
        return "";
    }

    @Override
    public int hashCode() {
        return HASH_CODE_NUM;
    }

    /**
     * Element of the sceneIds list: the JSON key id fills the scene id and sceneName fills the
     * name.
     */
    public static class ChildrenSceneEntity implements Serializable {
        private static final long serialVersionUID = 8214856299696556321L;
        @JSONField(name = "id")
        private String mSceneId;
        @JSONField(name = "sceneName")
        private String mSceneName;

        @JSONField(name = "id")
        public String getSceneId() {
            return this.mSceneId;
        }

        @JSONField(name = "id")
        public void setSceneId(String sceneId) {
            this.mSceneId = sceneId;
        }

        @JSONField(name = "sceneName")
        public String getSceneName() {
            return mSceneName;
        }

        @JSONField(name = "sceneName")
        public void setSceneName(String sceneName) {
            this.mSceneName = sceneName;
        }
    }

    /**
     * Element of the devIds list: pairs a child device id, read from the JSON key id, with a
     * gatewayId value.
     */
    public static class ChildrenDeviceEntity implements Serializable {
        private static final long serialVersionUID = 8212647399696882925L;
        @JSONField(name = "id")
        private String mDeviceId;
        @JSONField(name = "gatewayId")
        private String mGatewayId;

        @JSONField(name = "id")
        public String getDeviceId() {
            return this.mDeviceId;
        }

        @JSONField(name = "id")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "gatewayId")
        public String getGatewayId() {
            return this.mGatewayId;
        }

        @JSONField(name = "gatewayId")
        public void setGatewayId(String gatewayId) {
            this.mGatewayId = gatewayId;
        }
    }
}
