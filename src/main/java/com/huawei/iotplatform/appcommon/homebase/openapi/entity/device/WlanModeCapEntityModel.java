package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class WlanModeCapEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8085063174142371181L;

    private int isNotSupportGuest5G;
    private int isReadOnlyMode;
    private int isSupportDiagnose2G;
    private int isSupportDiagnose5G;
    private int isSupportWifiPwdSeparate;
    private int isSupportZhSsid;
    private int isSupportRepeater;
    private int supportCopy;
    private int supportDetail;
    private int isSupportQosBwConfig;
    private int isSupportQosNewConfig;
    private int isSupportNextTimeUp;
    private int isSupportNewDeviceAdd;
    private int isSupportHiLinkCap;
    private int supportCheckUsbRead;
    private int supportResetUpload;
    private int isSupportWlanTimeSwitchEnhance;
    private int isSupportHiLinkMess;
    private int isSupportWifiDbho;
    private int isSupportGuestExtendRestTime;
    private int isSupportQueryAndSetChannel;
    private int isSupportWlanFilterEnhance;
    private int isSupportWifiMps;
    private int isSupportHiLinkOpt;
    private int isSupportCapCompare;
    private int isSupportRepeaterConfig;
    private int isSupportHybrid;
    private int isSupportDelMpsDevice;
    private int isSupportRegType;

    public int getIsNotSupportGuest5G() {
        return isNotSupportGuest5G;
    }

    public void setIsNotSupportGuest5G(int isNotSupportGuest5G) {
        this.isNotSupportGuest5G = isNotSupportGuest5G;
    }

    public int getIsReadOnlyMode() {
        return isReadOnlyMode;
    }

    public void setIsReadOnlyMode(int isReadOnlyMode) {
        this.isReadOnlyMode = isReadOnlyMode;
    }

    public int getIsSupportDiagnose2G() {
        return isSupportDiagnose2G;
    }

    public void setIsSupportDiagnose2G(int isSupportDiagnose2G) {
        this.isSupportDiagnose2G = isSupportDiagnose2G;
    }

    public int getIsSupportDiagnose5G() {
        return isSupportDiagnose5G;
    }

    public void setIsSupportDiagnose5G(int isSupportDiagnose5G) {
        this.isSupportDiagnose5G = isSupportDiagnose5G;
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

    public int getIsSupportRepeater() {
        return isSupportRepeater;
    }

    public void setIsSupportRepeater(int isSupportRepeater) {
        this.isSupportRepeater = isSupportRepeater;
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

    public int getIsSupportHiLinkCap() {
        return isSupportHiLinkCap;
    }

    public void setIsSupportHiLinkCap(int isSupportHiLinkCap) {
        this.isSupportHiLinkCap = isSupportHiLinkCap;
    }

    public int getSupportCheckUsbRead() {
        return supportCheckUsbRead;
    }

    public void setSupportCheckUsbRead(int supportCheckUsbRead) {
        this.supportCheckUsbRead = supportCheckUsbRead;
    }

    public int getSupportResetUpload() {
        return supportResetUpload;
    }

    public void setSupportResetUpload(int supportResetUpload) {
        this.supportResetUpload = supportResetUpload;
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

    public int getIsSupportHiLinkOpt() {
        return isSupportHiLinkOpt;
    }

    public void setIsSupportHiLinkOpt(int isSupportHiLinkOpt) {
        this.isSupportHiLinkOpt = isSupportHiLinkOpt;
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

    public int getIsSupportHybrid() {
        return isSupportHybrid;
    }

    public void setIsSupportHybrid(int isSupportHybrid) {
        this.isSupportHybrid = isSupportHybrid;
    }

    public int getIsSupportDelMpsDevice() {
        return isSupportDelMpsDevice;
    }

    public void setIsSupportDelMpsDevice(int isSupportDelMpsDevice) {
        this.isSupportDelMpsDevice = isSupportDelMpsDevice;
    }

    public int getIsSupportRegType() {
        return isSupportRegType;
    }

    public void setIsSupportRegType(int isSupportRegType) {
        this.isSupportRegType = isSupportRegType;
    }
}
