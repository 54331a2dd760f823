/*
 * Holds one device's catalogue record as a plain bean with no logic beyond accessors and toString.
 * It stores device, type and manufacturer strings, each with an En-suffixed counterpart, plus icon
 * strings, int status and signal values, a product id list and a nested BluetoothDevInfo holding
 * two strings and a string list. Fastjson maps it to and from JSON: most fields carry an explicit
 * key, and the others take their key from the accessor name. Both classes implement Serializable,
 * so whole instances can also pass through Java object serialization. No setter checks or copies
 * its argument, so values are stored exactly as given, null included.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and unsynchronized; every field starts at null or 0 until a setter or the JSON parser
 * fills it. No equals or hashCode is defined, so two instances with identical data are still
 * unequal and hash apart.
 */
public class DeviceListTable implements Serializable {
    /**
     * Fixed stream version id; changing it makes Java deserialization reject bytes written under
     * the old value with InvalidClassException.
     */
    private static final long serialVersionUID = 2516025508627699944L;

    /**
     * For this field and most annotated ones, the key equals the name fastjson derives from the
     * accessor (getDeviceId gives deviceId), so the JSON key is deviceId whether the field or the
     * accessor is read.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceModel")
    private String mDeviceModel;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceNameEn")
    private String mDeviceNameEn;

    @JSONField(name = "deviceNameSpreading")
    private String mDeviceNameSpreading;

    @JSONField(name = "deviceNameSpreadingEn")
    private String mDeviceNameSpreadingEn;

    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    @JSONField(name = "deviceTypeNameEn")
    private String mDeviceTypeNameEn;

    @JSONField(name = "manufacturerId")
    private String mManufacturerId;

    @JSONField(name = "manufacturerName")
    private String mManufacturerName;

    @JSONField(name = "manufacturerNameEn")
    private String mManufacturerNameEn;

    /**
     * Unannotated, unlike its neighbours: fastjson takes its key from getRouterScore and
     * setRouterScore, giving routerScore. As an int it stays 0 when the key is absent, and
     * toString does not print it.
     */
    private int mRouterScore;

    @JSONField(name = "manufacturerFullName")
    private String mManufacturerFullName;

    @JSONField(name = "manufacturerFullNameEn")
    private String mManufacturerFullNameEn;

    @JSONField(name = "desc")
    private String mDesc;

    /**
     * The key deviceIcon differs from the field name; the same key is repeated on
     * getDeviceOpenIcon and setDeviceOpenIcon, so the property fastjson builds from those methods
     * uses it too.
     */
    @JSONField(name = "deviceIcon")
    private String mDeviceOpenIcon;

    /**
     * Stored under deviceIcon1, with the key repeated on its accessors for the same reason as
     * deviceIcon.
     */
    @JSONField(name = "deviceIcon1")
    private String mDeviceCloseIcon;

    @JSONField(name = "helpDesc")
    private String mHelpDesc;

    @JSONField(name = "icon")
    private String mIcon;

    /**
     * No key annotation, so JSON uses prodIdList from the accessors. Java serialization of the
     * whole object succeeds only if the list instance assigned here is itself serializable, as
     * ArrayList is.
     */
    private List<String> mProdIdList;

    @JSONField(name = "deviceVersionCode")
    private String mDeviceVersionCode;

    /**
     * Like mMac and mAccessDomain, this field is unannotated (keys deviceSn, mac and accessDomain
     * come from the accessors), and none of the three is printed by toString.
     */
    private String mDeviceSn;

    @JSONField(name = "deviceLocationName")
    private String mDeviceLocationName;

    private String mMac;

    /**
     * Plain int with no range check; when the key is missing from the JSON it stays 0, and so does
     * mRssi below.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "rssi")
    private int mRssi;

    @JSONField(name = "profile")
    private String mProfile;

    @JSONField(name = "onlineIcon")
    private String mOnlineIcon;

    @JSONField(name = "offlineIcon")
    private String mOfflineIcon;

    @JSONField(name = "onlineOffIcon")
    private String mOnlineOffIcon;

    @JSONField(name = "category")
    private String mCategory;

    /**
     * Int value stored as given; toString leaves it out.
     */
    @JSONField(name = "supportMultipleVersion")
    private int mSupportMultipleVersion;

    /**
     * Nested record under key bluetoothDevInfo from its accessors; it may be null, and toString
     * then prints null. Its type must stay Serializable, or serializing this object throws
     * NotSerializableException.
     */
    private BluetoothDevInfo mBluetoothDevInfo;

    private String mAccessDomain;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    public void setDeviceNameEn(String deviceNameEn) {
        mDeviceNameEn = deviceNameEn;
    }

    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    public void setDeviceNameSpreading(String deviceNameSpreading) {
        mDeviceNameSpreading = deviceNameSpreading;
    }

    public String getDeviceNameSpreadingEn() {
        return mDeviceNameSpreadingEn;
    }

    public void setDeviceNameSpreadingEn(String deviceNameSpreadingEn) {
        mDeviceNameSpreadingEn = deviceNameSpreadingEn;
    }

    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    public void setDeviceTypeNameEn(String deviceTypeNameEn) {
        mDeviceTypeNameEn = deviceTypeNameEn;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        mManufacturerId = manufacturerId;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        mManufacturerName = manufacturerName;
    }

    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    public void setManufacturerNameEn(String manufacturerNameEn) {
        this.mManufacturerNameEn = manufacturerNameEn;
    }

    public int getRouterScore() {
        return mRouterScore;
    }

    public void setRouterScore(int routerScore) {
        mRouterScore = routerScore;
    }

    public String getManufacturerFullName() {
        return mManufacturerFullName;
    }

    public void setManufacturerFullName(String manufacturerFullName) {
        mManufacturerFullName = manufacturerFullName;
    }

    public String getManufacturerFullNameEn() {
        return mManufacturerFullNameEn;
    }

    public void setManufacturerFullNameEn(String manufacturerFullNameEn) {
        mManufacturerFullNameEn = manufacturerFullNameEn;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    /**
     * Repeats the field's key, so writing JSON through this getter emits deviceIcon rather than
     * deviceOpenIcon.
     */
    @JSONField(name = "deviceIcon")
    public String getDeviceOpenIcon() {
        return mDeviceOpenIcon;
    }

    /**
     * Same key on the setter, so parsing a deviceIcon value stores it in mDeviceOpenIcon.
     */
    @JSONField(name = "deviceIcon")
    public void setDeviceOpenIcon(String deviceOpenIcon) {
        mDeviceOpenIcon = deviceOpenIcon;
    }

    /**
     * The getter and setter both use deviceIcon1, so the close icon is written and read under one
     * key.
     */
    @JSONField(name = "deviceIcon1")
    public String getDeviceCloseIcon() {
        return mDeviceCloseIcon;
    }

    @JSONField(name = "deviceIcon1")
    public void setDeviceCloseIcon(String deviceCloseIcon) {
        mDeviceCloseIcon = deviceCloseIcon;
    }

    public String getHelpDesc() {
        return mHelpDesc;
    }

    public void setHelpDesc(String helpDesc) {
        mHelpDesc = helpDesc;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it show up in this object
     * and in toString.
     */
    public List<String> getProdIdList() {
        return mProdIdList;
    }

    /**
     * Keeps the caller's reference, so later edits to that list are seen here; null is accepted.
     */
    public void setProdIdList(List<String> prodIdList) {
        this.mProdIdList = prodIdList;
    }

    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    public void setDeviceVersionCode(String deviceVersionCode) {
        mDeviceVersionCode = deviceVersionCode;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    public void setDeviceLocationName(String deviceLocationName) {
        mDeviceLocationName = deviceLocationName;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public String getProfile() {
        return mProfile;
    }

    public void setProfile(String profile) {
        this.mProfile = profile;
    }

    public String getOnlineIcon() {
        return mOnlineIcon;
    }

    public void setOnlineIcon(String onlineIcon) {
        this.mOnlineIcon = onlineIcon;
    }

    public String getOfflineIcon() {
        return mOfflineIcon;
    }

    public void setOfflineIcon(String offlineIcon) {
        this.mOfflineIcon = offlineIcon;
    }

    public String getOnlineOffIcon() {
        return mOnlineOffIcon;
    }

    public void setOnlineOffIcon(String onlineOffIcon) {
        this.mOnlineOffIcon = onlineOffIcon;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    /**
     * Returns the nested record itself, so changing it changes this object.
     */
    public BluetoothDevInfo getBluetoothDevInfo() {
        return mBluetoothDevInfo;
    }

    public void setBluetoothDevInfo(BluetoothDevInfo bluetoothDevInfo) {
        this.mBluetoothDevInfo = bluetoothDevInfo;
    }

    public int getSupportMultipleVersion() {
        return mSupportMultipleVersion;
    }

    public void setSupportMultipleVersion(int supportMultipleVersion) {
        this.mSupportMultipleVersion = supportMultipleVersion;
    }

    public String getAccessDomain() {
        return mAccessDomain;
    }

    public void setAccessDomain(String accessDomain) {
        mAccessDomain = accessDomain;
    }

    /**
     * Builds a one-line dump of most fields. Strings up to deviceLocationName are wrapped in
     * single quotes, while status onward is printed bare, and null values appear as the text null.
     * prodIdList goes through fastjson, so a list of a and b prints as ["a","b"] and a null list
     * as null. routerScore, deviceSn, mac, supportMultipleVersion and accessDomain are not
     * printed.
     */
    @Override
    public String toString() {
        return new StringBuilder("DeviceListTable{")
                .append("deviceId='")
                .append(mDeviceId)
                .append('\'')
                .append(", deviceModel='")
                .append(mDeviceModel)
                .append('\'')
                .append(", deviceName='")
                .append(mDeviceName)
                .append('\'')
                .append(", deviceNameEn='")
                .append(mDeviceNameEn)
                .append('\'')
                .append(", deviceNameSpreading='")
                .append(mDeviceNameSpreading)
                .append('\'')
                .append(", deviceNameSpreadingEn='")
                .append(mDeviceNameSpreadingEn)
                .append('\'')
                .append(", deviceTypeId='")
                .append(mDeviceTypeId)
                .append('\'')
                .append(", deviceTypeName='")
                .append(mDeviceTypeName)
                .append('\'')
                .append(", deviceTypeNameEn='")
                .append(mDeviceTypeNameEn)
                .append('\'')
                .append(", manufacturerId='")
                .append(mManufacturerId)
                .append('\'')
                .append(", manufacturerName='")
                .append(mManufacturerName)
                .append('\'')
                .append(", manufacturerNameEn='")
                .append(mManufacturerNameEn)
                .append('\'')
                .append(", manufacturerFullName='")
                .append(mManufacturerFullName)
                .append('\'')
                .append(", manufacturerFullNameEn='")
                .append(mManufacturerFullNameEn)
                .append('\'')
                .append(", desc='")
                .append(mDesc)
                .append('\'')
                .append(", deviceOpenIcon='")
                .append(mDeviceOpenIcon)
                .append('\'')
                .append(", deviceCloseIcon='")
                .append(mDeviceCloseIcon)
                .append('\'')
                .append(", helpDesc='")
                .append(mHelpDesc)
                .append('\'')
                .append(", icon='")
                .append(mIcon)
                .append('\'')
                .append(", deviceVersionCode='")
                .append(mDeviceVersionCode)
                .append('\'')
                .append(", deviceLocationName='")
                .append(mDeviceLocationName)
                .append('\'')
                .append(", status=")
                .append(mStatus)
                .append(", rssi=")
                .append(mRssi)
                .append(", profile=")
                .append(mProfile)
                .append(", onlineIcon=")
                .append(mOnlineIcon)
                .append(", offlineIcon=")
                .append(mOfflineIcon)
                .append(", onlineOffIcon=")
                .append(mOnlineOffIcon)
                .append(", category=")
                .append(mCategory)
                .append(", bluetoothDevInfo=")
                .append(mBluetoothDevInfo)
                .append(", prodIdList=")
                .append(JSON.toJSONString(mProdIdList))
                .append('}')
                .toString();
    }

    /**
     * Static nested, so it can be created and parsed without an outer instance. It has no key
     * annotations, so its JSON keys are bluetoothDevNameRegex, bluetoothManufacturerDataRegex and
     * bluetoothServiceUuidRegexs, taken from the accessors.
     */
    public static class BluetoothDevInfo implements Serializable {

        /**
         * Own stream version id, independent of the outer class's.
         */
        private static final long serialVersionUID = -2731936954577142837L;

        private String mBluetoothDevNameRegex;

        private String mBluetoothManufacturerDataRegex;

        /**
         * Declared as ArrayList rather than List, so the field's static type is serializable; the
         * accessors take and return this concrete type.
         */
        private ArrayList<String> mBluetoothServiceUuidRegexs;

        public String getBluetoothDevNameRegex() {
            return mBluetoothDevNameRegex;
        }

        public void setBluetoothDevNameRegex(String bluetoothDevNameRegex) {
            this.mBluetoothDevNameRegex = bluetoothDevNameRegex;
        }

        public String getBluetoothManufacturerDataRegex() {
            return mBluetoothManufacturerDataRegex;
        }

        public void setBluetoothManufacturerDataRegex(String bluetoothManufacturerDataRegex) {
            this.mBluetoothManufacturerDataRegex = bluetoothManufacturerDataRegex;
        }

        /**
         * Returns the stored list itself; mutations through it change this record.
         */
        public ArrayList<String> getBluetoothServiceUuidRegexs() {
            return mBluetoothServiceUuidRegexs;
        }

        public void setBluetoothServiceUuidRegexs(ArrayList<String> bluetoothServiceUuidRegexs) {
            this.mBluetoothServiceUuidRegexs = bluetoothServiceUuidRegexs;
        }

        /**
         * The first two values are quoted, while the list is printed in ArrayList's own format,
         * [x, y], or as null when unset.
         */
        @Override
        public String toString() {
            return new StringBuilder("BluetoothDevInfo{")
                    .append("bluetoothDevNameRegex='")
                    .append(mBluetoothDevNameRegex)
                    .append('\'')
                    .append(", bluetoothManufacturerDataRegex='")
                    .append(mBluetoothManufacturerDataRegex)
                    .append('\'')
                    .append(", bluetoothServiceUuidRegexs=")
                    .append(mBluetoothServiceUuidRegexs)
                    .append('}')
                    .toString();
        }
    }
}
