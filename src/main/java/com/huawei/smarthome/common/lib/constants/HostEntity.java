package com.huawei.smarthome.common.lib.constants;

/**
 * host字段配置
 */
public class HostEntity {
    /**
     * Both hosts are mutable and may be null. The constructor and setters store any value they
     * get, without checks.
     */
    private String mSmarthomeHost;
    private String mIotHost;

    /**
     * 构造函数
     *
     * @param smarthomeHost smartHomeHost
     * @param iotHost iotHost
     */
    public HostEntity(String smarthomeHost, String iotHost) {
        // No validation here: null or empty hosts are accepted as given.
        this.mSmarthomeHost = smarthomeHost;
        this.mIotHost = iotHost;
    }

    /**
     * 获取SmarthomeHost
     *
     * @return SmarthomeHost
     */
    public String getSmarthomeHost() {
        return mSmarthomeHost;
    }

    /**
     * 设置mSmarthomeHost
     *
     * @param smarthomeHost mSmarthomeHost
     */
    public void setSmarthomeHost(String smarthomeHost) {
        this.mSmarthomeHost = smarthomeHost;
    }

    /**
     * 获取IotHost
     *
     * @return IotHost
     */
    public String getIotHost() {
        return mIotHost;
    }

    /**
     * 设置mIotHost
     *
     * @param iotHost mIotHost
     */
    public void setIotHost(String iotHost) {
        this.mIotHost = iotHost;
    }
}
