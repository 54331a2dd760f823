/*
 * Runs a PIN-based PAKE key agreement as a pass-through message exchange, playing either side
 * depending on the tags it receives. checkState opens with tag 1, and the answering side replies
 * 32769 with challenge, salt and public parameter. The opening side then answers 2 with its own
 * challenge, public parameter and HMAC proof, and the answering side checks that proof and returns
 * its own in 32770. Salt, challenges and parameters are fields filled step by step, so each
 * handler depends on the earlier steps having run. After a proof matches, mSecret may be replaced
 * by a return key, and sendSecret runs if taskHandler reports finished.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.common.util.PakeType;
import com.huawei.iotplatform.security.common.util.PakeUtils;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计算密钥数据协商类
 *
 */
public final class PakeNegotiationTask extends TaskBase {
    /**
     * HKDF info labels that keep the base, session and return keys apart even when they are
     * derived from the same inputs.
     */
    private static final byte[] BASE_INFO = CommonUtil.stringToBytes("hichain_speke_base_info");
    private static final byte[] RETURN_KEY_INFO = CommonUtil.stringToBytes("hichain_return_key");
    private static final byte[] SESSION_KEY_INFO = CommonUtil.stringToBytes("hichain_speke_sessionkey_info");
    /**
     * Length in bytes of the return key; while it stays 0 or less, deriveReturnKey only logs and
     * mSecret keeps the session key.
     */
    public int returnKeyLength = 0;
    private byte[] challenge;
    /**
     * Key for the HMAC proofs; filled by deriveSessionKeys and wiped by clearSecret.
     */
    private byte[] kcfKey = new byte[16];
    private PakeUtils pakeUtils;
    private byte[] peerChallenge;
    private byte[] peerPublicParam;
    /**
     * Must be set before preparePake runs, or negotiation fails with "lack PIN".
     */
    public String pin;
    private byte[] privateParam;
    private byte[] publicParam;
    private byte[] salt;

    public PakeNegotiationTask(@NonNull KeyMaterial keyMaterial, @NonNull DeviceDataCallback callback) {
        super(keyMaterial, callback);
        // Each task gets its own status handler and PakeUtils, so the PAKE type chosen later
        // affects only this negotiation.
        this.taskHandler = new PinPakeStatusTask();
        this.pakeUtils = new PakeUtils();
    }

    private byte[] computeConfirmation(byte[] localData, byte[] remoteData) throws NegotiateException {
        try {
            // HMAC over local data followed by remote data, so the two sides produce different
            // proofs from the same challenges; valid only after deriveSessionKeys has set kcfKey.
            byte[] transferData = CommonUtil.concatenateAll(localData, remoteData);
            return KeyDerivationUtils.hmac(this.kcfKey, transferData);
        } catch (NoSuchAlgorithmException unused) {
            throw new NegotiateException(-268435444, "no support for KCF");
        } catch (InvalidKeyException unused2) {
            throw new NegotiateException(-268435444, "KCF error : invalid key");
        }
    }

    private void deriveReturnKey() throws NegotiateException {
        try {
            // Derives returnKeyLength bytes from the current mSecret with the salt and
            // RETURN_KEY_INFO, replacing the session key.
            if (this.returnKeyLength > 0) {
                this.mSecret = KeyDerivationUtils.hkdf(this.mSecret, this.salt, RETURN_KEY_INFO, this.returnKeyLength);
            } else {
                LogUtil.error("TaskBase", "return key length invalid");
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException unused) {
            throw new NegotiateException(-268435445, "generate returned session key fail");
        }
    }

    private void deriveSessionKeys() throws NegotiateException {
        // The PAKE shared secret, built from our private parameter and the peer's public one, is
        // stretched by HKDF to 32 bytes.
        byte[] sharedKeyMaterial = this.pakeUtils.computeSharedKey(this.privateParam, this.peerPublicParam);
        byte[] derivedMaterial = null;
        try {
            derivedMaterial = KeyDerivationUtils.hkdf(sharedKeyMaterial, this.salt, SESSION_KEY_INFO, 32);
            // The first mSecret.length bytes become the session key and the next 16 the HMAC key,
            // so mSecret.length plus 16 must not exceed 32 or arraycopy throws.
            System.arraycopy(derivedMaterial, 0, this.mSecret, 0, this.mSecret.length);
            System.arraycopy(derivedMaterial, this.mSecret.length, this.kcfKey, 0, this.kcfKey.length);
        } catch (NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435444, "no support for HKDF");
        } catch (InvalidKeyException unused) {
            throw new NegotiateException(1, "HKDF error : invalid key");
        } finally {
            // Intermediate key material is wiped on success and on failure alike.
            CommonUtil.clearBytes(sharedKeyMaterial);
            CommonUtil.clearBytes(derivedMaterial);
        }
    }

    private void preparePake() throws NegotiateException {
        if (TextUtils.isEmpty(this.pin)) {
            throw new NegotiateException(1, "lack PIN");
        }
        byte[] computedKey = null;
        try {
            // The PIN is stretched with the salt into a 32-byte value from which PakeUtils derives
            // the shared base; a fresh random private parameter of the length PakeUtils reports
            // then gives the public parameter sent to the peer. The salt must be set before this
            // call.
            computedKey = KeyDerivationUtils.hkdf(CommonUtil.stringToBytes(this.pin), this.salt, BASE_INFO, 32);
            byte[] sharedBase = this.pakeUtils.computeSharedBase(computedKey);
            this.privateParam = CommonUtil.getRandomBytes(this.pakeUtils.getPrivateParamLen());
            this.publicParam = this.pakeUtils.computePublicParameter(sharedBase, this.privateParam);
        } catch (NoSuchAlgorithmException e) {
            throw new NegotiateException(-268435444, "PAKE is not supported");
        } catch (InvalidKeyException e2) {
            throw new NegotiateException(1, "PAKE error : invalid key");
        } finally {
            CommonUtil.clearBytes(computedKey);
        }
    }

    @Override
    public final void checkState() throws NegotiateException {
        JSONObject params = new JSONObject();
        try {
            params.put("version", buildVersionJson());
            params.put("operationCode", com.huawei.iotplatform.security.pin.model.AuthType.AUTH_KEY_AGREEMENT.code);
            params.put("support256mod", true);
            // Opens the exchange as tag 1; the side receiving it answers with 32769.
            sendPassThroughData(1, params);
        } catch (JSONException unused) {
            throw new NegotiateException(1, "cannot generate PAKE request data");
        }
    }

    @Override
    public final void clearSecret() {
        // Wipes the base secret first, then the local parameters, HMAC key, salt and challenge.
        super.clearSecret();
        CommonUtil.clearBytes(this.privateParam);
        CommonUtil.clearBytes(this.publicParam);
        CommonUtil.clearBytes(this.kcfKey);
        CommonUtil.clearBytes(this.salt);
        CommonUtil.clearBytes(this.challenge);
    }

    @Override
    public final void handleMessage(int tag, @NonNull JSONObject passThroughData) throws NegotiateException {
        byte[] rawData;
        // Dispatch by tag: 32769, 2, 1, 32770 and 32896 are handled; any other tag returns without
        // action.
        if (tag != 32769) {
            if (tag != 2) {
                if (tag != 1) {
                    if (tag == 32770) {
                        try {
                            // Tag 32770 carries the answering side's proof, checked below against
                            // our challenge data.
                            rawData = CommonUtil.toBytesFromHex(passThroughData.getString("kcfData"));
                        } catch (JSONException e) {
                            throw new NegotiateException(-268435445, "verify server confirm bad payload in pass through data");
                        }
                    } else if (tag != 32896) {
                        return;
                    } else {
                        // Tag 32896 carries an error code from the peer, which ends up at the
                        // transport's onError.
                        if (passThroughData == null) {
                            LogUtil.error("TaskBase", "handleInformMessage payload is null");
                            this.mTransport.onError(-268435445);
                            return;
                        }
                        int errorCode;
                        try {
                            errorCode = passThroughData.getInt("errorCode");
                        } catch (JSONException e2) {
                            LogUtil.error("TaskBase", "can not parse errorCode from peer");
                            return;
                        }
                        // Logged as eight hex digits, e.g. errorCode 5 prints " 0x00000005".
                        LogUtil.info("TaskBase", "ReturnCode from peer : " + String.format(Locale.ENGLISH, " 0x%08x", new Object[]{Integer.valueOf(errorCode)}));
                        // The mask is ORed in before reporting: 0x00000005 becomes 0x0f000005.
                        this.mTransport.onError(errorCode | 0xf000000);
                        return;
                    }
                    // The peer's proof covers its challenge then ours, matching what the peer
                    // computed as local then remote.
                    if (!Arrays.equals(computeConfirmation(this.peerChallenge, this.challenge), rawData)) {
                        throw new NegotiateException(1, "proof mismatch");
                    }
                    deriveReturnKey();
                    // After success the stored challenge becomes our challenge followed by the
                    // peer's.
                    this.challenge = CommonUtil.concatenateAll(this.challenge, this.peerChallenge);
                    // Only this path advances taskHandler before checking whether it is finished.
                    this.taskHandler.advance();
                    if (this.taskHandler.isFinished()) {
                        sendSecret();
                        return;
                    }
                    return;
                }
                // Tag 1 path: after the version check, salt and challenge are each 16 random
                // bytes, created only if not already set, so a repeated tag 1 reuses them.
                checkVersion(passThroughData);
                if (this.salt == null) {
                    this.salt = CommonUtil.getRandomBytes(16);
                }
                if (this.challenge == null) {
                    this.challenge = CommonUtil.getRandomBytes(16);
                }
                preparePake();
                JSONObject response = new JSONObject();
                try {
                    response.put("challenge", CommonUtil.toHexString(this.challenge));
                    response.put("salt", CommonUtil.toHexString(this.salt));
                    response.put("epk", CommonUtil.toHexString(this.publicParam));
                    response.put("version", buildVersionJson());
                    // Reply 32769 gives the opener everything it needs to derive the same keys.
                    sendPassThroughData(32769, response);
                    return;
                } catch (JSONException e3) {
                    throw new NegotiateException(1, "cannot generate pake response data");
                }
            } else {
                byte[] confirmData = null;
                try {
                    // Tag 2 path: the opener's challenge, proof and public parameter arrive
                    // together.
                    this.peerChallenge = CommonUtil.toBytesFromHex(passThroughData.getString("challenge"));
                    confirmData = CommonUtil.toBytesFromHex(passThroughData.getString("kcfData"));
                    this.peerPublicParam = CommonUtil.toBytesFromHex(passThroughData.getString("epk"));
                } catch (JSONException e4) {
                    throw new NegotiateException(-268435445, "send server confirm bad payload in passThrough data");
                }
                // Session keys must exist before the proof check, since kcfKey comes from them.
                deriveSessionKeys();
                // The opener's proof over its challenge then ours must match exactly; otherwise
                // "proof mismatch" is thrown and no confirmation is sent.
                if (Arrays.equals(computeConfirmation(this.peerChallenge, this.challenge), confirmData)) {
                    deriveReturnKey();
                    // Our own proof covers our challenge then the opener's, the order the opener
                    // checks on 32770.
                    byte[] computedConfirmation = computeConfirmation(this.challenge, this.peerChallenge);
                    JSONObject response2 = new JSONObject();
                    try {
                        response2.put("kcfData", CommonUtil.toHexString(computedConfirmation));
                        sendPassThroughData(32770, response2);
                        this.challenge = CommonUtil.concatenateAll(this.challenge, this.peerChallenge);
                    } catch (JSONException e5) {
                        throw new NegotiateException(1, "cannot generate server confirmation data");
                    }
                    // taskHandler is not advanced on this path; sendSecret runs only if it already
                    // reports finished.
                    if (this.taskHandler.isFinished()) {
                        sendSecret();
                        return;
                    }
                    return;
                } else {
                    throw new NegotiateException(1, "proof mismatch");
                }
            }
        } else {
            try {
                // Tag 32769 path: the salt comes from the peer here, so both sides use the same
                // salt.
                this.peerChallenge = CommonUtil.toBytesFromHex(passThroughData.getString("challenge"));
                this.salt = CommonUtil.toBytesFromHex(passThroughData.getString("salt"));
                this.peerPublicParam = CommonUtil.toBytesFromHex(passThroughData.getString("epk"));
                // The PAKE size follows the length of the peer's public parameter: 256 bytes or
                // less picks PAKE_256, 300 bytes picks PAKE_384, and anything over 384 is
                // rejected.
                if (this.peerPublicParam.length <= 256) {
                    LogUtil.info("TaskBase", "pake type is PAKE_256");
                    this.pakeUtils.setPakeType(PakeType.PAKE_256);
                } else if (this.peerPublicParam.length <= 384) {
                    LogUtil.info("TaskBase", "pake type is PAKE_384");
                    this.pakeUtils.setPakeType(PakeType.PAKE_384);
                } else {
                    LogUtil.error("TaskBase", "peer public param invalid");
                    throw new NegotiateException(-268435445, "peer public param invalid");
                }
            } catch (JSONException e6) {
                throw new NegotiateException(-268435445, "send client confirm bad payload in passThrough data");
            }
            determineVersion(passThroughData);
            // Order matters: a new 16-byte challenge, then PAKE parameters from the peer's salt,
            // then session keys from the peer's public parameter, then the proof.
            this.challenge = CommonUtil.getRandomBytes(16);
            preparePake();
            deriveSessionKeys();
            byte[] clientComputedConfirm = computeConfirmation(this.challenge, this.peerChallenge);
            JSONObject response3 = new JSONObject();
            try {
                response3.put("challenge", CommonUtil.toHexString(this.challenge));
                response3.put("epk", CommonUtil.toHexString(this.publicParam));
                response3.put("kcfData", CommonUtil.toHexString(clientComputedConfirm));
                // Tag 2 sends our challenge, public parameter and proof; the peer answers with
                // 32770 if the proof matches.
                sendPassThroughData(2, response3);
            } catch (JSONException e7) {
                throw new NegotiateException(1, "cannot generate client confirmation data");
            }
        }
    }
}
