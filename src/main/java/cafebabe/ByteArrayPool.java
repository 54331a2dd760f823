package cafebabe;

/**
 * Source of the database key material AesCryptUtils caches under "ske" ("get ske from WB").
 */
public final class ByteArrayPool {
    private ByteArrayPool() {
    }

    /**
     * AesCryptUtils.getAesKey/getAesKeyForSn: the work key KeyStore2 decrypts with the white-box root
     * key; "" when no work keys are loaded (the caller then answers an empty key).
     */
    public static String getSke() {
        return KeyStore2.getAesCbcKey();
    }
}
