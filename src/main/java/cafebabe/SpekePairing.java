/*
 * Wraps a PIN-based SPEKE session API. init stores the user identity and retry and timeout
 * settings. negotiateSpeke starts a session and reports through a callback adapter, and
 * processSpekeMessage feeds messages from a device into it. The resulting SessionKey is used to
 * AES-encrypt and decrypt data until clearSpeke wipes it. clear and destroy reset the shared
 * SecurityAdapter state under its lock, and bad input is logged and answered with false, "" or an
 * empty byte array instead of an exception.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

public class SpekePairing {
    private static final String TAG = SpekePairing.class.getSimpleName();

    private SpekePairing() {
    }

    /**
     * Requires both strings to be non-empty. The config allows 5 retries, and a timeout of zero or
     * less falls back to 500 ms: init(id, uuid, 0) uses 500, while init(id, uuid, 3000) uses 3000.
     */
    public static boolean init(String str, String str2, int i) {
        Object[] args = {"init"};
        Logger.logInfo(TAG, Logger.joinArgs(args, "|"));
        Logger.recordLog(TAG, args);
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printError(true, TAG, "init input is invalid");
            return false;
        }
        IdentityInfo2 identityInfo2 = new IdentityInfo2(str, IdentityType.USER);
        identityInfo2.mPhoneUuid = str2;
        PinConfig pinConfig = new PinConfig();
        pinConfig.retryCount = 5;
        if (((long) i) <= 0) {
            i = 500;
        }
        pinConfig.timeoutMillis = (long) i;
        SecurityPinApi.initParam(identityInfo2, pinConfig);
        return true;
    }

    /**
     * Holds the adapter lock while clearing, so both fields change together for any thread that
     * uses the same lock.
     */
    public static void clear() {
        Object[] args = {"clear"};
        Logger.logInfo(TAG, Logger.joinArgs(args, "|"));
        Logger.recordLog(TAG, args);
        SecurityAdapter securityAdapter = SecurityAdapter.SecurityAdapterHolder.getInstance();
        synchronized (securityAdapter.lock) {
            securityAdapter.identityInfo = null;
            securityAdapter.initialized = false;
        }
    }

    /**
     * Same reset as clear; the nested synchronized on the same lock is reentrant, so it does not
     * block.
     */
    public static void destroy() {
        Object[] args = {"destroy"};
        Logger.logInfo(TAG, Logger.joinArgs(args, "|"));
        Logger.recordLog(TAG, args);
        SecurityAdapter securityAdapter = SecurityAdapter.SecurityAdapterHolder.getInstance();
        synchronized (securityAdapter.lock) {
            synchronized (securityAdapter.lock) {
                securityAdapter.identityInfo = null;
                securityAdapter.initialized = false;
            }
        }
    }

    /**
     * Returns "" without starting anything when either argument is empty; otherwise returns the
     * value from SecurityPinApi, and results arrive later through responseCallback2.
     */
    public static String negotiateSpeke(String str, String str2, ResponseCallback2 responseCallback2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printError(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        return SecurityPinApi.negotiateSpeke(str, str2, new NegotiateCallbackAdapter(responseCallback2));
    }

    /**
     * Cancels the request identified by str; an empty id returns false.
     */
    public static boolean stopBindDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printError(true, TAG, "stopBindDevice params is invalid");
            return false;
        }
        return SecurityPinApi.cancelRequest(str);
    }

    /**
     * The sender is treated as a DEVICE identity; the message object is passed on without a null
     * check.
     */
    public static void processSpekeMessage(String str, JSONObject jSONObject) {
        if (TextUtils.isEmpty(str)) {
            Logger.printError(true, TAG, "processReceivedSpekeMsg params is invalid");
            return;
        }
        SecurityPinApi.handleSpekeMessage(jSONObject, new IdentityInfo2(str, IdentityType.DEVICE));
    }

    /**
     * The key object must be a SessionKey. A wrong type, null data and a cipher failure all return
     * an empty array, so callers cannot tell them apart from the result alone.
     */
    public static byte[] encryptData(Object obj, byte[] bArr) {
        if (!(obj instanceof SessionKey)) {
            Logger.printError(true, TAG, "encryptData object is error");
            return CommonUtils3.emptyByteArray();
        } else if (bArr == null) {
            Logger.printError(true, TAG, "encryptData data is null");
            return CommonUtils3.emptyByteArray();
        } else {
            try {
                return Cipher.aesEncrypt(bArr, ((SessionKey) obj).mSessionKey);
            } catch (CipherException unused) {
                Logger.printError(true, TAG, "encryptData cipherException");
                return CommonUtils3.emptyByteArray();
            }
        }
    }

    /**
     * Mirrors encryptData using aesDecrypt, with the same empty-array result on failure.
     */
    public static byte[] decryptData(Object obj, byte[] bArr) {
        if (!(obj instanceof SessionKey)) {
            Logger.printError(true, TAG, "decryptData object is error");
            return CommonUtils3.emptyByteArray();
        } else if (bArr == null) {
            Logger.printError(true, TAG, "decryptData data is null");
            return CommonUtils3.emptyByteArray();
        } else {
            try {
                return Cipher.aesDecrypt(bArr, ((SessionKey) obj).mSessionKey);
            } catch (CipherException unused) {
                Logger.printError(true, TAG, "decryptData cipherException");
                return CommonUtils3.emptyByteArray();
            }
        }
    }

    /**
     * Zeroes the key bytes before dropping the reference, so the key does not stay in memory;
     * other object types are ignored.
     */
    public static void clearSpeke(Object obj) {
        if (obj instanceof SessionKey) {
            SessionKey sessionKey = (SessionKey) obj;
            CommonUtil.clearBytes(sessionKey.mSessionKey);
            sessionKey.mSessionKey = null;
            Object[] args = {"clearSpeke"};
            Logger.logInfo(TAG, Logger.joinArgs(args, "|"));
            Logger.recordLog(TAG, args);
        }
    }

    /**
     * Forwards each negotiation event to the ResponseCallback2 given at creation; with a null
     * callback, every event does nothing.
     */
    static final class NegotiateCallbackAdapter implements SecurityCallback {
        private ResponseCallback2 responseCallback;

        NegotiateCallbackAdapter(ResponseCallback2 responseCallback2) {
            this.responseCallback = responseCallback2;
        }

        @Override
        public final void onSessionReady(SessionKey sessionKey) {
            ResponseCallback2 responseCallback2 = this.responseCallback;
            if (responseCallback2 != null) {
                responseCallback2.onSuccess(sessionKey);
            }
        }

        @Override
        public final void onError(NegotiateException negotiateException) {
            String message = negotiateException.getMessage();
            int returnCode = negotiateException.getReturnCode();
            ResponseCallback2 responseCallback2 = this.responseCallback;
            if (responseCallback2 != null) {
                responseCallback2.onFailure(returnCode, message);
            }
        }

        @Override
        public final void onData(@NonNull JSONObject jSONObject) {
            ResponseCallback2 responseCallback2 = this.responseCallback;
            if (responseCallback2 != null) {
                responseCallback2.onNegotiationData(jSONObject);
            }
        }
    }
}
