/*
 * Holds online update settings as four ints, each with a plain getter and setter: an auto-update
 * interval, a server force flag, an auto-update flag and a no-login flag.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 在线升级配置
 */
public class OnlineUpdateConfigurationModel extends BaseEntityModel {
    private static final long serialVersionUID = 5892598940846958052L;

    /**
     * All four settings start at -1, so a value never filled in can be told apart from 0 or any
     * other real setting.
     */
    private static final int INVALID_DEFAULT_FLAG = -1;

    private int mAutoUpdateInterval = INVALID_DEFAULT_FLAG;

    private int mServerForceEnable = INVALID_DEFAULT_FLAG;

    private int mAutoUpdateEnable = INVALID_DEFAULT_FLAG;

    private int mNotNeedLogin = INVALID_DEFAULT_FLAG;

    public int getAutoUpdateInterval() {
        return mAutoUpdateInterval;
    }

    public void setAutoUpdateInterval(int mAutoUpdateInterval) {
        this.mAutoUpdateInterval = mAutoUpdateInterval;
    }

    public int getServerForceEnable() {
        return mServerForceEnable;
    }

    public void setServerForceEnable(int mServerForceEnable) {
        this.mServerForceEnable = mServerForceEnable;
    }

    public int getAutoUpdateEnable() {
        return mAutoUpdateEnable;
    }

    public void setAutoUpdateEnable(int mAutoUpdateEnable) {
        this.mAutoUpdateEnable = mAutoUpdateEnable;
    }

    public int getNotNeedLogin() {
        return mNotNeedLogin;
    }

    public void setNotNeedLogin(int mNotNeedLogin) {
        this.mNotNeedLogin = mNotNeedLogin;
    }
}
