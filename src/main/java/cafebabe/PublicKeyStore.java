/*
 * Static get and set access to one PublicKey held in KeyHolder.publicKey, shared across the
 * process; get returns whatever was last set.
 */
package cafebabe;

import java.security.PublicKey;

public class PublicKeyStore {
    private static final String TAG = PublicKeyStore.class.getSimpleName();

    private PublicKeyStore() {
    }

    /**
     * 获取公钥
     *
     * @return 公钥
     */
    public static PublicKey getPublicKey() {
        return KeyHolder.publicKey;
    }

    /**
     * 保存公钥
     *
     * @param publicKey 公钥
     */
    public static void setPublicKey(PublicKey publicKey) {
        KeyHolder.publicKey = publicKey;
    }
}
