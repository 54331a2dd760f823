/*
 * Keeps one shared cache of cloud host addresses and ports, built on PersistentCache. The single
 * instance is created in a static block when the class is loaded, and getInstance hands it out, so
 * every caller works with the same cache object. The subclass supplies PersistentCache with a
 * fixed key and the class of the stored value. HostInfo is that value: a plain serializable holder
 * of two host names, four ports and a validity time, filled through its setters.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import cafebabe.PersistentCache;

import java.io.Serializable;

/**
 * 云端地址信息的缓存管理类
 */
public class HostInfoManager extends PersistentCache<HostInfoManager.HostInfo> {
    public static final String TAG = HostInfoManager.class.getSimpleName();
    /**
     * Assigned once in the static block below and never reassigned, so getInstance does not return
     * null once the class is loaded.
     */
    private static HostInfoManager sInstance;

    static {
        sInstance = new HostInfoManager();
    }

    private HostInfoManager() {
    }

    public static HostInfoManager getInstance() {
        return sInstance;
    }

    /**
     * The fixed key "iot_host_info" differs from the keys used by InternalManager and
     * MqttInfoManager, so each manager's value is kept under its own key.
     */
    @Override
    public final String cacheKey() {
        return "iot_host_info";
    }

    @Override
    public final Class<HostInfo> valueClass() {
        return HostInfo.class;
    }

    /**
     * 云端ip指的实体类
     */
    public static class HostInfo implements Serializable {
        private static final long serialVersionUID = -937209390831332410L;
        private String mIotHost;
        private String mSmartHomeHost;

        private int mHttpPort;
        private int mCoapPort;
        private int mCoapsPort;
        private int mMqttPort;

        /**
         * HostInfo only stores this value; nothing in the class compares it with the current time.
         */
        private long mTimeOfValidity;

        public int getCoapPort() {
            return this.mCoapPort;
        }

        public int getCoapsPort() {
            return this.mCoapsPort;
        }

        public int getHttpPort() {
            return this.mHttpPort;
        }

        public String getIotHost() {
            return this.mIotHost;
        }

        public int getMqttPort() {
            return this.mMqttPort;
        }

        public String getSmartHomeHost() {
            return this.mSmartHomeHost;
        }

        public long getTimeOfValidity() {
            return this.mTimeOfValidity;
        }

        public void setCoapPort(int coapPort) {
            this.mCoapPort = coapPort;
        }

        /**
         * Writes mCoapsPort; the parameter is named coapPort, but mCoapPort is left unchanged.
         */
        public void setCoapsPort(int coapPort) {
            this.mCoapsPort = coapPort;
        }

        public void setHttpPort(int httpPort) {
            this.mHttpPort = httpPort;
        }

        public void setIotHost(String iotHost) {
            this.mIotHost = iotHost;
        }

        public void setMqttPort(int mqttPort) {
            this.mMqttPort = mqttPort;
        }

        public void setSmartHomeHost(String smartHomeHost) {
            this.mSmartHomeHost = smartHomeHost;
        }

        public void setTimeOfValidity(long timeOfValidity) {
            this.mTimeOfValidity = timeOfValidity;
        }
    }
}
