/*
 * Holds five reminder values, each starting at 0: dehumidify, humidity, purify air, close window
 * and open window. parseJsonData merges them from JSON keys of the same names, toString lists
 * them, and a getter and setter reach each one.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型结构Air Quality Reminder实体类
 *
 */
public class AirQualityReminderEntity extends BaseServiceTypeEntity
{
    /**
     *  序列 id
     */
    private static final long serialVersionUID = 4278681006149862471L;

    /**
     * 去除湿度
     */
    private int mDehumidify = 0;

    /**
     *  湿度
     */
    private int mHumidity = 0;

    /**
     * 净化空气
     */
    private int mPurifyAir = 0;

    /**
     *  准备关窗
     */
    private int mCloseWindow = 0;

    /**
     * 准备开窗
     */
    private int mOpenWindow = 0;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object is ignored and every absent key keeps its field. On a new entity,
        // {"openWindow":1} sets only openWindow to 1 and leaves the other four at 0.
        if (object != null) {
            mDehumidify = object.optInt("dehumidify", mDehumidify);
            mHumidity = object.optInt("humidity", mHumidity);
            mPurifyAir = object.optInt("purifyAir", mPurifyAir);
            mCloseWindow = object.optInt("closeWindow", mCloseWindow);
            mOpenWindow = object.optInt("openWindow", mOpenWindow);
        }
        return this;
    }

    @Override
    public String toString() {
        // Prints all five fields whether or not they were ever parsed, so a 0 here may mean either
        // a reported 0 or no data.
        return "AirQualityReminderEntity{" + "dehumidify = " + mDehumidify + ", humidity = " + mHumidity
            + ", purifyAir = " + mPurifyAir + ", closeWindow = " + mCloseWindow
            + ", openWindow = " + mOpenWindow + '}';
    }

    public int getDehumidify() {
        return mDehumidify;
    }

    public void setDehumidify(int dehumidify) {
        mDehumidify = dehumidify;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public void setHumidity(int humidity) {
        mHumidity = humidity;
    }

    public int getPurifyAir() {
        return mPurifyAir;
    }

    public void setPurifyAir(int purifyAir) {
        mPurifyAir = purifyAir;
    }

    public int getCloseWindow() {
        return mCloseWindow;
    }

    public void setCloseWindow(int closeWindow) {
        mCloseWindow = closeWindow;
    }

    public int getOpenWindow() {
        return mOpenWindow;
    }

    public void setOpenWindow(int openWindow) {
        mOpenWindow = openWindow;
    }
}
