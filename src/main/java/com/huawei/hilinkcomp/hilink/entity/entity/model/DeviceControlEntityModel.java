/*
 * Holds a control value and a control type as ints, each read and written through one getter and
 * setter with no range check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备控制模型
 *
 */
public class DeviceControlEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -4283119370610497727L;

    /**
     * 控制
     */
    private int control;

    /**
     * 控制类型
     */
    private int controlType;

    /**
     * 初始化字段值
     */
    public DeviceControlEntityModel() {
        // Both start at -1, so an instance whose values were never set reports -1 for each.
        control = -1;
        controlType = -1;
    }

    /**
     * <一句话功能简述> 获取控制
     */
    public int getControl() {
        return control;
    }

    /**
     * <一句话功能简述> 设置控制
     */
    public void setControl(int control) {
        this.control = control;
    }

    /**
     * <一句话功能简述> 获取类型
     */
    public int getControlType() {
        return controlType;
    }

    /**
     * <一句话功能简述> 设置类型
     */
    public void setControlType(int type) {
        controlType = type;
    }
}
