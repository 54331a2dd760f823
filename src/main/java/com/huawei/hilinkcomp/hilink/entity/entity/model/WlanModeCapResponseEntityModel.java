/*
 * Holds the capability flags reported by a WLAN mode capability response, one int per feature.
 * They are filled through setters, or for four fields through fastjson key names that differ from
 * the Java names, and read back through matching getters. Most flags start at -1 so an unassigned
 * flag can be told apart from a reported 0, but a few start at 0. Beyond plain assignment, the
 * only logic is toString, which builds a one-line text summary of part of the flags.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The current entity used to get request of wlan mode capability
 */
public class WlanModeCapResponseEntityModel extends BaseEntityModel {
    /**
     * The stream version id used by Java serialization; changing it makes instances serialized
     * under the old id fail to deserialize.
     */
    private static final long serialVersionUID = -8921763141832625022L;

    /**
     * Flags are ints rather than booleans so that a third state exists. -1 is the value kept when
     * nothing assigns the field, for example when the parsed response lacks that key, so it
     * differs from an explicit 0. No setter in this class checks the range; any int is stored as
     * given.
     */
    private int isSupportDiagnose5g = -1; // Whether to support diagnosis at 5G level

    private int isSupportDiagnose2g = -1; // whether to support diagnosis at 2G level

    private int isSupportRepeater = -1; // whether to support Wi-Fi Repeater

    /**
     * Like most flags here it has no descriptive comment; its meaning comes only from the value
     * the response sends, and it is not printed by toString.
     */
    private int isSupportHybrid = -1;

    private int isReadOnlyMode = -1; // Whether to support wifi read-only mode

    private int isSupportWifiPwdSeparate = -1;// Whether to support Wi-Fi separate password

    private int isSupportZhSsid = -1;// Whether to support Chinese SSID

    private int isNotSupportGuest5g = -1;// Whether 5g guest Wi-Fi is not supported

    /**
     * Not included in toString, so its value never shows up in the summary text.
     */
    private int supportCopy = -1;// Whether to support copy

    private int supportDetail = -1;// support detail

    private int isSupportQosBwConfig = -1;

    private int isSupportQosNewConfig = -1;

    /**
     * toString prints this right before isSupportWlanTimeSwitchEnhance, although that field is
     * declared further down; the printed order does not follow declaration order.
     */
    private int isSupportNextTimeUp = -1;

    private int isSupportNewDeviceAdd = -1;// newly added device support

    private int isSupportFreeControl = -1;

    private int isSupportHiLinkCap = -1;

    private int supportResetUpload = -1;

    private int supportCheckUsbRead = -1;// Check the USB read permission

    private int isSupportWlanTimeSwitchEnhance = -1;

    private int isSupportHiLinkMess = -1;

    private int isSupportWifiDbho = -1;

    private int isSupportGuestExtendRestTime = -1;

    private int isSupportQueryAndSetChannel = -1;

    private int isSupportWlanFilterEnhance = -1;

    private int isSupportWifiMps = -1;

    private int isSupportPluginDataBi = -1;

    /**
     * The field spells Hilink with a lowercase l, while its getter and setter spell HiLink.
     * toString prints it under the field's spelling.
     */
    private int isSupportHilinkOpt = -1; //Hilink Optimization Capability

    private int isSupportCapCompare = -1; //Compare Capability

    private int isSupportRepeaterConfig = -1; //Repeater Configuration Capability

    private int support3rdDevList = -1; //Whether the list of third-party devices is supported

    private int isSupportDelMpsDevice = -1;

    private int isSupportSmartSrvcMine = -1;

    private int isSupportStatement = -1;

    private int isSupportPluginAutoUpg = -1;// Whether plug-in auto upgrade is supported

    private int isSupportPluginPageOptimize = -1;

    /**
     * Unlike its neighbours this flag starts at 0, not -1, so an unassigned value cannot be told
     * apart from a response that sends 0.
     */
    private int isSupportWifiTriBand = 0;// Do you support wifi three-band capability

    /**
     * Starts at -1 like most flags, even though the related tri-band flag above starts at 0.
     * Neither flag is printed by toString.
     */
    private int isSupportWifiTriBandGame = -1;

    private int isSupportGameV2 = -1;

    @JSONField(name = "isSupportDc")
    private int canSupportDc;

    /**
     * Bound to the JSON key iswifi5Compat, whose casing differs from the field name. toString
     * labels it isWifi5Compat.
     */
    @JSONField(name = "iswifi5Compat")
    private int canWifi5Compat;

    /**
     * Bound to the JSON key isSupport80211AX; 802.11ax is the standard marketed as Wi-Fi 6, which
     * the Java name follows.
     */
    @JSONField(name = "isSupport80211AX")
    private int canSupportWifi6;

    /**
     * Bound to isSupportMarketPluginMatch; like the other annotated fields it defaults to 0 and is
     * not printed by toString.
     */
    @JSONField(name = "isSupportMarketPluginMatch")
    private int canSupportMarketPluginMatch;

    private int isSupportHiSsid = -1;

    /**
     * The summary text labels this value isSupportNfc, although the field and its accessors use
     * supportNfc.
     */
    private int supportNfc = -1; // Whether NFC is supported

    /**
     * Starts at 0 rather than -1, matching isSupportWifiTriBand, so an unset value looks the same
     * as an explicit 0.
     */
    private int supportSignPlugin = 0; // Whether to support plug-in signature



    /**
     * The getters return the stored int unchanged: -1 or 0 when never set, depending on the
     * field's initialiser.
     */
    public int getIsSupportDiagnose5g() {
        return isSupportDiagnose5g;
    }

    public void setIsSupportDiagnose5g(int isSupportDiagnose5g) {
        this.isSupportDiagnose5g = isSupportDiagnose5g;
    }

    public int getIsSupportDiagnose2g() {
        return isSupportDiagnose2g;
    }

    public void setIsSupportDiagnose2g(int isSupportDiagnose2g) {
        this.isSupportDiagnose2g = isSupportDiagnose2g;
    }

    public int getIsSupportRepeater() {
        return isSupportRepeater;
    }

    public void setIsSupportRepeater(int isSupportRepeater) {
        this.isSupportRepeater = isSupportRepeater;
    }

    public int getIsSupportHybrid() {
        return isSupportHybrid;
    }

    public void setIsSupportHybrid(int isSupportHybrid) {
        this.isSupportHybrid = isSupportHybrid;
    }

    public int getIsReadOnlyMode() {
        return isReadOnlyMode;
    }

    public void setIsReadOnlyMode(int isReadOnlyMode) {
        this.isReadOnlyMode = isReadOnlyMode;
    }

    public int getIsSupportWifiPwdSeparate() {
        return isSupportWifiPwdSeparate;
    }

    public void setIsSupportWifiPwdSeparate(int isSupportWifiPwdSeparate) {
        this.isSupportWifiPwdSeparate = isSupportWifiPwdSeparate;
    }

    public int getIsSupportZhSsid() {
        return isSupportZhSsid;
    }

    public void setIsSupportZhSsid(int isSupportZhSsid) {
        this.isSupportZhSsid = isSupportZhSsid;
    }

    public int getIsNotSupportGuest5g() {
        return isNotSupportGuest5g;
    }

    public void setIsNotSupportGuest5g(int isNotSupportGuest5g) {
        this.isNotSupportGuest5g = isNotSupportGuest5g;
    }

    public int getSupportCopy() {
        return supportCopy;
    }

    public void setSupportCopy(int supportCopy) {
        this.supportCopy = supportCopy;
    }

    public int getSupportDetail() {
        return supportDetail;
    }

    public void setSupportDetail(int supportDetail) {
        this.supportDetail = supportDetail;
    }

    public int getIsSupportQosBwConfig() {
        return isSupportQosBwConfig;
    }

    public void setIsSupportQosBwConfig(int isSupportQosBwConfig) {
        this.isSupportQosBwConfig = isSupportQosBwConfig;
    }

    public int getIsSupportQosNewConfig() {
        return isSupportQosNewConfig;
    }

    public void setIsSupportQosNewConfig(int isSupportQosNewConfig) {
        this.isSupportQosNewConfig = isSupportQosNewConfig;
    }

    public int getIsSupportNextTimeUp() {
        return isSupportNextTimeUp;
    }

    public void setIsSupportNextTimeUp(int isSupportNextTimeUp) {
        this.isSupportNextTimeUp = isSupportNextTimeUp;
    }

    public int getIsSupportNewDeviceAdd() {
        return isSupportNewDeviceAdd;
    }

    public void setIsSupportNewDeviceAdd(int isSupportNewDeviceAdd) {
        this.isSupportNewDeviceAdd = isSupportNewDeviceAdd;
    }

    public int getIsSupportFreeControl() {
        return isSupportFreeControl;
    }

    public void setIsSupportFreeControl(int isSupportFreeControl) {
        this.isSupportFreeControl = isSupportFreeControl;
    }

    public int getIsSupportHiLinkCap() {
        return isSupportHiLinkCap;
    }

    public void setIsSupportHiLinkCap(int isSupportHiLinkCap) {
        this.isSupportHiLinkCap = isSupportHiLinkCap;
    }

    public int getSupportResetUpload() {
        return supportResetUpload;
    }

    public void setSupportResetUpload(int supportResetUpload) {
        this.supportResetUpload = supportResetUpload;
    }

    public int getSupportCheckUsbRead() {
        return supportCheckUsbRead;
    }

    public void setSupportCheckUsbRead(int supportCheckUsbRead) {
        this.supportCheckUsbRead = supportCheckUsbRead;
    }

    public int getIsSupportWlanTimeSwitchEnhance() {
        return isSupportWlanTimeSwitchEnhance;
    }

    public void setIsSupportWlanTimeSwitchEnhance(int isSupportWlanTimeSwitchEnhance) {
        this.isSupportWlanTimeSwitchEnhance = isSupportWlanTimeSwitchEnhance;
    }

    public int getIsSupportHiLinkMess() {
        return isSupportHiLinkMess;
    }

    public void setIsSupportHiLinkMess(int isSupportHiLinkMess) {
        this.isSupportHiLinkMess = isSupportHiLinkMess;
    }

    public int getIsSupportWifiDbho() {
        return isSupportWifiDbho;
    }

    public void setIsSupportWifiDbho(int isSupportWifiDbho) {
        this.isSupportWifiDbho = isSupportWifiDbho;
    }

    public int getIsSupportGuestExtendRestTime() {
        return isSupportGuestExtendRestTime;
    }

    public void setIsSupportGuestExtendRestTime(int isSupportGuestExtendRestTime) {
        this.isSupportGuestExtendRestTime = isSupportGuestExtendRestTime;
    }

    public int getIsSupportQueryAndSetChannel() {
        return isSupportQueryAndSetChannel;
    }

    public void setIsSupportQueryAndSetChannel(int isSupportQueryAndSetChannel) {
        this.isSupportQueryAndSetChannel = isSupportQueryAndSetChannel;
    }

    public int getIsSupportWlanFilterEnhance() {
        return isSupportWlanFilterEnhance;
    }

    public void setIsSupportWlanFilterEnhance(int isSupportWlanFilterEnhance) {
        this.isSupportWlanFilterEnhance = isSupportWlanFilterEnhance;
    }

    public int getIsSupportWifiMps() {
        return isSupportWifiMps;
    }

    public void setIsSupportWifiMps(int isSupportWifiMps) {
        this.isSupportWifiMps = isSupportWifiMps;
    }

    public int getIsSupportPluginDataBi() {
        return isSupportPluginDataBi;
    }

    public void setIsSupportPluginDataBi(int isSupportPluginDataBi) {
        this.isSupportPluginDataBi = isSupportPluginDataBi;
    }

    public int getIsSupportHiLinkOpt() {
        return isSupportHilinkOpt;
    }

    public void setIsSupportHiLinkOpt(int isSupportHilinkOpt) {
        this.isSupportHilinkOpt = isSupportHilinkOpt;
    }

    public int getIsSupportCapCompare() {
        return isSupportCapCompare;
    }

    public void setIsSupportCapCompare(int isSupportCapCompare) {
        this.isSupportCapCompare = isSupportCapCompare;
    }

    public int getIsSupportRepeaterConfig() {
        return isSupportRepeaterConfig;
    }

    public void setIsSupportRepeaterConfig(int isSupportRepeaterConfig) {
        this.isSupportRepeaterConfig = isSupportRepeaterConfig;
    }

    public int getSupport3rdDevList() {
        return support3rdDevList;
    }

    public void setSupport3rdDevList(int support3rdDevList) {
        this.support3rdDevList = support3rdDevList;
    }

    public int getIsSupportDelMpsDevice() {
        return isSupportDelMpsDevice;
    }

    public void setIsSupportDelMpsDevice(int isSupportDelMpsDevice) {
        this.isSupportDelMpsDevice = isSupportDelMpsDevice;
    }

    public int getIsSupportSmartSrvcMine() {
        return isSupportSmartSrvcMine;
    }

    public void setIsSupportSmartSrvcMine(int isSupportSmartSrvcMine) {
        this.isSupportSmartSrvcMine = isSupportSmartSrvcMine;
    }

    public int getIsSupportStatement() {
        return isSupportStatement;
    }

    public void setIsSupportStatement(int isSupportStatement) {
        this.isSupportStatement = isSupportStatement;
    }

    public int getIsSupportPluginAutoUpg() {
        return isSupportPluginAutoUpg;
    }

    public void setIsSupportPluginAutoUpg(int isSupportPluginAutoUpg) {
        this.isSupportPluginAutoUpg = isSupportPluginAutoUpg;
    }

    public int getIsSupportPluginPageOptimize() {
        return isSupportPluginPageOptimize;
    }

    public void setIsSupportPluginPageOptimize(int isSupportPluginPageOptimize) {
        this.isSupportPluginPageOptimize = isSupportPluginPageOptimize;
    }

    public int getIsSupportWifiTriBand() {
        return isSupportWifiTriBand;
    }

    public void setIsSupportWifiTriBand(int isSupportWifiTriBand) {
        this.isSupportWifiTriBand = isSupportWifiTriBand;
    }

    public int getIsSupportWifiTriBandGame() {
        return isSupportWifiTriBandGame;
    }

    public void setIsSupportWifiTriBandGame(int isSupportWifiTriBandGame) {
        this.isSupportWifiTriBandGame = isSupportWifiTriBandGame;
    }

    public int getIsSupportGameV2() {
        return isSupportGameV2;
    }

    public void setIsSupportGameV2(int isSupportGameV2) {
        this.isSupportGameV2 = isSupportGameV2;
    }

    /**
     * The setter comes before the getter here, unlike the other pairs; the order has no effect,
     * and the value is stored as given.
     */
    public void setCanSupportDc(int canSupportDc) {
        this.canSupportDc = canSupportDc;
    }

    /**
     * The accessor name follows the Java field, canSupportDc, not the JSON key isSupportDc.
     */
    public int getCanSupportDc() {
        return canSupportDc;
    }

    public int getCanWifi5Compat() {
        return canWifi5Compat;
    }

    public void setCanWifi5Compat(int canWifi5Compat) {
        this.canWifi5Compat = canWifi5Compat;
    }

    /**
     * Returns the value read from the key isSupport80211AX, or 0 if it was never assigned.
     */
    public int getCanSupportWifi6() {
        return canSupportWifi6;
    }

    public void setCanSupportWifi6(int canSupportWifi6) {
        this.canSupportWifi6 = canSupportWifi6;
    }

    /**
     * Returns 0 rather than -1 when never set, because the field has no explicit initialiser.
     */
    public int getCanSupportMarketPluginMatch() {
        return canSupportMarketPluginMatch;
    }

    public void setCanSupportMarketPluginMatch(int canSupportMarketPluginMatch) {
        this.canSupportMarketPluginMatch = canSupportMarketPluginMatch;
    }

    /**
     * Returns 0 when never set, because of the field's initialiser.
     */
    public int getSupportSignPlugin() {
        return supportSignPlugin;
    }

    public void setSupportSignPlugin(int supportSignPlugin) {
        this.supportSignPlugin = supportSignPlugin;
    }

    /**
     * Returns -1 when never set; this flag is absent from the toString output.
     */
    public int getIsSupportHiSsid() {
        return isSupportHiSsid;
    }

    public void setIsSupportHiSsid(int isSupportHiSsid) {
        this.isSupportHiSsid = isSupportHiSsid;
    }

    /**
     * Returns -1 when never set; in the summary text this value appears under the label
     * isSupportNfc.
     */
    public int getSupportNfc() {
        return supportNfc;
    }

    public void setSupportNfc(int supportNfc) {
        this.supportNfc = supportNfc;
    }


    /**
     * Prints only 31 of the 45 flags as label:value pairs joined by dashes. Fields such as
     * isSupportHybrid, supportCopy, isSupportWifiTriBand, isSupportHiSsid and supportSignPlugin
     * are not printed, so a new flag appears in the text only if appended here. Labels are free
     * text and need not match field or JSON names.
     */
    @Override
    public String toString() {
        // 256 is only the starting capacity, and StringBuilder grows past it. For example, a fresh
        // instance yields text beginning "isSupportDiagnose5G:-1--isSupportDiagnose2G:-1" and
        // shows 0 for canSupportWifi6, canSupportDc and canWifi5Compat, since those lack the -1
        // initialiser.
        return new StringBuilder(256)
            .append("isSupportDiagnose5G:")
            .append(isSupportDiagnose5g)
            .append("--isSupportDiagnose2G:")
            .append(isSupportDiagnose2g)
            .append("--isSupportRepeater:")
            .append(isSupportRepeater)
            .append("--isReadOnlyMode:")
            .append(isReadOnlyMode)
            .append("--isSupportWifiPwdSeparate:")
            .append(isSupportWifiPwdSeparate)
            .append("--isSupportZhSSID:")
            .append(isSupportZhSsid)
            .append("--isNotSupportGuest5G:")
            .append(isNotSupportGuest5g)
            .append("--isSupportQosBwConfig:")
            .append(isSupportQosBwConfig)
            .append("--isSupportQosNewConfig:")
            .append(isSupportQosNewConfig)
            .append("--isSupportNextTimeUp:")
            .append(isSupportNextTimeUp)
            .append("--isSupportWlanTimeSwitchEnhance:")
            .append(isSupportWlanTimeSwitchEnhance)
            .append("--isSupportNewDeviceAdd:")
            .append(isSupportNewDeviceAdd)
            .append("--isSupportWifiDbho:")
            .append(isSupportWifiDbho)
            .append("--isSupportGuestExtendRestTime:")
            .append(isSupportGuestExtendRestTime)
            .append("--isSupportQueryAndSetChannel:")
            .append(isSupportQueryAndSetChannel)
            .append("--isSupportWlanFilterEnhance:")
            .append(isSupportWlanFilterEnhance)
            .append("-isSupportWifiMps:")
            .append(isSupportWifiMps)
            .append("--isSupportHilinkOpt:")
            .append(isSupportHilinkOpt)
            .append("--isSupportCapCompare :")
            .append(isSupportCapCompare)
            .append("--isSupportRepeaterConfig :")
            .append(isSupportRepeaterConfig)
            .append("--support3rdDevlist :")
            .append(support3rdDevList)
            .append("--isSupportDelMpsDevice :")
            .append(isSupportDelMpsDevice)
            .append("--isSupportStatement :")
            .append(isSupportStatement)
            .append("--isSupportPluginDataBI :")
            .append(isSupportPluginDataBi)
            .append("--isSupportPluginAutoUpg :")
            .append(isSupportPluginAutoUpg)
            .append("--isSupportNfc :")
            .append(supportNfc)
            .append("--canSupportWifi6:")
            .append(canSupportWifi6)
            .append("--isSupportGameV2:")
            .append(isSupportGameV2)
            .append("--isSupportDc::")
            .append(canSupportDc)
            .append("--isWifi5Compat:")
            .append(canWifi5Compat)
            .append("--isSupportPluginPageOptimize :")
            .append(isSupportPluginPageOptimize)
            .toString();
    }
}
