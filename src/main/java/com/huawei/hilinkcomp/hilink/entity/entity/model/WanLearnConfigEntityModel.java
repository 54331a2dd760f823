/*
 * Stores the result of WAN type learning: PPP credentials and MAC, DHCP MAC, learned type flags
 * and success flags. Four fields have setters, while pppUsername, pppMac, dhcpMac and successDhcp
 * have getters only and start as empty strings or 0. toString joins all eight into one line.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WAN学习时，返回特有的值
 *
 */
public class WanLearnConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -629290911219200614L;

    /**
     * Unlike the other strings, pppCipher has no initial value and is null until setPppCipher
     * runs.
     */
    private String pppCipher;

    private int learnWanTypDhcp = 0;

    private int success = 0;

    private String pppUsername = "";

    private int learnWanTypePpp = 0;

    private String pppMac = "";

    private String dhcpMac = "";

    private int successDhcp = 0;

    public String getPppCipher() {
        return pppCipher;
    }

    public void setPppCipher(String ppppasswd) {
        this.pppCipher = ppppasswd;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getPppUsername() {
        return pppUsername;
    }

    public String getPppMac() {
        return pppMac;
    }

    public String getDhcpMac() {
        return dhcpMac;
    }

    public int getSuccessDhcp() {
        return successDhcp;
    }

    public int getLearnWanTypDhcp() {
        return learnWanTypDhcp;
    }

    public void setLearnWanTypDhcp(int learnwantypdhcp) {
        this.learnWanTypDhcp = learnwantypdhcp;
    }

    public int getLearnWanTypePpp() {
        return learnWanTypePpp;
    }

    public void setLearnWanTypePpp(int learnwantypeppp) {
        this.learnWanTypePpp = learnwantypeppp;
    }

    @Override
    public String toString() {
        // The 256 capacity only presizes the builder, which grows if the text runs longer. Labels
        // are lowercase forms, so learnWanTypDhcp prints as learnwantypdhcp=0, and a never-set
        // pppCipher is appended as ppppasswd='null'.
        StringBuilder sb = new StringBuilder(256);
        sb.append("WanLearnConfigEntityModel{");
        sb.append("ppppasswd='").append(pppCipher).append('\'');
        sb.append(", learnwantypdhcp=").append(learnWanTypDhcp);
        sb.append(", success=").append(success);
        sb.append(", pppusername='").append(pppUsername).append('\'');
        sb.append(", learnwantypeppp=").append(learnWanTypePpp);
        sb.append(", pppmac='").append(pppMac).append('\'');
        sb.append(", dhcpmac='").append(dhcpMac).append('\'');
        sb.append(", successdhcp=").append(successDhcp);
        sb.append('}');
        return sb.toString();
    }
}
