/*
 * Two hash helpers built on the standard JCA providers, each returning its result hex-encoded by
 * HexUtils4.
 */
package cafebabe;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class CryptoUtils2 {
    /**
     * Derives a 128-bit key with PBKDF2-HMAC-SHA1 over 10000 iterations and hex-encodes it.
     * Returns null if the algorithm or the key spec is rejected.
     */
    public static String pbkdf2Hash(char[] passwordChars, byte[] salt) {
        try {
            return HexUtils4.bytesToHex(SecretKeyFactory
                .getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(passwordChars, salt, 10000, 128)).getEncoded());
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            StubUtils.onResume();
            return null;
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256. On failure it returns "", not null as pbkdf2Hash does.
     * A null value throws before any hashing.
     */
    public static String sha256Hex(String value) {
        try {
            return HexUtils4.bytesToHex(
                MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            StubUtils.onFailure();
            return "";
        }
    }
}
