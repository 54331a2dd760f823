package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 查询wifi、超级管理员密码规则的model类
 *
 */
public class UserRuleModel extends BaseEntityModel {
    /**
     * No field has an initialiser, so the ints read 0 and the exclude-set strings read null until
     * their setters run.
     */
    private static final long serialVersionUID = -8895141499707047851L;

    /**
     * 网页密码规则
     */
    private int web_rule;

    /**
     * 网页密码最小长度
     */
    private int web_min_len;

    /**
     * 网页密码规则字符范围
     */
    private String web_exclude_set;

    /**
     * wifi密码规则
     */
    private int wifi_rule;

    /**
     * wifi密码最小长度
     */
    private int wifi_min_len;

    /**
     * wifi密码字符范围
     */
    private String wifi_exclude_set;

    /**
     * 获取网页密码规则
     *
     * @return 网页密码规则
     */
    public int getWebRule() {
        // Accessor names drop the underscores of the field names, e.g. web_rule is read through
        // getWebRule.
        return web_rule;
    }

    /**
     * 设置网页密码规则
     *
     * @param web_rule 网页密码规则
     */
    public void setWebRule(int web_rule) {
        this.web_rule = web_rule;
    }

    /**
     * 获取密码最小长度
     *
     * @return 密码最小长度
     */
    public int getWebMinLen() {
        // Zero until set, so an unset minimum length reads the same as a rule of zero.
        return web_min_len;
    }

    /**
     * 设置密码最小长度
     *
     * @param web_min_len 密码最小长度
     */
    public void setWebMinLen(int web_min_len) {
        this.web_min_len = web_min_len;
    }

    /**
     * 获取密码字符范围
     *
     * @return 密码字符范围
     */
    public String getWebExcludeSet() {
        // Returned exactly as stored with no parsing. Callers must handle null, since the field
        // has no default.
        return web_exclude_set;
    }

    /**
     * 设置密码字符范围
     *
     * @param web_exclude_set 密码字符范围
     */
    public void setWebExcludeSet(String web_exclude_set) {
        this.web_exclude_set = web_exclude_set;
    }

    /**
     * 获取密码规则
     *
     * @return 密码规则
     */
    public int getWifiRule() {
        return wifi_rule;
    }

    /**
     * 设置密码规则
     *
     * @param wifi_rule 密码规则
     */
    public void setWifiRule(int wifi_rule) {
        this.wifi_rule = wifi_rule;
    }

    /**
     * 获取密码最小长度
     *
     * @return 密码最小长度
     */
    public int getWifiMinLen() {
        return wifi_min_len;
    }

    /**
     * 设置密码最小长度
     *
     * @param wifi_min_len 密码最小长度
     */
    public void setWifiMinLen(int wifi_min_len) {
        this.wifi_min_len = wifi_min_len;
    }

    /**
     * 获取密码字符范围
     *
     * @return 密码字符范围
     */
    public String getWifiExcludeSet() {
        return wifi_exclude_set;
    }

    /**
     * 设置密码字符范围
     *
     * @param wifi_exclude_set 密码字符范围
     */
    public void setWifiExcludeSet(String wifi_exclude_set) {
        this.wifi_exclude_set = wifi_exclude_set;
    }
}
