/*
 * Holds the extended state of an air purifier: mode, filter alarm, child lock, UV, anion, air
 * volume, particulate weight, and the screen and key-tone switches. parseJsonData merges each JSON
 * object into these int fields, and toString prints them under their JSON keys, while the getters
 * and setters expose them by longer names. Mode starts at AUTO_MODE (2), MANUAL_MODE (1) is the
 * other value named by the public constants, and every other field starts at 0.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型下的“AirPurifyingNew”结构实体类
 *
 */
public class AirPurifyingNewEntity extends BaseServiceTypeEntity {
    /**
     *  序列 id
     */
    private static final long serialVersionUID = 4919039483962776270L;

    /**
     *  自动模式
     */
    public static final int AUTO_MODE = 2;

    /**
     *  手动模式
     */
    public static final int MANUAL_MODE = 1;

    /**
     * 服务模式
     */
    private int mMode = AUTO_MODE;

    /**
     * 过滤器提醒更换
     */
    private int mFilterReplaceAlarm;

    /**
     * 儿童锁定
     */
    private int mChildLock;

    /**
     * 紫外线
     */
    private int mUltravioletRays;

    /**
     * 负离子
     */
    private int mAnion;

    /**
     * 空气流量
     */
    private int mAirVolume;

    /**
     * 颗粒物含量
     */
    private int mParticulateMatterWeight;

    /**
     * 屏幕开关
     */
    private int mScreenSwitch;

    /**
     * 按键音
     */
    private int mKeyToneSwitch;


    /**
     * Key tone, screen and child lock have only getters, so these three change only through
     * parseJsonData.
     */
    public int getKeyToneSwitch() {
        return mKeyToneSwitch;
    }

    public int getScreenSwitch() {
        return mScreenSwitch;
    }

    public int getChildLock() {
        return mChildLock;
    }

    public int getUltravioletRays() {
        return mUltravioletRays;
    }

    public void setUltravioletRays(int ultravioletRays) {
        this.mUltravioletRays = ultravioletRays;
    }

    public int getAnion() {
        return mAnion;
    }

    public void setAnion(int anion) {
        mAnion = anion;
    }

    public int getAirVolume() {
        return mAirVolume;
    }

    public void setAirVolume(int airVolume) {
        mAirVolume = airVolume;
    }

    public int getParticulateMatterWeight() {
        return mParticulateMatterWeight;
    }

    public void setParticulateMatterWeight(int particulateMatterWeight) {
        mParticulateMatterWeight = particulateMatterWeight;
    }

    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    /**
     * 获取服务模式
     *
     * @return 服务模式：1-手动，2-自动
     */
    public int getMode() {
        return mMode;
    }

    /**
     * 设置服务模式
     *
     * @param mode 服务模式
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object != null) {
            // Each key falls back to the current field. A partial update such as {"UV":1} sets
            // only mUltravioletRays and leaves mode at its earlier value, which is 2 on a new
            // entity.
            mMode = object.optInt("mode", mMode);
            mFilterReplaceAlarm = object.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
            mChildLock = object.optInt("childLock", mChildLock);
            // Several JSON keys differ from the field names: UV fills mUltravioletRays, CAV fills
            // mAirVolume, CMW fills mParticulateMatterWeight, and keytoneSwitch, with a lower-case
            // t, fills mKeyToneSwitch. Changing a key string here stops that field from being
            // read.
            mUltravioletRays = object.optInt("UV", mUltravioletRays);
            mAnion = object.optInt("anion", mAnion);
            mAirVolume = object.optInt("CAV", mAirVolume);
            mParticulateMatterWeight = object.optInt("CMW", mParticulateMatterWeight);
            mScreenSwitch = object.optInt("screenSwitch", mScreenSwitch);
            mKeyToneSwitch = object.optInt("keytoneSwitch", mKeyToneSwitch);
        }
        return this;
    }

    @Override
    public String toString() {
        // Labels match the JSON keys rather than the getter names, so a logged line can be
        // compared directly with the incoming object.
        return "AirPurifyingNewEntity{" + "mode=" + mMode + ", filterReplaceAlarm=" + mFilterReplaceAlarm +
                ", childLock=" + mChildLock + ", UV=" + mUltravioletRays +
                ", anion=" + mAnion + ", CAV=" + mAirVolume +
                ", CMW=" + mParticulateMatterWeight + ", screenSwitch=" + mScreenSwitch +
                ", keytoneSwitch=" + mKeyToneSwitch + '}';
    }
}
