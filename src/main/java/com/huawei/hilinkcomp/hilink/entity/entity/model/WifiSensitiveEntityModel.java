/*
 * Holds the Wi-Fi key strings of one SSID and converts between a list of such per-SSID models and
 * the loosely typed map form used elsewhere in the program. setSsidList(Map) reads the "Ssid"
 * value, which may be one map or a list of maps, and builds a child model from each map through
 * setSsid. getSsids walks that child list back into ordered maps using the same key names. Each
 * child model keeps its own ssidList null, since setSsid never sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * single wifi sensitive entity model
 */
public class WifiSensitiveEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 9178665106623563929L;

    /**
     * -1 is kept when a parsed entry has no "Index" key; setSsid uses the same default.
     */
    private int index = -1;

    /**
     * All key strings start as "" rather than null, and setSsid also maps a missing key to "". So
     * getSsids puts no null key values into its maps unless a setter stored null.
     */
    private String wifiWepKey1 = "";

    private String wifiWepKey2 = "";

    private String wifiWepKey3 = "";

    private String wifiWepKey4 = "";

    private String wifiWep128Key1 = "";

    private String wifiWep128Key2 = "";

    private String wifiWep128Key3 = "";

    private String wifiWep128Key4 = "";

    private String wifiWpaPsk = "";

    private String mixWifiWpaPsk = "";

    private String wifiRadiusKey = "";

    /**
     * Null until one of the setSsidList overloads runs; getSsids treats null as no entries and
     * returns an empty list.
     */
    private List<WifiSensitiveEntityModel> ssidList = null;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public String getWifiWep128Key1() {
        return wifiWep128Key1;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.wifiWep128Key1 = wifiWep128Key1;
    }

    public String getWifiWep128Key2() {
        return wifiWep128Key2;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.wifiWep128Key2 = wifiWep128Key2;
    }

    public String getWifiWep128Key3() {
        return wifiWep128Key3;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.wifiWep128Key3 = wifiWep128Key3;
    }

    public String getWifiWep128Key4() {
        return wifiWep128Key4;
    }

    public void setWifiWep128Key4(String wifiWep128Key4) {
        this.wifiWep128Key4 = wifiWep128Key4;
    }

    public String getWifiWpaPsk() {
        return wifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.wifiWpaPsk = wifiWpaPsk;
    }

    public String getMixWifiWpaPsk() {
        return mixWifiWpaPsk;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mixWifiWpaPsk = mixWifiWpaPsk;
    }

    public String getWifiRadiusKey() {
        return wifiRadiusKey;
    }

    public void setWifiRadiusKey(String wifiRadiusKey) {
        this.wifiRadiusKey = wifiRadiusKey;
    }

    public List<WifiSensitiveEntityModel> getSsidList() {
        return ssidList;
    }

    public void setSsidList(List<WifiSensitiveEntityModel> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * setSsidList
     *
     * @param map list to entity
     */
    @SuppressWarnings("unchecked")
    public void setSsidList(Map<?, ?> map) {
        // A null map leaves any existing ssidList untouched. Any non-null map replaces it with a
        // fresh list below, even if no entries are found.
        if (map == null) {
            return;
        }

        ssidList = new ArrayList<>();
        // The "Ssid" value is one map for a single SSID and a list for several. Any other type, or
        // a missing key, leaves ssidList empty but non-null.
        Object ssid = map.get("Ssid");
        if (ssid instanceof Map) {
            // Reusing the parameter only changes the local reference; the caller's map is not
            // modified.
            map = (Map<Object, Object>) ssid;
            ssidList.add(setSsid(map));
        }
        if (ssid instanceof List) {
            List<Object> r = (List<Object>) ssid;
            for (Object obj : r) {
                // List elements that are not maps are skipped, so the result can have fewer
                // entries than the source list.
                if (obj instanceof Map) {
                    Map<?, ?> objMap = (Map<?, ?>) obj;
                    ssidList.add(setSsid(objMap));
                }
            }
        }
    }

    /**
     * Builds a new, separate model instead of filling this one. Example: {"Index": "3",
     * "WifiWpapsk": "abc"} yields a model whose index comes from NumberParser.parseStringNum("3"),
     * whose wifiWpaPsk is "abc" and whose other keys are all "".
     */
    private WifiSensitiveEntityModel setSsid(Map<?, ?> map) {
        WifiSensitiveEntityModel ssidModel = new WifiSensitiveEntityModel();
        Object tempValue = map.get("Index");
        // Any non-null value is turned into a string with toString before parsing, so numeric and
        // string values both reach the parser as text.
        ssidModel.index = (tempValue == null) ? -1 : NumberParser.parseStringNum(tempValue.toString());

        tempValue = map.get("WifiWepKey1");
        ssidModel.wifiWepKey1 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWepKey2");
        ssidModel.wifiWepKey2 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWepKey3");
        ssidModel.wifiWepKey3 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWepKey4");
        ssidModel.wifiWepKey4 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWep128Key1");
        ssidModel.wifiWep128Key1 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWep128Key2");
        ssidModel.wifiWep128Key2 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWep128Key3");
        ssidModel.wifiWep128Key3 = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiWep128Key4");
        ssidModel.wifiWep128Key4 = (tempValue == null) ? "" : tempValue.toString();

        // The source key spells "Wpapsk" with a lowercase psk, unlike the field name; getSsids
        // writes the same spelling back.
        tempValue = map.get("WifiWpapsk");
        ssidModel.wifiWpaPsk = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("MixWifiWpapsk");
        ssidModel.mixWifiWpaPsk = (tempValue == null) ? "" : tempValue.toString();

        tempValue = map.get("WifiRadiusKey");
        ssidModel.wifiRadiusKey = (tempValue == null) ? "" : tempValue.toString();
        return ssidModel;
    }

    /**
     * getSsids
     *
     * @return list all ssid
     */
    public List<Object> getSsids() {
        // A new list is built on every call, so callers can change it without touching ssidList.
        List<Object> list = new ArrayList<>();
        if (ssidList == null) {
            return list;
        }
        for (WifiSensitiveEntityModel ssid : ssidList) {
            // Null entries, which can only come in through setSsidList(List), are skipped rather
            // than producing an empty map.
            if (ssid == null) {
                continue;
            }
            // LinkedHashMap keeps insertion order, so each map lists Index first and WifiRadiusKey
            // last, matching the order in which setSsid reads them.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("Index", ssid.index);
            map.put("WifiWepKey1", ssid.wifiWepKey1);
            map.put("WifiWepKey2", ssid.wifiWepKey2);
            map.put("WifiWepKey3", ssid.wifiWepKey3);
            map.put("WifiWepKey4", ssid.wifiWepKey4);
            map.put("WifiWep128Key1", ssid.wifiWep128Key1);
            map.put("WifiWep128Key2", ssid.wifiWep128Key2);
            map.put("WifiWep128Key3", ssid.wifiWep128Key3);
            map.put("WifiWep128Key4", ssid.wifiWep128Key4);
            map.put("WifiWpapsk", ssid.wifiWpaPsk);
            map.put("MixWifiWpapsk", ssid.mixWifiWpaPsk);
            map.put("WifiRadiusKey", ssid.wifiRadiusKey);
            list.add(map);
        }
        return list;
    }
}
