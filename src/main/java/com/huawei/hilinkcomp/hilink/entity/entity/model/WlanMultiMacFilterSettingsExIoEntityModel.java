/*
 * Turns a MAC filtering response delivered as nested maps into a list of per-SSID entries, each
 * with 32 whitelist and 32 blacklist slots for MAC and host name. The map overload of setSsids
 * accepts an "Ssid" value that is either one map or a list of maps and hands each map to setSsid.
 * setSsid reads Index and the numbered keys. enable and wifiMacFilterStatus are plain fields, and
 * the list overload replaces ssids wholesale.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Provide the WLAN MAC filtering setting interface model class,
 * which can be used to manage MAC filtering attributes.
 */
public class WlanMultiMacFilterSettingsExIoEntityModel extends BaseEntityModel {
    /**
     * Version id for Java serialization; changing it breaks reading instances serialized under the
     * old id.
     */
    private static final long serialVersionUID = 3440641673132476143L;

    /**
     * Fixes both the size of every inner array and the numbered keys read, suffixes 0 through 31;
     * keys numbered 32 or higher are never read.
     */
    private static final int ARRAY_LENGTH = 32;  // Number of entries in each MAC filter list

    private int enable = -1;

    private int wifiMacFilterStatus = -1;

    /**
     * Stays null until one of the setSsids overloads runs.
     */
    private List<InerWlanMultiMacFilterSettingsExIoEntityModel> ssids = null;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    public List<InerWlanMultiMacFilterSettingsExIoEntityModel> getSsids() {
        return ssids;
    }

    /**
     * Stores the caller's list reference directly.
     */
    public void setSsids(List<InerWlanMultiMacFilterSettingsExIoEntityModel> ssids) {
        this.ssids = ssids;
    }

    /**
     * Repackage the Map type parameter of the response body to the list object of the getXXX method.
     *
     * @param ssidmap save ssids data.
     */
    @SuppressWarnings("unchecked")
    public void setSsids(Map <?, ?> ssidmap) {
        // A null map leaves ssids as it was, which is null if nothing set it earlier.
        if (ssidmap == null) {
            return;
        }

        // Replaces any earlier list, so an "Ssid" value that is missing or of another type ends as
        // an empty list.
        ssids = new ArrayList<>();

        Object ssid = ssidmap.get("Ssid");
        // A single SSID can arrive as a map rather than a one-element list, so both shapes are
        // accepted. For example, {Ssid: {Index: 0}} gives one entry, and a list of two maps gives
        // two.
        if (ssid instanceof Map) {
            Map<String, Object> ssidMap = (Map<String, Object>) ssid;
            ssids.add(setSsid(ssidMap));
        }
        if (ssid instanceof List) {
            for (Object itemSsid : (List<?>) ssid) {
                // Elements that are not maps are skipped, so the result can be shorter than the
                // input list.
                if (itemSsid instanceof Map) {
                    Map<String, Object> ssidMap = (Map<String, Object>) itemSsid;
                    ssids.add(setSsid(ssidMap));
                }
            }
        }
    }

    /**
     * Index becomes -1 when absent, otherwise whatever NumberParser2.parseStringNum returns for
     * its string form.
     */
    private InerWlanMultiMacFilterSettingsExIoEntityModel setSsid(Map<?, ?> ssidMap) {
        InerWlanMultiMacFilterSettingsExIoEntityModel ssid = new InerWlanMultiMacFilterSettingsExIoEntityModel();
        Object index = ssidMap.get("Index");
        ssid.index = index == null ? -1 : NumberParser2.parseStringNum(index.toString());

        Object wifimacwhitelist = ssidMap.get("wifimacwhitelist");
        // If the whitelist is missing or not a map, both whitelist arrays keep the null elements
        // they had at construction rather than empty strings.
        if (wifimacwhitelist instanceof Map) {
            Map<?, ?> wifimacwhitelistMap = (Map<?, ?>) wifimacwhitelist;
            for (int i = 0; i < ARRAY_LENGTH; i++) {
                // For example, i = 5 reads WifiMacFilterMac5 and wifihostname5, and a missing key
                // leaves "" in slot 5.
                Object wifiMacFilterMac = wifimacwhitelistMap.get("WifiMacFilterMac".concat(String.valueOf(i)));
                ssid.wifiMacFilterMacWhitelist[i] = wifiMacFilterMac != null ? wifiMacFilterMac.toString() : "";

                Object wifihostname = wifimacwhitelistMap.get("wifihostname".concat(String.valueOf(i)));
                ssid.wifiHostNameWhitelist[i] = wifihostname != null ? wifihostname.toString() : "";
            }
        }

        Object wifimacblacklist = ssidMap.get("wifimacblacklist");
        // Same scheme and key names as the whitelist, read from wifimacblacklist instead.
        if (wifimacblacklist instanceof Map) {
            Map<?, ?> wifimacblacklistMap = (Map<?, ?>) wifimacblacklist;
            for (int i = 0; i < ARRAY_LENGTH; i++) {
                Object wifiMacFilterMac = wifimacblacklistMap.get("WifiMacFilterMac".concat(String.valueOf(i)));
                ssid.wifiMacFilterMacBlacklist[i] = wifiMacFilterMac != null ? wifiMacFilterMac.toString() : "";

                Object wifihostname = wifimacblacklistMap.get("wifihostname".concat(String.valueOf(i)));
                ssid.wifiHostNameBlacklist[i] = wifihostname != null ? wifihostname.toString() : "";
            }
        }

        return ssid;
    }

    /**
     * wifi inner class IO parameter information, which is stored as the ssids value of the outer class.
     */
    public static class InerWlanMultiMacFilterSettingsExIoEntityModel implements Serializable {
        private static final long serialVersionUID = -7505957410126110860L;

        /**
         * Stays -1 when the source map had no Index.
         */
        private int index = -1;

        /**
         * Each array holds 32 slots at construction. The setters can swap in an array of another
         * length, and the getters return the live array.
         */
        private String[] wifiMacFilterMacWhitelist = new String[ARRAY_LENGTH];

        private String[] wifiHostNameWhitelist = new String[ARRAY_LENGTH];

        private String[] wifiMacFilterMacBlacklist = new String[ARRAY_LENGTH];

        private String[] wifiHostNameBlacklist = new String[ARRAY_LENGTH];

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String[] getWifiMacFilterMacWhitelist() {
            return wifiMacFilterMacWhitelist;
        }

        public void setWifiMacFilterMacWhitelist(String[] wifiMacFilterMacWhitelist) {
            this.wifiMacFilterMacWhitelist = wifiMacFilterMacWhitelist;
        }

        public String[] getWifiHostNameWhitelist() {
            return wifiHostNameWhitelist;
        }

        public void setWifiHostNameWhitelist(String[] wifiHostNameWhitelist) {
            this.wifiHostNameWhitelist = wifiHostNameWhitelist;
        }

        public String[] getWifiMacFilterMacBlacklist() {
            return wifiMacFilterMacBlacklist;
        }

        public void setWifiMacFilterMacBlacklist(String[] wifiMacFilterMacBlacklist) {
            this.wifiMacFilterMacBlacklist = wifiMacFilterMacBlacklist;
        }

        public String[] getWifiHostNameBlacklist() {
            return wifiHostNameBlacklist;
        }

        public void setWifiHostNameBlacklist(String[] wifiHostNameBlacklist) {
            this.wifiHostNameBlacklist = wifiHostNameBlacklist;
        }
    }
}
