/*
 * Wraps two CloudConfig requests in a countdown retry loop: a query of the "hldSwitch" asset for
 * one device, and a post of an asset list. Each retry is started from inside the previous
 * attempt's callback with the count lowered by one. So attempts run one after another, never in
 * parallel. Only status 200 reaches the caller's onRequestSuccess. Any other status, or a failure,
 * uses up one attempt, and when the count reaches zero the caller gets onRequestFailure(-2, "").
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;

import java.util.List;

/**
 * cloud asset manager
 */
public final class CloudAssetManager {
    /**
     * tag
     */
    public static final String TAG = HlcReportManager.class.getSimpleName();

    /**
     * Monitor used only for creating the single instance in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile CloudAssetManager sInstance = null;

    private CloudAssetManager() {
    }

    /**
     * get instance
     *
     * @return cloud asset manager
     */
    public static CloudAssetManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CloudAssetManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * query hld switch status with retry
     *
     * @param num      number of retry
     * @param deviceId device Id
     * @param callback callback
     */
    public final void queryHldSwitchStatusWithRetry(int num, String deviceId, RequestCallback callback) {
        // With a null device id or null callback no request is made and the caller never hears
        // back; only the log line at the end records it.
        if (deviceId != null && callback != null) {
            // Also the stopping point of the loop. For example, num 3 allows three requests, and
            // the call that would make a fourth, with num 0, reports -2 instead.
            if (num <= 0) {
                Object[] logArgs = {"getDeviceHldSwitchStatusFromCloudRetry finish "};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                callback.onRequestFailure(-2, "");
                return;
            }
            // The anonymous callback captures num, deviceId and callback, so the recursive calls
            // below reuse the same device and the same final receiver.
            CloudConfig.getInstance()
                .getAssetsFromCloud("hldSwitch", deviceId, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int status, Object body) {
                        Object[] logArgs = {"getDeviceHldSwitchStatusFromCloudRetry status ", status};
                        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        // A success callback with a status other than 200 counts as a failed
                        // attempt and is not passed on.
                        if (status != 200) {
                            queryHldSwitchStatusWithRetry(num - 1, deviceId, callback);
                        } else {
                            callback.onRequestSuccess(status, body);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, Object body) {
                        Object[] logArgs = {"getDeviceHldSwitchStatusFromCloudRetry failure status ", status};
                        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        // A transport failure spends an attempt exactly like a non-200 status; the
                        // failure's own status is only logged.
                        queryHldSwitchStatusWithRetry(num - 1, deviceId, callback);
                    }
                });
            return;
        }
        Logger.printLog(true, TAG, "getDeviceHldSwitchStatusFromCloudRetry failed ");
    }

    /**
     * add asset to cloud
     *
     * @param num   number of retry
     * @param list  list of assets
     * @param callback callback for result
     */
    public final void addAssetToCloudWithRetry(int num, final List<AssetEntity> list, RequestCallback callback) {
        // Input checks come before the count check here, so an empty list or null callback gets no
        // reply even when num is already 0.
        if (StringUtils3.isListEmpty(list) || callback == null) {
            Logger.printLog(true, TAG, "addAssetToCloud failed ");
            return;
        }
        if (num <= 0) {
            Object[] logArgs = {"addAssetToCloud finish "};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            callback.onRequestFailure(-2, "");
            return;
        }
        Object[] logArgs = {"addAssetToCloud size:", list.size()};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        CloudConfig.getInstance().postAssetsToCloud(list, new RequestCallback() {
            @Override
            public void onRequestSuccess(int status, Object body) {
                Object[] successArgs = {"addAssetToCloud onRequestSuccess status ", status};
                Logger.recordLog(TAG, Logger.joinArgs(successArgs, "|"));
                Logger.printInfo(TAG, successArgs);
                // Same rule as the switch query: anything but 200 triggers a retry with the same
                // list.
                if (status != 200) {
                    addAssetToCloudWithRetry(num - 1, list, callback);
                } else {
                    callback.onRequestSuccess(status, body);
                }
            }

            @Override
            public void onRequestFailure(int status, Object body) {
                Logger.printError(true, TAG, "addAssetToCloud onRequestFailure status ", status);
                addAssetToCloudWithRetry(num - 1, list, callback);
            }
        });
    }
}
