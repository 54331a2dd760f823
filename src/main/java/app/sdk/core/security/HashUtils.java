package app.sdk.core.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helper of the smart-cloud set-up (DeviceScanner makes its 32-character challenge from it).
 */
public final class HashUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HashUtils() {
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 text (64 characters); null counts as "".
     */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[bytes.length * 2];
            for (int index = 0; index < bytes.length; index++) {
                hex[index * 2] = HEX_DIGITS[(bytes[index] >> 4) & 0x0f];
                hex[index * 2 + 1] = HEX_DIGITS[bytes[index] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }
}
