/*
 * Holds a home-level room payload bound by fastjson: home id and name, a list of
 * RoomMemberInfoEntity entries and an error code. Nested entries are parsed through
 * RoomMemberInfoEntity's own keys. toString prints the whole tree for logging with the home id
 * masked.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * RoomMqttEntity.
 */
public class RoomMqttEntity implements Serializable {
    private static final long serialVersionUID = -5039038088053599479L;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfoEntity> mRoomMemberInfo;

    /**
     * A primitive int, so a payload without "errcode" leaves 0 here, the same as an explicit 0.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "roomMemberInfo")
    public List<RoomMemberInfoEntity> getRoomMemberInfo() {
        return mRoomMemberInfo;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    @JSONField(name = "roomMemberInfo")
    public void setRoomMemberInfo(List<RoomMemberInfoEntity> roomMemberInfo) {
        mRoomMemberInfo = roomMemberInfo;
    }

    /**
     * Each room entry prints through RoomMemberInfoEntity.toString, so device ids inside are
     * masked there while room ids and names appear unmasked.
     */
    @Override
    public String toString() {
        return new StringBuffer("RoomMqttEntity{")
                .append("homeId=").append(LogUtil2.maskSensitive(mHomeId))
                .append(", homeName='").append(mHomeName)
                .append("', roomMemberInfo='").append(mRoomMemberInfo)
                .append("', errcode='").append(mErrorCode)
                .append("}").toString();
    }
}
