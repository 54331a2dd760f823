/*
 * Holds the list of RoomCloudEntity objects that fastjson binds to the JSON key "rooms". The
 * setter stores the list reference and the getter returns that same reference, so callers share
 * one list.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 已创建房间列表对象。
 */
public class CreatedRoomsCloudEntity implements Serializable {
    private static final long serialVersionUID = 6948585258963586841L;

    /**
     * rooms 对象列表
     */
    @JSONField(name = "rooms")
    private List<RoomCloudEntity> mRooms;

    /**
     * 获取房间对象列表
     *
     * @return list
     */
    @JSONField(name = "rooms")
    public List<RoomCloudEntity> getRooms() {
        return mRooms;
    }

    /**
     * 设置房间对象列表
     *
     * @param rooms rooms
     */
    @JSONField(name = "rooms")
    public void setRooms(List<RoomCloudEntity> rooms) {
        // A null list is accepted here and is later returned as null by getRooms.
        mRooms = rooms;
    }
}
