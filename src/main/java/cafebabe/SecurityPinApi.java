/*
 * Static entry points for PIN-based key negotiation with a device. initParam configures the shared
 * SecurityAdapter with the local identity. negotiateSpeke builds an auth request under a fresh
 * random session id, registers it in AuthKeyRegistry and starts it. handleSpekeMessage feeds
 * incoming messages for a session into DeviceAuthManager, and cancelRequest aborts a session.
 * negotiateSpeke, handleSpekeMessage and cancelRequest each first ask the adapter whether it is
 * ready, and negotiateSpeke reports the errors it finds through the SecurityCallback's onError
 * rather than through its return value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityPinApi {
    /**
     * An identity needs a non-empty auth id and a type; an invalid one is logged and the adapter
     * is left untouched.
     */
    public static void initParam(IdentityInfo2 identityInfo2, PinConfig pinConfig) {
        LogUtil.info("SecurityPin", "init: start to init param.");
        boolean z = false;
        if (!TextUtils.isEmpty(identityInfo2.mAuthId) && identityInfo2.identityType != null) {
            z = true;
        }
        if (!z) {
            LogUtil.error("SecurityPin", "init localIdentityInfo is invalid");
            return;
        }
        SecurityAdapter.SecurityAdapterHolder.getInstance().init(identityInfo2, pinConfig);
        LogUtil.info("SecurityPin", "init: end to init param.");
    }

    /**
     * str is the PIN code and str2 the peer device id. Once both are non-empty, the generated
     * session id is returned even if starting the request later fails; if validation fails, the
     * result is an empty string.
     */
    public static String negotiateSpeke(String str, String str2, SecurityCallback securityCallback) {
        // Starts as the invalid-parameter code; it is reported through onError unless registration
        // below replaces it with -2147483642, the value treated as added.
        int errorCode = -268435455;
        NegotiateException negotiateException;
        if (TextUtils.isEmpty(str)) {
            LogUtil.error("SecurityPin", "negotiate speke pinCode is empty");
            negotiateException = new NegotiateException(-268435455, "pinCode is empty");
        } else if (TextUtils.isEmpty(str2)) {
            LogUtil.error("SecurityPin", "negotiate speke deviceId is empty");
            negotiateException = new NegotiateException(-268435455, "deviceId is empty");
        } else {
            IdentityInfo2 identityInfo2 = new IdentityInfo2(str2, IdentityType.DEVICE);
            SecurityAdapter securityAdapter = SecurityAdapter.SecurityAdapterHolder.getInstance();
            if (TextUtils.isEmpty(str)) {
                LogUtil.error("SecurityAdapter", "clientNegotiateSpeke invalid param");
                negotiateException = new NegotiateException(-268435455, "invalid param");
            } else {
                // A random UUID with its dashes removed, 32 hex characters, becomes the session id
                // of the request.
                String replace = UUID.randomUUID().toString().replace("-", "");
                // When the adapter is not ready, no request is built, yet the session id is still
                // returned.
                if (securityAdapter.isReady(securityCallback)) {
                    PinAuthRequestBuilder builder = new PinAuthRequestBuilder(replace);
                    SessionCallbackImpl sessionCallback = new SessionCallbackImpl(securityCallback);
                    builder.authRequest.algorithm = sessionCallback;
                    KeyMaterial authKeyInfo = builder.setAuthId(securityAdapter.identityInfo).setPinIdentity(identityInfo2).authRequest;
                    LogUtil.info("HichainDevAuthManager", "invoke authKeyAgree");
                    if (DeviceAuthManager.isValid(authKeyInfo) && !TextUtils.isEmpty(str)) {
                        String str3 = authKeyInfo.name;
                        AuthKeyRegistry instance = AuthKeyRegistry.getInstance();
                        // A request already registered under the key material's name counts as a
                        // conflict and is not started again.
                        if (TextUtils.isEmpty(str3) ? false : instance.requests.containsKey(str3)) {
                            LogUtil.error("HichainDevAuthManager", "conflict auth key agree request");
                            errorCode = -2147483647;
                        } else {
                            StatusResult statusResult = new StatusResult();
                            statusResult.message = str;
                            statusResult.status = 16;
                            BaseRequest authKeyAgreementHandler = new AuthKeyAgreementHandler(authKeyInfo, statusResult);
                            AuthKeyRegistry instance2 = AuthKeyRegistry.getInstance();
                            String str4 = authKeyAgreementHandler.requestId;
                            // Register the request: conflict, registry full, or added
                            if (!TextUtils.isEmpty(str4) && instance2.requests.containsKey(str4)) {
                                errorCode = -2147483647;
                            } else if (instance2.requests.size() > 10) {
                                errorCode = -2147483643;
                            } else {
                                instance2.requests.put(str4, authKeyAgreementHandler);
                                errorCode = -2147483642;
                            }
                            // After a successful add, the request is looked up by the key
                            // material's name and started; if that name is empty, nothing is
                            // started.
                            if (errorCode == -2147483642) {
                                AuthKeyRegistry instance3 = AuthKeyRegistry.getInstance();
                                BaseRequest baseRequest = TextUtils.isEmpty(str3) ? null : instance3.requests.get(str3);
                                if (baseRequest != null) {
                                    baseRequest.startRequest();
                                }
                            }
                            LogUtil.error("HichainDevAuthManager", "addRequestResult = ".concat(String.valueOf(errorCode)));
                        }
                    } else {
                        LogUtil.error("HichainDevAuthManager", "invalid parameters when call authKeyAgree");
                    }
                    // Every outcome other than a successful add, including invalid key material,
                    // is reported to the caller's callback.
                    if (errorCode != -2147483642) {
                        securityCallback.onError(new NegotiateException(errorCode, "start request error"));
                    }
                }
                return replace;
            }
        }
        // Reached only from the validation branches above, each of which sets negotiateException.
        securityCallback.onError(negotiateException);
        return "";
    }

    /**
     * Processes one incoming negotiation message from the peer identity; a null message or an
     * invalid peer identity is logged and dropped.
     */
    public static void handleSpekeMessage(JSONObject jSONObject, IdentityInfo2 identityInfo2) {
        if (jSONObject == null) {
            LogUtil.error("SecurityPin", "negotiate speke received message is null");
            return;
        }
        boolean z = false;
        if (!TextUtils.isEmpty(identityInfo2.mAuthId) && identityInfo2.identityType != null) {
            z = true;
        }
        if (!z) {
            LogUtil.error("SecurityPin", "negotiate speke received peerInfo is invalid");
            return;
        }
        SecurityAdapter securityAdapter = SecurityAdapter.SecurityAdapterHolder.getInstance();
        PassThroughData2 passThroughData = new PassThroughData2(jSONObject);
        // Stays empty when the message has no sessionId, so the request is then built with an
        // empty id.
        String str = "";
        try {
            str = passThroughData.jsonData.getString("sessionId");
        } catch (JSONException unused) {
            LogUtil.error("SecurityAdapter", "get sessionId failed");
        }
        if (securityAdapter.isReady(null)) {
            PinAuthRequestBuilder builder = new PinAuthRequestBuilder(str);
            SessionCallbackImpl sessionCallback = new SessionCallbackImpl(securityAdapter.emptyListener);
            builder.authRequest.algorithm = sessionCallback;
            KeyMaterial authKeyInfo = builder.setAuthId(securityAdapter.identityInfo).setPinIdentity(identityInfo2).authRequest;
            // Falls back to an empty object when securityData is missing or not an object, so
            // DeviceAuthManager.callback is still invoked.
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2 = passThroughData.jsonData.getJSONObject("securityData");
            } catch (JSONException unused2) {
                LogUtil.error("SecurityAdapter", "parse security json error");
            }
            DeviceAuthManager.callback(authKeyInfo, jSONObject2);
        }
    }

    /**
     * Returns true only when the session id is non-empty, the adapter is ready and
     * DeviceAuthManager reports 0.
     */
    public static boolean cancelRequest(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil.error("SecurityPin", "cancel request sessionId is empty");
            return false;
        }
        SecurityAdapter securityAdapter = SecurityAdapter.SecurityAdapterHolder.getInstance();
        if (securityAdapter.isReady(null)) {
            int cancelRequest = DeviceAuthManager.cancelRequest(str);
            LogUtil.info("SecurityAdapter", "cancelRequest result = ".concat(String.valueOf(cancelRequest)));
            if (cancelRequest == 0) {
                return true;
            }
        }
        return false;
    }
}
