/*
 * Carries device counts and one support flag. Fastjson @JSONField ties each field and both of its
 * accessors to one JSON key, so reading and writing use the same name. The counts are Integer, so
 * a key absent from the input leaves the field null rather than 0, while the boolean defaults to
 * false. toString lists every field under its JSON key with a lowercase first letter.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Device count entity
 *
 */
public class HilinkDeviceCountEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3466384853834327507L;

    /**
     * The field name is singular but the JSON key is plural. The annotations on the field and on
     * both accessors must be changed together, or the names used for reading and writing drift
     * apart.
     */
    @JSONField(name = "ActiveDeviceNumbers")
    private Integer mActiveDeviceNumber;

    @JSONField(name = "PrinterNumbers")
    private Integer mPrinterNumber;

    @JSONField(name = "UsbNumbers")
    private Integer mUsbNumber;

    @JSONField(name = "LanActiveNumber")
    private Integer mLanActiveNumber;

    @JSONField(name = "UserNumber")
    private Integer mUserNumber;

    /**
     * The JSON key itself begins with "is", which is why the getter is named isIsSupportWifiMps.
     * The annotation, not the getter name, sets the key.
     */
    @JSONField(name = "isSupportWifiMps")
    private boolean mIsSupportWifiMps;

    @JSONField(name = "HiLinkDevNum")
    private Integer mHiLinkDeviceNumber;

    /**
     * Returns null when the key was absent from the input. Unboxing that result into an int throws
     * NullPointerException.
     */
    @JSONField(name = "ActiveDeviceNumbers")
    public Integer getActiveDeviceNumber() {
        return mActiveDeviceNumber;
    }

    @JSONField(name = "ActiveDeviceNumbers")
    public void setActiveDeviceNumber(Integer activeDeviceNumber) {
        this.mActiveDeviceNumber = activeDeviceNumber;
    }

    @JSONField(name = "PrinterNumbers")
    public Integer getPrinterNumber() {
        return mPrinterNumber;
    }

    @JSONField(name = "PrinterNumbers")
    public void setPrinterNumber(Integer printerNumber) {
        this.mPrinterNumber = printerNumber;
    }

    @JSONField(name = "UsbNumbers")
    public Integer getUsbNumber() {
        return mUsbNumber;
    }

    @JSONField(name = "UsbNumbers")
    public void setUsbNumber(Integer usbNumber) {
        this.mUsbNumber = usbNumber;
    }

    @JSONField(name = "LanActiveNumber")
    public Integer getLanActiveNumber() {
        return mLanActiveNumber;
    }

    @JSONField(name = "LanActiveNumber")
    public void setLanActiveNumber(Integer lanActiveNumber) {
        this.mLanActiveNumber = lanActiveNumber;
    }

    @JSONField(name = "UserNumber")
    public Integer getUserNumber() {
        return mUserNumber;
    }

    @JSONField(name = "UserNumber")
    public void setUserNumber(Integer userNumber) {
        this.mUserNumber = userNumber;
    }

    @JSONField(name = "isSupportWifiMps")
    public boolean isIsSupportWifiMps() {
        return mIsSupportWifiMps;
    }

    @JSONField(name = "isSupportWifiMps")
    public void setIsSupportWifiMps(boolean isSupportWifiMps) {
        this.mIsSupportWifiMps = isSupportWifiMps;
    }

    @JSONField(name = "HiLinkDevNum")
    public Integer getHiLinkDeviceNumber() {
        return mHiLinkDeviceNumber;
    }

    @JSONField(name = "HiLinkDevNum")
    public void setHiLinkDeviceNumber(Integer hiLinkDeviceNumber) {
        this.mHiLinkDeviceNumber = hiLinkDeviceNumber;
    }

    @Override
    public String toString() {
        // Unset counts print as null, for example activeDeviceNumbers=null, while the flag prints
        // false.
        final StringBuilder sb = new StringBuilder("HilinkDeviceCountEntityModel{");
        sb.append("activeDeviceNumbers=").append(mActiveDeviceNumber);
        sb.append(", printerNumbers=").append(mPrinterNumber);
        sb.append(", usbNumbers=").append(mUsbNumber);
        sb.append(", lanActiveNumber=").append(mLanActiveNumber);
        sb.append(", userNumber=").append(mUserNumber);
        sb.append(", isSupportWifiMps=").append(mIsSupportWifiMps);
        sb.append(", hiLinkDevNum=").append(mHiLinkDeviceNumber);
        sb.append('}');
        return sb.toString();
    }
}
