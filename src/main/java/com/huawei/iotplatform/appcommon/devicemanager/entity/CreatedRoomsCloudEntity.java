/*
 * Carries a list of RoomCloudEntity objects under the JSON key "rooms". The list is stored and
 * returned exactly as given, with no copy and no null check.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 房间的实体类
 */
public class CreatedRoomsCloudEntity implements Serializable {
    private static final long serialVersionUID = 6948585258963586841L;

    @JSONField(name = "rooms")
    private List<RoomCloudEntity> mRooms;

    @JSONField(name = "rooms")
    public List<RoomCloudEntity> getRooms() {
        return this.mRooms;
    }

    @JSONField(name = "rooms")
    public void setRooms(List<RoomCloudEntity> rooms) {
        this.mRooms = rooms;
    }
}
