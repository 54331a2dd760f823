/*
 * Holds the device authorisation switch state, a MAC string and an operator flag, with fastjson
 * mapping the switch to the JSON key enable and the flag to operFlag. Both constructors start mac
 * as an empty string; only the second lets the caller choose the switch state.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 开户模式和到设备上拉取设备授权开关
 *
 */
public class DeviceAuthModeEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 8481293895288600236L;

    public static final int ALLOWED_OPERATOR_FLAG = 3;

    /**
     * MAC信息
     */
    private String mac;

    /**
     * 授权开关开启的状态
     */
    @JSONField(name = "enable")
    private boolean isAuthEnable;

    /**
     * Operator Flag
     */
    @JSONField(name = "operFlag")
    private int operatorFlag;

    /**
     * default construct what set isAuthEnable = false
     */
    public DeviceAuthModeEntityModel() {
        isAuthEnable = false;
        mac = "";
    }

    /**
     * construct with isEnable
     */
    public DeviceAuthModeEntityModel(boolean isEnable) {
        mac = "";
        isAuthEnable = isEnable;
    }

    /**
     * get MAC
     */
    public String getMac() {
        return mac;
    }

    /**
     * set MAC
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 返回授权开关的状态
     */
    public boolean isAuthEnable() {
        // No setter exists for this flag; in code it is chosen only through the constructor.
        return isAuthEnable;
    }

    /**
     * get OperatorFlag
     */
    public int getOperatorFlag() {
        // Starts at 0 when never set, since neither constructor assigns it.
        return operatorFlag;
    }

    /**
     * set OperatorFlag
     */
    public void setOperatorFlag(int operatorFlag) {
        this.operatorFlag = operatorFlag;
    }
}
