/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as 40 lowercase hex digits.
 */
package cafebabe;

import java.security.MessageDigest;

public final class Sha1Util {
    public static String sha1Hex(String str) {
        try {
            // Empty input, as judged by StringUtils3.isEmpty, yields null, as does any exception,
            // so callers must handle null.
            if (StringUtils3.isEmpty(str)) {
                return null;
            }
            MessageDigest sha1Digest = MessageDigest.getInstance("SHA-1");
            sha1Digest.update(str.getBytes("UTF-8"));
            byte[] digest = sha1Digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", Byte.valueOf(b)));
            }
            return sb.toString();
        } catch (Exception error) {
            return null;
        }
    }
}
