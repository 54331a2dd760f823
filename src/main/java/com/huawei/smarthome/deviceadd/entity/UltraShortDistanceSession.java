package com.huawei.smarthome.deviceadd.entity;

/**
 * 超近距设备SessionEntity
 */
public class UltraShortDistanceSession {
    /**
     * peerId
     */
    private String mPeerId;

    /**
     * secret
     */
    private String mSecret;

    /**
     * 产品id
     */
    private String mProductId;

    /**
     * 心跳时间
     */
    private long mHeartbeatTime;

    /**
     * 设备 mac
     */
    private String mDeviceMac;

    /**
     * 获取peerId
     *
     * @return peerId
     */
    public String getPeerId() {
        // No JSON annotations are used, so this holder is not tied to any wire key names.
        return mPeerId;
    }

    /**
     * 设置peer id
     *
     * @param peerId peerId
     */
    public void setPeerId(String peerId) {
        this.mPeerId = peerId;
    }

    /**
     * 获取secret
     *
     * @return secret
     */
    public String getSecret() {
        return mSecret;
    }

    /**
     * 设置secret
     *
     * @param secret secret
     */
    public void setSecret(String secret) {
        // The secret is stored and returned as the given string and is never copied.
        this.mSecret = secret;
    }

    /**
     * 获取产品ID
     *
     * @return 产品ID
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置产品ID
     *
     * @param productId 产品ID
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * 获取心跳时间
     *
     * @return 心跳时间
     */
    public long getHeartbeatTime() {
        // The heartbeat time is 0 until set. This class fixes no unit and performs no timeout
        // check.
        return mHeartbeatTime;
    }

    /**
     * 设置心跳时间
     *
     * @param heartbeatTime 心跳时间
     */
    public void setHeartbeatTime(long heartbeatTime) {
        this.mHeartbeatTime = heartbeatTime;
    }

    /**
     * 获取device MAC
     *
     * @return device MAC
     */
    public String getDeviceMac() {
        return mDeviceMac;
    }

    /**
     * 设置device MAC
     *
     * @param deviceMac device MAC
     */
    public void setDeviceMac(String deviceMac) {
        this.mDeviceMac = deviceMac;
    }
}
