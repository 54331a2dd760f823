/*
 * Wraps the "rooms" array of a response as a list of RoomCloudEntity, mapped by fastjson.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;

import java.util.List;

/**
 * 从响应结果里获取roomListEntity实体类
 *
 */
public class RoomInfoListEntity {
    @JSONField(name = "rooms")
    private List<RoomCloudEntity> mRooms;

    @JSONField(name = "rooms")
    public List<RoomCloudEntity> getRooms() {
        return mRooms;
    }

    @JSONField(name = "rooms")
    public void setRooms(List<RoomCloudEntity> rooms) {
        mRooms = rooms;
    }

    /**
     * The label printed is "RoomInfoEntity", not the class name, and each room is printed through
     * its own toString.
     */
    @Override
    public String toString() {
        return "RoomInfoEntity{" + "rooms=" + mRooms + '}';
    }
}
