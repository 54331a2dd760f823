package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi settings for the whole radio, plus per-SSID entries in ssidList. Only the SSID-level fields
 * are parsed from maps and written to them. The other fields keep their defaults unless set
 * directly.
 */
public class WifiMultiSecuritySettingsIoEntityModel extends BaseEntityModel {
    private static final String TAG = "WifiMultiSecuritySettingsIOEntityModel";

    private static final long serialVersionUID = 370723788236264109L;

    /**
     * The lowercase key is checked first. "Ssid" is used only when "ssid" is neither a Map nor a
     * List.
     */
    private static final String INDEX_SSID = "ssid";
    private static final String INDEX_OLD_DEVICE_SSID = "Ssid";
    private static final String WIFI_MODE_LIST = "WifiModeList";
    /**
     * This key is used for both parsing and output, so changing it affects both directions.
     */
    private static final String WIFI_CHANNEL_AUTO_OPTIMIZE = "WifiChannelAutoOptimize";

    //大WIFI开关
    private String wifiEnable = "";

    //AP隔离使能
    private String wifiIsolationBetween = "";

    // WiFi配置的信道
    private int wifiChannel = -1;

    // WiFi的国家码
    private String wifiCountry = "";

    // WiFi速率
    private int wifiRate = -1;

    // WiFi协议模式
    private String wifiMode = "";

    // WiFi最大允许接入的STA数量
    private int wifiMaxAssoc = -1;

    // WiFi定时开关WiFi使能
    private int wifiOffEnable = -1;

    // WiFi定时开关WiFi时间
    private int wifiOffTime = -1;

    // WiFi带宽变化范围
    private String wifiBandwidth = "0";

    // WiFi国家码自动切换开关
    private int wifiAutoCountrySwitch = -1;

    // 天线数量
    private int wifiAntennaNum = -1;

    // WiFi国家码是否支持5G
    private int wifiCountrySupport5g = -1;

    // WiFi总开关
    private int wifiTotalSwich = 1;

    // WiFi重启
    private int wifiRestart = -1;

    // ssid的index
    private int index = -1;

    // ssid的AP隔离
    private String wifiIsolate = "";

    // ssid的id
    private String id = "";

    // ssid的wifi节能模式
    private int wifiPowerMode = -1;

    // 访客网休眠时间
    private int wifiGuestOffTime = -1;

    // PMF保护柜开关
    private int pmf_switch = -1;

    //自动信道选择
    private int wifiChannelAutoOptimize = 0;

    //wifimode模式集合
    private List<WifiMultiSecuritySettingsIoEntityModel> ssidList = null;

    // mode list
    private String wifiModeList = "";

    /**
     * Getter of wifiEnable
     *
     * @return wifiEnable
     */
    public String getWifiEnable() {
        return wifiEnable;
    }

    /**
     * Setter of wifiEnable
     *
     * @param wifiEnable wifiEnable
     */
    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    /**
     * Getter of wifiIsolationBetween
     *
     * @return wifiIsolationBetween
     */
    public String getWifiIsolationBetween() {
        return wifiIsolationBetween;
    }

    /**
     * Setter of wifiIsolationBetween
     *
     * @param wifiIsolationBetween wifiIsolationBetween
     */
    public void setWifiIsolationBetween(String wifiIsolationBetween) {
        this.wifiIsolationBetween = wifiIsolationBetween;
    }

    /**
     * Getter of wifiChannel
     *
     * @return wifiChannel
     */
    public int getWifiChannel() {
        return wifiChannel;
    }

    /**
     * Setter of wifiChannel
     *
     * @param wifiChannel wifiChannel
     */
    public void setWifiChannel(int wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    /**
     * Getter of wifiCountry
     *
     * @return wifiCountry
     */
    public String getWifiCountry() {
        return wifiCountry;
    }

    /**
     * Setter of wifiCountry
     *
     * @param wifiCountry wifiCountry
     */
    public void setWifiCountry(String wifiCountry) {
        this.wifiCountry = wifiCountry;
    }

    /**
     * Getter of wifiRate
     *
     * @return wifiRate
     */
    public int getWifiRate() {
        return wifiRate;
    }

    /**
     * Setter of wifiRate
     *
     * @param wifiRate wifiRate
     */
    public void setWifiRate(int wifiRate) {
        this.wifiRate = wifiRate;
    }

    /**
     * Getter of wifiMode
     *
     * @return wifiMode
     */
    public String getWifiMode() {
        return wifiMode;
    }

    /**
     * Setter of wifiMode
     *
     * @param wifiMode wifiMode
     */
    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    /**
     * Getter of wifiMaxAssoc
     *
     * @return wifiMaxAssoc
     */
    public int getWifiMaxAssoc() {
        return wifiMaxAssoc;
    }

    /**
     * Setter of wifiMaxAssoc
     *
     * @param wifiMaxAssoc wifiMaxAssoc
     */
    public void setWifiMaxAssoc(int wifiMaxAssoc) {
        this.wifiMaxAssoc = wifiMaxAssoc;
    }

    /**
     * Getter of wifiOffEnable
     *
     * @return wifiOffEnable
     */
    public int getWifiOffEnable() {
        return wifiOffEnable;
    }

    /**
     * Setter of wifiOffEnable
     *
     * @param wifiOffEnable wifiOffEnable
     */
    public void setWifiOffEnable(int wifiOffEnable) {
        this.wifiOffEnable = wifiOffEnable;
    }

    /**
     * Getter of wifiOffTime
     *
     * @return wifiOffTime
     */
    public int getWifiOffTime() {
        return wifiOffTime;
    }

    /**
     * setter of wifioffTime
     *
     * @param wifiOffTime wifiOffTime
     */
    public void setWifiOffTime(int wifiOffTime) {
        this.wifiOffTime = wifiOffTime;
    }

    /**
     * Getter of wifiBandwidth
     *
     * @return wifiBandwidth
     */
    public String getWifiBandwidth() {
        return wifiBandwidth;
    }

    /**
     * Setter of wifiBandwidth
     *
     * @param wifiBandwidth wifiBandwidth
     */
    public void setWifiBandwidth(String wifiBandwidth) {
        this.wifiBandwidth = wifiBandwidth;
    }

    /**
     * Getter of wifiAutoCountrySwitch
     *
     * @return wifiAutoCountrySwitch
     */
    public int getWifiAutoCountrySwitch() {
        return wifiAutoCountrySwitch;
    }

    /**
     * Setter of wifiAutoCountrySwitch
     *
     * @param wifiAutoCountrySwitch wifiAutoCountrySwitch
     */
    public void setWifiAutoCountrySwitch(int wifiAutoCountrySwitch) {
        this.wifiAutoCountrySwitch = wifiAutoCountrySwitch;
    }

    /**
     * getter of wifiAntennaNum
     *
     * @return wifiAntennaNum
     */
    public int getWifiAntennaNum() {
        return wifiAntennaNum;
    }

    /**
     * setter of wifiAntennaNum
     *
     * @param wifiAntennaNum wifiAntennaNum
     */
    public void setWifiAntennaNum(int wifiAntennaNum) {
        this.wifiAntennaNum = wifiAntennaNum;
    }

    /**
     * getter of wifiCountrySupport5g
     *
     * @return wifiCountrySupport5g
     */
    public int getWifiCountrySupport5g() {
        return wifiCountrySupport5g;
    }

    /**
     * setter of wifiCountrySupport5g
     *
     * @param wifiCountrySupport5g wifiCountrySupport5g
     */
    public void setWifiCountrySupport5g(int wifiCountrySupport5g) {
        this.wifiCountrySupport5g = wifiCountrySupport5g;
    }

    /**
     * Getter of wifiTotalSwich
     *
     * @return wifiTotalSwich
     */
    public int getWifiTotalSwich() {
        return wifiTotalSwich;
    }

    /**
     * Setter of wifiTotalSwich
     *
     * @param wifiTotalSwich wifiTotalSwich
     */
    public void setWifiTotalSwich(int wifiTotalSwich) {
        this.wifiTotalSwich = wifiTotalSwich;
    }

    /**
     * Getter of wifiRestart
     *
     * @return wifiRestart
     */
    public int getWifiRestart() {
        return wifiRestart;
    }

    /**
     * Setter of wifiRestart
     *
     * @param wifiRestart wifiRestart
     */
    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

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
     * Getter of wifiIsolate
     *
     * @return wifiIsolate
     */
    public String getWifiIsolate() {
        return wifiIsolate;
    }

    /**
     * Setter of wifiIsolate
     *
     * @param wifiIsolate wifiIsolate
     */
    public void setWifiIsolate(String wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    /**
     * Getter of id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Setter of id
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter of wifiPowerMode
     *
     * @return wifiPowerMode
     */
    public int getWifiPowerMode() {
        return wifiPowerMode;
    }

    /**
     * Setter of wifiPowerMode
     *
     * @param wifiPowerMode wifiPowerMode
     */
    public void setWifiPowerMode(int wifiPowerMode) {
        this.wifiPowerMode = wifiPowerMode;
    }

    /**
     * getter of wifi_guest_offtime
     *
     * @return wifiGuestOffTime
     */
    public int getWifiGuestOffTime() {
        return wifiGuestOffTime;
    }

    /**
     * setter of wifi_guest_offtime
     *
     * @param wifi_guest_offtime wifi_guest_offtime
     */
    public void setWifiGuestOffTime(int wifi_guest_offtime) {
        this.wifiGuestOffTime = wifi_guest_offtime;
    }

    /**
     * PMF保护柜开关的get方法
     *
     * @return pmf_switch PMF保护柜开关
     */
    public int getPmfSwitch() {
        return pmf_switch;
    }

    /**
     * PMF保护柜开关的set方法
     *
     * @param pmf_switch pmf_switch PMF保护柜开关
     */
    public void setPmfSwitch(int pmf_switch) {
        this.pmf_switch = pmf_switch;
    }

    /**
     * 获取信道自动优化值
     *
     * @return the wifiChannelAutoOptimize
     */
    public int getWifiChannelAutoOptimize() {
        return wifiChannelAutoOptimize;
    }

    /**
     * 设置信道自动优化
     *
     * @param wifiChannelAutoOptimize the wifiChannelAutoOptimize to set
     */
    public void setWifiChannelAutoOptimize(int wifiChannelAutoOptimize) {
        this.wifiChannelAutoOptimize = wifiChannelAutoOptimize;
    }

    /**
     * 获取wifi模式的实体
     *
     * @return ssidList wifi模式实体集合
     */
    public List<WifiMultiSecuritySettingsIoEntityModel> getSsidList() {
        return ssidList;
    }

    /**
     * 设置wifi模式集合的model
     *
     * @param ssidList wifi模式集合的model
     */
    public void setSsidList(List<WifiMultiSecuritySettingsIoEntityModel> ssidList) {
        this.ssidList = ssidList;
    }

    /**
     * 设置wifi模式集合
     *
     * @param wifiModeList wifi模式集合
     */
    public void setWifiModeList(String wifiModeList) {
        this.wifiModeList = wifiModeList;
    }

    /**
     * 获取wifi模式集合
     *
     * @return wifiModeList wifi模式集合
     */
    public String getWifiModeList() {
        return wifiModeList;
    }

    /**
     * set List data
     *
     * @param ssidListData ssid list data
     */
    public void setSsidListData(Map<?, ?> ssidListData) {
        if (ssidListData == null) {
            return;
        }
        // The list is replaced before the key checks. A non-null map with no usable entry
        // therefore leaves an empty list, not the previous one.
        ssidList = new ArrayList<WifiMultiSecuritySettingsIoEntityModel>();
        Object listObject = ssidListData.get(INDEX_SSID);
        Object listOldDeviceObject = ssidListData.get(INDEX_OLD_DEVICE_SSID);
        // A single entry arrives as a Map and several arrive as a List. The old key gets the same
        // handling as the new one. Non-Map list elements are dropped.
        if (listObject instanceof Map) {
            Map<?, ?> tmp = (Map<?, ?>) listObject;
            ssidList.add(setSsid(tmp));
        } else if (listObject instanceof List) {
            for (Object tmpList : (List<?>) listObject) {
                if (tmpList instanceof Map) {
                    Map<?, ?> tmp = (Map<?, ?>) tmpList;
                    ssidList.add(setSsid(tmp));
                }
            }
        } else if (listOldDeviceObject instanceof Map) {
            Map<?, ?> tmp = (Map<?, ?>) listOldDeviceObject;
            ssidList.add(setSsid(tmp));
        } else if (listOldDeviceObject instanceof List) {
            for (Object tmpList : (List<?>) listOldDeviceObject) {
                if (tmpList instanceof Map) {
                    Map<?, ?> tmp = (Map<?, ?>) tmpList;
                    ssidList.add(setSsid(tmp));
                }
            }
        } else {
            // Reached when neither key holds a Map or a List. ssidList stays empty.
            FileLogger.logWarn(TAG, "setSsidList map instanceof fail");
        }
    }

    /**
     * 设置wifi节能模式
     *
     * @param powerMode wifi节能模式
     */
    public void setWifiPowerModeData(int powerMode) {
        // Requires ssidList to be non-null, set by setSsidListData or setSsidList. The value is
        // written to every entry, not to this object's own wifiPowerMode.
        for (WifiMultiSecuritySettingsIoEntityModel ssidListModel : ssidList) {
            if (ssidListModel != null) {
                ssidListModel.wifiPowerMode = powerMode;
            }
        }
    }

    /**
     * Builds a fresh entry from one SSID map. Missing numeric keys give -1 and missing strings
     * give "". This means wifiBandwidth becomes "" here, not its field default "0". Several keys
     * read here differ in case from the keys getSsids writes, e.g. "WifiCountry" and "Wifiofftime"
     * here against "wifiCountry" and "wifiofftime" there. Edit each side against its own key set.
     */
    private WifiMultiSecuritySettingsIoEntityModel setSsid(Map<?, ?> tmp) {
        WifiMultiSecuritySettingsIoEntityModel temp = new WifiMultiSecuritySettingsIoEntityModel();
        Object indexObj = tmp.get("Index");
        temp.index = (indexObj == null) ? -1 : NumberParser2.parseStringNum(indexObj.toString());

        Object wifienableObj = tmp.get("WifiEnable");
        temp.wifiEnable = (wifienableObj == null) ? "" : wifienableObj.toString();

        Object wifimodeObj = tmp.get("WifiMode");
        temp.wifiMode = (wifimodeObj == null) ? "" : wifimodeObj.toString();

        Object wifirestartObj = tmp.get("WifiRestart");
        temp.wifiRestart = (wifirestartObj == null) ? -1 : NumberParser2.parseStringNum(wifirestartObj.toString());

        Object wifipowermodeObj = tmp.get("wifipowermode");
        temp.wifiPowerMode = (wifipowermodeObj == null) ? -1 : NumberParser2.parseStringNum(wifipowermodeObj.toString());

        Object idObj = tmp.get("ID");
        temp.id = (idObj == null) ? "" : idObj.toString();

        Object wifiisolateObj = tmp.get("WifiIsolate");
        temp.wifiIsolate = (wifiisolateObj == null) ? "" : wifiisolateObj.toString();

        Object wifiisolationbetweenObj = tmp.get("WifiIsolationBetween");
        temp.wifiIsolationBetween = (wifiisolationbetweenObj == null) ? "" : wifiisolationbetweenObj.toString();

        Object wificountryObj = tmp.get("WifiCountry");
        temp.wifiCountry = (wificountryObj == null) ? "" : wificountryObj.toString();

        Object wifibandwidthObj = tmp.get("wifibandwidth");
        temp.wifiBandwidth = (wifibandwidthObj == null) ? "" : wifibandwidthObj.toString();

        Object wifiofftimeObj = tmp.get("Wifiofftime");
        temp.wifiOffTime = (wifiofftimeObj == null) ? -1 : NumberParser2.parseStringNum(wifiofftimeObj.toString());

        Object wifioffenableObj = tmp.get("Wifioffenable");
        temp.wifiOffEnable = (wifioffenableObj == null) ? -1 : NumberParser2.parseStringNum(wifioffenableObj.toString());

        Object wifiChannelObj = tmp.get("WifiChannel");
        temp.wifiChannel = (wifiChannelObj == null) ? -1 : NumberParser2.parseStringNum(wifiChannelObj.toString());

        Object wifiModeListObj = tmp.get(WIFI_MODE_LIST);
        temp.wifiModeList = (wifiModeListObj == null) ? "" : wifiModeListObj.toString();

        Object wifiChannelAutoOptimizeObj = tmp.get(WIFI_CHANNEL_AUTO_OPTIMIZE);
        // This is the only field read with no null check. What a missing key yields is left to
        // parseObjectInt, and the field default 0 is always overwritten.
        temp.wifiChannelAutoOptimize = NumberParser2.parseObjectInt(wifiChannelAutoOptimizeObj);

        return temp;
    }

    /**
     * get data by list
     *
     * @return ssidsListData
     */
    public List<Object> getSsids() {
        // A null ssidList gives an empty list, so this can be called before any parse.
        List<Object> ssidListData = new ArrayList<Object>();
        if (ssidList == null) {
            return ssidListData;
        }

        // Null entries are skipped.
        for (WifiMultiSecuritySettingsIoEntityModel ssidModel : ssidList) {
            if (ssidModel != null) {
                // LinkedHashMap keeps the output keys in put order.
                Map map = new LinkedHashMap();
                map.put("Index", ssidModel.index);
                map.put("WifiEnable", ssidModel.wifiEnable);
                map.put("WifiMode", ssidModel.wifiMode);
                map.put("WifiRestart", ssidModel.wifiRestart);
                map.put("wifipowermode", ssidModel.wifiPowerMode);
                map.put("ID", ssidModel.id);
                map.put("WifiIsolate", ssidModel.wifiIsolate);
                map.put("wifiIsolationBetween", ssidModel.wifiIsolationBetween);
                map.put("wifiCountry", ssidModel.wifiCountry);
                map.put("wifibandwidth", ssidModel.wifiBandwidth);
                map.put("wifiofftime", ssidModel.wifiOffTime);
                map.put("wifioffenable", ssidModel.wifiOffEnable);
                map.put("wifiChannel", ssidModel.wifiChannel);
                map.put(WIFI_CHANNEL_AUTO_OPTIMIZE, ssidModel.wifiChannelAutoOptimize);
                map.put(WIFI_MODE_LIST, ssidModel.wifiModeList);
                ssidListData.add(map);
            }
        }

        return ssidListData;
    }
}
