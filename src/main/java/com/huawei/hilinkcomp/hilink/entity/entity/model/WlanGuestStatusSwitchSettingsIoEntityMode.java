/*
 * Converts guest WiFi switch data between a backend map and model objects of this same class.
 * setGuestStatusSwitchSettingList(Map) reads the "radio" entry, accepting a single map or a list
 * of maps, and builds one child per map through setHost. getStatus walks the stored children back
 * into ordered maps of "index" and "wifienable". Children carry only index and wifiEnable.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WlanGuestStatusSwitchSettingsIoEntityMode extends BaseEntityModel {
    private static final long serialVersionUID = -2469734050939451117L;

    private String index = "";

    /**
     * 访客WiFi开关
     */
    private String wifiEnable = "";

    /**
     * 是否重启
     */
    private int wifiRestart = 0;

    /**
     * 访客WiFi设置列表
     */
    private List<WlanGuestStatusSwitchSettingsIoEntityMode> guestStatusSwitchSettingList = null;

    public String getIndex() {
        return index;
    }

    public void setIndex(final String index) {
        this.index = index;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(final String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    /**
     * wifiRestart defaults to 0 and is neither read nor written by the map conversions in this
     * class.
     */
    public void setWifiRestart(final int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    /**
     * Null until a setter runs; getStatus treats null as an empty list.
     */
    public List<WlanGuestStatusSwitchSettingsIoEntityMode> getGuestStatusSwitchSettingList() {
        return guestStatusSwitchSettingList;
    }

    public void setGuestStatusSwitchSettingList(final List<WlanGuestStatusSwitchSettingsIoEntityMode> guestStatusSwitchSettingList) {
        this.guestStatusSwitchSettingList = guestStatusSwitchSettingList;
    }

    /**
     * 将从后台取到的访客WiFi开关信息，转成Model,放到集合中
     *
     * @param map 后台取到的访客WiFi开关信息
     */
    public void setGuestStatusSwitchSettingList(final Map<?, ?> map) {
        // A null map returns early and keeps whatever list was there before.
        if (map == null) {
            return;
        }
        // Any non-null map replaces the list with a new one, so a map without a usable "radio"
        // entry leaves the list empty.
        guestStatusSwitchSettingList = new ArrayList<WlanGuestStatusSwitchSettingsIoEntityMode>();
        WlanGuestStatusSwitchSettingsIoEntityMode linksSaInfo = null;

        Map<?, ?> linkSaMap;
        // The "radio" value may be a single map or a list of maps; values of any other type add
        // nothing.
        Object oldRadioLinkSa = map.get("radio");

        if (oldRadioLinkSa instanceof Map) {
            linkSaMap = (Map<?, ?>) oldRadioLinkSa;
            linksSaInfo = setHost(linkSaMap);
            guestStatusSwitchSettingList.add(linksSaInfo);
        }

        if (oldRadioLinkSa instanceof List) {
            List<?> linkSaList = (List<?>) oldRadioLinkSa;
            for (Object object : linkSaList) {
                // Non-map elements are skipped, so a list holding a map, a string and a map gives
                // two children, in source order.
                if (!(object instanceof Map)) {
                    continue;
                }
                linkSaMap = (Map<?, ?>) object;
                linksSaInfo = setHost(linkSaMap);
                guestStatusSwitchSettingList.add(linksSaInfo);
            }
        }
    }

    /**
     * 将访客WiFi开关集合信息，转成map.
     * @return 访客WiFi开关信息列表
     */
    public List<Object> getStatus() {
        List<Object> list = new ArrayList<Object>();
        if (guestStatusSwitchSettingList != null) {
            for (WlanGuestStatusSwitchSettingsIoEntityMode apHost : guestStatusSwitchSettingList) {
                if (apHost == null) {
                    continue;
                }
                // LinkedHashMap keeps "index" before "wifienable" in each output map; values come
                // straight from the child fields, so a child given null through its setters yields
                // null values.
                Map<String, String> map = new LinkedHashMap<String, String>();
                map.put("index", apHost.index);
                map.put("wifienable", apHost.wifiEnable);
                list.add(map);
            }
        }
        return list;
    }

    /**
     * 从后台取到的访客WiFi开关信息，转成Model返回
     *
     * @param linkSaMap 后台取到的访客WiFi开关信息
     * @return 访客WiFi开关信息
     */
    private WlanGuestStatusSwitchSettingsIoEntityMode setHost(final Map<?, ?> linkSaMap) {
        WlanGuestStatusSwitchSettingsIoEntityMode apHost = new WlanGuestStatusSwitchSettingsIoEntityMode();
        Object index = linkSaMap.get("index");
        // Missing keys become empty strings and other values are turned into text with toString,
        // so an Integer 2 under "index" is stored as "2".
        apHost.index = index == null ? "" : index.toString();
        Object wifienable = linkSaMap.get("wifienable");
        apHost.wifiEnable = wifienable == null ? "" : wifienable.toString();
        return apHost;
    }


}
