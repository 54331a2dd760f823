/*
 * Wraps a list of RoomCloudEntity objects as one model; the list is neither filled nor copied
 * here.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 房间列表模型
 *
 */
public class RoomListEntityModel extends BaseEntityModel {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -5701088358135431389L;

    /**
     * 房间实体列表
     */
    private List<RoomCloudEntity> mRoomEntityList;

    /**
     * No initializer, so this returns null until setRoomEntityList is called.
     */
    public List<RoomCloudEntity> getRoomEntityList() {
        return mRoomEntityList;
    }

    public void setRoomEntityList(List<RoomCloudEntity> roomEntityList) {
        mRoomEntityList = roomEntityList;
    }

    @NonNull
    @Override
    public String toString() {
        // Appending a null list prints "roomEntityList=null". Otherwise each RoomCloudEntity's own
        // toString is used.
        final StringBuffer sb = new StringBuffer("RoomListEntityModel{");
        sb.append("roomEntityList=").append(mRoomEntityList);
        sb.append('}');
        return sb.toString();
    }
}
