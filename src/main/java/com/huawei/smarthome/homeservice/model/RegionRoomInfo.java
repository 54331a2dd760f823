/*
 * Pairs a region name with the RecommendRoomBean that holds that region's room values, with plain
 * accessors that store and return values unchanged.
 */
package com.huawei.smarthome.homeservice.model;

/**
 * 地区配置的房间信息
 *
 */
public class RegionRoomInfo {
    private String mName;

    private RecommendRoomBean mRooms;

    public RecommendRoomBean getRooms() {
        return mRooms;
    }

    public void setRooms(RecommendRoomBean mRooms) {
        this.mRooms = mRooms;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }
}
