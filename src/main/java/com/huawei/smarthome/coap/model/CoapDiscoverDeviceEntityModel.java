/*
 * Models a device-discovery reply in which fastjson fills the top-level devId, devInfo, baseUrl,
 * mode and services keys into this object. The devInfo object becomes a nested DeviceInfo, and
 * each element of the services array becomes a ServiceInfo. The setters store the given values as
 * they are, and the getters return the same references. The only logic is in toString. There
 * DeviceInfo passes the sn and mac values through a masking method that it looks up by reflection,
 * so the log text keeps those values hidden.
 */
package com.huawei.smarthome.coap.model;

import cafebabe.ClassResolver;


import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 设备发现响应包实体
 *
 */
public class CoapDiscoverDeviceEntityModel extends BaseEntityModel {
    /**
     * Fixed id, so Java serialization of this model stays compatible while the fields stay the
     * same.
     */
    private static final long serialVersionUID = 6242432055193497137L;

    /**
     * 设备标识
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备信息
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    /**
     * 当前设备的URL
     */
    @JSONField(name = "baseUrl")
    private String mBaseUrl;

    /**
     * 设备模式
     */
    @JSONField(name = "mode")
    private int mMode;

    /**
     * 设备服务范围uri地址列表
     */
    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    /**
     * 构造函数
     */
    public CoapDiscoverDeviceEntityModel() {
    }

    /**
     * 获取devId
     *
     * @return 返回设备标识
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // Null when the reply had no devId key, because the field has no initializer.
        return mDeviceId;
    }

    /**
     * 设置devId
     *
     * @param deviceId 设备标识
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获取该请求实体对应的mDeviceInfo
     *
     * @return 返回设备信息
     */
    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        // Returns the held nested object, not a copy, so changes made through it show in this
        // model; it is null if devInfo was absent.
        return mDeviceInfo;
    }

    /**
     * 设置DeviceInfo
     *
     * @param deviceInfo 设置DeviceInfo
     */
    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * 获取 当前设备的URL
     *
     * @return 获取baseUrl
     */
    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        // Null if the reply had no baseUrl; toString never prints this value.
        return mBaseUrl;
    }

    /**
     * 设置baseUrl
     *
     * @param baseUrl baseUrl
     */
    @JSONField(name = "baseUrl")
    public void setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    /**
     * 获取 设备模式
     *
     * @return 设备模式
     */
    @JSONField(name = "mode")
    public int getMode() {
        // Gives 0 when the mode key is absent, so a missing mode reads the same as a mode of 0.
        return mMode;
    }

    /**
     * 设置 设备模式
     *
     * @param mode 设备模式
     */
    @JSONField(name = "mode")
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * 获取 设备服务范围uri地址列表
     *
     * @return 设备服务范围uri地址列表
     */
    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        // Returns the stored list itself, or null when services was absent; callers should check
        // for null before iterating.
        return mServices;
    }

    /**
     * 设置 设备服务范围uri地址列表
     *
     * @param services 设备服务范围uri地址列表
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> services) {
        // Keeps the caller's list reference, so later changes to that list are seen here.
        this.mServices = services;
    }

    @Override
    public String toString() {
        // Prints errorCode, devInfo, mode and services but leaves out devId and baseUrl. The
        // devInfo part goes through DeviceInfo.toString, so sn and mac come out masked. Each label
        // follows the previous value with no separator, so mode 1 with no services prints
        // "mode=1services=null}", and a null devInfo prints "devInfo=null".
        return new StringBuffer("CoapDiscoverDeviceEntityModel{")
                .append("errorCode=").append(getErrorCode()).append("devInfo=")
                .append(getDeviceInfo()).append("mode=")
                .append(getMode()).append("services=")
                .append(getServices()).append('}')
                .toString();
    }

    /**
     * 设备信息
     */
    public static class DeviceInfo implements Serializable {
        /**
         * DeviceInfo implements Serializable with its own fixed id, so the outer model can be
         * serialized with it.
         */
        private static final long serialVersionUID = -563906258663973150L;

        /**
         * 设备sn
         */
        @JSONField(name = "sn")
        private String mSerialNumber;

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
         * 产品标识
         */
        @JSONField(name = "prodId")
        private String mProductId;

        /**
         * coap ip地址
         */
        @JSONField(name = "coapWanIp")
        private String mCoapIp = "";

        /**
         * 设备制造商
         */
        @JSONField(name = "manu")
        private String mManufacturerId;

        /**
         * 产商协议版本号
         */
        @JSONField(name = "hiv")
        private String mHiLinkVersion;

        /**
         * MAC地址
         */
        @JSONField(name = "mac")
        private String mMac;

        /**
         * 设备固件版本
         */
        @JSONField(name = "fwv")
        private String mFirmwareVersion;

        /**
         * 设备硬件版本
         */
        @JSONField(name = "hwv")
        private String mHardwareVersion;

        /**
         * 设备软件版本
         */
        @JSONField(name = "swv")
        private String mSoftwareVersion;

        /**
         * 本地通信协议类型
         */
        @JSONField(name = "protType")
        private int mProtocolType;

        /**
         * 获取 设备sn
         *
         * @return 返回设备sn
         */
        @JSONField(name = "sn")
        public String getSerialNumber() {
            // Returns the raw serial number; only toString masks it.
            return mSerialNumber;
        }

        /**
         * 设置 设备sn
         *
         * @param serialNumber 设备sn
         */
        @JSONField(name = "sn")
        public void setSerialNumber(String serialNumber) {
            this.mSerialNumber = serialNumber;
        }

        /**
         * 获取 设备型号
         *
         * @return 返回设备型号
         */
        @JSONField(name = "model")
        public String getModel() {
            return mModel;
        }

        /**
         * 设置 设备型号
         *
         * @param model 设备型号
         */
        @JSONField(name = "model")
        public void setModel(String model) {
            this.mModel = model;
        }

        /**
         * 获取 设备类型
         *
         * @return 返回设备类型
         */
        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        /**
         * 设置 设备类型
         *
         * @param deviceType 设备类型
         */
        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        /**
         * 获取 产品标识
         *
         * @return 返回产品标识
         */
        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        /**
         * 设置 产品标识
         *
         * @param productId 产品标识
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            this.mProductId = productId;
        }

        /**
         * 获取 coap ip地址
         *
         * @return 返回coap ip地址
         */
        @JSONField(name = "coapWanIp")
        public String getCoapIp() {
            // Reads "" instead of null when coapWanIp is absent, because this field alone among
            // the strings has an initializer.
            return mCoapIp;
        }

        /**
         * 设置 coap ip地址
         *
         * @param coapIp coap ip地址
         */
        @JSONField(name = "coapWanIp")
        public void setCoapIp(String coapIp) {
            this.mCoapIp = coapIp;
        }

        /**
         * 获取 设备制造商
         *
         * @return 返回设备制造商
         */
        @JSONField(name = "manu")
        public String getManufacturerId() {
            return mManufacturerId;
        }

        /**
         * 设置 设备制造商
         *
         * @param manufacturerId 设备制造商
         */
        @JSONField(name = "manu")
        public void setManufacturerId(String manufacturerId) {
            this.mManufacturerId = manufacturerId;
        }

        /**
         * 获取 产商协议版本号
         *
         * @return 返回产商协议版本号
         */
        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        /**
         * 设置 产商协议版本号
         *
         * @param hiLinkVersion 产商协议版本号
         */
        @JSONField(name = "hiv")
        public void setHiLinkVersion(String hiLinkVersion) {
            this.mHiLinkVersion = hiLinkVersion;
        }

        /**
         * 获取 MAC地址
         *
         * @return 返回MAC地址
         */
        @JSONField(name = "mac")
        public String getMac() {
            // Returns the raw MAC; it is masked only in toString.
            return mMac;
        }

        /**
         * 设置 MAC地址
         *
         * @param mac MAC地址
         */
        @JSONField(name = "mac")
        public void setMac(String mac) {
            this.mMac = mac;
        }

        /**
         * 获取 设备固件版本
         *
         * @return 返回设备固件版本
         */
        @JSONField(name = "fwv")
        public String getFirmwareVersion() {
            return mFirmwareVersion;
        }

        /**
         * 设置 设备固件版本
         *
         * @param firmwareVersion 设备固件版本
         */
        @JSONField(name = "fwv")
        public void setFirmwareVersion(String firmwareVersion) {
            this.mFirmwareVersion = firmwareVersion;
        }

        /**
         * 获取 设备硬件版本
         *
         * @return 返回设备硬件版本
         */
        @JSONField(name = "hwv")
        public String getHardwareVersion() {
            return mHardwareVersion;
        }

        /**
         * 设置 设备硬件版本
         *
         * @param hardwareVersion 设备硬件版本
         */
        @JSONField(name = "hwv")
        public void setHardwareVersion(String hardwareVersion) {
            this.mHardwareVersion = hardwareVersion;
        }

        /**
         * 获取 设备软件版本
         *
         * @return 返回设备软件版本
         */
        @JSONField(name = "swv")
        public String getSoftwareVersion() {
            return mSoftwareVersion;
        }

        /**
         * 设置 设备软件版本
         *
         * @param softwareVersion 设备软件版本
         */
        @JSONField(name = "swv")
        public void setSoftwareVersion(String softwareVersion) {
            this.mSoftwareVersion = softwareVersion;
        }

        /**
         * 获取 本地通信协议类型
         *
         * @return 本地通信协议类型
         */
        @JSONField(name = "protType")
        public int getProtocolType() {
            // Gives 0 when protType is absent, the int default.
            return mProtocolType;
        }

        /**
         * 设置 本地通信协议类型
         *
         * @param protocolType 本地通信协议类型
         */
        @JSONField(name = "protType")
        public void setProtocolType(int protocolType) {
            this.mProtocolType = protocolType;
        }

        @Override
        public String toString() {
            // The try block is needed because fuzzyData declares Throwable, which toString cannot
            // declare.
            try {
                // sn and mac are masked, while the other fields, including null ones, are appended
                // as they are; coapWanIp is never printed.
                return new StringBuffer("DeviceInfo{")
                        .append("sn=").append(fuzzyData(getSerialNumber()))
                        .append("model=").append(getModel()).append("devType=")
                        .append(getDeviceType()).append("prodId=")
                        .append(getProductId()).append("hiv=").append(getHiLinkVersion())
                        .append("mac=").append(fuzzyData(getMac()))
                        .append("fwv=").append(getFirmwareVersion())
                        .append("hwv=").append(getHardwareVersion())
                        .append("swv=").append(getSoftwareVersion())
                        .append("protType=").append(getProtocolType())
                        .append('}').toString();
            } catch (Throwable thrown) {
                // Any failure from fuzzyData leaves toString unchanged in type. A checked
                // exception passes through undeclared, and there is no fallback text.
                throw rethrow(thrown);
            }
        }

        /**
         * 通过反射调用脱敏方法，异常时抛出其原始原因
         *
         * @param data 待脱敏数据
         * @return 脱敏后的数据
         * @throws Throwable 反射调用失败时的原始异常
         */
        private static String fuzzyData(String data) throws Throwable {
            // Every Throwable from the reflective lookup or the call is caught, so the unwrapping
            // below can run.
            try {
                // Holds data as the single argument, so a null data is passed as one null argument
                // to the one-parameter method.
                Object[] args = {data};
                // Resolves a class through ClassResolver, finds its public fuzzyData(String)
                // method, and calls it with a null receiver, which works only if that method is
                // static. The result is cast to String.
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps an exception thrown by the target method, and the cause
                // is that original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Throws the masking method's own exception instead of the reflection wrapper.
                    throw cause;
                }
                // A failure with no cause, for example a missing method, is rethrown as it is.
                throw e;
            }
        }

        /**
         * 原样抛出受检异常，无需声明
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original Throwable is thrown with its
            // real type and the compiler does not ask for a throws clause. The RuntimeException
            // return type lets callers write throw rethrow(x), which the compiler treats as ending
            // the path.
            throw (T) thrown;
        }
    }

    /**
     * 服务信息
     */
    public static class ServiceInfo implements Serializable {
        /**
         * ServiceInfo has its own fixed serialization id so that the services list can be
         * serialized.
         */
        private static final long serialVersionUID = 2699365370799290470L;

        /**
         * st
         */
        @JSONField(name = "st")
        private String mSerialNumber;

        /**
         * service id
         */
        @JSONField(name = "sid")
        private String mServiceId;

        /**
         * 获取 st
         *
         * @return 返回st
         */
        @JSONField(name = "st")
        public String getSerialNumber() {
            // Returns the st key's value, which is held in a field called mSerialNumber.
            return mSerialNumber;
        }

        /**
         * 设置 st
         *
         * @param sn st
         */
        @JSONField(name = "st")
        public void setSerialNumber(String sn) {
            this.mSerialNumber = sn;
        }

        /**
         * 获取 service id
         *
         * @return 返回service id
         */
        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        /**
         * 设置 service id
         *
         * @param sid service id
         */
        @JSONField(name = "sid")
        public void setServiceId(String sid) {
            this.mServiceId = sid;
        }
    }
}
