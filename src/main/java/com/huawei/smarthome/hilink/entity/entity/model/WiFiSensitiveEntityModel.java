/*
 * Holds the key values of one SSID and can also act as a container. setSsidList(Map) reads a
 * loosely typed map, takes its "Ssid" entry as either one map or a list of maps, and turns each
 * map into a new instance through setSsid. Each built instance copies its keys as strings, using
 * empty text when a key is absent, and parses its index with -1 as the fallback. The built
 * instances go into mSsidList, and their own mSsidList stays null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WiFiSensitiveEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 9178665106623563929L;
    /**
     * Fallback used when the "Index" entry cannot be parsed; it equals DEFAULT_INDEX, so an
     * unparsable index and a missing one look the same to callers.
     */
    private static final int DEFAULT_INDEX_VALUE = -1;
    private static final int DEFAULT_INDEX = -1;
    /**
     * Map keys read by setSsid; lookups use these exact strings, so incoming key names must match
     * them, including case.
     */
    private static final String TAG_SSID = "Ssid";
    private static final String TAG_INDEX = "Index";
    private static final String TAG_WIFI_WEP128_1 = "WifiWep128Key1";
    private static final String TAG_WIFI_WEP128_2 = "WifiWep128Key2";
    private static final String TAG_WIFI_WEP128_3 = "WifiWep128Key3";
    private static final String TAG_WIFI_WEP128_4 = "WifiWep128Key4";
    private static final String TAG_WIFI_WEP_1 = "WifiWepKey1";
    private static final String TAG_WIFI_WEP_2 = "WifiWepKey2";
    private static final String TAG_WIFI_WEP_3 = "WifiWepKey3";
    private static final String TAG_WIFI_WEP_4 = "WifiWepKey4";
    private static final String TAG_WIFI_WPAPSK = "WifiWpapsk";
    private static final String TAG_MIX_WIFI_WPAPSK = "MixWifiWpapsk";
    private static final String TAG_WIFI_RADIUS = "WifiRadiusKey";
    private int mIndex;
    private String mWifiWep128Key1;
    private String mWifiWep128Key2;
    private String mWifiWep128Key3;
    private String mWifiWep128Key4;
    private String mWifiWepKey1;
    private String mWifiWepKey2;
    private String mWifiWepKey3;
    private String mWifiWepKey4;
    private String mWifiWpaPsk;
    private String mMixWifiWpaPsk;
    private String mWifiRadiusKey;
    /**
     * Null until a setter runs; setSsidList(Map) with a non-null map replaces it with a fresh
     * list, even when that list ends up empty.
     */
    private List<WiFiSensitiveEntityModel> mSsidList;

    public WiFiSensitiveEntityModel() {
        super();
        mIndex = DEFAULT_INDEX;
        mWifiWep128Key1 = "";
        mWifiWep128Key2 = "";
        mWifiWep128Key3 = "";
        mWifiWep128Key4 = "";
        mWifiWepKey1 = "";
        mWifiWepKey2 = "";
        mWifiWepKey3 = "";
        mWifiWepKey4 = "";
        mWifiWpaPsk = "";
        mMixWifiWpaPsk = "";
        mWifiRadiusKey = "";
        mSsidList = null;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public String getWifiWep128Key1() {
        return mWifiWep128Key1;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.mWifiWep128Key1 = wifiWep128Key1;
    }

    public String getWifiWep128Key2() {
        return mWifiWep128Key2;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.mWifiWep128Key2 = wifiWep128Key2;
    }

    public String getWifiWep128Key3() {
        return mWifiWep128Key3;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.mWifiWep128Key3 = wifiWep128Key3;
    }

    public String getWifiWep128Key4() {
        return mWifiWep128Key4;
    }

    public void setWifiWep128Key4(String wifiWep128Key4) {
        this.mWifiWep128Key4 = wifiWep128Key4;
    }

    public String getWifiWpaPsk() {
        return mWifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.mWifiWpaPsk = wifiWpaPsk;
    }

    public String getMixWifiWpaPsk() {
        return mMixWifiWpaPsk;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mMixWifiWpaPsk = mixWifiWpaPsk;
    }

    public String getWifiRadiusKey() {
        return mWifiRadiusKey;
    }

    public void setWifiRadiusKey(String wifiRadiusKey) {
        this.mWifiRadiusKey = wifiRadiusKey;
    }

    public String getWifiWepKey1() {
        return mWifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.mWifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return mWifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.mWifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return mWifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.mWifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return mWifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.mWifiWepKey4 = wifiWepKey4;
    }

    public List<WiFiSensitiveEntityModel> getSsidList() {
        return mSsidList;
    }

    public void setSsidList(List<WiFiSensitiveEntityModel> ssidList) {
        this.mSsidList = ssidList;
    }

    /**
     * A null map returns early and leaves any earlier mSsidList untouched; any other map discards
     * it. The unchecked casts are erased at run time, and setSsid only calls toString on values,
     * so non-String values such as numbers do not throw. Example: {Ssid=[{Index=0}, "x",
     * {Index=1}]} yields two models with indexes 0 and 1, and the string is skipped.
     */
    @SuppressWarnings("unchecked")
    public void setSsidList(Map<?, ?> map) {
        if (map == null) {
            return;
        }
        // The list is created before the "Ssid" lookup, so a map without that entry, or with a
        // value that is neither a Map nor a List, yields an empty list rather than null.
        mSsidList = new ArrayList<>();
        // The "Ssid" entry is either a single map or a list of maps
        Object ssid = map.get(TAG_SSID);
        if (ssid instanceof Map) {
            Map<String, String> ssidMap = (Map<String, String>) ssid;
            WiFiSensitiveEntityModel model = setSsid(ssidMap);
            mSsidList.add(model);
        }

        if (ssid instanceof List) {
            List<Object> ssidList = (List<Object>) ssid;
            // Walks the list in order, so the result keeps the source order; elements that are not
            // maps, including null, are skipped without error.
            for (int i = 0; i < ssidList.size(); i++) {
                Object item = ssidList.get(i);
                if (item instanceof Map) {
                    Map<String, String> ssidMap = (Map<String, String>) item;
                    WiFiSensitiveEntityModel model = setSsid(ssidMap);
                    mSsidList.add(model);
                }
            }
        }
    }

    /**
     * Builds a new instance from one per-SSID map and neither reads nor changes any field of this
     * instance. The map must be non-null, because map.get is called on it directly.
     */
    private WiFiSensitiveEntityModel setSsid(Map<?, ?> map) {
        WiFiSensitiveEntityModel model = new WiFiSensitiveEntityModel();
        // A missing or null "Index" keeps the -1 set by the constructor. Parsing works on the
        // value's text: "3" or the Integer 3 gives 3. "abc", or " 3" with a leading space, makes
        // parseInt throw, and the index falls back to DEFAULT_INDEX_VALUE.
        if (map.get(TAG_INDEX) != null) {
            try {
                model.mIndex = Integer.parseInt(map.get(TAG_INDEX).toString());
            } catch (NumberFormatException exception) {
                model.mIndex = DEFAULT_INDEX_VALUE;
            }
        }
        // Each key that is present and non-null is converted with toString; otherwise the field
        // becomes "". A numeric 12345 is stored as "12345", and an absent WifiRadiusKey reads as
        // empty.
        model.mWifiWepKey1 = map.get(TAG_WIFI_WEP_1) == null ? "" : map.get(TAG_WIFI_WEP_1).toString();
        model.mWifiWepKey2 = map.get(TAG_WIFI_WEP_2) == null ? "" : map.get(TAG_WIFI_WEP_2).toString();
        model.mWifiWepKey3 = map.get(TAG_WIFI_WEP_3) == null ? "" : map.get(TAG_WIFI_WEP_3).toString();
        model.mWifiWepKey4 = map.get(TAG_WIFI_WEP_4) == null ? "" : map.get(TAG_WIFI_WEP_4).toString();
        model.mWifiWep128Key1 = map.get(TAG_WIFI_WEP128_1) == null ? "" : map.get(TAG_WIFI_WEP128_1).toString();
        model.mWifiWep128Key2 = map.get(TAG_WIFI_WEP128_2) == null ? "" : map.get(TAG_WIFI_WEP128_2).toString();
        model.mWifiWep128Key3 = map.get(TAG_WIFI_WEP128_3) == null ? "" : map.get(TAG_WIFI_WEP128_3).toString();
        model.mWifiWep128Key4 = map.get(TAG_WIFI_WEP128_4) == null ? "" : map.get(TAG_WIFI_WEP128_4).toString();
        model.mWifiWpaPsk = map.get(TAG_WIFI_WPAPSK) == null ? "" : map.get(TAG_WIFI_WPAPSK).toString();
        model.mMixWifiWpaPsk = map.get(TAG_MIX_WIFI_WPAPSK) == null ? "" : map.get(TAG_MIX_WIFI_WPAPSK).toString();
        model.mWifiRadiusKey = map.get(TAG_WIFI_RADIUS) == null ? "" : map.get(TAG_WIFI_RADIUS).toString();
        return model;
    }
}
