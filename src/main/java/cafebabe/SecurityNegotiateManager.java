/*
 * Runs two device key agreements through DeviceProtectionProcessor, a HiLink ID clone and a SPEKE
 * public key exchange, each with a retry budget. A start method checks its arguments, builds a
 * device IdentityInfo and passes a callback holding the device id, ip, retry count and result
 * callback. The callback's sendMsg posts the processor's JSON to the device over CoAP, and the
 * process...Response methods hand a device reply back with a fresh callback holding the same
 * values. onFinished reports 0 on success, otherwise restarts with one retry fewer or reports -1
 * when the count reaches zero. The static pin is shared by every SPEKE callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapCloneHiLinkIdBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSpekeBuilder;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.DeviceProtectionProcessor;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.Callback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityNegotiateManager {
    /**
     * Whatever value holds when getPin is called is used, and one value serves every exchange in
     * progress.
     */
    public static String pin;

    /**
     * Returns false and starts nothing when the device id or ip is empty or the callback is null;
     * otherwise returns true once the clone is handed to the processor, and onFinished reports the
     * outcome later. The identity's phone UUID is filled from AppConfig2.getVersion().
     */
    static boolean cloneHiLinkIdWithRetry(int i, String str, String str2, ResultCallback<Object> resultCallback17) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || resultCallback17 == null) {
            LogUtil2.error(true, "SecurityNegotiateManager", "bindDevice params is invalid");
            return false;
        }
        // The device id is masked for the log, e.g. a ten-character id keeps three characters at
        // each end.
        LogUtil2.info(true, "SecurityNegotiateManager", "startSecCloneRetry deviceId = ", LogUtil2.maskSensitive(str), "retry = ", Integer.valueOf(i));
        IdentityInfo identityInfo = new IdentityInfo(str, IdentityType.DEVICE);
        identityInfo.setPhoneUuid(AppConfig2.getVersion());
        DeviceProtectionProcessor.cloneHiLinkId(identityInfo, new CloneHiLinkIdCallback(i, str, str2, resultCallback17));
        return true;
    }

    /**
     * Same checks and return values as cloneHiLinkIdWithRetry, but starts the public key exchange
     * with a SpekeCallback.
     */
    public static boolean exchangeKeyWithRetry(int i, String str, String str2, ResultCallback<Object> resultCallback17) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || resultCallback17 == null) {
            LogUtil2.error(true, "SecurityNegotiateManager", "bindDevice params is invalid");
            return false;
        }
        LogUtil2.info(true, "SecurityNegotiateManager", "startSpekeRetry deviceId = ", LogUtil2.maskSensitive(str), "retry = ", Integer.valueOf(i));
        IdentityInfo identityInfo = new IdentityInfo(str, IdentityType.DEVICE);
        identityInfo.setPhoneUuid(AppConfig2.getVersion());
        DeviceProtectionProcessor.exchangePublicKey(identityInfo, new SpekeCallback(i, str, str2, resultCallback17));
        return true;
    }

    /**
     * Carries the per-attempt state between the processor, the CoAP reply and the retry logic.
     */
    static final class CloneHiLinkIdCallback implements Callback {
        String deviceId;
        ResultCallback<Object> callback;
        String ip;
        private int retryCount;

        /**
         * If the device id or result callback is null, every field keeps its default, so
         * onFinished only logs a warning and nothing is retried or reported.
         */
        CloneHiLinkIdCallback(int i, String str, String str2, ResultCallback<Object> resultCallback17) {
            if (str != null && resultCallback17 != null) {
                this.deviceId = str;
                this.callback = resultCallback17;
                this.ip = str2;
                this.retryCount = i;
            }
        }

        // Hands the device's reply to the key-agreement processor with the current retry budget.
        static void processCloneHiLinkIdResponse(CloneHiLinkIdCallback cloneHiLinkIdCallback, String str) {
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(cloneHiLinkIdCallback.deviceId)) {
                LogUtil2.error(true, "SecurityNegotiateManager", "processCloneHiLinkIdResponse params invalid");
                return;
            }
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback response msg len = ", Integer.valueOf(str.length()));
            try {
                // A new callback is built from the same fields, keeping the retry count unchanged;
                // a reply that isn't valid JSON is only logged here.
                DeviceProtectionProcessor.processCloneHiLinkIdMsg(new JSONObject(str),
                        new IdentityInfo(cloneHiLinkIdCallback.deviceId, IdentityType.DEVICE),
                        new CloneHiLinkIdCallback(cloneHiLinkIdCallback.retryCount, cloneHiLinkIdCallback.deviceId, cloneHiLinkIdCallback.ip, cloneHiLinkIdCallback.callback));
            } catch (JSONException e) {
                LogUtil2.error(true, "SecurityNegotiateManager", "processCloneHiLinkIdResponse json exception");
            }
        }

        @Override
        public final void onFinished(int i) {
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback--onFinished = ", Integer.valueOf(i));
            if (this.callback == null) {
                LogUtil2.warn(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback--mCallback is null");
            } else if (i != ErrorInfo.SUCCESS.getErrorCode() || this.callback == null) {
                int i2 = this.retryCount - 1;
                LogUtil2.error(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback--failed,retry = ", Integer.valueOf(i2));
                if (i2 == 0) {
                    this.callback.onResult(-1, "Error", this.deviceId);
                } else {
                    SecurityNegotiateManager.cloneHiLinkIdWithRetry(i2, this.deviceId, this.ip, this.callback);
                }
            } else {
                LogUtil2.info(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback--success,finish");
                // Success reports code 0 with the device id.
                this.callback.onResult(0, "Error", this.deviceId);
            }
        }

        @Override
        public final boolean sendMsg(@NonNull JSONObject jSONObject) {
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapCloneHiLinkIdCallback sendMsg msg ");
            String str = this.ip;
            String jSONObject2 = jSONObject.toString();
            CoapCloneHiLinkIdCallback coapCloneHiLinkIdCallback = new CoapCloneHiLinkIdCallback(this);
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(jSONObject2)) {
                LogUtil2.error(true, "SecurityNegotiateManager", "startCloneHiLinkId params invalid");
            } else {
                CoapCloneHiLinkIdBuilder coapCloneHiLinkIdBuilder = new CoapCloneHiLinkIdBuilder(jSONObject2);
                // The client's target address is set to this device's ip just before the post.
                CoapClientManager.setIpAddress(str);
                LogUtil2.info(true, "SecurityNegotiateManager", "startCloneHiLinkId: ip = ", LogUtil2.maskSensitive(str),
                        ",requestBody len = ", Integer.valueOf(jSONObject2.length()));
                CoapClientManager.postCloneHiLinkId(coapCloneHiLinkIdBuilder, coapCloneHiLinkIdCallback);
            }
            return true;
        }
    }

    /**
     * Same state and retry pattern as CloneHiLinkIdCallback, for the SPEKE exchange, with getPin
     * supplying the shared pin.
     */
    static final class SpekeCallback implements ExchangeCallback {
        String deviceId;
        ResultCallback<Object> callback;
        String ip;
        private int retryCount;

        /**
         * Same null handling as CloneHiLinkIdCallback: without a device id or result callback, the
         * fields stay unset and onFinished only warns.
         */
        SpekeCallback(int i, String str, String str2, ResultCallback<Object> resultCallback17) {
            if (str != null && resultCallback17 != null) {
                this.deviceId = str;
                this.callback = resultCallback17;
                this.ip = str2;
                this.retryCount = i;
            }
        }

        // Hands the device's reply to the key-agreement processor with the current retry budget.
        static void processSpekeResponse(SpekeCallback spekeCallback, String str) {
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(spekeCallback.deviceId)) {
                LogUtil2.error(true, "SecurityNegotiateManager", "processSpekeResponse params invalid");
                return;
            }
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapSpekeCallback response msg len = ", Integer.valueOf(str.length()));
            try {
                // Rebuilds the callback from the same fields, keeping the retry count; a reply
                // that isn't valid JSON is only logged.
                DeviceProtectionProcessor.processExchangeMsg(new JSONObject(str),
                        new IdentityInfo(spekeCallback.deviceId, IdentityType.DEVICE),
                        new SpekeCallback(spekeCallback.retryCount, spekeCallback.deviceId, spekeCallback.ip, spekeCallback.callback));
            } catch (JSONException e) {
                LogUtil2.error(true, "SecurityNegotiateManager", "processSpekeResponse json exception");
            }
        }

        @Override
        public final String getPin() {
            return SecurityNegotiateManager.pin;
        }

        @Override
        public final boolean sendMsg(JSONObject jSONObject) {
            // A null message returns false here; an empty ip or message is logged and still
            // returns true without sending.
            if (jSONObject == null) {
                LogUtil2.error(true, "SecurityNegotiateManager", "CoapSpekeCallback jsonObject == null");
                return false;
            }
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapSpekeCallback sendMsg msg ");
            CoapSpekeCallback coapSpekeCallback = new CoapSpekeCallback(this);
            String str = this.ip;
            String jSONObject2 = jSONObject.toString();
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(jSONObject2)) {
                LogUtil2.warn(true, "SecurityNegotiateManager", "startSpekeHomeCenter input invalid");
            } else {
                CoapSpekeBuilder coapSpekeBuilder = new CoapSpekeBuilder(jSONObject2);
                CoapClientManager.setIpAddress(str);
                LogUtil2.info(true, "SecurityNegotiateManager", "startSpekeHomeCenter: ip = ", LogUtil2.maskSensitive(str));
                // The exchange message goes to CoAP port 5685 on the device.
                CoapClientManager.sendToPort(coapSpekeBuilder, 5685, coapSpekeCallback);
            }
            return true;
        }

        @Override
        public final void onFinished(int i) {
            LogUtil2.info(true, "SecurityNegotiateManager", "CoapSpekeCallback--onFinished = ", Integer.valueOf(i));
            if (this.callback == null) {
                LogUtil2.warn(true, "SecurityNegotiateManager", "CoapSpekeCallback--mCallback is null");
            } else if (i == ErrorInfo.SUCCESS.getErrorCode()) {
                LogUtil2.info(true, "SecurityNegotiateManager", "CoapSpekeCallback--success");
                this.callback.onResult(0, "Error", this.deviceId);
            } else {
                int i2 = this.retryCount - 1;
                LogUtil2.error(true, "SecurityNegotiateManager", "CoapSpekeCallback--failed,retry = ", Integer.valueOf(i2));
                if (i2 == 0) {
                    this.callback.onResult(-1, "Error", this.deviceId);
                } else {
                    SecurityNegotiateManager.exchangeKeyWithRetry(i2, this.deviceId, this.ip, this.callback);
                }
            }
        }
    }
}
