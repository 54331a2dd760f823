/*
 * Serializable bean holding device details, mapped to short JSON keys by fastjson @JSONField
 * annotations on the fields and on each getter and setter. The field mProductType is read and
 * written under the key protType through getProtType and setProtType. toString passes sn and mac
 * through CommonLibUtil2.fuzzyData and prints every other field as stored.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.entity;

import cafebabe.CommonLibUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * device information entity
 */

public class DeviceInfoEntity implements Serializable {
    /**
     * Must stay unchanged so that instances serialized earlier can still be deserialized.
     */
    private static final long serialVersionUID = 4839957009516051430L;

    /**
     * sn
     */
    @JSONField(name = "sn")
    private String mSn;

    /**
     * manufacturer
     */
    @JSONField(name = "manu")
    private String mManufacture;

    /**
     * device type
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * model
     */
    @JSONField(name = "model")
    private String mModel;

    /**
     * mac address
     */
    @JSONField(name = "mac")
    private String mMac;

    /**
     * Maps to the JSON key hiv; this field has no other handling.
     */
    @JSONField(name = "hiv")
    private String mHiv;

    /**
     * firmware version
     */
    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    /**
     * hardware version
     */
    @JSONField(name = "hwv")
    private String mHardwareVersion;

    /**
     * soft version
     */
    @JSONField(name = "swv")
    private String mSoftwareVersion;

    /**
     * productID
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * protType
     */
    @JSONField(name = "protType")
    private String mProductType;

    /**
     * peerId
     */
    @JSONField(name = "peerId")
    private String mPeerId;

    /**
     * Each getter and setter repeats its field's JSON name so that fastjson uses the same key
     * whether it reads through the field or through the accessors.
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "manu")
    public String getManu() {
        return mManufacture;
    }

    @JSONField(name = "manu")
    public void setManu(String manu) {
        mManufacture = manu;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "hiv")
    public String getHiv() {
        return mHiv;
    }

    @JSONField(name = "hiv")
    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    @JSONField(name = "fwv")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @JSONField(name = "fwv")
    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "hwv")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    @JSONField(name = "hwv")
    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    @JSONField(name = "swv")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    @JSONField(name = "swv")
    public void setSoftwareVersion(String softwareVersion) {
        mSoftwareVersion = softwareVersion;
    }

    /**
     * peerId follows the same pattern: annotated field, getter and setter all use one key.
     */
    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    @JSONField(name = "peerId")
    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * The setter and getter share the prodId key, so a value parsed from JSON comes back unchanged
     * on output.
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * Returns mProductType under the key protType; the accessor name follows the key, not the
     * field.
     */
    @JSONField(name = "protType")
    public String getProtType() {
        return mProductType;
    }

    /**
     * Writes into mProductType, the field annotated with protType.
     */
    @JSONField(name = "protType")
    public void setProtType(String protType) {
        mProductType = protType;
    }

    /**
     * Only sn and mac are masked through fuzzyData; manufacturer, model, versions, product ID and
     * protType appear verbatim, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "DeviceInfoEntity{"
                +"sn='"+ CommonLibUtil2.fuzzyData(mSn) +'\''+
                ", manu='"+mManufacture +'\''+
                ", deviceType='"+ mDeviceType +'\''+
                ", model='"+ mModel +'\''+
                ", mac='"+ CommonLibUtil2.fuzzyData(mMac) +'\''+
                ", hiv='"+ mHiv +'\''+
                ", fwv='"+ mFirmwareVersion +'\''+
                ", hwv='"+ mHardwareVersion +'\''+
                ", swv='"+ mSoftwareVersion +'\''+
                ", productId='"+ mProductId +'\''+
                ", protType='"+ mProductType +'\''+
                '}';
    }
}
