/*
 * Computes an HMAC-SHA256 of a string's UTF-8 bytes under a raw key and returns it hex-encoded;
 * rejected input or a failure gives an empty string.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HmacSha256Utils
 */
public abstract class HmacSha256Utils {
    /**
     * hmacSha256, needs a key of at least 32 bytes
     *
     * @param data       content
     * @param password   password
     * @return result
     */
    public static String hmacSha256(String data, byte[] password) {
        if (TextUtils.isEmpty(data) || password == null) {
            return "";
        }
        // A 31-byte key, for example, returns an empty string without computing anything.
        if (password.length < 32) {
            return "";
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(password, "HmacSHA256");
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
            // The 32-byte SHA-256 digest is passed to HexUtils3 to become text.
            return HexUtils3.bytesToHex(mac.doFinal(data.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            e.getMessage();
            return "";
        }
    }
}
