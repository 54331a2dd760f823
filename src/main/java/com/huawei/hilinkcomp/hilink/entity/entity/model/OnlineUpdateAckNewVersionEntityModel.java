/*
 * Holds one int, userAckNewVersion, with a getter and setter on top of BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级确认版本实体类
 */
public class OnlineUpdateAckNewVersionEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3575963483024244297L;

    /**
     * userAckNewVersion
     */
    private int userAckNewVersion;

    /**
     * Starts at -1 rather than the int default 0, so an unset value can be told apart from an
     * explicit 0.
     */
    public OnlineUpdateAckNewVersionEntityModel() {
        userAckNewVersion = -1;
    }

    public int getUserAckNewVersion() {
        return userAckNewVersion;
    }

    public void setUserAckNewVersion(int userAckNewVersion) {
        this.userAckNewVersion = userAckNewVersion;
    }
}
