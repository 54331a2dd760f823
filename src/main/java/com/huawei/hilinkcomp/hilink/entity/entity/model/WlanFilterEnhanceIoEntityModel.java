/*
 * Models enhanced WLAN MAC filter settings: an ssidMsg string and a list of WlanFilterEnhanceItem
 * entries. Each item pairs an id and a frequency band with a filter policy int, an enable flag and
 * two separate MacItemInfo lists, bmacAddress and wmacAddress. Each MacItemInfo holds a MAC string
 * with host and vendor names. Everything is reached through getters and setters, and the lists are
 * returned live, so callers edit them in place.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wlan filter enhance
 */
public class WlanFilterEnhanceIoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 1698732654852144296L;

    private String ssidMsg = "";

    /**
     * Starts empty rather than null; setFilterList may replace it with any list, null included.
     */
    private List<WlanFilterEnhanceItem> filterList = new ArrayList<>();

    public String getSsidMsg() {
        return ssidMsg;
    }

    public void setSsidMsg(String ssidMsg) {
        this.ssidMsg = ssidMsg;
    }

    public List<WlanFilterEnhanceItem> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<WlanFilterEnhanceItem> filterList) {
        this.filterList = filterList;
    }

    /**
     * WlanFilterEnhanceItem
     */
    public static class WlanFilterEnhanceItem implements Serializable {

        private static final long serialVersionUID = -7162154475236548880L;

        /**
         * id and frequencyBand have no initializer and stay null until set, unlike the outer
         * ssidMsg, which starts as "".
         */
        private String id;

        private String frequencyBand;

        /**
         * Defaults to 0. This class gives its values no meaning and does not check them against
         * the two lists.
         */
        private int macFilterPolicy;

        /**
         * bmacAddress and wmacAddress are kept apart. Nothing here moves entries between them or
         * removes duplicates.
         */
        private List<MacItemInfo> bmacAddress = new ArrayList<>();

        private List<MacItemInfo> wmacAddress = new ArrayList<>();

        /**
         * Defaults to false and is not tied to either list or to the policy value within this
         * class.
         */
        private boolean macAddressControlEnabled;

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public void setMacFilterPolicy(int macFilterPolicy) {
            this.macFilterPolicy = macFilterPolicy;
        }

        public List<MacItemInfo> getBmacAddress() {
            return bmacAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBmacAddress(List<MacItemInfo> bmacAddress) {
            this.bmacAddress = bmacAddress;
        }

        public int getMacFilterPolicy() {
            return macFilterPolicy;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public List<MacItemInfo> getWmacAddress() {
            return wmacAddress;
        }

        public void setWmacAddress(List<MacItemInfo> wmacAddress) {
            this.wmacAddress = wmacAddress;
        }

        public boolean isMacAddressControlEnabled() {
            return macAddressControlEnabled;
        }

        public void setMacAddressControlEnabled(boolean macAddressControlEnabled) {
            this.macAddressControlEnabled = macAddressControlEnabled;
        }

        /**
         * MacItemInfo
         */
        public static class MacItemInfo implements Serializable {

            private static final long serialVersionUID = -5556639852146548880L;

            /**
             * All three strings start null. macAddresses is a single String field despite its
             * plural name.
             */
            private String macAddresses;

            private String hostName;

            private String vendorName;

            public String getMacAddresses() {
                return macAddresses;
            }

            public void setMacAddresses(String macAddresses) {
                this.macAddresses = macAddresses;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getVendorName() {
                return vendorName;
            }

            public void setVendorName(String vendorName) {
                this.vendorName = vendorName;
            }
        }
    }
}
