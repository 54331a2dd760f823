/*
 * Converts the map form of a response into a list of SSID profile items, and converts that list
 * back into ordered maps. setSsidList reads the "SsidList" entry, which may be one map or a list
 * of maps. getSsidModel turns each map into a WifiOffloadProfileSsidsResponseEntityModel, which is
 * stored in ssidList. getSsids walks ssidList and writes each item back under the same keys it was
 * read from, leaving out empty strings and non-positive Order, Preset and Index values. ssidList
 * is the only state, and both directions work on it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import cafebabe.NumberParser;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiOffloadProfileResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1151717151370758339L;

    /**
     * Starts empty and is never replaced, so items from every setSsidList call accumulate here in
     * arrival order.
     */
    private ArrayList<WifiOffloadProfileSsidsResponseEntityModel> ssidList = new ArrayList<>();

    /**
     * SsidList
     *
     * @param ssids
     */
    public void setSsidList(Map<?, ?> ssids) {
        // A null map leaves ssidList unchanged; a missing "SsidList" entry, or one that is neither
        // a map nor a list, adds nothing.
        if (ssids == null) {
            return;
        }
        Object ssid = ssids.get("SsidList");
        if (ssid instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) ssid;
            ssidList.add(getSsidModel(map));
        }
        // In a list, elements that are not maps are skipped, so a list of three maps and one
        // string yields three items.
        if (ssid instanceof List) {
            for (Object item : (List<?>) ssid) {
                if (item instanceof Map) {
                    Map<?, ?> mapTmp = (Map<?, ?>) item;
                    ssidList.add(getSsidModel(mapTmp));
                }
            }
        }
    }

    /**
     * Each absent key gets a fixed fallback: strings become "" and numbers become -1, so a map
     * holding only WifiSsid gives that SSID with Preset, Index, Order and the other numbers at -1.
     * Present values go through toString before NumberParser.parseStringNum, so numbers and text
     * reach the parser in the same string form. Keys are case-sensitive and mixed: profileenable,
     * the wifiwispr keys and nopwd are lower case.
     */
    private WifiOffloadProfileSsidsResponseEntityModel getSsidModel(Map<?, ?> ssidsInner) {
        // 实例化网络列表项
        WifiOffloadProfileSsidsResponseEntityModel ssidTmp = new WifiOffloadProfileSsidsResponseEntityModel();
        Object wifiSecMode = ssidsInner.get("WifiSecMode");
        ssidTmp.setWifiSecMode(wifiSecMode != null ? wifiSecMode.toString() : "");
        Object wifiSsid = ssidsInner.get("WifiSsid");
        ssidTmp.setWifiSsid(wifiSsid != null ? wifiSsid.toString() : "");
        Object preset = ssidsInner.get("Preset");
        ssidTmp.setPreset(preset == null ? -1 : NumberParser.parseStringNum(preset.toString()));
        Object index = ssidsInner.get("Index");
        ssidTmp.setIndex(index == null ? -1 : NumberParser.parseStringNum(index.toString()));
        Object order = ssidsInner.get("Order");
        ssidTmp.setOrder(order == null ? -1 : NumberParser.parseStringNum(order.toString()));
        Object profileEnable = ssidsInner.get("profileenable");
        ssidTmp.setProfileEnable(profileEnable == null ? -1 : NumberParser.parseStringNum(profileEnable.toString()));
        Object wifiKeyIndex = ssidsInner.get("WifiKeyIndex");
        ssidTmp.setWifiKeyIndex(wifiKeyIndex == null ? -1 : NumberParser.parseStringNum(wifiKeyIndex.toString()));
        Object wifiAuthSecret = ssidsInner.get("WifiAuthSecret");
        ssidTmp.setWifiAuthSecret(wifiAuthSecret != null ? wifiAuthSecret.toString() : "");
        Object wifiwisprenable = ssidsInner.get("wifiwisprenable");
        ssidTmp.setWifiWisprEnable(wifiwisprenable == null ? -1 : NumberParser.parseStringNum(wifiwisprenable.toString()));
        Object wifiwispruser = ssidsInner.get("wifiwispruser");
        ssidTmp.setWifiWisprUser(wifiwispruser != null ? wifiwispruser.toString() : "");
        Object wifiwisprpwd = ssidsInner.get("wifiwisprpwd");
        ssidTmp.setWifiWisprPwd(wifiwisprpwd != null ? wifiwisprpwd.toString() : "");
        Object noPwd = ssidsInner.get("nopwd");
        ssidTmp.setNoPwd(noPwd != null ? NumberParser.parseStringNum(noPwd.toString()) : -1);
        return ssidTmp;
    }

    /**
     * get SsidList
     *
     * @return List<Map<String -> Object>> ssidlst
     */
    public List<Map<String, Object>> getSsids() {
        // Builds one LinkedHashMap per non-null item, so keys keep the insertion order below; an
        // empty ssidList gives an empty list, never null.
        List<Map<String, Object>> ssids = new ArrayList<Map<String, Object>>();
        for (WifiOffloadProfileSsidsResponseEntityModel wifiOffloadProfileResponseSsidsEntityModel : ssidList) {
            if (wifiOffloadProfileResponseSsidsEntityModel == null) {
                continue;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            if (!wifiOffloadProfileResponseSsidsEntityModel.getWifiSecMode().isEmpty()) {
                map.put("WifiSecMode", wifiOffloadProfileResponseSsidsEntityModel.getWifiSecMode());
            }
            // Order, Preset and Index are written only when above zero, so both the -1 fallback
            // and 0 are left out; Order 3 is written as 3, and Order 0 is dropped.
            if (wifiOffloadProfileResponseSsidsEntityModel.getOrder() > 0) {// 网络优先级
                map.put("Order", wifiOffloadProfileResponseSsidsEntityModel.getOrder());
            }
            if (wifiOffloadProfileResponseSsidsEntityModel.getPreset() > 0) {// 网络存储类别
                map.put("Preset", wifiOffloadProfileResponseSsidsEntityModel.getPreset());
            }
            if (wifiOffloadProfileResponseSsidsEntityModel.getIndex() > 0) {// 网络项ID
                map.put("Index", wifiOffloadProfileResponseSsidsEntityModel.getIndex());
            }
            // WifiKeyIndex, profileenable, wifiwisprenable and nopwd are always written, even as
            // -1.
            map.put("WifiKeyIndex", wifiOffloadProfileResponseSsidsEntityModel.getWifiKeyIndex());
            map.put("profileenable", wifiOffloadProfileResponseSsidsEntityModel.getProfileEnable());
            // TextUtils.isEmpty treats null and "" alike, so an absent secret, user, password or
            // SSID is left out.
            if (!TextUtils.isEmpty(wifiOffloadProfileResponseSsidsEntityModel.getWifiAuthSecret())) {
                map.put("WifiAuthSecret", wifiOffloadProfileResponseSsidsEntityModel.getWifiAuthSecret());
            }
            if (!TextUtils.isEmpty(wifiOffloadProfileResponseSsidsEntityModel.getWifiWisprUser())) {// wisprUser
                map.put("wifiwispruser", wifiOffloadProfileResponseSsidsEntityModel.getWifiWisprUser());
            }
            map.put("wifiwisprenable", wifiOffloadProfileResponseSsidsEntityModel.getWifiWisprEnable());
            if (!TextUtils.isEmpty(wifiOffloadProfileResponseSsidsEntityModel.getWifiWisprPwd())) {
                map.put("wifiwisprpwd", wifiOffloadProfileResponseSsidsEntityModel.getWifiWisprPwd());
            }
            if (!TextUtils.isEmpty(wifiOffloadProfileResponseSsidsEntityModel.getWifiSsid())) {// SSID
                map.put("WifiSsid", wifiOffloadProfileResponseSsidsEntityModel.getWifiSsid());
            }
            map.put("nopwd", wifiOffloadProfileResponseSsidsEntityModel.getNoPwd());
            ssids.add(map);
        }
        return ssids;
    }
}
