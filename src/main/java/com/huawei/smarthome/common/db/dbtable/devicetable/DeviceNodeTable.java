/*
 * Holds one device node record as a serializable value object: identity, naming, room and group,
 * type, online, fault, light and sharing state, each behind a getter and setter. Instances are
 * filled either field by field or from a DeviceNodePartTable plus a name, serial number and type.
 * equals and hashCode work over the same sixteen fields, and both leave out group name and room
 * name. toString masks the identifying fields through a fuzzyHalfData helper that is looked up by
 * reflection.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.text.TextUtils;

import cafebabe.ClassResolver;
import cafebabe.StringUtils;

import java.io.Serializable;

/**
 * 设备节点表
 *
 */
public class DeviceNodeTable implements Serializable{
    /**
     * Multiplier applied at each step of hashCode, so the order in which fields are folded in
     * changes the result.
     */
    private static final int HASHCODE_PRIME = 31;

    /**
     * Fixed stream version, so serialized instances stay readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 254950792746133300L;

    /**
     * hashCode adds this 1 or NOT_CAN_EDIT's 0 for the editable flag; the ONLINE/OFFLINE,
     * IS_NEW/NOT_NEW and IS_LIGHT_DEVICE/NOT_LIGHT_DEVICE pairs below do the same for their flags.
     */
    private static final int CAN_EDIT = 1;

    private static final int NOT_CAN_EDIT = 0;

    /**
     * Fault code that isFault treats like an empty code, meaning no fault.
     */
    private static final String FAULT_CODE_INIT = "0";

    /**
     * 灯状态常量
     */
    public static final int LIGHT_STATUS_ON = 1;

    /**
     * 灯状态常量
     */
    public static final int LIGHT_STATUS_OFF = 0;

    /**
     * 灯状态常量
     */
    public static final int LIGHT_STATUS_OFF_ING = 3;

    /**
     * 灯状态常量
     */
    public static final int LIGHT_STATUS_ON_ING = 2;

    /**
     * 灯设备
     */
    private static final int IS_LIGHT_DEVICE = 1;

    /**
     * 普通设备
     */
    private static final int IS_DEVICE = 0;

    /**
     * 在线
     */
    private static final int ONLINE = 1;

    private static final int IS_NEW = 1;

    /**
     * 离线
     */
    private static final int OFFLINE = 0;

    private static final int NOT_LIGHT_DEVICE = 0;

    private static final int NOT_NEW = 0;

    /**
     * Left null by the no-argument constructor, unlike the string fields below that start empty;
     * equals, hashCode and toString all accept a null id.
     */
    private String mId; // 设备ID
    private String mName = "";    // 设备名称
    private int mSn;   // 设备序列号
    private int mType = 0;   // 设备类型
    private String mStatus = "";    // 设备状态
    /**
     * Starts at LIGHT_STATUS_OFF; setLightOn stores any int without checking it against the four
     * LIGHT_STATUS constants, and hashCode adds the raw value.
     */
    private int mLightStatus = LIGHT_STATUS_OFF;    // 灯设备状态
    private boolean mIsLightDevice = false;    // 灯设备标记

    private String mProductId = "";    // 设备productId
    private String mFaultCode = "";    // 设备故障码
    private boolean mIsOnline = true;    // 设备在线状态标志
    private boolean mIsCanEdit = false;    // 设备是否可编辑
    private String mDeviceType = ""; // 设备类型
    private String mHomeId = ""; // 所属家庭ID
    private String mGroupName = "";   // 群组名称
    private String mRoomName = "";   // 房间名称
    private String mShareInfo = "XXX";   // 分享设备的信息，默认值为"XXX"
    private boolean mIsNewDevice = false; // 是否是最新添加的设备

    /**
     * 设备控制状态
     */
    private int mControlStatus;

    /**
     * With this constructor mId stays null, sn, type and control status are 0, the device counts
     * as online, and the other strings keep their initial values.
     */
    public DeviceNodeTable() {
    }

    /**
     * 根据分组信息创建设备节点
     *
     * @param partTable 分组信息
     * @param name 名称
     * @param sn sn
     * @param type 类型
     */
    public DeviceNodeTable(DeviceNodePartTable partTable, String name, int sn, int type) {
        // A null partTable gives empty strings for id, group name and room name instead of
        // failing; name, sn and type are stored as passed, and all other fields keep their
        // defaults.
        mId = partTable == null ? "" : partTable.getPartId();
        mGroupName = partTable == null ? "" : partTable.getPartGroupName();
        mRoomName = partTable == null ? "" : partTable.getPartRoomName();
        mName = name;
        mSn = sn;
        mType = type;
    }

    public String getId() {
        return mId;
    }

    /**
     * 设置设备id
     *
     * @param id id
     */
    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    /**
     * 设置设备name
     *
     * @param name 设置设备name
     */
    public void setName(String name) {
        this.mName = name;
    }

    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 设置房间名称
     *
     * @param roomName 房间名称
     */
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public int getSn() {
        return mSn;
    }

    /**
     * 设置设备序列号
     *
     * @param sn 设备序列号
     */
    public void setSn(int sn) {
        this.mSn = sn;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 设置设备类型
     *
     * @param type 类型
     */
    public void setType(int type) {
        this.mType = type;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * 设置设备状态
     *
     * @param status 设备状态
     */
    public void setStatus(String status) {
        this.mStatus = status;
    }

    public int getLightStatus() {
        return mLightStatus;
    }

    /**
     * 设置灯开关
     *
     * @param lightStatus 开关
     */
    public void setLightOn(int lightStatus) {
        mLightStatus = lightStatus;
    }

    public boolean isLightDevice() {
        return mIsLightDevice;
    }

    /**
     * 设置是否是灯设备
     *
     * @param isLightDevice 是否是灯设备
     */
    public void setLightDevice(boolean isLightDevice) {
        mIsLightDevice = isLightDevice;
    }

    public String getProductId() {
        return mProductId;
    }


    /**
     * 设置设备productid
     *
     * @param productId productid
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getFaultCode() {
        return mFaultCode;
    }

    /**
     * 设置故障码
     *
     * @param code 故障码
     */
    public void setFaultCode(String code) {
        mFaultCode = code;
    }

    /**
     * 是否故障设备
     *
     * @return true表示是故障设备，否则不是故障设备
     */
    public boolean isFault() {
        // An empty code and the initial code "0" both mean no fault. For example, "0" gives false
        // and "5" gives true.
        return !StringUtils.isEmpty(mFaultCode) && !TextUtils.equals(mFaultCode, FAULT_CODE_INIT);
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    /**
     * 设置设备在线状态
     *
     * @param isOnline 是否在线
     */
    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    public String getDevType() {
        return mDeviceType;
    }

    /**
     * 设置设备类型
     *
     * @param devType 设备类型
     */
    public void setDevType(String devType) {
        mDeviceType = devType;
    }

    public boolean isCanEdit() {
        return mIsCanEdit;
    }

    /**
     * 设置设备是否可编辑
     *
     * @param isCanEdit 是否可编辑
     */
    public void setIsCanEdit(boolean isCanEdit) {
        mIsCanEdit = isCanEdit;
    }

    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置设备homeid
     *
     * @param homeId homeid
     */
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public String getGroupName() {
        return mGroupName;
    }


    /**
     * 设置分组名称
     *
     * @param groupName 分组名称
     */
    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    public boolean isNewDevice() {
        return mIsNewDevice;
    }

    /**
     * 设置是否是新设备标记
     *
     * @param mIsNewDevice true 表示是新设备，否则表示不是新设备
     */
    public void setIsNewDevice(boolean mIsNewDevice) {
        this.mIsNewDevice = mIsNewDevice;
    }


    public String getShareInfo() {
        return mShareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.mShareInfo = shareInfo;
    }

    public int getControlStatus() {
        return mControlStatus;
    }

    public void setControlStatus(int controlStatus) {
        mControlStatus = controlStatus;
    }

    /**
     * 对比对象是否相等
     *
     * @param obj 对象
     * @return 结果
     */
    @Override
    public boolean equals(Object obj) {
        // Compares the primitive and boolean fields first, then the id, then the other strings
        // through isEqualsPart, and shareInfo last. Two nodes that differ only in group name or
        // room name are therefore equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceNodeTable)) {
            return false;
        }
        DeviceNodeTable other = (DeviceNodeTable) obj;
        if (getSn() != other.getSn()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        } else if (getLightStatus() != other.getLightStatus()) {
            return false;
        } else if (isLightDevice() != other.isLightDevice()) {
            return false;
        } else if (isOnline() != other.isOnline()) {
            return false;
        } else if (isCanEdit() != other.isCanEdit()) {
            return false;
        } else if (isNewDevice() != other.isNewDevice()) {
            return false;
        } else if (getControlStatus() != other.getControlStatus()) {
            return false;
        } else if (!TextUtils.equals(getId(), other.getId())) {
            return false;
        } else if (isEqualsPart(other)) {
            return false;
        } else {
            // Null-safe: a null shareInfo equals only another null shareInfo.
            if (getShareInfo() != null) {
                return getShareInfo().equals(other.getShareInfo());
            } else {
                return other.getShareInfo() == null;
            }
        }
    }

    // 返回true表示其余字段存在不相等
    private boolean isEqualsPart(DeviceNodeTable other) {
        // Each check is null-safe, so a null field matches only a null field. The first mismatch
        // among name, status, productId, faultCode, deviceType and homeId ends the scan.
        if (getName() != null ? !getName().equals(other.getName()) : other.getName() != null) {
            return true;
        } else if (getStatus() != null ? !getStatus().equals(other.getStatus()) : other.getStatus() != null) {
            return true;
        } else if (!TextUtils.equals(getProductId(), other.getProductId())) {
            return true;
        } else if (getFaultCode() != null ? !getFaultCode().equals(other.getFaultCode()) : other.getFaultCode() != null) {
            return true;
        } else if (mDeviceType != null ? !mDeviceType.equals(other.mDeviceType) : other.mDeviceType != null) {
            return true;
        } else if (!TextUtils.equals(getHomeId(), other.getHomeId())) {
            return true;
        }
        return false;
    }

    /**
     * Folds in the same sixteen fields that equals compares, so equal nodes get equal hashes. A
     * null string adds 0 and a flag adds 1 or 0. Traced start: an id hash h and a name hash n give
     * 31*h + n, then 31*(31*h + n) + sn, and so on, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = HASHCODE_PRIME * result + (getName() != null ? getName().hashCode() : 0);
        result = HASHCODE_PRIME * result + getSn();
        result = HASHCODE_PRIME * result + getType();
        result = HASHCODE_PRIME * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = HASHCODE_PRIME * result + getLightStatus();
        result = HASHCODE_PRIME * result + ((isLightDevice()) ? IS_LIGHT_DEVICE : NOT_LIGHT_DEVICE);
        result = HASHCODE_PRIME * result + (getProductId() != null ? getProductId().hashCode() : 0);
        result = HASHCODE_PRIME * result + (getFaultCode() != null ? getFaultCode().hashCode() : 0);
        result = HASHCODE_PRIME * result + (isOnline() ? ONLINE : OFFLINE);
        result = HASHCODE_PRIME * result + (isCanEdit() ? CAN_EDIT : NOT_CAN_EDIT);
        result = HASHCODE_PRIME * result + (mDeviceType != null ? mDeviceType.hashCode() : 0);
        result = HASHCODE_PRIME * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = HASHCODE_PRIME * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
        result = HASHCODE_PRIME * result + (isNewDevice() ? IS_NEW : NOT_NEW);
        result = HASHCODE_PRIME * result + getControlStatus();
        return result;
    }

    /**
     * Id, product id, fault code, home id and share info go through fuzzyHalfData before printing;
     * name, room name, group name and the remaining fields print as stored, and sn is not
     * included.
     */
    @Override
    public String toString() {
        // 16 is only the initial capacity; the buffer grows as the seventeen key=value pairs are
        // appended.
        StringBuffer sb = new StringBuffer(16);
        sb.append("id=").append(fuzzyHalfData(mId)).append(",")
                .append("name=").append(mName).append(",")
                .append("type=").append(mType).append(",")
                .append("status=").append(mStatus).append(",")
                .append("lightStatus=").append(mLightStatus).append(",")
                .append("isLightDevice=").append(mIsLightDevice).append(",")
                .append("prodId=").append(fuzzyHalfData(mProductId)).append(",")
                .append("faultCode=").append(fuzzyHalfData(mFaultCode)).append(",")
                .append("isOnline=").append(mIsOnline).append(",")
                .append("isCanEdit=").append(mIsCanEdit).append(",")
                .append("deviceType=").append(mDeviceType).append(",")
                .append("homeId=").append(fuzzyHalfData(mHomeId)).append(",")
                .append("groupName=").append(mGroupName).append(",")
                .append("shareInfo=").append(fuzzyHalfData(mShareInfo)).append(",")
                .append("isNewDevice=").append(mIsNewDevice).append(",")
                .append("controlstatus=").append(mControlStatus).append(",")
                .append("roomName=").append(mRoomName);
        return sb.toString();
    }

    // 通过反射调用 fuzzyHalfData 对数据做模糊处理，异常时抛出其原因
    private static String fuzzyHalfData(String data) {
        // Looks up the helper class through ClassResolver on every call and invokes its static
        // fuzzyHalfData(String) with data as the single argument, passing null through as it is.
        try {
            Object[] args = {data};
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped in an InvocationTargetException,
            // so its cause is rethrown to surface the original exception; a throwable with no
            // cause is rethrown as caught.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * leaves without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
