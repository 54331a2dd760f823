package cafebabe;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Byte buffers and random values of the network-config and CoAP packets: a fresh AES key of
 * 16 random bytes in Base64 (the form Base64PayloadDecoder and the white-box step take), random
 * byte buffers, and big-endian int fields.
 */
public final class ByteBufferUtils {
    private static final int KEY_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteBufferUtils() {
    }

    /**
     * The four bytes of an int, highest first.
     */
    public static byte[] toBytes(int value) {
        return DataStreamUtils.intToBytes(value);
    }

    /**
     * A buffer of the given size filled with random bytes.
     */
    public static byte[] createBytes(int size) {
        byte[] bytes = new byte[Math.max(size, 0)];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static byte[] generateRandomBytes() {
        return createBytes(KEY_LENGTH);
    }

    /**
     * A new random AES key in Base64 (no line breaks).
     */
    public static String generateNonce() {
        return Base64.encodeToString(generateRandomBytes(), Base64.NO_WRAP);
    }

    public static String generateRandom() {
        return generateNonce();
    }

    public static String getKey() {
        return generateNonce();
    }

    public static String createDeviceType() {
        return generateNonce();
    }

    /**
     * A random number as 32 hex digits.
     */
    public static String getRandomNumber() {
        byte[] bytes = generateRandomBytes();
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", value & 0xFF));
        }
        return builder.toString();
    }
}
