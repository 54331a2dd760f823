/*
 * Stand-in for the smart-cloud SDK key helper: MD5 digests, as lower-case hex, used as cache keys
 * and in request signatures.
 */
package sdk.internal.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheKeys {
    protected CacheKeys() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return new HexEncoder().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String digest(String text) {
        return hash(text);
    }
}
