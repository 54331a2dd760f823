/*
 * Holds the basic Wi-Fi settings of one SSID, plus a list of per-SSID child models, and converts
 * between loosely typed maps and typed fields. setSsidListData reads the "Ssid" entry and builds
 * one child per map through setSsid. getSsids and getNoEncryptSsids walk ssidList and rebuild one
 * insertion-ordered map per child by running setMapDataFirst, setMapDataSecond and setMapDataThird
 * in that order. The key and passphrase fields pass through RsaEncryptorForMbb.base64AndRsaEncrypt
 * only in getSsids, and only when CommonUtil2.isEncryptionReady() is true. clone copies the arrays
 * and the child list so that a copy shares neither with its source.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiMultiBasicSettingsIoEntityModel extends BaseEntityModel implements Cloneable {
    /**
     * Sets both the length of the two string arrays and the number of numbered keys (suffixes 0 to
     * 9) that setSsid reads and setMapDataFirst writes. Changing it changes the array length and
     * the key set together.
     */
    private static final int DEFAULT_SIZE = 10;

    /**
     * Map key used by setSsid when reading and by setMapDataThird when writing, so the value keeps
     * the same name on the way in and on the way out.
     */
    private static final String MAP_IS_SHOW_QR_CODE = "isShowQrCode";

    private static final String MAP_ID = "ID";

    /**
     * Key for wifiIsDbhoSpecial, used both when reading and when writing.
     */
    private static final String WIFI_DBHO_SPECIAL = "wifiisdbhospecial";

    /**
     * Serialization identity; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -7946489107124957219L;

    /**
     * Log tag used by getNoEncryptSsids and clone.
     */
    private static final String TAG = "WifiMultiBasicSettingsIOEntityModel";

    /**
     * -1 stands for "not set". setSsid also stores -1 when the "Index" key is missing.
     */
    private int index = -1;

    private String wifiEnable = "";

    private String wifiSsid = "";

    private String wifiMac = "";

    /**
     * A new instance starts at 0, but setSsid stores -1 when the key is absent, so a parsed child
     * and a fresh model disagree on this value.
     */
    private int isShowQrCode = 0;

    private String wifiBroadcast = "";

    private int wifiIsolate = -1;

    private int wifiMacFilterStatus = -1;

    /**
     * Starts as ten null slots. setSsid fills every slot, with "" where a key is missing.
     * setMapDataFirst reads slots 0 to 9, so any array set here needs at least ten elements.
     */
    private String[] wifiMacFilterMacs = new String[DEFAULT_SIZE];

    private String[] wifiHostNames = new String[DEFAULT_SIZE];

    /**
     * Starts at 0 but becomes -1 in a parsed child whose map lacks "macfilterimmediatework".
     */
    private int macFilterImmediateWork = 0;

    private String wifiAuthMode = "";

    private String wifiBasicEncryptionModes = "";

    private String wifiWpaEncryptionModes = "";

    private String wifiWepKey1 = "";

    private String wifiWepKey2 = "";

    private String wifiWepKey3 = "";

    private String wifiWepKey4 = "";

    private String wifiWep128Key1 = "";

    private String wifiWep128Key2 = "";

    private String wifiWep128Key3 = "";

    private String wifiWep128Key4 = "";

    private int wifiWepKeyIndex = -1;

    private String wifiWpaPsk = "";

    private String mixWifiWpaPsk = "";

    private int wifiWpsEnbl = -1;

    private int wifiWpsCfg = -1;

    private int wifiRotationInterval = -1;

    private int wifiAssociatedStationNum = -1;

    /**
     * Both the field default and the parse fallback are 0, unlike most numeric fields, which fall
     * back to -1.
     */
    private int wifiGuestOffTime = 0;

    /**
     * Neither setSsid nor the setMapData steps read or write this value, so it is kept only
     * through its accessors and through clone.
     */
    private int wifiRestart = 0;

    private int wifiIsGuestNetwork = -1;

    private String id = "";

    /**
     * Like wifiRestart, this value is never filled from or written to the maps.
     */
    private int modify_guest_ssid = -1;

    /**
     * Starts at 0, but setSsid stores -1 when the key is absent.
     */
    private int wifiIsDbhoSpecial = 0;

    /**
     * Child models, one per SSID. Each child's own ssidList stays empty, because setSsid never
     * fills it.
     */
    private List<WifiMultiBasicSettingsIoEntityModel> ssidList = new ArrayList<>(DEFAULT_SIZE);

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public int getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setIsShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    public String getWifiBroadcast() {
        return wifiBroadcast;
    }

    public void setWifiBroadcast(String wifiBroadcast) {
        this.wifiBroadcast = wifiBroadcast;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    /**
     * Returns the internal array itself, so changes a caller makes to it show up in this model and
     * in later map output.
     */
    public String[] getWifiMacFilterMacs() {
        return wifiMacFilterMacs;
    }

    /**
     * The array must have at least ten elements, or setMapDataFirst throws
     * ArrayIndexOutOfBoundsException. A null array makes it throw NullPointerException.
     */
    public void setWifiMacFilterMacs(String[] wifiMacFilterMacs) {
        this.wifiMacFilterMacs = wifiMacFilterMacs;
    }

    public String[] getWifiHostNames() {
        return wifiHostNames;
    }

    public void setWifiHostNames(String[] wifiHostNames) {
        this.wifiHostNames = wifiHostNames;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public int getMacFilterImmediateWork() {
        return macFilterImmediateWork;
    }

    public void setMacFilterImmediateWork(int macFilterImmediateWork) {
        this.macFilterImmediateWork = macFilterImmediateWork;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWpaEncryptionModes() {
        return wifiWpaEncryptionModes;
    }

    public void setWifiWpaEncryptionModes(String wifiWpaEncryptionModes) {
        this.wifiWpaEncryptionModes = wifiWpaEncryptionModes;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public String getWifiWep128Key2() {
        return wifiWep128Key2;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.wifiWep128Key2 = wifiWep128Key2;
    }

    public String getWifiWep128Key1() {
        return wifiWep128Key1;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.wifiWep128Key1 = wifiWep128Key1;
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

    public String getWifiWep128Key3() {
        return wifiWep128Key3;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.wifiWep128Key3 = wifiWep128Key3;
    }

    public String getMixWifiWpaPsk() {
        return mixWifiWpaPsk;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mixWifiWpaPsk = mixWifiWpaPsk;
    }

    public int getWifiWpsEnbl() {
        return wifiWpsEnbl;
    }

    public void setWifiWpsEnbl(int wifiWpsEnbl) {
        this.wifiWpsEnbl = wifiWpsEnbl;
    }

    public int getWifiWepKeyIndex() {
        return wifiWepKeyIndex;
    }

    public void setWifiWepKeyIndex(int wifiWepKeyIndex) {
        this.wifiWepKeyIndex = wifiWepKeyIndex;
    }

    public int getWifiWpsCfg() {
        return wifiWpsCfg;
    }

    public void setWifiWpsCfg(int wifiWpsCfg) {
        this.wifiWpsCfg = wifiWpsCfg;
    }

    public int getWifiRotationInterval() {
        return wifiRotationInterval;
    }

    public void setWifiRotationInterval(int wifiRotationInterval) {
        this.wifiRotationInterval = wifiRotationInterval;
    }

    public int getWifiAssociatedStationNum() {
        return wifiAssociatedStationNum;
    }

    public void setWifiAssociatedStationNum(int wifiAssociatedStationNum) {
        this.wifiAssociatedStationNum = wifiAssociatedStationNum;
    }

    public int getWifiGuestOffTime() {
        return wifiGuestOffTime;
    }

    public void setWifiGuestOffTime(int wifiGuestOffTime) {
        this.wifiGuestOffTime = wifiGuestOffTime;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    public int getWifiIsGuestNetwork() {
        return wifiIsGuestNetwork;
    }

    public void setWifiIsGuestNetwork(int wifiIsGuestNetwork) {
        this.wifiIsGuestNetwork = wifiIsGuestNetwork;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getModifyGuestSsid() {
        return modify_guest_ssid;
    }

    public void setModifyGuestSsid(int modify_guest_ssid) {
        this.modify_guest_ssid = modify_guest_ssid;
    }

    public int getWifiIsDbhoSpecial() {
        return wifiIsDbhoSpecial;
    }

    public void setWifiIsDbhoSpecial(int wifiIsDbhoSpecial) {
        this.wifiIsDbhoSpecial = wifiIsDbhoSpecial;
    }

    public List<WifiMultiBasicSettingsIoEntityModel> getSsidList() {
        return ssidList;
    }

    /**
     * A null list makes getSsids throw, because it iterates without a check. getNoEncryptSsids
     * logs the null list instead.
     */
    public void setSsidList(List<WifiMultiBasicSettingsIoEntityModel> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * A null map leaves ssidList untouched. Otherwise "Ssid" may hold a list of maps or one map.
     * For example, [{...}, "x", {...}] yields two children because the non-map element is skipped,
     * and a single {...} yields one child.
     */
    public void setSsidListData(final Map<?, ?> dataMap) {
        if (dataMap == null) {
            return;
        }

        // The list is replaced before "Ssid" is inspected, so earlier children are dropped even
        // when the key is missing or of another type, leaving the list empty.
        ssidList = new ArrayList<>();
        Object ssid = dataMap.get("Ssid");
        if (ssid instanceof List) {
            for (Object ssidData : (List) ssid) {
                if (ssidData instanceof Map) {
                    Map ssidDataMap = (Map) ssidData;
                    WifiMultiBasicSettingsIoEntityModel model = setSsid(ssidDataMap);
                    ssidList.add(model);
                }
            }
        }

        // Covers the case where "Ssid" holds one map directly instead of a list. The two branches
        // cannot both match, so no child is added twice.
        if (ssid instanceof Map) {
            Map ssidDataMap = (Map) ssid;
            WifiMultiBasicSettingsIoEntityModel model = setSsid(ssidDataMap);
            ssidList.add(model);
        }
    }

    /**
     * Builds a fresh child from one map. Numeric keys go through NumberParser2.parseStringNum on
     * the value's toString() and fall back to -1 when the key is missing. Text keys go through
     * getStrWifiConfigs and fall back to "". The keys are matched case-sensitively, with the same
     * spellings the setMapData steps write back.
     */
    private WifiMultiBasicSettingsIoEntityModel setSsid(final Map<?, ?> dataMap) {
        int defaultValue = -1;
        WifiMultiBasicSettingsIoEntityModel model = new WifiMultiBasicSettingsIoEntityModel();
        Object index = dataMap.get("Index");
        model.index = (index == null) ? defaultValue : NumberParser2.parseStringNum(index.toString());
        model.wifiEnable = getStrWifiConfigs(dataMap, "WifiEnable");
        model.wifiSsid = getStrWifiConfigs(dataMap, "WifiSsid");
        model.wifiMac = getStrWifiConfigs(dataMap, "WifiMac");
        model.wifiBroadcast = getStrWifiConfigs(dataMap, "WifiBroadcast");
        Object wifiIsolate = dataMap.get("WifiIsolate");
        model.wifiIsolate = (wifiIsolate == null) ? defaultValue : NumberParser2.parseStringNum(wifiIsolate.toString());
        Object wifiMacFilterStatus = dataMap.get("WifiMacFilterStatus");
        model.wifiMacFilterStatus = (wifiMacFilterStatus == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiMacFilterStatus.toString());
        // Reads WifiMacFilterMac0 to WifiMacFilterMac9 and wifihostname0 to wifihostname9 into the
        // child's ten-slot arrays. A missing suffix becomes "" rather than staying null.
        for (int index2 = 0; index2 < DEFAULT_SIZE; index2++) {
            model.wifiMacFilterMacs[index2] = getStrWifiConfigs(dataMap,
                    "WifiMacFilterMac".concat(String.valueOf(index2)));
            model.wifiHostNames[index2] = getStrWifiConfigs(dataMap,
                    "wifihostname".concat(String.valueOf(index2)));
        }
        Object macFilterImmediatework = dataMap.get("macfilterimmediatework");
        model.macFilterImmediateWork = (macFilterImmediatework == null) ? defaultValue
                : NumberParser2.parseStringNum(macFilterImmediatework.toString());
        model.wifiAuthMode = getStrWifiConfigs(dataMap, "WifiAuthmode");
        model.wifiBasicEncryptionModes = getStrWifiConfigs(dataMap,
                "WifiBasicencryptionmodes");
        model.wifiWpaEncryptionModes = getStrWifiConfigs(dataMap,
                "WifiWpaencryptionmodes");
        model.wifiWepKey1 = getStrWifiConfigs(dataMap, "WifiWepKey1");
        model.wifiWepKey2 = getStrWifiConfigs(dataMap, "WifiWepKey2");
        model.wifiWepKey3 = getStrWifiConfigs(dataMap, "WifiWepKey3");
        model.wifiWepKey4 = getStrWifiConfigs(dataMap, "WifiWepKey4");
        model.wifiWep128Key1 = getStrWifiConfigs(dataMap, "WifiWep128Key1");
        model.wifiWep128Key2 = getStrWifiConfigs(dataMap, "WifiWep128Key2");
        model.wifiWep128Key3 = getStrWifiConfigs(dataMap, "WifiWep128Key3");
        model.wifiWep128Key4 = getStrWifiConfigs(dataMap, "WifiWep128Key4");
        // "ID" is read here, but none of the setMapData steps writes it, so it does not appear in
        // the maps that getSsids and getNoEncryptSsids return.
        model.id = getStrWifiConfigs(dataMap, MAP_ID);
        Object wifiWepKeyIndex = dataMap.get("WifiWepKeyIndex");
        model.wifiWepKeyIndex = (wifiWepKeyIndex == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiWepKeyIndex.toString());
        model.wifiWpaPsk = getStrWifiConfigs(dataMap, "WifiWpapsk");
        model.mixWifiWpaPsk = getStrWifiConfigs(dataMap, "MixWifiWpapsk");
        Object wifiWpsEnbl = dataMap.get("WifiWpsenbl");
        model.wifiWpsEnbl = (wifiWpsEnbl == null) ? defaultValue : NumberParser2.parseStringNum(wifiWpsEnbl.toString());
        Object wifiWpscfg = dataMap.get("WifiWpscfg");
        model.wifiWpsCfg = (wifiWpscfg == null) ? defaultValue : NumberParser2.parseStringNum(wifiWpscfg.toString());
        Object wifiRotationInterval = dataMap.get("WifiRotationInterval");
        model.wifiRotationInterval = (wifiRotationInterval == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiRotationInterval.toString());
        Object wifiAssociatedStationNum = dataMap.get("WifiAssociatedStationNum");
        model.wifiAssociatedStationNum = (wifiAssociatedStationNum == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiAssociatedStationNum.toString());
        // Guest off time is the only field parsed with parseIntOrZero and given a default of 0
        // instead of -1.
        int defaultGuestOffTime = 0;
        Object wifiguestofftime = dataMap.get("wifiguestofftime");
        model.wifiGuestOffTime = (wifiguestofftime == null) ? defaultGuestOffTime
                : NumberParser2.parseIntOrZero(wifiguestofftime.toString());
        Object wifiIsGuestNetwork = dataMap.get("wifiisguestnetwork");
        model.wifiIsGuestNetwork = (wifiIsGuestNetwork == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiIsGuestNetwork.toString());
        Object wifiIsDbhoSpecial = dataMap.get(WIFI_DBHO_SPECIAL);
        model.wifiIsDbhoSpecial = (wifiIsDbhoSpecial == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiIsDbhoSpecial.toString());
        // A missing key yields -1 here, even though a new instance holds 0.
        Object wifiIsShowQrCode = dataMap.get(MAP_IS_SHOW_QR_CODE);
        model.isShowQrCode = (wifiIsShowQrCode == null) ? defaultValue
                : NumberParser2.parseStringNum(wifiIsShowQrCode.toString());
        return model;
    }

    /**
     * Returns "" when the key is missing or mapped to null. Otherwise it returns toString(), so an
     * Integer 5 becomes "5".
     */
    private String getStrWifiConfigs(final Map<?, ?> dataMap, final String wifiConfigs) {
        Object wifiConfig = dataMap.get(wifiConfigs);
        return (wifiConfig == null) ? "" : wifiConfig.toString();
    }

    /**
     * Requires a non-null ssidList. Null children are skipped, so three children of which one is
     * null produce two maps. CommonUtil2.isEncryptionReady() is asked once per child, so children
     * handled in one call can differ if its answer changes mid-loop.
     */
    public List<Object> getSsids() {
        List<Object> ssids = new ArrayList<>();
        for (WifiMultiBasicSettingsIoEntityModel model : ssidList) {
            if (model == null) {
                continue;
            }
            // LinkedHashMap keeps insertion order, so keys come out as Index through the
            // wifihostname keys, then the key and passphrase fields, then WifiWepKeyIndex through
            // isShowQrCode.
            Map<String, Object> map = new LinkedHashMap<>();
            setMapDataFirst(model, map);
            setMapDataSecond(model, map, CommonUtil2.isEncryptionReady());
            setMapDataThird(model, map);
            ssids.add(map);
        }
        return ssids;
    }

    /**
     * Writes the numeric fields as boxed Integers, so a value that arrived as text such as "1"
     * goes back out as the Integer 1.
     */
    private void setMapDataThird(final WifiMultiBasicSettingsIoEntityModel model, final Map<String, Object> map) {
        map.put("WifiWepKeyIndex", model.wifiWepKeyIndex);
        map.put("macfilterimmediatework", model.macFilterImmediateWork);
        map.put("WifiAuthmode", model.wifiAuthMode);
        map.put("WifiBasicencryptionmodes", model.wifiBasicEncryptionModes);
        map.put("WifiWpaencryptionmodes", model.wifiWpaEncryptionModes);
        map.put("WifiWpsenbl", model.wifiWpsEnbl);
        map.put("WifiWpscfg", model.wifiWpsCfg);
        map.put("WifiRotationInterval", model.wifiRotationInterval);
        map.put("WifiAssociatedStationNum", model.wifiAssociatedStationNum);
        map.put("wifiguestofftime", model.wifiGuestOffTime);
        map.put("wifiisguestnetwork", model.wifiIsGuestNetwork);
        map.put(WIFI_DBHO_SPECIAL, model.wifiIsDbhoSpecial);
        map.put(MAP_IS_SHOW_QR_CODE, model.isShowQrCode);
    }

    /**
     * Loops over indices 0 to 9 of both arrays. Null slots, as in an unparsed instance, are put
     * into the map as null values.
     */
    private void setMapDataFirst(final WifiMultiBasicSettingsIoEntityModel model, final Map<String, Object> map) {
        map.put("Index", model.index);
        map.put("WifiEnable", model.wifiEnable);
        map.put("WifiSsid", model.wifiSsid);
        map.put("WifiMac", model.wifiMac);
        map.put("WifiBroadcast", model.wifiBroadcast);
        map.put("WifiIsolate", model.wifiIsolate);
        map.put("WifiMacFilterStatus", model.wifiMacFilterStatus);
        for (int index2 = 0; index2 < DEFAULT_SIZE; index2++) {
            map.put("WifiMacFilterMac".concat(String.valueOf(index2)),
                    model.wifiMacFilterMacs[index2]);
            map.put("wifihostname".concat(String.valueOf(index2)),
                    model.wifiHostNames[index2]);
        }
    }

    /**
     * Handles the ten secret fields: the four WEP keys, the four 128-bit WEP keys and the two WPA
     * passphrases. When the flag is true, each value is encrypted on its own with a public key
     * fetched from CommonUtil2.getPublicKey() for that call; otherwise the field is put in as is.
     */
    private void setMapDataSecond(final WifiMultiBasicSettingsIoEntityModel model, final Map<String, Object> map,
                                  final boolean isEncryptionReady) {
        map.put("WifiWepKey1",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWepKey1, CommonUtil2.getPublicKey()) : model.wifiWepKey1);
        map.put("WifiWepKey2",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWepKey2, CommonUtil2.getPublicKey()) : model.wifiWepKey2);
        map.put("WifiWepKey3",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWepKey3, CommonUtil2.getPublicKey()) : model.wifiWepKey3);
        map.put("WifiWepKey4",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWepKey4, CommonUtil2.getPublicKey()) : model.wifiWepKey4);
        map.put("WifiWep128Key1",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWep128Key1, CommonUtil2.getPublicKey()) : model.wifiWep128Key1);
        map.put("WifiWep128Key2",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWep128Key2, CommonUtil2.getPublicKey()) : model.wifiWep128Key2);
        map.put("WifiWep128Key3",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWep128Key3, CommonUtil2.getPublicKey()) : model.wifiWep128Key3);
        map.put("WifiWep128Key4",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWep128Key4, CommonUtil2.getPublicKey()) : model.wifiWep128Key4);
        map.put("WifiWpapsk",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.wifiWpaPsk, CommonUtil2.getPublicKey()) : model.wifiWpaPsk);
        map.put("MixWifiWpapsk",
                isEncryptionReady ? RsaEncryptorForMbb
                        .base64AndRsaEncrypt(model.mixWifiWpaPsk, CommonUtil2.getPublicKey()) : model.mixWifiWpaPsk);
    }

    /**
     * 将SsidsList集合中的对象转换成Map，密码字段不加密。
     *
     * @return ssidsNoEncrypt Map对象
     */
    public List<Object> getNoEncryptSsids() {
        List<Object> ssidsNoEncrypt = new ArrayList<Object>();
        // Uses a local copy of the field so that the null check and the loop see the same list.
        List<WifiMultiBasicSettingsIoEntityModel> ssidList = this.ssidList;
        if (ssidList != null) {
            for (WifiMultiBasicSettingsIoEntityModel model : ssidList) {
                if (model == null) {
                    continue;
                }
                Map<String, Object> map = new LinkedHashMap<>();
                setMapDataFirst(model, map);
                // Passing false keeps the key and passphrase fields in plain text whatever
                // CommonUtil2.isEncryptionReady() reports.
                setMapDataSecond(model, map, false);
                setMapDataThird(model, map);
                ssidsNoEncrypt.add(map);
            }
        } else {
            // A null list gives an empty result after this log line, instead of the exception
            // getSsids would throw.
            FileLogger.logError(TAG, "getNoEncryptSsids() ssidList = null");
        }
        return ssidsNoEncrypt;
    }

    /**
     * Relies on super.clone(), then copies the arrays and ssidList (cloning each SSID model), so
     * the clone does not share them with this object. Returns null after logging if cloning is
     * refused.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            WifiMultiBasicSettingsIoEntityModel copy = (WifiMultiBasicSettingsIoEntityModel) super.clone();
            // An array clone copies the slots. The String elements are still shared, but Strings
            // are immutable, so they cannot change underneath either object.
            copy.wifiMacFilterMacs = (wifiMacFilterMacs == null) ? null : wifiMacFilterMacs.clone();
            copy.wifiHostNames = (wifiHostNames == null) ? null : wifiHostNames.clone();
            if (ssidList != null) {
                // Null entries are kept as null in the same positions, so indices in the copy
                // match the source. Each child is cloned in turn, which also copies that child's
                // own arrays and list.
                copy.ssidList = new ArrayList<>(ssidList.size());
                for (WifiMultiBasicSettingsIoEntityModel item : ssidList) {
                    copy.ssidList.add((item == null) ? null : (WifiMultiBasicSettingsIoEntityModel) item.clone());
                }
            }
            obj = copy;
        } catch (CloneNotSupportedException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("Clone fail"));
        }
        return obj;
    }
}
