/*
 * Holds a room event payload: home id, home name, a list of room members and an error code read
 * from the JSON key "errcode". It is Serializable with a fixed serialVersionUID. toString hides
 * the home name and passes the home id through a reflectively loaded helper before printing.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;

import java.io.Serializable;
import java.util.List;

public class RoomMqttEntity implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible as long as the fields are not changed
     * incompatibly.
     */
    private static final long serialVersionUID = -5039038088053599479L;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfo> mRoomMemberInfo;

    /**
     * A primitive, so it reads 0 when the key is absent.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    @JSONField(name = "roomMemberInfo")
    public List<RoomMemberInfo> getRoomMemberInfo() {
        return mRoomMemberInfo;
    }

    @JSONField(name = "roomMemberInfo")
    public void setRoomMemberInfo(List<RoomMemberInfo> roomMemberInfo) {
        mRoomMemberInfo = roomMemberInfo;
    }

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * The home name is never printed; a literal "*" stands in its place whatever the value is. The
     * member list is printed through its elements' own toString.
     */
    @Override
    public String toString() {
        String fuzzyHomeId;
        try {
            // Masks the value through the reflectively loaded fuzzyData(String) helper
            fuzzyHomeId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, mHomeId);
        } catch (Throwable e) {
            // Rethrows the helper's real exception from the reflective wrapper, or the failure
            // itself if it has no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "RoomMqttEntity{" + "homeId=" + fuzzyHomeId + ", homeName='" + "*" + '\''
                + ", roomMemberInfo='" + mRoomMemberInfo + '\'' + ", errcode='" + mErrorCode + '}';
    }

    /**
     * Throws the given Throwable unchecked, with T inferred as RuntimeException; the return type
     * only lets callers use "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
