/*
 * Holds four int settings for online updates: an auto-update interval and three flags, each read
 * and written through a plain getter and setter. The fields use snake_case while the accessors use
 * camelCase. Code that works through accessors therefore sees names such as serverForceEnable and
 * notNeedLogin.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 在线升级配置实体类
 */
public class OnlineUpdateConfigurationModel extends BaseEntityModel {
    private static final long serialVersionUID = 5892598940846958052L;

    /**
     * 自动升级时间间隔
     */
    private int autoUpdateInterval;

    /**
     * 服务器强制升级启动
     */
    private int server_force_enable;

    /**
     * 自动升级启动
     */
    private int auto_update_enable;

    /**
     * 不需要登录
     */
    private int not_need_login;

    /**
     * All four start at -1, so a value that was never received stays distinct from 0, which the
     * int default would otherwise give.
     */
    public OnlineUpdateConfigurationModel() {
        autoUpdateInterval = -1;
        server_force_enable = -1;
        auto_update_enable = -1;
        not_need_login = -1;
    }

    public int getAutoUpdateInterval() {
        return autoUpdateInterval;
    }

    public void setAutoUpdateInterval(int autoUpdateInterval) {
        this.autoUpdateInterval = autoUpdateInterval;
    }

    public int getServerForceEnable() {
        return server_force_enable;
    }

    public void setServerForceEnable(int server_force_enable) {
        this.server_force_enable = server_force_enable;
    }

    public int getAutoUpdateEnable() {
        return auto_update_enable;
    }

    public void setAutoUpdateEnable(int auto_update_enable) {
        this.auto_update_enable = auto_update_enable;
    }

    public int getNotNeedLogin() {
        return not_need_login;
    }

    public void setNotNeedLogin(int not_need_login) {
        this.not_need_login = not_need_login;
    }
}
