/*
 * Carries a logout request whose only field defaults to 1, so a new instance already holds that
 * value without a call to setLogout.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 退出登录
 */
public class LogoutInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -9196371330102626108L;

    private static final int LOGOUT_STATE = 1;

    private int mLogout = LOGOUT_STATE;

    public int getLogout() {
        return mLogout;
    }

    public void setLogout(int mLogout) {
        this.mLogout = mLogout;
    }
}
