/*
 * Describes a device registration request: a device name and a nested DeviceInfo, mapped by
 * fastjson to the keys devName and devInfo. The nested DeviceInfo holds the serial number, model,
 * type, manufacturer, product id, protocol version and protocol type under short keys such as sn,
 * manu, prodId and hiv. Every value is stored as handed in, with no checks. Both levels put the
 * same JSONField name on field, getter and setter, so parsing and writing agree.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class NfcDeviceRegister {
    /**
     * 设备信息
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;
    /**
     * 设备名称
     */
    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * devInfo refers to the DeviceInfo declared in this class, not the one nested in LoginEntity,
     * although both classes share the package.
     */
    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }


    /**
     * 设备信息
     */
    public static class DeviceInfo {
        /**
         * 设备sn
         */
        @JSONField(name = "sn")
        private String mSn;
        /**
         * 设备型号
         */
        @JSONField(name = "model")
        private String mModel;
        /**
         * 设备类型
         */
        @JSONField(name = "devType")
        private String mDeviceType;

        /**
         * 制造商
         */
        @JSONField(name = "manu")
        private String mManufacturer;

        /**
         * 产品id
         */
        @JSONField(name = "prodId")
        private String mProductId;

        /**
         * 智能协议版本号
         */
        @JSONField(name = "hiv")
        private String mHiLinkVersion;

        /**
         * 设备协议类型
         */
        @JSONField(name = "protType")
        private int mProtType;

        @JSONField(name = "sn")
        public String getSn() {
            return mSn;
        }

        @JSONField(name = "sn")
        public void setSn(String sn) {
            mSn = sn;
        }

        @JSONField(name = "model")
        public String getModel() {
            return mModel;
        }

        @JSONField(name = "model")
        public void setModel(String model) {
            mModel = model;
        }

        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        /**
         * The JSON key is manu while the accessors use Manufacturer; only the JSONField name
         * decides the key.
         */
        @JSONField(name = "manu")
        public String getManufacturer() {
            return mManufacturer;
        }

        @JSONField(name = "manu")
        public void setManufacturer(String manufacturer) {
            mManufacturer = manufacturer;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            mProductId = productId;
        }

        /**
         * The key hiv maps to the field named for the protocol version; the accessors keep that
         * longer name while the JSON key stays short.
         */
        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        @JSONField(name = "hiv")
        public void setHiLinkVersion(String hiLinkVersion) {
            mHiLinkVersion = hiLinkVersion;
        }

        /**
         * Protocol type is a primitive int, so an absent protType key leaves 0, and serializing
         * writes a number, never null.
         */
        @JSONField(name = "protType")
        public int getProtType() {
            return mProtType;
        }

        @JSONField(name = "protType")
        public void setProtType(int protType) {
            mProtType = protType;
        }
    }
}
