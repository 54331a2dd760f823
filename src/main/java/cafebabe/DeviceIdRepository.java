package cafebabe;

import okhttp3.Headers;

/**
 * 获取deviceId
 *
 */
public class DeviceIdRepository {
    /**
     * 日志
     */
    static final String TAG = DeviceIdRepository.class.getSimpleName();

    /**
     * hostId
     */
    public String hostId;

    /**
     * deviceId
     */
    public String deviceId;

    /**
     * 内部类
     */
    static final class InstanceHolder {
        /**
         * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, on the first
         * getInstance call. JVM class initialization makes that happen once even across threads.
         */
        private static final DeviceIdRepository INSTANCE = new DeviceIdRepository();
    }

    /**
     * get单例
     *
     * @return 单例对象
     */
    public static DeviceIdRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 构造公共请求头
     *
     * @return 请求头
     */
    static Headers.Builder createHeadersBuilder() {
        Logger2.info(TAG, "createHeadersBuilder");
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("Content-Type", "application/json");
        // The "Bearer " prefix is added here.
        String authorization = "Bearer " + AuthTokenHolder.getInstance().mAccessToken;
        headersBuilder.add("Authorization", authorization);
        String phoneId = DeviceUtils3.getDeviceId();
        headersBuilder.add("phoneId", phoneId);
        return headersBuilder;
    }

    /**
     * 回调结果
     *
     * @param result 结果
     * @param callback 回调
     */
    static void notifyResult(String result, ResultCallback7 callback) {
        // A null callback means the result is dropped.
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
