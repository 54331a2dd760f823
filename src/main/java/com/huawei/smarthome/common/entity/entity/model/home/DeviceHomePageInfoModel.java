/*
 * Carries the readings shown on one room's home-page card: room name, PM2.5, temperature,
 * humidity, a device-count array and three String-to-Integer count maps. Readings that were never
 * set keep sentinel defaults: -1 for PM2.5 and humidity, and -400 for temperature. The
 * device-count array is cloned on both get and set. The maps have no setters and are returned
 * directly, so callers fill them in place.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import java.util.HashMap;

/**
 * 首页卡片的设备数据信息
 *
 */
public class DeviceHomePageInfoModel {
    /**
     * 初始化温度
     */
    private static final int DEFAULT_INIT_TEMPERATURE = -400;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 空气质量pm2.5
     */
    private int mAirQualityPm25 = -1;

    /**
     * 温度
     */
    private int mTemperature = DEFAULT_INIT_TEMPERATURE;

    /**
     * 湿度
     */
    private int mHumidity = -1;

    /**
     * 不同空气质量的数量
     */
    private HashMap<String, Integer> mAirQualityMap = new HashMap<>();

    /**
     * 不同温度的数量
     */
    private HashMap<String, Integer> mTemperatureMap = new HashMap<>();

    /**
     * 不同湿度的数量
     */
    private HashMap<String, Integer> mHumidityMap = new HashMap<>();

    /**
     * 设备数量数据
     */
    private int[] mDeviceNumberData = {0, 0, 0, 0};

    /**
     * Returns a copy, so writing into the result leaves the stored counts unchanged.
     */
    public int[] getDeviceNumberData() {
        return mDeviceNumberData.clone();
    }

    public void setDeviceNumberData(int[] deviceNumberData) {
        // A null argument is ignored and the previous array is kept. A non-null array of any
        // length replaces it, so the four-slot length holds only until the first set.
        if (deviceNumberData == null) {
            return;
        }
        mDeviceNumberData = deviceNumberData.clone();
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public void setHumidity(int humidity) {
        mHumidity = humidity;
    }

    public int getAirQualityPm25() {
        return mAirQualityPm25;
    }

    public void setAirQualityPm25(int airQualityPm25) {
        mAirQualityPm25 = airQualityPm25;
    }

    /**
     * Returns the live map, so entries a caller puts into it change this model's counts.
     */
    public HashMap<String, Integer> getAirQualityMap() {
        return mAirQualityMap;
    }

    public HashMap<String, Integer> getTemperatureMap() {
        return mTemperatureMap;
    }

    public HashMap<String, Integer> getHumidityMap() {
        return mHumidityMap;
    }
}
