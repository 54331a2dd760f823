package com.huawei.app.devicecontrol.devicegroup.model;

import java.io.Serializable;

/*
 * item显示实体对象信息
 *
 */
public class ItemDataInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across field changes;
     * changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 5037714638300197722L;

    /**
     * 当前viewHolder类型
     */
    private int mViewType;

    /**
     * 设备id
     */
    private String mDeviceId;

    /**
     * 设备状态
     */
    private String mDeviceState;

    /**
     * 设备名称
     */
    private String mName;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 获取当前viewHolder类型
     * @return mViewType
     */
    public int getViewType() {
        return mViewType;
    }

    /**
     * 设置当前viewHolder类型
     * @param mViewType viewHolder类型
     */
    public void setViewType(int mViewType) {
        this.mViewType = mViewType;
    }

    /**
     * 获取设备id
     * @return mDeviceId
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置设备id
     * @param mDeviceId 设备id
     */
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * 获取设备状态
     * @return mDeviceState
     */
    public String getDeviceState() {
        return mDeviceState;
    }

    /**
     * 设置设备状态
     * @param mDeviceState 设备状态
     */
    public void setDeviceState(String mDeviceState) {
        this.mDeviceState = mDeviceState;
    }

    /**
     * 获取设备名称
     * @return mName
     */
    public String getName() {
        return mName;
    }

    /**
     * 设置设备名称
     * @param mName 设备名称
     */
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * 获取房间名称
     * @return mRoomName
     */
    public String getRoomName() {
        // RoomNameComparator sorts on this value, and orders a null or empty room name last.
        return mRoomName;
    }

    /**
     * 设置房间名称
     * @param mRoomName 房间名称
     */
    public void setRoomName(String mRoomName) {
        this.mRoomName = mRoomName;
    }
}
