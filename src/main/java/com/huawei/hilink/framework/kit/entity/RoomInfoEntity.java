/*
 * Wraps the list of RecommendRoom objects read from or written to the JSON key "rooms".
 */
package com.huawei.hilink.framework.kit.entity;

import cafebabe.RecommendRoom;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 房间信息Entity;
 *
 */
public class RoomInfoEntity implements Serializable {
    private static final long serialVersionUID = -8960751395089719770L;

    /**
     * 房间内容
     */
    @JSONField(name = "rooms")
    private List<RecommendRoom> mRooms;

    /**
     * 获取房间内容
     *
     * @return 房间内容
     */
    @JSONField(name = "rooms")
    public List<RecommendRoom> getRooms() {
        return mRooms;
    }

    /**
     * 设置房间内容
     *
     * @param rooms 房间内容
     */
    @JSONField(name = "rooms")
    public void setRooms(List<RecommendRoom> rooms) {
        // Stores the caller's list as it is, so later changes to that list show in this entity.
        mRooms = rooms;
    }

    @Override
    public String toString() {
        // Prints "mRooms=null" when no list has been set, otherwise the list's own toString.
        return "RoomInfoEntity{" +
                "mRooms=" + mRooms +
                '}';
    }
}
