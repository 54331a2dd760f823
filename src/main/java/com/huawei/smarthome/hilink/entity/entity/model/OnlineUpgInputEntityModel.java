/*
 * Holds the parameters of an online upgrade request as a mutable bean based on BaseEntityModel;
 * callers fill it through the setters and read it back through the getters, and no field is
 * checked or tied to another.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 在线升级使用的请求参数
 *
 */
public class OnlineUpgInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3711030069009191497L;

    private static final int DEFAULT_INVALID_FLAG = -1;

    /**
     * Action has no initializer, so it reads null until set, while the device id starts as an
     * empty string.
     */
    private String mAction;

    /**
     * The update action starts at -1, which getUpdateAction returns until setUpdateAction is
     * called.
     */
    private int mUpdateAction = DEFAULT_INVALID_FLAG;

    private String mDeviceId = "";

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public int getUpdateAction() {
        return mUpdateAction;
    }

    public void setUpdateAction(int updateAction) {
        mUpdateAction = updateAction;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }
}
