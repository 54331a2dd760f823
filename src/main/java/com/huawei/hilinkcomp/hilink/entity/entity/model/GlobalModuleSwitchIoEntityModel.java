/*
 * Holds one device's module switch flags and capability maps, and turns them into feature answers
 * for callers. Most fields are int flags reached through getter and setter pairs. The query
 * methods read softwareCapability, hardwareCapability, modCap, or a WlanModeCapResponseEntityModel
 * that setWlanModelCapModel builds from a string-keyed map. A typical query looks up one string
 * key and returns a fixed default when the map or key is missing; otherwise it compares the
 * Integer with a threshold such as > 0, == 1, == 2 or > 1. Some queries instead consult
 * EntityCache, CommonUtil2, the device type or HomeDeviceManager, and one static flag is shared by
 * every instance.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Being a BaseEntityModel lets an instance come back from EntityCache.getEntityModel, which
 * isSupportTopology casts to this class after an instanceof check.
 */
public class GlobalModuleSwitchIoEntityModel extends BaseEntityModel {
    private static final int DEFAULT_COLOR_GREEN = 4;

    private static final int REBOOT_TIME = 60;

    private static final String TAG = "GlobalModuleSwitchIoEntityModel";

    private static final long serialVersionUID = 7008779674059430793L;

    /**
     * This flag is shared by every instance, not held per model. setNeedGetSensitiveMsg(false)
     * clears it, and isSupportScramLoginSwitch sets it back to true whenever it fails its first
     * gate. One call with false therefore blocks only the next scram-login query.
     */
    private static boolean mIsNeedGetSensitiveMsg = true;

    /**
     * It has no initializer, so it starts at 0, unlike most int flags here. It is only read and
     * written through getArea and setArea.
     */
    private int area;

    /**
     * Like most switch flags below, it starts at -1, which is distinct from 0, so a caller can
     * tell a flag that was never set from one set to 0. Apart from hilink_enabled, default_color
     * and guestNetwork, the class only stores and returns these ints.
     */
    private int atp_enabled = -1;

    private int auto_poweroff_enabled = -1;

    private int autorun_enabled = -1;

    private int bbou_enabled = -1;

    /**
     * A plain boolean exposed through isSupportApp() and setSupportApp. No capability map feeds
     * it, so it stays false until setSupportApp changes it.
     */
    private boolean isSupportApp = false;

    private int bestsignal_enable = -1;

    private int blacklist_enable = -1;

    private int bluetooth_enabled = -1;

    private int bridge_enabled = -1;

    private int bridge_modify_enabled = -1;

    private int cbs_enable = -1;

    /**
     * It starts at 0 rather than -1, so getCradleEnabled cannot tell an unset flag from an
     * explicit 0. The same holds for higame_enabled, externalProductFlag, wifi, powerSave,
     * onekey_QoS and usb.
     */
    private int cradle_enabled = 0;

    private int encrypt_enabled = -1;

    private int hostinfo_enable = -1;

    private int ddns_enabled = -1;

    /**
     * getLedLightColor returns this fallback color when softwareCapability has no key "72". It
     * starts at 4 and setDefaultColor can replace it.
     */
    private int default_color = 4;

    private int dialupapn_enable = -1;

    private int communication_mode_enable = -1;

    private int monthbtdisplay_enable = -1;

    private int daystatistic_enable = -1;

    private int network_carrier_enabled = -1;

    private int pb_enabled = -1;

    private int roamdisplay_enable = -1;

    private int monthly_staorder_enable = -1;

    private int monthly_volume_enabled = -1;

    private int support_double_imsi_enabled = -1;

    private int diagnosis_enabled = -1;

    private int dlna_enabled = -1;

    private int ota_enabled = -1;

    private int eco_brightness_enbale = -1;

    private int eco_setting_enable = -1;

    private int ecomode_enabled = -1;

    private int fastboot_enabled = -1;

    private int force_update_enabled = -1;

    private int fw_macfilter_enabled = -1;

    private int get_pwd_enable = -1;

    private int guide_apn_check_enabled = -1;

    private int localUpdate_enabled = -1;

    private int hide_statistic_startdate_enable = -1;

    private int higame_enabled = 0;

    private int externalProductFlag = 0;

    /**
     * Besides its getter, isSupportTopology reads this flag on non-HOME devices, where only the
     * value 1 counts. It reads the copy from the model cached under "module-switch", which may be
     * a different instance.
     */
    private int hilink_enabled = -1;

    private int hilink_online_update_enabled = -1;

    private int homeurl_enable = -1;

    private int loginusername_enable = -1;

    private int netmode_hide_enable = -1;

    private int simple_webui_enabled = -1;

    private int sms_enabled = -1;

    private int sntp_enabled = -1;

    private int statistic_popup_enable = -1;

    private int statistic_3days_enabled = -1;

    private int powersavemode_enabled = -1;

    private int weeklyReportEnable = -1;

    private int sambaShare_enabled = -1;

    private int sdcard_enabled = -1;

    private int sms_send_enable = -1;

    private int apn_retry_enabled = -1;

    private int statistic_day_remind_enable = -1;

    private int statistic_enabled = -1;

    private int help_enabled = -1;

    private int stk_enabled = -1;

    private int timerule_enable = -1;

    private int chrlog_enable = -1;

    private int vpn_enabled = -1;

    private int wan_auto_switch_display = -1;

    private int web_feature_enabled = -1;

    private int websocket_enabled = -1;

    private int wifi = 0;

    /**
     * This string stays null until setWifiAreaCode is called, so getWifiAreaCode can return null.
     */
    private String wifiAreaCode;

    private int wifi_enabled = -1;

    private int openee_enable = -1;

    private int sa_enable = -1;

    private int sa_privacy_notice = -1;

    private int wifioffload_enabled = -1;

    private int powerSave_enabled = -1;

    private int powerOff_enabled = -1;

    private int dataSwitch_enabled = -1;

    private int powerSave = 0;

    private int multssid_enable = -1;

    private int ipv6_enabled = -1;

    private int ussd_enabled = -1;

    private int qrcode_enabled = -1;

    private int charger_enabled = -1;

    private int china_region_enable = -1;

    /**
     * isSupportGuestNetworkVersion returns this value when softwareCapability lacks key "2". It
     * stays at -1 until setGuestNetwork is called.
     */
    private int guestNetwork = -1;

    private int onekey_QoS = 0;

    private int oneKeyCheckEnable = -1;

    private int dualwan_enable = -1;

    private int dualwan_switch_display = -1;

    private int eco_enable = -1;

    private int childprotect_enable = -1;

    private int vsim_enabled = -1;

    private int vsim_v2_enabled = -1;

    private int vsim_diagnosis_enabled = -1;

    private int modeautoswitch_enabled = -1;

    private int voip_enabled = -1;

    private int wimax_enabled = -1;

    private int zonetime_enabled = -1;

    private int fileTransferEnable = -1;

    private int pinlock_enable = -1;

    private int sohu_enabled = -1;

    private int gdpr_enabled = -1;

    private int gdpr_version = -1;

    private int nfc_enabled = -1;

    private int wifi_close_enabled = -1;

    private int communication_time_enable = -1;

    private int set_remainder_traffic_enabled = -1;

    /**
     * It starts at 60 and is only returned by getRebootTime or replaced by setRebootTime. Nothing
     * in this class derives it.
     */
    private int rebootTime = 60;

    /**
     * This is the main source for the isSupport queries and is null until setSoftwareCapability
     * runs. While it is null, nearly every query falls back to its default: false, -1,
     * SUPPORT_KBPS, default_color or guestNetwork, or true for isSupportWifiExtender.
     */
    private Map<String, Integer> softwareCapability = null;

    /**
     * Only setWlanModelCapModel fills this field. While it is null, isSupportCapScore returns
     * false, isSupportRepeaterConfig returns true, and isSupportHybrid falls through to modCap.
     */
    private WlanModeCapResponseEntityModel wlanModelCap;

    private int delete_eco_enable = -1;

    /**
     * getVendor returns this fixed default string until setVendor replaces it.
     */
    private String vendor = "HUAWEI";

    private String version = "1.1";

    private int usb = 0;

    private int usb_udisk_enable = -1;

    private int ledCtrlEnable = -1;

    /**
     * This map is separate from softwareCapability. Key "2" here feeds isSupport5gWifi, while key
     * "2" in softwareCapability feeds isSupportGuestNetworkVersion, so the two must not be
     * swapped.
     */
    private Map<String, Integer> hardwareCapability = null;

    private int mimoswitch_enabled = -1;

    /**
     * Only isSupportHybrid consults this map, and only while wlanModelCap is null.
     */
    private Map<String, Integer> modCap = null;

    private int ai_enable = -1;

    private int ledsleep_setting_enable = -1;

    private int hostnamechange_enabled = -1;

    private int up_down_rate_enable = -1;

    private int nrProductEnable = -1;

    private int safeinfo_enable = -1;

    private int locationNominateEnable = -1;

    private int usb_dongle_enable = -1;

    private int mbbsec_enable = -1;

    public int getUssdEnabled() {
        return this.ussd_enabled;
    }

    public void setUssdEnabled(int ussd_enabled) {
        this.ussd_enabled = ussd_enabled;
    }

    public int getBbouEnabled() {
        return this.bbou_enabled;
    }

    public void setBbouEnabled(int bbou_enabled) {
        this.bbou_enabled = bbou_enabled;
    }

    public int getSmsEnabled() {
        return this.sms_enabled;
    }

    public void setSmsEnabled(int sms_enabled) {
        this.sms_enabled = sms_enabled;
    }

    public int getSdcardEnabled() {
        return this.sdcard_enabled;
    }

    public void setSdcardEnabled(int sdcard_enabled) {
        this.sdcard_enabled = sdcard_enabled;
    }

    public int getWifiEnabled() {
        return this.wifi_enabled;
    }

    public void setWifiEnabled(int wifi_enabled) {
        this.wifi_enabled = wifi_enabled;
    }

    public int getStatisticEnabled() {
        return this.statistic_enabled;
    }

    public void setStatisticEnabled(int statistic_enabled) {
        this.statistic_enabled = statistic_enabled;
    }

    public int getHelpEnabled() {
        return this.help_enabled;
    }

    public void setHelpEnabled(int help_enabled) {
        this.help_enabled = help_enabled;
    }

    public int getStkEnabled() {
        return this.stk_enabled;
    }

    public void setStkEnabled(int stk_enabled) {
        this.stk_enabled = stk_enabled;
    }

    public int getPbEnabled() {
        return this.pb_enabled;
    }

    public void setPbEnabled(int pb_enabled) {
        this.pb_enabled = pb_enabled;
    }

    public int getDlnaEnabled() {
        return this.dlna_enabled;
    }

    public void setDlnaEnabled(int dlna_enabled) {
        this.dlna_enabled = dlna_enabled;
    }

    public int getOtaEnabled() {
        return this.ota_enabled;
    }

    public void setOtaEnabled(int ota_enabled) {
        this.ota_enabled = ota_enabled;
    }

    public int getWifiOffloadEnabled() {
        return this.wifioffload_enabled;
    }

    public void setWifiOffloadEnabled(int wifioffload_enabled) {
        this.wifioffload_enabled = wifioffload_enabled;
    }

    public int getCradleEnabled() {
        return this.cradle_enabled;
    }

    public void setCradleEnabled(int cradle_enabled) {
        this.cradle_enabled = cradle_enabled;
    }

    public int getMonthlyVolumeEnabled() {
        return this.monthly_volume_enabled;
    }

    public void setMonthlyVolumeEnabled(int monthly_volume_enabled) {
        this.monthly_volume_enabled = monthly_volume_enabled;
    }

    public int getAutoRunEnabled() {
        return this.autorun_enabled;
    }

    public void setAutoRunEnabled(int autorun_enabled) {
        this.autorun_enabled = autorun_enabled;
    }

    public int getIpv6Enabled() {
        return this.ipv6_enabled;
    }

    public void setIpv6Enabled(int ipv6_enabled) {
        this.ipv6_enabled = ipv6_enabled;
    }

    public int getMultSsidEnable() {
        return this.multssid_enable;
    }

    public void setMultSsidEnable(int multssid_enable) {
        this.multssid_enable = multssid_enable;
    }

    public int getPowerSaveEnabled() {
        return this.powerSave_enabled;
    }

    public void setPowerSaveEnabled(int powerSave_enabled) {
        this.powerSave_enabled = powerSave_enabled;
    }

    public int getPowerSaveModeEnabled() {
        return this.powersavemode_enabled;
    }

    public void setPowerSaveModeEnabled(int powersavemode_enabled) {
        this.powersavemode_enabled = powersavemode_enabled;
    }

    public int getSntpEnabled() {
        return this.sntp_enabled;
    }

    public void setSntpEnabled(int sntp_enabled) {
        this.sntp_enabled = sntp_enabled;
    }

    public int getFastBootEnabled() {
        return this.fastboot_enabled;
    }

    public void setFastBootEnabled(int fastboot_enabled) {
        this.fastboot_enabled = fastboot_enabled;
    }

    public int getDataSwitchEnabled() {
        return this.dataSwitch_enabled;
    }

    public void setDataSwitchEnabled(int dataSwitch_enabled) {
        this.dataSwitch_enabled = dataSwitch_enabled;
    }

    public int getPowerOffEnabled() {
        return this.powerOff_enabled;
    }

    public void setPowerOffEnabled(int powerOff_enabled) {
        this.powerOff_enabled = powerOff_enabled;
    }

    public int getDdnsEnabled() {
        return this.ddns_enabled;
    }

    public void setDdnsEnabled(int ddns_enabled) {
        this.ddns_enabled = ddns_enabled;
    }

    public int getSambaShareEnabled() {
        return this.sambaShare_enabled;
    }

    public void setSambaShareEnabled(int sambaShare_enabled) {
        this.sambaShare_enabled = sambaShare_enabled;
    }

    public int getBridgeEnabled() {
        return this.bridge_enabled;
    }

    public void setBridgeEnabled(int bridge_enabled) {
        this.bridge_enabled = bridge_enabled;
    }

    public int getBridgeModifyEnabled() {
        return this.bridge_modify_enabled;
    }

    public void setBridgeModifyEnabled(int bridge_modify_enabled) {
        this.bridge_modify_enabled = bridge_modify_enabled;
    }

    public int getLocalUpdateEnabled() {
        return this.localUpdate_enabled;
    }

    public void setLocalUpdateEnabled(int localUpdate_enabled) {
        this.localUpdate_enabled = localUpdate_enabled;
    }

    public int getFwMacFilterEnabled() {
        return this.fw_macfilter_enabled;
    }

    public void setFwMacFilterEnabled(int fw_macfilter_enabled) {
        this.fw_macfilter_enabled = fw_macfilter_enabled;
    }

    public int getEcoModeEnabled() {
        return this.ecomode_enabled;
    }

    public void setEcoModeEnabled(int ecomode_enabled) {
        this.ecomode_enabled = ecomode_enabled;
    }

    public int getCbsEnable() {
        return this.cbs_enable;
    }

    public void setCbsEnable(int cbs_enable) {
        this.cbs_enable = cbs_enable;
    }

    public int getDiagnosisEnabled() {
        return this.diagnosis_enabled;
    }

    public void setDiagnosisEnabled(int diagnosis_enabled) {
        this.diagnosis_enabled = diagnosis_enabled;
    }

    public int getWimaxEnabled() {
        return this.wimax_enabled;
    }

    public void setWimaxEnabled(int wimax_enabled) {
        this.wimax_enabled = wimax_enabled;
    }

    public int getVoipEnabled() {
        return this.voip_enabled;
    }

    public void setVoipEnabled(int voip_enabled) {
        this.voip_enabled = voip_enabled;
    }

    public int getQrcodeEnabled() {
        return this.qrcode_enabled;
    }

    public void setQrcodeEnabled(int qrcode_enabled) {
        this.qrcode_enabled = qrcode_enabled;
    }

    public int getChargerEnabled() {
        return this.charger_enabled;
    }

    public void setChargerEnabled(int charger_enabled) {
        this.charger_enabled = charger_enabled;
    }

    public int getZoneTimeEnabled() {
        return this.zonetime_enabled;
    }

    public void setZoneTimeEnabled(int zonetime_enabled) {
        this.zonetime_enabled = zonetime_enabled;
    }

    public int getVpnEnabled() {
        return this.vpn_enabled;
    }

    public void setVpnEnabled(int vpn_enabled) {
        this.vpn_enabled = vpn_enabled;
    }

    public int getBluetoothEnabled() {
        return this.bluetooth_enabled;
    }

    public void setBluetoothEnabled(int bluetooth_enabled) {
        this.bluetooth_enabled = bluetooth_enabled;
    }

    public int getBlacklistEnable() {
        return this.blacklist_enable;
    }

    public void setBlacklistEnable(int blacklist_enable) {
        this.blacklist_enable = blacklist_enable;
    }

    public int getRoamDisplayEnable() {
        return this.roamdisplay_enable;
    }

    public void setRoamDisplayEnable(int roamdisplay_enable) {
        this.roamdisplay_enable = roamdisplay_enable;
    }

    public int getDialUpApnEnable() {
        return this.dialupapn_enable;
    }

    public void setDialUpApnEnable(int dialupapn_enable) {
        this.dialupapn_enable = dialupapn_enable;
    }

    public int getCommunicationModeEnable() {
        return this.communication_mode_enable;
    }

    public void setCommunicationModeEnable(int communication_mode_enable) {
        this.communication_mode_enable = communication_mode_enable;
    }

    public int getMonthBtDisplayEnable() {
        return this.monthbtdisplay_enable;
    }

    public void setMonthBtDisplayEnable(int monthbtdisplay_enable) {
        this.monthbtdisplay_enable = monthbtdisplay_enable;
    }

    public int getDayStatisticEnable() {
        return this.daystatistic_enable;
    }

    public void setDayStatisticEnable(int daystatistic_enable) {
        this.daystatistic_enable = daystatistic_enable;
    }

    public int getNetworkCarrierEnabled() {
        return this.network_carrier_enabled;
    }

    public void setNetworkCarrierEnabled(int network_carrier_enabled) {
        this.network_carrier_enabled = network_carrier_enabled;
    }

    public int getMonthlyStaorderEnable() {
        return this.monthly_staorder_enable;
    }

    public void setMonthlyStaorderEnable(int monthly_staorder_enable) {
        this.monthly_staorder_enable = monthly_staorder_enable;
    }

    public int getSmsSendEnable() {
        return this.sms_send_enable;
    }

    public void setSmsSendEnable(int sms_send_enable) {
        this.sms_send_enable = sms_send_enable;
    }

    public int getSupportDoubleImsiEnabled() {
        return this.support_double_imsi_enabled;
    }

    public void setSupportDoubleImsiEnabled(int support_double_imsi_enabled) {
        this.support_double_imsi_enabled = support_double_imsi_enabled;
    }

    public int getDualWanEnable() {
        return this.dualwan_enable;
    }

    public void setDualWanEnable(int dualwan_enable) {
        this.dualwan_enable = dualwan_enable;
    }

    public int getDualWanSwitchDisplay() {
        return this.dualwan_switch_display;
    }

    public void setDualWanSwitchDisplay(int dualwan_switch_display) {
        this.dualwan_switch_display = dualwan_switch_display;
    }

    public int getWanAutoSwitchDisplay() {
        return this.wan_auto_switch_display;
    }

    public void setWanAutoSwitchDisplay(int wan_auto_switch_display) {
        this.wan_auto_switch_display = wan_auto_switch_display;
    }

    public int getVsimEnabled() {
        return this.vsim_enabled;
    }

    public void setVsimEnabled(int vsim_enabled) {
        this.vsim_enabled = vsim_enabled;
    }

    public int getChildProtectEnable() {
        return this.childprotect_enable;
    }

    public void setChildProtectEnable(int childprotect_enable) {
        this.childprotect_enable = childprotect_enable;
    }

    public int getVsimV2Enabled() {
        return this.vsim_v2_enabled;
    }

    public void setVsimV2Enabled(int vsim_v2_enabled) {
        this.vsim_v2_enabled = vsim_v2_enabled;
    }

    public int getUsbUdiskEnable() {
        return this.usb_udisk_enable;
    }

    public void setUsbUdiskEnable(int usb_udisk_enable) {
        this.usb_udisk_enable = usb_udisk_enable;
    }

    public int getSohuEnabled() {
        return this.sohu_enabled;
    }

    public void setSohuEnabled(int sohu_enabled) {
        this.sohu_enabled = sohu_enabled;
    }

    public int getEncryptEnabled() {
        return this.encrypt_enabled;
    }

    public void setEncryptEnabled(int encrypt_enabled) {
        this.encrypt_enabled = encrypt_enabled;
    }

    public int getNfcEnabled() {
        return this.nfc_enabled;
    }

    public void setNfcEnabled(int nfc_enabled) {
        this.nfc_enabled = nfc_enabled;
    }

    public int getWifiCloseEnabled() {
        return this.wifi_close_enabled;
    }

    public void setWifiCloseEnabled(int wifi_close_enabled) {
        this.wifi_close_enabled = wifi_close_enabled;
    }

    public int getBestSignalEnable() {
        return this.bestsignal_enable;
    }

    public void setBestSignalEnable(int bestsignal_enable) {
        this.bestsignal_enable = bestsignal_enable;
    }

    public int getEcoSettingEnable() {
        return this.eco_setting_enable;
    }

    public void setEcoSettingEnable(int eco_setting_enable) {
        this.eco_setting_enable = eco_setting_enable;
    }

    public int getEcoBrightnessEnbale() {
        return this.eco_brightness_enbale;
    }

    public void setEcoBrightnessEnbale(int eco_brightness_enbale) {
        this.eco_brightness_enbale = eco_brightness_enbale;
    }

    public int getCommunicationTimeEnable() {
        return this.communication_time_enable;
    }

    public void setCommunicationTimeEnable(int communication_time_enable) {
        this.communication_time_enable = communication_time_enable;
    }

    public int getAutoPowerOffEnabled() {
        return this.auto_poweroff_enabled;
    }

    public void setAutoPowerOffEnabled(int auto_poweroff_enabled) {
        this.auto_poweroff_enabled = auto_poweroff_enabled;
    }

    public int getSetRemainderTrafficEnabled() {
        return this.set_remainder_traffic_enabled;
    }

    public void setSetRemainderTrafficEnabled(int set_remainder_traffic_enabled) {
        this.set_remainder_traffic_enabled = set_remainder_traffic_enabled;
    }

    public int getHideStatisticStartDateEnable() {
        return this.hide_statistic_startdate_enable;
    }

    public void setHideStatisticStartDateEnable(int hide_statistic_startdate_enable) {
        this.hide_statistic_startdate_enable = hide_statistic_startdate_enable;
    }

    public int getLoginUsernameEnable() {
        return this.loginusername_enable;
    }

    public void setLoginUsernameEnable(int loginusername_enable) {
        this.loginusername_enable = loginusername_enable;
    }

    public int getAtpEnabled() {
        return this.atp_enabled;
    }

    public void setAtpEnabled(int atp_enabled) {
        this.atp_enabled = atp_enabled;
    }

    public int getWebSocketEnabled() {
        return this.websocket_enabled;
    }

    public void setWebSocketEnabled(int websocket_enabled) {
        this.websocket_enabled = websocket_enabled;
    }

    public int getGetPwdEnable() {
        return this.get_pwd_enable;
    }

    public void setGetPwdEnable(int get_pwd_enable) {
        this.get_pwd_enable = get_pwd_enable;
    }

    public int getHilinkEnabled() {
        return this.hilink_enabled;
    }

    public void setHilinkEnabled(int hilink_enabled) {
        this.hilink_enabled = hilink_enabled;
    }

    public int getHilinkOnlineUpdateEnabled() {
        return this.hilink_online_update_enabled;
    }

    public void setHilinkOnlineUpdateEnabled(int hilink_online_update_enabled) {
        this.hilink_online_update_enabled = hilink_online_update_enabled;
    }

    public int getForceUpdateEnabled() {
        return this.force_update_enabled;
    }

    public void setForceUpdateEnabled(int force_update_enabled) {
        this.force_update_enabled = force_update_enabled;
    }

    public int getHostInfoEnable() {
        return this.hostinfo_enable;
    }

    public void setHostInfoEnable(int hostinfo_enable) {
        this.hostinfo_enable = hostinfo_enable;
    }

    public int getStatisticPopupEnable() {
        return this.statistic_popup_enable;
    }

    public void setStatisticPopupEnable(int statistic_popup_enable) {
        this.statistic_popup_enable = statistic_popup_enable;
    }

    public int getTimeRuleEnable() {
        return this.timerule_enable;
    }

    public void setTimeRuleEnable(int timerule_enable) {
        this.timerule_enable = timerule_enable;
    }

    public int getEcoEnable() {
        return this.eco_enable;
    }

    public void setEcoEnable(int eco_enable) {
        this.eco_enable = eco_enable;
    }

    public int getHomeUrlEnable() {
        return this.homeurl_enable;
    }

    public void setHomeUrlEnable(int homeurl_enable) {
        this.homeurl_enable = homeurl_enable;
    }

    public int getNetModeHideEnable() {
        return this.netmode_hide_enable;
    }

    public void setNetModeHideEnable(int netmode_hide_enable) {
        this.netmode_hide_enable = netmode_hide_enable;
    }

    public int getStatistic3DaysEnabled() {
        return this.statistic_3days_enabled;
    }

    public void setStatistic3DaysEnabled(int statistic_3days_enabled) {
        this.statistic_3days_enabled = statistic_3days_enabled;
    }

    public int getGdprEnabled() {
        return this.gdpr_enabled;
    }

    public void setGdprEnabled(int gdpr_enabled) {
        this.gdpr_enabled = gdpr_enabled;
    }

    public int getGdprVersion() {
        return this.gdpr_version;
    }

    public void setGdprVersion(int gdpr_version) {
        this.gdpr_version = gdpr_version;
    }

    public int getChinaRegionEnable() {
        return this.china_region_enable;
    }

    public void setChinaRegionEnable(int china_region_enable) {
        this.china_region_enable = china_region_enable;
    }

    public int getApnRetryEnabled() {
        return this.apn_retry_enabled;
    }

    public void setApnRetryEnabled(int apn_retry_enabled) {
        this.apn_retry_enabled = apn_retry_enabled;
    }

    public int getChrlogEnable() {
        return this.chrlog_enable;
    }

    public void setChrlogEnable(int chrlog_enable) {
        this.chrlog_enable = chrlog_enable;
    }

    public int getWebFeatureEnabled() {
        return this.web_feature_enabled;
    }

    public void setWebFeatureEnabled(int web_feature_enabled) {
        this.web_feature_enabled = web_feature_enabled;
    }

    public int getLedSleepSettingEnable() {
        return this.ledsleep_setting_enable;
    }

    public void setLedSleepSettingEnable(int ledsleep_setting_enable) {
        this.ledsleep_setting_enable = ledsleep_setting_enable;
    }

    public int getGuideApnCheckEnabled() {
        return this.guide_apn_check_enabled;
    }

    public void setGuideApnCheckEnabled(int guide_apn_check_enabled) {
        this.guide_apn_check_enabled = guide_apn_check_enabled;
    }

    public int getVsimDiagnosisEnabled() {
        return this.vsim_diagnosis_enabled;
    }

    public void setVsimDiagnosisEnabled(int vsim_diagnosis_enabled) {
        this.vsim_diagnosis_enabled = vsim_diagnosis_enabled;
    }

    public int getSimpleWebUiEnabled() {
        return this.simple_webui_enabled;
    }

    public void setSimpleWebUiEnabled(int simple_webui_enabled) {
        this.simple_webui_enabled = simple_webui_enabled;
    }

    /**
     * Returns the stored fallback, not the color in effect. getLedLightColor gives the
     * softwareCapability key "72" value whenever that key exists.
     */
    public int getDefaultColor() {
        return this.default_color;
    }

    /**
     * The new value only shows through getLedLightColor when softwareCapability is null or has no
     * key "72".
     */
    public void setDefaultColor(int default_color) {
        this.default_color = default_color;
    }

    public int getStatisticDayRemindEnable() {
        return this.statistic_day_remind_enable;
    }

    public void setStatisticDayRemindEnable(int statistic_day_remind_enable) {
        this.statistic_day_remind_enable = statistic_day_remind_enable;
    }

    public int getHostnameChangeEnabled() {
        return this.hostnamechange_enabled;
    }

    public void setHostnameChangeEnabled(int hostnamechange_enabled) {
        this.hostnamechange_enabled = hostnamechange_enabled;
    }

    public int getUpDownRateEnable() {
        return this.up_down_rate_enable;
    }

    public void setUpDownRateEnable(int up_down_rate_enable) {
        this.up_down_rate_enable = up_down_rate_enable;
    }

    public int getSafeInfoEnable() {
        return this.safeinfo_enable;
    }

    public void setSafeInfoEnable(int safeinfo_enable) {
        this.safeinfo_enable = safeinfo_enable;
    }

    public int getLocationNominateEnable() {
        return this.locationNominateEnable;
    }

    public void setLocationNominateEnable(int locationNominateEnable) {
        this.locationNominateEnable = locationNominateEnable;
    }

    public int getNrProductEnable() {
        return this.nrProductEnable;
    }

    public void setNrProductEnable(int nrProductEnable) {
        this.nrProductEnable = nrProductEnable;
    }

    public int getLedCtrlEnable() {
        return this.ledCtrlEnable;
    }

    public void setLedCtrlEnable(int ledCtrlEnable) {
        this.ledCtrlEnable = ledCtrlEnable;
    }

    public int getModeAutoSwitchEnabled() {
        return this.modeautoswitch_enabled;
    }

    public void setModeAutoSwitchEnabled(int modeautoswitch_enabled) {
        this.modeautoswitch_enabled = modeautoswitch_enabled;
    }

    public int getDeleteEcoEnable() {
        return this.delete_eco_enable;
    }

    public void setDeleteEcoEnable(int delete_eco_enable) {
        this.delete_eco_enable = delete_eco_enable;
    }

    public int getMiMoSwitchEnabled() {
        return this.mimoswitch_enabled;
    }

    public void setMiMoSwitchEnabled(int mimoswitch_enabled) {
        this.mimoswitch_enabled = mimoswitch_enabled;
    }

    public int getAiEnable() {
        return this.ai_enable;
    }

    public void setAiEnable(int ai_enable) {
        this.ai_enable = ai_enable;
    }

    public int getOneKeyCheckEnable() {
        return this.oneKeyCheckEnable;
    }

    public void setOneKeyCheckEnable(int oneKeyCheckEnable) {
        this.oneKeyCheckEnable = oneKeyCheckEnable;
    }

    public int getWeeklyReportEnable() {
        return this.weeklyReportEnable;
    }

    public void setWeeklyReportEnable(int weeklyReportEnable) {
        this.weeklyReportEnable = weeklyReportEnable;
    }

    public int getOneKeyQoS() {
        return this.onekey_QoS;
    }

    public void setOneKeyQoS(int onekey_QoS) {
        this.onekey_QoS = onekey_QoS;
    }

    public int getFileTransferEnable() {
        return this.fileTransferEnable;
    }

    public void setFileTransferEnable(int fileTransferEnable) {
        this.fileTransferEnable = fileTransferEnable;
    }

    public int getUsbDongleEnable() {
        return this.usb_dongle_enable;
    }

    public void setUsbDongleEnable(int usb_dongle_enable) {
        this.usb_dongle_enable = usb_dongle_enable;
    }

    public int getMbbSecEnable() {
        return this.mbbsec_enable;
    }

    public void setMbbSecEnable(int mbbsec_enable) {
        this.mbbsec_enable = mbbsec_enable;
    }
    
    public int getPinLockEnable() {
        return this.pinlock_enable;
    }

    public void setPinLockEnable(int pinlock_enable) {
        this.pinlock_enable = pinlock_enable;
    }

    public int getOpenEeEnable() {
        return this.openee_enable;
    }

    public void setOpenEeEnable(int openee_enable) {
        this.openee_enable = openee_enable;
    }

    public int getSaEnable() {
        return this.sa_enable;
    }

    public void setSaEnable(int sa_enable) {
        this.sa_enable = sa_enable;
    }

    public int getSaPrivacyNotice() {
        return this.sa_privacy_notice;
    }

    public void setSaPrivacyNotice(int sa_privacy_notice) {
        this.sa_privacy_notice = sa_privacy_notice;
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the raw field only; isSupportGuestNetworkVersion prefers softwareCapability key "2"
     * over this value.
     */
    public int getGuestNetwork() {
        return this.guestNetwork;
    }

    /**
     * Changing this affects isSupportGuestNetworkVersion only while softwareCapability is null or
     * lacks key "2".
     */
    public void setGuestNetwork(int guestNetwork) {
        this.guestNetwork = guestNetwork;
    }

    public int getWifi() {
        return this.wifi;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

    public int getPowerSave() {
        return this.powerSave;
    }

    public void setPowerSave(int powerSave) {
        this.powerSave = powerSave;
    }

    public int getArea() {
        return this.area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getWifiAreaCode() {
        return this.wifiAreaCode;
    }

    public void setWifiAreaCode(String wifiAreaCode) {
        this.wifiAreaCode = wifiAreaCode;
    }

    public int getUsb() {
        return this.usb;
    }

    public void setUsb(int usb) {
        this.usb = usb;
    }

    public boolean isSupportApp() {
        return this.isSupportApp;
    }

    public void setSupportApp(boolean supportApp) {
        this.isSupportApp = supportApp;
    }

    public int getRebootTime() {
        return this.rebootTime;
    }

    public void setRebootTime(int rebootTime) {
        this.rebootTime = rebootTime;
    }

    public Map<String, Integer> getSoftwareCapability() {
        return this.softwareCapability;
    }

    /**
     * Keeps the caller's map object itself, so later changes to that map show up in every query.
     * Passing null sends the queries back to their defaults.
     */
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        this.softwareCapability = softwareCapability;
    }

    public int getHiGameEnabled() {
        return this.higame_enabled;
    }

    public void setHiGameEnabled(int higame_enabled) {
        this.higame_enabled = higame_enabled;
    }

    public int getExternalProductFlag() {
        return this.externalProductFlag;
    }

    public void setExternalProductFlag(int externalProductFlag) {
        this.externalProductFlag = externalProductFlag;
    }

    public Map<String, Integer> getHardwareCapability() {
        return this.hardwareCapability;
    }

    /**
     * Stores the map by reference. Only isSupport5gWifi reads it, and isSupportWiFiCombine reads
     * it through isSupport5gWifi.
     */
    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        this.hardwareCapability = hardwareCapability;
    }

    public Map<String, Integer> getModCap() {
        return this.modCap;
    }

    /**
     * Stores the map by reference. It has an effect on isSupportHybrid only while wlanModelCap is
     * null.
     */
    public void setModCap(Map<String, Integer> modCap) {
        this.modCap = modCap;
    }

    /**
     * Static, so it changes behavior for every instance. isSupportScramLoginSwitch consumes the
     * value and resets it to true.
     */
    public static void setNeedGetSensitiveMsg(boolean isNeedGetSensitiveMsg) {
        mIsNeedGetSensitiveMsg = isNeedGetSensitiveMsg;
    }

    /**
     * Returns the model from the last setWlanModelCapModel call, or null if that method never ran.
     * The same object is handed out each time, so callers that modify it change what the query
     * methods see.
     */
    public WlanModeCapResponseEntityModel getModelCapFormCap() {
        return this.wlanModelCap;
    }

    /**
     * Builds a fresh WlanModeCapResponseEntityModel on every call and replaces the old one, so
     * values from an earlier map do not carry over. checkWlanModeControl reads each field from the
     * given map and gives -1 for an absent key. The map must not be null. checkWlanModeControl
     * calls map.get directly, so null throws NullPointerException after wlanModelCap has already
     * been set to the new, unfilled object.
     */
    public void setWlanModelCapModel(Map<String, Integer> wlanModelCap) {
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = new WlanModeCapResponseEntityModel();
        this.wlanModelCap = wlanModeCapResponseEntityModel;
        // Map keys are case-sensitive and do not always match the setter names.
        // "isSupportNotSupportGuest5G", "isSupportZhSSID" and "isSupportHilinkCap" differ in case
        // from their setters, so editing a key string changes which map entry is read.
        wlanModeCapResponseEntityModel.setIsNotSupportGuest5g(checkWlanModeControl(wlanModelCap, "isNotSupportGuest5G"));
        this.wlanModelCap.setIsReadOnlyMode(checkWlanModeControl(wlanModelCap, "isReadOnlyMode"));
        this.wlanModelCap.setIsSupportDiagnose2g(checkWlanModeControl(wlanModelCap, "isSupportDiagnose2G"));
        this.wlanModelCap.setIsSupportDiagnose5g(checkWlanModeControl(wlanModelCap, "isSupportDiagnose5G"));
        this.wlanModelCap.setIsSupportWifiPwdSeparate(checkWlanModeControl(wlanModelCap, "isSupportWifiPwdSeparate"));
        this.wlanModelCap.setIsSupportZhSsid(checkWlanModeControl(wlanModelCap, "isSupportZhSSID"));
        this.wlanModelCap.setIsSupportRepeater(checkWlanModeControl(wlanModelCap, "isSupportRepeater"));
        // Keys "SupportCopy", "SupportDetail", "SupportCheckUsbRead" and "SupportResetUpload" have
        // no "is" prefix, unlike the keys around them.
        this.wlanModelCap.setSupportCopy(checkWlanModeControl(wlanModelCap, "SupportCopy"));
        this.wlanModelCap.setSupportDetail(checkWlanModeControl(wlanModelCap, "SupportDetail"));
        this.wlanModelCap.setIsSupportQosBwConfig(checkWlanModeControl(wlanModelCap, "isSupportQosBwConfig"));
        this.wlanModelCap.setIsSupportQosNewConfig(checkWlanModeControl(wlanModelCap, "isSupportQosNewConfig"));
        this.wlanModelCap.setIsSupportNextTimeUp(checkWlanModeControl(wlanModelCap, "isSupportNextTimeUp"));
        this.wlanModelCap.setIsSupportNewDeviceAdd(checkWlanModeControl(wlanModelCap, "isSupportNewDeviceAdd"));
        this.wlanModelCap.setIsSupportHiLinkCap(checkWlanModeControl(wlanModelCap, "isSupportHilinkCap"));
        this.wlanModelCap.setSupportCheckUsbRead(checkWlanModeControl(wlanModelCap, "SupportCheckUsbRead"));
        this.wlanModelCap.setSupportResetUpload(checkWlanModeControl(wlanModelCap, "SupportResetUpload"));
        this.wlanModelCap.setIsSupportWlanTimeSwitchEnhance(
            checkWlanModeControl(wlanModelCap, "isSupportWlanTimeSwitchEnhance"));
        this.wlanModelCap.setIsSupportHiLinkMess(checkWlanModeControl(wlanModelCap, "isSupportHilinkMess"));
        this.wlanModelCap.setIsSupportWifiDbho(checkWlanModeControl(wlanModelCap, "isSupportWifiDbho"));
        this.wlanModelCap.setIsSupportGuestExtendRestTime(checkWlanModeControl(wlanModelCap, "isSupportGuestExtendRestTime"));
        this.wlanModelCap.setIsSupportQueryAndSetChannel(checkWlanModeControl(wlanModelCap, "isSupportQueryAndSetChannel"));
        this.wlanModelCap.setIsSupportWlanFilterEnhance(checkWlanModeControl(wlanModelCap, "isSupportWlanFilterEnhance"));
        this.wlanModelCap.setIsSupportWifiMps(checkWlanModeControl(wlanModelCap, "isSupportWifiMps"));
        this.wlanModelCap.setIsSupportHiLinkOpt(checkWlanModeControl(wlanModelCap, "isSupportHilinkOpt"));
        // Key "isSupportNtwkCapCompare" fills the CapCompare value that isSupportCapScore tests
        // for 1.
        this.wlanModelCap.setIsSupportCapCompare(checkWlanModeControl(wlanModelCap, "isSupportNtwkCapCompare"));
        this.wlanModelCap.setIsSupportRepeaterConfig(checkWlanModeControl(wlanModelCap, "isSupportRepeaterConfig"));
        // The value stored here is what isSupportHybrid reads first, ahead of modCap.
        this.wlanModelCap.setIsSupportHybrid(checkWlanModeControl(wlanModelCap, "isSupportHybrid"));
        this.wlanModelCap.setIsSupportDelMpsDevice(checkWlanModeControl(wlanModelCap, "isSupportDelMpsDevice"));
        this.wlanModelCap.setIsSupportSmartSrvcMine(checkWlanModeControl(wlanModelCap, "isSupportSmartSrvcMine"));
        // Key "isSupportHissidOpt" fills the HiSsid value.
        this.wlanModelCap.setIsSupportHiSsid(checkWlanModeControl(wlanModelCap, "isSupportHissidOpt"));
    }

    // Returns -1 when the capability key is absent.
    private int checkWlanModeControl(Map<String, Integer> map, String key) {
        // The map must be non-null, because map.get on a null reference throws
        // NullPointerException.
        if (map.get(key) == null) {
            return -1;
        }
        // The Integer is converted with toString and passed to NumberParser2.parseStringNum, whose
        // result is returned unchanged.
        return NumberParser2.parseStringNum(map.get(key).toString());
    }

    /**
     * Prefers wlanModelCap. Once setWlanModelCapModel has run, modCap is ignored, even when
     * wlanModelCap holds -1 for an absent key. Example: a wlanModelCap built from a map without
     * "isSupportHybrid" holds -1, so this returns false even if modCap maps that key to 1.
     */
    public boolean isSupportHybrid() {
        if (this.wlanModelCap != null) {
            return this.wlanModelCap.getIsSupportHybrid() == 1;
        }

        if (this.modCap != null) {
            Object hybridValue = this.modCap.get("isSupportHybrid");
            // A missing modCap entry becomes -1 and so false. A present value goes through its
            // string form to NumberParser2.parseStringNum, and only a result of exactly 1 returns
            // true.
            if ((hybridValue == null ? -1 : NumberParser2.parseStringNum(hybridValue.toString())) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Key "76" counts when its value is greater than 0. A null map or missing key returns false
     * without reading any value.
     */
    public boolean isSupportHostZip() {
        return (this.softwareCapability == null || this.softwareCapability.get("76") == null) ?
                false :
                (this.softwareCapability.get("76").intValue() > 0);
    }

    /**
     * Key "23" uses the same test: 2 gives true, 0 gives false, and a missing entry gives false.
     */
    public boolean isSupportWlanConn() {
        return (this.softwareCapability == null || this.softwareCapability.get("23") == null) ?
                false :
                (this.softwareCapability.get("23").intValue() > 0);
    }

    /**
     * Key "26" wins whenever it is present and must equal exactly 1. Only when it is absent does
     * key "14" decide, and it must be above 1. Examples: "26"=0 with "14"=2 gives false, "26"
     * absent with "14"=2 gives true, and "26"=2 gives false.
     */
    public boolean isSupportThroughWall() {
        if (this.softwareCapability == null) {
            return false;
        } else if (this.softwareCapability.get("26") != null) {
            return this.softwareCapability.get("26").intValue() == 1;
        } else if (this.softwareCapability.get("14") != null && this.softwareCapability.get("14").intValue() > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same "14" > 1 test that isSupportThroughWall falls back to, so "14"=1 gives false
     * and "14"=2 gives true.
     */
    public boolean isSupportOldWifiPower() {
        return (this.softwareCapability == null || this.softwareCapability.get("14") == null) ?
                false :
                (this.softwareCapability.get("14").intValue() > 1);
    }

    /**
     * Key "1" must equal exactly 2; the values 1 and 3 both return false.
     */
    public boolean isSupportWifiSwitch() {
        return (this.softwareCapability == null || this.softwareCapability.get("1") == null) ?
                false :
                (this.softwareCapability.get("1").intValue() == 2);
    }

    /**
     * Returns an int, not a boolean. The value is the raw softwareCapability key "2" when present,
     * otherwise the guestNetwork field, which is -1 unless setGuestNetwork changed it.
     */
    public int isSupportGuestNetworkVersion() {
        if (this.softwareCapability == null || this.softwareCapability.get("2") == null) {
            return this.guestNetwork;
        }
        return this.softwareCapability.get("2").intValue();
    }

    /**
     * Reads hardwareCapability, not softwareCapability, and key "2" must be positive.
     * isSupportWiFiCombine also depends on this result.
     */
    public boolean isSupport5gWifi() {
        return (this.hardwareCapability == null || this.hardwareCapability.get("2") == null) ?
                false :
                (this.hardwareCapability.get("2").intValue() > 0);
    }

    /**
     * A positive key "16" means true. A value of 0 or below gives false, the same as a missing
     * key.
     */
    public boolean isSupportQosSwitch() {
        return (this.softwareCapability == null || this.softwareCapability.get("16") == null) ?
                false :
                (this.softwareCapability.get("16").intValue() > 0);
    }

    /**
     * Logs the raw key "57" value through FileLogger before testing it for > 0. The log comes
     * after the null checks, so a missing key returns false without a log line.
     */
    public boolean isSupportPlugin() {
        if (this.softwareCapability == null || this.softwareCapability.get("57") == null) {
            return false;
        }
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
            FileLogger.joinArgs(new Object[]{"======isSupportPlugin ", this.softwareCapability.get("57")}));
        return (this.softwareCapability.get("57").intValue() > 0);
    }

    /**
     * Key "93" must be positive. A null map or missing key returns false.
     */
    public boolean isSupportSmallPlugin() {
        if (this.softwareCapability == null || this.softwareCapability.get("93") == null) {
            return false;
        }
        this.softwareCapability.get("93");
        return this.softwareCapability.get("93").intValue() > 0;
    }

    /**
     * Key "5" must be above 1, so a value of 1 returns false. This threshold is stricter than the
     * > 0 checks around it.
     */
    public boolean isSupportParentControlV2() {
        return (this.softwareCapability == null || this.softwareCapability.get("5") == null) ?
                false :
                (this.softwareCapability.get("5").intValue() > 1);
    }

    /**
     * Key "13" must be above 0. isSupportSmartHome reads the same key but needs exactly 3, so
     * "13"=1 makes this true and that one false.
     */
    public boolean isSupportCloud() {
        return (this.softwareCapability == null || this.softwareCapability.get("13") == null) ?
                false :
                (this.softwareCapability.get("13").intValue() > 0);
    }

    /**
     * Key "17" must be positive: 1 gives true, and 0 or a missing entry gives false.
     */
    public boolean isSupportDiskManage() {
        return (this.softwareCapability == null || this.softwareCapability.get("17") == null) ?
                false :
                (this.softwareCapability.get("17").intValue() > 0);
    }

    /**
     * Unboxes key "65" once, logs it, then returns true for any positive value. A missing key
     * returns false before anything is logged.
     */
    public boolean isSupportGdpr() {
        if (this.softwareCapability == null ||
                this.softwareCapability.get("65") == null) {
            return false;
        }
        int isSupportGDPR = this.softwareCapability.get("65").intValue();
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
                FileLogger.joinArgs(new Object[]{"isSupportGDPR:", Integer.valueOf(isSupportGDPR)}));
        return (isSupportGDPR > 0);
    }

    /**
     * Key "3" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportPowerSave() {
        return (this.softwareCapability == null || this.softwareCapability.get("3") == null) ?
                false :
                (this.softwareCapability.get("3").intValue() > 0);
    }

    /**
     * Written as a negated null check but equal in effect to the ternary form: false for a null
     * map or missing key "29", otherwise true only for a positive value.
     */
    public boolean isSupportShopAssist() {
        return !(this.softwareCapability == null ||
                this.softwareCapability.get("29") == null) && this.softwareCapability.get("29").intValue() > 0;
    }

    /**
     * Key "48" must be above 0. Example: 1 returns true, 0 returns false.
     */
    public boolean isSupportManualSpeedMeasurement() {
        return (this.softwareCapability == null || this.softwareCapability.get("48") == null) ?
                false :
                (this.softwareCapability.get("48").intValue() > 0);
    }

    /**
     * Has three gates in order: the device must be local, the shared static flag must be set, and
     * key "52" must be positive. HOME devices ask HomeDeviceManager.isLocalDevice(), and every
     * other device type asks HomeDeviceManager.isbLocal().
     */
    public boolean isSupportScramLoginSwitch() {
        boolean isLocalDevice = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME ?
                HomeDeviceManager.isLocalDevice() :
                HomeDeviceManager.isbLocal();
        // Failing the first gate also resets the static flag to true, so
        // setNeedGetSensitiveMsg(false) blocks only the next call. Example: after
        // setNeedGetSensitiveMsg(false), a local device with "52"=1 gets false once, then true on
        // the following call.
        if (!isLocalDevice || !mIsNeedGetSensitiveMsg) {
            setNeedGetSensitiveMsg(true);
            return false;
        } else if (this.softwareCapability == null || this.softwareCapability.get("52") == null) {
            return false;
        } else {
            return this.softwareCapability.get("52").intValue() > 0;
        }
    }

    /**
     * Key "50" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportTgpGameSwitch() {
        return (this.softwareCapability == null || this.softwareCapability.get("50") == null) ?
                false :
                (this.softwareCapability.get("50").intValue() > 0);
    }

    /**
     * Key "51" must be positive. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportWanLearnConfigSwitch() {
        return (this.softwareCapability == null || this.softwareCapability.get("51") == null) ?
                false :
                (this.softwareCapability.get("51").intValue() > 0);
    }

    /**
     * Key "45" must be above 0. A missing entry returns false.
     */
    public boolean isSupportAutoUpGrade() {
        return (this.softwareCapability == null || this.softwareCapability.get("45") == null) ?
                false :
                (this.softwareCapability.get("45").intValue() > 0);
    }

    /**
     * Maps key "36" to an enum. A null map, a missing key and the value 1 all give SUPPORT_KBPS,
     * and 2 gives SUPPORT_PERCENT. Every other value, including 0 and 3, gives SUPPORT_NO. The
     * default when no data exists is therefore KBPS support, not none.
     */
    public SpeedLimitCapType isSupportSpeedLimit() {
        if (this.softwareCapability == null || this.softwareCapability.get("36") == null) {
            return SpeedLimitCapType.SUPPORT_KBPS;
        }
        int capInt = this.softwareCapability.get("36").intValue();
        if (capInt == 1) {
            return SpeedLimitCapType.SUPPORT_KBPS;
        }
        if (capInt == 2) {
            return SpeedLimitCapType.SUPPORT_PERCENT;
        }
        return SpeedLimitCapType.SUPPORT_NO;
    }

    /**
     * Key "15" must be positive. Example: 1 gives true, 0 or absent gives false.
     */
    public boolean isSupportWifiChannelDetect() {
        return (this.softwareCapability == null || this.softwareCapability.get("15") == null) ?
                false :
                (this.softwareCapability.get("15").intValue() > 0);
    }

    /**
     * Key "111" must be above 0. A null map returns false.
     */
    public boolean isSupportBackupPartEncrypt() {
        return (this.softwareCapability == null || this.softwareCapability.get("111") == null) ?
                false :
                (this.softwareCapability.get("111").intValue() > 0);
    }

    /**
     * Key "12" must be positive. Absent or 0 gives false.
     */
    public boolean isSupportAppMng() {
        return (this.softwareCapability == null ||
                this.softwareCapability.get("12") == null) ? false : (this.softwareCapability.get(
                                "12").intValue() > 0);
    }

    /**
     * Key "0" must equal exactly 2, so 1 returns false even though it is non-zero.
     */
    public boolean isSupportChannelWizard() {
        return (this.softwareCapability == null ||
                this.softwareCapability.get("0") == null) ?
                        false :
                        (this.softwareCapability.get("0").intValue() == 2);
    }

    /**
     * Key "18" must be above 0. A missing entry returns false.
     */
    public boolean isSupportWps() {
        return (this.softwareCapability == null || this.softwareCapability.get("18") == null) ?
                false :
                (this.softwareCapability.get("18").intValue() > 0);
    }

    /**
     * Branches on the device type before it looks at its own map.
     */
    public boolean isSupportTopology() {
        // For any device type other than HOME, this instance's softwareCapability is ignored. The
        // answer comes from whatever model EntityCache holds under "module-switch", and only
        // hilink_enabled == 1 counts. If no model of this class is cached there, the result is
        // false.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            BaseEntityModel baseEntityModel = EntityCache.getEntityModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            }
            return globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getHilinkEnabled() == 1;
        } else if (this.softwareCapability == null) {
            return false;
        } else {
            // On HOME devices, key "27" must be positive. The raw value is logged only when the
            // key exists.
            Integer featureVal = this.softwareCapability.get("27");
            if (featureVal != null) {
                FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
                    FileLogger.joinArgs(new Object[]{"======isSupportTopology ", featureVal}));
                return featureVal.intValue() > 0;
            }
            return false;
        }
    }

    /**
     * Its defaults differ from most others. A null map gives false, but a missing key "30" gives
     * true, and a present key needs a positive value. Example: a map without "30" gives true, and
     * "30"=0 gives false.
     */
    public boolean isSupportNotSamePwd() {
        if (this.softwareCapability == null) {
            return false;
        }
        if ((this.softwareCapability.get("30") != null &&
                this.softwareCapability.get("30").intValue() > 0) ||
                this.softwareCapability.get("30") == null) {
            return true;
        }
        return false;
    }

    /**
     * Uses the second-capability model from CommonUtil2.getDeviceSecondCapability rather than
     * this.wlanModelCap. It requires both isSupportNotSamePwd and a WifiPwdSeparate value other
     * than 0, so -1 from an absent key counts as support. Example: WifiPwdSeparate=-1 and a
     * non-null map without key "30" gives true.
     */
    public boolean isSupportWifiSeparate() {
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = CommonUtil2.getDeviceSecondCapability();
        if (wlanModeCapResponseEntityModel == null) {
            return false;
        }
        return (isSupportNotSamePwd() && wlanModeCapResponseEntityModel.getIsSupportWifiPwdSeparate() != 0);
    }

    /**
     * Key "32" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportWiFiTimeClose() {
        return (this.softwareCapability == null || this.softwareCapability.get("32") == null) ?
                false :
                (this.softwareCapability.get("32").intValue() > 0);
    }

    /**
     * Key "37" must equal exactly 1, so 2 returns false.
     */
    public boolean isSupportSdCardFileManage() {
        return (this.softwareCapability == null || this.softwareCapability.get("37") == null) ?
                false :
                (this.softwareCapability.get("37").intValue() == 1);
    }

    /**
     * Key "59" must be above 0. A missing entry returns false.
     */
    public boolean isSupportRemoteUpdate() {
        if (this.softwareCapability == null || this.softwareCapability.get("59") == null) {
            return false;
        }
        this.softwareCapability.get("59");
        return this.softwareCapability.get("59").intValue() > 0;
    }

    /**
     * Key "34" must be positive. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportPassEncode() {
        return (this.softwareCapability == null || this.softwareCapability.get("34") == null) ?
                false :
                (this.softwareCapability.get("34").intValue() > 0);
    }

    /**
     * Key "39" must be above 0. A null map or absent key gives false.
     */
    public boolean isSupportBase64AndRsaEncrypt() {
        return (this.softwareCapability == null || this.softwareCapability.get("39") == null) ?
                false :
                (this.softwareCapability.get("39").intValue() > 0);
    }

    /**
     * Key "42" must be positive. A missing entry returns false.
     */
    public boolean isSupportOneKeyUpgrade() {
        return (this.softwareCapability == null || this.softwareCapability.get("42") == null) ?
                false :
                (this.softwareCapability.get("42").intValue() > 0);
    }

    /**
     * Key "44" must be above 0. Absent or 0 gives false.
     */
    public boolean isSdCardUninstall() {
        return (this.softwareCapability == null || this.softwareCapability.get("44") == null) ?
                false :
                (this.softwareCapability.get("44").intValue() > 0);
    }

    /**
     * Key "49" must be positive. A null map returns false.
     */
    public boolean isSmartDevice() {
        return (this.softwareCapability == null || this.softwareCapability.get("49") == null) ?
                false :
                (this.softwareCapability.get("49").intValue() > 0);
    }

    /**
     * Unlike the checks around it, this returns true for a null map or a missing key "53". Only a
     * present value of 0 or below gives false. isSupportRepeaterByModelCap builds on this result.
     */
    public boolean isSupportWifiExtender() {
        return (this.softwareCapability == null || this.softwareCapability.get("53") == null) ?
                true :
                (this.softwareCapability.get("53").intValue() > 0);
    }

    /**
     * Returns the raw key "54" value, or -1 when the map or key is missing, and leaves the meaning
     * to the caller.
     */
    public int getSupportUserImprovePlan() {
        return (this.softwareCapability == null || this.softwareCapability.get("54") == null) ?
                -1 :
                this.softwareCapability.get("54").intValue();
    }

    /**
     * Key "47" must be positive. Example: 1 gives true, 0 or absent gives false.
     */
    public boolean isSupportWeekly() {
        return (this.softwareCapability == null || this.softwareCapability.get("47") == null) ?
                false :
                (this.softwareCapability.get("47").intValue() > 0);
    }

    /**
     * Key "55" must be above 0. A missing entry returns false.
     */
    public boolean isSupportRestoreState() {
        return (this.softwareCapability == null || this.softwareCapability.get("55") == null) ?
                false :
                (this.softwareCapability.get("55").intValue() > 0);
    }

    /**
     * Starts from CommonUtil2.getDeviceSecondCapability. That result is replaced by the capability
     * model cached under "second_capability-info" whenever that entry is a
     * WlanModeCapResponseEntityModel.
     */
    public boolean isSupportWiFiCombine() {
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = CommonUtil2.getDeviceSecondCapability();
        BaseEntityModel localModel = EntityCache.getCapabilityModel("second_capability-info");

        if (localModel instanceof WlanModeCapResponseEntityModel) {
            wlanModeCapResponseEntityModel = (WlanModeCapResponseEntityModel) localModel;
        }
        // Net effect: true only when a model was found, its WifiDbho value is exactly 1, and
        // isSupport5gWifi is true. A null model gives false because the second clause requires a
        // model.
        return ((wlanModeCapResponseEntityModel == null || wlanModeCapResponseEntityModel.getIsSupportWifiDbho() == 1) &&
                wlanModeCapResponseEntityModel != null && isSupport5gWifi());
    }

    /**
     * Key "56" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportSecurity() {
        return (this.softwareCapability == null || this.softwareCapability.get("56") == null) ?
                false :
                (this.softwareCapability.get("56").intValue() > 0);
    }

    /**
     * Key "61" must be above 0. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportParentControl() {
        return (this.softwareCapability == null || this.softwareCapability.get("61") == null) ?
                false :
                (this.softwareCapability.get("61").intValue() > 0);
    }

    /**
     * Key "62" must equal exactly 1, so 2 returns false.
     */
    public boolean isSupportDoublePass() {
        return (this.softwareCapability == null || this.softwareCapability.get("62") == null) ?
                false :
                (this.softwareCapability.get("62").intValue() == 1);
    }

    /**
     * Logs the whole softwareCapability map, even when it is null, before testing key "63" for >
     * 0.
     */
    public boolean isSupportWanOrLanSelfAdaption() {
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
            FileLogger.joinArgs(new Object[]{"isSupportWanOrLanSelfAdaption()--softwareCapability = ",
                this.softwareCapability}));
        return (this.softwareCapability == null || this.softwareCapability.get("63") == null) ?
                false :
                (this.softwareCapability.get("63").intValue() > 0);
    }

    /**
     * Key "64" must be positive. A missing entry returns false.
     */
    public boolean isSupportGuideSetWifiMode() {
        return (this.softwareCapability == null || this.softwareCapability.get("64") == null) ?
                false :
                (this.softwareCapability.get("64").intValue() > 0);
    }

    /**
     * Returns false for a null map without logging. Otherwise it logs the whole map, then needs
     * key "69" to be positive.
     */
    public boolean isSupportPppoeHttpDetect() {
        if (this.softwareCapability == null) {
            return false;
        }
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
                FileLogger.joinArgs(new Object[]{"isSupportHttpDetect()--softwareCapability = ",
                    this.softwareCapability}));
        return (this.softwareCapability.get("69") != null &&
                this.softwareCapability.get("69").intValue() > 0);
    }

    /**
     * Both keys must be present, with "25" positive and "13" exactly 3, and both values are logged
     * first. Example: "25"=1 with "13"=2 gives false, and "25"=1 with "13"=3 gives true. A missing
     * "13" returns false before any logging.
     */
    public boolean isSupportSmartHome() {
        if (this.softwareCapability == null || this.softwareCapability.get("25") == null ||
                this.softwareCapability.get("13") == null) {
            return false;
        }
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
                FileLogger.joinArgs(new Object[]{"======isSupportSmartHome_KEY_SMART_HOME",
                    this.softwareCapability.get("25")}));
        FileLogger.log(4, "GlobalModuleSwitchIoEntityModel",
                FileLogger.joinArgs(new Object[]{"======isSupportSmartHome_KEY_CLOUD",
                    this.softwareCapability.get("13")}));
        return this.softwareCapability.get("25").intValue() > 0 &&
                this.softwareCapability.get("13").intValue() == 3;
    }

    /**
     * Returns the key "72" value as-is when present, otherwise default_color, which is 4 unless
     * setDefaultColor changed it. Neither value is range-checked.
     */
    public int getLedLightColor() {
        return (this.softwareCapability == null || this.softwareCapability.get("72") == null) ?
                        this.default_color :
                        this.softwareCapability.get("72").intValue();
    }

    /**
     * Key "67" must be above 0. A null map or absent key gives false.
     */
    public boolean isSupportOneLineOldRouterLearn() {
        return (this.softwareCapability == null || this.softwareCapability.get("67") == null) ?
                        false :
                        (this.softwareCapability.get("67").intValue() > 0);
    }

    /**
     * Key "75" must equal exactly 1, so 2 returns false. This uses the same negated null-check
     * form as isSupportShopAssist.
     */
    public boolean isSupportUsbModeChange() {
        return !(this.softwareCapability == null ||
                this.softwareCapability.get("75") == null) && (this.softwareCapability.get("75").intValue() == 1);
    }

    /**
     * Only an exact 1 for key "96" counts, so 2 returns false. A null map returns false before the
     * lookup.
     */
    public boolean isSupportChildThirdVersion() {
        if (this.softwareCapability == null) {
            return false;
        }
        Number result = this.softwareCapability.get("96");

        return result == null ? false : (result.intValue() == 1);
    }

    /**
     * Reads this instance's wlanModelCap, not the cached second capability. A null model, or any
     * value other than 1 (including -1 for a missing key), gives false.
     */
    public boolean isSupportCapScore() {
        return (this.wlanModelCap != null && this.wlanModelCap.getIsSupportCapCompare() == 1);
    }

    /**
     * Returns true when wlanModelCap is null, and also when its value is -1 from a missing key.
     * Only an explicit 0 returns false.
     */
    public boolean isSupportRepeaterConfig() {
        return (this.wlanModelCap == null ||
                this.wlanModelCap.getIsSupportRepeaterConfig() != 0);
    }

    /**
     * Key "73" must be positive. A missing entry returns false.
     */
    public boolean isSupportWifiRoam() {
        return (this.softwareCapability == null || this.softwareCapability.get("73") == null) ?
                false :
                (this.softwareCapability.get("73").intValue() > 0);
    }

    /**
     * Key "74" must be above 0. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportGreenTunnel() {
        return (this.softwareCapability == null || this.softwareCapability.get("74") == null) ?
                false :
                (this.softwareCapability.get("74").intValue() > 0);
    }

    /**
     * Key "77" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportMobileGameSpeedUp() {
        return (this.softwareCapability == null || this.softwareCapability.get("77") == null) ?
                false :
                (this.softwareCapability.get("77").intValue() > 0);
    }

    /**
     * Key "95" must be above 0. A missing entry returns false.
     */
    public boolean isSupportOnlineCourseAccelerate() {
        return (this.softwareCapability == null || this.softwareCapability.get("95") == null) ?
                false :
                (this.softwareCapability.get("95").intValue() > 0);
    }

    /**
     * Key "88" must be positive. Absent or 0 gives false.
     */
    public boolean isSupportModeSwitch() {
        return (this.softwareCapability == null || this.softwareCapability.get("88") == null) ?
                false :
                (this.softwareCapability.get("88").intValue() > 0);
    }

    /**
     * Key "10" must be above 0. A null map returns false.
     */
    public boolean isSupportHotaUpgrade() {
        return (this.softwareCapability == null || this.softwareCapability.get("10") == null) ?
                false :
                (this.softwareCapability.get("10").intValue() > 0);
    }

    /**
     * Key "81" must be positive. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportChangeInfo() {
        return (this.softwareCapability == null || this.softwareCapability.get("81") == null) ?
                false :
                (this.softwareCapability.get("81").intValue() > 0);
    }

    /**
     * Combines isSupportWifiExtender with the second-capability model from CommonUtil2. Repeater
     * must be exactly 1, and RepeaterConfig may be anything but 0. Example: no key "53",
     * Repeater=1 and RepeaterConfig=-1 gives true, while Repeater=-1 gives false.
     */
    public boolean isSupportRepeaterByModelCap() {
        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = CommonUtil2.getDeviceSecondCapability();
        return (isSupportWifiExtender() && wlanModeCapResponseEntityModel != null &&
                wlanModeCapResponseEntityModel.getIsSupportRepeater() == 1 &&
                wlanModeCapResponseEntityModel.getIsSupportRepeaterConfig() != 0);
    }

    /**
     * Key "86" must be positive. It is separate from isSupportManualSpeedMeasurement, which reads
     * key "48".
     */
    public boolean isSupportSpeedMeasurement() {
        return (this.softwareCapability == null || this.softwareCapability.get("86") == null) ?
                false :
                (this.softwareCapability.get("86").intValue() > 0);
    }

    /**
     * Key "110" must be above 0. A missing entry returns false.
     */
    public boolean isSupportGuideWifiMeasure() {
        return (this.softwareCapability == null || this.softwareCapability.get("110") == null) ?
                false :
                (this.softwareCapability.get("110").intValue() > 0);
    }

    /**
     * Key "83" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportAuthMode() {
        return (this.softwareCapability == null || this.softwareCapability.get("83") == null) ?
                false :
                (this.softwareCapability.get("83").intValue() > 0);
    }

    /**
     * Key "92" must be above 0. It is tested independently of key "104", which
     * isSupportNewRouterCfgCap reads.
     */
    public boolean isSupportRouterCfgCap() {
        return (this.softwareCapability == null || this.softwareCapability.get("92") == null) ?
                false :
                (this.softwareCapability.get("92").intValue() > 0);
    }

    /**
     * Key "104" must be positive on its own. isSupportRouterCfgCap's key "92" has no bearing here.
     */
    public boolean isSupportNewRouterCfgCap() {
        return (this.softwareCapability == null || this.softwareCapability.get("104") == null) ?
                false :
                (this.softwareCapability.get("104").intValue() > 0);
    }

    /**
     * Key "82" must be above 0. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportNewRequest() {
        return (this.softwareCapability == null || this.softwareCapability.get("82") == null) ?
                false :
                (this.softwareCapability.get("82").intValue() > 0);
    }

    /**
     * Key "66" must be positive. This comes from the capability map and is separate from the
     * ipv6_enabled flag.
     */
    public boolean isSupportIpv6() {
        return (this.softwareCapability == null || this.softwareCapability.get("66") == null) ?
                false :
                (this.softwareCapability.get("66").intValue() > 0);
    }

    /**
     * Key "97" must be above 0. A missing entry returns false.
     */
    public boolean isSupportWxOfficial() {
        return (this.softwareCapability == null || this.softwareCapability.get("97") == null) ?
                false :
                (this.softwareCapability.get("97").intValue() > 0);
    }

    /**
     * Key "98" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportGuestWifiLimit() {
        return (this.softwareCapability == null || this.softwareCapability.get("98") == null) ?
                false :
                (this.softwareCapability.get("98").intValue() > 0);
    }

    /**
     * Key "99" must be above 0. Example: 2 gives true, 0 gives false.
     */
    public boolean isSupportFirewall() {
        return (this.softwareCapability == null || this.softwareCapability.get("99") == null) ?
                false :
                (this.softwareCapability.get("99").intValue() > 0);
    }

    /**
     * Key "102" must be positive. A missing entry returns false.
     */
    public boolean isSupportXunYouPlugin() {
        return (this.softwareCapability == null || this.softwareCapability.get("102") == null) ?
                false :
                (this.softwareCapability.get("102").intValue() > 0);
    }

    /**
     * Reads key "105" into a Number once and tests it for > 0. A null map or missing key gives
     * false.
     */
    public boolean isSupportConnectWanDetect() {
        if (this.softwareCapability == null) {
            return false;
        }
        Number result = this.softwareCapability.get("105");

        return result == null ? false : (result.intValue() > 0);
    }

    /**
     * Same shape as isSupportConnectWanDetect, using key "106". Only a positive value returns
     * true.
     */
    public boolean isSupportSmartQos() {
        if (this.softwareCapability == null) {
            return false;
        }
        Number result = this.softwareCapability.get("106");

        return result == null ? false : (result.intValue() > 0);
    }

    /**
     * Key "103" must be above 0. A null map or absent key gives false.
     */
    public boolean isSupportSynchronizeWifiPwd() {
        return (this.softwareCapability == null || this.softwareCapability.get("103") == null) ?
                false : (this.softwareCapability.get("103").intValue() > 0);
    }

    /**
     * Key "107" must be positive. Example: 1 gives true, 0 gives false.
     */
    public boolean isSupportWifi6Measure() {
        return (this.softwareCapability == null || this.softwareCapability.get("107") == null) ?
                false : (this.softwareCapability.get("107").intValue() > 0);
    }

    /**
     * Key "109" must be above 0. A missing entry returns false.
     */
    public boolean isSupportModifyLoginPwd() {
        return (this.softwareCapability == null || this.softwareCapability.get("109") == null) ?
                false : (this.softwareCapability.get("109").intValue() > 0);
    }

    /**
     * Key "112" must be positive. A null map or absent key gives false.
     */
    public boolean isSupportNewRouterCipher() {
        return (this.softwareCapability == null || this.softwareCapability.get("112") == null) ? false
                : (this.softwareCapability.get("112").intValue() > 0);
    }

    /**
     * The result type of isSupportSpeedLimit. SUPPORT_KBPS is also the answer when no capability
     * data exists, so callers cannot tell missing data from an explicit 1.
     */
    public enum SpeedLimitCapType {
        SUPPORT_NO, SUPPORT_PERCENT, SUPPORT_KBPS
    }
}
