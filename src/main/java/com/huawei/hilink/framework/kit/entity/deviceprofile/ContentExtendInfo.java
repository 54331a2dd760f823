/*
 * Carries an extension object found in content data: a type string plus connection and battery
 * integers. Each is mapped to a fixed JSON key by fastjson and read through plain getters and
 * setters.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * content中扩展字段对象
 *
 */
public class ContentExtendInfo implements Serializable {
    private static final long serialVersionUID = 3108662149654825684L;

    @JSONField(name = "type")
    private String mType;

    /**
     * connection and battery are primitive ints, so a payload missing either key reads as 0.
     */
    @JSONField(name = "connection")
    private int mConnection;

    @JSONField(name = "battery")
    private int mBattery;

    /**
     * 获取类型
     *
     * @return 类型
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 设置类型
     *
     * @param type 类型
     */
    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * 获取电量
     *
     * @return 电量
     */
    @JSONField(name = "battery")
    public int getBattery() {
        return mBattery;
    }

    /**
     * 设置电量
     *
     * @param battery 电量
     */
    @JSONField(name = "battery")
    public void setBattery(int battery) {
        mBattery = battery;
    }

    /**
     * 获取连接状态
     *
     * @return 连接状态
     */
    @JSONField(name = "connection")
    public int getConnection() {
        return mConnection;
    }

    /**
     * 设置连接状态
     *
     * @param connection 连接状态
     */
    @JSONField(name = "connection")
    public void setConnection(int connection) {
        mConnection = connection;
    }

    @Override
    public String toString() {
        // The printed prefix is ContentExtend rather than the class name, worth knowing when
        // searching logs.
        return "ContentExtend{" + "type='" + mType + '\'' + ", battery=" + mBattery
            + ", connection=" + mConnection + '}';
    }
}
