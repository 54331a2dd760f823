package cafebabe;

public final class SecureKeyStore {
    /**
     * The store name is the package name plus a fixed suffix, so each package gets its own store.
     */
    private static final String keyStoreName = (SystemInfoUtil.getPackageName() + "AppCommonAesGcmKeyStore");

    public static String readValue(String str) {
        return SecureStoreUtil.readEncrypted(keyStoreName, str);
    }

    public static String writeValue(String str) {
        return SecureStoreUtil.writeEncrypted(keyStoreName, str);
    }
}
