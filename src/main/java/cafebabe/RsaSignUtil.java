package cafebabe;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * RSA signatures of strings for the H5 bridge (WebViewBridge): signature as Base64.
 */
public final class RsaSignUtil {
    private static final String TAG = RsaSignUtil.class.getSimpleName();

    private static final String ALGORITHM = "SHA256WithRSA";

    private RsaSignUtil() {
    }

    public static String sign(String content, PrivateKey privateKey) {
        if (content == null || privateKey == null) {
            return "";
        }
        try {
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Logger.error(TAG, "sign error");
            return "";
        }
    }

    public static boolean verify(String content, String sign, PublicKey publicKey) {
        if (content == null || sign == null || publicKey == null) {
            return false;
        }
        try {
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.error(TAG, "verify error");
            return false;
        }
    }
}
