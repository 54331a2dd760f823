/*
 * Holds one device-history record (device id, gateway id, service id, data payload and timestamp,
 * all kept as strings and bound by fastjson) and renders it for logs. toString passes the device
 * and gateway ids through fuzzyData, which finds a helper class at run time through ClassResolver
 * and calls its static fuzzyData(String) by reflection; the other three fields print as stored.
 * Any failure in that lookup or call leaves toString as an unchecked throw.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备历史记录条目实体
 *
 */
public class DeviceHistoryListEntity {
    /**
     * 设备唯一标识
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 网关标识
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    /**
     * 服务标识
     */
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * 历史数据
     */
    @JSONField(name = "data")
    private String mData;

    /**
     * 数据时间戳
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * 获取设备的唯一标识
     *
     * @return 唯一标识
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置设备的唯一标识
     *
     * @param deviceId 唯一标识
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取网关标识
     *
     * @return 网关标识
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 设置网关标识
     *
     * @param gatewayId 网关标识
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    /**
     * 设置设备的服务标识
     *
     * @param serviceId 服务标识
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 获取设备的服务标识
     *
     * @return 服务标识
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置设备的历史数据
     *
     * @param data 数据
     */
    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    /**
     * 获取设备的历史数据
     *
     * @return 历史数据
     */
    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * 获取历史的时间戳
     *
     * @return 历史的时间戳
     */
    @JSONField(name = "timestamp")
    public String getTimestamp() {
        // Kept as the raw string; no conversion to a number or date happens here.
        return mTimestamp;
    }

    /**
     * 设置历史的时间戳
     *
     * @param timestamp 历史的时间戳
     */
    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    @Override
    public String toString() {
        // Makes two reflective calls on each toString; a null id is handed to the helper as null,
        // and whatever it returns is printed.
        return "DeviceHistoryListEntity{" + "devId='" + fuzzyData(mDeviceId) + '\'' + ", gatewayId='"
                + fuzzyData(mGatewayId) + '\'' + ", sid='" + mServiceId
                + '\'' + ", data='" + mData
                + '\'' + ", timestamp='" + mTimestamp + '\'' + '}';
    }

    /**
     * 通过反射调用工具类的 fuzzyData 对数据做模糊处理
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static String fuzzyData(String data) {
        try {
            // The class is resolved again on every call; nothing is cached between calls.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // getMethod finds only a public method, and the null receiver works only because the
            // method is invoked as static; an instance method would raise NullPointerException
            // here.
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Unwraps one level, so an exception thrown inside the helper, which invoke wraps in
            // InvocationTargetException, is rethrown as itself; lookup failures such as
            // NoSuchMethodException carry no cause and are rethrown directly.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * 不经声明抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never actually returned.
        throw (T) thrown;
    }
}
