/*
 * Carries a device's basic Wi-Fi settings in two forms: one flat set of radio, SSID, security and
 * driver-register values, and a list of per-SSID WifiBasicItem entries for the Wi-Fi combine case.
 * Accessors only store and return values; nothing checks ranges or keeps the flat fields in step
 * with the list items, so a caller that changes one form must update the other itself. Most ints
 * start at -1 and most strings at empty. The exceptions are syncWifiPwd and hideWithoutKick, which
 * start at 0, the booleans, which start at false, and updateType, which starts at "SsidSettings".
 * fastjson's JSONField maps canWifiCompat to the JSON key wifiCompatEnable.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * wifi基本设置信息实体类，提供获取和设置wifi基本设置信息的方法.
 */
public class WifiBasicSettingsIoEntityModel extends BaseEntityModel {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5527414192952806704L;

    /**
     * 是否同步wifi密码.
     */
    private int syncWifiPwd = 0;
    /**
     * 是否支持WIFI兼容性.
     */
    @JSONField(name = "wifiCompatEnable")
    private boolean canWifiCompat;
    /**
     * WIFI兼容性配置.
     */
    private String wifiCompat = "";
    /**
     * 支持DBHO开关
     */
    private boolean dbhoEnable = false;
    /**
     * 定义是否支持WIFI合一.
     */
    private boolean isSupportWifiCombine = false;
    /**
     * wifi的SSID.
     */
    private String wifiSsid = "";
    /**
     * 信道.
     */
    private int wifiChannel = -1;
    /**
     * 是否隐藏SSID.
     */
    private int wifiHide = -1;
    /**
     * 国家,地域代码.
     */
    private String wifiCountry = "";
    /**
     * 模式.
     */
    private String wifiMode = "";
    /**
     * 速率.
     */
    private int wifiRate = -1;
    /**
     * 信号强度(百分比).
     */
    private int wifiTxPwrPcnt = -1;
    /**
     * 接入用户最大个数.
     */
    private int wifiMaxAssoc = -1;
    /**
     * wifi是否开启.
     */
    private String wifiEnable = "";
    /**
     * 驱动运作寄存器：分段.
     */
    private int wifiFrgThrshld = -1;
    /**
     * 驱动运作寄存器：RTS.
     */
    private int wifiRtsThrshld = -1;
    /**
     * 驱动运作寄存器：DTIM间隔.
     */
    private int wifiDtmIntvl = -1;
    /**
     * 驱动运作寄存器：信标间隔.
     */
    private int wifiBcnIntvl = -1;
    /**
     * WFA的QoS规范扩展.
     */
    private int wifiWme = -1;
    /**
     * PA模式.
     */
    private int wifiPaMode = -1;
    /**
     * 对接入网络的PC设备进行隔离.
     */
    private int wifiIsolate = -1;
    /**
     * 802.11保护模式.
     */
    private int wifiProtectionMode = -1;
    /**
     * 是否开启WiFi定时关闭功能.
     */
    private int wifiOffEnable = -1;
    /**
     * 当开启WiFi定时关闭功能时，每天关闭WiFi的时刻点.
     */
    private int wifiOffTime = -1;
    /**
     * 带宽：MHZ.
     */
    private String wifiBandWidth = "";
    /**
     * 自动切换WiFi国家码开关.
     */
    private int wifiAutoCountrySwitch = -1;
    /**
     * WiFi天线个数.
     */
    private int wifiAntennaNum = -1;
    /**
     * wifi是否有待生效项.
     */
    private int wifiRestart = -1;
    /**
     * wifi基本配置列表.
     */
    private List<WifiBasicItem> wifiBasicConfigList = new ArrayList<>();
    /**
     * 更新接口类型.
     */
    private String updateType = "SsidSettings";
    /**
     * WPA共享密钥.
     */
    private String wpaPreSharedKey = "";
    /**
     * wifi合一中是否隐藏broadcast.
     */
    private int hideWithoutKick;

    /**
     * hideWithoutKick has no initializer, so this returns 0 until set, unlike the -1 defaults of
     * the neighbouring ints; a stored 0 therefore can't be told apart from one that was never set.
     */
    public int getHideWithoutKick() {
        return hideWithoutKick;
    }

    public void setHideWithoutKick(int hideWithoutKick) {
        this.hideWithoutKick = hideWithoutKick;
    }

    /**
     * The getter, the setter and the field all carry the same JSONField name, so fastjson reads
     * and writes this flag under wifiCompatEnable rather than canWifiCompat; the three names have
     * to change together.
     */
    @JSONField(name = "wifiCompatEnable")
    public boolean getCanWifiCompat() {
        return canWifiCompat;
    }

    /**
     * The matching annotation makes a wifiCompatEnable value in incoming JSON land in this setter.
     */
    @JSONField(name = "wifiCompatEnable")
    public void setCanWifiCompat(boolean canWifiCompat) {
        this.canWifiCompat = canWifiCompat;
    }

    /**
     * This string configuration is independent of the canWifiCompat boolean; setting one never
     * changes the other.
     */
    public String getWifiCompat() {
        return wifiCompat;
    }

    public void setWifiCompat(String wifiCompat) {
        this.wifiCompat = wifiCompat;
    }

    /**
     * Defaults to 0 rather than the -1 used by most int fields in this class.
     */
    public int getSyncWifiPwd() {
        return syncWifiPwd;
    }

    public void setSyncWifiPwd(int syncWifiPwd) {
        this.syncWifiPwd = syncWifiPwd;
    }

    /**
     * Returns the same field as getCanWifiCompat but has no JSONField annotation, so the flag has
     * two boolean accessors under different names.
     */
    public boolean isCanWifiCompat() {
        return canWifiCompat;
    }

    public boolean isDbhoEnable() {
        return dbhoEnable;
    }

    public void setDbhoEnable(boolean dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    /**
     * The field is named isSupportWifiCombine, but this accessor pair follows the JavaBeans
     * boolean form for a property named supportWifiCombine, which is the name bean-based tools
     * see.
     */
    public boolean isSupportWifiCombine() {
        return isSupportWifiCombine;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setSupportWifiCombine(boolean supportWifiCombine) {
        isSupportWifiCombine = supportWifiCombine;
    }

    /**
     * This flat SSID is separate from the wifiSsid of each WifiBasicItem; setting it does not
     * touch the list entries.
     */
    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    /**
     * Returns -1 until set; the setter accepts any int, so channel validity is left to the caller.
     */
    public int getWifiChannel() {
        return wifiChannel;
    }

    public void setWifiChannel(int wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    /**
     * An int flag rather than a boolean, starting at -1 so an unset state is distinct from a value
     * written by a caller.
     */
    public int getWifiHide() {
        return wifiHide;
    }

    public void setWifiHide(int wifiHide) {
        this.wifiHide = wifiHide;
    }

    public String getWifiCountry() {
        return wifiCountry;
    }

    public void setWifiCountry(String wifiCountry) {
        this.wifiCountry = wifiCountry;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public int getWifiRate() {
        return wifiRate;
    }

    public void setWifiRate(int wifiRate) {
        this.wifiRate = wifiRate;
    }

    /**
     * The field comment gives this as a percentage, but the setter accepts any int, for example
     * 150 or -1, without clamping.
     */
    public int getWifiTxPwrPcnt() {
        return wifiTxPwrPcnt;
    }

    public void setWifiTxPwrPcnt(int wifiTxPwrPcnt) {
        this.wifiTxPwrPcnt = wifiTxPwrPcnt;
    }

    public int getWifiMaxAssoc() {
        return wifiMaxAssoc;
    }

    public void setWifiMaxAssoc(int wifiMaxAssoc) {
        this.wifiMaxAssoc = wifiMaxAssoc;
    }

    /**
     * Unlike the other enable flags, which are ints, this one is a String and starts empty.
     */
    public String getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    /**
     * This and the following three driver-register values start at -1 and are stored without
     * bounds checks.
     */
    public int getWifiFrgThrshld() {
        return wifiFrgThrshld;
    }

    public void setWifiFrgThrshld(int wifiFrgThrshld) {
        this.wifiFrgThrshld = wifiFrgThrshld;
    }

    public int getWifiRtsThrshld() {
        return wifiRtsThrshld;
    }

    public void setWifiRtsThrshld(int wifiRtsThrshld) {
        this.wifiRtsThrshld = wifiRtsThrshld;
    }

    public int getWifiDtmIntvl() {
        return wifiDtmIntvl;
    }

    public void setWifiDtmIntvl(int wifiDtmIntvl) {
        this.wifiDtmIntvl = wifiDtmIntvl;
    }

    public int getWifiBcnIntvl() {
        return wifiBcnIntvl;
    }

    public void setWifiBcnIntvl(int wifiBcnIntvl) {
        this.wifiBcnIntvl = wifiBcnIntvl;
    }

    public int getWifiWme() {
        return wifiWme;
    }

    public void setWifiWme(int wifiWme) {
        this.wifiWme = wifiWme;
    }

    public int getWifiPaMode() {
        return wifiPaMode;
    }

    public void setWifiPaMode(int wifiPaMode) {
        this.wifiPaMode = wifiPaMode;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public int getWifiProtectionMode() {
        return wifiProtectionMode;
    }

    public void setWifiProtectionMode(int wifiProtectionMode) {
        this.wifiProtectionMode = wifiProtectionMode;
    }

    /**
     * The field comment ties this time of day to wifiOffEnable being on; the class itself does not
     * check that link, and both start at -1.
     */
    public int getWifiOffTime() {
        return wifiOffTime;
    }

    public void setWifiOffTime(int wifiOffTime) {
        this.wifiOffTime = wifiOffTime;
    }

    public int getWifiOffEnable() {
        return wifiOffEnable;
    }

    public void setWifiOffEnable(int wifiOffEnable) {
        this.wifiOffEnable = wifiOffEnable;
    }

    /**
     * Bandwidth is kept as a String, starting empty, rather than as a number of MHz.
     */
    public String getWifiBandWidth() {
        return wifiBandWidth;
    }

    public void setWifiBandWidth(String wifiBandWidth) {
        this.wifiBandWidth = wifiBandWidth;
    }

    /**
     * Returns -1 until a caller sets the antenna count.
     */
    public int getWifiAntennaNum() {
        return wifiAntennaNum;
    }

    public void setWifiAntennaNum(int wifiAntennaNum) {
        this.wifiAntennaNum = wifiAntennaNum;
    }

    public int getWifiAutoCountrySwitch() {
        return wifiAutoCountrySwitch;
    }

    public void setWifiAutoCountrySwitch(int wifiAutoCountrySwitch) {
        this.wifiAutoCountrySwitch = wifiAutoCountrySwitch;
    }

    /**
     * Returns -1 until set, like the other int flags.
     */
    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this model. It starts as an empty ArrayList and is null only if the setter was given null.
     */
    public List<WifiBasicItem> getWifiBasicConfigList() {
        return wifiBasicConfigList;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here, and null is accepted.
     */
    public void setWifiBasicConfigList(List<WifiBasicItem> wifiBasicConfigList) {
        this.wifiBasicConfigList = wifiBasicConfigList;
    }

    /**
     * Returns "SsidSettings" until replaced, unlike the empty default of the other strings.
     */
    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * This flat key is separate from the wpaPreSharedKey of each list item; neither is copied into
     * the other.
     */
    public String getWpaPreSharedKey() {
        return wpaPreSharedKey;
    }

    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.wpaPreSharedKey = wpaPreSharedKey;
    }

    /**
     * WiFi合一对应的实体类.
     */
    public static class WifiBasicItem implements Serializable {
        /**
         * Fixes the serialization version of this nested class, which implements Serializable
         * itself rather than extending BaseEntityModel, so it needs its own constant.
         */
        private static final long serialVersionUID = 4022728249135844916L;

        /**
         * 是否允许STA连接该AP.
         */
        private boolean wifiEnable;
        /**
         * 是否广播SSID.
         */
        private boolean wifiHideBroadcast;
        /**
         * SSID是否启用.
         */
        private boolean wifiSsidEnable;
        /**
         * 与SSID相关联的最大支持的WLAN互联互通规范.
         */
        private String maxBitRate;
        /**
         * WiFi合一下对应的SSID.
         */
        private String wifiSsid = "";
        /**
         * 与SSID相关联的WLAN互联互通规范.
         */
        private String wlanStandard;
        /**
         * 与SSID相关联的基本加密方式.
         */
        private String basicEncryptionMode;
        /**
         * 与SSID相关联的安全认证方式.
         */
        private String basicAuthMode;
        /**
         * 与SSID相关联的WPA高级加密方式.
         */
        private String wpaEncryptionMode;
        /**
         * 与SSID相关联的WEP认证密钥索引.
         */
        private int wepKeyIndex;
        /**
         * 与SSID相关联的信道.
         */
        private int channel;
        /**
         * 与SSID相关联的WEP密钥长度.
         */
        private int wepKeyLen;
        /**
         * wifiSSID关联对应的下标.
         */
        private int ssidIndex;
        /**
         * wifiSSID关联对应的所支持的国家列表.
         */
        private String regulatoryDomain;
        /**
         * 临时WPA共享密钥.
         */
        private String wpaPreSharedKeyTemp;
        /**
         * 一堆带有（名称=值）句柄，在名和WEP密钥模式的值.
         */
        private Map<String, String> wepKey;
        /**
         * 与SSID相关联可关联的PC设备个数.
         */
        private int x_AssociateDeviceNum;
        /**
         * wifi密码强度.
         */
        private int pwdScore = -1;

        /**
         * id has no initializer and is null until set; it is one of the six fields printed by
         * toString.
         */
        private String id;
        /**
         * 是否开启WMM功能，该功能可以改进语音、视频等业务.
         */
        private boolean wmmEnable;
        /**
         * 射频频段,可选参数“2.4GHz”、“5GHz”.
         */
        private String frequencyBand;
        /**
         * 与SSID相关联的发射功率百分比.
         */
        private int transmitPower;
        /**
         * 802.11b/g/n模式下GI控制.
         */
        private String x_Wlan11NgiControl;
        /**
         * WiFi合一下对应的出厂SSID.
         */
        private String wifiSsidFactory;
        /**
         * 是否开启AP隔离.
         */
        private boolean x_WlanIsolateControl;
        /**
         * 与SSID相关联的WPA共享密钥.
         */
        private String wpaPreSharedKey;
        /**
         * 信标种类.
         */
        private String beaconType;
        /**
         * 802.11b/g/n模式下带宽控制.
         */
        private String x_Wlan11NbwControl;
        /**
         * 与SSID相关联的802.11b/g/n模式下发送速率.
         */
        private String x_Wlan11NhtMcs;
        /**
         * 混合模式加密.
         */
        private  String mixedEncryptionModes;
        /**
         * IEEE 802.1x认证加密方式.
         */
        private String ieeeiEncryptionMode;

        /**
         * Null until set, unlike wifiSsid in this item, which defaults to an empty string.
         */
        public String getWifiSsidFactory() {
            return wifiSsidFactory;
        }

        public void setWifiSsidFactory(String wifiSsidFactory) {
            this.wifiSsidFactory = wifiSsidFactory;
        }

        /**
         * All boolean fields of an item start as false because none has an initializer.
         */
        public boolean isWmmEnable() {
            return wmmEnable;
        }

        public void setWmmEnable(boolean wmmEnable) {
            this.wmmEnable = wmmEnable;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        /**
         * Starts at 0, not -1, so an unset item power reads as 0 percent, unlike the outer
         * wifiTxPwrPcnt.
         */
        public int getTransmitPower() {
            return transmitPower;
        }

        public void setTransmitPower(int transmitPower) {
            this.transmitPower = transmitPower;
        }

        /**
         * This is the only String in an item with an empty default; the other strings stay null
         * until set.
         */
        public String getWifiSsid() {
            return wifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        /**
         * The item's key is not part of toString, which prints only six non-key fields.
         */
        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        /**
         * The accessor is named Xwlan11NhtMcs while the field is x_Wlan11NhtMcs, so bean-based
         * tools see a property named xwlan11NhtMcs, not the field name.
         */
        public String getXwlan11NhtMcs() {
            return x_Wlan11NhtMcs;
        }

        public void setXwlan11NhtMcs(String xwlan11NhtMcs) {
            this.x_Wlan11NhtMcs = xwlan11NhtMcs;
        }

        public String getBeaconType() {
            return beaconType;
        }

        public void setBeaconType(String beaconType) {
            this.beaconType = beaconType;
        }

        public String getMixedEncryptionModes() {
            return mixedEncryptionModes;
        }

        public void setMixedEncryptionModes(String mixedEncryptionModes) {
            this.mixedEncryptionModes = mixedEncryptionModes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isWifiSsidEnable() {
            return wifiSsidEnable;
        }

        public void setWifiSsidEnable(boolean wifiSsidEnable) {
            this.wifiSsidEnable = wifiSsidEnable;
        }

        /**
         * As with the other x_ fields, the accessor name drops the underscore, so the bean
         * property is xwlanIsolateControl.
         */
        public boolean isXwlanIsolateControl() {
            return x_WlanIsolateControl;
        }

        public void setXwlanIsolateControl(boolean xwlanIsolateControl) {
            this.x_WlanIsolateControl = xwlanIsolateControl;
        }

        public boolean isWifiHideBroadcast() {
            return wifiHideBroadcast;
        }

        public void setWifiHideBroadcast(boolean wifiHideBroadcast) {
            this.wifiHideBroadcast = wifiHideBroadcast;
        }

        public String getRegulatoryDomain() {
            return regulatoryDomain;
        }

        public void setRegulatoryDomain(String regulatoryDomain) {
            this.regulatoryDomain = regulatoryDomain;
        }

        public String getWlanStandard() {
            return wlanStandard;
        }

        public void setWlanStandard(String wlanStandard) {
            this.wlanStandard = wlanStandard;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * Returns the stored map reference with no copy, or null if none was set, so changes
         * through it alter this item.
         */
        public Map<String, String> getWepKey() {
            return wepKey;
        }

        /**
         * Keeps the caller's map reference rather than a copy.
         */
        public void setWepKey(Map<String, String> wepKey) {
            this.wepKey = wepKey;
        }

        /**
         * Starts at 0 because the field has no initializer.
         */
        public int getSsidIndex() {
            return ssidIndex;
        }

        public void setSsidIndex(int ssidIndex) {
            this.ssidIndex = ssidIndex;
        }

        public String getIeeeiEncryptionMode() {
            return ieeeiEncryptionMode;
        }

        public void setIeeeiEncryptionMode(String ieeeiEncryptionMode) {
            this.ieeeiEncryptionMode = ieeeiEncryptionMode;
        }

        public int getWepKeyLen() {
            return wepKeyLen;
        }

        public void setWepKeyLen(int wepKeyLen) {
            this.wepKeyLen = wepKeyLen;
        }

        public String getWpaEncryptionMode() {
            return wpaEncryptionMode;
        }

        public void setWpaEncryptionMode(String wpaEncryptionMode) {
            this.wpaEncryptionMode = wpaEncryptionMode;
        }

        public String getWpaPreSharedKeyTemp() {
            return wpaPreSharedKeyTemp;
        }

        public void setWpaPreSharedKeyTemp(String wpaPreSharedKeyTemp) {
            this.wpaPreSharedKeyTemp = wpaPreSharedKeyTemp;
        }

        /**
         * This per-item flag is a boolean, while the outer class keeps its wifiEnable as a String.
         */
        public boolean isWifiEnable() {
            return wifiEnable;
        }

        public void setWifiEnable(boolean wifiEnable) {
            this.wifiEnable = wifiEnable;
        }

        /**
         * Defaults to 0 and is stored without a range check.
         */
        public int getWepKeyIndex() {
            return wepKeyIndex;
        }

        public void setWepKeyIndex(int wepKeyIndex) {
            this.wepKeyIndex = wepKeyIndex;
        }

        public String getBasicEncryptionMode() {
            return basicEncryptionMode;
        }

        public void setBasicEncryptionMode(String basicEncryptionMode) {
            this.basicEncryptionMode = basicEncryptionMode;
        }

        public String getXwlan11NbwControl() {
            return x_Wlan11NbwControl;
        }

        public void setXwlan11NbwControl(String x_Wlan11NbwControl) {
            this.x_Wlan11NbwControl = x_Wlan11NbwControl;
        }

        /**
         * The field x_AssociateDeviceNum is exposed under the bean name xassociateDeviceNum.
         */
        public int getXassociateDeviceNum() {
            return x_AssociateDeviceNum;
        }

        public void setXassociateDeviceNum(int x_AssociateDeviceNum) {
            this.x_AssociateDeviceNum = x_AssociateDeviceNum;
        }

        public String getBasicAuthMode() {
            return basicAuthMode;
        }

        public void setBasicAuthMode(String basicAuthMode) {
            this.basicAuthMode = basicAuthMode;
        }

        public String getMaxBitRate() {
            return maxBitRate;
        }

        public void setMaxBitRate(String maxBitRate) {
            this.maxBitRate = maxBitRate;
        }

        public String getXwlan11NgiControl() {
            return x_Wlan11NgiControl;
        }

        public void setXwlan11NgiControl(String x_Wlan11NgiControl) {
            this.x_Wlan11NgiControl = x_Wlan11NgiControl;
        }

        /**
         * This is the only int in an item that starts at -1; the other ints start at 0.
         */
        public int getPwdScore() {
            return pwdScore;
        }

        public void setPwdScore(int pwdScore) {
            this.pwdScore = pwdScore;
        }

        @Override
        public String toString() {
            // The starting capacity of 256 only sizes the buffer; StringBuilder grows if a long
            // SSID or id exceeds it.
            StringBuilder sb = new StringBuilder(256);
            // Prints six fields in a fixed order, with the label x_Wlan11NHtMcs spelled as written
            // here, and null values appear as "null". For example, SSID "Home", WMM on, power 100,
            // no MCS, band "5GHz" and no id give
            // "wifiSsid=Home,wmmEnable=true,transmitPower=100,x_Wlan11NHtMcs=null,frequencyBand=5GHz,id=null".
            // No key field is printed.
            sb.append("wifiSsid=").append(wifiSsid).append(",wmmEnable=").append(wmmEnable)
                    .append(",transmitPower=").append(transmitPower).append(",x_Wlan11NHtMcs=")
                    .append(x_Wlan11NhtMcs).append(",frequencyBand=").append(frequencyBand)
                    .append(",id=").append(id);
            return sb.toString();
        }
    }
}
