/*
 * Holds host names, timeouts and retry settings for platform requests, copied field by field from
 * a Builder when the config is made.
 */
package cafebabe;

/**
 * 主机设置
 */
public class HostConfig {
    String mSmartHomeHost;
    String mIotHost;
    int connectTimeout;
    int readTimeout;
    int retryCount;
    int retryInterval;
    int mExpires;

    /**
     * 构造函数，传入建造类构造HostConfig对象
     * @param builder HostConfig建造类
     */
    public HostConfig(Builder builder) {
        // Values are copied once, so changing the builder later does not change this config.
        this.mSmartHomeHost = builder.mSmartHomeHost;
        this.mIotHost = builder.mIotHost;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.retryCount = builder.retryCount;
        this.retryInterval = builder.retryInterval;
    }

    /**
     * HostConfig建造类
     */
    public static final class Builder {
        /**
         * smartHome 平台的域名
         */
        String mSmartHomeHost;
        /**
         * IoT 平台的域名
         */
        String mIotHost;
        int connectTimeout;
        int readTimeout;
        int retryCount;
        int retryInterval;
    }
}
