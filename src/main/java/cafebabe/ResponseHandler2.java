/*
 * Singleton holding a public DeviceRequestCallback, plus a static helper that forwards a response
 * model's error code to a ResultCallback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class ResponseHandler2 {
    public static final String LOG_TAG = ResponseHandler2.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile ResponseHandler2 instance;
    public DeviceRequestCallback callback;

    /**
     * Forwards only the error code, with empty strings for message and data. If either argument is
     * null, a warning is logged and no callback runs.
     */
    static void handleResponse(BaseEntityModel model, ResultCallback responseCallback) {
        if (model != null && responseCallback != null) {
            responseCallback.onResult(model.getErrorCode(), "", "");
            return;
        }
        Logger4.warn(true, LOG_TAG, "response entity or callback is null");
    }

    private ResponseHandler2() {
    }

    /**
     * Double-checked locking on LOCK; the volatile field makes other threads see the constructed
     * instance.
     */
    public static ResponseHandler2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ResponseHandler2();
                }
            }
        }
        return instance;
    }
}
