/*
 * Carries the device authorisation switch together with two device lists, the devices requesting
 * access and the manually authorised ones, mapped by fastjson from the JSON keys enable,
 * accessReqDevList and manualAuthedDevList. Each list holds one nested serializable type with the
 * same six string fields, the product id travelling under the key prodId. AuthDevice relies on its
 * field names for every key except prodId, while DeleteAbleDevice names each key explicitly, so
 * both read the same JSON shape. The lists start null and are stored and returned by reference.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 设备授权管理开关以及是哪已经授权的设备和被操作了访问权限的设备，由于有多台设备，所以用集合来存储
 *
 */
public class DeviceAuthEntityModel extends BaseEntityModel {
    /**
     * TAG
     */
    private static final String TAG = "DeviceAuthEntityModel";
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -9002043373463963724L;

    /**
     * 授权开关是否开启
     */
    @JSONField(name = "enable")
    private boolean isAuthEnable = false;

    /**
     * 请求授权的设备集合
     */
    @JSONField(name = "accessReqDevList")
    private List<AuthDevice> authDevices;

    /**
     * 手动授权的设备集合
     */
    @JSONField(name = "manualAuthedDevList")
    private List<DeleteAbleDevice> deleteAbleDeviceList;

    /**
     * 获取开关的状态
     */
    public boolean isAuthEnable() {
        // Defaults to false, so a payload without the enable key reads as switched off.
        return isAuthEnable;
    }

    /**
     * 设置开关的状态
     *
     */
    public void setAuthEnable(boolean isAuthEnable) {
        this.isAuthEnable = isAuthEnable;
    }

    /**
     * 返回请求授权的设备集合
     */
    public List<AuthDevice> getAuthDevices() {
        // Returns the stored list itself, or null when none was set; callers must check for null,
        // and any change they make to the list is seen through this model.
        return authDevices;
    }

    /**
     * 设置请求授权的设备集合
     *
     */
    public void setAuthDevices(List<AuthDevice> authDevices) {
        // Keeps the caller's list reference as is; null and duplicate entries are accepted.
        this.authDevices = authDevices;
    }

    /**
     * 返回手动授权的设备集合
     */
    public List<DeleteAbleDevice> getDeleteAbleDeviceList() {
        // Same contract as getAuthDevices: the stored reference, or null when unset.
        return deleteAbleDeviceList;
    }

    /**
     * 设置手动授权的设备集合
     *
     */
    public void setDeleteAbleDeviceList(List<DeleteAbleDevice> deleteAbleDeviceList) {
        // Replaces the list reference; passing null clears it so the getter returns null.
        this.deleteAbleDeviceList = deleteAbleDeviceList;
    }

    /**
     * 授权列表的设备实体
     *
     */
    public static class AuthDevice implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 5228199165259212806L;

        /**
         * MAC地址
         */
        private String macAddress;

        /**
         * 设备名称
         */
        private String accessName;

        /**
         * 设备供应商
         */
        private String vendorName;

        /**
         * 设备类型信息
         */
        private String iconType;

        /**
         * 产品ID
         */
        @JSONField(name = "prodId")
        private String productId;

        /**
         * 申请时间
         */
        private String accessTime;

        /**
         * 获取产品ID
         */
        public String getProductId() {
            // Maps to the JSON key prodId through the field annotation, not to productId.
            return productId;
        }

        /**
         * 设置产品ID
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * 获取设备类型信息
         */
        public String getIconType() {
            return iconType;
        }

        /**
         * 设置设备类型信息
         */
        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        /**
         * 返回Mac地址
         */
        public String getMacAddress() {
            // Returned as received; no format check or normalisation of the MAC text happens here.
            return macAddress;
        }

        /**
         * 设置MAC地址
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * 返回设备名字
         */
        public String getAccessName() {
            return accessName;
        }

        /**
         * 设置设备名称
         */
        public void setAccessName(String accessName) {
            this.accessName = accessName;
        }

        /**
         * 获取设备供应商
         */
        public String getVendorName() {
            return vendorName;
        }

        /**
         * 设置设备供应商
         */
        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        /**
         * 获取接入时间
         */
        public String getAccessTime() {
            // Raw text from the payload; nothing in this class parses it into a time value.
            return accessTime;
        }

        /**
         * 设置接入时间
         */
        public void setAccessTime(String accessTime) {
            this.accessTime = accessTime;
        }

        /**
         * Prints only iconType and accessTime, leaving out MAC address, name, vendor and product
         * id. An unset field prints as null, so a fresh instance gives AuthDevice{iconType=null,
         * accessTime=null}; the 64 is only the builder's starting capacity and grows as needed.
         */
        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder(64);
            buffer.append("AuthDevice{iconType=");
            buffer.append(iconType);
            buffer.append(", accessTime=");
            buffer.append(accessTime);
            buffer.append("}");
            return buffer.toString();
        }
    }

    /**
     * 自动过期和手动删除的设备
     *
     */
    public static class DeleteAbleDevice implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -4935075994645132357L;

        /**
         * MAC地址
         */
        @JSONField(name = "macAddress")
        private String macAddress;

        /**
         * 设备名称
         */
        @JSONField(name = "accessName")
        private String accessName;

        /**
         * 设备供应商
         */
        @JSONField(name = "vendorName")
        private String vendorName;

        /**
         * 设备类型信息
         */
        @JSONField(name = "iconType")
        private String iconType;

        /**
         * 产品ID
         */
        @JSONField(name = "prodId")
        private String productId;

        /**
         * 申请时间
         */
        @JSONField(name = "accessTime")
        private String accessTime;

        /**
         * 获取产品ID
         */
        public String getProductId() {
            // Same key mapping as AuthDevice: the field annotation reads and writes prodId.
            return productId;
        }

        /**
         * 设置产品ID
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * 获取设备类型信息
         */
        public String getIconType() {
            return iconType;
        }

        /**
         * 设置设备类型信息
         */
        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        /**
         * 返回Mac地址
         */
        public String getMacAddress() {
            // Unlike AuthDevice, this field's key is named in an annotation, though it matches the
            // field name.
            return macAddress;
        }

        /**
         * 设置MAC地址
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * 返回设备名字
         */
        public String getAccessName() {
            return accessName;
        }

        /**
         * 设置设备名称
         */
        public void setAccessName(String accessName) {
            this.accessName = accessName;
        }

        /**
         * 获取设备供应商
         */
        public String getVendorName() {
            return vendorName;
        }

        /**
         * 设置设备供应商
         */
        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        /**
         * 获取接入时间
         */
        public String getAccessTime() {
            // Kept as the raw string; nothing here parses or compares it.
            return accessTime;
        }

        /**
         * 设置接入时间
         */
        public void setAccessTime(String accessTime) {
            this.accessTime = accessTime;
        }

    }
}
