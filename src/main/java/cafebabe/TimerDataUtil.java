/*
 * Keeps a per-device cache of timer IDs in SharedPreferences, keyed "deviceId|type", in step with
 * the device's extend data in the cloud. refreshExtendData seeds the cache from the server.
 * addTimerId, updateTimerNewTag, deleteTimerId and updateTimerId each read the cached JSON, edit
 * its "timerID" array and post the whole object back; their callback writes the edited JSON to the
 * cache only when the post succeeds. A cached value looks like
 * {"timerID":[{"id":3,"sceneID":1,"newTag":0}]}. Some response and cache strings also pass through
 * a reflectively looked-up method whose exceptions propagate unchecked.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;

/**
 * 定时器数据工具类
 */
public class TimerDataUtil {
    /**
     * Log tag, also used by the callback classes in this package.
     */
    static final String TAG = TimerDataUtil.class.getSimpleName();

    /**
     * Serializes the download-and-retry block of ensureDeviceExtendData across threads. Java
     * monitors are reentrant, so the recursive call made inside that block takes it again without
     * blocking.
     */
    private static final Object LOCK = new Object();

    /**
     * 操作完成回调接口
     */
    public interface TimerUpdateListener {
        /**
         * 操作完成的回调
         */
        void onComplete();
    }

    private TimerDataUtil() {
    }

    /**
     * refresh ExtendData
     *
     * @param mContext mContext
     * @param deviceId deviceId
     * @param type     类型
     * @param callback 回调事件
     */
    public static void refreshExtendData(Context mContext, String deviceId, String type, TimerUpdateListener callback) {
        // Failures are ignored and the listener is not called. On success the listener runs only
        // after the "data" string has been cached.
        CloudConfig.getInstance().getDeviceExtendData(deviceId, type, new RequestCallback() {
            @Override
            public void onRequestSuccess(int serviceId, Object response) {
                if (response == null) {
                    Logger.printError(true, TAG, "response is null");
                    return;
                }
                // deviceid|类型 用来作为缓存的key
                String tempKey = deviceId + "|" + type;
                // The raw response goes to the reflective call first; if that throws, the
                // exception propagates and nothing is cached.
                String responseStr = response.toString();
                invokeFuzzyHalfData(responseStr);
                JSONObject jsonObject = JsonUtil2.parseObject(responseStr);
                if (jsonObject == null) {
                    return;
                }
                // The server returns the timer JSON as a string in the "data" field. That inner
                // string, not the whole response, is what the other methods later parse from the
                // cache.
                String data = jsonObject.getString("data");
                // Empty data returns without caching and without calling the listener.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                invokeFuzzyHalfData(data);
                // 缓存定时器/自定义定时器id
                SharedPrefsHelper.putString(mContext, tempKey, data);
                if (callback != null) {
                    callback.onComplete();
                }
            }
            @Override
            public void onRequestFailure(int serviceId, Object response) {
            }
        });
    }

    /**
     * addTimerIdData添加定时器时的缓存
     *
     * @param deviceId             网关id
     * @param type                 id的类型
     * @param timerId              定时器id
     * @param timKindTemplateIndex 定时器模板
     */
    public static void addTimerId(String deviceId, String type, String timerId, String timKindTemplateIndex) {
        // An empty device ID or type skips the request and only logs.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(type)) {
            try {
                Logger.printLog(true, TAG, " addTimerIDData() timerNum = ", timerId, " recommendNum = ", timKindTemplateIndex);
                // deviceid|类型 用来作为缓存的key
                String tempKey = deviceId + "|" + type;
                // 缓存定时器/自定义定时器id
                String oldExtendData = SharedPrefsHelper.getInstallAwareString(AppContextHolder.getAppContext(),
                        tempKey, "");
                // The cached JSON for this key was read above, as an empty string when absent, so
                // the new entry is merged into the existing list rather than replacing it. The
                // body carries the type plus the whole serialized object as "data", matching the
                // string field refreshExtendData reads back.
                JSONObject body = new JSONObject();
                body.put("type", type);

                JSONObject data = new JSONObject();
                JSONArray previousTimerId;
                if (!TextUtils.isEmpty(oldExtendData)) {
                    data = JsonUtil2.parseObject(oldExtendData);
                    // A cached object without a timerID array gets a fresh one attached, so the
                    // add below lands in it.
                    previousTimerId = data.getJSONArray("timerID");
                    if (previousTimerId == null) {
                        previousTimerId = new JSONArray();
                        data.put("timerID", previousTimerId);
                    } else {
                        // An existing entry with the same id is removed first, so re-adding a
                        // timer replaces it instead of duplicating it. For example, adding "3"
                        // with template "2" to [{"id":3,"sceneID":1,"newTag":0}] leaves
                        // [{"id":3,"sceneID":2,"newTag":0}].
                        JSONObject oldTimerId = findTimerById(timerId, previousTimerId);
                        if (oldTimerId != null) {
                            previousTimerId.remove(oldTimerId);
                        }
                    }
                } else {
                    previousTimerId = new JSONArray();
                    data.put("timerID", previousTimerId);
                }

                JSONObject jsonData = new JSONObject();
                // Both IDs must be decimal integers; otherwise the NumberFormatException is caught
                // below and nothing is posted. New entries start with newTag 0, which
                // updateTimerNewTag later sets to 1.
                jsonData.put("id", Integer.parseInt(timerId));
                jsonData.put("sceneID", Integer.parseInt(timKindTemplateIndex));
                jsonData.put("newTag", 0);

                previousTimerId.add(jsonData);
                body.put("data", data.toJSONString());
                // The same serialization is handed to AddTimerCallback, which caches it only after
                // the post succeeds.
                final String newExtendData = data.toJSONString();
                CloudConfig.getInstance().postDeviceExtendData(deviceId, body, new AddTimerCallback(tempKey, newExtendData));
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "addTimerIdData NumberFormatException");
            }
        } else {
            Logger.printError(true, TAG, "deviceId isEmpty or type isEmpty");
        }
    }

    /**
     * findTimerById
     *
     * @param timerId     timerId
     * @param previousArr arr
     * @return JSONObject
     * @throws NumberFormatException e
     */
    private static JSONObject findTimerById(String timerId, JSONArray previousArr) throws NumberFormatException {
        // A null array yields null, meaning no match.
        if (previousArr == null) {
            return null;
        }
        JSONObject result = null;
        // The loop never breaks, so when ids repeat, the last matching element is returned.
        // Elements that convert to null or have no id are skipped.
        for (Object timerObj : previousArr) {
            JSONObject element = ObjectConverter.convertTo(timerObj, JSONObject.class);
            if (element != null && element.getInteger("id") != null && element.getInteger("id") == CommonUtils3.parseInt(timerId)) {
                result = element;
            }
        }
        return result;
    }

    /**
     * 更新定时器缓存
     *
     * @param mContext  mContext
     * @param deviceId  gw id
     * @param type      type
     * @param reserveId 定时器id
     */
    public static void updateTimerNewTag(Context mContext, String deviceId, String type, int reserveId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger.printError(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        // Same key scheme as addTimerId, so this reads the list that addTimerId and
        // refreshExtendData wrote.
        String tempKey = deviceId + "|" + type;
        // 获取定时器id
        String oldExtendData = SharedPrefsHelper.getInstallAwareString(mContext, tempKey, "");
        // The cached string reaches the reflective call before the emptiness check, so it is
        // passed even when empty.
        invokeFuzzyHalfData(oldExtendData);
        if (StringUtil.isEmpty(oldExtendData)) {
            Logger.printError(true, TAG, "oldExtendData is null");
            return;
        }
        try {
            JSONObject jsonObject = JsonUtil2.parseObject(oldExtendData);
            if (jsonObject == null) {
                Logger.printError(true, TAG, "jsonData is null");
                return;
            }
            JSONArray timerIdArr = jsonObject.getJSONArray("timerID");
            if (timerIdArr == null) {
                Logger.printError(true, TAG, "timerIdArr is null");
                return;
            }
            JSONObject item = null;
            // Only the first element with the given id is chosen; if none matches, nothing is
            // posted and the cache is untouched.
            for (Object timerObj : timerIdArr) {
                JSONObject element = ObjectConverter.convertTo(timerObj, JSONObject.class);
                if (element != null && element.getInteger("id") == reserveId) {
                    item = element;
                    break;
                }
            }
            if (item == null) {
                return;
            }
            item.put("newTag", 1);
            // The whole cached object is posted back, not just the changed entry.
            // UpdateTimerTagCallback caches the same string once the post succeeds.
            JSONObject body = new JSONObject();
            body.put("type", type);
            body.put("data", jsonObject.toJSONString());
            final String finNewData = jsonObject.toJSONString();
            CloudConfig.getInstance().postDeviceExtendData(deviceId, body, new UpdateTimerTagCallback(mContext, tempKey, finNewData));
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "parseData error");
        }
    }

    /**
     * deleteTimerId
     *
     * @param mContext  mContext
     * @param deviceId  gatewayId
     * @param type      类型
     * @param reserveId id
     */
    public static void deleteTimerId(Context mContext, String deviceId, String type, int reserveId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger.printError(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        // Same key scheme as addTimerId and updateTimerNewTag.
        String tempKey = deviceId + "|" + type;
        String oldExtendData = SharedPrefsHelper.getInstallAwareString(mContext, tempKey, "");
        if (TextUtils.isEmpty(oldExtendData)) {
            Logger.printError(true, TAG, "oldExtendData isEmpty");
            return;
        }
        try {
            JSONObject jsonObject = JsonUtil2.parseObject(oldExtendData);
            if (jsonObject == null) {
                Logger.printError(true, TAG, "jsonData is null");
                return;
            }
            JSONArray timerIdArr = jsonObject.getJSONArray("timerID");
            if (timerIdArr == null) {
                Logger.printError(true, TAG, "timerIdArr is null");
                return;
            }
            JSONObject item = null;
            // Only the first element with a matching id is removed; with no match nothing is
            // posted and the cache stays as it was.
            for (Object timerObj : timerIdArr) {
                JSONObject element = ObjectConverter.convertTo(timerObj, JSONObject.class);
                if (element != null && element.getInteger("id") == reserveId) {
                    item = element;
                    break;
                }
            }
            if (item != null) {
                timerIdArr.remove(item);
                JSONObject body = new JSONObject();
                body.put("type", type);
                // The full remaining object is posted, and DeleteTimerCallback writes that same
                // string to the cache on success.
                body.put("data", jsonObject.toJSONString());
                final String finNewData = jsonObject.toJSONString();
                Logger.printLog(true, TAG, " deleteTimerId");
                CloudConfig.getInstance().postDeviceExtendData(deviceId, body, new DeleteTimerCallback(mContext, tempKey, finNewData));
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "parseData error");
        }
    }

    /**
     * update timerId
     *
     * @param mContext    mContext
     * @param deviceId    网关id
     * @param oldReserve  老的id
     * @param newReserve  新的id
     * @param timerUpdate 回调
     */
    public static void updateTimerId(Context mContext, String deviceId, int oldReserve, int newReserve,
                                     TimerUpdateListener timerUpdate) {
        // The type is fixed, so the emptiness test can only fail on the device ID, and the cache
        // key becomes deviceId|timerID.
        String type = "timerID";
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(type)) {
            Logger.printError(true, TAG, "deviceId isEmpty or type isEmpty");
            return;
        }
        String tempKey = deviceId + "|" + type;
        String oldExtendData = SharedPrefsHelper.getInstallAwareString(mContext, tempKey, "");
        Logger.printLog(true, TAG, " updateTimeId oldExtendData");
        if (TextUtils.isEmpty(oldExtendData)) {
            Logger.printError(true, TAG, "oldExtendData isEmpty");
            return;
        }
        try {
            JSONObject jsonObject = JsonUtil2.parseObject(oldExtendData);
            if (jsonObject == null || jsonObject.getJSONArray("timerID") == null) {
                Logger.printError(true, TAG, "jsonData or timerId is null");
                return;
            }
            JSONArray timerIdArr = jsonObject.getJSONArray("timerID");
            JSONObject item = null;
            for (Object timerObj : timerIdArr) {
                JSONObject element = ObjectConverter.convertTo(timerObj, JSONObject.class);
                if (element != null && element.getInteger("id") == oldReserve) {
                    item = element;
                    break;
                }
            }
            if (item != null) {
                // The replacement keeps the old entry's sceneID and newTag and changes only the
                // id. Because it is appended, it moves to the end: with ids [1,2], oldReserve 1
                // and newReserve 5, the list becomes ids [2,5].
                JSONObject jsonData = new JSONObject();
                jsonData.put("id", newReserve);
                jsonData.put("sceneID", item.getInteger("sceneID"));
                jsonData.put("newTag", item.getInteger("newTag"));
                timerIdArr.remove(item);
                timerIdArr.add(jsonData);
                JSONObject body = new JSONObject();
                body.put("type", type);
                body.put("data", jsonObject.toJSONString());
                final String finNewData = jsonObject.toJSONString();
                Logger.printLog(true, TAG, " updateTimeId");
                // The listener is handed to the callback, so it runs only after a successful post
                // and cache write. It never runs when no entry matches or parsing fails.
                UpdateTimeCallback updateTimeCallback = new UpdateTimeCallback(mContext, tempKey, finNewData, timerUpdate);
                CloudConfig.getInstance().postDeviceExtendData(deviceId, body, updateTimeCallback);
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "updateTimeId JSONException");
        }
    }

    /**
     * 反射调用 fuzzyHalfData，返回值不使用，调用异常的原因原样抛出
     *
     * @param data 数据
     */
    private static void invokeFuzzyHalfData(String data) {
        // Resolves a class at run time and calls its fuzzyHalfData(String) with the data; the null
        // receiver means the method is invoked as static, and its return value is discarded.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, data);
        } catch (Throwable throwable) {
            // Reflection wraps exceptions thrown by the called method, so the cause is unwrapped
            // and rethrown as is. A throwable without a cause is rethrown itself.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is thrown without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * updateTimeCallback
     */
    static final class UpdateTimeCallback implements RequestCallback {
        private Context mContext;

        private String mKey;

        private String mData;

        /**
         * May be null; a successful post then still writes the cache and only logs the missing
         * listener.
         */
        private TimerUpdateListener mCallback;

        UpdateTimeCallback(Context mContext, String key, String data, TimerUpdateListener callback) {
            this.mContext = mContext;
            this.mKey = key;
            this.mData = data;
            this.mCallback = callback;
        }

        @Override
        public void onRequestSuccess(int serviceID, Object response) {
            // The response goes through the reflective call before caching. If that throws,
            // neither the cache write nor the listener runs.
            if (response != null) {
                invokeFuzzyHalfData(response.toString());
            } else {
                Logger.printError(true, TAG, "response is null");
            }
            SharedPrefsHelper.putString(mContext, mKey, mData);
            if (mCallback == null) {
                Logger.printError(true, TAG, "UpdateTimeCallback mCallback is null");
                return;
            }
            mCallback.onComplete();
        }

        /**
         * 失败接口
         *
         * @param serviceID 业务id
         * @param response  reponse
         */
        @Override
        public void onRequestFailure(int serviceID, Object response) {
            // Failure leaves the cache unchanged and never calls the listener.
            if (response != null) {
                invokeFuzzyHalfData(response.toString());
            } else {
                Logger.printError(true, TAG, "response is null");
            }
        }
    }

    /**
     * 检查设备的扩展数据，数据库中没有时重试获取；已有时为其列表中缺少扩展数据的设备获取扩展数据
     *
     * @param deviceId 设备Id
     * @param retry    重试次数
     */
    public static void ensureDeviceExtendData(String deviceId, int retry) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ExtendDataManager extendDataManager = new ExtendDataManager();
        // 判断数据库中是否存在当前设备的列表拓展数据
        ExtendDataTable extendData = extendDataManager.get(deviceId);
        // A missing row means the device's list data must be downloaded. When retry is 0 or less,
        // the method just returns.
        if (extendData == null) {
            if (retry > 0) {
                // Each pass without a row starts one "deviceList" download and recurses with retry
                // - 1, so retry 3 gives at most three downloads. The recursive check runs right
                // after the request call, so whether it finds a row depends on when
                // ExtendDataSaveCallback stores it.
                synchronized (LOCK) {
                    // 只有数据库中没有相关数据，才进行网络请求
                    DeviceRepository.downloadDeviceExtendData(deviceId, "deviceList",
                            new ExtendDataSaveCallback(deviceId));
                    ensureDeviceExtendData(deviceId, retry - 1);
                }
            }
            return;
        }
        // The row holds the whole result serialized by ExtendDataSaveCallback.
        String inExtendData = extendData.getData();
        Logger.printLog(true, TAG, "getDeviceExtendData");
        // 解析缓存的扩展数据，获取其设备列表的ID，为缺少扩展数据的设备获取扩展数据
        JSONObject jsonObject = JSON.parseObject(inExtendData);
        if (jsonObject == null) {
            Logger.printError(true, TAG, "jsonObject is null");
            return;
        }
        // The "data" field is itself a JSON string, so it is parsed a second time to reach the
        // "list" array.
        JSONObject dataObj = JSON.parseObject(ObjectConverter.convertTo(jsonObject.get("data"), String.class));
        if (dataObj == null) {
            Logger.printError(true, TAG, "dataObj is null");
            return;
        }
        JSONArray jsonArray = dataObj.getJSONArray("list");
        if (jsonArray == null) {
            Logger.printError(true, TAG, "jsonArray is null");
            return;
        }
        // Each list entry with a devId and no row of its own gets a single "VirtRemoteInfo"
        // download with no retry. Entries that convert to null or lack devId are skipped.
        for (Object object : jsonArray) {
            JSONObject deviceJson = ObjectConverter.convertTo(object, JSONObject.class);
            if (deviceJson == null || !deviceJson.containsKey("devId")) {
                continue;
            }
            String hostDeviceId = ObjectConverter.convertTo(deviceJson.get("devId"), String.class);
            ExtendDataManager hostExtendDataManager = new ExtendDataManager();
            if (hostExtendDataManager.get(hostDeviceId) == null && !TextUtils.isEmpty(hostDeviceId)) {
                DeviceRepository.downloadDeviceExtendData(hostDeviceId, "VirtRemoteInfo",
                        new ExtendDataSaveCallback(hostDeviceId));
            }
        }
    }
}
