/*
 * Holds a device's actual manufacturer and actual type strings plus a unique id, each read and
 * written through camel-case accessors over snake_case fields, and renders the first two with the
 * inherited errorCode in toString.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * <一句话功能简述> 设备实际厂商和类型信息
 *
 */
public class DeviceChangeInfoEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1282785420297510282L;

    /**
     * 实际厂商
     */
    private String actual_manu;

    /**
     * 实际类型
     */
    private String actual_type;

    /**
     * 设备的唯一标识
     */
    private String id;

    /**
     * 获取实际的manu
     *
     */
    public String getActualManu() {
        return actual_manu;
    }

    /**
     * 设置实际的Manu
     *
     */
    public void setActualManu(String actualManu) {
        actual_manu = actualManu;
    }

    /**
     * 获取实际的类型
     *
     */
    public String getActualType() {
        return actual_type;
    }

    /**
     * 设置ActualType
     *
     */
    public void setActualType(String actualType) {
        actual_type = actualType;
    }

    /**
     * 获取UniqueID
     *
     */
    public String getId() {
        return id;
    }

    /**
     * 设置UniqueID
     *
     */
    public void setId(String uniqueID) {
        // Stores the id as given; no format or uniqueness check happens here.
        id = uniqueID;
    }

    /**
     * 转换成String
     *
     */
    @Override
    public String toString() {
        // Builds the text with a StringBuilder; id is not part of it, and an unset manufacturer or
        // type prints as null inside the quotes.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceChangeInfoOEntityModel{");
        sb.append("ActualManu='").append(actual_manu).append('\'');
        sb.append(", ActualType='").append(actual_type).append('\'');
        sb.append(", errorCode=").append(errorCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
