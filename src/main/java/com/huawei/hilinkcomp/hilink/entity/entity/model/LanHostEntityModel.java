/*
 * Holds LAN host settings as plain fields: MAC and IP strings, a device name, an ID, a domain name
 * and two boolean switches. Every string starts initialized and both booleans start false, so a
 * fresh instance never returns null from a getter until null is set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class LanHostEntityModel extends BaseEntityModel {

    /**
     * Entity Serializable
     */
    private static final long serialVersionUID = 1773279357923052687L;

    /**
     * firest wlan mac
     */
    private String firstMac = "";

    /**
     * devName
     */
    private String devName = "";

    /**
     * firestEnable
     */
    private boolean firstEnable = false;

    /**
     * id
     */
    private String id = "";

    /**
     * fristIp
     */
    private String fristIp = "";

    /**
     * macAddress
     */
    private String macAddress = "";

    /**
     * domainName
     */
    private String domainName = "";

    /**
     * showLanDomainEnable
     */
    private boolean showLanDomainEnable = false;

    /**
     * Setters store their argument as is, so passing null here makes getFirstMac return null;
     * nothing restores the initial value.
     */
    public String getFirstMac() {
        return firstMac;
    }

    public void setFirstMac(String firstMac) {
        this.firstMac = firstMac;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * firstEnable and showLanDomainEnable are independent flags; setting one never changes the
     * other or any string field.
     */
    public boolean isFirstEnable() {
        return firstEnable;
    }

    public void setFirstEnable(boolean firstEnable) {
        this.firstEnable = firstEnable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFristIp() {
        return fristIp;
    }

    public void setFristIp(String fristIp) {
        this.fristIp = fristIp;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * domainName is not checked against showLanDomainEnable here; the two are set separately.
     */
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public boolean isShowLanDomainEnable() {
        return showLanDomainEnable;
    }

    public void setShowLanDomainEnable(boolean showLanDomainEnable) {
        this.showLanDomainEnable = showLanDomainEnable;
    }

}
