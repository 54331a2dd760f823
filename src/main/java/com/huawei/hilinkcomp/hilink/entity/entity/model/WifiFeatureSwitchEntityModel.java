package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WifiFeatureSwitchEntityModel
 */
public class WifiFeatureSwitchEntityModel extends BaseEntityModel {

    /**
     * Default cap for wifiMaxMacFilterNum. A fresh model reports 10 entries until
     * setWifiMaxMacFilterNum overwrites it.
     */
    private static final int WIFI_MAX_MAC_FILTER_NUM = 10;

    /**
     * Keep this value fixed. Java serialization refuses instances stored under a different
     * serialVersionUID, so changing it makes earlier saved models fail to load.
     */
    private static final long serialVersionUID = -1284787768847490120L;

    /**
     * wifi ssid2 wep support
     */
    private int wifiSsid2_wep_enable = -1;

    /**
     * wifi ssid2 wpa support
     */
    private int wifiSsid2_wpa_enable = -1;

    /**
     * wifi 5g support
     */
    private int wifi5g_enabled = -1;

    /**
     * wifi auto country support
     */
    private int wifiAutoCountry_enabled = -1;

    /**
     * max ap number
     */
    private int maxApNum = -1;

    /**
     * is double wifi chip supported
     */
    private int isDoubleChip = -1;

    /**
     * ac mode support
     */
    private int acmode_enable = -1;

    /**
     * sta wps support
     */
    private int staWpsEnabled = -1;

    /**
     * open mode support
     */
    private int openNoneWps_enable = -1;

    /**
     * sta frequence setting
     */
    private int staFrequenceEnable = -1;

    /**
     * double ap 5g support
     */
    private int doubleap5g_enable = -1;

    /**
     * guest wifi support
     */
    private int guestWifi_enable = 0;

    /**
     * wifi 5g name postfix
     */
    private String wifi5gNamePostfix = "";

    /**
     * chinese ssid support
     */
    private int chineseSsid_enable = 0;

    /**
     * dfs switch
     */
    private int wifi_dfs_enable = 0;

    /**
     * dbdc switch
     */
    private int wifi_dbdc_enable = 0;

    /**
     * wifi special char enable
     */
    private int wifiSpecialCharEnable = -1;

    /**
     * wifi power mode enable
     */
    private int wifiPowerModeEnable = -1;

    /**
     * The extension capability of the guest Wi-Fi
     */
    private int wifiGuestTimeExtendEnable = -1;

    /**
     * 获取是否支持WPS取消
     */
    private int wps_cancel_enable = -1;

    /**
     * 当前路由器的WPS模式
     */
    private int wifiWpsMode = 0;

    /**
     * wifi 5G offload开关
     */
    private int wifi5g_offload_enable = -1;

    /**
     * mac过滤条目限制
     */
    private int wifiMaxMacFilterNum = WIFI_MAX_MAC_FILTER_NUM;

    /**
     * mac过滤表支持手动添加
     */
    private int wifiMacFilterExtendEnable = -1;

    /**
     * wpa mixed
     */
    private int wifi_support_wpamix = -1;

    /**
     * 引导的功率网关是否需要开关
     */
    private int guidePowerEnable = -1;

    /**
     * 是否支持发现最优Wi-Fi
     */
    private int hilink_dbho_enable = -1;

    /**
     * 信道诊断
     */
    private int wifi_channel_diagnosis_enable = 0;

    /**
     * 是否支持分享WIFI二维码
     */
    private int qrCode_switch = 0;

    /**
     * 优选信道
     */
    private int channel_optimize_enable = 0;

    /**
     * 是否显示Wi-Fi开关
     */
    private int wifiShowRadioSwitch = -1;

    /**
     * 引导页是否需要频宽信道开关
     */
    private int guideFrequencyEnable = 0;

    /**
     * 互联优选开关特殊处理标志位
     */
    private int dbho_special_enable = 0;

    /**
     * 极限空间特殊处理标志位
     */
    private int link_turbo_enable = 0;

    /**
     * 一键接入开关显示标志位
     */
    private int dbhoSwitchShow = -1;

    /**
     * Get WifiSsid2WepEnable
     *
     * @return WifiSsid2WepEnable
     */
    public int getWifiSsid2WepEnable() {
        // Most flags in this class start at -1 and the rest start at 0. A caller that tests "== 1"
        // treats both defaults as off. A caller that tests "!= 0" treats an untouched -1 flag as
        // on but an untouched 0 flag as off. Check which default a field has before changing a
        // comparison on it.
        return wifiSsid2_wep_enable;
    }

    /**
     * Set WifiSsid2WepEnable
     *
     * @param wifiSsid2_wep_enable WifiSsid2WepEnable
     */
    public void setWifiSsid2WepEnable(final int wifiSsid2_wep_enable) {
        // Like every setter here, this stores any int without checking it. Values other than -1, 0
        // and 1 pass through unchanged.
        this.wifiSsid2_wep_enable = wifiSsid2_wep_enable;
    }

    /**
     * Get WifiSsid2WpaEnable
     *
     * @return WifiSsid2WpaEnable
     */
    public int getWifiSsid2WpaEnable() {
        return wifiSsid2_wpa_enable;
    }

    /**
     * Set WifiSsid2WpaEnable
     *
     * @param wifiSsid2_wpa_enable WifiSsid2WpaEnable
     */
    public void setWifiSsid2WpaEnable(final int wifiSsid2_wpa_enable) {
        this.wifiSsid2_wpa_enable = wifiSsid2_wpa_enable;
    }

    /**
     * Get Wifi5gEnabled
     *
     * @return Wifi5gEnabled
     */
    public int getWifi5gEnabled() {
        return wifi5g_enabled;
    }

    /**
     * Set Wifi5gEnabled
     *
     * @param wifi5g_enabled Wifi5gEnabled
     */
    public void setWifi5gEnabled(final int wifi5g_enabled) {
        this.wifi5g_enabled = wifi5g_enabled;
    }

    /**
     * Get WifiAutoCountryEnabled
     *
     * @return WifiAutoCountryEnabled
     */
    public int getWifiAutoCountryEnabled() {
        return wifiAutoCountry_enabled;
    }

    /**
     * Set WifiAutoCountryEnabled
     *
     * @param wifiAutoCountry_enabled WifiAutoCountryEnabled
     */
    public void setWifiAutoCountryEnabled(final int wifiAutoCountry_enabled) {
        this.wifiAutoCountry_enabled = wifiAutoCountry_enabled;
    }

    /**
     * Get MaxApNum
     *
     * @return MaxApNum
     */
    public int getMaxApNum() {
        // Starts at -1, so a count read before setMaxApNum runs is negative. Check it before using
        // it as a size or loop bound.
        return maxApNum;
    }

    /**
     * Set MaxApNum
     *
     * @param maxApNum MaxApNum
     */
    public void setMaxApNum(final int maxApNum) {
        this.maxApNum = maxApNum;
    }

    /**
     * Get IsDoubleChip
     *
     * @return IsDoubleChip
     */
    public int getIsDoubleChip() {
        // Starts at -1, so reading this before it is set gives neither 0 nor 1.
        return isDoubleChip;
    }

    /**
     * Set IsDoubleChip
     *
     * @param isDoubleChip IsDoubleChip
     */
    public void setIsDoubleChip(final int isDoubleChip) {
        this.isDoubleChip = isDoubleChip;
    }

    /**
     * Get AcModeEnable
     *
     * @return AcModeEnable
     */
    public int getAcModeEnable() {
        return acmode_enable;
    }

    /**
     * Set AcModeEnable
     *
     * @param acModeEnable AcModeEnable
     */
    public void setAcModeEnable(final int acModeEnable) {
        this.acmode_enable = acModeEnable;
    }

    /**
     * Get StaWpsEnabled
     *
     * @return StaWpsEnabled
     */
    public int getStaWpsEnabled() {
        return staWpsEnabled;
    }

    /**
     * Set StaWpsEnabled
     *
     * @param staWpsEnabled StaWpsEnabled
     */
    public void setStaWpsEnabled(final int staWpsEnabled) {
        this.staWpsEnabled = staWpsEnabled;
    }

    /**
     * Get OpenNoneWpsEnable
     *
     * @return OpenNoneWpsEnable
     */
    public int getOpenNoneWpsEnable() {
        return openNoneWps_enable;
    }

    /**
     * Set OpenNoneWpsEnable
     *
     * @param openNoneWpsEnable OpenNoneWpsEnable
     */
    public void setOpenNoneWpsEnable(final int openNoneWpsEnable) {
        this.openNoneWps_enable = openNoneWpsEnable;
    }

    /**
     * Get StaFrequenceEnable
     *
     * @return StaFrequenceEnable
     */
    public int getStaFrequenceEnable() {
        return staFrequenceEnable;
    }

    /**
     * Set StaFrequenceEnable
     *
     * @param staFrequenceEnable StaFrequenceEnable
     */
    public void setStaFrequenceEnable(final int staFrequenceEnable) {
        this.staFrequenceEnable = staFrequenceEnable;
    }

    /**
     * Get DoubleTap5gEnable
     *
     * @return DoubleTap5gEnable
     */
    public int getDoubleTap5gEnable() {
        // The accessors are spelled DoubleTap5g while the field is doubleap5g_enable. Rename both
        // together, and search by both spellings.
        return doubleap5g_enable;
    }

    /**
     * Set DoubleTap5gEnable
     *
     * @param doubleTap5gEnable DoubleTap5gEnable
     */
    public void setDoubleTap5gEnable(final int doubleTap5gEnable) {
        this.doubleap5g_enable = doubleTap5gEnable;
    }

    /**
     * Get GuestWifiEnable
     *
     * @return GuestWifiEnable
     */
    public int getGuestWifiEnable() {
        // Starts at 0 rather than the -1 used by most flags in this class, so an unset value reads
        // the same as an explicit 0.
        return guestWifi_enable;
    }

    /**
     * Set GuestWifiEnable
     *
     * @param guestWifiEnable GuestWifiEnable
     */
    public void setGuestWifiEnable(final int guestWifiEnable) {
        this.guestWifi_enable = guestWifiEnable;
    }

    /**
     * Get Wifi5gNamePostfix
     *
     * @return Wifi5gNamePostfix
     */
    public String getWifi5gNamePostfix() {
        // Starts as "", so appending it to a name adds nothing until it is set. The setter also
        // accepts null, and Java string concatenation would then append the text "null".
        return wifi5gNamePostfix;
    }

    /**
     * Set Wifi5gNamePostfix
     *
     * @param wifi5gNamePostfix Wifi5gNamePostfix
     */
    public void setWifi5gNamePostfix(final String wifi5gNamePostfix) {
        this.wifi5gNamePostfix = wifi5gNamePostfix;
    }

    /**
     * Get ChineseSsidEnable
     *
     * @return ChineseSsidEnable
     */
    public int getChineseSsidEnable() {
        return chineseSsid_enable;
    }

    /**
     * Set ChineseSsidEnable
     *
     * @param chineseSsidEnable ChineseSsidEnable
     */
    public void setChineseSsidEnable(final int chineseSsidEnable) {
        this.chineseSsid_enable = chineseSsidEnable;
    }

    /**
     * Get WifiDfsEnable
     *
     * @return WifiDfsEnable
     */
    public int getWifiDfsEnable() {
        // Starts at 0, like wifi_dbdc_enable, so unset and explicitly off cannot be told apart.
        return wifi_dfs_enable;
    }

    /**
     * Set WifiDfsEnable
     *
     * @param wifiDfsEnable WifiDfsEnable
     */
    public void setWifiDfsEnable(final int wifiDfsEnable) {
        this.wifi_dfs_enable = wifiDfsEnable;
    }

    /**
     * Get WifiDbdcEnable
     *
     * @return WifiDbdcEnable
     */
    public int getWifiDbdcEnable() {
        return wifi_dbdc_enable;
    }

    /**
     * Set WifiDbdcEnable
     *
     * @param wifiDbdcEnable WifiDbdcEnable
     */
    public void setWifiDbdcEnable(final int wifiDbdcEnable) {
        this.wifi_dbdc_enable = wifiDbdcEnable;
    }

    /**
     * Get WifiSpecialCharEnable
     *
     * @return WifiSpecialCharEnable
     */
    public int getWifiSpecialCharEnable() {
        return wifiSpecialCharEnable;
    }

    /**
     * Set WifiSpecialCharEnable
     *
     * @param wifiSpecialCharEnable WifiSpecialCharEnable
     */
    public void setWifiSpecialCharEnable(final int wifiSpecialCharEnable) {
        this.wifiSpecialCharEnable = wifiSpecialCharEnable;
    }

    /**
     * Get WifiPowerModeEnable
     *
     * @return WifiPowerModeEnable
     */
    public int getWifiPowerModeEnable() {
        return wifiPowerModeEnable;
    }

    /**
     * Set WifiPowerModeEnable
     *
     * @param wifiPowerModeEnable WifiPowerModeEnable
     */
    public void setWifiPowerModeEnable(final int wifiPowerModeEnable) {
        this.wifiPowerModeEnable = wifiPowerModeEnable;
    }

    /**
     * Get the extension capability of the guest Wi-Fi
     *
     * @return wifiGuestTimeExtendEnable
     */
    public int getWifiGuestTimeExtendEnable() {
        return wifiGuestTimeExtendEnable;
    }

    /**
     * The extension capability of the guest Wi-Fi
     *
     * @param wifiGuestTimeExtendEnable WifiGuestTimeExtendEnable
     */
    public void setWifiGuestTimeExtendEnable(final int wifiGuestTimeExtendEnable) {
        this.wifiGuestTimeExtendEnable = wifiGuestTimeExtendEnable;
    }

    /**
     * 获取是否支持WPS取消
     *
     * @return int
     */
    public int getWpsCancelEnable() {
        return wps_cancel_enable;
    }

    /**
     * 设置是否支持WPS取消
     *
     * @param wpsCancelEnable int
     */
    public void setWpsCancelEnable(final int wpsCancelEnable) {
        this.wps_cancel_enable = wpsCancelEnable;
    }

    /**
     * 获取当前路由器的WPS模式
     *
     * @return int
     */
    public int getWifiWpsMode() {
        // Starts at 0, and setWifiWpsMode accepts any int without restriction.
        return wifiWpsMode;
    }

    /**
     * 设置当前路由器的WPS模式
     *
     * @param wifiWpsMode int
     */
    public void setWifiWpsMode(final int wifiWpsMode) {
        this.wifiWpsMode = wifiWpsMode;
    }

    /**
     * wifi 5G offload开关
     *
     * @return int
     */
    public int getWifi5gOffloadEnable() {
        return wifi5g_offload_enable;
    }

    /**
     * wifi 5G offload开关
     *
     * @param wifi5gOffloadEnable wifi5gOffloadEnable
     */
    public void setWifi5gOffloadEnable(final int wifi5gOffloadEnable) {
        this.wifi5g_offload_enable = wifi5gOffloadEnable;
    }

    /**
     * mac过滤条目个数
     *
     * @return int
     */
    public int getWifiMaxMacFilterNum() {
        // Returns 10 until set. The setter also accepts 0 and negative numbers, so a limit check
        // built on this value must expect them.
        return wifiMaxMacFilterNum;
    }

    /**
     * mac过滤条目个数
     *
     * @param maxMacFilterNum maxMacFilterNum
     */
    public void setWifiMaxMacFilterNum(final int maxMacFilterNum) {
        this.wifiMaxMacFilterNum = maxMacFilterNum;
    }

    /**
     * mac过滤表支持手动添加
     *
     * @return int
     */
    public int getWifiMacFilterExtendEnable() {
        // Starts at -1, unlike the 10 default of the MAC filter limit next to it.
        return wifiMacFilterExtendEnable;
    }

    /**
     * mac过滤表支持手动添加
     *
     * @param macFilterExtendEnable macFilterExtendEnable
     */
    public void setWifiMacFilterExtendEnable(final int macFilterExtendEnable) {
        this.wifiMacFilterExtendEnable = macFilterExtendEnable;
    }

    /**
     * 是否支持wpa混合安全
     *
     * @return int
     */
    public int getWifiSupportWpaMix() {
        return wifi_support_wpamix;
    }

    /**
     * 是否支持wpa混合安全
     *
     * @param wifiSupportWpaMix wifiSupportWpaMix
     */
    public void setWifiSupportWpaMix(final int wifiSupportWpaMix) {
        this.wifi_support_wpamix = wifiSupportWpaMix;
    }

    public int getGuidePowerEnable() {
        return guidePowerEnable;
    }

    public void setGuidePowerEnable(final int guidePowerEnable) {
        this.guidePowerEnable = guidePowerEnable;
    }

    /**
     * The accessors use HiLinkDbho while the field is hilink_dbho_enable. A text search for one
     * spelling misses the other.
     */
    public int getHiLinkDbhoEnable() {
        return hilink_dbho_enable;
    }

    public void setHiLinkDbhoEnable(final int hilinkDbhoEnable) {
        this.hilink_dbho_enable = hilinkDbhoEnable;
    }

    public int getWifiChannelDiagnosisEnable() {
        return wifi_channel_diagnosis_enable;
    }

    public void setWifiChannelDiagnosisEnable(final int wifiChannelDiagnosisEnable) {
        this.wifi_channel_diagnosis_enable = wifiChannelDiagnosisEnable;
    }

    /**
     * Starts at 0, so unless it is set, a "== 1" check and a "!= 0" check both treat this switch
     * as off.
     */
    public int getQrCodeSwitch() {
        return qrCode_switch;
    }

    public void setQrCodeSwitch(final int qrCodeSwitch) {
        this.qrCode_switch = qrCodeSwitch;
    }

    public int getChannelOptimizeEnable() {
        return channel_optimize_enable;
    }

    public void setChannelOptimizeEnable(final int channelOptimizeEnable) {
        this.channel_optimize_enable = channelOptimizeEnable;
    }

    /**
     * Starts at -1, like dbhoSwitchShow, whereas the nearby guide, channel and qrCode flags start
     * at 0.
     */
    public int getWifiShowRadioSwitch() {
        return wifiShowRadioSwitch;
    }

    public void setWifiShowRadioSwitch(final int wifiShowRadioSwitch) {
        this.wifiShowRadioSwitch = wifiShowRadioSwitch;
    }

    public int getGuideFrequencyEnable() {
        return guideFrequencyEnable;
    }

    public void setGuideFrequencyEnable(final int guideFrequencyEnable) {
        this.guideFrequencyEnable = guideFrequencyEnable;
    }

    /**
     * Starts at 0, while dbhoSwitchShow and hilink_dbho_enable start at -1. The three dbho-named
     * values do not share a default.
     */
    public int getDbhoSpecialEnable() {
        return dbho_special_enable;
    }

    public void setDbhoSpecialEnable(final int dbhoSpecialEnable) {
        this.dbho_special_enable = dbhoSpecialEnable;
    }

    /**
     * Get LinkTurboEnable
     *
     * @return LinkTurboEnable
     */
    public int getLinkTurboEnable() {
        return link_turbo_enable;
    }

    /**
     * Set LinkTurboEnable
     *
     * @param linkTurboEnable LinkTurboEnable
     */
    public void setLinkTurboEnable(final int linkTurboEnable) {
        this.link_turbo_enable = linkTurboEnable;
    }

    /**
     * Returns -1 until setDbhoSwitchShow is called.
     */
    public int getDbhoSwitchShow() {
        return dbhoSwitchShow;
    }

    public void setDbhoSwitchShow(final int dbhoSwitchShow) {
        this.dbhoSwitchShow = dbhoSwitchShow;
    }

}
