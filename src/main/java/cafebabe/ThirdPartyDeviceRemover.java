/*
 * Deletes a device linked through a partner cloud in two stages. The partner-side device id is
 * looked up for the local id and deleted through ThirdPartyDeviceDeleter. Only after that succeeds
 * is the local device removed through DeviceFacade. The details of the request are kept in
 * instance fields set by deleteDevice and read later by the nested callbacks, so one instance
 * serves one deletion at a time. A 401 from the partner triggers one token refresh through
 * reauthCallback, which repeats the partner delete.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * third party device remover.
 */
public class ThirdPartyDeviceRemover extends ThirdPartyDeviceDeleter2 {
    static final String TAG = ThirdPartyDeviceRemover.class.getSimpleName();

    /**
     * Set to true on the first 401 and never reset in this class, so a later 401 on the same
     * instance, even in another deletion, goes straight to failure.
     */
    boolean authRetried = false;
    /**
     * This field and the next four are the shared state: they are assigned in deleteDevice, except
     * thirdDeviceId, which is set once the lookup answers.
     */
    ThirdPartyInfoHolder thirdPartyInfo;
    String mDeviceId;
    ResultCallback upCallback;
    String mProductId;
    private String thirdDeviceId;
    /**
     * Runs after refreshAccessToken. On success it repeats the partner delete with the stored
     * fields, in the same steps as the first try. Its own 401 branch passes this same callback
     * again, but authRetried is already true by then, so the refresh happens at most once.
     */
    RequestCallback reauthCallback = new RequestCallback() {
        @Override
        public void onRequestSuccess(int code, Object body) {
            if (upCallback == null) {
                Logger.printLog(true, TAG, "deleteThirdDeviceId mUpCallback is null");
                return;
            }

            if (thirdPartyInfo == null) {
                Logger.printLog(true, TAG, "deleteThirdDeviceId mThirdPartyInfo is null");
                upCallback.onResult(-1, "", "");
                return;
            }

            if (TextUtils.isEmpty(thirdDeviceId)) {
                Logger.printLog(true, TAG, "deleteThirdDeviceId mThirdDeviceId is empty");
                // An empty partner id re-registers discovered devices with null and reports -1;
                // the local device is kept.
                ThirdPartyAccountManager.registerDiscoveredDevices(thirdPartyInfo, null);
                upCallback.onResult(-1, "thirdDeviceId is empty", "");
                return;
            }
            ThirdPartyDeviceDeleter.deleteDevice(thirdPartyInfo, thirdDeviceId, new RequestCallback() {
                @Override
                public void onRequestSuccess(int status, Object body) {
                    Object[] logArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestSuccess"};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    BiEventReporter2.reportThirdPartyResult(thirdPartyInfo.thirdPartyInfo == null
                        ? "" : thirdPartyInfo.thirdPartyInfo.getPlatform(), "third_device_delete",
                        mProductId, 0);
                    // The local device is removed only after the partner side confirmed the
                    // delete; deleteCallback then reports to upCallback.
                    DeviceFacade.getInstance().deleteDevice(mDeviceId, deleteCallback);
                }

                @Override
                public void onRequestFailure(int code, Object o) {
                    Object[] logArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestFailure statusCode=", code};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    // The refreshed attempt reports through upCallback; the caller is not told
                    // anything before it.
                    if (code == 401 && !authRetried) {
                        Object[] authFailArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice auth fail"};
                        Logger.recordLog(TAG, Logger.joinArgs(authFailArgs, "|"));
                        Logger.printInfo(TAG, authFailArgs);
                        authRetried = true;
                        ThirdPartyAccountManager.refreshAccessToken(thirdPartyInfo, reauthCallback);
                        return;
                    }
                    BiEventReporter2.reportThirdPartyResult(thirdPartyInfo.thirdPartyInfo == null
                        ? "" : thirdPartyInfo.thirdPartyInfo.getPlatform(), "third_device_delete",
                        mProductId, code);
                    ThirdPartyAccountManager.registerDiscoveredDevices(thirdPartyInfo, null);
                    upCallback.onResult(-1, "onRequestFailure", "");
                }
            });
        }

        @Override
        public void onRequestFailure(int errorCode, Object body) {
            // A failed refresh passes its own error code and body to the caller.
            upCallback.onResult(errorCode, "", body);
        }
    };

    ResultCallback3 deleteCallback = new ResultCallback3() {
        @Override
        public void onResult(int errorCode, String message, @Nullable Object body) {
            upCallback.onResult(errorCode, "", "");
        }
    };


    @Override
    public void deleteDevice(String thirdPartyId, String deviceId, ResultCallback callback) {
        // Without a callback nothing is started, since every outcome is reported through it.
        if (callback == null) {
            Logger.printLog(true, TAG, "deleteThirdDevice callback is null");
            return;
        }

        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        if (thirdPartyInfoHolder == null) {
            Logger.printLog(true, TAG, "deleteThirdDevice thirdPartyInfo is null");
            callback.onResult(-1, "", "");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deleteThirdDevice deviceId is null");
            callback.onResult(-1, "", "");
            return;
        }

        // Stored only after the checks pass; a second call before the first one finishes
        // overwrites these fields for both.
        mDeviceId = deviceId;
        upCallback = callback;
        thirdPartyInfo = thirdPartyInfoHolder;
        mProductId = DeviceUtils2.getProductIdForDevice(deviceId);
        ThirdPartyAccountManager.queryThirdDeviceId(deviceId, new RequestCallback() {
            @Override
            public void onRequestSuccess(int status, Object response) {
                Object[] logArgs = {"deleteThirdDevice queryThirdDeviceId onRequestSuccess statusCode=", status};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                // The local callback parameter used here is the same object just stored in
                // upCallback.
                if (!(response instanceof String)) {
                    Logger.printLog(true, TAG, "response is not string");
                    callback.onResult(-1, "", "");
                    return;
                }

                // Saved in a field so that reauthCallback can reuse it if a token refresh follows.
                thirdDeviceId = (String) response;
                if (upCallback == null) {
                    Logger.printLog(true, TAG, "deleteThirdDeviceId mUpCallback is null");
                    return;
                }

                if (thirdPartyInfo == null) {
                    Logger.printLog(true, TAG, "deleteThirdDeviceId mThirdPartyInfo is null");
                    upCallback.onResult(-1, "", "");
                    return;
                }

                if (TextUtils.isEmpty(thirdDeviceId)) {
                    Logger.printLog(true, TAG, "deleteThirdDeviceId mThirdDeviceId is empty");
                    ThirdPartyAccountManager.registerDiscoveredDevices(thirdPartyInfo, null);
                    upCallback.onResult(-1, "thirdDeviceId is empty", "");
                    return;
                }
                ThirdPartyDeviceDeleter.deleteDevice(thirdPartyInfo, thirdDeviceId, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int status, Object body) {
                        Object[] successArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestSuccess"};
                        Logger.recordLog(TAG, Logger.joinArgs(successArgs, "|"));
                        Logger.printInfo(TAG, successArgs);
                        BiEventReporter2.reportThirdPartyResult(thirdPartyInfo.thirdPartyInfo == null
                            ? "" : thirdPartyInfo.thirdPartyInfo.getPlatform(), "third_device_delete",
                            mProductId, 0);
                        DeviceFacade.getInstance().deleteDevice(mDeviceId, deleteCallback);
                    }

                    @Override
                    public void onRequestFailure(int code, Object o) {
                        Object[] failureArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestFailure statusCode=", code};
                        Logger.recordLog(TAG, Logger.joinArgs(failureArgs, "|"));
                        Logger.printInfo(TAG, failureArgs);
                        // Only the first 401 seen by this instance leads to a refresh. Any other
                        // code, or a later 401, is reported with that code and ends with -1.
                        if (code == 401 && !authRetried) {
                            Object[] authFailArgs = {"deleteThirdDeviceId MideaCloudApi.deleteMideaDevice auth fail"};
                            Logger.recordLog(TAG, Logger.joinArgs(authFailArgs, "|"));
                            Logger.printInfo(TAG, authFailArgs);
                            authRetried = true;
                            ThirdPartyAccountManager.refreshAccessToken(thirdPartyInfo, reauthCallback);
                            return;
                        }
                        BiEventReporter2.reportThirdPartyResult(thirdPartyInfo.thirdPartyInfo == null
                            ? "" : thirdPartyInfo.thirdPartyInfo.getPlatform(), "third_device_delete",
                            mProductId, code);
                        ThirdPartyAccountManager.registerDiscoveredDevices(thirdPartyInfo, null);
                        upCallback.onResult(-1, "onRequestFailure", "");
                    }
                });
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                Object[] logArgs = {"deleteThirdDevice queryThirdDeviceId onRequestFailure statusCode=", code};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                // A failed lookup replaces its status with -1 for the caller.
                callback.onResult(-1, "", "");
            }
        });
    }
}
