package cafebabe;

public final class SecureKeyStore {
    /**
     * The store name is the package name plus a fixed suffix, so each package gets its own store.
     */
    private static final String keyStoreName = (SystemInfoUtil.getPackageName() + "AppCommonAesGcmKeyStore");

    /**
     * Encrypts the text for storage (EntityCache2.toContentValues stores readValue(json)); the
     * store is AES-GCM under this package's keystore alias (KeyStoreCipher).
     */
    public static String readValue(String str) {
        return KeyStoreCipher.encrypt(keyStoreName, str);
    }

    /** Same as readValue (PersistentCache stores encrypt(json)). */
    public static String encrypt(String str) {
        return readValue(str);
    }

    /**
     * Decrypts a stored value (EntityCache2/PersistentCache parse writeValue(stored)).
     */
    public static String writeValue(String str) {
        return KeyStoreCipher.decrypt(keyStoreName, str);
    }
}
