/*
 * Holds a set of integer capability flags for a WLAN device model. Each flag lives in its own
 * private int field that starts at -1 and is read and written only through a plain getter and
 * setter pair. No method checks or converts values: a setter stores whatever int it gets and a
 * getter hands it back unchanged, so callers decide what each number means. The flags share no
 * state and need no call order; a getter called before its setter simply returns -1. The toString
 * override renders the flags as one labeled line of text.
 */
package com.huawei.hilink.framework.kit.entity.model;

/**
 * Instances are mutable and have no synchronization, so if one object is shared between threads,
 * setter writes need outside synchronization before other threads are guaranteed to see them.
 */
public class WlanModeCapEntityModel extends BaseEntityModel {
    /**
     * Fixed stream identifier used by Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8921763141832625022L;

    /**
     * The -1 start value lets a caller tell a flag that was never assigned from one that was,
     * provided no setter is ever passed -1; every flag field below uses the same default.
     */
    private int mIsSupportDiagnose5G = -1;

    private int mIsSupportDiagnose2G = -1;

    private int mIsSupportRepeater = -1;

    private int mIsSupportHybrid = -1;

    private int mIsReadOnlyMode = -1;

    private int mIsSupportWifiPwdSeparate = -1;

    private int mIsSupportZhSsid = -1;

    private int mIsSupportGuest5G = -1;

    /**
     * Fields without the Is prefix hold the same kind of int flag and also default to -1; only the
     * accessor names differ, as getSupportCopy and setSupportCopy.
     */
    private int mSupportCopy = -1;

    private int mSupportDetail = -1;

    private int mIsSupportQosBwConfig = -1;

    private int mIsSupportQosNewConfig = -1;

    private int mIsSupportNextTimeUp = -1;

    private int mIsSupportNewDeviceAdd = -1;

    private int mIsSupportFreeControl = -1;

    private int mIsSupportHiLinkCap = -1;

    private int mSupportResetUpload = -1;

    private int mSupportCheckUsbRead = -1;

    private int mIsSupportWlanTimeSwitchEnhance = -1;

    private int mIsSupportHiLinkMess = -1;

    private int mIsSupportWifiDbho = -1;

    private int mIsSupportGuestExtendRestTime = -1;

    private int mIsSupportQueryAndSetChannel = -1;

    private int mIsSupportWlanFilterEnhance = -1;

    private int mIsSupportWifiMps = -1;

    private int mIsSupportPluginDataBi = -1;

    private int mIsSupportHiLinkOpt = -1;

    private int mIsSupportCapCompare = -1;

    private int mIsSupportRepeaterConfig = -1;

    /**
     * The name is used as it stands in its accessors getSupport3rdDevList and
     * setSupport3rdDevList, and the field defaults to -1 like the rest.
     */
    private int mSupport3rdDevList = -1;

    private int mSupportWsControl = -1;

    private int mIsSupportDelMpsDevice = -1;

    private int mIsSupportStatement = -1;

    private int mIsSupportPluginPageOptimize = -1;

    private int mIsSupportRegType = -1;

    private int mIsSupportPluginAutoUpg = -1;

    /**
     * Returns the raw stored int with no mapping to a boolean; before setIsSupportDiagnose5G has
     * run, the result is -1.
     */
    public int getIsSupportDiagnose5G() {
        return mIsSupportDiagnose5G;
    }

    /**
     * Stores the argument exactly as given with no range check, so 0, 1, negatives or large values
     * all land unchanged, and passing -1 makes the flag read as never set again.
     */
    public void setIsSupportDiagnose5G(int isSupportDiagnose5G) {
        mIsSupportDiagnose5G = isSupportDiagnose5G;
    }

    public int getIsSupportDiagnose2G() {
        return mIsSupportDiagnose2G;
    }

    public void setIsSupportDiagnose2G(int isSupportDiagnose2G) {
        mIsSupportDiagnose2G = isSupportDiagnose2G;
    }

    public int getIsSupportRepeater() {
        return mIsSupportRepeater;
    }

    public void setIsSupportRepeater(int isSupportRepeater) {
        mIsSupportRepeater = isSupportRepeater;
    }

    public int getIsSupportHybrid() {
        return mIsSupportHybrid;
    }

    public void setIsSupportHybrid(int isSupportHybrid) {
        mIsSupportHybrid = isSupportHybrid;
    }

    /**
     * Same convention as the support flags: the int is returned untouched, and -1 comes back until
     * setIsReadOnlyMode has been called.
     */
    public int getIsReadOnlyMode() {
        return mIsReadOnlyMode;
    }

    public void setIsReadOnlyMode(int isReadOnlyMode) {
        mIsReadOnlyMode = isReadOnlyMode;
    }

    public int getIsSupportWifiPwdSeparate() {
        return mIsSupportWifiPwdSeparate;
    }

    public void setIsSupportWifiPwdSeparate(int isSupportWifiPwdSeparate) {
        mIsSupportWifiPwdSeparate = isSupportWifiPwdSeparate;
    }

    public int getIsSupportZhSsid() {
        return mIsSupportZhSsid;
    }

    public void setIsSupportZhSsid(int isSupportZhSsid) {
        mIsSupportZhSsid = isSupportZhSsid;
    }

    public int getIsNotSupportGuest5G() {
        return mIsSupportGuest5G;
    }

    public void setIsNotSupportGuest5G(int isSupportGuest5G) {
        mIsSupportGuest5G = isSupportGuest5G;
    }

    /**
     * Accessors for flags without the Is prefix behave identically: a direct field read here and a
     * direct field write in setSupportCopy.
     */
    public int getSupportCopy() {
        return mSupportCopy;
    }

    public void setSupportCopy(int supportCopy) {
        mSupportCopy = supportCopy;
    }

    public int getSupportDetail() {
        return mSupportDetail;
    }

    public void setSupportDetail(int supportDetail) {
        mSupportDetail = supportDetail;
    }

    public int getIsSupportQosBwConfig() {
        return mIsSupportQosBwConfig;
    }

    public void setIsSupportQosBwConfig(int isSupportQosBwConfig) {
        mIsSupportQosBwConfig = isSupportQosBwConfig;
    }

    public int getIsSupportQosNewConfig() {
        return mIsSupportQosNewConfig;
    }

    public void setIsSupportQosNewConfig(int isSupportQosNewConfig) {
        mIsSupportQosNewConfig = isSupportQosNewConfig;
    }

    public int getIsSupportNextTimeUp() {
        return mIsSupportNextTimeUp;
    }

    public void setIsSupportNextTimeUp(int isSupportNextTimeUp) {
        mIsSupportNextTimeUp = isSupportNextTimeUp;
    }

    public int getIsSupportNewDeviceAdd() {
        return mIsSupportNewDeviceAdd;
    }

    public void setIsSupportNewDeviceAdd(int isSupportNewDeviceAdd) {
        mIsSupportNewDeviceAdd = isSupportNewDeviceAdd;
    }

    public int getIsSupportFreeControl() {
        return mIsSupportFreeControl;
    }

    public void setIsSupportFreeControl(int isSupportFreeControl) {
        mIsSupportFreeControl = isSupportFreeControl;
    }

    public int getIsSupportHiLinkCap() {
        return mIsSupportHiLinkCap;
    }

    public void setIsSupportHiLinkCap(int isSupportHiLinkCap) {
        mIsSupportHiLinkCap = isSupportHiLinkCap;
    }

    /**
     * Returns -1 until setSupportResetUpload stores a value; nothing else in the class writes this
     * field.
     */
    public int getSupportResetUpload() {
        return mSupportResetUpload;
    }

    public void setSupportResetUpload(int supportResetUpload) {
        mSupportResetUpload = supportResetUpload;
    }

    /**
     * Returns -1 until setSupportCheckUsbRead stores a value; nothing else in the class writes
     * this field.
     */
    public int getSupportCheckUsbRead() {
        return mSupportCheckUsbRead;
    }

    public void setSupportCheckUsbRead(int supportCheckUsbRead) {
        mSupportCheckUsbRead = supportCheckUsbRead;
    }

    public int getIsSupportWlanTimeSwitchEnhance() {
        return mIsSupportWlanTimeSwitchEnhance;
    }

    public void setIsSupportWlanTimeSwitchEnhance(int isSupportWlanTimeSwitchEnhance) {
        mIsSupportWlanTimeSwitchEnhance = isSupportWlanTimeSwitchEnhance;
    }

    public int getIsSupportHiLinkMess() {
        return mIsSupportHiLinkMess;
    }

    public void setIsSupportHiLinkMess(int isSupportHiLinkMess) {
        mIsSupportHiLinkMess = isSupportHiLinkMess;
    }

    public int getIsSupportWifiDbho() {
        return mIsSupportWifiDbho;
    }

    public void setIsSupportWifiDbho(int isSupportWifiDbho) {
        mIsSupportWifiDbho = isSupportWifiDbho;
    }

    public int getIsSupportGuestExtendRestTime() {
        return mIsSupportGuestExtendRestTime;
    }

    public void setIsSupportGuestExtendRestTime(int isSupportGuestExtendRestTime) {
        mIsSupportGuestExtendRestTime = isSupportGuestExtendRestTime;
    }

    public int getIsSupportQueryAndSetChannel() {
        return mIsSupportQueryAndSetChannel;
    }

    public void setIsSupportQueryAndSetChannel(int isSupportQueryAndSetChannel) {
        mIsSupportQueryAndSetChannel = isSupportQueryAndSetChannel;
    }

    public int getIsSupportWlanFilterEnhance() {
        return mIsSupportWlanFilterEnhance;
    }

    /**
     * The this. qualifier here only styles the assignment; it writes the same field an unqualified
     * name would, since the parameter name differs from the field name.
     */
    public void setIsSupportWlanFilterEnhance(int isSupportWlanFilterEnhance) {
        this.mIsSupportWlanFilterEnhance = isSupportWlanFilterEnhance;
    }

    public int getIsSupportWifiMps() {
        return mIsSupportWifiMps;
    }

    public void setIsSupportWifiMps(int isSupportWifiMps) {
        this.mIsSupportWifiMps = isSupportWifiMps;
    }

    public int getIsSupportPluginDataBi() {
        return mIsSupportPluginDataBi;
    }

    public void setIsSupportPluginDataBi(int isSupportPluginDataBi) {
        mIsSupportPluginDataBi = isSupportPluginDataBi;
    }

    public int getIsSupportHiLinkOpt() {
        return mIsSupportHiLinkOpt;
    }

    /**
     * The parameter is named isHiLinkOpt but the value goes into mIsSupportHiLinkOpt, the field
     * that getIsSupportHiLinkOpt returns.
     */
    public void setIsSupportHiLinkOpt(int isHiLinkOpt) {
        this.mIsSupportHiLinkOpt = isHiLinkOpt;
    }

    public int getIsSupportCapCompare() {
        return mIsSupportCapCompare;
    }

    public void setIsSupportCapCompare(int isSupportCapCompare) {
        mIsSupportCapCompare = isSupportCapCompare;
    }

    public int getIsSupportRepeaterConfig() {
        return mIsSupportRepeaterConfig;
    }

    /**
     * The parameter drops the is prefix, yet the value still lands in mIsSupportRepeaterConfig,
     * read back by getIsSupportRepeaterConfig.
     */
    public void setIsSupportRepeaterConfig(int supportRepeaterConfig) {
        mIsSupportRepeaterConfig = supportRepeaterConfig;
    }

    public int getSupport3rdDevList() {
        return mSupport3rdDevList;
    }

    /**
     * Any int is accepted and kept as is, so a later getSupport3rdDevList returns exactly this
     * value.
     */
    public void setSupport3rdDevList(int support3rdDevList) {
        mSupport3rdDevList = support3rdDevList;
    }

    public int getSupportWsControl() {
        return mSupportWsControl;
    }

    public void setSupportWsControl(int supportWsControl) {
        mSupportWsControl = supportWsControl;
    }

    public int getIsSupportDelMpsDevice() {
        return mIsSupportDelMpsDevice;
    }

    /**
     * Plain write of the given int; there is no link to the other flags, so setting this one
     * leaves all others as they were.
     */
    public void setIsSupportDelMpsDevice(int isSupportDelMpsDevice) {
        mIsSupportDelMpsDevice = isSupportDelMpsDevice;
    }

    public int getIsSupportStatement() {
        return mIsSupportStatement;
    }

    public void setIsSupportStatement(int isSupportStatement) {
        mIsSupportStatement = isSupportStatement;
    }

    /**
     * The accessors from here on appear in a different order than their fields are declared; each
     * pair still reads and writes only its own field.
     */
    public int getIsSupportPluginAutoUpg() {
        return mIsSupportPluginAutoUpg;
    }

    public void setIsSupportPluginAutoUpg(int isSupportPluginAutoUpg) {
        this.mIsSupportPluginAutoUpg = isSupportPluginAutoUpg;
    }

    public int getIsSupportPluginPageOptimize() {
        return mIsSupportPluginPageOptimize;
    }

    public void setIsSupportPluginPageOptimize(int isSupportPluginPageOptimize) {
        this.mIsSupportPluginPageOptimize = isSupportPluginPageOptimize;
    }

    /**
     * Returns -1 until setIsSupportRegType runs; the value is passed through without
     * interpretation.
     */
    public int getIsSupportRegType() {
        return mIsSupportRegType;
    }

    public void setIsSupportRegType(int isSupportRegType) {
        this.mIsSupportRegType = isSupportRegType;
    }

    /**
     * Builds the string with a single chained StringBuffer, so every flag it includes is read
     * once, in the order of the append calls, at the moment toString is invoked.
     */
    @Override
    public String toString() {
        // Each entry is a label, a colon and the decimal int value, with entries joined by two
        // dashes; for a freshly built object the text begins
        // WlanModeCapEntityModel{mIsSupportDiagnose5G:-1--mIsSupportDiagnose2G:-1 because no
        // setter has yet replaced the -1 defaults.
        return new StringBuffer("WlanModeCapEntityModel{")
            .append("mIsSupportDiagnose5G:")
            .append(mIsSupportDiagnose5G)
            .append("--")
            .append("mIsSupportDiagnose2G:")
            .append(mIsSupportDiagnose2G)
            .append("--")
            .append("mIsSupportRepeater:")
            .append(mIsSupportRepeater)
            .append("--")
            .append("mIsReadOnlyMode:")
            .append(mIsReadOnlyMode)
            .append("--")
            .append("mIsSupportWifiPwdSeparate:")
            .append(mIsSupportWifiPwdSeparate)
            .append("--")
            .append("mIsSupportZhSsid:")
            .append(mIsSupportZhSsid)
            .append("--")
            .append("mIsSupportGuest5G:")
            .append(mIsSupportGuest5G)
            .append("--")
            .append("mIsSupportQosBwConfig:")
            .append(mIsSupportQosBwConfig)
            .append("--")
            .append("mIsSupportQosNewConfig:")
            .append(mIsSupportQosNewConfig)
            .append("--")
            .append("mIsSupportNextTimeUp:")
            .append(mIsSupportNextTimeUp)
            .append("--")
            .append("mIsSupportWlanTimeSwitchEnhance:")
            .append(mIsSupportWlanTimeSwitchEnhance)
            .append("--")
            .append("mIsSupportNewDeviceAdd:")
            .append(mIsSupportNewDeviceAdd)
            .append("--")
            .append("mIsSupportWifiDbho:")
            .append(mIsSupportWifiDbho)
            .append("--")
            .append("mIsSupportGuestExtendRestTime:")
            .append(mIsSupportGuestExtendRestTime)
            .append("--")
            .append("mIsSupportQueryAndSetChannel:")
            .append(mIsSupportQueryAndSetChannel)
            .append("--")
            .append("mIsSupportWlanFilterEnhance:")
            .append(mIsSupportWlanFilterEnhance)
            .append("--")
            .append("mIsSupportQueryAndSetChannel:")
            .append(mIsSupportQueryAndSetChannel)
            .append("-")
            .append("mIsSupportWifiMps:")
            .append(mIsSupportWifiMps)
            .append("--")
            .append("mIsSupportHiLinkOpt:")
            .append(mIsSupportHiLinkOpt)
            .append("--")
            .append("mIsSupportCapCompare :")
            .append(mIsSupportCapCompare)
            .append("--")
            .append("mIsSupportRepeaterConfig :")
            .append(mIsSupportRepeaterConfig)
            .append("--")
            .append("mSupport3rdDevList :")
            .append(mSupport3rdDevList)
            .append("--")
            .append("mSupportWsControl :")
            .append(mSupportWsControl)
            .append("--")
            .append("mIsSupportDelMpsDevice :")
            .append(mIsSupportDelMpsDevice)
            .append("--")
            .append("mIsSupportStatement :")
            .append(mIsSupportStatement)
            .append("--")
            .append("mIsSupportPluginAutoUpg :")
            .append(mIsSupportPluginAutoUpg)
            .append("--")
            .append("mIsSupportPluginDataBi :")
            .append(mIsSupportPluginDataBi)
            .append("--")
            .append("mIsSupportPluginPageOptimize :")
            .append(mIsSupportPluginPageOptimize)
            .append("--")
            .append("mIsSupportRegType :")
            .append(mIsSupportRegType)
            .toString();
    }
}
