package cafebabe;


/**
 * Key-store encryption helpers under the name these callers use.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return CryptoUtils4.bytesToString(bytes);
    }

    public static String decrypt(String alias, String src) {
        return KeyStoreCipher.decrypt(alias, src);
    }

    public static String encrypt(String alias, String src) {
        return KeyStoreCipher.encrypt(alias, src);
    }

    public static byte[] getKey() {
        return KeyHolder.getKey();
    }
}
