/*
 * Two static helpers: UTF-8 decoding of byte arrays, and creation of a SecureRandom whose
 * algorithm depends on the Android API level.
 */
package cafebabe;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Crypto Utils
 *
 */
public class CryptoUtils4 {
    private static final String TAG = CryptoUtils4.class.getSimpleName();

    private CryptoUtils4() {
    }

    /**
     * The bytes convert to string
     *
     * @param bytes the bytes
     * @return string
     */
    public static String bytesToString(byte[] bytes) {
        // A null array and a decoding failure both yield an empty string, so callers cannot tell
        // either case apart from empty data.
        if (bytes == null) {
            return "";
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "decrypt UnsupportedEncodingException");
            return "";
        }
    }

    public static SecureRandom createSecureRandom() {
        SecureRandom secureRandom;
        // From API 26 getInstanceStrong is tried first, and below that SHA1PRNG is requested.
        // Either way, a missing algorithm falls back to a default new SecureRandom().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                secureRandom = new SecureRandom();
            }
        } else {
            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
