/*
 * Computes SHA-256 digests; null input, a missing algorithm or a null hash all yield an empty
 * array instead of an exception.
 */
package cafebabe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestUtil2 {

    public static byte[] digest(byte[] data) {
        if (data == null) {
            return new byte[0];
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(data);
            if (hash != null) {
                return hash;
            }
        } catch (NoSuchAlgorithmException e) {
        }
        return new byte[0];
    }
}
