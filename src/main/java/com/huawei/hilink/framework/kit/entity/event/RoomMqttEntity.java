/*
 * A serializable notification body for fastjson. It carries a home's id and name, a list of
 * RoomMemberInfo entries under "roomMemberInfo", and an integer "errcode". Every field shares its
 * JSON key with its getter and setter.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * roomMemberInfo通知事件的实体
 * </p>
 *
 */
public class RoomMqttEntity implements Serializable {
    private static final long serialVersionUID = -5039038088053599479L;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfo> mRoomMemberInfo;

    /**
     * A primitive int, so it reads 0 rather than null when the JSON has no "errcode" key.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "roomMemberInfo")
    public List<RoomMemberInfo> getRoomMemberInfo() {
        return mRoomMemberInfo;
    }

    @JSONField(name = "roomMemberInfo")
    public void setRoomMemberInfo(List<RoomMemberInfo> roomMemberInfo) {
        this.mRoomMemberInfo = roomMemberInfo;
    }

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @Override
    public String toString() {
        // Prints '*' for the home name and leaves out the home id. The room list is appended
        // through its own toString, which in turn masks each room's name.
        return new StringBuilder("RoomMqttEntity{").append(", homeName='*")
            .append("', roomMemberInfo='")
            .append(mRoomMemberInfo)
            .append("', errcode='")
            .append(mErrorCode)
            .append("}")
            .toString();
    }
}
