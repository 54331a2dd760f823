/*
 * Builds an RSA public key once at class load from an embedded Base64 X.509 key, and offers
 * SHA-256 hashing of text into a hex string.
 */
package cafebabe;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Encrypt Utilities
 */
public final class EncryptUtils {
    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
        'F'};
    private static String PUBLIC_KEY_BASE64 =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCISLP98M/56HexX/9FDM8iuIEQozy6kn2JMcbZS5/BhJ+U4PZIChJfggYlWnd8NWn4BYr2"
            + "kxxyO8Qgvc8rpRZCkN0OSLqLgZGmNvoSlDw80UXq90ZsVHDTOHuSFHw8Bv//B4evUNJBB8g9tpVxr6P5EJ6FMoR/kY2dVFQCQM4+5QIDAQAB";
    private static PublicKey publicKey;

    static {
        // Decoding uses Base64 default flags. If decoding or key building fails, the error is only
        // logged and publicKey stays null, so code reading it must handle null.
        try {
            byte[] encodedKey = Base64.decode(PUBLIC_KEY_BASE64.getBytes(), 0);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (Exception unused) {
            Logger5.logError("EncryptUtils", "Exception");
        }
    }

    /**
     * Hashes the UTF-8 bytes of input and hex-encodes the digest through HexUtils. If the
     * algorithm or charset is unavailable it returns an empty string; a null input is not guarded
     * and throws NullPointerException.
     */
    public static String sha256Hex(String input) {
        String result = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(input.getBytes("UTF-8"));
            result = HexUtils.bytesToHex(instance.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
}
