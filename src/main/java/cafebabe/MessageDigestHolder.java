package cafebabe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Holds one SHA-256 MessageDigest for signature checks (SignatureVerifier). The caller updates,
 * reads and resets it; digest stays null when SHA-256 is not available.
 */
public final class MessageDigestHolder {
    private static final String TAG = MessageDigestHolder.class.getSimpleName();
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static volatile MessageDigestHolder instance;

    public MessageDigest digest;

    private MessageDigestHolder() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "SHA-256 not available");
        }
    }

    public static MessageDigestHolder getInstance() {
        if (instance == null) {
            synchronized (MessageDigestHolder.class) {
                if (instance == null) {
                    instance = new MessageDigestHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Upper-case hex of the first len bytes, e.g. {0x3f, 0x0a} gives "3F0A".
     */
    public static String toHex(byte[] bytes, int len) {
        if (bytes == null) {
            return "";
        }
        int count = Math.min(len, bytes.length);
        StringBuilder sb = new StringBuilder(count * 2);
        for (int i = 0; i < count; i++) {
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }
}
