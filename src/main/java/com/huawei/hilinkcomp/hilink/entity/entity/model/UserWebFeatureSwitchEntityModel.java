/*
 * Holds three int feature switches, two starting at -1 and one at 0. Each is stored and returned
 * by an accessor whose name differs from the snake_case field it wraps.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 新建局域网wlan和用户管理特性开关的实体类。
 *
 */
public class UserWebFeatureSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4486824065378769234L;

    /**
     * 特性简单配置（简+）特性
     */
    private int web_pwd_simplify_enabled = -1;

    /**
     * 用户管理特性
     */
    private int captive_portal_guide_enable = -1;

    /**
     * 密码规则开关
     */
    private int pwd_rule_enable = 0;

    /**
     * 获取简+特性
     *
     * @return int 特性简单配置（简+）特性
     */
    public int getWebPwdSimplifyEnabled() {
        // Returns -1 until the setter runs, a value outside the 0 and 1 that the setter comments
        // describe, so an unset switch does not read as 0 or 1.
        return web_pwd_simplify_enabled;
    }

    /**
     * 简+特性
     *
     * @param web_pwd_simplify_enabled 0：关闭简+特性
     */
    public void setWebPwdSimplifyEnabled(int web_pwd_simplify_enabled) {
        this.web_pwd_simplify_enabled = web_pwd_simplify_enabled;
    }

    /**
     * 用户管理特性
     *
     * @return int 用户管理特性
     */
    public int getCaptivePortalGuideEnable() {
        return captive_portal_guide_enable;
    }

    /**
     * 用户管理特性
     *
     * @param captive_portal_guide_enable 1：表示开启用户管理特性
     *                                    0：表示关闭用户管理特性
     */
    public void setCaptivePortalGuideEnable(int captive_portal_guide_enable) {
        this.captive_portal_guide_enable = captive_portal_guide_enable;
    }

    /**
     * 获取密码规则
     *
     * @return 密码规则
     */
    public int getRuleEnable() {
        // Reads pwd_rule_enable. Unlike the other two switches it starts at 0, so before
        // setRuleEnable is called an unset value cannot be told apart from an explicit 0.
        return pwd_rule_enable;
    }

    /**
     * 设置密码规则
     *
     * @param pwd_rule_enable 密码规则
     */
    public void setRuleEnable(int pwd_rule_enable) {
        this.pwd_rule_enable = pwd_rule_enable;
    }
}
