/*
 * Holds a kitchen ventilator's service state as eight integers: working mode, lamp, baffles, air
 * sensor, air quality, clean notification, and the notification's set and remaining time.
 * parseJsonData refreshes all eight from one JSON object and returns this instance. Getters and
 * setters cover only mode, light, block and air quality, so the sensor, notification and time
 * fields change only through parsing.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Service data of kitchen ventilator
 *
 */
public class KitchenVentilatorEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 6370707267819721774L;

    /**
     * Working mode
     */
    private static final String MODE = "mode";

    /**
     * Status of Kitchen Lamp
     */
    private static final String LIGHT = "light";

    /**
     * Status of Baffles
     */
    private static final String BLOCK = "block";

    /**
     * Air Sensors
     */
    private static final String AIR_SENSOR = "airSensor";

    /**
     * Air Quality
     */
    private static final String AIR_QUALITY = "airQuality";

    /**
     * Clean notification
     */
    private static final String CLEAN_NOTIFICATION = "cleanNotification";

    /**
     * Notification time set
     */
    private static final String TIME_SET = "timeSet";

    /**
     * Notification Time Left
     */
    private static final String TIME_LEFT = "timeLeft";

    /**
     * Working mode
     */
    private int mMode;

    /**
     * Status of Kitchen Lamp
     */
    private int mLight;

    /**
     * Status of baffles
     */
    private int mBlock;

    /**
     * Status of Air Sensors
     */
    private int mAirSensor;

    /**
     * Air Quality
     */
    private int mAirQuality;

    /**
     * Clean notification
     */
    private int mCleanNotification;

    /**
     * Notification time set
     */
    private int mTimeSet;

    /**
     * Time left for notification
     */
    private int mTimeLeft;

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getLight() {
        return mLight;
    }

    public void setLight(int light) {
        mLight = light;
    }

    public int getBlock() {
        return mBlock;
    }

    public void setBlock(int block) {
        mBlock = block;
    }

    public int getAirQuality() {
        return mAirQuality;
    }

    public void setAirQuality(int airQuality) {
        mAirQuality = airQuality;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Each key maps to one field through the constants above, and each optInt falls back to
        // the stored value. A report carrying only timeLeft therefore updates the remaining time
        // and keeps mode, light and the rest. A null object leaves every field unchanged.
        if (jsonObject != null) {
            // optInt reads numeric strings and cuts off fractions, so "2" and 2.9 both give 2; a
            // non-numeric value keeps the old field.
            mMode = jsonObject.optInt(MODE, mMode);
            mLight = jsonObject.optInt(LIGHT, mLight);
            mBlock = jsonObject.optInt(BLOCK, mBlock);
            mAirSensor = jsonObject.optInt(AIR_SENSOR, mAirSensor);
            mAirQuality = jsonObject.optInt(AIR_QUALITY, mAirQuality);
            mCleanNotification = jsonObject.optInt(CLEAN_NOTIFICATION, mCleanNotification);
            mTimeSet = jsonObject.optInt(TIME_SET, mTimeSet);
            mTimeLeft = jsonObject.optInt(TIME_LEFT, mTimeLeft);
        }
        return this;
    }
}
