/*
 * Carries an action string, an int updateAction and a devId, each read and written through a plain
 * getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级返回实体类
 */
public class OnlineUpgEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3711030069009191497L;

    /**
     * 动作
     */
    private String action;

    /**
     * updateAction
     */
    private int updateAction;

    /**
     * devId
     */
    private String devId;

    /**
     * updateAction starts at -1 so an unset value differs from 0. devId starts empty rather than
     * null, while action is left null.
     */
    public OnlineUpgEntityModel() {
        updateAction = -1;
        devId = "";
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getUpdateAction() {
        return updateAction;
    }

    public void setUpdateAction(int updateAction) {
        this.updateAction = updateAction;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
