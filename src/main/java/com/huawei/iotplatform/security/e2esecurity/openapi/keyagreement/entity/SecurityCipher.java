package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals and opens the sensitive commands of one session with a device, with the key both sides
 * agreed on. A command is sealed for a plain device, and signed for a home center that forwards
 * it.
 */
public class SecurityCipher {
    private static final String TAG = "SecurityCipher";

    private static final String HMAC_SHA256 = "HmacSHA256";

    private static final String KEY_PHONE_UUID = "phoneUuid";

    private static final String KEY_TIMESTAMP = "timestamp";

    private static final String KEY_DATA = "data";

    private static final String KEY_GATEWAY_ID = "gatewayId";

    private static final String KEY_SIGN = "sign";

    private final byte[] sessionKey;

    public SecurityCipher(byte[] sessionKey) {
        this.sessionKey = sessionKey == null ? new byte[0] : sessionKey.clone();
    }

    /**
     * The command with its data sealed, as JSON text; an empty text when sealing fails.
     */
    public String generateSensitiveCommand(SensitiveCommand command) {
        if (command == null || command.getCommandData() == null) {
            return "";
        }
        try {
            byte[] sealed = Cipher.aesEncrypt(command.getCommandData().getBytes(StandardCharsets.UTF_8), sessionKey);
            JSONObject json = new JSONObject();
            json.put(KEY_PHONE_UUID, command.getPhoneUuid());
            json.put(KEY_TIMESTAMP, command.getTimestamp());
            json.put(KEY_DATA, Base64.encodeToString(sealed, Base64.NO_WRAP));
            return json.toString();
        } catch (CipherException | JSONException e) {
            LogUtil.error(TAG, "generateSensitiveCommand failed");
            return "";
        }
    }

    /**
     * Opens a device's reply to a sealed command.
     *
     * @return the reply's plain data, or an empty text when it is not sealed JSON
     * @throws CipherException when the sealed data does not open with the session key
     */
    public String parseSensitiveCommandRsp(String response) throws CipherException {
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        try {
            String data = new JSONObject(response).optString(KEY_DATA, "");
            if (data.isEmpty()) {
                return "";
            }
            byte[] plain = Cipher.aesDecrypt(Base64.decode(data, Base64.NO_WRAP), sessionKey);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (JSONException | IllegalArgumentException e) {
            LogUtil.error(TAG, "parseSensitiveCommandRsp failed");
            return "";
        }
    }

    /**
     * The command in plain form with a signature over the user, the gateway, the time and the
     * data, as JSON text; an empty text when signing fails.
     */
    public String signCommand(String userId, String gatewayId, SensitiveCommand command) {
        if (command == null || command.getCommandData() == null) {
            return "";
        }
        byte[] sign = hmac(userId, gatewayId, command.getTimestamp(), command.getCommandData());
        if (sign.length == 0) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_PHONE_UUID, command.getPhoneUuid());
            json.put(KEY_TIMESTAMP, command.getTimestamp());
            json.put(KEY_GATEWAY_ID, gatewayId);
            json.put(KEY_DATA, command.getCommandData());
            json.put(KEY_SIGN, CommonUtil.toHexString(sign));
            return json.toString();
        } catch (JSONException e) {
            LogUtil.error(TAG, "signCommand JSONException");
            return "";
        }
    }

    /**
     * Checks the signature of a signed reply from a home center.
     *
     * @param message the text the session was set up with, bound into the signature
     * @return the reply's data when the signature holds, otherwise an empty text
     */
    public String verifyCommand(String userId, String message, String response) {
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(response);
            String data = json.optString(KEY_DATA, "");
            String sign = json.optString(KEY_SIGN, "");
            byte[] expected = hmac(userId, message, json.optString(KEY_TIMESTAMP, ""), data);
            if (expected.length == 0 || !MessageDigest.isEqual(expected, CommonUtil.toBytesFromHex(sign))) {
                LogUtil.error(TAG, "verifyCommand the signature does not hold");
                return "";
            }
            return data;
        } catch (JSONException e) {
            LogUtil.error(TAG, "verifyCommand JSONException");
            return "";
        }
    }

    private byte[] hmac(String... parts) {
        if (sessionKey.length == 0) {
            return new byte[0];
        }
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            mac.init(new SecretKeySpec(sessionKey, HMAC_SHA256));
            for (String part : parts) {
                mac.update((part == null ? "" : part).getBytes(StandardCharsets.UTF_8));
                mac.update((byte) 0);
            }
            return mac.doFinal();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            LogUtil.error(TAG, "hmac failed");
            return new byte[0];
        }
    }
}
