/*
 * Static front end to SecurityPinApi for SPEKE negotiation. init configures the user identity,
 * phone uuid, retry count and timeout. negotiateSpeke starts a negotiation whose events reach the
 * caller's SpekeCallback through CallbackAdapter. processReceivedSpekeMsg passes on messages from
 * a device, and stopBindDevice cancels by id. The SessionKey delivered to onResult is handed back
 * as a plain Object to encryptData and decryptData, which use it with AES, and clearSpeke wipes it
 * when done.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.openapi.LogConfig;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

public class SpekeHelper {
    private static final String TAG = SpekeHelper.class.getSimpleName();

    /**
     * Turns SecurityCallback events into SpekeCallback calls. A null callback makes every event a
     * no-op.
     */
    static final class CallbackAdapter implements SecurityCallback {
        private SpekeCallback callback;

        CallbackAdapter(SpekeCallback spekeCallback) {
            this.callback = spekeCallback;
        }

        @Override
        public final void onSessionReady(SessionKey sessionKey) {
            if (this.callback != null) {
                this.callback.onResult(sessionKey);
            }
        }

        @Override
        public final void onData(@NonNull JSONObject jSONObject) {
            if (this.callback != null) {
                this.callback.onMessage(jSONObject);
            }
        }

        @Override
        public final void onError(NegotiateException negotiateException) {
            String message = negotiateException.getMessage();
            int returnCode = negotiateException.getReturnCode();
            if (this.callback != null) {
                this.callback.onError(returnCode, message);
            }
        }
    }

    private SpekeHelper() {
    }

    /**
     * Registers the first argument as a USER identity with the second as its phone uuid. An empty
     * value in either returns false without configuring anything.
     */
    public static boolean init(String str, String str2, int i) {
        LogUtil2.info(true, TAG, "init");
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            LogUtil2.error(true, TAG, "init input is invalid");
            return false;
        }
        // Points the security library's logging at the same directory LogUtil2 uses.
        LogConfig.setLogPath(LogUtil2.getLogDirectory());
        IdentityInfo2 identityInfo2 = new IdentityInfo2(str, IdentityType.USER);
        identityInfo2.mPhoneUuid = str2;
        PinConfig config = new PinConfig();
        config.retryCount = 5;
        // A zero or negative timeout falls back to 500. For example, 0 gives 500 and 3000 stays
        // 3000.
        config.timeoutMillis = ((long) i) <= 0 ? 500 : (long) i;
        SecurityPinApi.initParam(identityInfo2, config);
        return true;
    }

    public static String negotiateSpeke(String str, String str2, SpekeCallback spekeCallback) {
        // Empty ids return "" instead of starting a negotiation. Otherwise the value from
        // SecurityPinApi.negotiateSpeke is returned unchanged.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            LogUtil2.error(true, TAG, "negotiateSpeke params is invalid");
            return "";
        }
        return SecurityPinApi.negotiateSpeke(str, str2, new CallbackAdapter(spekeCallback));
    }

    public static void processReceivedSpekeMsg(String str, JSONObject jSONObject) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.error(true, TAG, "processReceivedSpekeMsg params is invalid");
        } else {
            // The sender is treated as a DEVICE identity, unlike the USER identity registered in
            // init.
            SecurityPinApi.handleSpekeMessage(jSONObject, new IdentityInfo2(str, IdentityType.DEVICE));
        }
    }

    public static boolean stopBindDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.error(true, TAG, "stopBindDevice params is invalid");
            return false;
        }
        return SecurityPinApi.cancelRequest(str);
    }

    public static byte[] encryptData(Object obj, byte[] bArr) {
        byte[] bArr2;
        // Each failure path gives QuickMenuHelper.emptyByteArray() instead of an exception: a
        // non-SessionKey object, null data, or a CipherException.
        if (!(obj instanceof SessionKey)) {
            LogUtil2.error(true, TAG, "encryptData object is error");
        } else if (bArr == null) {
            LogUtil2.error(true, TAG, "encryptData data is null");
        } else {
            byte[] bArr3 = ((SessionKey) obj).mSessionKey;
            try {
                bArr2 = Cipher.aesEncrypt(bArr, bArr3);
            } catch (CipherException unused) {
                bArr2 = QuickMenuHelper.emptyByteArray();
                LogUtil2.error(true, TAG, "encryptData cipherException");
            }
            return bArr2;
        }
        return QuickMenuHelper.emptyByteArray();
    }

    public static byte[] decryptData(Object obj, byte[] bArr) {
        byte[] bArr2;
        // Same checks and fallbacks as encryptData, with AES decryption instead.
        if (!(obj instanceof SessionKey)) {
            LogUtil2.error(true, TAG, "decryptData object is error");
        } else if (bArr == null) {
            LogUtil2.error(true, TAG, "decryptData data is null");
        } else {
            byte[] bArr3 = ((SessionKey) obj).mSessionKey;
            try {
                bArr2 = Cipher.aesDecrypt(bArr, bArr3);
            } catch (CipherException unused) {
                bArr2 = QuickMenuHelper.emptyByteArray();
                LogUtil2.error(true, TAG, "decryptData cipherException");
            }
            return bArr2;
        }
        return QuickMenuHelper.emptyByteArray();
    }

    public static void clearSpeke(Object obj) {
        // Objects other than SessionKey are ignored. Afterwards the key's byte field is null, so
        // it holds no key for later encryptData or decryptData calls.
        if (obj instanceof SessionKey) {
            SessionKey sessionKey = (SessionKey) obj;
            CommonUtil.clearBytes(sessionKey.mSessionKey);
            sessionKey.mSessionKey = null;
            LogUtil2.info(true, TAG, "clearSpeke");
        }
    }
}
