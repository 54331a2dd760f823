package cafebabe;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a text key (its UTF-8 bytes, e.g. MessageCodec's 24-character
 * session key) and a text IV (16 UTF-8 bytes). A failure gives null.
 */
public final class CipherUtil2 {
    private CipherUtil2() {
    }

    public static byte[] encryptData(String key, byte[] data, String iv) {
        return crypt(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decryptData(String key, byte[] data, String iv) {
        return crypt(Cipher.DECRYPT_MODE, key, data, iv);
    }

    private static byte[] crypt(int mode, String key, byte[] data, String iv) {
        if (key == null || data == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
