/*
 * Enables the home center with a request, and on success starts a network-config task built from
 * the identify model's PSK, cloud URL, device id and code plus the stored device PIN. A failed
 * request is retried by recursion with retryCount reduced by one. When the count reaches exactly
 * zero, the listener gets errorCode -1 without another request. For example, retryCount 3 allows
 * three requests before -1 is reported. The config task's result reaches the same listener through
 * EnableResultCallback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HomeCenterEnableBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.deviceadd.entity.RegisterEntity;

public class HomeCenterEnabler {
    static final String TAG = HomeCenterEnabler.class.getSimpleName();
    /**
     * Holds the most recently started config task. It is replaced each time an enable request
     * succeeds.
     */
    public DeviceConfigNetworkTask registerTask;

    /**
     * Turns the config task's outcome into a BaseEntityModel for the listener, reusing one model
     * instance. Success reports errorCode 0. Failure reports the Integer payload, or -1 for any
     * other payload. Status updates are ignored.
     */
    static final class EnableResultCallback implements ConfigCallback {
        private BaseEntityModel result = new BaseEntityModel();
        private ResponseListener callback;

        EnableResultCallback(@NonNull ResponseListener responseListener) {
            this.callback = responseListener;
        }

        @Override
        public final void onSuccess(Object obj) {
            this.result.errorCode = 0;
            this.callback.onResponse(this.result);
        }

        @Override
        public final void onFailure(Object obj) {
            int errorCode;
            BaseEntityModel baseEntityModel = this.result;
            if (obj instanceof Integer) {
                errorCode = ((Integer) obj).intValue();
            } else {
                errorCode = -1;
            }
            baseEntityModel.errorCode = errorCode;
            this.callback.onResponse(this.result);
        }

        @Override
        public final void onStatus(int status) {
        }
    }

    final void enableHomeCenter(WritesAdvancedIdentifyModel writesAdvancedIdentifyModel, final int retryCount, final ResponseListener responseListener) {
        String tag = TAG;
        Object[] parts = {"enableHomeCenter retryCount ", Integer.valueOf(retryCount)};
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
        if (retryCount == 0) {
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(-1);
            responseListener.onResponse(baseEntityModel);
            return;
        }
        final WritesAdvancedIdentifyModel identifyModel = writesAdvancedIdentifyModel;
        ResponseListener enableListener = new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                int errorCode;
                // A null response counts as error -1, so it also triggers a retry.
                if (baseEntityModel != null) {
                    errorCode = baseEntityModel.getErrorCode();
                } else {
                    errorCode = -1;
                }
                String responseTag = HomeCenterEnabler.TAG;
                Object[] responseParts = {"enableHomeCenter response code ", Integer.valueOf(errorCode)};
                Logger.writeLog(responseTag, Logger.joinLogParts(responseParts, "|"));
                Logger.writeLogFile(responseTag, responseParts);
                if (errorCode != 0) {
                    // The retry reuses the same model and listener, so only the final outcome
                    // reaches the caller.
                    HomeCenterEnabler.this.enableHomeCenter(identifyModel, retryCount - 1, responseListener);
                    return;
                }
                RegisterEntity registerEntity = new RegisterEntity();
                // identifyModel must be non-null by this point, because its fields are read
                // directly.
                registerEntity.setRegisterPsk(identifyModel.getPsk());
                registerEntity.setCloudUrl(identifyModel.getCloudUrl());
                registerEntity.setDeviceId(identifyModel.getDeviceId());
                registerEntity.setRegisterCode(identifyModel.getCode());
                registerEntity.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
                HomeCenterEnabler.this.registerTask = new DeviceConfigNetworkTask(registerEntity, new EnableResultCallback(responseListener));
                HomeCenterEnabler.this.registerTask.startConfigNetworkTask(BaseUtil2.getAppContext());
            }
        };
        RequestManager.postRequestWithTimeout(new HomeCenterEnableBuilder(1), enableListener);
    }
}
