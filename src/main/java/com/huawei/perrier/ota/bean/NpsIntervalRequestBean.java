/*
 * Serializable holder for a request carrying channel code, language code, sn, npsId and site code.
 * The fields are public and also exposed through plain getters and setters, so callers can fill
 * them either way. No value is checked or defaulted, and any field left unset stays null.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * The type Nps interval request bean.
 */
public class NpsIntervalRequestBean implements Serializable{

    public String channelCode;

    public String langCode;

    public String sn;

    public String npsId;

    public String siteCode;

    public String getChannelCode() {
        return channelCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getNpsId() {
        return npsId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
