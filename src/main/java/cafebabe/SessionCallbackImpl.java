/*
 * Adapts session-negotiation events to a SecurityCallback. onResponse turns the final outcome into
 * a SessionKey or a NegotiateException. onRequest repackages each data block to transmit as a JSON
 * object for the callback's onData; onComplete only logs.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.model.AuthType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionCallbackImpl implements ResultCallback13 {
    private static final String TAG = "CallbackMethodsImpl";
    private SecurityCallback callback;

    public SessionCallbackImpl(@NonNull SecurityCallback securityCallback) {
        this.callback = securityCallback;
    }

    @Override
    public final void onComplete() {
        LogUtil.info(TAG, "onSessionKeyReturned");
    }

    @Override
    public final void onResponse(String sessionId, int result, @Nullable byte[] sessionKey) {
        // Checks run in order: an empty session id is reported before a null key, and a null key
        // before the result code. So a nonzero result with a null key is reported as an invalid
        // key.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onOperationFinished failed, sessionId is null");
            this.callback.onError(new NegotiateException(-16777215, "sessionId is empty"));
        } else if (sessionKey == null) {
            LogUtil.error(TAG, "onOperationFinished failed, session key is invalid");
            this.callback.onError(new NegotiateException(-16777215, "session key is invalid"));
        } else if (result == 0) {
            LogUtil.info(TAG, "onOperationFinished success");
            this.callback.onSessionReady(new SessionKey(sessionKey));
        } else {
            // The code is logged in hex, so a result of 255 appears as "ff".
            LogUtil.error(TAG, "onOperationFinished failed, result is ".concat(String.valueOf(Integer.toHexString(result))));
            this.callback.onError(new NegotiateException(result, "negotiate failed"));
        }
    }

    /**
     * Returns true only when the data parsed as UTF-8 JSON and was handed to onData. An empty
     * session id or a parse error goes to onError and returns false.
     */
    @Override
    public final boolean onRequest(String sessionId, byte[] data) {
        LogUtil.info(TAG, "onDataTransmit");
        if (!TextUtils.isEmpty(sessionId)) {
            try {
                PassThroughData2 passThroughData2 = new PassThroughData2(new JSONObject(new String(data, StandardCharsets.UTF_8)));
                // authId is hex text only for key agreement; otherwise org.json's put with null
                // removes the key, so the object carries no authId.
                this.callback.onData(new JSONObject().put("sessionId", sessionId).put("puuid", passThroughData2.phoneUuid).put("authId", passThroughData2.parseOperationCode() == AuthType.AUTH_KEY_AGREEMENT ? CommonUtil.toHexString(passThroughData2.authIdBytes) : null).put("securityData", (Object) passThroughData2.jsonData));
                return true;
            } catch (JSONException unused) {
                this.callback.onError(new NegotiateException(-16777215, "data parse json error"));
            }
        } else {
            LogUtil.error(TAG, "onDataTransmit failed, sessionId is null");
            this.callback.onError(new NegotiateException(-16777215, "sessionId is empty"));
        }
        return false;
    }
}
