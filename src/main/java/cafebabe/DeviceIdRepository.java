/*
 * Looks up a device id for a given IoT device id by POSTing JSON through HttpClientManager2 and
 * passing the first returned deviceID to a ResultCallback7. One shared instance is reached through
 * getInstance. DeviceInfoTask does the work in run() on whichever thread executes it, and gets its
 * common headers from createHeadersBuilder. Each handled failure, whether an empty reply, a
 * missing or empty list, an empty id or a caught exception, reports "" through notifyResult. Only
 * a non-empty id is also stored in the repository's deviceId field.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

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
         * Holder idiom: INSTANCE is built on the first getInstance call, and the JVM's class
         * initialization makes that creation happen once even across threads.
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
        // The token is read from AuthTokenHolder on every call, so each request carries the token
        // current at that moment.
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
        // A null callback is allowed; the result is then dropped after any caching already done.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * 内部类: the device-id lookup task
     */
    public static final class DeviceInfoTask implements Runnable {
        /**
         * IoT device id sent in the request body.
         */
        final String ioTDeviceId;

        /**
         * Receives the looked-up id in its deviceId field on success.
         */
        final DeviceIdRepository repository;

        final ResultCallback7 callback;

        public DeviceInfoTask(DeviceIdRepository repository, String ioTDeviceId, ResultCallback7 callback) {
            this.repository = repository;
            this.ioTDeviceId = ioTDeviceId;
            this.callback = callback;
        }

        @Override
        public final void run() {
            try {
                Logger2.info(DeviceIdRepository.TAG, "getDeviceIds");
                // Builds the body {"ioTDeviceIDs":{"ioTDeviceID":<id>}}, an object nested in an
                // object, while the reply's ioTDeviceIDs is read below as an array.
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("ioTDeviceID", this.ioTDeviceId);
                jsonObject.put("ioTDeviceIDs", jsonObject2);
                Request.Builder builder = new Request.Builder()
                        .url(HttpClientManager2.getInstance().iotUrl + "/v2/hivoice/app/sessions/deviceids")
                        .method("POST", RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
                Headers.Builder headersBuilder = DeviceIdRepository.createHeadersBuilder();
                Headers headers = headersBuilder.build();
                Headers.Builder headersCopy = new Headers.Builder();
                builder.headers(headers);
                Request req = builder.build();
                HttpClientManager2.getInstance();
                // The "skill" tag selects how HttpClientManager2 runs the call; an empty returned
                // body counts as failure.
                String resultJson = HttpClientManager2.executeRequest("skill", req);
                if (TextUtils.isEmpty(resultJson)) {
                    Logger2.warn(DeviceIdRepository.TAG, "getDeviceIds json result is null");
                    DeviceIdRepository.notifyResult("", this.callback);
                    return;
                }
                // optString returns "" when the key is absent, so a missing list and an empty one
                // take the same branch. The array text is then parsed again on the next step.
                String ioTDeviceIDsJson = new JSONObject(resultJson).optString("ioTDeviceIDs");
                if (TextUtils.isEmpty(ioTDeviceIDsJson)) {
                    Logger2.warn(DeviceIdRepository.TAG, "getDeviceIds iot device is null");
                    DeviceIdRepository.notifyResult("", this.callback);
                    return;
                }
                JSONArray ioTDeviceIDs = new JSONArray(ioTDeviceIDsJson);
                if (ioTDeviceIDs.length() == 0) {
                    DeviceIdRepository.notifyResult("", this.callback);
                    return;
                }
                // Only the first element is used. getJSONObject throws JSONException if it is not
                // an object, which the catch turns into "".
                String deviceId = ioTDeviceIDs.getJSONObject(0).optString("deviceID");
                // Only a non-empty deviceID is cached on the repository. An empty one is reported as "".
                if (!TextUtils.isEmpty(deviceId)) {
                    this.repository.deviceId = deviceId;
                    DeviceIdRepository.notifyResult(deviceId, this.callback);
                } else {
                    DeviceIdRepository.notifyResult("", this.callback);
                }
            } catch (IOException | IllegalStateException | JSONException e) {
                // Every caught exception is reported as "", the same as an empty reply, so a
                // caller cannot tell network errors from "no device".
                Logger2.info(DeviceIdRepository.TAG, "getDeviceIds exception.");
                DeviceIdRepository.notifyResult("", this.callback);
            }
        }
    }
}
