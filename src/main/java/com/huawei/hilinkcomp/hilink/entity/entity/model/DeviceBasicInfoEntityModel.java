/*
 * Holds basic device information: product family, device name, classify type, a multi-mode value
 * and four int status values. The constructor gives every field a non-null start value, and each
 * getter and setter reads or writes one field with no checks; the accessors use camel-case names
 * while the four status fields keep snake_case names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * <一句话功能简述> 设备基本信息
 *
 */
public class DeviceBasicInfoEntityModel extends BaseEntityModel {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -3668874584979056441L;

    /**
     * 产品族
     */
    private String productFamily;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备类型
     */
    private String classify;

    /**
     * 多模模式
     */
    private int multiMode;

    /**
     * SIM卡记住PIN码
     */
    private int sim_save_pin_enable;

    /**
     * 恢复出厂情况
     */
    private int restore_default_status;

    /**
     * 自升级引导状态
     */
    private int autoupdate_guide_status;

    /**
     * 自升级恢复出厂
     */
    private int autoupdate_restore_default_status;

    /**
     * 构造函数
     */
    public DeviceBasicInfoEntityModel() {
        // String fields start empty rather than null, so the getters return non-null text until a
        // setter stores null.
        productFamily = "";
        classify = "";
        deviceName = "";
        // multiMode, the SIM PIN flag and the restore status start at 0, so for these an unset
        // value and a reported 0 look the same.
        multiMode = 0;
        sim_save_pin_enable = 0;
        restore_default_status = 0;
        // The two auto-update statuses start at -1 instead, so -1 there shows that no value was
        // ever set.
        autoupdate_guide_status = -1;
        autoupdate_restore_default_status = -1;
    }

    /**
     * 获取设备产品族
     */
    public String getProductFamily() {
        return productFamily;
    }

    /**
     * 设置设备产品族
     */
    public void setProductFamily(String family) {
        productFamily = family;
    }

    /**
     * Returns the name as stored, empty until setDeviceName is called.
     */
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 获取设备类型
     */
    public String getClassify() {
        return classify;
    }

    /**
     * 设置设备类型
     */
    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * 获取设备多模模式
     */
    public int getMultiMode() {
        return multiMode;
    }

    /**
     * 设置设备多模式
     */
    public void setMultiMode(int mode) {
        multiMode = mode;
    }

    /**
     * 获取SIM卡记住PIN码
     */
    public int getSimSavePinEnable() {
        // Reads the snake_case field sim_save_pin_enable under a camel-case accessor name.
        return sim_save_pin_enable;
    }

    /**
     * 设置SIM卡记住PIN码
     */
    public void setSimSavePinEnable(int data) {
        sim_save_pin_enable = data;
    }

    /**
     * 获取恢复出厂情况
     */
    public int getRestoreDefaultStatus() {
        return restore_default_status;
    }

    /**
     * 设置恢复出厂情况
     */
    public void setRestoreDefaultStatus(int data) {
        restore_default_status = data;
    }

    /**
     * 获取autoupdate_guide_status
     */
    public int getAutoUpdateGuideStatus() {
        return autoupdate_guide_status;
    }

    /**
     * 设置autoupdate_guide_status
     */
    public void setAutoUpdateGuideStatus(int data) {
        autoupdate_guide_status = data;
    }

    /**
     * 获取自升级恢复出厂
     */
    public int getAutoUpdateRestoreDefaultStatus() {
        return autoupdate_restore_default_status;
    }

    /**
     * 设置自升级恢复出厂
     */
    public void setAutoUpdateRestoreDefaultStatus(int data) {
        autoupdate_restore_default_status = data;
    }
}
