/*
 * Serializable request holder for language, country, channel, sn, cVer, appID, model, firmware,
 * keyword and times. All values are Strings, and public fields sit beside plain getters and
 * setters, so nothing is validated and unset fields stay null.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

public class NpsRequestBean implements Serializable {

    public String language;

    public String countryCode;

    public String channel;

    public String sn;

    public String cVer;

    /**
     * Accessors are spelled getAppId and setAppId, but Java serialization uses field names, so
     * renaming appID or cVer changes the serialized form even if the accessors stay the same.
     */
    public String appID;

    public String model;

    public String firmware;

    public String keyword;

    /**
     * times is held as a String, so any count must be converted by the caller before it is set.
     */
    public String times;

    /**
     * Explicit no-argument constructor, so instances can be created empty and filled through the
     * setters.
     */
    public NpsRequestBean() {
    }

    public String getAppId() {
        return appID;
    }

    public String getCVer() {
        return cVer;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public void setCVer(String cVer) {
        this.cVer = cVer;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
