/*
 * Holds the API level string reported in device information; the constructor sets it to an empty
 * string, so getApiLevel returns non-null text until setApiLevel stores a null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备信息 model
 *
 */
public class DevInfoIoEntityModel extends BaseEntityModel {
    /**
     * 设备信息返回值api level字段
     */
    private String apiLevel;

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7479825344666778305L;

    /**
     * 初始化
     *
     */
    public DevInfoIoEntityModel() {
        apiLevel = "";
    }

    /**
     * <获取设备Api等级>
     */
    public String getApiLevel() {
        return apiLevel;
    }

    /**
     * <设置设备Api等级>
     */
    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }
}
