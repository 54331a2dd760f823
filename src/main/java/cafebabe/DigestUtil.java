/*
 * Hashes a string's UTF-8 bytes and returns the hex text produced by HexUtils3. computeDigest does
 * the work for any algorithm in HASH_ALGORITHMS, and sha256 is the public entry.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {
    private static final String SHA256_ALGORITHM = "SHA-256";
    private static final String[] HASH_ALGORITHMS = {SHA256_ALGORITHM, "SHA-384", "SHA-512"};

    /**
     * Returns "" for empty content, for an algorithm outside HASH_ALGORITHMS, or for a digest or
     * encoding failure. So sha256("") gives "" rather than the hash of empty input, and callers
     * cannot tell a failure from empty input.
     */
    private static String computeDigest(String content, String algorithm) {
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(algorithm)) {
            boolean supported = false;
            String[] strArr = HASH_ALGORITHMS;
            int length = strArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (strArr[i].equals(algorithm)) {
                    supported = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!supported) {
                return "";
            }
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                instance.update(content.getBytes("UTF-8"));
                return HexUtils3.bytesToHex(instance.digest());
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException unused) {
            }
        }
        return "";
    }

    public static String sha256(String content) {
        return computeDigest(content, SHA256_ALGORITHM);
    }
}
