/*
 * A serializable holder for three lists of CustInfoBean rules: black, white and custom. Each list
 * is read and replaced through its own getter and setter.
 */
package com.huawei.smarthome.cust.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cust实体类
 *
 */
public class CustRuleBean implements Serializable {
    /**
     * A fixed value, so that serialized instances keep matching this class while its fields stay
     * compatible.
     */
    private static final long serialVersionUID = 7322584638335364778L;

    /**
     * Each list is null until it is set. The setters store the given list itself, so later changes
     * to that list show through the getters.
     */
    private List<CustInfoBean> blackRules;
    private List<CustInfoBean> whiteRules;
    private List<CustInfoBean> customRules;

    public List<CustInfoBean> getBlackRules() {
        return blackRules;
    }

    public void setBlackRules(List<CustInfoBean> blackRules) {
        this.blackRules = blackRules;
    }

    public List<CustInfoBean> getWhiteRules() {
        return whiteRules;
    }

    public void setWhiteRules(List<CustInfoBean> whiteRules) {
        this.whiteRules = whiteRules;
    }

    public List<CustInfoBean> getCustomRules() {
        return customRules;
    }

    public void setCustomRules(List<CustInfoBean> customRules) {
        this.customRules = customRules;
    }
}
