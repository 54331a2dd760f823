package cafebabe;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA keys from Base64 strings (used by the H5 bridge, WebViewBridge). A key that cannot be read gives null.
 */
public final class RsaKeyUtil {
    private static final String TAG = RsaKeyUtil.class.getSimpleName();

    private RsaKeyUtil() {
    }

    /**
     * @param key Base64 of an X.509 encoded public key
     */
    public static PublicKey getPublicKey(String key) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.error(TAG, "getPublicKey error");
            return null;
        }
    }

    /**
     * @param key Base64 of a PKCS#8 encoded private key
     */
    public static PrivateKey getPrivateKey(String key) {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.error(TAG, "getPrivateKey error");
            return null;
        }
    }
}
