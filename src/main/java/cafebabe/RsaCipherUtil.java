package cafebabe;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * RSA encryption of strings for the H5 bridge (WebViewBridge): cipher text as Base64; "" when the key or the data is bad.
 */
public final class RsaCipherUtil {
    private static final String TAG = RsaCipherUtil.class.getSimpleName();

    private static final String TRANSFORMATION = "RSA/ECB/OAEPPadding";

    private RsaCipherUtil() {
    }

    public static String encrypt(String content, PublicKey publicKey) {
        if (content == null || publicKey == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Logger.error(TAG, "encrypt error");
            return "";
        }
    }

    public static String decrypt(String content, PrivateKey privateKey) {
        if (content == null || privateKey == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.error(TAG, "decrypt error");
            return "";
        }
    }
}
