/*
 * Carries a Wi-Fi status reply: an error string plus a list of WifiStatusInfo entries. Each entry
 * holds an id, a frequency band, a channel, a status, a value string, a newWifiStatus flag and a
 * fixedChannelFlag. Both levels are plain getters and setters with defaults of "", 0 or false. The
 * nested class is Serializable, so the list can be serialized along with the outer model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi status
 *
 */
public class WifiStatusIoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 2657473315129656646L;

    private String errString = "";

    /**
     * Starts as an empty list, so getWifiList is non-null unless setWifiList is given null. The
     * getter returns the live list, so adding to it changes this model.
     */
    private List<WifiStatusInfo> wifiList = new ArrayList<>();

    public String getErrString() {
        return errString;
    }

    public void setErrString(String errString) {
        this.errString = errString;
    }

    public List<WifiStatusInfo> getWifiList() {
        return wifiList;
    }

    public void setWifiList(List<WifiStatusInfo> wifiList) {
        this.wifiList = wifiList;
    }

    /**
     * WifiStatusInfo
     */
    public static class WifiStatusInfo implements Serializable {
        private static final long serialVersionUID = 5223789717123174855L;

        private String id = "";

        private String frequencyBand = "";

        private int channel = 0;

        /**
         * Unlike the other fields it has no initializer, so it relies on the int default of 0.
         */
        private int status;

        private String value = "";

        /**
         * Starts false; it and fixedChannelFlag are plain values with no logic tied to them here.
         */
        private boolean newWifiStatus = false;

        private int fixedChannelFlag = 0;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isNewWifiStatus() {
            return newWifiStatus;
        }

        public void setNewWifiStatus(boolean newWifiStatus) {
            this.newWifiStatus = newWifiStatus;
        }

        public int getFixedChannelFlag() {
            return fixedChannelFlag;
        }

        public void setFixedChannelFlag(int fixedChannelFlag) {
            this.fixedChannelFlag = fixedChannelFlag;
        }
    }
}
