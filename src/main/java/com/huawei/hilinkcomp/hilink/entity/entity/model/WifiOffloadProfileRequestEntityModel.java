/*
 * Parses Wi-Fi offload profile SSID entries from a map into
 * WifiOffloadProfileSsidsRequestEntityModel objects and writes them back out as ordered maps.
 * setSsidList reads "SsidList", which may be one map or a list of maps, and appends one entry per
 * map to ssidLists through setSsid. getSsids emits a LinkedHashMap for each non-null entry. It
 * leaves out empty strings and any Preset, Index or Order that is not positive, but it always
 * writes the key index, profile enable and WISPr enable. The operate value is only stored and read
 * through its accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiOffloadProfileRequestEntityModel extends BaseEntityModel {
    /**
     * These key names are shared by setSsid and getSsids, so changing one here keeps parsing and
     * output in step.
     */
    private static final String ORDER = "Order";

    private static final String WIFI_WISPR_ENABLE = "wifiwisprenable";

    private static final String WIFI_INDEX = "WifiKeyIndex";

    private static final String PROFILE_ENABLE = "profileenable";

    private static final String INDEX = "Index";

    private static final String PRESET = "Preset";

    private static final long serialVersionUID = -5900351658123866552L;
    /**
     * Starts at -1; no other method in this class reads or writes it.
     */
    private int operate = -1;

    /**
     * Starts empty and is never cleared here, so repeated setSsidList calls add to the entries
     * already present.
     */
    private ArrayList<WifiOffloadProfileSsidsRequestEntityModel> ssidLists = new ArrayList<>();


    /**
     * Getter of operate
     *
     * @return operate
     */
    public int getOperate() {
        return operate;
    }

    /**
     * Setter of operate
     *
     * @param operate operate
     */
    public void setOperate(int operate) {
        this.operate = operate;
    }

    /**
     * Getter of ssidLists
     *
     * @return ssidLists
     */
    public ArrayList<WifiOffloadProfileSsidsRequestEntityModel> getSsidLists() {
        return ssidLists;
    }

    /**
     * Setter of ssidLists
     *
     * @param ssidLists ssidLists
     */
    public void setSsidLists(ArrayList<WifiOffloadProfileSsidsRequestEntityModel> ssidLists) {
        this.ssidLists = ssidLists;
    }

    /**
     * parse data to list
     *
     * @param updateSsidListData update ssid list data
     */
    public void setSsidList(Map<?, ?> updateSsidListData) {
        if (updateSsidListData == null) {
            return;
        }
        // A null argument returns before this point and adds nothing.
        Object listObject = updateSsidListData.get("SsidList");
        // One SSID arrives as a bare map and several arrive as a list; list elements that are not
        // maps are skipped.
        if (listObject instanceof Map) {
            Map<?, ?> tmp = (Map<?, ?>) listObject;
            ssidLists.add(setSsid(tmp));
        }

        if (listObject instanceof List) {
            for (Object tmpList : (List<?>) listObject) {
                if (tmpList instanceof Map) {
                    Map<?, ?> tmp = (Map<?, ?>) tmpList;
                    ssidLists.add(setSsid(tmp));
                }
            }
        }
    }

    /**
     * Missing string fields become "" and missing numeric fields become -1. Each present value is
     * turned into a string before it is parsed as a number.
     */
    private WifiOffloadProfileSsidsRequestEntityModel setSsid(Map<?, ?> tmp) {
        WifiOffloadProfileSsidsRequestEntityModel temp = new WifiOffloadProfileSsidsRequestEntityModel();
        Object wifiSecModeObj = tmp.get("WifiSecMode");
        temp.setWifiSecMode((wifiSecModeObj == null) ? "" : wifiSecModeObj.toString());

        Object wifiSsidObj = tmp.get("WifiSsid");
        temp.setWifiSsid((wifiSsidObj == null) ? "" : wifiSsidObj.toString());

        Object presetObj = tmp.get(PRESET);
        // The -1 default matters later, because getSsids writes Preset only when it is above 0.
        temp.setPreset((presetObj == null) ? -1 : NumberParser2.parseStringNum(presetObj.toString()));

        Object indexObj = tmp.get(INDEX);
        temp.setIndex((indexObj == null) ? -1 : NumberParser2.parseStringNum(indexObj.toString()));

        Object orderObj = tmp.get(ORDER);
        temp.setOrder((orderObj == null) ? -1 : NumberParser2.parseStringNum(orderObj.toString()));

        Object profileenableObj = tmp.get(PROFILE_ENABLE);
        temp.setProfileEnable((profileenableObj == null) ? -1 : NumberParser2.parseStringNum(profileenableObj.toString()));

        Object wifiKeyIndexObj = tmp.get(WIFI_INDEX);
        temp.setWifiKeyIndex((wifiKeyIndexObj == null) ? -1 : NumberParser2.parseStringNum(wifiKeyIndexObj.toString()));

        Object wifiAuthSecretObj = tmp.get("WifiAuthSecret");
        temp.setWifiAuthSecret((wifiAuthSecretObj == null) ? "" : wifiAuthSecretObj.toString());

        Object wifiWisprEnableObj = tmp.get(WIFI_WISPR_ENABLE);
        temp.setWifiWisprEnable((wifiWisprEnableObj == null) ? -1 : NumberParser2.parseStringNum(wifiWisprEnableObj.toString()));

        Object wifiWisprUserObj = tmp.get("wifiwispruser");
        temp.setWifiWisprUser((wifiWisprUserObj == null) ? "" : wifiWisprUserObj.toString());

        Object wifiWisprPwdObj = tmp.get("wifiwisprpwd");
        temp.setWifiWisprPwd((wifiWisprPwdObj == null) ? "" : wifiWisprPwdObj.toString());
        return temp;
    }

    /**
     * get list data
     *
     * @return Ssids
     */
    public List<Map<String, Object>> getSsids() {
        List<Map<String, Object>> listDatas = new ArrayList<Map<String, Object>>();
        for (WifiOffloadProfileSsidsRequestEntityModel ssidModel : ssidLists) {
            if (ssidModel != null) {
                Map<String, Object> list = new LinkedHashMap<String, Object>();
                // TextUtils.isEmpty is true for both null and "", so either one leaves the key out
                // of the map.
                if (!TextUtils.isEmpty(ssidModel.getWifiSsid())) {
                    list.put("WifiSsid", ssidModel.getWifiSsid());
                }
                // Preset, Index and Order each follow this rule: a parsed 2 is written as 2, while
                // a missing value (-1) or 0 leaves the key out.
                if (ssidModel.getPreset() > 0) {
                    list.put(PRESET, ssidModel.getPreset());
                }
                if (!TextUtils.isEmpty(ssidModel.getWifiSecMode())) {
                    list.put("WifiSecMode", ssidModel.getWifiSecMode());
                }
                if (ssidModel.getIndex() > 0) {
                    list.put(INDEX, ssidModel.getIndex());
                }
                // Written with no check, so a missing key index comes out as -1.
                list.put(WIFI_INDEX, ssidModel.getWifiKeyIndex());
                if (ssidModel.getOrder() > 0) {
                    list.put(ORDER, ssidModel.getOrder());
                }
                // Also written with no check, so a missing profile enable comes out as -1.
                list.put(PROFILE_ENABLE, ssidModel.getProfileEnable());
                if (!TextUtils.isEmpty(ssidModel.getWifiAuthSecret())) {
                    list.put("WifiAuthSecret", ssidModel.getWifiAuthSecret());
                }
                if (!TextUtils.isEmpty(ssidModel.getWifiWisprPwd())) {
                    list.put("wifiwisprpwd", ssidModel.getWifiWisprPwd());
                }
                // Written with no check as well. Because the map is a LinkedHashMap, the order of
                // these puts is the order of the keys in the output.
                list.put(WIFI_WISPR_ENABLE, ssidModel.getWifiWisprEnable());

                if (!TextUtils.isEmpty(ssidModel.getWifiWisprUser())) {
                    list.put("wifiwispruser", ssidModel.getWifiWisprUser());
                }
                listDatas.add(list);
            }
        }
        return listDatas;
    }
}
