/*
 * Holds guest Wi-Fi data: a list of GuestNetworkItem entries plus one SSID, pre-shared key and
 * message string at the top level. The list has no setter, so it can change only through the
 * instance the getter returns. GuestNetworkItem carries each network's band, id, credentials,
 * enable flags and time values. fastjson reads and writes pwdScore under that exact JSON name.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestNetworkIoEntityModel extends BaseEntityModel {
    /**
     * MSG_TAG
     */
    public static final String MSG_TAG = "ssid";
    public static final String MSG_NO_RECONNECT_TAG = "wlan.ssid.guestnoreconnect";

    private static final long serialVersionUID = 5429282501722374296L;

    /**
     * Starts empty rather than null, and getGuestList returns this same instance, not a copy.
     */
    private List<GuestNetworkItem> guestList = new ArrayList<>();

    /**
     * These start as "", so their getters return "" rather than null until a setter stores
     * something else.
     */
    private String ssidMsg = "";
    private String wifiSsid = "";
    private String wpaPreSharedKey = "";

    public List<GuestNetworkItem> getGuestList() {
        return this.guestList;
    }

    public String getSsidMsg() {
        return ssidMsg;
    }

    public void setSsidMsg(String ssidMsg) {
        this.ssidMsg = ssidMsg;
    }

    public String getWpaPreSharedKey() {
        return wpaPreSharedKey;
    }

    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.wpaPreSharedKey = wpaPreSharedKey;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    /**
     * Implements Serializable itself, because an element of a list is handled by Java
     * serialization only if its own class is Serializable.
     */
    public static class GuestNetworkItem implements Serializable {

        private static final long serialVersionUID = -7167471475243802880L;

        /**
         * frequencyBand and id default to "", while wifiSsid, secOpt and wpaPreSharedKey stay null
         * until set.
         */
        private String frequencyBand = "";
        private String id = "";
        private String wifiSsid;
        private String secOpt;
        private String wpaPreSharedKey;
        private boolean enableFrequency;
        private boolean canEnableFrequency;
        private boolean enable;
        /**
         * Both time values start at 0.
         */
        private int validTime = 0;
        private int restTime = 0;

        /**
         * The field, getter and setter all pin the JSON name to pwdScore. The field starts at -1,
         * so -1 remains when the JSON has no pwdScore or the setter is never called.
         */
        @JSONField(name = "pwdScore")
        private int pwdScore = -1;

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        public String getSecOpt() {
            return secOpt;
        }

        public void setSecOpt(String secOpt) {
            this.secOpt = secOpt;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public boolean isEnableFrequency() {
            return enableFrequency;
        }

        public void setEnableFrequency(boolean enableFrequency) {
            this.enableFrequency = enableFrequency;
        }

        public boolean isCanEnableFrequency() {
            return canEnableFrequency;
        }

        public void setCanEnableFrequency(boolean canEnableFrequency) {
            this.canEnableFrequency = canEnableFrequency;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }

        public int getRestTime() {
            return restTime;
        }

        public void setRestTime(int restTime) {
            this.restTime = restTime;
        }

        @JSONField(name = "pwdScore")
        public int getPwdScore() {
            return pwdScore;
        }

        @JSONField(name = "pwdScore")
        public void setPwdScore(int pwdScore) {
            this.pwdScore = pwdScore;
        }

        /**
         * Lists the band, id, validTime, SSID and the three flags, e.g.
         * "frequencyBand:2.4GHz;id:1;validTime:0;...". It leaves out secOpt, wpaPreSharedKey,
         * restTime and pwdScore.
         */
        @Override
        public String toString() {
            return new StringBuilder(256).append("frequencyBand:").append(frequencyBand)
                .append(";id:").append(id)
                .append(";validTime:").append(validTime)
                .append(";wifiSsid:").append(wifiSsid)
                .append(";enableFrequency:").append(enableFrequency)
                .append(";canEnableFrequency:").append(canEnableFrequency)
                .append(";enable:").append(enable).toString();
        }
    }
}
