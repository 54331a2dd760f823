/*
 * Holds one int, userAckUpdate, with a getter and setter on top of BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级是否允许（AP主动查询实体）
 */
public class OnlineUpdateUserAckModel extends BaseEntityModel {
    private static final long serialVersionUID = -470834478031664690L;

    /**
     * 用户升级确认
     */
    private int userAckUpdate;

    /**
     * Sets 0 explicitly, the same value as the int default.
     */
    public OnlineUpdateUserAckModel() {
        userAckUpdate = 0;
    }

    public int getUserAckUpdate() {
        return userAckUpdate;
    }

    public void setUserAckUpdate(int userAckUpdate) {
        this.userAckUpdate = userAckUpdate;
    }
}
