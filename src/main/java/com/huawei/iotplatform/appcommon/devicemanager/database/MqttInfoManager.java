/*
 * Single shared cache of MQTT connection data, built on PersistentCache and stored under the key
 * "mqtt_connect_info". The only instance is made in a static block and reached through
 * getInstance. valueClass tells the base class that stored values are MqttInfo objects, each
 * carrying a topic string and a long validity time set by callers.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import cafebabe.PersistentCache;

import java.io.Serializable;

/**
 * mqttInfo 缓存管理类
 */
public class MqttInfoManager extends PersistentCache<MqttInfoManager.MqttInfo> {
    private static final String TAG = MqttInfoManager.class.getSimpleName();
    private static MqttInfoManager sInstance;

    static {
        sInstance = new MqttInfoManager();
    }

    private MqttInfoManager() {
    }

    public static MqttInfoManager getInstance() {
        return sInstance;
    }

    @Override
    public final String cacheKey() {
        return "mqtt_connect_info";
    }

    @Override
    public final Class<MqttInfo> valueClass() {
        return MqttInfo.class;
    }

    /**
     * MqttInfo 实体类
     */
    public static class MqttInfo implements Serializable {
        private static final long serialVersionUID = 6043236023643765517L;
        private long mTimeOfValidity;
        private String mTopic;

        public long getTimeOfValidity() {
            return this.mTimeOfValidity;
        }

        public String getTopic() {
            return this.mTopic;
        }

        public void setTimeOfValidity(long timeOfValidity) {
            this.mTimeOfValidity = timeOfValidity;
        }

        public void setTopic(String topic) {
            this.mTopic = topic;
        }
    }
}
