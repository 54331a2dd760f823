/*
 * Holds a device's descriptive data as fastjson maps short JSON keys such as sn, manu, fwv, hwv,
 * swv, protType and prodId onto fields and accessors. Every value is a plain string, stored and
 * returned unchanged with no parsing or validation. toString builds a summary in which the sn and
 * mac values pass through MaskUtils.maskString, while the other printed fields appear as stored.
 */
package com.huawei.hilink.framework.kit.entity;

import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * DeviceInfoEntity对象。
 */
public class DeviceInfoEntity implements Serializable {
    private static final long serialVersionUID = 4839957009516051430L;

    /**
     * Serial number; only its masked form appears in toString.
     */
    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * Bound to the JSON key "manu"; its accessors are named getManu and setManu rather than after
     * the field.
     */
    @JSONField(name = "manu")
    private String mManufacture;

    /**
     * MAC value, masked in toString the same way as sn.
     */
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "hiv")
    private String mHiv;

    /**
     * Version strings are never compared or parsed in this class; they are kept exactly as
     * received.
     */
    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    @JSONField(name = "hwv")
    private String mHardwareVersion;

    @JSONField(name = "swv")
    private String mSoftwareVersion;

    /**
     * 协议类型。
     */
    @JSONField(name = "protType")
    private String mProductType;

    /**
     * Product id for the JSON key "prodId", held apart from the protType value that mProductType
     * stores.
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * peerId is bound to JSON like the other fields but is left out of toString.
     */
    @JSONField(name = "peerId")
    private String mPeerId;

    /**
     * 获取设备sn。
     *
     * @return 设备sn
     */
    @JSONField(name = "sn")
    public String getSn() {
        // Returns the raw serial; only toString masks it.
        return mSn;
    }

    /**
     * 设置设备sn。
     *
     * @param sn 设备sn
     */
    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    /**
     * 获取设备model。
     *
     * @return 设备model
     */
    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    /**
     * 设置设备model。
     *
     * @param model 设备model
     */
    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    /**
     * 获取devType
     *
     * @return devType
     */
    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设置devType
     *
     * @param deviceType devType
     */
    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 获取manu
     *
     * @return manu
     */
    @JSONField(name = "manu")
    public String getManu() {
        return mManufacture;
    }

    /**
     * 设置manu
     *
     * @param manu manu
     */
    @JSONField(name = "manu")
    public void setManu(String manu) {
        mManufacture = manu;
    }

    /**
     * 获取mac
     *
     * @return mac
     */
    @JSONField(name = "mac")
    public String getMac() {
        // Returns the raw MAC value; only toString masks it.
        return mMac;
    }

    /**
     * 设置mac
     *
     * @param mac mac
     */
    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    /**
     * 获取hiv
     *
     * @return hiv
     */
    @JSONField(name = "hiv")
    public String getHiv() {
        return mHiv;
    }

    /**
     * 设置hiv
     *
     * @param hiv hiv
     */
    @JSONField(name = "hiv")
    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    /**
     * 获取firmwareVersion
     *
     * @return firmwareVersion
     */
    @JSONField(name = "fwv")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    /**
     * 设置fwv
     *
     * @param fwv fwv
     */
    @JSONField(name = "fwv")
    public void setFirmwareVersion(String fwv) {
        // The setter's parameter is named after the JSON key fwv, while the getter is named
        // getFirmwareVersion.
        mFirmwareVersion = fwv;
    }

    /**
     * 获取hwv
     *
     * @return hwv
     */
    @JSONField(name = "hwv")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    /**
     * 设置hwv
     *
     * @param hwv hwv
     */
    @JSONField(name = "hwv")
    public void setHardwareVersion(String hwv) {
        mHardwareVersion = hwv;
    }

    /**
     * 获取SoftwareVersion
     *
     * @return SoftwareVersion
     */
    @JSONField(name = "swv")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    /**
     * 设置swv
     *
     * @param swv swv
     */
    @JSONField(name = "swv")
    public void setSoftwareVersion(String swv) {
        mSoftwareVersion = swv;
    }

    /**
     * 获取protType
     *
     * @return protType
     */
    @JSONField(name = "protType")
    public String getProtType() {
        // Returns mProductType, the field bound to the key "protType".
        return mProductType;
    }

    /**
     * 设置protType
     *
     * @param protType protType
     */
    @JSONField(name = "protType")
    public void setProtType(String protType) {
        mProductType = protType;
    }

    /**
     * 获取productId
     *
     * @return productId
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置productId
     *
     * @param productId productId
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 设置peerId
     *
     * @param peerId peerId
     */
    @JSONField(name = "peerId")
    public void setPeerId(String peerId) {
        this.mPeerId = peerId;
    }

    /**
     * 获取peerId
     *
     * @return peerId
     */
    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    @Override
    public String toString() {
        // Chains a StringBuffer in one expression and wraps each printed value in single quotes,
        // so a null model prints as model='null'. Labels follow the field names rather than the
        // JSON keys, so devType prints as deviceType and prodId as productId.
        return new StringBuffer("DeviceInfoEntity{")
                .append("sn='")
                .append(MaskUtils.maskString(mSn))
                .append('\'')
                .append(", manu='")
                .append(mManufacture)
                .append('\'')
                .append(", deviceType='")
                .append(mDeviceType)
                .append('\'')
                .append(", model='")
                .append(mModel)
                .append('\'')
                .append(", mac='")
                .append(MaskUtils.maskString(mMac))
                .append('\'')
                .append(", hiv='")
                .append(mHiv)
                .append('\'')
                .append(", fwv='")
                .append(mFirmwareVersion)
                .append('\'')
                .append(", hwv='")
                .append(mHardwareVersion)
                .append('\'')
                .append(", swv='")
                .append(mSoftwareVersion)
                .append('\'')
                .append(", productId='")
                .append(mProductId)
                .append('\'')
                .append(", protType='")
                .append(mProductType)
                .append('\'')
                .append('}')
                .toString();
    }
}
