/*
 * Holds firewall settings: three boolean protection flags that start false, and two level strings,
 * current and set, that start empty. Only isFirewallEnable derives anything, and it reads
 * currentLevel alone.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * firewal
 *
 */
public class FireWalEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 9100123048349479621L;

    /**
     * SYN_FLOOD
     */
    private boolean synFlooding = false;

    /**
     * ICMP_FLOOD
     */
    private boolean icmpFlooding = false;

    /**
     * ARP ATTACK
     */
    private boolean arpAttack = false;

    /**
     * 当前等级
     */
    private String currentLevel = "";

    /**
     * 设置的等级
     */
    private String setLevel = "";

    public boolean isSynFlooding() {
        return synFlooding;
    }

    public void setSynFlooding(boolean synFlooding) {
        this.synFlooding = synFlooding;
    }

    public boolean isIcmpFlooding() {
        return icmpFlooding;
    }

    public void setIcmpFlooding(boolean icmpFlooding) {
        this.icmpFlooding = icmpFlooding;
    }

    public boolean isArpAttack() {
        return arpAttack;
    }

    public void setArpAttack(boolean arpAttack) {
        this.arpAttack = arpAttack;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getSetLevel() {
        return setLevel;
    }

    public void setSetLevel(String setLevel) {
        this.setLevel = setLevel;
    }

    /**
     * 防火墙状态
     *
     * @return 状态true/false
     */
    public boolean isFirewallEnable() {
        // Any level other than "disable", compared without regard to case, counts as on. "DISABLE"
        // gives false, the empty default gives true, and setLevel plays no part. A null
        // currentLevel also gives true, since equalsIgnoreCase returns false for null.
        return !"disable".equalsIgnoreCase(currentLevel);
    }
}
