/*
 * Carries longitude, latitude and the name of the coordinate system as three strings, which
 * fastjson writes and reads under the keys "longitude", "latitude" and "locationSystem".
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 位置信息实体类
 *
 */
public class Location {
    @JSONField(name = "longitude")
    private String mLongitude;

    @JSONField(name = "latitude")
    private String mLatitude;

    @JSONField(name = "locationSystem")
    private String mLocationSystem;

    /**
     * The only constructor takes all three values, with longitude before latitude; a swapped call
     * still compiles because every argument is a String. The setters can change any value later.
     */
    public Location(String longitude, String latitude, String locationSystem) {
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mLocationSystem = locationSystem;
    }

    @JSONField(name = "latitude")
    public String getLatitude() {
        return mLatitude;
    }

    @JSONField(name = "latitude")
    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    @JSONField(name = "locationSystem")
    public String getLocationSystem() {
        return mLocationSystem;
    }

    @JSONField(name = "locationSystem")
    public void setLocationSystem(String locationSystem) {
        this.mLocationSystem = locationSystem;
    }

    @JSONField(name = "longitude")
    public String getLongitude() {
        return mLongitude;
    }

    @JSONField(name = "longitude")
    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

}
