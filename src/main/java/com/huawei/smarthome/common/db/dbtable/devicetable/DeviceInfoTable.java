/*
 * Mutable holder for one device record (home, room, gateway, product, status, online and
 * fast-switch flags, user role, control and sharing state, and group), exposed through plain
 * getters and setters. toString builds a log-friendly text that replaces deviceName, roomName and
 * deviceInfo with "*". It passes userId and deviceId through fuzzyData, which reflectively calls a
 * static fuzzyData(String) on a class obtained from ClassResolver. clone returns a field-by-field
 * copy made by Object.clone.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.Logger;
import cafebabe.ClassResolver;

/**
 * 设备数据相关数据表
 *
 */
public class DeviceInfoTable implements Cloneable{
    /**
     * Initial capacity of the StringBuilder in toString; the builder grows beyond it as needed.
     */
    private static final int DEFAULT_LENGTH = 64;

    /**
     * 设备控制状态
     */
    public static final int CONTROL_STATUS_FREE = 0;
    public static final int CONTROL_STATUS_REQUEST = 1;
    public static final int CONTROL_STATUS_UPGRADE = 2;
    /**
     * 设备是否共享
     */
    public static final int IS_SHARED_TRUE = 1;
    public static final int IS_SHARED_DEFAULT = 0;
    private static final String TAG = DeviceInfoTable.class.getSimpleName();

    private int mId;
    private String mHomeId;
    // 设备上一级的设备id
    private String mGatewayId;
    // 设备型号id
    private String mProductId;
    // 本地设备所在房间名称
    private String mLocalRoomName;
    // 设备所在房间的名称
    private String mRoomName;
    // 设备唯一标识串
    private String mDeviceId;
    // 设备名称
    private String mDeviceName;
    // 设备状态
    private String mStatus;
    // 本地设备状态
    private String mLocalStatus;
    // 设备类型
    private String mDeviceType;
    // 详细设备类型
    private String mLocalDeviceType;
    // 单变量设备标识
    private boolean mIsFastSwitchDevice;
    // 单变量设备状态
    private int mFastSwitchStatus;
    // 故障码
    private String mFaultCode;
    // 设备在线状态
    private boolean mIsOnline;

    /**
     * 用户角色
     */
    private String mRole;
    /**
     * 用户Id
     */
    private String mUserId;
    private long mRoomId;
    /**
     * 设备详细信息
     */
    private String mDeviceInfo;
    /**
     * 修改时间戳
     */
    private long mTimestamp;

    /**
     * 控制状态信息
     */
    private int mControlStatus;
    /**
     * 共享状态信息
     */
    private int mIsShared;
    // 分组ID
    private String mGroupId;

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public boolean isFastSwitchDevice() {
        return mIsFastSwitchDevice;
    }

    public void setIsFastSwitchDevice(boolean isFastSwitchDevice) {
        this.mIsFastSwitchDevice = isFastSwitchDevice;
    }

    public int getFastSwitchStatus() {
        return mFastSwitchStatus;
    }

    public void setFastSwitchStatus(int fastSwitchStatus) {
        this.mFastSwitchStatus = fastSwitchStatus;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getLocalStatus() {
        return mLocalStatus;
    }

    public void setLocalStatus(String localStatus) {
        this.mLocalStatus = localStatus;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getFaultCode() {
        return mFaultCode;
    }

    public void setFaultCode(String faultCode) {
        this.mFaultCode = faultCode;
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    public String getRole() {
        return this.mRole;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    public String getLocalRoomName() {
        return mLocalRoomName;
    }

    public void setLocalRoomName(String localRoomName) {
        this.mLocalRoomName = localRoomName;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public int getId() {
        return this.mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getHomeId() {
        return this.mHomeId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public long getRoomId() {
        return this.mRoomId;
    }

    public void setRoomId(long roomId) {
        this.mRoomId = roomId;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getDeviceInfo() {
        return this.mDeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public int getControlStatus() {
        return mControlStatus;
    }

    public void setControlStatus(int controlStatus) {
        this.mControlStatus = controlStatus;
    }

    public int getIsShared() {
        return mIsShared;
    }

    public void setIsShared(int isShared) {
        this.mIsShared = isShared;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public String getLocalDeviceType() {
        return mLocalDeviceType;
    }

    /**
     * 设置详细设备类型
     *
     * @param localDeviceType 设备类型
     */
    public void setLocalDeviceType(String localDeviceType) {
        this.mLocalDeviceType = localDeviceType;
    }

    @Override
    public String toString() {
        // Prints homeId, roomId, timestamp, controlStatus, isShared and localDeviceType as they
        // are. It masks userId and deviceId through fuzzyData and prints fixed "*" for name, room
        // name and device info. Other fields such as productId and status are not included. An
        // exception from fuzzyData propagates out of toString.
        return new StringBuilder(DEFAULT_LENGTH).append("DeviceInfoTable{").append("id=").append(mId)
            .append(", userId='")
            .append(fuzzyData(mUserId)).append('\'')
            .append(", homeId='").append(mHomeId).append('\'').append(", roomId=")
            .append(mRoomId).append(", deviceName=*").append(", roomName='*'").append(", deviceId=")
            .append(fuzzyData(mDeviceId)).append(", deviceInfo='*'")
            .append(", timestamp=").append(mTimestamp).append(", controlStatus=").append(mControlStatus)
            .append(", isShared=")
            .append(mIsShared).append(", localDeviceType=").append(mLocalDeviceType).append('}').toString();
    }

    /**
     * 通过反射调用fuzzyData对敏感数据做模糊处理
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static String fuzzyData(String data) {
        // Obtains a Class from ClassResolver.resolve with fixed arguments, looks up its public
        // method fuzzyData(String), and invokes it with a null receiver, which works only for a
        // static method. Any failure is rethrown unchecked.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped (InvocationTargetException), so
            // its cause is rethrown in place of the wrapper; other failures are rethrown as they
            // are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    @Override
    public DeviceInfoTable clone() {
        // Object.clone copies every field value, so the copy shares the same String references.
        // Because the class implements Cloneable the catch is not expected to run, but if it did
        // the method would return null.
        DeviceInfoTable tableData = null;
        try {
            tableData = (DeviceInfoTable) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.printError(true, TAG, "CloneNotSupportedException");
        }
        return tableData;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
