/*
 * Holds Awifi settings: enable and audit flags, a bound interface name, audit type and policy
 * numbers, and a list of HiLinkAwifiConfigModel entries. Each entry holds 2.4G and 5G SSIDs and
 * enable flags, a frequency band, a security option, a key and an id. The outer toString prints
 * every entry through the entry's own toString, which masks the key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * HiLinkAwifiModel
 */
public class HiLinkAwifiModel extends BaseEntityModel {

    private static final long serialVersionUID = -3997793448898221031L;

    /**
     * The flags default to false and bindInterface to "", so an unset model reads as disabled with
     * no interface.
     */
    private boolean enable = false;

    private boolean enableAudit = false;

    private String bindInterface = "";

    /**
     * auditType and policy start at 0.
     */
    private int auditType;

    private int policy;

    /**
     * Starts as an empty list; the getter returns this instance, and the setter replaces it with
     * whatever it is given, including null.
     */
    private ArrayList<HiLinkAwifiConfigModel> awifiConfig = new ArrayList<>();

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnableAudit() {
        return enableAudit;
    }

    public void setEnableAudit(boolean enableAudit) {
        this.enableAudit = enableAudit;
    }

    public String getBindInterface() {
        return bindInterface;
    }

    public void setBindInterface(String bindInterface) {
        this.bindInterface = bindInterface;
    }

    public int getAuditType() {
        return auditType;
    }

    /**
     * The Integer is unboxed into the int field, so a null argument throws NullPointerException.
     */
    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public int getPolicy() {
        return policy;
    }

    /**
     * Unboxes the same way as setAuditType, so null throws NullPointerException here too.
     */
    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public ArrayList<HiLinkAwifiConfigModel> getAwifiConfig() {
        return awifiConfig;
    }

    public void setAwifiConfig(ArrayList<HiLinkAwifiConfigModel> awifiConfig) {
        this.awifiConfig = awifiConfig;
    }

    /**
     * Each value is followed by a single quote, e.g. false and true give "Enable =
     * false'EnableAudit = true'". awifiConfig prints through the list's toString, with each entry
     * in square brackets.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(256);
        sb.append("HiLinkAwifiModel{")
                .append("Enable = ").append(enable).append('\'')
                .append("EnableAudit = ").append(enableAudit).append('\'')
                .append("BindInterface = ").append(bindInterface).append('\'')
                .append("AuditType = ").append(auditType).append('\'')
                .append("Policy = ").append(policy).append('\'')
                .append("AwifiConfig = ").append(awifiConfig).append('\'');
        return sb.toString();
    }

    /**
     * HiLinkAwifiConfigModel
     */
    public static class HiLinkAwifiConfigModel implements Serializable {
        private static final long serialVersionUID = -7695051595616053805L;

        private String frequencyBand;

        private String wpaPreSharedKey;

        private boolean enable2g;

        private boolean enable5g;

        private String ssid2g;

        private String ssid5g;

        private String secOpt;

        private String id;

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        public boolean isEnable2g() {
            return enable2g;
        }

        public void setEnable2g(boolean enable2g) {
            this.enable2g = enable2g;
        }

        public boolean isEnable5g() {
            return enable5g;
        }

        public void setEnable5g(boolean enable5g) {
            this.enable5g = enable5g;
        }

        public String getSsid2g() {
            return ssid2g;
        }

        public void setSsid2g(String ssid2g) {
            this.ssid2g = ssid2g;
        }

        public String getSsid5g() {
            return ssid5g;
        }

        public void setSsid5g(String ssid5g) {
            this.ssid5g = ssid5g;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSecOpt() {
            return secOpt;
        }

        public void setSecOpt(String secOpt) {
            this.secOpt = secOpt;
        }

        /**
         * Writes the pre-shared key as the fixed text ****** and never its value, so neither this
         * string nor the outer toString contains the key; a null field prints as null.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(256);
            sb.append("HiLinkAwifiConfigModel{")
                    .append("FrequencyBand='").append(frequencyBand).append('\'')
                    .append(", WpaPreSharedKey='").append("******").append('\'')
                    .append(", Enable2G=").append(enable2g).append('\'')
                    .append(", Enable5G=").append(enable5g).append('\'')
                    .append(", Ssid2G='").append(ssid2g).append('\'')
                    .append(", Ssid5G='").append(ssid5g).append('\'')
                    .append(", SecOpt='").append(secOpt).append('\'')
                    .append(", ID='").append(id).append('\'')
                    .append('}');
            return sb.toString();
        }
    }
}
