/*
 * Converts per-SSID MAC filter settings between nested maps and a list of models of this same
 * class, and back again. setSsidsData reads the "Ssid" entry, which may be one map or a list of
 * maps, and builds one model per map through setSsid into ssids. getSsidsData turns each non-null
 * model in ssids back into a map with the same keys. Each SSID holds ten MAC slots and ten
 * host-name slots, keyed by a numeric suffix from 0 to 9.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiMultiMacFilterSettingsIoEntityModel extends BaseEntityModel {
    /**
     * Sets the length of both slot arrays and the number of numbered keys setSsid reads, and
     * doubles as the initial capacity of the map and list built here.
     */
    private static final int DEFAULT_SIZE = 10;

    private static final long serialVersionUID = -6022472609458340043L;

    // ssid序号
    private int index = -1;

    // ssid名称
    private String wifiSsid = "";

    // MAC地址过滤使能
    private int wifiMacFilterStatus = -1;

    // MAC地址列表
    private String[] wifiMacFilterMacs = new String[DEFAULT_SIZE];

    // MAC地址对应的设备名称列表
    private String[] wifiHostNames = new String[DEFAULT_SIZE];

    // 动态SSID定义
    private List<WifiMultiMacFilterSettingsIoEntityModel> ssids = null;

    /**
     * Getter of index
     *
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Setter of index
     *
     * @param index index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Getter of wifiSsid
     *
     * @return wifiSsid
     */
    public String getWifiSsid() {
        return wifiSsid;
    }

    /**
     * Setter of wifiSsid
     *
     * @param wifiSsid wifiSsid
     */
    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    /**
     * Getter of wifiMacFilterStatus
     *
     * @return wifiMacFilterStatus
     */
    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    /**
     * Setter of wifiMacFilterStatus
     *
     * @param wifiMacFilterStatus wifiMacFilterStatus
     */
    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    /**
     * Getter of wifiMacFilterMacs
     *
     * @return wifiMacFilterMacs
     */
    public String[] getWifiMacFilterMacs() {
        return wifiMacFilterMacs;
    }

    /**
     * Setter of wifiMacFilterMacs
     *
     * @param wifiMacFilterMacs wifiMacFilterMacs
     */
    public void setWifiMacFilterMacs(String[] wifiMacFilterMacs) {
        this.wifiMacFilterMacs = wifiMacFilterMacs;
    }

    /**
     * Getter of wifiHostNames
     *
     * @return wifiHostNames
     */
    public String[] getWifiHostNames() {
        return wifiHostNames;
    }

    /**
     * Setter of wifiHostNames
     *
     * @param wifiHostNames wifiHostNames
     */
    public void setWifiHostNames(String[] wifiHostNames) {
        this.wifiHostNames = wifiHostNames;
    }

    /**
     * Getter of ssids
     *
     * @return ssids
     */
    public List<WifiMultiMacFilterSettingsIoEntityModel> getSsids() {
        return ssids;
    }

    /**
     * Setter of ssids
     *
     * @param ssids ssids
     */
    public void setSsids(List<WifiMultiMacFilterSettingsIoEntityModel> ssids) {
        this.ssids = ssids;
    }

    /**
     * get list data
     *
     * @return ssids Data By List
     */
    public List<Object> getSsidsData() {
        List<Object> list = new ArrayList<Object>();
        // ssids starts as null, so setSsidsData or setSsids has to run before this method is
        // called.
        for (WifiMultiMacFilterSettingsIoEntityModel ssidModel : ssids) {
            // Null entries are skipped, so the result can hold fewer maps than ssids has entries.
            if (ssidModel != null) {
                Map map = new HashMap(DEFAULT_SIZE);
                map.put("Index", ssidModel.index);
                map.put("WifiSsid", ssidModel.wifiSsid);
                map.put("WifiMacFilterStatus", ssidModel.wifiMacFilterStatus);
                // The MAC and host name for a slot share one suffix: slot 3 gives
                // "WifiMacFilterMac3" and "wifihostname3", the same lowercase host-name key that
                // setSsid reads.
                for (int i = 0; i < ssidModel.wifiMacFilterMacs.length; i++) {
                    map.put("WifiMacFilterMac".concat(String.valueOf(i)), ssidModel.wifiMacFilterMacs[i]);
                    map.put("wifihostname".concat(String.valueOf(i)), ssidModel.wifiHostNames[i]);
                }
                list.add(map);
            }
        }
        return list;
    }

    /**
     * parse data to list
     *
     * @param ssidListData ssid list data
     */
    public void setSsidsData(Map<?, ?> ssidListData) {
        if (ssidListData == null) {
            return;
        }
        // Each call drops any earlier list and starts a new one, while a null argument returns
        // first and leaves ssids as it was.
        ssids = new ArrayList<WifiMultiMacFilterSettingsIoEntityModel>(DEFAULT_SIZE);
        Object listObject = ssidListData.get("Ssid");
        // One SSID arrives as a bare map and several arrive as a list; list elements that are not
        // maps are skipped.
        if (listObject instanceof Map) {
            Map<?, ?> tmp = (Map<?, ?>) listObject;
            ssids.add(setSsid(tmp));
        }

        if (listObject instanceof List) {
            for (Object tmpList : (List<?>) listObject) {
                if (tmpList instanceof Map) {
                    Map<?, ?> tmp = (Map<?, ?>) tmpList;
                    ssids.add(setSsid(tmp));
                }
            }
        }
    }

    /**
     * Builds a fresh model from one SSID map: a missing index or status becomes -1, a missing SSID
     * keeps the empty default, and other values are read through toString.
     */
    private WifiMultiMacFilterSettingsIoEntityModel setSsid(Map<?, ?> tmp) {
        WifiMultiMacFilterSettingsIoEntityModel temp = new WifiMultiMacFilterSettingsIoEntityModel();

        Object indexObj = tmp.get("Index");
        // The value is converted with toString before parsing, so a string or a boxed number can
        // both be read.
        temp.index = (indexObj == null) ? -1 : NumberParser2.parseStringNum(indexObj.toString());

        Object wifiSsidObj = tmp.get("WifiSsid");
        temp.wifiSsid = (wifiSsidObj == null) ? temp.wifiSsid : wifiSsidObj.toString();

        Object wifiStatusObj = tmp.get("WifiMacFilterStatus");
        temp.wifiMacFilterStatus = (wifiStatusObj == null) ? -1 : NumberParser2.parseStringNum(wifiStatusObj.toString());

        // Exactly ten suffixed keys, 0 to 9, are read, and keys with higher suffixes are ignored.
        // A missing slot becomes "" rather than null, so getSsidsData writes "" back for it.
        for (int i = 0; i < DEFAULT_SIZE; i++) {
            Object wifiMacObj = tmp.get("WifiMacFilterMac".concat(String.valueOf(i)));
            temp.wifiMacFilterMacs[i] = (wifiMacObj == null) ? "" : wifiMacObj.toString();

            Object wifiHostObj = tmp.get("wifihostname".concat(String.valueOf(i)));
            temp.wifiHostNames[i] = (wifiHostObj == null) ? "" : wifiHostObj.toString();
        }
        return temp;
    }
}
