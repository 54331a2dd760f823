/*
 * Plain holder for one room row: id, user id, home id, numeric room id, room name and room info.
 * RoomInfoManager fills it when reading and reads it when writing. toString masks the user id
 * through a reflective fuzzyData call and prints the other fields as stored.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 存储房间信息的表对应的实体类
 */
public class RoomInfoTable {
    /**
     * RoomInfoManager never fills this from the database, so it stays 0 unless a caller sets it.
     */
    private int mId;

    /**
     * 用户id
     */
    private String mUserId;

    /**
     * 家庭id
     */
    private String mHomeId;

    /**
     * 房间id
     */
    private long mRoomId;

    /**
     * 房间信息
     */
    private String mRoomInfo;

    /**
     * 房间名称
     */
    private String mRoomName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public long getRoomId() {
        return mRoomId;
    }

    /**
     * The parameter is stored as the room id.
     */
    public void setRoomId(long periodSn) {
        mRoomId = periodSn;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getRoomInfo() {
        return mRoomInfo;
    }

    public void setRoomInfo(String userInfo) {
        mRoomInfo = userInfo;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @Override
    public String toString() {
        String fuzzyUserId;
        try {
            try {
                // Calls a static fuzzyData(String) on the resolved class, for the user id only. If
                // that call throws, toString throws too, with the cause unwrapped when there is
                // one.
                fuzzyUserId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mUserId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return "RoomInfoTable{" + "id=" + mId + ", userId='" + fuzzyUserId + '\'' + ", homeId='"
            + mHomeId + '\'' + ", roomId=" + mRoomId + ", roomName='" + mRoomName + '\'' + ", roomInfo='"
            + mRoomInfo + '\'' + '}';
    }

    /**
     * Throws the given throwable unchanged through generic erasure and never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
