/*
 * Holds two feature switch values, for the coulometer and for one-key diagnosis, as ints behind
 * camel-case accessors over snake_case fields, with no check on the stored values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 增值功能总开关模型
 *
 */
public class DeviceFeatureSwitchEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1291568774033091063L;

    // 电量计功能开关
    private int coulometer_enabled;

    // 一键诊断功能开关
    private int oneKeyDiag_enabled;

    /**
     * 初始化字段值
     */
    public DeviceFeatureSwitchEntityModel() {
        // Both switches start at -1, so -1 remains whenever no value was set through the setters.
        coulometer_enabled = -1;
        oneKeyDiag_enabled = -1;
    }

    /**
     * <一句话功能简述> 获取电量计功能开关
     *
     */
    public int getCoulometerEnabled() {
        return coulometer_enabled;
    }

    /**
     * <一句话功能简述> 设置电量计功能开关
     *
     */
    public void setCoulometerEnabled(int coulometerSetting) {
        coulometer_enabled = coulometerSetting;
    }

    /**
     * <一句话功能简述> 获取一键诊断功能开关
     */
    public int getOneKeyDiagEnabled() {
        return oneKeyDiag_enabled;
    }

    /**
     * <一句话功能简述> 设置一键诊断功能开关
     */
    public void setOneKeyDiagEnabled(int oneKeyDiagSetting) {
        oneKeyDiag_enabled = oneKeyDiagSetting;
    }
}
