package cafebabe;

/**
 * Text form of report bytes (work key, digest): lower-case hex, two characters a byte, as the
 * analytics key wrapper (com.huawei.hianalytics.bh) gives its output.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            hex.append(String.format("%02x", value));
        }
        return hex.toString();
    }
}
