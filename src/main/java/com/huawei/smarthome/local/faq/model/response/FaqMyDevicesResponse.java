/*
 * Holds the device list from an FAQ "my devices" response, one FaqMyDevice per entry with its
 * identifiers, name, type, version, network and icon details. The outer class only stores and
 * returns the list reference it is given, without copying it. Device identity rests on product id
 * alone: equals and hashCode both key on mProdId when it is non-empty, so collections treat two
 * entries with the same product id as one device, and toString prints only that id.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Faq 我的设备json字符串对象
 */
public class FaqMyDevicesResponse extends FaqBaseResponse {
    /**
     * Initial capacity for the StringBuilder in toString; the builder grows past it as needed, so
     * this value only sizes its first allocation.
     */
    private static final int INIT_SIZE = 4;

    /**
     * Null until setFaqMyDevices is called, so readers must check it before iterating.
     */
    private List<FaqMyDevice> mFaqMyDevices;

    public void setFaqMyDevices(List<FaqMyDevice> faqMyDevices) {
        this.mFaqMyDevices = faqMyDevices;
    }

    public List<FaqMyDevice> getFaqMyDevices() {
        return mFaqMyDevices;
    }

    /**
     * FaqMyDevice信息
     */
    public static class FaqMyDevice {
        private String mDeviceId;

        private String mDeviceName;

        private String mProdId;

        private String mDeviceType;

        private String mDeviceMode;

        private String mDeviceVersion;

        private String mDeviceMac;

        private String mDeviceSn;

        private String mDeviceIconUrl;

        private String mManufacturerId;

        private String mPlatform;

        private String mOfferingCode;

        public String getOfferingCode() {
            return mOfferingCode;
        }

        public void setOfferingCode(String offeringCode) {
            mOfferingCode = offeringCode;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        public String getProdId() {
            return mProdId;
        }

        public void setProdId(String prodId) {
            this.mProdId = prodId;
        }

        public String getDeviceType() {
            return mDeviceType;
        }

        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        public String getDeviceMode() {
            return mDeviceMode;
        }

        public void setDeviceMode(String deviceMode) {
            this.mDeviceMode = deviceMode;
        }

        public String getDeviceVersion() {
            return mDeviceVersion;
        }

        public void setDeviceVersion(String deviceVersion) {
            this.mDeviceVersion = deviceVersion;
        }

        public String getDeviceMac() {
            return mDeviceMac;
        }

        public void setDeviceMac(String deviceMac) {
            this.mDeviceMac = deviceMac;
        }

        public String getDeviceSn() {
            return mDeviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.mDeviceSn = deviceSn;
        }

        public String getDeviceIconUrl() {
            return mDeviceIconUrl;
        }

        public void setDeviceIconUrl(String deviceIconUrl) {
            this.mDeviceIconUrl = deviceIconUrl;
        }

        public String getManufacturerId() {
            return mManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            this.mManufacturerId = manufacturerId;
        }

        public void setPlatform(String platform) {
            this.mPlatform = platform;
        }

        public String getPlatform() {
            return mPlatform;
        }

        @Override
        public boolean equals(Object obj) {
            // Product id alone decides equality: two devices with prodId "A1" but different device
            // ids and names are equal. When this device's prodId is null or empty, the check falls
            // back to Object identity, so such a device equals only itself.
            if (!TextUtils.isEmpty(mProdId) && (obj instanceof FaqMyDevice)) {
                return mProdId.equals(((FaqMyDevice) obj).getProdId());
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Hashes the same field that equals compares, so equal devices share a hash and a
            // HashSet or HashMap collapses entries by product id; an empty id falls back to the
            // identity hash, matching the identity equality above.
            if (!TextUtils.isEmpty(mProdId)) {
                return mProdId.hashCode();
            }
            return super.hashCode();
        }

        @Override
        public String toString() {
            // Output holds only the product id, for example "FaqMyDevice{ prodId = A1}"; a null id
            // prints as "null".
            final StringBuilder sb = new StringBuilder(INIT_SIZE);
            sb.append("FaqMyDevice{ ").append("prodId = ").append(mProdId).append("}");
            return sb.toString();
        }
    }
}
