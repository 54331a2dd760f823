/*
 * Models one device record exchanged as JSON through fastjson. Each field is bound to a short key
 * such as devId or devName, and the getters and setters repeat those keys, so reading and writing
 * go through the same names. Beyond plain storage, the class orders records by device name and
 * then by device id. It treats two records as equal when both id and name match, and it builds a
 * log string that masks identifiers. Child devices and child scenes are held as lists of the
 * nested ChildrenDeviceEntity and ChildrenSceneEntity records.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ValueComparator;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 1.标识Hilink设备实体属性
 **/
public class HiLinkDeviceEntity implements Serializable, Comparable<HiLinkDeviceEntity> {
    /**
     * Fixed serial version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8211599399697008927L;
    /**
     * Returned by compareTo to place this record before the other one.
     */
    private static final int COMPARE_RESULT_SMALL = -1;
    /**
     * Initial capacity of the StringBuffer in toString; the buffer grows past it when the text is
     * longer.
     */
    private static final int STRING_BUFFER_LEN = 1024;
    /**
     * The single hash value that hashCode returns for every instance.
     */
    private static final int HASH_CODE_NUM = 42;
    @JSONField(name = "devName")
    private String mDeviceName;
    @JSONField(name = "devId")
    private String mDevId;
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;
    @JSONField(name = "status")
    private String mStatus;
    @JSONField(name = "isDeleted")
    private boolean mIsDeleted;
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * Boxed Long, so a record parsed without a roomId keeps null rather than 0.
     */
    @JSONField(name = "roomId")
    private Long mRoomId;
    @JSONField(name = "devInfo")
    private DeviceInfoEntity mDeviceInfo;
    @JSONField(name = "isTitleOrNot")
    private boolean mIsTitle;

    /**
     * 第三方id
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;
    /**
     * Device对象
     */
    @JSONField(name = "device")
    private Device mDevice;
    /**
     * 从哪里转移 此参数只是用于标识设备转移的源头
     */
    @JSONField(name = "from")
    private String mFrom;
    /**
     * 转移至哪里此参数只是用于标识设备的目标地址
     */
    @JSONField(name = "to")
    private String mTo;
    /**
     * 设备可以操作对象列表
     */
    @JSONField(name = "operations")
    private List<String> mOperations;
    /**
     * 设备角色
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 子设备属于哪个网关的id
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;
    /**
     * 节点类型
     */
    @JSONField(name = "nodeType")
    private String mNodeType;
    /**
     * 子设备列表
     */
    @JSONField(name = "devIds")
    private List<ChildrenDeviceEntity> mChildrenDeviceIds;
    /**
     * 校验码用的设备id
     */
    @JSONField(name = "verifyCodeDevId")
    private String mVerifyCodeDeviceId;

    /**
     * 结果码
     */
    @JSONField(name = "resultCode")
    private String mResultCode;

    /**
     * 子场景列表
     */
    @JSONField(name = "sceneIds")
    private List<ChildrenSceneEntity> mChildrenSceneIds;
    /**
     * 当前设备是否为本地设备
     */
    @JSONField(name = "isLocalDevice")
    private boolean mIsLocalDevice = false;
    @JSONField(name = "ownerName")
    private String mOwnerName;

    /**
     * 当前设备是否支持分享的标识 仅为本地标识，默认支持
     */
    private boolean mIsSupportShare = true;

    /**
     * Orders records by device name first and by device id second. A null argument yields -1
     * despite the NonNull annotation, so this record sorts ahead of a missing one.
     */
    @Override
    public int compareTo(@NonNull HiLinkDeviceEntity other) {
        if (other == null) {
            return COMPARE_RESULT_SMALL;
        }
        // An empty name on the other record ranks this one first only when this one has a name:
        // "Lamp" against "" gives -1, so named records come ahead of unnamed ones. When both names
        // are empty, control drops to the id comparison.
        if (TextUtils.isEmpty(other.getDeviceName())) {
            if (!TextUtils.isEmpty(getDeviceName())) {
                return COMPARE_RESULT_SMALL;
            }
        } else {
            // Reached only when the other name is non-empty; a nonzero result decides the order
            // without looking at the ids.
            int nameCompareResult = ValueComparator.compare(mDeviceName, other.getDeviceName());
            if (nameCompareResult != 0) {
                return nameCompareResult;
            }
        }
        // Reached when both names are empty or when the names compare equal, so records with the
        // same name are ordered by device id.
        return ValueComparator.compare(this.mDevId, other.mDevId);
    }

    /**
     * Two records are equal only when their device ids and device names both match.
     * TextUtils.equals counts two nulls as equal, so two records with null id and null name are
     * equal. Room, status and every other field are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof HiLinkDeviceEntity)) {
            return false;
        }
        HiLinkDeviceEntity obj2 = (HiLinkDeviceEntity) obj;
        return (TextUtils.equals(mDevId, obj2.mDevId) && TextUtils.equals(mDeviceName, obj2.getDeviceName()));
    }

    /**
     * Returns the same value for every instance. This keeps equal records hashing alike even
     * though equals reads fields that setters can change after the record is placed in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return HASH_CODE_NUM;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record.
     */
    @JSONField(name = "devIds")
    public List<ChildrenDeviceEntity> getChildrenDeviceIds() {
        return mChildrenDeviceIds;
    }

    @JSONField(name = "sceneIds")
    public List<ChildrenSceneEntity> getChildrenSceneIds() {
        return mChildrenSceneIds;
    }

    @JSONField(name = "devId")
    public String getDevId() {
        return mDevId;
    }

    @JSONField(name = "device")
    public Device getDevice() {
        return mDevice;
    }

    /**
     * Second JSON key, deviceId, for the same mDevId field that getDevId reads, so the id can
     * appear under both devId and deviceId.
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDevId;
    }

    @JSONField(name = "devInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备信息中的设备类型
     *
     * @return 设备类型
     */
    @JSONField(serialize = false)
    public String getDeviceType() {
        // Derived from devInfo and excluded from serialization; returns null when devInfo is
        // absent.
        return mDeviceInfo != null ? mDeviceInfo.getDeviceType() : null;
    }

    public String getFrom() {
        return mFrom;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "isLocalDevice")
    public boolean getIsLocalDevice() {
        return mIsLocalDevice;
    }

    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    public List<String> getOperations() {
        return mOperations;
    }

    @JSONField(name = "ownerName")
    public String getOwnerName() {
        return mOwnerName;
    }

    /**
     * 获取设备信息中的产品类型
     *
     * @return 产品类型
     */
    public String getProdId() {
        // Unlike getDeviceType, falls back to an empty string rather than null when devInfo is
        // absent, so callers can compare the result without a null check.
        return mDeviceInfo != null ? mDeviceInfo.getProductId() : "";
    }

    @JSONField(name = "resultCode")
    public String getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "roomId")
    public Long getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "to")
    public String getTo() {
        return mTo;
    }

    @JSONField(name = "verifyCodeDevId")
    public String getVerifyCodeDeviceId() {
        return mVerifyCodeDeviceId;
    }

    /**
     * The annotation keeps the key as isDeleted, matching the field, rather than a name derived
     * from the getter.
     */
    @JSONField(name = "isDeleted")
    public boolean isDeleted() {
        return mIsDeleted;
    }

    public boolean isSupportShare() {
        return mIsSupportShare;
    }

    /**
     * Exposes the title flag under the key isTitleOrNot, the same key used by the field and by
     * setTitle.
     */
    @JSONField(name = "isTitleOrNot")
    public boolean isTitle() {
        return mIsTitle;
    }

    @JSONField(name = "devIds")
    public void setChildrenDeviceIds(List<ChildrenDeviceEntity> childrenDeviceIds) {
        this.mChildrenDeviceIds = childrenDeviceIds;
    }

    @JSONField(name = "sceneIds")
    public void setChildrenSceneIds(List<ChildrenSceneEntity> childrenSceneIds) {
        this.mChildrenSceneIds = childrenSceneIds;
    }

    @JSONField(name = "isDeleted")
    public void setDeleted(boolean deleted) {
        this.mIsDeleted = deleted;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    @JSONField(name = "device")
    public void setDevice(Device device) {
        this.mDevice = device;
    }

    /**
     * Writes the same field as setDevId, so when parsed data carries both the devId and deviceId
     * keys, whichever is applied last decides the stored id.
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDevId = deviceId;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setFrom(String from) {
        this.mFrom = from;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "isLocalDevice")
    public void setIsLocalDevice(boolean isLocalDevice) {
        this.mIsLocalDevice = isLocalDevice;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        this.mNodeType = nodeType;
    }

    public void setOperations(List<String> operations) {
        this.mOperations = operations;
    }

    @JSONField(name = "ownerName")
    public void setOwnerName(String ownerName) {
        this.mOwnerName = ownerName;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        this.mServices = services;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setSupportShare(boolean isSupportShare) {
        this.mIsSupportShare = isSupportShare;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }

    @JSONField(name = "isTitleOrNot")
    public void setTitle(boolean title) {
        this.mIsTitle = title;
    }

    @JSONField(name = "to")
    public void setTo(String to) {
        this.mTo = to;
    }

    @JSONField(name = "verifyCodeDevId")
    public void setVerifyCodeDeviceId(String verifyCodeDevId) {
        this.mVerifyCodeDeviceId = verifyCodeDevId;
    }

    /**
     * Declared after the accessors; being private, it is read and written only through getHomeId
     * and setHomeId under the homeId key.
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * Builds a log-friendly description. The device id, verify-code id, gateway id, from, to and
     * owner name pass through LogUtil2.maskSensitive. The name, room, status, node type, role,
     * operations and title flag print as they are. Services, device info, home, room id and the
     * child lists are left out.
     */
    @Override
    public String toString() {
        return new StringBuffer(STRING_BUFFER_LEN).append("HiLinkDeviceEntity{")
            .append("deviceId='")
            .append(LogUtil2.maskSensitive(mDevId))
            .append('\'')
            .append("verifyCodeDevId='")
            .append(LogUtil2.maskSensitive(mVerifyCodeDeviceId))
            .append('\'')
            .append("devName='")
            .append(mDeviceName)
            .append('\'')
            .append("roomName='")
            .append(mRoomName)
            .append('\'')
            .append("status='")
            .append(mStatus)
            .append('\'')
            .append(", gatewayId='")
            .append(LogUtil2.maskSensitive(mGatewayId))
            .append('\'')
            .append(", nodeType='")
            .append(mNodeType)
            .append('\'')
            .append(", role=")
            .append(mRole)
            .append(", operations=")
            .append(mOperations)
            .append(", from=")
            .append(LogUtil2.maskSensitive(mFrom))
            .append(", to=")
            .append(LogUtil2.maskSensitive(mTo))
            .append(", ownerName=")
            .append(LogUtil2.maskSensitive(mOwnerName))
            .append(", isTitleOrNot=")
            .append(mIsTitle)
            .append('}')
            .toString();
    }

    /**
     * 1.标识Hilink设备子设备类
     **/
    public static class ChildrenDeviceEntity implements Serializable {
        /**
         * Fixed serial version id for the nested child-device record.
         */
        private static final long serialVersionUID = 8212647399696882925L;

        /**
         * The JSON key id maps to the child's device id.
         */
        @JSONField(name = "id")
        private String mDeviceId;

        /**
         * Gateway id of the child, stored under the same gatewayId key that the outer record uses
         * for its own gateway.
         */
        @JSONField(name = "gatewayId")
        private String mGatewayId;

        @JSONField(name = "id")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "gatewayId")
        public String getGatewayId() {
            return mGatewayId;
        }

        @JSONField(name = "id")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "gatewayId")
        public void setGatewayId(String gatewayId) {
            this.mGatewayId = gatewayId;
        }
    }

    /**
     * 1.标识Hilink设备子场景类
     **/
    public static class ChildrenSceneEntity implements Serializable {
        /**
         * Fixed serial version id for the nested child-scene record.
         */
        private static final long serialVersionUID = 8214856299696556321L;
        /**
         * The key id maps to the scene id here, so the child device and child scene records share
         * the key name but store different kinds of id.
         */
        @JSONField(name = "id")
        private String mSceneId;

        @JSONField(name = "sceneName")
        private String mSceneName;

        @JSONField(name = "id")
        public String getSceneId() {
            return mSceneId;
        }

        @JSONField(name = "sceneName")
        public String getSceneName() {
            return mSceneName;
        }

        @JSONField(name = "id")
        public void setSceneId(String sceneId) {
            this.mSceneId = sceneId;
        }

        @JSONField(name = "sceneName")
        public void setSceneName(String sceneName) {
            this.mSceneName = sceneName;
        }
    }
}
