/*
 * Starts background device-onboarding tasks on the shared thread pool: registration status lookup
 * and one-key BLE registration. Each caller's callback is wrapped in an adapter that turns the
 * task's raw string into a parsed entity or an error. The adapters share one convention: code 0
 * with a result on success, and the incoming non-zero code or -1 otherwise, with a short label or
 * the raw string as data. The status and verify-code adapters also record every outcome with
 * ErrorCounter, under 5016 and 5014 respectively.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

public final class DeviceSender {
    public static final String TAG = "j";

    /**
     * Maps a task result onto callback. A non-zero code is passed on with data
     * "getDeviceRegStatus". A string that parses gives 0 and the entity; a string that does not
     * parse gives -1 and the raw string; any other data gives -1. Each branch also calls
     * ErrorCounter.recordResult with 5016 and that code.
     */
    public static final class RegStatusCallback implements ResultCallback<Object> {
        private ResultCallback<Object> callback;

        @Override
        public final void onResult(int code, String message, Object data) {
            Integer failedKey = 10002;
            if (code != 0) {
                this.callback.onResult(code, "Error", "getDeviceRegStatus");
                StateMonitor.getInstance().handlers.get(failedKey);
                ErrorCounter.recordResult(5016L, code);
            } else if (data instanceof String) {
                GetDeviceActiveStatusEntity getDeviceActiveStatusEntity = JsonUtil.parseObject((String) data, GetDeviceActiveStatusEntity.class);
                if (getDeviceActiveStatusEntity == null) {
                    this.callback.onResult(-1, "Error", data);
                    StateMonitor.getInstance().handlers.get(failedKey);
                    ErrorCounter.recordResult(5016L, -1L);
                    return;
                }
                this.callback.onResult(0, "OK", getDeviceActiveStatusEntity);
                StateMonitor.getInstance().handlers.get(10001);
                ErrorCounter.recordResult(5016L, 0L);
            } else {
                this.callback.onResult(-1, "Error", "getDeviceRegStatus");
                StateMonitor.getInstance().handlers.get(failedKey);
                ErrorCounter.recordResult(5016L, code);
            }
        }

        public RegStatusCallback(@NonNull ResultCallback<Object> resultCallback) {
            this.callback = resultCallback;
        }
    }

    /**
     * Follows the same mapping as RegStatusCallback but records under 5014. On a non-zero code it
     * passes on the original message instead of "Error", uses data "getVerifyCode", and records to
     * ErrorCounter before calling back rather than after.
     */
    public static final class VerifyCodeCallback implements ResultCallback<Object> {
        private ResultCallback<Object> callback;

        @Override
        public final void onResult(int code, String message, Object data) {
            Integer failedKey = 10002;
            if (code != 0) {
                if (code == -2) {
                    StateMonitor.getInstance().handlers.get(failedKey);
                } else {
                    "| request= failed , get VerifyCode failed: ".concat(String.valueOf(code));
                    StateMonitor.getInstance().handlers.get(failedKey);
                }
                ErrorCounter.recordResult(5014L, code);
                this.callback.onResult(code, message, "getVerifyCode");
            } else if (data instanceof String) {
                // A string that does not parse is returned as data with code -1, so the caller can
                // still see the raw response.
                GetVerifyCodeEntity getVerifyCodeEntity = JsonUtil.parseObject((String) data, GetVerifyCodeEntity.class);
                if (getVerifyCodeEntity == null) {
                    this.callback.onResult(-1, "Error", data);
                    StateMonitor.getInstance().handlers.get(failedKey);
                    ErrorCounter.recordResult(5014L, -1L);
                    return;
                }
                this.callback.onResult(0, "OK", getVerifyCodeEntity);
                StateMonitor.getInstance().handlers.get(10001);
                ErrorCounter.recordResult(5014L, 0L);
            } else {
                this.callback.onResult(-1, "Error", "getVerifyCode");
                StateMonitor.getInstance().handlers.get(failedKey);
                ErrorCounter.recordResult(5014L, code);
            }
        }

        public VerifyCodeCallback(@NonNull ResultCallback<Object> resultCallback) {
            this.callback = resultCallback;
        }
    }

    /**
     * An empty homeId or deviceId is answered synchronously on the calling thread with -1.
     * Otherwise the answer arrives later from the task through RegStatusCallback. resultCallback
     * is called without a null check on both paths.
     */
    public static void getDeviceRegStatus(final String homeId, final String deviceId, final ResultCallback<Object> resultCallback) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            Logger4.debug(true, TAG, "getDeviceRegStatus homeID is empty or deviceId is null");
            resultCallback.onResult(-1, "Error", "getDeviceRegStatus");
            return;
        }
        Logger4.info(true, TAG, "getDeviceRegStatus");
        new DeviceActiveStatusTask(homeId, deviceId, new RegStatusCallback(resultCallback)).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Parses the string only to validate it, and passes the original JSON string on success rather
     * than the entity. No ErrorCounter record is made on any path.
     */
    static final class OneKeyRegisterCallback implements ResultCallback<Object> {
        private ResultCallback<Object> callback;

        OneKeyRegisterCallback(@NonNull ResultCallback<Object> resultCallback) {
            this.callback = resultCallback;
        }

        @Override
        public final void onResult(int code, String message, Object data) {
            if (code != 0) {
                this.callback.onResult(code, "Error", "oneKeyBleRegisterDevice fail");
            } else if (data instanceof String) {
                if (JsonUtil.parseObject((String) data, BleDeviceRegisterCallbackEntity.class) == null) {
                    this.callback.onResult(-1, "Error", data);
                } else {
                    this.callback.onResult(0, "OK", data);
                }
            } else {
                this.callback.onResult(-1, "Error", "getDeviceRegStatus");
            }
        }
    }

    /**
     * Invalid input is only logged. With an empty bleBean or homeId, or a null callback, no task
     * starts and no callback is called. registerInfo is passed through without checks.
     */
    public static void oneKeyBleRegister(String bleBean, String homeId, String registerInfo, ResultCallback<Object> resultCallback) {
        if (TextUtils.isEmpty(bleBean)) {
            Logger4.warn(true, TAG, "oneKeyBleRegisterDevice bleBean is null");
        } else if (TextUtils.isEmpty(homeId)) {
            Logger4.warn(true, TAG, "oneKeyBleRegisterDevice homeId is empty");
        } else if (resultCallback == null) {
            Logger4.warn(true, TAG, "oneKeyBleRegisterDevice callback is null");
        } else {
            Logger4.info(true, TAG, "oneKeyBleRegisterDevice");
            new OneKeyDeviceRegisterTask(bleBean, homeId, registerInfo, new OneKeyRegisterCallback(resultCallback)).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }
}
