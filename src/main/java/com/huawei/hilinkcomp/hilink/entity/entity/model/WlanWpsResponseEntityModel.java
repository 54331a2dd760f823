/*
 * Holds a WPS response as a list of entries, each an InnerWlanWpsModel with enable flags,
 * frequency band, mode, PIN codes and an id. The outer model only stores the list through its
 * getter and setter, and no logic runs on it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wlan wps response entity model
 *
 */
public class WlanWpsResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3480321734567265676L;

    /**
     * Starts as an empty list, so a caller can iterate before any response arrives; setWlanWpsList
     * may replace it with null.
     */
    private List<InnerWlanWpsModel> wlanWpsList = new ArrayList<>();

    public List<InnerWlanWpsModel> getWlanWpsList() {
        return wlanWpsList;
    }

    public void setWlanWpsList(List<InnerWlanWpsModel> wlanWpsList) {
        this.wlanWpsList = wlanWpsList;
    }

    /**
     * Implements Serializable itself, not through BaseEntityModel, so the ArrayList of entries can
     * be serialized along with the outer model.
     */
    public static class InnerWlanWpsModel implements Serializable {
        private static final long serialVersionUID = -5849488781399460102L;

        /**
         * All flags start false and all strings empty, so an entry built without data reports WPS
         * off, with no band, mode, codes or id.
         */
        private boolean wpsEnable = false;

        private String frequencyBand = "";

        private boolean wpsCanEnable = false;

        private String wpsMode = "";

        private boolean wpsWifiEnable = false;

        private String wifiWpsPinCode = "";  // pin码

        private String wifiWpsAppInCode = ""; // ap pin码

        private String id = "";

        public boolean isWpsEnable() {
            return wpsEnable;
        }

        public void setWpsEnable(boolean wpsEnable) {
            this.wpsEnable = wpsEnable;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public boolean isWpsCanEnable() {
            return wpsCanEnable;
        }

        public void setWpsCanEnable(boolean wpsCanEnable) {
            this.wpsCanEnable = wpsCanEnable;
        }

        public String getWpsMode() {
            return wpsMode;
        }

        public void setWpsMode(String wpsMode) {
            this.wpsMode = wpsMode;
        }

        public boolean isWpsWifiEnable() {
            return wpsWifiEnable;
        }

        public void setWpsWifiEnable(boolean wpsWifiEnable) {
            this.wpsWifiEnable = wpsWifiEnable;
        }

        public String getWifiWpsPinCode() {
            return wifiWpsPinCode;
        }

        public void setWifiWpsPinCode(String wifiWpsPinCode) {
            this.wifiWpsPinCode = wifiWpsPinCode;
        }

        public String getWifiWpsAppInCode() {
            return wifiWpsAppInCode;
        }

        public void setWifiWpsAppInCode(String wifiWpsAppInCode) {
            this.wifiWpsAppInCode = wifiWpsAppInCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
